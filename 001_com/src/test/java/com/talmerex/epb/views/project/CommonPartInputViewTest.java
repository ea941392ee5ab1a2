/*
 * Builds a new project with a newly built subproject and a subfile set to the common part of
 * residential volumes, and checks that the subfile holds no volume. It then connects the common
 * part view to that subfile, types a description and fires focus lost, and checks that the
 * description is stored on the subfile form. Setup happens through the APIs, while the view work
 * runs on the event thread.
 */
package com.talmerex.epb.views.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * A subfile for the common part of residential volumes holds no volume of its own; the description entered
 * on its screen (the common part screen the tree shows for it) is stored in the subfile.
 */
public class CommonPartInputViewTest {

	@Test
	public void descriptionOfTheCommonPartIsStored() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());
		SubProjectAPI subProject = new SubProjectAPI();
		// The subproject type is set before the subfile is added and before the subfile's function
		// is chosen.
		subProject.controlData(project.addSubProject("Deelproject"));
		subProject.editSubProjectType(ProjectType.NEWLY_BUILD);
		SubFileForm subFile = subProject.addSubFile("Gemeenschappelijk");
		final SubFileAPI subFileApi = new SubFileAPI();
		subFileApi.controlData(subFile);
		subFileApi.editFunction(SubFileFunction.COMMON_VOLUMES_RESIDENTIAL);
		// After the function is chosen, the subfile's volume element is null.
		assertNull(subFile.getElement("volume"));

		final CommonPartInputView view = CommonPartInputView.getInstance(Application.getInstance().getMainFrame());
		SwingUtilities.invokeAndWait(() -> {
			// The status reporter is set before connecting, so the view has it when the API
			// connects.
			view.setStatusReporter(MainView.getInstance().getStatusReporter());
			view.connectToAPI(subFileApi);
			DTextArea description = find(view);
			description.setText("Traphal en inkom");
			// The view keeps the text when focus is lost. The test calls each focus listener
			// directly instead of moving focus, which a test cannot rely on.
			for (FocusListener listener : description.getFocusListeners()) {
				listener.focusLost(new FocusEvent(description, FocusEvent.FOCUS_LOST));
			}
		});
		assertEquals("Traphal en inkom", subFile.getElement("description"));
		view.disconnectToAPI();
	}

	/**
	 * Returns the first DTextArea found depth-first, or null; a matching child container is
	 * searched again to return its result.
	 */
	private static DTextArea find(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof DTextArea) {
				return (DTextArea) component;
			}
			if (component instanceof Container && find((Container) component) != null) {
				return find((Container) component);
			}
		}
		return null;
	}
}
