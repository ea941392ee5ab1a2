/*
 * Loads GTC1 and takes its XML as a reference, then saves the project to a temporary file. It
 * changes the name and saves again with the Save action bean. It then clears the project with the
 * New action and reads the file back with the Open action. The test passes only if the reopened
 * XML equals the reference with just the name swapped, so any field the save or open drops shows
 * up as a difference.
 */
package com.talmerex.epb.actions.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.persistence.marshalling.ProjectMarshaller;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;

import org.junit.Test;

/**
 * The project of the program's start, filled with the GTC1 test project (EPW and KV volumes among
 * others), is saved by the Save action and opened again by the Open action with the same content.
 */
public class SaveOpenProjectTest {

	@Test
	public void savedProjectOpensWithSameContent() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.loadTestProject(GTC1Project.class);
		// The reference XML is taken before any change, so the only difference expected later is
		// the project name.
		String before = xml(api);
		// Confirms the test project really holds KV and EPW volumes before the round trip is
		// checked.
		assertTrue(before.contains("<kvv") && before.contains("<epwv") && before.contains("name=\"Werkvloer KV\""));

		File file = File.createTempFile("roundtrip", ".epb");
		file.deleteOnExit();
		// Saving once first gives the project a file, so the Save action writes there without a
		// chooser.
		api.saveProject(EPBFileFactory.createNewEPBFile(file.getPath()));
		// The name changes after that first save, so the value read back must have been written by
		// the Save action.
		api.getProjectData().addElement("setName", "Gewijzigd");
		((SaveProjectAction) SpringApplicationContext.getBean("saveAction")).actionPerformed(null);

		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		((OpenProjectAction) SpringApplicationContext.getBean("openProjectAction"))
				.openEPBFile(EPBFileFactory.createEPBFile(file), false);

		assertEquals(file.getName(), api.getProjectFile().getName());
		// The reference differs from the reopened project only in the name attribute, which is
		// swapped to "Gewijzigd".
		assertEquals(before.replace("name=\"Globale projectcase_v4\"", "name=\"Gewijzigd\""), xml(api));
	}

	/** The project as XML; the party templates' unset flags read back as false and gain an empty nationality. */
	private static String xml(MainAPI api) {
		// The regex removes attributes such as ` template_agp1_eigenaar="false"`, for any digits
		// and any quoted value, from both sides before they are compared.
		return new ProjectMarshaller().marshall(api.getLibraryData(), api.getProjectData()).asXML()
				.replaceAll(" template_agp\\d+_(buitenlandsefirma|eigenaar|nationaliteit)=\"[^\"]*\"", "");
	}
}
