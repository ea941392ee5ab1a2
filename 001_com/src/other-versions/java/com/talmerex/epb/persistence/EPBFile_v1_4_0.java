/*
 * Reads a project stored in the 1.4 format by binding an UnmarshallHelper to the NS_1_4 namespace
 * and the caller's change logger. A ProjectUnmarshaller_v1_4_0 built on that helper does the work.
 * The inherited getXmlDocument parses the stream, and the unmarshaller fills the given ProjectForm
 * in place, resolving against the library. Nothing is returned; failures surface as
 * ConstraintFailedException or IOException.
 */
package com.talmerex.epb.persistence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.persistence.changelog.IChangeLogger;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.v1_4_0.ProjectUnmarshaller_v1_4_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EPBFile_v1_4_0 extends EPBFile {

	/*
	 * =============================================================================
	 * CONSTRUCTOR
	 * =============================================================================
	 */
	
	public EPBFile_v1_4_0(File file) {
		super(file);
	}
	
	public EPBFile_v1_4_0(String fileName) {
		super(fileName);
	}
	
	/*
	 * =============================================================================
	 * READ PROJECT
	 * =============================================================================
	 */
	@Override
	public void readProject(ProjectForm projectForm, LibraryForm library,
			InputStream stream, IChangeLogger changeLogger)
			throws ConstraintFailedException, IOException {
		
		// A fresh helper is made for each read, so namespace and change-logger state are not
		// shared between calls.
		UnmarshallHelper helper = new UnmarshallHelper(EPBNameSpaces.NS_1_4, changeLogger);
		ProjectUnmarshaller_v1_4_0 unmarshaller = new ProjectUnmarshaller_v1_4_0(helper);
		
		// The project form is filled in place rather than returned, so the caller's ProjectForm
		// instance holds the result.
		unmarshaller.unmarshall(this.getXmlDocument(stream), library, projectForm);
	}
}
