/*
 * Writes a startverklaring file for one claim: a zip archive that holds the generated
 * startverklaring XML and an EPB entry built from the project and library, both named from the
 * target file's base name. createStartverklaring opens the file, and create wraps it in a buffered
 * ZipOutputStream, adds the XML entry first and then the EPB entry through CreatorUtils, and
 * closes the zip before the file stream is closed. The static helpers build a default ".epbs" name
 * from the claim through a shared name generator. I/O failures reach the caller as
 * StartverklaringSaveFailedException.
 */
package com.talmerex.epb.declaration;

import com.talmerex.epb.declaration.document.EPBStartverklaringBericht;
import com.talmerex.epb.declaration.generator.GeneratorFactory;
import com.talmerex.epb.declaration.generator.epbstartverklaring.DefaultStartverklaringNameGeneratorImpl;
import com.talmerex.epb.declaration.generator.epbstartverklaring.StartverklaringNameGenerator;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.CreatorUtils;
import com.talmerex.utilities.io.FileUtility;
import com.talmerex.utilities.io.NeverClosingOutputStream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for creating EPB startverklaringen.<br>
 * For each startverklaring you want to create, you need a new instance.
 *
 */
public class StartverklaringCreator {

	private static Logger logger = Logger.getLogger(StartverklaringCreator.class);
	
	/**
	 * The file extension on all startverklaring files
	 */
	public static final String STARTVERKLARING_FILE_EXTENSION = ".epbs";
	
	/**
	 * 9 is the highest deflate level, giving the smallest archive for the most CPU time.
	 */
	private static final int DEFAULT_DEFLATION_LEVEL = 9;	
	/**
	 * Static, so one generator instance serves every call of getStartverklaringDefaultFileName.
	 */
	private static StartverklaringNameGenerator nameGenerator = new DefaultStartverklaringNameGeneratorImpl();
	
	private ClaimForm claim;
	private ProjectForm project;
	private LibraryForm library;
	
	public StartverklaringCreator(ClaimForm claim, ProjectForm project, LibraryForm library){
		// All checks run before any field is set, so a constructed instance never holds a null
		// claim, project or library.
		if(claim == null)
			throw new IllegalArgumentException("Can not create a declaration for a claim if no claim is given.");
			
		if(project == null)
			throw new IllegalArgumentException("The DeclarationCreator needs the project to create the EPB-file, but it was not provided.");
		
		if(library == null)
			throw new IllegalArgumentException("The DeclarationCreator needs the library to create the EPB-file, but it was not provided.");
		
		this.claim = claim;
		this.project = project;
		this.library = library;
	}

	/**
	 * Method for retrieving the default file name for the given claim.
	 */
	public static String getStartverklaringDefaultFileName(final ClaimForm claim){
		// The extension is added before the separators are removed, so the removal applies to the
		// whole name including the extension.
		String defaultFileName = FileUtility.addExtension(nameGenerator.generateName(claim), STARTVERKLARING_FILE_EXTENSION);
		
		for(int i = 0; i < DeclarationUtility.invalidDefaultFileSeperators.length; i++) {
			// Each listed string is deleted wherever it occurs, not replaced, so the parts on
			// either side run together.
			defaultFileName = StringUtils.remove(defaultFileName, DeclarationUtility.invalidDefaultFileSeperators[i]);
		}
		
		return defaultFileName;
	}
	
	/**
	 * Ensures that the given file has the startverklaring extension.
	 * 
	 * @param file
	 */
	public static File ensureStartverklaringFileExtension(File file){
		return FileUtility.ensureExtension(file, STARTVERKLARING_FILE_EXTENSION);
	}

	/**
	 * Creates the startverklaring to the file at location<br>
	 * 
	 * @param location
	 * @throws StartverklaringSaveFailedException when it could not save the file correctly
	 */
	public void createStartverklaring(File location) throws StartverklaringSaveFailedException{
		// A null location fails at once with an unchecked exception instead of the checked save
		// exception.
		if(location == null)
			throw new IllegalArgumentException("Can not create a startverklaring if no location is given.");
		
		FileOutputStream fos = null;
		try {			
			// Creates the file or truncates an existing one; a missing parent directory or a
			// directory path raises FileNotFoundException.
			fos = new FileOutputStream(location);
			create(fos, getBaseFileName(location));			
		} catch (FileNotFoundException fnfe){
			// FileNotFoundException is a subclass of IOException, so this catch must come first;
			// it logs without the stack trace, but the cause is kept in the thrown exception.
			logger.error("Creating/saving startverklaring threw an exception.");
			throw new StartverklaringSaveFailedException(fnfe);
		} catch (IOException  exc) {
			logger.error("Creating/saving startverklaring threw an exception.", exc);
			throw new StartverklaringSaveFailedException(exc);
		} finally {
			try {
				// Runs on every path; an exception thrown here replaces any exception already
				// leaving the try block.
				if(fos != null)
					fos.close();
			} catch (IOException e) {
				logger.error("Creating/saving/closing startverklaring threw an exception.", e);
				throw new StartverklaringSaveFailedException(e);							// let others know...
			}
		}
	}

	private void create(OutputStream output, String baseFileName) throws IOException {
		
		// Kept null until construction succeeds, so the finally block closes only a stream that
		// exists.
		ZipOutputStream zipOut = null;
		
		try {
			// Closing zipOut writes the zip's central directory and closes the buffer and the file
			// stream beneath it, so the later fos.close has no further effect.
			zipOut = new ZipOutputStream(new BufferedOutputStream(output));
			zipOut.setLevel(DEFAULT_DEFLATION_LEVEL);
			
			// The XML entry is written before the EPB entry, and CreatorUtils derives both entry
			// names from the same base name.
			addStartverklaringXMLTo(zipOut, CreatorUtils.getXMLFileName(baseFileName));
			
			CreatorUtils.addEPBTo(project, library, zipOut, CreatorUtils.getEPBFileName(baseFileName));
			
		} finally {
			// Runs even when writing an entry fails.
			if(zipOut != null)
				zipOut.close();
		}		
	}

	private void addStartverklaringXMLTo(ZipOutputStream zipOut, String fileName) throws IOException {
		// create the entry
		ZipEntry entry = new ZipEntry(fileName);		
		// An entry has to be opened before its bytes are written and closed afterwards, so that
		// putNextEntry for the EPB entry starts a new one.
		zipOut.putNextEntry(entry);
		
		// Add the startverklaring into the entry
		EPBStartverklaringBericht startverklaring = new GeneratorFactory().createEPBStartverklaringBerichtGenerator().generate(claim);
		// writeXML closes the stream it is given, so zipOut is passed inside
		// NeverClosingOutputStream; the zip stream must stay open for closeEntry and the EPB
		// entry.
		new XMLStartverklaringWriter().writeXML(new NeverClosingOutputStream(zipOut), startverklaring);
		
		// close the entry
		zipOut.closeEntry();
	}

	private String getBaseFileName(File location) {
		// The base name is the file name without the ".epbs" extension, and both archive entry
		// names are built from it.
		return FileUtility.removeExtension(location.getName(), STARTVERKLARING_FILE_EXTENSION);
	}
}
