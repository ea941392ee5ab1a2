/*
 * Runs the backward-compatibility wizard for an old project file and returns the file it converted
 * to. One wizard state, seeded with the old file, is shared by the wizard engine, the change log
 * creator and the file saver. The saver reads the choices and paths the wizard leaves in that
 * state.
 */
package com.talmerex.epb.actions.bwc;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.framework.wizard.WizardEngine;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.views.bwc.BWCWizardFactory;
import com.talmerex.epb.views.bwc.BWCWizardState;

import java.io.File;

public class ConvertOldProjectAction {

    public File convertOldProject(EPBFile epbFile, MainAPI mainAPI) {
        BWCWizardState wizardState = new BWCWizardState(epbFile);
        wizardState.selectedFile = epbFile;

        BWCWizardFactory factory = new BWCWizardFactory();

        WizardEngine engine = factory.createBWCWizardEngine(
                LocaleManager.INSTANCE.getResourceBundle(),
                wizardState,
                new ChangeLogCreateAction(mainAPI),
                createSaveBWCFilesAction(wizardState, mainAPI)
                );

        engine.startWizard();

        // After startWizard returns, the result is read from the shared state: null if it is
        // marked cancelled, otherwise the selected file, which the saver may have given an .epb
        // extension.
        return wizardState.cancelled ? null : wizardState.selectedFile;
    }

    private IBWCFileSaver createSaveBWCFilesAction(BWCWizardState wizardState, MainAPI mainAPI) {
        SaveBWCFilesAction saveBWCFilesAction = new SaveBWCFilesAction();
        saveBWCFilesAction.setWizardState(wizardState);
        // setWizardState must come before setResourceBundle, because that method reads the
        // original file's version from the wizard state.
        saveBWCFilesAction.setMainAPI(mainAPI);
        saveBWCFilesAction.setResourceBundle(LocaleManager.INSTANCE.getResourceBundle());
        return saveBWCFilesAction;
    }

}
