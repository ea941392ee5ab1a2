/*
 * Always writes the project to a new file through the injected EPBFileSaver and shows a status
 * message on success. A FileNotFoundException ends the action without a message, and any other
 * IOException goes to the saver's error report.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.files.EPBFileSaver;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SaveASProjectAction implements ActionListener {
	private MainAPI api;
	private StatusReporter statusReporter;
	private EPBFileSaver epbFileSaver;
	
	public void setApi(MainAPI api) {
		this.api = api;
	}

	public void setStatusReporter(StatusReporter reporter) {
		statusReporter = reporter;
	}
	
	public void setEpbFileSaver(EPBFileSaver epbFileSaver) {
		this.epbFileSaver = epbFileSaver;
	}
	
	public void reportNoError () {
		statusReporter.displayStatus(" ");
	}

	public void actionPerformed(ActionEvent evt) {
		epbFileSaver.setApi(api);
		try {
			epbFileSaver.saveNewFile();
			// The status line is cleared and then replaced with the saved message.
			reportNoError();
			statusReporter.displayStatus("Uw bestand werd bewaard");
		} catch (FileNotFoundException fnfe) {
			return;
		} catch (IOException e) {
			epbFileSaver.reportSaveError();
		}

	}

}
