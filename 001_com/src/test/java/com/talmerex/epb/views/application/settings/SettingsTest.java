/*
 * Fills in the settings dialog the way a user would, presses OK, and then checks the results. It
 * checks that the default folders are read back from the stored settings and that a newly added
 * subproject copies the reporter's name and code. The modal dialog is shown on a separate thread,
 * while the fields are set and OK is clicked on the event thread. The views and the file-location
 * panel are reached through the Spring context by bean name.
 */
package com.talmerex.epb.views.application.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import be.brinonia.epb.library.global.persistence.DatabaseChooserService;
import be.brinonia.epb.library.global.persistence.DatabaseChooserView;

import com.talmerex.epb.Application;
import com.talmerex.epb.DefaultFileLocations;
import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.actions.project.AddSubProjectAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.application.settings.filelocations.FileLocationView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The reporter and the default folders entered in the settings dialog (OK) are stored; the folders
 * become the default folders and a subproject added afterwards carries the reporter.
 */
public class SettingsTest {

	@Test
	public void settingsAreStoredAndANewSubProjectTakesTheReporter() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		// The presenter, its view and the file-location panel are fetched by bean name, so the
		// test works on the instances the dialog shows.
		final SettingsPresenterImpl presenter = (SettingsPresenterImpl) SpringApplicationContext.getBean("settingsPresenter");
		final SettingsViewImpl view = (SettingsViewImpl) SpringApplicationContext.getBean("settingsView");
		final FileLocationView locations = (FileLocationView) SpringApplicationContext.getBean("fileLocationView");
		// One temporary folder serves as all four file locations, and the library path is placed
		// inside it.
		final String folder = Files.createTempDirectory("epbfolder").toString();
		final String library = folder + File.separator + "lib";
		((DatabaseChooserService) SpringApplicationContext.getBean("databaseChooserService")).createLocation(library);

		// The dialog is modal, as ShowSettingsAction shows it: filled in and confirmed from the event thread.
		Thread dialog = new Thread(presenter::showView);
		// showView does not return while the modal dialog is open, so it runs on its own thread
		// and this thread polls until the view becomes visible.
		dialog.start();
		while (!view.isVisible()) {
			Thread.sleep(50);
		}
		// All fields are filled and OK is clicked in a single event-thread task, so OK sees the
		// complete input.
		SwingUtilities.invokeAndWait(() -> {
			view.setAchternaam("Peeters");
			view.setVoornaam("Jan");
			view.setCode("EP12345");
			locations.setEpbFileLocation(folder);
			locations.setAangifteFileLocation(folder);
			locations.setStartverklaringFileLocation(folder);
			locations.setResultFileLocation(folder);
			((DatabaseChooserView) SpringApplicationContext.getBean("databaseChooserView")).setDbFile(library);
			button(view, "okButton").doClick();
		});
		// Waits at most ten seconds for showView to return; the assertion below then fails if the
		// dialog is still open.
		dialog.join(10000);
		assertFalse(view.isVisible());

		FileAndFolderLocations folders = (FileAndFolderLocations) SpringApplicationContext.getBean("fileAndFolderLocations");
		// The folder is cleared first, so the assertion passes only if init sets it again from
		// what was stored.
		folders.setEpbFolder(null);
		new DefaultFileLocations().init();
		assertEquals(folder, folders.getEpbFolder().getPath());

		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());
		// AddSubProjectAction is run directly against a ProjectAPI that controls the new project's
		// data, with a null event, instead of through the menu.
		AddSubProjectAction add = new AddSubProjectAction(LocaleManager.INSTANCE.getResourceBundle());
		add.setTargetAPI(project);
		add.actionPerformed(null);
		// The first element of subprojects is the subproject just added to the fresh project, and
		// it should carry the reporter fields entered above.
		SubProjectForm subProject = (SubProjectForm) project.getData().getIterator("subprojects").next();
		assertEquals("Jan", subProject.getElement("reportingfrontname"));
		assertEquals("Peeters", subProject.getElement("reportingname"));
		assertEquals("EP12345", subProject.getElement("reportingcode"));
	}

	/**
	 * Finds, depth-first, the first JButton whose component name (not its label text) equals the
	 * given name, or returns null. When a matching child container is found it is searched a
	 * second time to return the result.
	 */
	private static JButton button(Container container, String name) {
		for (Component component : container.getComponents()) {
			if (component instanceof JButton && name.equals(component.getName())) {
				return (JButton) component;
			}
			if (component instanceof Container && button((Container) component, name) != null) {
				return button((Container) component, name);
			}
		}
		return null;
	}
}
