/*
 * Copies a project library item into the global library through a LibraryCopier and reports the
 * outcome in a message dialog over the given parent. The title and messages are read from the
 * bundle once, in the constructor, so later locale changes do not alter them.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;

import com.talmerex.epb.forms.library.LibraryItemForm;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class LibraryViewHelper<SRC extends LibraryItemForm, DEST> {

    private static final String COPY_TO_GLOBAL_TITLE = "library.copy.to.central.title";
    private static final String COPY_TO_GLOBAL_SUCCES = "library.copy.to.central.succes";
    private static final String COPY_TO_GLOBAL_UNSUPPORTED = "library.copy.to.central.unsupported";

    private LibraryCopier<SRC, DEST> projectToGlobalLibraryCopier;
    private Component parentFrame;
    private String title;
    private String succesMessage;
    private String unsupportedMessage;

    public LibraryViewHelper(Component parentFrame, LibraryCopier<SRC, DEST> projectToGlobalLibraryCopier, ResourceBundle resourceBundle) {
        this.parentFrame = parentFrame;
        this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
        this.title = resourceBundle.getString(COPY_TO_GLOBAL_TITLE);
        this.succesMessage = resourceBundle.getString(COPY_TO_GLOBAL_SUCCES);
        this.unsupportedMessage = resourceBundle.getString(COPY_TO_GLOBAL_UNSUPPORTED);
    }

    public void copyProjectItemToGlobalLibrary(SRC libraryItemForm) {
        // A null item is ignored without any dialog.
        if (libraryItemForm == null) {
            return;
        }
        try {
            projectToGlobalLibraryCopier.makeLibraryItemCopy(libraryItemForm);
            // Shown only when the copy returns normally.
            JOptionPane.showMessageDialog(parentFrame, succesMessage, title, JOptionPane.INFORMATION_MESSAGE);
        } catch (UnsupportedOperationException ex) {
            JOptionPane.showMessageDialog(parentFrame, unsupportedMessage, title, JOptionPane.ERROR_MESSAGE);
        }
    }
}
