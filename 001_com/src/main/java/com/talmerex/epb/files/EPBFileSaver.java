/*
 * Saves the current project to its existing file or to a new one the user picks. Both public save
 * methods end in saveEPBFile, which hands the file to the MainAPI set by setApi, shows an error
 * dialog and rethrows on IOException, and on success schedules clearing of the project's changed
 * flag on the Swing event thread. saveNewFile loops over a save dialog and an overwrite prompt
 * until the user settles on a file or cancels. setApi must be called before any other method,
 * since every path reads the api field.
 */
package com.talmerex.epb.files;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.ApplicationForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.utilities.FileChooserUtility;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class EPBFileSaver {

	private static final String SAVE_ERROR = "error.save";
	private static final String ERROR_TITLE = "error.title";
	/**
	 * Injected through setApi; null until then, so any save or existence check before injection
	 * fails on the first call through it.
	 */
	private MainAPI api;
	public static Logger logger = Logger.getLogger(EPBFileSaver.class.getName());

	public void setApi( MainAPI api ) {
		this.api = api;

	}

	/**
	 * Saves to the project's current file; if the project has none yet, saveEPBFile throws
	 * FileNotFoundException, which callers can take as a cue to use saveNewFile.
	 */
	public void saveFile() throws IOException {

		saveEPBFile( getEPBFile() );
	}

	public void saveNewFile() throws IOException {

		EPBFile epbFile = null;
		boolean fileChosen = false;

		// Repeats until a file is accepted: answering No to the overwrite prompt goes back to the
		// file chooser, while Cancel or closing the chooser ends with FileNotFoundException and
		// nothing saved.
		do {
			File file = chooseFile();
			if (file == null) {
				//User has cancelled
				throw new FileNotFoundException("No file chosen.");
			}
			epbFile = EPBFileFactory.createNewEPBFile( file.getPath() );

			if (fileAlreadyExists( epbFile )) {
				int choice = OverwriteFileOptionDialog.showOptionDialog();
				if (choice == OverwriteFileOptionDialog.YES_OPTION) {
					fileChosen = true;
				}
				if (choice == OverwriteFileOptionDialog.CANCEL_OPTION)
					throw new FileNotFoundException("No file chosen.");

			} else {
				fileChosen = true;
			}
		} while (!fileChosen);

		//Set fileName on form
		try {
			// The title-bar name is set before the save, so it is already changed if the save
			// itself then fails.
			api.editStringValue( epbFile.getName(), "filenameForTitleBar" );
		} catch (ConstraintFailedException cfe) {
			throw new RuntimeException( "Failed to set file name (for titlebar) on application form", cfe );
		}

		saveEPBFile( epbFile );
	}

	/**
	 * Reports whether the project's current file exists on disk; false when the project has no
	 * file.
	 */
	public boolean fileAlreadyExists() {

		return fileAlreadyExists( getEPBFile() );
	}

	private boolean fileAlreadyExists( EPBFile epbFile ) {

		return epbFile != null && epbFile.exists();
	}

	public void reportSaveError() {

		JOptionPane.showMessageDialog( Application.getInstance().getMainFrame(), LocaleManager.INSTANCE.getString( SAVE_ERROR ), LocaleManager.INSTANCE.getString( ERROR_TITLE ), JOptionPane.ERROR_MESSAGE );
	}

	private EPBFile getEPBFile() {

		return api.getProjectFile();
	}

	/**
	 * A null file means nothing has been chosen yet, so it is reported as FileNotFoundException
	 * rather than passed on to saveProject.
	 */
	private void saveEPBFile( EPBFile epbFile ) throws IOException {
		if (epbFile == null) {
			throw new FileNotFoundException( "New file does not exist (yet)." );
		}
		// The changed-flag reset runs later on the event thread and only when the data is an
		// ApplicationForm holding a "project" element; a ConstraintFailedException there is
		// printed, not thrown, so the caller sees the save as successful.
		try {
			api.saveProject( epbFile );

			//Saving the project resets the 'has changed' flag
			SwingUtilities.invokeLater( new Runnable() {

				@Override
				public void run() {

					if (api.getData() instanceof ApplicationForm) {
						ApplicationForm af = (ApplicationForm) api.getData();
						ProjectForm pf = (ProjectForm ) af.getElement( "project" );
						if (pf != null) {
							try {
								pf.addElement( "user_has_changed_something", Boolean.FALSE );
								logger.debug( "Form.USER_HAS_CHANGED_SOMETHING = Boolean.FALSE" );
							} catch (ConstraintFailedException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
			);
		} catch (IOException e) {
			// The user sees the error dialog here, and the caller still gets the original
			// exception.
			reportSaveError();
			throw e;
		}
	}

	/**
	 * Opens a save dialog starting in the configured EPB folder and returns the chosen file, or
	 * null if the user cancels or closes it.
	 */
	private File chooseFile() {

		Object fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext.getBean( "fileAndFolderLocations" );
		JFileChooser fc = new FileChooserUtility().createEPBFileChooser( ((FileAndFolderLocations) fileAndFolderLocations).getEpbFolder().toString() );
		int choice = fc.showSaveDialog( Application.getInstance().getMainFrame() );

		if (choice == JFileChooser.APPROVE_OPTION) {
			return fc.getSelectedFile();
		} else {
			return null;
		}
	}
}
