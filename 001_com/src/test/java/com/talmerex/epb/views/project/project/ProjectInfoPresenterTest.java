/*
 * Checks that the general data typed on the project info screen are written into the project form.
 * The presenter bean from Spring is connected to a ProjectAPI wrapping a new project's data and is
 * shown. Its fields are then filled in one event-thread task. Text fields are found by component
 * name and committed through their focus listeners, and the city combo is set by matching item
 * text. The assertions read the form elements, including the niscode, which is never typed and
 * follows from the chosen city.
 */
package com.talmerex.epb.views.project.project;

import static org.junit.Assert.assertEquals;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.views.MarkableLibraryViewProvider;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The general data of a new project entered on its screen (name, street, and the municipality chosen from
 * the application database's list) are stored in the project, the municipality with its NIS code.
 */
public class ProjectInfoPresenterTest {

	@Test
	public void generalDataReachTheProject() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		final ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());
		// Taken from the Spring context rather than constructed, so it is wired with its view as
		// in the running program.
		final MarkableLibraryViewProvider presenter = (MarkableLibraryViewProvider) SpringApplicationContext.getBean("projectInfoPresenter");

		SwingUtilities.invokeAndWait(() -> {
			presenter.setStatusReporter(MainView.getInstance().getStatusReporter());
			presenter.connectToAPI(project);
			presenter.showView();
			// The component is fetched after showView, inside the same event-thread task, so the
			// lookups below run on the view as shown.
			Container view = presenter.getJComponent();
			type(find(view, JTextField.class, "setName"), "Woning Peeters");
			type(find(view, JTextField.class, "street"), "Kerkstraat");
			JComboBox<?> cities = find(view, JComboBox.class, "city");
			// The loop keeps scanning after a match, so with several "Aalst" items the last is
			// selected; with none, nothing is selected and the city and niscode assertions fail.
			for (int i = 0; i < cities.getItemCount(); i++) {
				if ("Aalst".equals(cities.getItemAt(i).toString())) {
					cities.setSelectedIndex(i);
				}
			}
		});
		assertEquals("Woning Peeters", project.getData().getElement("setName"));
		assertEquals("Kerkstraat", project.getData().getElement("street"));
		assertEquals("Aalst", project.getData().getElement("city"));
		// The expected niscode is never entered on the screen; it has to come from the city
		// selected in the combo.
		assertEquals("41002", project.getData().getElement("niscode"));
		presenter.disconnectToAPI();
	}

	/** Text typed into a field is reported when the field loses focus. */
	private static void type(JTextField field, String text) {
		field.setText(text);
		// Each focus listener is called directly with a synthetic FOCUS_LOST event, so no real
		// focus change, and no focusable window, is needed.
		for (FocusListener listener : field.getFocusListeners()) {
			listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
		}
	}

	private static <T extends Component> T find(Container container, Class<T> type, String name) {
		for (Component component : container.getComponents()) {
			// Matches the name set with setName, not the displayed text; name must be non-null
			// here or the call throws.
			if (type.isInstance(component) && name.equals(component.getName())) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type, name);
				if (found != null) {
					return found;
				}
			}
		}
		// Returns null when nothing matches; the callers dereference the result directly.
		return null;
	}
}
