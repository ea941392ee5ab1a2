package be.brinonia.epb.library.global;

/**
 * A listener for approve and cancel choices in a global library.
 * The global library will let you make a choice with such events.
 */
public interface ApproveCancelListener {
    /**
     * Choice codes: cancel is 0 and approve is 1.
     */
    public static final int CANCEL_OPTION = 0;
    public static final int APPROVE_OPTION = 1;

    public void choiceApproved();
    public void choiceCancelled();
}
