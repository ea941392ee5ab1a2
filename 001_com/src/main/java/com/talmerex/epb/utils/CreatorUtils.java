/*
 * Helpers for exporting projects: writing a project and library as one named zip entry, choosing a
 * display label for a claim, and adding file extensions.
 */
package com.talmerex.epb.utils;

import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.EPBFileCurrent;
import com.talmerex.utilities.io.FileUtility;
import com.talmerex.utilities.io.NeverClosingOutputStream;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CreatorUtils{

	public final static String XML_EXTENSION = ".xml";

	public static void addEPBTo(ProjectForm project, LibraryForm library, ZipOutputStream out, String fileName) throws IOException {			
		
		// The entry must be opened before the write and closed after it. This method never closes
		// out itself, so the caller can add more entries and must finish the stream afterwards.
		ZipEntry entry = new ZipEntry(fileName);
		out.putNextEntry(entry);

		new EPBFileCurrent("").writeProject(project, library, new NeverClosingOutputStream(out));
		
		out.closeEntry();
	}

	/**
	 * The subfilename element is used when present, otherwise toString of the claim; the element
	 * is looked up twice, once for the test and once for the value.
	 */
	public static String getLabel(ClaimForm claim) {
		// if textfield subfilename != null, take the value entered in subfilename
		//   if null, take the toString() value of the claim		
		return (claim.getElement("subfilename")==null) ? claim.toString():claim.getElement("subfilename").toString();
	}
	
	public static String getEPBFileName(String fileName) {
		// The .epb suffix is added through FileUtility, in the same way as the XML suffix below.
		return FileUtility.addExtension(fileName, ".epb");
	}
	
	public static String getXMLFileName(String fileName) {
		return FileUtility.addExtension(fileName, XML_EXTENSION);
	}
	
}
