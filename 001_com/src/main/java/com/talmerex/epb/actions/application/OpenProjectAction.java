/*
 * Opens a project file chosen by the user, after offering to save unsaved changes the same way
 * NewProjectAction does. The chosen file is wrapped as an EPBFile and, if it is not from the
 * current version, converted through ConvertOldProjectAction. It is then loaded on a new thread by
 * an ActionMonitor subclass, which calls back into the two-argument openEPBFile. Any open error is
 * logged and shown in a dialog, and then the file chooser opens again.
 */
package com.talmerex.epb.actions.application;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.bwc.ConvertOldProjectAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.files.EPBFileSaver;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.framework.progres.ActionMonitor;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.utilities.FileChooserUtility;
import com.talmerex.epb.views.SaveProjectOptionDialog;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.help.DefaultHelpBroker;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.support.MessageSourceAccessor;

public class OpenProjectAction extends DefaultObserver implements
		ActionListener {

	public static Logger logger = Logger.getLogger(OpenProjectAction.class.getName());

	/**
	 * Help topic id and window name handed to the help broker after a converted project is opened.
	 */
	private static final String BWC_HELPID = "BWC";
	private static final String HELP_VIEW = "javax.help.MainWindow";
	private static final String OPEN_ERROR = "error.open";
	private static final String ERROR_TITLE = "error.title";
	private static final String PROGRESS_TITLE = "title.progress";
	private static final String PROGRESS_MESSAGE = "label.progress";

	private MainAPI target;
	private ConvertOldProjectAction convertOldProjectAction;
	protected StatusReporter statusReporter;
	private MessageSourceAccessor messageSourceAccessor;
	private EPBFileSaver epbFileSaver;

	public void setApi(MainAPI mainAPI) {
		this.target = mainAPI;
	}

	public void setConvertOldProjectAction(ConvertOldProjectAction convertOldProjectAction) {
		this.convertOldProjectAction = convertOldProjectAction;
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
	
	public void setEpbFileSaver(EPBFileSaver epbFileSaver) {
		this.epbFileSaver = epbFileSaver;
	}

	public void setStatusReporter(StatusReporter reporter) {
		statusReporter = reporter;
	}

	public void reportNoError() {
		statusReporter.displayStatus(" ");
	}

	public void reportOpenError(String errormessage) {
		// A null errormessage becomes an empty string through defaultString, so the dialog shows
		// the localized prefix followed by a space.
		JOptionPane.showMessageDialog(Application.getInstance().getMainFrame(), messageSourceAccessor
				.getMessage(OPEN_ERROR)
				+ " " + StringUtils.defaultString(errormessage), messageSourceAccessor.getMessage(ERROR_TITLE),
				JOptionPane.ERROR_MESSAGE);
	}

	public void actionPerformed(ActionEvent evt) {
		// Clears the status line before the save prompt.
		reportNoError();

		boolean newApplication = false;
		// Choice 2 cancels, 1 opens without saving, and 0 saves and then opens. A save failure
		// other than FileNotFoundException is swallowed, so the prompt is shown again.
		while (!newApplication) {
			if (BooleanUtils.isTrue((Boolean) target.getProjectData().getElement(
					"user_has_changed_something"))) {
				int choice = SaveProjectOptionDialog.showOptionDialog();
				if (choice == 2) {
					return;
				}
				if (choice == 1) {
					newApplication = true;
					openFile();
				}
				if (choice == 0) {
					epbFileSaver.setApi(target);
					try {
						if (epbFileSaver.fileAlreadyExists()) { // save
							epbFileSaver.saveFile();
						} else {
							epbFileSaver.saveNewFile();
						}
						newApplication = true;
						openFile();
					} catch (FileNotFoundException fnfe) {
						return;
					} catch (Exception e){		
					}
					
					
				}
			} else {
				newApplication = true;
				openFile();
			}
		}
	}

	protected void openFile() {
		// The chooser starts in the EPB folder taken from the Spring bean
		// "fileAndFolderLocations".
		FileAndFolderLocations fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext
				.getBean("fileAndFolderLocations");
		JFileChooser fileChooser = new FileChooserUtility()
				.createEPBFileChooser(fileAndFolderLocations.getEpbFolder().toString());
		int returnVal = fileChooser.showOpenDialog(Application.getInstance().getMainFrame());
		// Any result other than approval leaves the current project as it is.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			try {
				openEPBFile(EPBFileFactory.createEPBFile(fileChooser.getSelectedFile()));
			} catch (IOException ex) {
				handleOpenFileException(ex);
			}
		}
	}

	/**
	 * The file is converted, if needed, on the calling thread, and only the load runs on the new
	 * thread. A null result from conversion means nothing is opened.
	 */
	public void openEPBFile(EPBFile epbFile) {
		OpenActionMonitor openActionMonitor = new OpenActionMonitor(Application.getInstance()
				.getMainFrame(), messageSourceAccessor.getMessage(PROGRESS_TITLE),
				messageSourceAccessor.getMessage(PROGRESS_MESSAGE));
		try {
			epbFile = reportOpeningOldVersion(epbFile);
			if (epbFile != null) {
				openActionMonitor.setFile(epbFile);
				// setOpenBWCHelp is not called before the start, so openBWCHelp keeps its default
				// false.
				new Thread(openActionMonitor).start();
			}
		} catch (IOException ex) {
			handleOpenFileException(ex);
		}
	}

	/**
	 * Loads the project into the API and records the file name in both the "filename" and
	 * "filenameForTitleBar" aspects. When showEPBHelp is true, the help window is opened on the
	 * Swing event thread at the BWC topic, and failures there are only logged.
	 */
	public void openEPBFile(EPBFile epbFile, boolean showEPBHelp) {
		if (target instanceof MainAPI) {
			try {
				// A null target fails the instanceof test, and nothing is opened.
				target.openProject(epbFile);
				target.editStringValue(epbFile.getName(), "filename");
				target.editStringValue(epbFile.getName(),
						"filenameForTitleBar");
				reportNoError();
				if (showEPBHelp) {
					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							try {
								DefaultHelpBroker helpBroker = (DefaultHelpBroker) HelpManager
										.getHelpBroker();
								helpBroker.showID(BWC_HELPID, HELP_VIEW, HELP_VIEW);

							} catch (Exception ex) {
								logger.error("",ex);
							}
						}
					});
				}
			} catch (Exception ex) {
				handleOpenFileException(ex);
			}
		}
	}

	/**
	 * Reopening the chooser after the error lets the user pick another file; cancelling the
	 * chooser ends this retry chain.
	 */
	private void handleOpenFileException(Exception ex) {
		logger.error("",ex);
		reportOpenError(ex.getLocalizedMessage());
		openFile();
	}

	/**
	 * Current-version files pass through unchanged. Older files are converted against the current
	 * API, and the result is wrapped as a new EPBFile. A null from the converter is passed on as
	 * null, so the caller opens nothing.
	 */
	public EPBFile reportOpeningOldVersion(EPBFile epbFile) throws IOException {
		if (epbFile.isFromCurrentVersion()) {
			return epbFile;
		} else {
			File convertedFile = convertOldProjectAction.convertOldProject(epbFile, target);
			if (convertedFile == null) {
				return null;
			} else {
				return EPBFileFactory.createEPBFile(convertedFile);
			}
		}
	}

	/**
	 * Progress monitor whose invokeAction opens the file it holds; setFile must be called before
	 * it runs.
	 */
	class OpenActionMonitor extends ActionMonitor {
		private EPBFile file;
		private boolean openBWCHelp;

		public OpenActionMonitor(Window window, String title, String msg) {
			super(window, title, msg);
		}

		public void setFile(EPBFile file) {
			this.file = file;
		}

		public void setOpenBWCHelp(boolean openBWCHelp) {
			this.openBWCHelp = openBWCHelp;
		}

		@Override
		public void invokeAction() {
			openEPBFile(file, openBWCHelp);
		}
	}

}
