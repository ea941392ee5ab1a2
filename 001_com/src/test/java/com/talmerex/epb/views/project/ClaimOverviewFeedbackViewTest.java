/*
 * Loads the GTC1 test project and connects the claims overview view to it on the event thread. It
 * then checks that the view's table has one row per claim and that a known claim's name is among
 * them. The view is disconnected at the end.
 */
package com.talmerex.epb.views.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_Woonblok2EPW;
import com.talmerex.epb.views.application.MainView;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The overview of the claims (tree node "aangiftes") lists every claim of the GTC1 test project, one row
 * each, with the claim's name.
 */
public class ClaimOverviewFeedbackViewTest {

	@Test
	public void everyClaimHasARow() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		api.loadTestProject(GTC1Project.class);
		final ProjectAPI project = new ProjectAPI();
		project.controlData(api.getProjectData());
		// The view is obtained through getInstance with the main frame, so the instance is shared,
		// and disconnecting it at the end matters for later use.
		final ClaimOverviewFeedbackView view = ClaimOverviewFeedbackView.getInstance(Application.getInstance().getMainFrame());
		SwingUtilities.invokeAndWait(() -> view.connectToAPI(project));

		JTable table = find(view);
		int claims = project.getData().getNoOfElements("claims");
		// Requiring more than five claims keeps the row-count check from passing on a nearly empty
		// project.
		assertTrue(claims > 5);
		assertEquals(claims, table.getRowCount());
		List<Object> names = new ArrayList<Object>();
		for (int row = 0; row < table.getRowCount(); row++) {
			// Column 1 of the table holds the claim's name.
			names.add(table.getValueAt(row, 1));
		}
		// If the name is missing, the failure message lists the names that were found.
		assertTrue(names.toString(), names.contains(GTC1_BouwComplex_Woonblok2EPW.NAME));
		view.disconnectToAPI();
	}

	/**
	 * Returns the first JTable found depth-first, or null; a matching child container is searched
	 * again to return its result.
	 */
	private static JTable find(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JTable) {
				return (JTable) component;
			}
			if (component instanceof Container && find((Container) component) != null) {
				return find((Container) component);
			}
		}
		return null;
	}
}
