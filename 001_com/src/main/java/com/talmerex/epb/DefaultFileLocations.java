/*
 * Reads saved folder settings at startup and pushes them into the shared FileAndFolderLocations
 * bean. init fetches both beans from the Spring context and must run before any setDefault method,
 * because those methods use the fields it fills. Each method looks up one setting by name and,
 * when it is present, turns its value into a File for one folder.
 */
package com.talmerex.epb;

import be.brinonia.epb.db.Settings;
import be.brinonia.epb.db.SettingsHome;

import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.util.List;

/**
 * Class responsible for setting the default file locations on startup.
 */
public class DefaultFileLocations {
	FileAndFolderLocations fileAndFolderLocations;
	SettingsHome settingsHome;

	public void init() {
		settingsHome = (SettingsHome) SpringApplicationContext.getBean("settingsHome");
		fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext.getBean("fileAndFolderLocations");
		setDefaultEpbFileLocation();
		setDefaultDeclarationLocation();
		setDefaultStartverklaringLocation();
		setDefaultResultLocation();
	}

	public void setDefaultEpbFileLocation() {
		// For example, a stored setting named filelocation_epb with value C:/plans makes C:/plans
		// the EPB folder; with no such setting the folder is left as it was.
		Settings location = selectDefaultFilelocation(settingsHome, "filelocation_epb");

		if (location != null) {
			File file = new File(location.getValue());
			fileAndFolderLocations.setEpbFolder(file);
		}
	}

	public void setDefaultDeclarationLocation() {
		Settings location = selectDefaultFilelocation(settingsHome, "filelocation_aangifte");

		if (location != null) {
			File file = new File(location.getValue());
			fileAndFolderLocations.setDeclarationFolder(file);
		}
	}

	public void setDefaultStartverklaringLocation() {
		Settings location = selectDefaultFilelocation(settingsHome, "filelocation_startverklaring");

		if (location != null) {
			File file = new File(location.getValue());
			fileAndFolderLocations.setStartverklaringFolder(file);
		}
	}

	public void setDefaultResultLocation() {
		Settings location = selectDefaultFilelocation(settingsHome, "filelocation_result");

		if (location != null) {
			File file = new File(location.getValue());
			fileAndFolderLocations.setCommunicationSheetFolder(file);
		}
	}

	private Settings selectDefaultFilelocation(SettingsHome settingsHome, String fileType) {
		Settings settings = new Settings();
		settings.setName(fileType);
		// Matches by example on the name alone; when several rows share the name, the first one
		// returned wins.
		List<Settings> list = settingsHome.findByExample(settings);

		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

}
