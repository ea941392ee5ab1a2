/*
 * Supplies a dialog presenter suited to the given item of type T.
 */
package be.brinonia.epb.library.global.ui;

public interface GlobalLibraryItemDetailsDialogPresenterFactory<T> {
    
    public DialogPresenter<T> getDialogPresenter(T t);

}
