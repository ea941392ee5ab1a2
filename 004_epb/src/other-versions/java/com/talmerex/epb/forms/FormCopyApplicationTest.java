/*
 * Checks that copy() on sub-file forms and on library item forms gives a form that FormComparer
 * judges equal to its source. Before each test, setUp builds two projects through
 * GlobalTestCaseLoader, from "GTC1" and "GTC3", and stores their sub-files in fields. Each
 * sub-file test passes one of those fields to assertSubFileCopy. testCopyLibElements fills a
 * library with LibraryElements.makeLibrary and then checks each static item with
 * assertLibraryItemCopy. JUnit 3 calls setUp before and tearDown after every test method, so each
 * test works on freshly built forms.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.apis.application.GlobalTestCaseLoader;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.tests.LibraryElements;

import junit.framework.TestCase;

public class FormCopyApplicationTest extends TestCase {
	/**
	 * A single comparer serves both helpers; JUnit 3 makes a new TestCase instance per test
	 * method, so it is never shared between tests.
	 */
	FormComparer comparer = new FormComparer();
		/**
		 * The indentation shows where each field comes from: the project1 sub-files are read from
		 * loader1.projectElements1, and the project3 ones from loader3.projectElements3.
		 */
		ProjectForm project1;
			GlobalTestCaseLoader loader1;
				SubFileForm woonblokEpw1;
				SubFileForm kantoorEpu1;
				SubFileForm werkvloerKv;
				SubFileForm werkvloerUv;
				SubFileForm overloopUkv;
				SubFileForm traphalUk;
				SubFileForm patio;
		ProjectForm project3;
			GlobalTestCaseLoader loader3;
				SubFileForm woonblokEpw2;
				SubFileForm kantoorEpu2;


	/**
	 * Both projects are rebuilt before every test, even though each test reads only one sub-file.
	 * A ConstraintException raised while building them reports the test as an error rather than a
	 * failure.
	 */
	public void setUp() throws ConstraintException {
		project1 = new ProjectForm();
		loader1 = new GlobalTestCaseLoader();
		// makeProject fills both project1 and loader1.projectElements1, so the sub-file fields
		// below can only be read after this call.
		loader1.makeProject(project1, "GTC1");
		woonblokEpw1 = loader1.projectElements1.woonblok_EPW_file;
		kantoorEpu1 = loader1.projectElements1.kantoor_EPU_file;
		werkvloerKv = loader1.projectElements1.werkvloer_KV_file;
		werkvloerUv = loader1.projectElements1.werkvloer_UV_file;
		overloopUkv = loader1.projectElements1.overloop_UKV_file;
		traphalUk = loader1.projectElements1.traphal_UK_file;
		patio = loader1.projectElements1.patio_file;

		project3 = new ProjectForm();
		loader3 = new GlobalTestCaseLoader();
		// The "GTC3" case is read through projectElements3, not projectElements1; only its EPW and
		// EPU sub-files are kept.
		loader3.makeProject(project3, "GTC3");
		woonblokEpw2 = loader3.projectElements3.woonblok_EPW_file;
		kantoorEpu2 = loader3.projectElements3.kantoor_EPU_file;
	}
	/**
	 * The suite keeps TestCase instances alive after they run, so clearing these references lets
	 * the built projects be freed between tests.
	 */
	public void tearDown(){
		project1 = null;
		loader1= null;
		woonblokEpw1= null;
		kantoorEpu1= null;
		werkvloerKv= null;
		werkvloerUv= null;
		overloopUkv= null;
		traphalUk= null;
		patio= null;

		project3 = null;
		loader3=null;
		woonblokEpw2= null;
		kantoorEpu2= null;
	}

	/**
	 * The nine sub-file tests differ only in the fixture they pass. Each one leaves its sub-file
	 * with a null "parent" entry, which is harmless because setUp rebuilds it for the next test.
	 */
	public final void testCopyEPW1Subfile() throws Exception {
		assertSubFileCopy(woonblokEpw1);
	}

	public final void testCopyEPU1Subfile() throws Exception {
		assertSubFileCopy(kantoorEpu1);
	}

	public final void testCopyEPW2Subfile() throws Exception {
		assertSubFileCopy(woonblokEpw2);
	}

	public final void testCopyEPU2Subfile() throws Exception {
		assertSubFileCopy(kantoorEpu2);
	}

	public final void testCopyKVSubFile() throws Exception {
		assertSubFileCopy(werkvloerKv);
	}

	public final void testCopyUVSubFile() throws Exception {
		assertSubFileCopy(werkvloerUv);
	}

	public final void testCopyUKVSubFile() throws Exception {
		assertSubFileCopy(overloopUkv);
	}

	public final void testCopyUKSubFile()  throws Exception {
		assertSubFileCopy(traphalUk);
	}

	public final void testCopyAORSubFile() throws Exception {
		assertSubFileCopy(patio);
	}

	/**
	 * makeLibrary runs before any LibraryElements item is read, so the items checked are the ones
	 * it leaves in those static fields.
	 */
	public final void testCopyLibElements()  throws Exception {

		LibraryForm library = new LibraryForm();
		LibraryElements.makeLibrary(library);
		ProjectForm project = new ProjectForm();
		GlobalTestCaseLoader testCaseLoader = new GlobalTestCaseLoader();
		testCaseLoader.makeProject(project, "GTC1");

		// Each call stops the test at the first item whose copy does not compare equal, so items
		// further down the list are not checked in that run.
		assertLibraryItemCopy(LibraryElements.sun1);
		assertLibraryItemCopy(LibraryElements.sun2);
		assertLibraryItemCopy(LibraryElements.sun3);
		assertLibraryItemCopy(LibraryElements.sun4);
		assertLibraryItemCopy(LibraryElements.sun5);
		assertLibraryItemCopy(LibraryElements.sun6);
		assertLibraryItemCopy(LibraryElements.luik1);
		assertLibraryItemCopy(LibraryElements.luik2);
		assertLibraryItemCopy(LibraryElements.DrsR1);
		assertLibraryItemCopy(LibraryElements.DrsR2);
		assertLibraryItemCopy(LibraryElements.DrsR3);
		assertLibraryItemCopy(LibraryElements.DrsR4);
		assertLibraryItemCopy(LibraryElements.DrsR5);
		assertLibraryItemCopy(LibraryElements.DrsR6);
		assertLibraryItemCopy(LibraryElements.ToevR1);
		assertLibraryItemCopy(LibraryElements.ToevR2);
		assertLibraryItemCopy(LibraryElements.ToevR3);
		assertLibraryItemCopy(LibraryElements.ToevR4);
		assertLibraryItemCopy(LibraryElements.ToevR5);
		assertLibraryItemCopy(LibraryElements.ToevR6);
		assertLibraryItemCopy(LibraryElements.ToevR7);
		assertLibraryItemCopy(LibraryElements.AfvR1);
		assertLibraryItemCopy(LibraryElements.AfvR2);
		assertLibraryItemCopy(LibraryElements.AfvR3);
		assertLibraryItemCopy(LibraryElements.AfvR4);
		assertLibraryItemCopy(LibraryElements.AfvR5);
		assertLibraryItemCopy(LibraryElements.comp01);
		assertLibraryItemCopy(LibraryElements.co2);
		assertLibraryItemCopy(LibraryElements.condenserende_ketel);
		assertLibraryItemCopy(LibraryElements.niet_condenserende_ketel);
		assertLibraryItemCopy(LibraryElements.luchtverwarming);
		assertLibraryItemCopy(LibraryElements.electrische_verwarming);
		assertLibraryItemCopy(LibraryElements.coKEt01);
		assertLibraryItemCopy(LibraryElements.coKEt02);
		assertLibraryItemCopy(LibraryElements.coKEt03);
		assertLibraryItemCopy(LibraryElements.heatgain1);
		assertLibraryItemCopy(LibraryElements.heterogenelayer1);
		assertLibraryItemCopy(LibraryElements.niet_gelijmd_A);
		assertLibraryItemCopy(LibraryElements.niet_gelijmd_B);
		assertLibraryItemCopy(LibraryElements.gelijmd_A);
		assertLibraryItemCopy(LibraryElements.gelijmd_B);
		assertLibraryItemCopy(LibraryElements.gelijmd_C);
		assertLibraryItemCopy(LibraryElements.ip3);
		assertLibraryItemCopy(LibraryElements.maconnerie_interieure);
		assertLibraryItemCopy(LibraryElements.maconnerie_exterieure);
		assertLibraryItemCopy(LibraryElements.beton_arme);
		assertLibraryItemCopy(LibraryElements.isolant);
		assertLibraryItemCopy(LibraryElements.paroi_equivalente);
		assertLibraryItemCopy(LibraryElements.laines_minerales);
		assertLibraryItemCopy(LibraryElements.verre_cellulair);
		assertLibraryItemCopy(LibraryElements.beton_de_pente);
		assertLibraryItemCopy(LibraryElements.gl01);
		assertLibraryItemCopy(LibraryElements.gl02);
		assertLibraryItemCopy(LibraryElements.gl03);
		assertLibraryItemCopy(LibraryElements.gl04);
		assertLibraryItemCopy(LibraryElements.gl05);
		assertLibraryItemCopy(LibraryElements.gl06);
		assertLibraryItemCopy(LibraryElements.gl07);
		assertLibraryItemCopy(LibraryElements.gl08);
		assertLibraryItemCopy(LibraryElements.opDoor01);
		assertLibraryItemCopy(LibraryElements.opDoor02);
		assertLibraryItemCopy(LibraryElements.opDoor03);
		assertLibraryItemCopy(LibraryElements.opDoor04);
		assertLibraryItemCopy(LibraryElements.trPort01);
		assertLibraryItemCopy(LibraryElements.trDoor01);
		assertLibraryItemCopy(LibraryElements.trDoor02);
		assertLibraryItemCopy(LibraryElements.window01);
		assertLibraryItemCopy(LibraryElements.window02);
		assertLibraryItemCopy(LibraryElements.window03);
		assertLibraryItemCopy(LibraryElements.window04);
		assertLibraryItemCopy(LibraryElements.window05);
		assertLibraryItemCopy(LibraryElements.window06);
		assertLibraryItemCopy(LibraryElements.window07);
		assertLibraryItemCopy(LibraryElements.fe1);
		assertLibraryItemCopy(LibraryElements.fe3);
		assertLibraryItemCopy(LibraryElements.fe4);
		assertLibraryItemCopy(LibraryElements.fe5);
		assertLibraryItemCopy(LibraryElements.muur01);
		assertLibraryItemCopy(LibraryElements.muur01b);
		assertLibraryItemCopy(LibraryElements.muur02);
		assertLibraryItemCopy(LibraryElements.muur03);
		assertLibraryItemCopy(LibraryElements.muur04);
		assertLibraryItemCopy(LibraryElements.muur05);
		assertLibraryItemCopy(LibraryElements.buried_wall_no_mech);
		assertLibraryItemCopy(LibraryElements.me01);
		assertLibraryItemCopy(LibraryElements.me02);
		assertLibraryItemCopy(LibraryElements.me05);
		assertLibraryItemCopy(LibraryElements.me06);
		assertLibraryItemCopy(LibraryElements.tt1);
		assertLibraryItemCopy(LibraryElements.me07);
		assertLibraryItemCopy(LibraryElements.dak01);
		assertLibraryItemCopy(LibraryElements.dak02);
		assertLibraryItemCopy(LibraryElements.standard_ceiling_mech_default);
		assertLibraryItemCopy(LibraryElements.vloer01);
		assertLibraryItemCopy(LibraryElements.vloer02);
		assertLibraryItemCopy(LibraryElements.vloer03);
		assertLibraryItemCopy(LibraryElements.vloer04);
		assertLibraryItemCopy(LibraryElements.vloer05);
		assertLibraryItemCopy(LibraryElements.vloer06);
		assertLibraryItemCopy(LibraryElements.fillpanel_no_mech);
		assertLibraryItemCopy(LibraryElements.fillpanel_for_windowlibitem);
		assertLibraryItemCopy(LibraryElements.doorpanel01);
		assertLibraryItemCopy(LibraryElements.panelMechAttached);
		assertLibraryItemCopy(LibraryElements.etap_r1600);
		assertLibraryItemCopy(LibraryElements.sylvania);
		assertLibraryItemCopy(LibraryElements.philips_tsc_314);
		assertLibraryItemCopy(LibraryElements.no_opt);
		assertLibraryItemCopy(LibraryElements.collectorS);
		assertLibraryItemCopy(LibraryElements.collectorM);
		assertLibraryItemCopy(LibraryElements.lenoir1);
		assertLibraryItemCopy(LibraryElements.lenoir2);
		assertLibraryItemCopy(LibraryElements.wp_soil_water);
		assertLibraryItemCopy(LibraryElements.wp_water_lucht);
		assertLibraryItemCopy(LibraryElements.wp_lucht_lucht1);
		assertLibraryItemCopy(LibraryElements.wp_lucht_lucht2);
		assertLibraryItemCopy(LibraryElements.wp_lucht_lucht3);
		assertLibraryItemCopy(LibraryElements.wp_lucht_lucht4);
		assertLibraryItemCopy(LibraryElements.curtainwall1);
		assertLibraryItemCopy(LibraryElements.curtainwall2);
		assertLibraryItemCopy(LibraryElements.curtainwall3);
		assertLibraryItemCopy(LibraryElements.glassblock1);
		assertLibraryItemCopy(LibraryElements.glassblock2);
		assertLibraryItemCopy(LibraryElements.prof1);
		assertLibraryItemCopy(LibraryElements.prof2);
		assertLibraryItemCopy(LibraryElements.prof3);
	}

	/**
	 * The item is compared directly against its own copy, with no normalisation step. Any field
	 * that copy() does not carry over, or sets differently, makes compare return false and fails
	 * the assertion.
	 */
	private void assertLibraryItemCopy(LibraryItemForm item) throws Exception {
		// copy() is declared here to return a plain Form, so the copy is passed to compare without
		// a cast.
		Form itemCopy = item.copy();
		assertTrue(comparer.compare(item, itemCopy, 0));
	}

	/**
	 * The copy is taken first, while the original still has its parent. Only then is "parent" set
	 * to null on both sides, so the comparison does not depend on parent links that copy() may set
	 * differently.
	 */
	private void assertSubFileCopy(SubFileForm file) throws Exception {
		Form fileCopy = file.copy();
		// This changes the fixture itself, not a clone of it.
		file.addElement("parent", null);
		fileCopy.addElement("parent", null);
		// Both helpers pass 0 as the third argument to compare, so sub-files and library items are
		// checked in the same way apart from the parent reset.
		assertTrue(comparer.compare(file, fileCopy, 0));
	}
}
