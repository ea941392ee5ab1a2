/*
 * Lets a caller hand a model of type T to a presenter and then show a dialog that returns an int
 * result; callers in this code treat 1 as accepted.
 */
package be.brinonia.epb.library.global.ui;

public interface DialogPresenter<T> {

    void setModel(T t);

    int showDialog(boolean editAllowed);

}
