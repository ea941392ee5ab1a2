package com.talmerex.epb.views.bwc;

import com.talmerex.epb.daos.ISpaceDAO;
import com.talmerex.epb.persistence.EPBFile;

import java.io.File;

/**
 * State object for the Backwards Compatibility wizard
 * 
 */
public class BWCWizardState {

	/**
	 * Both options start selected. The choose-location panel copies these into its checkboxes when
	 * entered.
	 */
	private static final boolean DEFAULT_SAVE_LOG_FILE = true;
	private static final boolean DEFAULT_SAVE_ORIGINAL_FILE = true;

	/**
	 * true when the user cancels the wizard
	 */
	public boolean cancelled = false;

	/**
	 * true when the selected location is invalid
	 */
	public boolean showErrorFileSelection;
	
	/**
	 * true when it is not possible to convert the file to the older version
	 */
	public boolean showErrorImpossibleToConvert;

	/**
	 * The Currently opened EPB file
	 */
	public EPBFile originalEPBFile;

	/**
	 * The change log
	 */
	public String changeLog;
	/**
	 * The location where the converted file should be saved
	 */
	public File selectedFile;
	/**
	 * A copy of the original file will be made and saved
	 */
	public boolean saveOriginalFile = DEFAULT_SAVE_ORIGINAL_FILE;
	/**
	 * The change log will be saved
	 */
	public boolean saveLogFile = DEFAULT_SAVE_LOG_FILE;

	/**
	 * The file containing the change log
	 */
	public File logFile;
	/**
	 * The file containing a copy of the original file.
	 */
	public File copiedOriginalFile;

	/**
	 * The SpaceDAO in use before the wizard reset it, restored when the wizard is cancelled
	 */
	public ISpaceDAO originalSpaceDAO;

	/**
	 * originalEPBFile must not be null, because IntroductionPanel reads its file version.
	 * changeLog is written by a background thread and read only after that thread is joined.
	 */
	public BWCWizardState(EPBFile originalEPBFile) {

		this.originalEPBFile = originalEPBFile;
	}
}
