/*
 * Supplies the shared dialog steps for saving a claim's declaration-type file: a save chooser for
 * the location, an overwrite prompt, a separator check on the path and an error notice. Subclasses
 * drive these steps from actionPerformed and supply the file filter and the default file name.
 * askLocation and askToOverwrite record a cancel in the cancelled flag instead of returning it, so
 * the caller reads isCancelled after each prompt. The flag belongs to the instance and stays set
 * until clearCancelled. The claim and both APIs are required and are fixed at construction.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class CreateAbstractDeclarationAction implements ActionListener {

    private static final Logger LOGGER = Logger.getLogger(CreateAbstractDeclarationAction.class);

    protected static final String LOCALE_ID_OVERWRITE_TITLE = "warning.title";
    protected static final String LOCALE_ID_OVERWRITE_CHOICE_YES = "warning.yes";
    protected static final String LOCALE_ID_OVERWRITE_CHOICE_NO = "warning.no";
    protected static final String LOCALE_ID_OVERWRITE_CHOICE_CANCEL = "warning.cancel";
    /**
     * Same key as the overwrite title, so both dialogs show the same title.
     */
    protected static final String LOCALE_ID_PROBLEM_SAVING_TITLE = "warning.title";

    protected ClaimForm claim;
    protected ProjectAPI projectAPI;
    protected MainAPI mainAPI;
    /**
     * Set by either prompt on cancel and read by subclasses to stop their save loop; it goes back
     * to false only through clearCancelled.
     */
    protected boolean cancelled;

    /**
     * Looked up in the Spring context each time an instance is built; subclasses read their
     * starting folder from it and store the folder of each successful save.
     */
    protected FileAndFolderLocations fileAndFolderLocations = (FileAndFolderLocations)
            SpringApplicationContext.getBean("fileAndFolderLocations");

    /**
     * A null claim, project API or main API is rejected with an IllegalArgumentException naming
     * the concrete subclass, so the fields are never null afterwards.
     */
    public CreateAbstractDeclarationAction(ClaimForm claim, ProjectAPI projectAPI, MainAPI mainAPI) {
        if (claim == null) {
            throw new IllegalArgumentException("Can not create a "
                                               + getClass().getSimpleName()
                                               + " without the claim to create the declaration for.");
        }
        if (projectAPI == null) {
            throw new IllegalArgumentException("Can not create a "
                                               + getClass().getSimpleName()
                                               + " without the project API to create the declaration.");
        }
        if (mainAPI == null) {
            throw new IllegalArgumentException("Can not create a "
                                               + getClass().getSimpleName()
                                               + " without the main API to create the declaration.");
        }
        this.claim = claim;
        this.projectAPI = projectAPI;
        this.mainAPI = mainAPI;
    }

    protected abstract FileFilter createFileFilter();

    /**
     * Returns FALSE as soon as one separator fails. ":" may occur once, so the path may split into
     * at most two non-empty pieces, while any other separator must not occur at all. For example,
     * C:\a splits on ":" into two pieces and passes, but C:\a:b gives three pieces and fails.
     * StringUtils.split drops empty pieces, so C::a still passes.
     */
    protected Boolean validateFileSeparators(String path, String ... separator) {
        Boolean valid = Boolean.TRUE;
        for (int i=0; i < separator.length; i++) {
            if (separator[i].equals(":")) {
                if (StringUtils.split(path, separator[i]).length > 2) {
                    return Boolean.FALSE;
                }
            } else {
                if (StringUtils.contains(path, separator[i])) {
                    return Boolean.FALSE;
                }
            }
        }
        return valid;
    }

    /**
     * Opens a save chooser in the given folder, with the subclass's default file preselected and
     * its filter added. The chosen file is returned even after Cancel, which only sets the
     * cancelled flag, so callers must check isCancelled before they use the file.
     */
    protected File askLocation(File file) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Asking location to save the declaration in.");
        }
        JFileChooser chooser = new JFileChooser(file);
        chooser.setSelectedFile(getDefaultLocation(chooser.getCurrentDirectory()));
        // Filter on declaration files.
        chooser.addChoosableFileFilter(createFileFilter());
        int choice = chooser.showSaveDialog(Application.getInstance().getMainFrame());
        if (JFileChooser.CANCEL_OPTION == choice) {
            setCancelled();
        }
        return chooser.getSelectedFile();
    }

    protected boolean isLocationEmpty(File location) {
        return !location.exists();
    }

    /**
     * Returns true only for Yes. No returns false so that the caller asks again, and Cancel also
     * sets the cancelled flag. Closing the dialog gives CLOSED_OPTION, which returns false without
     * cancelling.
     */
    protected boolean askToOverwrite(File location, String localeMessage) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Asking whether the existing file should be overwritten.");
        }
        Object[] options = { LocaleManager.INSTANCE.getString(LOCALE_ID_OVERWRITE_CHOICE_YES),
                             LocaleManager.INSTANCE.getString(LOCALE_ID_OVERWRITE_CHOICE_NO),
                             LocaleManager.INSTANCE.getString(LOCALE_ID_OVERWRITE_CHOICE_CANCEL) };
        int choice = JOptionPane.showOptionDialog(Application.getInstance().getMainFrame(),
                                                  LocaleManager.INSTANCE.getString(localeMessage),
                                                  LocaleManager.INSTANCE.getString(LOCALE_ID_OVERWRITE_TITLE),
                                                  JOptionPane.YES_NO_CANCEL_OPTION,
                                                  JOptionPane.WARNING_MESSAGE,
                                                  null,
                                                  options,
                                                  options[0]);

        if (JOptionPane.CANCEL_OPTION == choice) {
            setCancelled();
        }
        return JOptionPane.YES_OPTION == choice;
    }

    /**
     * Shows a modal error dialog with the given message under the shared title; it leaves the
     * cancelled flag unchanged.
     */
    protected void showProblemSaving(String localeMessage) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Showing there was a problem saving the declaration.");
        }
        JOptionPane.showMessageDialog(Application.getInstance().getMainFrame(),
                                      LocaleManager.INSTANCE.getString(localeMessage),
                                      LocaleManager.INSTANCE.getString(LOCALE_ID_PROBLEM_SAVING_TITLE),
                                      JOptionPane.ERROR_MESSAGE
        );
    }

    /**
     * Gives the file that the chooser preselects, built from the chooser's current directory.
     */
    protected abstract File getDefaultLocation(File directory);

    protected boolean isCancelled() {
        return cancelled;
    }

    protected void setCancelled() {
        this.cancelled = true;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Cancelled the saving of the declaration.");
        }
    }

    protected void clearCancelled() {
        this.cancelled = false;
    }
}
