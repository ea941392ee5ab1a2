package com.talmerex.epb.views.application.settings.filelocations;

import javax.swing.JComponent;

/**
 * Passive view with one text field and one browse button per location. Setters change only the
 * text fields; storing is left to the presenter.
 */
public interface FileLocationView {
	/**
	 * Call this method to show the settings view in the frame
	 */
	void showSettingsView();
	
	/**
	 * Add a listener to the buttons
	 * @param listener
	 */
	void addFileLocationListener(FileLocationViewListener listener);
	
	/**
	 * 
	 * @return Path to epb
	 */
	String getEpbFileLocation();
	
	/**
	 * 
	 * @return Path to aangifte
	 */
	String getAangifteFileLocation();
	
	/**
	 * 
	 * @return Path to startverklaring
	 */
	String getStartverklaringFileLocation();
	
	/**
	 * 
	 * @return Path to result
	 */
	String getResultatenFileLocation();
	
	/**
	 * Set a path in the textfield for Epb
	 * @param value
	 */
	void setEpbFileLocation(String value);
	
	/**
	 * Set a path in the textfield for Aangifte
	 * @param value
	 */
	void setAangifteFileLocation(String value);
	
	/**
	 * Set a path in the textfield for Startverklaring
	 * @param value
	 */
	void setStartverklaringFileLocation(String value);
	
	/**
	 * Set a path in the textfield for Result
	 * @param value
	 */
	void setResultFileLocation(String value);
	
	/**
	 * 
	 * @return A panel containing the view
	 */
	JComponent getComponent();	
}
