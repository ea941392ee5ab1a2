package com.talmerex.epb.declaration;

import com.talmerex.epb.declaration.document.EPBAangifteBericht;
import com.talmerex.epb.declaration.generator.GeneratorFactory;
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
 * This class is responsible for creating EPB declarations.<br>
 * A new declaration instance is needed for each declaration you want to create.
 */
public class DeclarationCreator {

	/**
	 * Extension appended to generated names and stripped again to get the base name of the zip
	 * entries.
	 */
	public static final String DECLARATION_FILE_EXTENSION = ".epba";
	private static Logger logger = Logger.getLogger(DeclarationCreator.class);
	/**
	 * Level 9 is the highest zlib compression level.
	 */
	private static final int DEFAULT_DEFLATION_LEVEL = 9;
	/**
	 * One static generator is shared by every call of getDefaultFileName.
	 */
	private static IDeclarationNameGenerator nameGenerator = new DefaultNameGenerator();
	
	private ClaimForm claim;
	private ProjectForm project;
	private LibraryForm library;
	
	/**
	 * 
	 * @param claim Claim that will be declared in the target file
	 * @param project Project that is used to build above the claim
	 * @param library that is used for resolving codes
	 */
	public DeclarationCreator(ClaimForm claim, ProjectForm project, LibraryForm library){
		// Fails fast at construction rather than partway through writing a file.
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
	 * Method for retrieving the default name for the given claim.
	 */
	public static String getDefaultFileName(final ClaimForm claim){
		// Separators are removed after the extension is added, so the removal also runs over the
		// extension.
		String defaultFileName = FileUtility.addExtension(nameGenerator.generateName(claim), DECLARATION_FILE_EXTENSION);
		
		for(int i = 0; i < DeclarationUtility.invalidDefaultFileSeperators.length; i++) {
			defaultFileName = StringUtils.remove(defaultFileName, DeclarationUtility.invalidDefaultFileSeperators[i]);
		}
		
		return defaultFileName;
	}
	
	/**
	 * Ensures that the given file has the declaration extension.
	 * 
	 * @param file
	 */
	public static File ensureDeclarationFileExtension(File file){
		return FileUtility.ensureExtension(file, DECLARATION_FILE_EXTENSION);
	}
	
	/**
	 * Creates the declaration to the file at location<br>
	 * 
	 * @param location
	 */
	public void createDeclaration(File location) throws DeclarationSaveFailedException{
		// A null location gives an unchecked IllegalArgumentException, not
		// DeclarationSaveFailedException.
		if(location == null)
			throw new IllegalArgumentException("Can not create a declaration if no location is given.");
		
		FileOutputStream fos = null;
		try {			
			// An existing file at location is overwritten. On failure, whatever was already
			// written stays on disk.
			fos = new FileOutputStream(location);
			// Both zip entry names are derived from the file name without its extension.
			create(fos, getBaseFileName(location));			
		} catch (FileNotFoundException fnfe){
			logger.error("Creating/saving declaration threw an exception.");
			throw new DeclarationSaveFailedException(fnfe);
		} catch (IOException  exc) {
			logger.error("Creating/saving declaration threw an exception.", exc);
			throw new DeclarationSaveFailedException(exc);
		} finally {
			// Also covers a failure before the zip stream wraps fos. An exception thrown from this
			// finally replaces any exception from the try block.
			try {
				if(fos != null)
					fos.close();
			} catch (IOException e) {
				logger.error("Creating/saving/closing declaration threw an exception.", e);
				throw new DeclarationSaveFailedException(e);							// let others know...
			}
		}
	}

	/**
	 * Archive layout: the XML entry first, then the EPB entry. Closing zipOut writes the zip
	 * directory and closes output.
	 */
	private void create(OutputStream output, String baseFileName) throws IOException {
		
		ZipOutputStream zipOut = null;
		
		try {
			zipOut = new ZipOutputStream(new BufferedOutputStream(output));
			
			// Must run before the first entry, because the level only applies to entries written
			// afterwards.
			setDeflationLevel(zipOut);
			
			addDeclarationXMLTo(zipOut, CreatorUtils.getXMLFileName(baseFileName));
			
			CreatorUtils.addEPBTo(project, library, zipOut, CreatorUtils.getEPBFileName(baseFileName));
			
		} finally {
			if(zipOut != null)
				zipOut.close();
		}		
	}

	private void setDeflationLevel(ZipOutputStream zipOut) {
		zipOut.setLevel(DEFAULT_DEFLATION_LEVEL);
	}

	private void addDeclarationXMLTo(ZipOutputStream zipOut, String fileName) throws IOException {
		// create the entry
		ZipEntry entry = new ZipEntry(fileName);		
		zipOut.putNextEntry(entry);
		
		// Add the declaration into the entry
		EPBAangifteBericht declaration = new GeneratorFactory().createEPBAangifteBerichtGenerator().generate(claim);
		// The writer closes the stream it is given. The wrapper keeps zipOut open for closeEntry
		// and the EPB entry that follows.
		new XMLDeclarationWriter().writeXML(new NeverClosingOutputStream(zipOut), declaration);
		
		// close the entry
		zipOut.closeEntry();
	}

	private String getBaseFileName(File location) {
		// Strips the declaration extension so the base name can name both entries.
		return FileUtility.removeExtension(location.getName(), DECLARATION_FILE_EXTENSION);
	}	
}
