/*
 * Saves a startverklaring file for the claim through the same dialog flow as a declaration: pick a
 * location, confirm any overwrite, check the separators, then have the project API create and
 * write the file from the main API's project and library data. The outer loop retries after each
 * failure and ends only on success or cancel. A successful save stores the parent folder as the
 * starting folder for the next run.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.declaration.DeclarationUtility;
import com.talmerex.epb.declaration.StartverklaringCreator;
import com.talmerex.epb.declaration.StartverklaringSaveFailedException;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.MyFileFilter;
import com.talmerex.epb.framework.managers.LocaleManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

public class CreateStartverklaringAction extends CreateAbstractDeclarationAction
                                         implements ActionListener {
    private static final Logger LOGGER = Logger.getLogger(CreateStartverklaringAction.class);

    private static final String LOCALE_ID_STARTVERKLARING_FILE_DESCRIPTION =
            "io.file.startverklaring.descr";

    private static final String LOCALE_ID_OVERWRITE_MESSAGE =
            "warning.startverklaring.overwrite.msg";
    private static final String LOCALE_ID_PROBLEM_SAVING_MESSAGE =
            "warning.startverklaring.problem.saving.msg";

    public CreateStartverklaringAction(ClaimForm claim, ProjectAPI projectAPI, MainAPI mainAPI) {
        super(claim, projectAPI, mainAPI);
    }

    public void actionPerformed(ActionEvent e) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("performing CreateStartverklaringAction");
        }
        boolean saved = false;
        // Clears a cancel left over from a previous run on this instance.
        clearCancelled();

        while (!saved) {

            boolean locationEmpty = false;
            boolean overwrite = false;
            File location = null;

            // Exits once the chosen file is new or the user answered Yes to overwriting; No asks
            // for another location.
            while (!locationEmpty && !overwrite) {
                location = askLocation(fileAndFolderLocations.getStartverklaringFolder());
                // Make sure the location selected has the appropriate extension.
                location = StartverklaringCreator.ensureStartverklaringFileExtension(location);

                if (isCancelled()) { return; }

                // The existence test uses the name after its extension was ensured, so the
                // overwrite prompt concerns the file that will actually be written.
                locationEmpty = isLocationEmpty(location);
                if (!locationEmpty) {
                    overwrite = askToOverwrite(location, LOCALE_ID_OVERWRITE_MESSAGE);
                }

                if (isCancelled()) { return; }
            }

            try {
                // Uses the same separator list as declarations; a failure throws into the catch
                // below and is reported like a failed save.
                if (!validateFileSeparators(location.getPath(), DeclarationUtility.invalidFileSeparators)) {
                    throw new StartverklaringSaveFailedException();
                }
                projectAPI.createAndSaveStartverklaring(location,
                                                        claim,
                                                        mainAPI.getProjectData(),
                                                        mainAPI.getLibraryData());
                // Ends the outer loop; the folder is stored only after a successful write.
                saved = true;
                // Store the startverklaring folder for quick retrieval.
                fileAndFolderLocations.setStartverklaringFolder(location.getParentFile());
            } catch (StartverklaringSaveFailedException exc) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Exception creating/saving the declaration: " + exc);
                }
                saved = false;
            }

            if (!saved) {
                showProblemSaving(LOCALE_ID_PROBLEM_SAVING_MESSAGE);
            }
        }
    }

    /**
     * The chooser filter uses the startverklaring extension from the project API.
     */
    protected FileFilter createFileFilter() {
        return new MyFileFilter(projectAPI.getStartverklaringFileExtension(),
                                LocaleManager.INSTANCE.getString(LOCALE_ID_STARTVERKLARING_FILE_DESCRIPTION));
    }

    /**
     * The default name comes from StartverklaringCreator for this claim and is placed in the
     * chooser's current folder.
     */
    protected File getDefaultLocation(File directory) {
        return new File(directory, StartverklaringCreator.getStartverklaringDefaultFileName(claim));
    }
}
