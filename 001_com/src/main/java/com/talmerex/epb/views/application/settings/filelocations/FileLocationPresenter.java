package com.talmerex.epb.views.application.settings.filelocations;

import com.talmerex.epb.views.ViewProvider;

/**
 * Presenter for the four file location settings. The get methods return what the view currently
 * shows, which may differ from what was last saved.
 */
public interface FileLocationPresenter extends ViewProvider {
	/**
	 * Save the location of aangifte files to db
	 */
	void saveAangifteFileLocation();
	
	/**
	 * Save the location of startverklaring files to db
	 */
	void saveStartverklaringFileLocation();
	
	/**
	 * Save the location of resultaten files to db
	 */
	void saveResultatenFileLocation();
	
	/**
	 * Save the location of epb files to db
	 */
	void saveEpbFileLocation();
	
	/**
	 * Add action listeners to the JButtons
	 */
	void addFileLocationListener();
	
	/**
	 * 
	 * @return Location of files for resultaten
	 */
	String getResultatenLocation();
	
	/**
	 * 
	 * @return Location of files for aangifte
	 */
	String getAangifteLocation();
	
	/**
	 * 
	 * @return Location of files for startverklaring
	 */
	String getStartverklaringLocation();
	
	/**
	 * 
	 * @return Location of files for epb's
	 */
	String getEpbLocation();
}
