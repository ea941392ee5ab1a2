/*
 * Declares the chooser view: file name text and field, presenter wiring and a warning dialog.
 */
package be.brinonia.epb.library.global.persistence;

import javax.swing.JTextField;

public interface DatabaseChooserView {

    void setDbFile(String filename);

    String getDbFile();

    void setPresenter(DatabaseChooserPresenter presenter);

    void showWarningDialog();

    JTextField getDatabaseFileNameField();
}
