package com.talmerex.epb.apis.application;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ApplicationForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.LibraryElements;
import com.talmerex.epb.xml.EncryptedXmlWriter;
import com.talmerex.epb.xml.ProjectFileReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class MainAPI extends ApplicationAPI {
private String defaultFileName = "";
private String defaultProjectName = "";

public static final String FILE_EXT = ".epb";
private EncryptedXmlWriter projectWriter = new EncryptedXmlWriter();
private ProjectFileReader projectReader = new ProjectFileReader();
private File projectFile;

/**
 * !!Work Around!!
 * 
 * Writes the project and library out and re-reads them.
 */
public void doWorkAround() throws Exception 
{
	// get project data
	Form projectData = (Form)getData().getElement("project");
	Form libraryData = getLibraryData();
	
	// write to a byte array
	ByteArrayOutputStream b = new ByteArrayOutputStream(5000);
	// The project and library are written with the same writer used for saving, then parsed back
	// into fresh forms. The in-memory data is thus replaced by copies built the same way as on a
	// file load.
	this.projectWriter.writeXml(b, libraryData, projectData);
	
	// now re-read data
	ProjectForm frmP = new ProjectForm();
	LibraryForm frmL = new LibraryForm();
	this.projectReader.parseXml(new ByteArrayInputStream(b.toByteArray()),
			frmL, frmP);
	
	// try to control data
	try {
		// The project is swapped before the library is bound. If either step throws
		// ConstraintException, both original forms are restored and the exception is printed, not
		// rethrown.
		this.getData().addElement("project", frmP);
		LibraryAPI.getInstance().controlData(frmL);
	} catch (ConstraintException e) 
	{
		// revert
		this.getData().addElement("project", projectData);
		LibraryAPI.getInstance().controlData(libraryData);
		e.printStackTrace();
	}
}

public MainAPI() 
{
	controlData(new ApplicationForm());
}

/**
 * Saves the project to a file
 * 
 * @param fileName
 * @throws IOException
 */
public void saveProject(String fileName) throws IOException
{
	// The extension check is case-sensitive, so "plan.EPB" is saved as "plan.EPB.epb".
	if ( ! fileName.endsWith(FILE_EXT))
		fileName += FILE_EXT;
	
	// write file
	File f = new File(fileName);
	projectWriter.writeFile(f, getLibraryData(), 
		(Form)getData().getElement("project"));
	
	// set the project file
	this.projectFile = f;
	// The current file and target dir change only after writeFile returns. If writing throws, the
	// previous file stays current.
	setTargetDir(this.projectFile);
}

public void openProject(String fileName) throws Exception 
{
	// get the file
	File f = new File(fileName);
	
	// This clears the library, sets the file to null and installs an empty project before the
	// reader fills them. If loadFile throws, that empty project remains and getProjectFile returns
	// null.
	makeNewProject();
	
	// load into form
	//TODO: move library load outside of filereader.
	projectReader.loadFile(f, LibraryAPI.getInstance().getData(),
			(Form)getData().getElement("project"));
	
	// set the project file
	this.projectFile = f;
	setTargetDir(this.projectFile);
}

public void makeNewProject(String projName) throws ConstraintException 
{
	// set project file to null
	this.projectFile = null;

	// get default project
	editStringValue(getDefaultFileName(), "filename");
	
	ProjectForm frmP = new ProjectForm(projName);
	getData().addElement("project", frmP);
	
	// Every new project empties the shared library.
	LibraryAPI.getInstance().clearLibrary();
}

/**
 * Makes a new project with the default name.
 * @throws ConstraintException
 */
public void makeNewProject() throws ConstraintException
{
	makeNewProject(getDefaultProjectName());
}

/**
 * @return the library data
 */
public Form getLibraryData()
{
	return LibraryAPI.getInstance().getData();
}

/**
 * @return the project file
 */
public File getProjectFile()
{
	return this.projectFile;
}

/**
 * Directory of the target file
 * 
 * @return the target directory, or null if it is not a directory
 */
public String getTargetDir() 
{
	Object f = getData().getElement("targetdir");
	
	if ( f == null)
		return null;
	
	// A stored path that is no longer a directory, for example one that was deleted, gives null.
	File test = new File((String)f);
	if ( test.isDirectory() )
		return (String)f;
	else
		return null; 
}

/**
 * Set target dir
 * 
 * @param f - file handle
 */
public void setTargetDir(File f)
{
	try {
		// getParent is null for a name with no directory part, such as "plan.epb".
		getData().addElement("targetdir", f.getParent());
	} catch (ConstraintException ce) {
		ce.printStackTrace();
	}
}

public void controlData(Form data) 
{
	super.controlData(data);
}

// test functions.
public void loadTestProject(String projName) throws ConstraintException
{
	// This starts from a project with the default name. projName only reaches the test loader,
	// which runs after the test library is built.
	makeNewProject();
	LibraryElements.makeLibrary((LibraryForm)LibraryAPI.getInstance().getData());
	GlobalTestCaseLoader testLoader = new GlobalTestCaseLoader();
	testLoader.makeProject((ProjectForm)getData().getElement("project"), projName);
}
public void loadTestLibrary()
{
	LibraryElements.makeLibrary((LibraryForm)LibraryAPI.getInstance().getData());
}
public void setDefaultFileName(String defaultFileName)
{
	this.defaultFileName = defaultFileName;
}

public String getDefaultFileName()
{
	return defaultFileName;
}

public void setDefaultProjectName(String defaultProjectName)
{
	this.defaultProjectName = defaultProjectName;
}

public String getDefaultProjectName()
{
	return defaultProjectName;
}


public static final String DEFAULT_COUNTRTY_CODE = "B";
}
