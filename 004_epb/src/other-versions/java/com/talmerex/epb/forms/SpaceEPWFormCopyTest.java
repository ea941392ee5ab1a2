/*
 * Checks that copying the EPW subfile of the global test case GTC1 reproduces the space and supply
 * grate chain, with parent links that point inside the copy. It also checks that the supply grate
 * and space calculations run on both the original and the copied forms. The test passes as long as
 * the assertions hold and no calculation throws.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.apis.application.GlobalTestCaseLoader;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.tests.LibraryElements;

import junit.framework.TestCase;

public class SpaceEPWFormCopyTest extends TestCase {
	

	FormComparer comparer = new FormComparer();
	
	

	ProjectForm project;

	
	GlobalTestCaseLoader loader;
	
	SubFileForm subFile;
	
	/**
	 * A library is built and populated first, then the loader fills the project from GTC1, and the
	 * EPW subfile is read from the loader's project elements.
	 */
	public void setUp() throws ConstraintException {
		LibraryForm library = new LibraryForm();
		LibraryElements.makeLibrary(library);
		
		project = new ProjectForm();
		
		loader = new GlobalTestCaseLoader();
		loader.makeProject(project,
				"GTC1");
		subFile = loader.projectElements1.woonblok_EPW_file;
	}
	
	public void tearDown () {
		project = null;
		loader = null;
		subFile = null;
	}

	public final void testCopyEPWSpace() throws Exception {
		// The local variable shadows the field; both refer to the same subfile.
		SubFileForm subFile = this.subFile;
		
		Form volumeForm = (Form) subFile.getElement("volume");
		
		// Index 0 at each level takes the first energy sector, then its first space, then that
		// space's first supply grate.
		Form energySectorForm = volumeForm.getElementForIndex("energysectors", 0);
		
		Form closetForm = energySectorForm.getElementForIndex("spaces", 0);
		
		Form sgForm = closetForm.getElementForIndex("supplygrates", 0);
		
		
		
		
		// The copy is navigated along the same path and indices as the original, so the two supply
		// grates can be compared one to one.
		volumeForm = (Form) subFile.copy().getElement("volume");
		
		energySectorForm = volumeForm.getElementForIndex("energysectors", 0);
		
		
		
		Form closetCopy = energySectorForm.getElementForIndex("spaces", 0);
		
		Form copySg = closetCopy.getElementForIndex("supplygrates", 0);
		
		
		
		
		// Each grate's parent must be the space on its own side, which shows the copied grate is
		// attached to the copied space and not to the original.
		assertEquals(closetForm ,sgForm.getElement("parent"));
		assertEquals(closetCopy, copySg.getElement("parent"));
		assertTrue(comparer.compare(sgForm, copySg, 0));
		
		
		// These calculation calls have no assertions; any exception they throw fails the test.
		SupplyGrateAPI sgAPI = new SupplyGrateAPI();
		sgAPI.controlData(sgForm);
		sgAPI.calculateDesignRate();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(closetCopy);
		spaceAPI.calculateMinRate();
		
		sgAPI = new SupplyGrateAPI();
		sgAPI.controlData(copySg);
		sgAPI.calculateDesignRate();
		
		
		
	}

	

}
