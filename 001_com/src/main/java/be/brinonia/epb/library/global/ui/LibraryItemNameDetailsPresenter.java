/*
 * Details presenter that is told whether the item name field is empty.
 */
package be.brinonia.epb.library.global.ui;

public interface LibraryItemNameDetailsPresenter extends DetailsPresenter {
    
    public void setNameEmpty(boolean empty);

}
