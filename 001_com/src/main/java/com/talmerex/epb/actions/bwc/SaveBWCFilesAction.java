/*
 * Writes the results of converting an old project, guided by flags and files in the shared wizard
 * state. saveFiles forces an .epb extension on the target, then copies the original beside it if
 * asked. It then converts through the main API and, if asked, writes the returned change log as
 * text. Each file it writes is recorded back into the wizard state.
 */
package com.talmerex.epb.actions.bwc;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.changelog.TextChangeLogWriter;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.persistence.EPBFileCurrent;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.views.bwc.BWCWizardState;
import com.talmerex.utilities.io.FileUtility;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public class SaveBWCFilesAction implements IBWCFileSaver {

    /**
     * Built in setResourceBundle from bundle patterns filled with the file versions; both stay
     * null until then.
     */
    private String originalFilePrefix;
    private String logFileSuffix;

    private MainAPI mainAPI;

    private BWCWizardState wizardState;

    @Override
    public void saveFiles() throws Exception {
        // The extension is fixed first because the backup and log names below are derived from the
        // selected file's name and folder.
        ensureExtensionConvertedFile();

        // The copy is made before conversion, so the backup remains on disk even if conversion
        // throws.
        copyOriginalWhenNeeded();
        IChangeLogger changeLogger = writeConvertedFile();
        writeLogWhenNeeded(changeLogger);
    }

    private void copyOriginalWhenNeeded() throws IOException {
        if (wizardState.saveOriginalFile) {
            File originalFile = getOriginalFile();
            FileUtility.copy(wizardState.originalEPBFile, originalFile);

            wizardState.copiedOriginalFile = originalFile;
        }
    }

    private IChangeLogger writeConvertedFile() throws Exception {
        return mainAPI.convertOldProject(wizardState.originalEPBFile, wizardState.selectedFile);
    }

    private void writeLogWhenNeeded(IChangeLogger changeLogger) throws IOException {
        if (wizardState.saveLogFile) {
            TextChangeLogWriter logWriter = new TextChangeLogWriter();
            File logFile = getLogFile();
            FileWriter writer = null;
            try {
                writer = new FileWriter(logFile);
                logWriter.setWriter(writer);
                logWriter.setResourceBundle(LocaleManager.INSTANCE.getResourceBundle());
                logWriter.write(changeLogger);
            } finally {
                if (writer != null) {
                    writer.close();
                }
            }

            // The log is recorded only after the writer has closed without error.
            wizardState.logFile = logFile;
        }
    }

    public void ensureExtensionConvertedFile() {
        wizardState.selectedFile = FileUtility.ensureExtension(wizardState.selectedFile, ".epb");
    }

    public void setMainAPI(MainAPI mainAPI) {
        this.mainAPI = mainAPI;
    }

    public void setResourceBundle(ResourceBundle resourceBundle) {
        // A throwaway EPBFileCurrent supplies the current format version as {0}, and the original
        // file's version is {1}.
        Object[] params = {new EPBFileCurrent("").getFileVersion(), wizardState.originalEPBFile.getFileVersion()};
        originalFilePrefix = MessageFormat.format(resourceBundle.getString("bwc.original.file.prefix"), params);
        logFileSuffix = MessageFormat.format(resourceBundle.getString("bwc.log.file.suffix"), params);
    }

    public void setWizardState(BWCWizardState wizardState) {
        this.wizardState = wizardState;
    }

    private File getOriginalFile() {
        // Example: a selected file /work/plan.epb with prefix P gives /work/Pplan.epb in the same
        // folder.
        return wizardState.saveOriginalFile ? new File(wizardState.selectedFile.getParentFile(), originalFilePrefix
                + wizardState.selectedFile.getName()) : null;
    }

    private File getLogFile() {
        // Example: a selected file /work/plan.epb with suffix S gives /work/plan.epbS, so the log
        // sits next to the converted file.
        return wizardState.saveLogFile ? new File(wizardState.selectedFile.getParentFile(), wizardState.selectedFile
                .getName()
                + logFileSuffix) : null;
    }
}
