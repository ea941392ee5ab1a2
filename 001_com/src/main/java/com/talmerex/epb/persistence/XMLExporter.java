package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class used to export EPB projects to xml (EPB->epb XML format). This file
 * cannot be read back in.
 * 
 */
public class XMLExporter extends EPBFile {
	public XMLExporter(String location) {
		super(location);
	}

	/**
	 * Left empty: reading leaves project and library untouched and throws nothing. This is why
	 * exported files cannot be read back.
	 */
	@Override
	void readProject(ProjectForm project, LibraryForm library,
			InputStream input, IChangeLogger changeLogger)
			throws ConstraintFailedException, IOException {
	}

	@Override
	public void writeProject(ProjectForm project, LibraryForm library,
			OutputStream output) throws IOException {
		writeProjectImpl(output, library, project);
	}

	/**
	 * This export format reports no file version and returns null.
	 */
	@Override
	public String getFileVersion() {
		return null;
	}

}
