/*
 * Writes every declaration of the GTC1 project after it has been saved to a temporary folder and
 * reopened by a separate MainAPI, as the task does for each file. createAndSaveAllDeclarations
 * writes into the same folder. One declaration is expected at top level and one in the
 * "BouwComplex" subfolder. The latter's .epba is a zip holding an .xml entry with the same base
 * name.
 */
package com.talmerex.epb.ant;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Test;

/**
 * As GenerateDeclarationsTask does for each .epb of its folder (its execute ends the JVM), the saved GTC1
 * project is opened and all its declarations are written: one .epba per valid claim, those of a sub project with
 * sub files in a folder of its name.
 */
public class GenerateDeclarationsTest {

	@Test
	public void declarationsOfAnEpbFileAreWritten() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.loadTestProject(GTC1Project.class);
		File folder = Files.createTempDirectory("declarations").toFile();
		File epb = new File(folder, "GTC1.epb");
		// Project and library data are written directly to the new file, without the save action.
		EPBFileFactory.createNewEPBFile(epb.getPath()).writeProject(api.getProjectData(), api.getLibraryData());

		// A fresh MainAPI opens the file, so the declarations come from the reopened data and not
		// from the project in memory.
		MainAPI taskAPI = new MainAPI();
		taskAPI.openProject(EPBFileFactory.createEPBFile(epb));
		new ProjectAPI().createAndSaveAllDeclarations(folder, taskAPI.getProjectData(), taskAPI.getLibraryData());

		File renovation = declaration(folder, "AG_Renovatie kantoor UV_Q007_D03_");
		File woonblok = declaration(new File(folder, "BouwComplex"), "AG_Woonblok EPW_Q007_D01_SD006_");
		try (ZipFile zip = new ZipFile(woonblok)) {
			// The entry name is the file name with ".epba" replaced by ".xml".
			assertNotNull(zip.getEntry(woonblok.getName().replace(".epba", ".xml")));
		}
		assertTrue(renovation.length() > 0);
	}

	/**
	 * Returns the first .epba file whose name starts with prefix. listFiles gives no fixed order,
	 * so any one of several matches may be returned. Throws AssertionError, naming prefix and
	 * folder, when there is no match.
	 */
	private static File declaration(File folder, String prefix) {
		for (File file : folder.listFiles()) {
			if (file.getName().startsWith(prefix) && file.getName().endsWith(".epba")) {
				return file;
			}
		}
		throw new AssertionError(prefix + "*.epba not written in " + folder);
	}
}
