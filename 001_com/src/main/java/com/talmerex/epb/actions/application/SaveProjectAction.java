package com.talmerex.epb.actions.application;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.files.EPBFileSaver;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This class will save a project based on the active apiComponent being active
 */
public class SaveProjectAction implements ActionListener {

    private MainAPI api;
    private StatusReporter statusReporter;
    private EPBFileSaver epbFileSaver;

    /**
     * Api.
     *
     * @param api
     *            the api
     */
    public void setApi( MainAPI api )
    {
        this.api = api;
    }

    /**
     * Status reporter.
     *
     * @param reporter
     *            the reporter
     */
    public void setStatusReporter(StatusReporter reporter) {
        statusReporter = reporter;
    }

    /**
     * Epb file saver.
     *
     * @param epbFileSaver
     *            the epbFileSaver
     */
    public void setEpbFileSaver(EPBFileSaver epbFileSaver) {
        this.epbFileSaver = epbFileSaver;
    }

    /**
     * Resets the status message.
     */

    public void reportNoError() {
        statusReporter.displayStatus(" ");
    }

    @Override
    public void actionPerformed(ActionEvent evt) {

        // Clears any earlier status message before saving, so an old error is not left on screen
        // during the save.
        reportNoError();

        // The api is passed to the saver on every invocation, so a later setApi call applies from
        // the next save on.
        epbFileSaver.setApi(api);
        try {
            if (epbFileSaver.fileAlreadyExists()) {
            	epbFileSaver.saveFile();
            } else {
            	epbFileSaver.saveNewFile();
            }
            reportNoError();
        } catch (FileNotFoundException fnfe) {
            // Do nothing
        } catch (IOException e) {
            // Other I/O failures are left to the saver to report. FileNotFoundException must stay
            // caught first because it is a subclass of IOException.
            epbFileSaver.reportSaveError();
        }
    }

}
