/*
 * Holds the folder locations for the four kinds of output, each set through a setter that accepts
 * any value. A setter logs a warning, but still stores the value, when it gets a non-null File
 * whose path is non-empty and which is not an existing directory. Only the EPB folder getter
 * replaces null, returning a File with an empty path, so callers such as the save dialog always
 * get an object to call toString on.
 */
package com.talmerex.epb.files;

import java.io.File;

import org.apache.log4j.Logger;

public class FileAndFolderLocations {

	private static final Logger logger = Logger.getLogger( FileAndFolderLocations.class );
	
	private File declarationFolder = null;
	private File startverklaringFolder = null;
	private File communicationSheetFolder = null;
	private File epbFolder = null;

	public File getDeclarationFolder() {

		return declarationFolder;
	}

	public void setDeclarationFolder( File declarationFolder ) {
		// Null and empty paths count as unset and are stored without a warning; any other path
		// must be an existing directory, or a warning is logged, yet the value is kept either way.
		if ( declarationFolder != null && !"".equalsIgnoreCase(declarationFolder.getPath()) && !isExistingDirectory(declarationFolder) )
			logger.warn( "De map voor EPB-Aangiftes moet een bestaande map zijn." );

		this.declarationFolder = declarationFolder;
	}

	public File getStartverklaringFolder() {

		return startverklaringFolder;
	}

	public void setStartverklaringFolder( File startverklaringFolder ) {

		if ( startverklaringFolder != null && !"".equalsIgnoreCase(startverklaringFolder.getPath()) && !isExistingDirectory(startverklaringFolder) )
			logger.warn( "De map voor EPB-Startverklaringen moet een bestaande map zijn." );

		this.startverklaringFolder = startverklaringFolder;
	}

	public File getCommunicationSheetFolder() {

		return communicationSheetFolder;
	}

	public void setCommunicationSheetFolder( File communicationSheetFolder ) {

		if ( communicationSheetFolder != null && !"".equalsIgnoreCase(communicationSheetFolder.getPath()) && !isExistingDirectory(communicationSheetFolder) )
			logger.warn( "De map voor Resultatenformulieren moet een bestaande map zijn." );

		this.communicationSheetFolder = communicationSheetFolder;
	}

	/**
	 * Returns false for null, for regular files and for paths that do not exist.
	 */
	private boolean isExistingDirectory( File file ) {

		return file != null && file.isDirectory() && file.exists();
	}

	/**
	 * Never returns null: an unset folder comes back as a File with an empty path.
	 */
	public File getEpbFolder() {
		if (epbFolder != null)
			return epbFolder;
		else
			return new File( "" );
	}

	public void setEpbFolder( File epbFolder ) {

		if ( epbFolder != null && !"".equalsIgnoreCase(epbFolder.getPath()) && !isExistingDirectory(epbFolder) )
			logger.warn( "De map voor EPB-bestanden moet een bestaande map zijn." );

		this.epbFolder = epbFolder;
	}
}
