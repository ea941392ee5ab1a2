/*
 * Manages the current project and its file. An `ApplicationForm` holds the project under the
 * "project" element, while the library lives in the `LibraryAPI` singleton. Opening, creating and
 * loading test projects all start from `makeNewProject`, which clears the library and resets the
 * space DAO. Saving and opening record `projectFile` and point the `fileAndFolderLocations` bean
 * at its parent folder. `doWorkAround` rebuilds project and library by writing them to memory and
 * reading them back.
 */
package com.talmerex.epb.apis.application;

import com.talmerex.epb.adtmanagers.project.ProjectADTManager;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.daos.DAOFactory;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ApplicationForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileCurrent;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.persistence.changelog.ChangeLoggerFactory;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.changelog.NullChangeLogger;
import com.talmerex.utilities.CityRegion;
import com.talmerex.utilities.CountryCodes;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;

/**
 * Generic EPB MainAPI
 */
public class MainAPI extends ApplicationAPI {

	private static final Logger LOGGER = Logger.getLogger(MainAPI.class);

	private EPBFile projectFile;

	/**
	 * In the shown code it is used only by `doWorkAround`, which writes to and reads from
	 * in-memory streams.
	 */
	private EPBFileCurrent workaroundFile = new EPBFileCurrent("temp.epb");

	//---------------------------------------
	//    Properties
	//---------------------------------------
	
	private String defaultFileName="";
	
	private String defaultProjectName="";

	private FileAndFolderLocations fileAndFolderLocations;

	/**
	 * Both lists are read from classpath XML resources when the class is first initialised.
	 */
	public static final CityRegion FLEMMISH_MAINCITIES = new CityRegion(MainAPI.class.getResource("/xml/lijst_hoofdgemeentes.xml"));
	
	public static final CountryCodes COUNTRY_CODES = new CountryCodes(MainAPI.class.getResource("/xml/lijst_landen.xml"));
	
	
	public MainAPI() {
		super();
		// Installs a fresh `ApplicationForm`, so `getData()` is non-null from construction on and
		// `getProjectData()` works once a project exists.
		controlData(new ApplicationForm());
	}


	/**
	 * Writes the current project and library into a byte buffer, reads them back into new forms
	 * and installs those. A `ConstraintFailedException` while installing restores the old pair;
	 * other failures propagate before anything is swapped.
	 */
	public void doWorkAround() throws Exception {
		ProjectForm oldProject = getProjectData();
		LibraryForm oldLibrary = getLibraryData();		

		// 5000 is only the starting capacity; the buffer grows as needed.
		ByteArrayOutputStream bufferOutputStream = new ByteArrayOutputStream(
				5000);

		workaroundFile.writeProjectImpl(bufferOutputStream, oldLibrary,
				oldProject);

		ProjectForm newProject = new ProjectADTManager();
		LibraryForm newLibrary = new LibraryForm();

		// reset the space DAO before reading the project back in
		DAOFactory.getInstance().resetSpaceDAO();

		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
				bufferOutputStream.toByteArray());
		
		// Reads with the no-op change logger, so any conversion messages are discarded.
		workaroundFile.readProject(newProject, newLibrary,
				byteArrayInputStream, 
				NullChangeLogger.INSTANCE
				);

