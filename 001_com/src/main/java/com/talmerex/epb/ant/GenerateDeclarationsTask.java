package com.talmerex.epb.ant;

import com.talmerex.epb.ant.declaration.EPBFileFilter;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.utilities.io.FileUtility;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * This is a custom ANT task.
 * <p> Generates the declarations for every epb file located in a base directory.</p>
 * 
 * <p> The declarations of each file are written to a directory next to that file,
 * named after the file plus the declarations directory suffix.</p>
 */
public class GenerateDeclarationsTask extends Task {
	private String basedir = "";
	private String declarationsDirectorySuffix = "";
    private File baseDirectoryFile = null;
    private MainAPI mainAPI = new MainAPI();
    private ProjectAPI projectAPI = new ProjectAPI();
    private FilenameFilter epbFileFilter = new EPBFileFilter();

    
    /**
     * Ant mandated setter.
     * Sets the basedir directory
     * @param basedir the directory where the files to parse are located.
    */
    public void setBasedir(String basedir){
        this.basedir = basedir;
        // Clear the cached File so the next getBaseDirectoryFile call builds it from the new
        // basedir.
        this.baseDirectoryFile = null;
    }

    /**
     * Ant mandated setter.
     * Sets the declarationsDirectorySuffix
     * @param declarationsDirectorySuffix the suffix appended to the name of each declarations directory.
    */
    public void setDeclarationsDirectorySuffix(String declarationsDirectorySuffix){
        this.declarationsDirectorySuffix = declarationsDirectorySuffix;
    }
    
    /**
     * Initializes the baseDirectoryFile variable
     * @return the directory where the files to parse are located.
     */
    public File getBaseDirectoryFile(){
        if(baseDirectoryFile == null){
            baseDirectoryFile = new File(basedir);
        }
        return baseDirectoryFile;
    }
    
    /** is actually doing the job
     * @throws BuildException
     */
    public void execute()
            throws
                BuildException{
        try{
            // listFiles returns null when the base directory is missing or unreadable. The
            // resulting exception is caught below.
            File[] files = getEPBFiles();
            for (int i = 0; i < files.length; i ++) {
            	// The directory is created before the project is opened, so it exists even when
            	// declaration creation fails.
            	File declarationsDirectory = createDeclarationsDirectory(files[i]);
                log("opening file: "+files[i], Project.MSG_DEBUG);
                // The project must be open first, because the declarations below are built from
                // the project and library data held by mainAPI.
                mainAPI.openProject(EPBFileFactory.createEPBFile(files[i]));
                log("saving all declarations", Project.MSG_DEBUG);                
                log("Creating declarations for example file " + files[i].getName() + ".");
                List invalidClaims = new LinkedList();
                invalidClaims.addAll(projectAPI.createAndSaveAllDeclarations(declarationsDirectory, mainAPI.getProjectData(), mainAPI.getLibraryData()));
                Iterator it = invalidClaims.iterator();
                while (it.hasNext()) {
                    ClaimForm claim = (ClaimForm) it.next();
                    log("Claim <" + getClaimName(claim) + "> in file " + files[i].getName() + " was not valid for creating the declaration.", Project.MSG_WARN);
                }
                // This is skipped when an exception occurs earlier in the iteration.
                mainAPI.destructData();
            }
            
        }catch(Throwable exc){
            String msg = "Problem writing the declaration of the examples.";
            log(msg, Project.MSG_ERR);
            throw new BuildException(msg, exc);
        }
        
    }

    /**
     * @param claim the claim
     * @return the sub project name of the claim, followed by its sub file name if present.
     */
    private String getClaimName(ClaimForm claim) {
        StringBuffer buf = new StringBuffer();
        // A missing element is appended as the text "null".
        buf.append(claim.getElement("subprojectname"));
        Object subFileName = (claim.getElement("subfilename"));
        if (subFileName != null) {
            buf.append(" - ");
            buf.append(subFileName);
        }
        return buf.toString();
    }

    /**
     * @return the epb files in the base directory.
     */
    private File[] getEPBFiles() {
        return getBaseDirectoryFile().listFiles(epbFileFilter);
    }

    /**
     * @param epbFile the epb file
     * @return the declarations directory created next to the epb file.
     */
    private File createDeclarationsDirectory(File epbFile) {
        File declarationsDirectoryFile = new File(epbFile.getParentFile(),getDeclarationsDirectoryName(epbFile));
        log("Creating declarations directory: "+declarationsDirectoryFile.getAbsolutePath(), Project.MSG_DEBUG);                
        // The result is ignored, so an existing directory is reused as it is.
        declarationsDirectoryFile.mkdir();
        return declarationsDirectoryFile;
    }

    /**
     * @param epbFile the epb file
     * @return the file name without extension, followed by the declarations directory suffix.
     */
    private String getDeclarationsDirectoryName(File epbFile) {
        // A space always separates the name from the suffix. With the suffix "decl", the name ends
        // in " decl".
        return FileUtility.removeExtension(epbFile.getName(), ".epb") + " " +declarationsDirectorySuffix;
    }
    
    /**
     * args[0] is the base directory and args[1] the suffix. Missing arguments keep the empty
     * defaults.
     */
    public static void main(String[] args) {
        
        GenerateDeclarationsTask task = new GenerateDeclarationsTask();
    	if(args.length >0){
	        //include the base directory, in which the files are located.
    		task.setBasedir(args[0]);
            if (args.length >1) {
                task.setDeclarationsDirectorySuffix(args[1]);
            }

    	}
    	task.execute();
    	System.exit(0);
    }
    
}
