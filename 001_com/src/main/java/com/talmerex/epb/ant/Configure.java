package com.talmerex.epb.ant;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

/**
 * This is a custom ANT task.
 * It reads the input files and replaces every ${property} marker
 * with the value of the corresponding project property.
 */
public class Configure extends Task{
    /** the marker that marks a variable */
    public static final String MARKER = "${";
    /** the closing marker of a variable */
    public static final String CLOSEMARKER = "}";
    /** the files to replace*/
    private List<FileSet> filesets = new ArrayList<FileSet>();
    /** the target directory*/
    private String todir = "";
    
    /**
     * Ant mandated setter.
     * Sets the target directory
     * @param todir the target directory.
    */
    public void setTodir(String todir){
        this.todir=todir;
    }
    
    /** is actually doing the job
     * @throws BuildException
     */
    public void execute()
            throws
                BuildException{
        // Every file matched by every nested fileset goes into the same todir, keeping its path
        // relative to the fileset's base directory.
        log("injecting version information into the configuration files.");
        try{
            Iterator<FileSet> filesetsIterator = filesets.iterator();
            while(filesetsIterator.hasNext()){
                FileSet fileSet = filesetsIterator.next();
                DirectoryScanner directoryScanner = fileSet.getDirectoryScanner(getProject());
                File dir = fileSet.getDir(getProject());
                String[] fileNames = directoryScanner.getIncludedFiles();
                String basedir = dir.getAbsolutePath();
                log(basedir);
                String separator = System.getProperty("file.separator");
                for(int i=0;i<fileNames.length;i++){
                    // FileWriter does not create missing directories, so each subdirectory under
                    // todir must already exist; otherwise the IOException stops the task.
                    parseFile(basedir+separator+fileNames[i],todir+separator+fileNames[i]);
                }
            }
            
        }catch(IOException e){
            // The first failing file aborts the build, and files written before it stay in place.
            throw new BuildException(e);
        }        
    }
    
    /**
     * Parses a file, replacing all markers with their values
     * @param source the name of the file to parse
     * @param destination the name of the target file
     * @throws IOException
     */
    private void parseFile(String source, String destination)throws IOException{
        StringBuffer sb = new StringBuffer();
        File file = new File(source);
        log("injecting information into: " + file.getAbsolutePath());
        log("will save as: " + destination);
        
        // read File block
        FileReader fr = new FileReader(file);
        int c = 0;
        // FileReader and FileWriter both use the platform default encoding, so characters survive
        // the round trip only when that encoding can represent them.
        while((c = fr.read()) != -1){
            sb.append((char) c);
        }
        fr.close();
        fr = null;
                
        // blockwise Replacements    
        int spot = 0;
        
        // The loop ends only when no marker is left anywhere in the buffer.
        while(sb.indexOf(MARKER)!=-1){
            spot = sb.indexOf(MARKER,spot);
            if(spot!=-1){
                log("Marker found at " + spot, Project.MSG_DEBUG);
                log("Variable block opened at " + (spot+1), Project.MSG_DEBUG);
                // The first closing marker after the opening one ends the name, so a name cannot
                // contain a closing brace.
                int endSpot = sb.indexOf(CLOSEMARKER, spot);
                // The offset of 2 skips the two characters of MARKER.
                String variable = sb.substring(spot+2,endSpot);
                log("Variable identified as " + variable, Project.MSG_DEBUG);
                String value="";
                value = getProject().getProperty(variable);
                if(value==null){ value=""; }
                log("Replacing with " + value, Project.MSG_DEBUG);
                // Searching resumes at the same spot, so a value that itself contains a marker is
                // expanded as well.
                sb.replace(spot, endSpot+1, value);
            }    
        }

        // Finally writing to file 
        FileWriter fw = new FileWriter(destination);        
        fw.write(sb.toString());        
        fw.close();        
        fw = null;        
    }
   
    /**
     * Ant mandated method to add a FileSet to this task.
     * @param set the FileSet added.
     */
    public void addFileset(FileSet set) {
        this.filesets.add(set);
    }
    
    
    
}
