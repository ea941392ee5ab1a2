package com.talmerex.epb.actions.bwc;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.changelog.TextChangeLogWriter;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.changelog.IChangeLogger;

import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * Creates the textual change log of converting an old project file.
 */
public class ChangeLogCreateAction implements IChangeLogCreater {

    private static final Logger LOG = Logger.getLogger(ChangeLogCreateAction.class);

    private MainAPI mainAPI;

    public ChangeLogCreateAction(MainAPI mainAPI) {
        this.mainAPI = mainAPI;
    }

    @Override
    public String createLog(EPBFile epbFile) {

        TextChangeLogWriter logWriter = new TextChangeLogWriter();
        // The log is built in memory, so nothing needs closing.
        StringWriter writer = new StringWriter();
        logWriter.setWriter(writer);
        // Messages are resolved with the application's current locale bundle.
        logWriter.setResourceBundle(LocaleManager.INSTANCE.getResourceBundle());
        try {
            // first we get the log object from the conversion logger
            // @todo this should be in the converter of this extension,
            // this helper action shouldn't have knowledge about anything
            // but the interface IChangeLogger
            IChangeLogger changeLogger = mainAPI.getConvertOldProjectLog(epbFile);

            logWriter.write(changeLogger);
        } catch (Exception exception) {
            // A failure is only logged. The text written up to that point is still returned, which
            // may be nothing.
            LOG.error(exception.getMessage(), exception);
        }

        return writer.getBuffer().toString();
    }

}
