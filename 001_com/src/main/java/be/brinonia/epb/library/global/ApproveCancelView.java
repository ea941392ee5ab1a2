/*
 * Operations a presenter can call on an approve/cancel view, including enabling named components.
 */
package be.brinonia.epb.library.global;

/**
 * Represents an approve/cancel view.
 */
public interface ApproveCancelView {
    public void setVisible(boolean b);

    public void setApproveEnabled(boolean enabled);
    
    public void setApproveCancelListener(ApproveCancelListener listener);

    public void setComponentEnabled(String name, Boolean enabled);
}
