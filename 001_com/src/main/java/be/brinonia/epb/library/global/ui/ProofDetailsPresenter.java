/*
 * Details presenter told whether the reference and page count fields are empty.
 */
package be.brinonia.epb.library.global.ui;

public interface ProofDetailsPresenter extends DetailsPresenter {

    public void referenceIsEmpty(boolean empty);

    public void numberOfPagesIsEmpty(boolean empty);
}
