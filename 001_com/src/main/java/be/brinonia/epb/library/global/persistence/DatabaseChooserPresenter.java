/*
 * Declares the presenter operations for choosing, creating and syncing a database file location.
 */
package be.brinonia.epb.library.global.persistence;

public interface DatabaseChooserPresenter {

    void chooseDbFile();
    void createDbFile();

    void updateModel();
    void updateView();

    String getDbFile();

    void setDbTextFieldEditable(Boolean enable);
}
