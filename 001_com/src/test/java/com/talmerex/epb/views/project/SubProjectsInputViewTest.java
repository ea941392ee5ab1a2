/*
 * Drives the subprojects screen through its Swing components and checks that adding a subproject,
 * typing it in the table and removing it after confirmation all change the project form. The
 * application is loaded at most once per JVM and a new project is made. The project data is
 * wrapped in a ProjectAPI that the view connects to. The view is then acted on from the event
 * thread and the form is checked from the test thread. Removal opens a modal confirmation, so that
 * click is queued with invokeLater, and the test polls the open windows for the option pane before
 * answering it.
 */
package com.talmerex.epb.views.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * On the tab "deelprojecten" of the project a subproject is added, given a type in the table's type column
 * (which makes it hold subfiles) and removed again after the confirmation.
 */
public class SubProjectsInputViewTest {

	@Test
	public void subProjectIsAddedTypedAndRemoved() throws Exception {
		// Application is a singleton, so loading only when no main frame exists lets several tests
		// in one JVM share one loaded application.
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		final ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());
		final ResourceBundle res = LocaleManager.INSTANCE.getResourceBundle();
		final SubProjectsInputView view = SubProjectsInputView.getInstance(Application.getInstance().getMainFrame());
		// find with null text returns the first JTable met depth-first; it is looked up outside
		// the event-thread block and reused in both blocks below.
		final JTable table = find(view, JTable.class, null);

		// invokeAndWait returns only after the add, the cell edit and the combo selection have
		// run, so the assertions below see their effect on the form.
		SwingUtilities.invokeAndWait(() -> {
			view.setStatusReporter(MainView.getInstance().getStatusReporter());
			view.connectToAPI(project);
			find(view, JButton.class, res.getString("button.project.subproject.addsubproject")).doClick();
			// Choosing in the type column's combo ends the edit, as a click in the list does.
			table.editCellAt(0, 2);
			((JComboBox) table.getEditorComponent()).setSelectedItem(ProjectType.NEWLY_BUILD);
		});
		// Exactly one element means the add button created one subproject. Its type, set through
		// the combo, is read back from that same form, and containssubfiles is expected to have
		// become true as a result.
		assertEquals(1, project.getData().getNoOfElements("subprojects"));
		Form subProject = (Form) project.getData().getIterator("subprojects").next();
		assertSame(ProjectType.NEWLY_BUILD, subProject.getElement("type"));
		assertEquals(Boolean.TRUE, subProject.getElement("containssubfiles"));

		// invokeLater rather than invokeAndWait, because the remove button opens a modal dialog
		// and waiting for it would block this thread until the dialog closes, which only this
		// thread does.
		SwingUtilities.invokeLater(() -> {
			table.setRowSelectionInterval(0, 0);
			find(view, JButton.class, res.getString("button.project.subproject.removesubproject3")).doClick();
		});
		JOptionPane confirm = null;
		// Polls every 50 ms until some visible JDialog contains a JOptionPane; the loop has no
		// other exit.
		while (confirm == null) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isVisible()) {
					confirm = find((JDialog) window, JOptionPane.class, null);
				}
			}
		}
		final JOptionPane ok = confirm;
		// Setting the pane's value to its first option answers the dialog as a click on that
		// option would; the first option is taken as the confirming one.
		SwingUtilities.invokeAndWait(() -> ok.setValue(ok.getOptions()[0]));
		// An empty task queued behind the answer returns only after the events queued before it,
		// including the removal, have run on the event thread.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(0, project.getData().getNoOfElements("subprojects"));
		view.disconnectToAPI();
	}

	private static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component component : container.getComponents()) {
			// With non-null text the component is cast to JButton, so text is passed only when
			// type is JButton; null text matches the first component of the type.
			if (type.isInstance(component) && (text == null || text.equals(((JButton) component).getText()))) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = find((Container) component, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		// Returns null when the subtree holds no match; the callers in this test use the result
		// without a null check.
		return null;
	}
}
