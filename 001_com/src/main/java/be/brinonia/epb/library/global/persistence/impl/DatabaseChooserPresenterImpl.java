/*
 * Mediates between the chooser view, a file chooser dialog and the location service. Picking or
 * creating a file only changes the view's text. The stored location changes only when updateModel
 * copies that text into the service, and updateView copies it back. The view must be set before
 * init runs, because init registers this presenter with the view and makes the text field
 * read-only.
 */
package be.brinonia.epb.library.global.persistence.impl;

import be.brinonia.epb.library.global.persistence.DatabaseChooserPresenter;
import be.brinonia.epb.library.global.persistence.DatabaseChooserService;
import be.brinonia.epb.library.global.persistence.DatabaseChooserView;
import be.brinonia.ui.FileChooserView;

import javax.annotation.PostConstruct;

import org.apache.commons.io.FilenameUtils;

public class DatabaseChooserPresenterImpl implements DatabaseChooserPresenter {

    private DatabaseChooserView view;
    private DatabaseChooserService databaseChooserService;
    private FileChooserView fileChooserView;

    public void setDatabaseChooserService(DatabaseChooserService databaseChooserService) {
        this.databaseChooserService = databaseChooserService;
    }

    public void setView(DatabaseChooserView view) {
        this.view = view;
    }

    public void setFileChooserView(FileChooserView fileChooserView) {
        this.fileChooserView = fileChooserView;
    }

    @PostConstruct
    public void init() {
        view.setPresenter(this);
        setDbTextFieldEditable(Boolean.FALSE);
    }

    public void chooseDbFile() {
        fileChooserView.setCurrentFile(view.getDbFile());
        // Only a dialog result of 1 updates the view. The extension is stripped, so a chosen
        // "lib.script" shows as "lib".
        if (fileChooserView.showOpenDialog() == 1) {
            view.setDbFile(FilenameUtils.removeExtension(fileChooserView.getSelectedFile()));
        }
    }

    public void createDbFile() {
        if (fileChooserView.showSaveDialog() == 1) {
            String location = fileChooserView.getSelectedFile();
            try {
                databaseChooserService.createLocation(location);
            } catch(RuntimeException re) {
                view.showWarningDialog();
            return;
            }
            view.setDbFile(FilenameUtils.removeExtension(location));
        }
    }

    public void updateView() {
        view.setDbFile(databaseChooserService.getLocation());
    }

    public void updateModel() {
        databaseChooserService.setLocation(view.getDbFile());
    }

    public String getDbFile() {
        return view.getDbFile();
    }

    public void setDbTextFieldEditable(Boolean enable){
        view.getDatabaseFileNameField().setEditable(enable);
    }
}
