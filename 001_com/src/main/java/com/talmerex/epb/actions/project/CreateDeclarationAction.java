/*
 * Saves a declaration for the claim after asking the user where to put it, and repeats until the
 * save succeeds or the user cancels. The inherited prompts choose the file and confirm any
 * overwrite. The project API builds and writes the declaration from the main API's project and
 * library data. On success the parent folder is stored as the starting folder for the next run.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.declaration.DeclarationCreator;
import com.talmerex.epb.declaration.DeclarationSaveFailedException;
import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.MyFileFilter;
import com.talmerex.epb.framework.managers.LocaleManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

public class CreateDeclarationAction extends CreateAbstractDeclarationAction
                                     implements ActionListener {
    private static final Logger LOGGER = Logger.getLogger(CreateDeclarationAction.class);

    private static final String LOCALE_ID_DECLARATION_FILE_DESCRIPTION =
            "io.file.declaration.descr";

    private static final String LOCALE_ID_OVERWRITE_MESSAGE =
            "warning.declaration.overwrite.msg";
    private static final String LOCALE_ID_PROBLEM_SAVING_MESSAGE =
            "warning.declaration.problem.saving.msg";

    public CreateDeclarationAction(ClaimForm claim, ProjectAPI projectAPI, MainAPI mainAPI) {
        super(claim, projectAPI, mainAPI);
    }

    public void actionPerformed(ActionEvent e) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("performing CreateDeclarationAction");
        }
        boolean saved = false;
        // The flag persists on the instance, so a cancel left over from an earlier run must not
        // end this one.
        clearCancelled();

        while (!saved) {

            boolean locationEmpty = false;
            boolean overwrite = false;
            File location = null;

            // Repeats the chooser until the file does not exist yet or the user agreed to
            // overwrite it; answering No opens the chooser again.
            while (!locationEmpty && !overwrite) {
                location = askLocation(fileAndFolderLocations.getDeclarationFolder());
                // Make sure the location selected has the appropriate extension.
                location = DeclarationCreator.ensureDeclarationFileExtension(location);

                // Checked only after the selection is read, because a cancelled chooser still
                // returns a file.
                if (isCancelled()) { return; }

                locationEmpty = isLocationEmpty(location);
                if (!locationEmpty) {
                    overwrite = askToOverwrite(location, LOCALE_ID_OVERWRITE_MESSAGE);
                }

                if (isCancelled()) { return; }
            }

            try {
                // A path that fails the separator check is treated like a failed save, so it
                // reaches the same catch block and error dialog and the user picks again.
                if (!validateFileSeparators(location.getPath(), DeclarationUtility.invalidFileSeparators)) {
                    throw new DeclarationSaveFailedException();
                }
                projectAPI.createAndSaveDeclaration(location,
                                                    claim,
                                                    mainAPI.getProjectData(),
                                                    mainAPI.getLibraryData());
                saved = true;
                // Store the declaration folder for quick retrieval.
                fileAndFolderLocations.setDeclarationFolder(location.getParentFile());
            } catch (DeclarationSaveFailedException exc) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Exception creating/saving the declaration: " + exc);
                }
                saved = false;
            }

            // Any failure shows the error and loops back to the chooser; the method returns only
            // after a successful save or a cancel.
            if (!saved) {
                showProblemSaving(LOCALE_ID_PROBLEM_SAVING_MESSAGE);
            }
        }
    }

    /**
     * The chooser filter uses the project API's declaration extension and the localized
     * description.
     */
    protected FileFilter createFileFilter() {
        return new MyFileFilter(projectAPI.getDeclarationFileExtension(),
                                        LocaleManager.INSTANCE.getString(LOCALE_ID_DECLARATION_FILE_DESCRIPTION));
    }

    /**
     * The default name comes from DeclarationCreator for this claim and is placed in the chooser's
     * current folder.
     */
    protected File getDefaultLocation(File directory) {
        return new File(directory, DeclarationCreator.getDefaultFileName(claim));
    }
}
