/*
 * Gives the shared project a subproject, a name and a saved file, with the change flag set to
 * false. It then runs the New action bean and checks that the file link, the name, the subprojects
 * and the library entries are all reset.
 */
package com.talmerex.epb.actions.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.util.Iterator;

import org.junit.Test;

/**
 * The New action, on a saved project with a subproject and no unsaved changes, starts a fresh unsaved project
 * with the default name and fills the library with its example entries.
 */
public class NewProjectActionTest {

	@Test
	public void newProjectResetsTheData() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		ProjectAPI projectAPI = new ProjectAPI();
		// ProjectAPI is bound to the main API's project data, so the subproject is added to the
		// project the action will reset.
		projectAPI.controlData(api.getProjectData());
		projectAPI.addSubProject("Oud");
		api.getProjectData().addElement("setName", "Oud project");
		File file = File.createTempFile("new", ".epb");
		file.deleteOnExit();
		api.saveProject(EPBFileFactory.createNewEPBFile(file.getPath()));
		// The flag is set after saving, so the action sees no unsaved changes.
		api.getProjectData().addElement("user_has_changed_something", Boolean.FALSE);

		((NewProjectAction) SpringApplicationContext.getBean("newAction")).actionPerformed(null);

		// No project file means the new project has not been saved yet.
		assertNull(api.getProjectFile());
		assertEquals(api.getDefaultProjectName(), api.getProjectData().getElement("setName"));
		assertFalse(api.getProjectData().getIterator("subprojects").hasNext());
		// The new library is expected to hold exactly 4 opaque doors and 2 supply grates.
		assertEquals(4, count(api.getLibraryData().getIterator("opaquedoors")));
		assertEquals(2, count(api.getLibraryData().getIterator("supplygrates")));
	}

	/**
	 * Counts by consuming the iterator, which is exhausted afterwards; an empty iterator gives 0.
	 */
	private static int count(Iterator iterator) {
		int n = 0;
		for (; iterator.hasNext(); iterator.next()) {
			n++;
		}
		return n;
	}
}
