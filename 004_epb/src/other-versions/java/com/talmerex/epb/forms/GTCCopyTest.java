package com.talmerex.epb.forms;

import com.talmerex.epb.apis.application.GlobalTestCaseLoader;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.tests.LibraryElements;

import junit.framework.TestCase;

/**
 * This class is a test for the copy method of forms with the use of the
 * global test cases.
 */
public abstract class GTCCopyTest extends TestCase {


	public ProjectForm originalProject;

	public LibraryForm originalLibrary;

	protected static final String PREFIX = "COPY OF ";

	protected GlobalTestCaseLoader loader;


	/**
	 * Set up the test with a library and a
	 * project that are populated by a global test case.
	 */
	public final void setUp()throws Exception {
		originalLibrary = new LibraryForm();
		LibraryElements.makeLibrary(originalLibrary);

		originalProject = new ProjectForm();

		// setUp is final, so subclasses customise it only through this call. It runs last, after
		// the library is populated and a fresh empty project is created.
		loader = loadGTCProject();
	}

	/**
	 * Concrete classes must specify how to make this project
	 */
	public abstract GlobalTestCaseLoader loadGTCProject() throws Exception;


	/**
	 * Nullifies the library and project.
	 */
	public final void tearDown() {
		// tearDown is final; it drops the references so each test starts from a new setUp.
		originalLibrary = null;
		originalProject = null;

		loader = null;

	}

	public LibraryForm getOriginalLibrary() {
		return originalLibrary;
	}

	public void setOriginalLibrary(LibraryForm originalLibrary) {
		this.originalLibrary = originalLibrary;
	}

	public ProjectForm getOriginalProject() {
		return originalProject;
	}

	public void setOriginalProject(ProjectForm originalProject) {
		this.originalProject = originalProject;
	}

}
