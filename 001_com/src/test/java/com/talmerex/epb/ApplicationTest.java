/*
 * Starts the application if needed and inspects the main window it builds. It counts the menus and
 * collects the file menu's listeners to compare against the action beans by equality. It checks
 * that the toolbar lies inside the frame. It then saves a project to a temporary .epb file, starts
 * a blank project and hands the file's path to createInitialProject, as a start argument would.
 * The check that the saved name comes back proves the file was actually read.
 */
package com.talmerex.epb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.editors.ProjectEditor;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The program's start builds the main window with its menus (the file menu bound to the action beans), the
 * toolbar and the project editor, and a start with an .epb argument opens that file.
 */
public class ApplicationTest {

	@Test
	public void startBuildsMainWindowAndOpensTheArgumentFile() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		assertTrue(Application.getInstance().getMainFrame() instanceof ApplicationWindow);
		MainView mainView = ((ApplicationWindow) Application.getInstance().getMainFrame()).getMainView();
		JMenuBar menuBar = Application.getInstance().getMainFrame().getJMenuBar();
		// The menu count depends on the build: 5 menus in a public release and 6 otherwise.
		assertEquals(RuntimeAPI.INSTANCE.isPublicRelease() ? 5 : 6, menuBar.getMenuCount());
		List<ActionListener> fileMenuActions = new ArrayList<ActionListener>();
		JMenu fileMenu = menuBar.getMenu(0);
		// JMenu.getItem returns null for entries that are not menu items, such as separators, so
		// those are skipped.
		for (int i = 0; i < fileMenu.getItemCount(); i++) {
			if (fileMenu.getItem(i) != null) {
				fileMenuActions.addAll(Arrays.asList(fileMenu.getItem(i).getActionListeners()));
			}
		}
		for (String bean : new String[] {"newAction", "openProjectAction", "saveAction", "saveAsAction", "quitAction"}) {
			// contains compares with equals, so each action bean must be registered as a listener
			// on some file menu item.
			assertTrue(bean, fileMenuActions.contains(SpringApplicationContext.getBean(bean)));
		}
		assertTrue(SwingUtilities.isDescendingFrom(mainView.getToolbarView(), Application.getInstance().getMainFrame()));

		MainAPI api = mainView.getMainAPI();
		// A named project is saved and then replaced by a new one, so the name checked after
		// createInitialProject can only come from the file.
		api.makeNewProject();
		api.getProjectData().addElement("setName", "Startargument");
		File file = File.createTempFile("start", ".epb");
		file.deleteOnExit();
		api.saveProject(EPBFileFactory.createNewEPBFile(file.getPath()));
		api.makeNewProject();

		mainView.createInitialProject(file.getPath());
		assertEquals("Startargument", api.getProjectData().getElement("setName"));
		// Only the file names are compared, not the full paths.
		assertEquals(file.getName(), api.getProjectFile().getName());
		mainView.showProjectEditor();
		assertTrue(mainView.getActiveEditor() instanceof ProjectEditor);
	}
}
