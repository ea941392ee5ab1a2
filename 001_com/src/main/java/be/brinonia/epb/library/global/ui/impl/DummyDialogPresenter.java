package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ui.DialogPresenter;

/**
 * If a GlobalLibraryChoiceHandler is used outside the GUI context then 
 * it is useful for the caller to show that it is outside 
 * the GUI context by using this dummy implementation.
 * 
 *
 * @param <T>
 */
public class DummyDialogPresenter<T> implements DialogPresenter<T> {

    @Override
    public void setModel(T t) {
    }

    @Override
    public int showDialog(boolean editAllowed) {
        // Always reports approval, so callers carry on as if the user confirmed, with the model
        // untouched.
        return 1;
    }

}
