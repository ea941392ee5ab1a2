/*
 * Two tests. The first works at API level: an office subfile marked public gets its E-level. The
 * second drives the subfiles view on the event thread. It adds a subfile and a covering K volume,
 * sets the function and the covering in table columns, copies the subfile, and removes the copy
 * through a confirmation dialog. Form state is checked between these steps, after each
 * event-thread task has finished.
 */
package com.talmerex.epb.views.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.apis.project.NewProject;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.options.ELevel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * In a subproject a subfile is added, given the function "residence" and a covering K volume added in the
 * lower table (it then holds an EPW volume), copied, and the copy removed after the confirmation.
 */
public class SubFilesInputviewTest {

	/** An office sub file (an EPU volume) marked public gets the E-level that the project's 2006 request date sets. */
	@Test
	public void publicOfficeSubFileGetsItsELevel() throws Exception {
		SubFileAPI subFile = new SubFileAPI();
		// Builds the office subfile with the NewProject helpers, without any view or main frame.
		subFile.controlData(NewProject.subFile(NewProject.newlyBuiltSubProject("Kantoren"), "Kantoor", SubFileFunction.OFFICE, "K"));
		subFile.editBooleanValue(Boolean.TRUE, "officepublic");
		// The E-level must be the EPU_100 constant itself, checked by identity.
		assertSame(ELevel.EPU_100, subFile.getData().getElement("elevel"));
	}

	@Test
	public void subFileWithCoveringKVolumeIsAddedCopiedAndRemoved() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		((NewProjectAction) SpringApplicationContext.getBean("newAction")).makeNewProject();
		ProjectAPI project = new ProjectAPI();
		project.controlData(MainView.getInstance().getMainAPI().getProjectData());
		final Form subProjectForm = project.addSubProject("Deelproject");
		final SubProjectAPI subProject = new SubProjectAPI();
		subProject.controlData(subProjectForm);
		subProject.editSubProjectType(ProjectType.NEWLY_BUILD);

		final ResourceBundle res = LocaleManager.INSTANCE.getResourceBundle();
		final SubFilesInputview view = SubFilesInputview.getInstance(Application.getInstance().getMainFrame());
		SwingUtilities.invokeAndWait(() -> {
			view.setStatusReporter(MainView.getInstance().getStatusReporter());
			view.connectToAPI(subProject);
			// The subfile is added before the covering K volume, so that a covering exists when it
			// is chosen in column 4.
			find(view, JButton.class, res.getString("button.project.subfile.addsubfile")).doClick();
			find(view, JButton.class, res.getString("button.subfile.covering.addcovering")).doClick();
			JTable subFiles = find(view, JTable.class, null);
			// Column 2 sets the function and column 4 the covering K volume, both on row 0.
			choose(subFiles, 2, SubFileFunction.RESIDENCE);
			choose(subFiles, 4, subProjectForm.getIterator("coveringkvolumes").next());
		});
		Form subFile = (Form) subProjectForm.getIterator("subfiles").next();
		assertSame(SubFileFunction.RESIDENCE, subFile.getElement("destination"));
		assertSame(subProjectForm.getIterator("coveringkvolumes").next(), subFile.getElement("coveringkvolume"));
		// Choosing the residence function together with a covering K volume gives the subfile an
		// EPW volume.
		assertTrue(subFile.getElement("volume") instanceof EPWVolumeADTManager);

		SwingUtilities.invokeAndWait(() -> {
			// Copying works on the selected row, so row 0 is selected first.
			find(view, JTable.class, null).setRowSelectionInterval(0, 0);
			find(view, JButton.class, res.getString("button.project.subfile.copysubfile")).doClick();
		});
		assertEquals(2, subProjectForm.getNoOfElements("subfiles"));

		// Removing opens a modal JOptionPane dialog, which blocks the event thread. The click
		// therefore runs later, and this thread answers the dialog through confirm.
		SwingUtilities.invokeLater(() -> {
			find(view, JTable.class, null).setRowSelectionInterval(1, 1);
			find(view, JButton.class, res.getString("button.project.subfile.removesubfile")).doClick();
		});
		confirm();
		Iterator<?> left = subProjectForm.getIterator("subfiles");
		// Only the original subfile, at row 0, is left; the copy at row 1 is gone.
		assertSame(subFile, left.next());
		assertTrue(!left.hasNext());
		view.disconnectToAPI();
	}

	/** Chooses a value in a combo column, as a click in the cell's list does. */
	private static void choose(JTable table, int column, Object value) {
		// Starts editing the cell in row 0 and sets the item on the editor's combo; that selection
		// carries the value.
		table.editCellAt(0, column);
		((JComboBox<?>) table.getEditorComponent()).setSelectedItem(value);
	}

	/** Answers OK to the confirmation dialog and waits until the action has run. */
	private static void confirm() throws Exception {
		// Polls every 50 ms with no time limit until a visible JDialog contains a JOptionPane.
		JOptionPane pane = null;
		while (pane == null) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isVisible()) {
					pane = find((JDialog) window, JOptionPane.class, null);
				}
			}
		}
		final JOptionPane ok = pane;
		// Setting the pane's value to its first option closes the dialog the way a click on that
		// button does.
		SwingUtilities.invokeAndWait(() -> ok.setValue(ok.getOptions()[0]));
		// An empty task posted and waited for: it runs only after the events queued before it, so
		// the removal has finished before the assertions.
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component component : container.getComponents()) {
			// Text is compared only when it is given, and it is read as a JButton's text;
			// otherwise the first component of the type, found depth-first, is returned.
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
		return null;
	}
}
