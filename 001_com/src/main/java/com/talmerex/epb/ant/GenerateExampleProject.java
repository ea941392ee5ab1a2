package com.talmerex.epb.ant;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.tests.GTC3.GTC3_D1_Project;
import com.talmerex.epb.tests.GTC3.GTC3_D2_Project;
import com.talmerex.epb.tests.GTC3.GTC3_D3_Project;
import com.talmerex.epb.tests.GTC3.GTC3_D4_Project;
import com.talmerex.epb.tests.framework.GTCProject;

import java.io.File;
import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * This is a custom ANT task.
 * <p> Generates the GTC example projects and saves them at a given location.</p>
 * 
 * <p> The location of the files is by default the current directory.</p>
 */
public class GenerateExampleProject extends Task {
	/**
	 * By default, files go to the current working directory.
	 */
	private String basedir = ".";
    private String GTC1 = "GTC1";
    private String GTC3_D1 = "GTC3_D1";
    private String GTC3_D2 = "GTC3_D2";
    private String GTC3_D3 = "GTC3_D3";
    private String GTC3_D4 = "GTC3_D4";
    
    /** is actually doing the job
     * @throws BuildException
     */
    public void execute()
            throws
                BuildException{
        // The files are written in this fixed order. A failure skips the rest, while files already
        // written remain on disk.
        try{
            saveGTC1();
            saveGTC3_D1();
            saveGTC3_D2();
            saveGTC3_D3();
            saveGTC3_D4();
        }catch(Exception ex){
            String msg = "Could not create all GTC example projects.";
            log(msg, Project.MSG_ERR);
            throw new BuildException(msg, ex);
        }
        
    }
    
    /**
     * Writes the GTC1 example file
     * @throws IOException
     * @throws ConstraintFailedException
     */
    private void saveGTC1() throws IOException, ConstraintFailedException {
        // The file name has no extension. The string passed to the project constructor is separate
        // from it.
        saveFile(new GTC1Project("saveGTC1"),EPBFileFactory.createNewEPBFile(makeFullFileName(GTC1)));
        log("Example file " + GTC1 + " created.");
    }
    
    /**
     * Writes the GTC3_D1 example file
     * @throws IOException
     * @throws ConstraintFailedException
     */
    private void saveGTC3_D1() throws IOException, ConstraintFailedException {
        saveFile(new GTC3_D1_Project("saveGTC3_D1"),EPBFileFactory.createNewEPBFile(makeFullFileName(GTC3_D1)));
        log("Example file " + GTC3_D1 + " created.");
    }
    
    /**
     * Writes the GTC3_D2 example file
     * @throws IOException
     * @throws ConstraintFailedException
     */
    private void saveGTC3_D2() throws IOException, ConstraintFailedException {
        saveFile(new GTC3_D2_Project("saveGTC3_D2"),EPBFileFactory.createNewEPBFile(makeFullFileName(GTC3_D2)));
        log("Example file " + GTC3_D2 + " created.");
    }

    /**
     * Writes the GTC3_D3 example file
     * @throws IOException
     * @throws ConstraintFailedException
     */
    private void saveGTC3_D3() throws IOException, ConstraintFailedException {
        saveFile(new GTC3_D3_Project("saveGTC3_D3"),EPBFileFactory.createNewEPBFile(makeFullFileName(GTC3_D3)));
        log("Example file " + GTC3_D3 + " created.");
    }

    /**
     * Writes the GTC3_D4 example file
     * @throws IOException
     * @throws ConstraintFailedException
     */
    private void saveGTC3_D4() throws IOException, ConstraintFailedException {
        saveFile(new GTC3_D4_Project("saveGTC3_D4"),EPBFileFactory.createNewEPBFile(makeFullFileName(GTC3_D4)));
        log("Example file " + GTC3_D4 + " created.");
    }

    /**
     * Actually writes the file
     * @param tester the GTC Project
     * @param file the EPB file to write to.
     * @throws IOException
     */
    private void saveFile(GTCProject tester, EPBFile file) throws IOException {
        String msg = "writing example to "+file.getAbsolutePath();
        log(msg);
        // The project form and its library form are written into the same file.
        file.writeProject(tester.getProjectForm(),tester.getLibrary().getLibraryForm());
    }
      
    /**
     * Make the file name.
     * @param filename the file name
     * @return the full filename, based on the basedir setting.
     */
    private String makeFullFileName(String filename) {
        // For example, basedir "out" and "GTC1" give out/GTC1, using the platform separator.
        return new File(basedir, filename).getPath();
    }
    
    
    /**
     * Ant mandated setter.
     * Sets the basedir
     * @param basedir the target directory.
    */
    public void setBasedir(String basedir){
        this.basedir = basedir;
    }
    
    /**
     * Only args[0], the target directory, is read.
     */
    public static void main(String[] args) {
        
    	GenerateExampleProject task = new GenerateExampleProject();
    	if(args.length >0){
	        //include the base directory.
    		task.setBasedir(args[0]);
    	}
    	task.execute();
    	System.exit(0);
    }
}