		try {
			getData().addElement("project", newProject);
			LibraryAPI.getInstance().controlData(newLibrary);			
		} catch (ConstraintFailedException e) {
			// This restore can itself throw `ConstraintFailedException`, which then leaves the
			// method because it declares Exception.
			getData().addElement("project", oldProject);
			LibraryAPI.getInstance().controlData(oldLibrary);			
			LOGGER.error("", e);
		}
	}

	// ----------------load/save specific methods
	// ---------------------------------------------

	public void saveProject(EPBFile file) throws IOException {
		
		// The bean is fetched from the Spring context on every save rather than cached.
		fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext
		.getBean("fileAndFolderLocations");

		LibraryForm library = getLibraryData();
		ProjectForm project = getProjectData();
		
		file.writeProject(project, library);

		// The recorded file is a factory-made EPBFile built from the written one, and its parent
		// folder becomes the current EPB folder.
		projectFile = EPBFileFactory.createEPBFile(file);
		fileAndFolderLocations.setEpbFolder(projectFile.getParentFile());
		
		if(LOGGER.isInfoEnabled()) {
			LOGGER.info("Saved file "+projectFile);
		}
		

	}

	public void openProject(EPBFile file) throws Exception {
		fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext
		.getBean("fileAndFolderLocations");
		// Starts from an empty project, cleared library and reset space DAO, so the read does not
		// merge into the previous project.
		makeNewProject();
		IChangeLogger changeLogger = ChangeLoggerFactory.createChangeLogger();
		ProjectForm projectData = getProjectData();
		file.readProject(projectData, getLibraryData(), changeLogger);

		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug(changeLogger);
		}
		projectFile = file;
		fileAndFolderLocations.setEpbFolder(projectFile.getParentFile());
		
		if(LOGGER.isInfoEnabled()) {
			LOGGER.info("Opened file "+projectFile);
		}
		// Marks the project as unchanged after loading, so the read itself is not counted as a
		// user edit.
		setUnChangedProject(Boolean.TRUE);
	}

	private void setUnChangedProject(Boolean unChanged) {
		try {
			// Stores the negation, so passing TRUE writes false to "user_has_changed_something"; a
			// constraint failure is silently ignored.
			getProjectData().addElement(
					"user_has_changed_something", 
					!unChanged, 
					false, 
					Boolean.FALSE);
		} catch (ConstraintFailedException e) {
			//do nothing
		}		
	}

	public IChangeLogger getConvertOldProjectLog(EPBFile file) throws Exception {

		IChangeLogger changeLogger = ChangeLoggerFactory.createChangeLogger();

		// Reads into throwaway forms only to collect the change log; the current project and
		// library are untouched.
		file.readProject(new ProjectADTManager(), new LibraryForm(), changeLogger);

		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug(changeLogger);
		}

		return changeLogger;
	}

	public IChangeLogger convertOldProject(EPBFile oldFile, File convertedFileLocation) throws Exception {

		IChangeLogger changeLogger = ChangeLoggerFactory.createChangeLogger();

		ProjectADTManager project = new ProjectADTManager();
		LibraryForm library = new LibraryForm();

		// The old file is read into fresh forms and written to the new location; neither the
		// current project nor `projectFile` changes.
		oldFile.readProject(project, library, changeLogger);

		EPBFileFactory.createNewEPBFile(convertedFileLocation.getPath()).writeProject(
				project, 
				library);

		return changeLogger;
	}


	// ------------------- new project
	// ------------------------------------------- 


	private void makeNewProject(String name) throws ConstraintFailedException  {

		// A new project has no file until it is saved.
		projectFile = null;
		
		ProjectForm newProject = new ProjectADTManager(name);
		getData().addElement("project", newProject);
		
		// The file name and the title bar name both start as the configured default file name.
		editStringValue(getDefaultFileName(), "filename");
		editStringValue(getDefaultFileName(), "filenameForTitleBar");
		
		LibraryAPI.getInstance().clearLibrary();

		DAOFactory.getInstance().resetSpaceDAO();		

	}

	public void makeNewProject() throws ConstraintFailedException  {
		// Uses the configured default project name, which is the empty string unless set.
		makeNewProject(getDefaultProjectName());
	}

	public LibraryForm getLibraryData() {
		return (LibraryForm) LibraryAPI.getInstance().getData();
	}

	public ProjectForm getProjectData() {
		// Null before the first `makeNewProject` or open, because the constructor installs only an
		// empty `ApplicationForm`.
		return (ProjectForm) getData().getElement("project");
	}

	public EPBFile getProjectFile() {
		return projectFile;
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
	}	

	/**
	 * Starts a new project and passes its library and project forms, together with the string
	 * "loadTestProject", to the given class's public (LibraryForm, ProjectForm, String)
	 * constructor. The class is expected to fill the forms and is returned as is.
	 */
	public Object loadTestProject(Class gtcProjectClass) throws ConstraintFailedException, InstantiationException, IllegalAccessException, ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, InvocationTargetException {

		makeNewProject();
		LibraryForm libraryForm = getLibraryData();
		ProjectForm projectForm = getProjectData();
		Constructor constructor = gtcProjectClass.getConstructor(new Class[]{LibraryForm.class, ProjectForm.class, String.class});

		return constructor.newInstance(new Object[]{libraryForm, projectForm, "loadTestProject"});		
	}


	public void loadTestLibrary() throws InstantiationException, IllegalAccessException, ClassNotFoundException, ConstraintFailedException, SecurityException, NoSuchMethodException, IllegalArgumentException, InvocationTargetException {

		// The class is resolved by name at run time; it fills the current library without clearing
		// it first.
		Class gtcLibraryClass = Class.forName("com.talmerex.epb.tests.GTCLibrary");
		Constructor constructor = gtcLibraryClass.getConstructor(new Class[]{LibraryForm.class});
		LibraryForm libraryForm = getLibraryData();
		constructor.newInstance(new Object[]{libraryForm});
	}


	/**
	 * Exports the current project as an XML file.
	 * @param xmlFile
	 * @throws IOException 
	 * @throws ClassNotFoundException 
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 */
	public void exportAsXML(EPBFile xmlFile) throws InstantiationException, IllegalAccessException, ClassNotFoundException, IOException {
		// Writes like `saveProject` does, but leaves `projectFile` and the EPB folder unchanged.
		LibraryForm library = getLibraryData();
		ProjectForm project = getProjectData();
		xmlFile.writeProject(project, library);
	}
	
	//---------------------------------------
	//    Getters / Setters
	//---------------------------------------
	/**
	 * @param defaultFileName the defaultFileName to set
	 */
	public void setDefaultFileName(String defaultFileName) {
		this.defaultFileName = defaultFileName;
	}

	/**
	 * @return the defaultFileName
	 */
	public String getDefaultFileName() {
		return defaultFileName;
	}

	/**
	 * @param defaultProjectName the defaultProjectName to set
	 */
	public void setDefaultProjectName(String defaultProjectName) {
		this.defaultProjectName = defaultProjectName;
	}

	/**
	 * @return the defaultProjectName
	 */
	public String getDefaultProjectName() {
		return defaultProjectName;
	}

	
	// ---------------------------------------------
	
	public void resetApis() {
		((ApplicationForm) data).touch("filename");
		
	}
	
}
