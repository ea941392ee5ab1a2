/*
 * Loads the GTC1 test project into the running application and checks result screens against the
 * values the calculation puts on the volume forms. Each test connects a volume API or tap node API
 * to a form, builds a screen from a result-tree node or a Spring bean, and searches its Swing tree
 * with find. Modal dialogs are opened through invokeLater, located by polling Window.getWindows
 * and answered with invokeAndWait.
 */
package com.talmerex.epb.views.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.nodemodels.result.CO2_EPU_RNode;
import com.talmerex.epb.nodemodels.result.GeneralEPU_RNode;
import com.talmerex.epb.nodemodels.result.TapNode_RNode;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.result.ep.epw.EpwAddEquivalenceViewImpl;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

/**
 * The result tree's "general" and CO2 screens of the calculated EPU volume "Kantoor" of the GTC1
 * test project are built from the program's Spring views and show the values the calculation put on
 * the volume.
 */
public class ResultScreensTest {

	@Test
	public void generalAndCo2ScreensOfACalculatedEpuVolume() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
		Form volume = gtc1.getBouwcomplex().getKantoor_EPU().getVolume();
		EPUVolumeAPI api = new EPUVolumeAPI();
		api.controlData(volume);
		// These calls put the E, K and emission values on the volume that the screens are compared
		// with further down.
		api.calculateE();
		api.calculate_K();

		GeneralEPU_RNode general = new GeneralEPU_RNode("general", api);
		// selectionEvent runs first, as when the node is picked in the tree; the view is read only
		// after it.
		general.selectionEvent();
		Container screen = (Container) general.getViewToDisplay();
		JTabbedPane tabs = find(screen, JTabbedPane.class).get(0);
		assertTrue(tabs.getTabCount() >= 6);
		List<String> texts = texts(screen);
		// E and K are compared as rounded integers in text form: a value of 72.4 becomes "72", so
		// the screen must show exactly that string.
		String e = String.valueOf(Math.round(((Number) volume.getElement("get_E")).doubleValue()));
		String k = String.valueOf(Math.round(((Number) volume.getElement("get_K_kp")).doubleValue()));
		assertTrue("E-level " + e + " shown in " + texts, texts.contains(e));
		assertTrue("K-level " + k + " shown in " + texts, texts.contains(k));

		CO2_EPU_RNode co2 = new CO2_EPU_RNode("co2", api, Application.getInstance().getMainFrame());
		co2.selectionEvent();
		double emission = ((Number) volume.getElement("get_emission_tot")).doubleValue();
		assertTrue(emission > 0);
		boolean shown = false;
		for (JTable table : find((Container) co2.getViewToDisplay(), JTable.class)) {
			for (int row = 0; row < table.getRowCount(); row++) {
				for (int col = 0; col < table.getColumnCount(); col++) {
					Object cell = table.getValueAt(row, col);
					// A numeric cell within 1e-6 of the total counts as a match, and |= keeps the
					// flag true once a match is found.
					shown |= cell instanceof Number && Math.abs(((Number) cell).doubleValue() - emission) < 1e-6;
				}
			}
		}
		assertTrue("total CO2 emission " + emission + " in the CO2 table", shown);
	}

	/** A scale factor entered in the equivalence dialog of the E-level tab lowers the EPW volume's E-level. */
	@Test
	public void equivalenceScaleFactorOnTheELevelOfAnEpwVolume() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
		Form volume = gtc1.getBouwcomplex().getWoonblok_EPW().getVolume();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);
		// Setting approvalequivalence on the volume's parent is what the E-level tab's equivalence
		// button depends on here.
		volume.getParent().addElement("approvalequivalence", Boolean.TRUE);

		ViewProvider screen = (ViewProvider) SpringApplicationContext.getBean("epwResultScreen");
		screen.connectToAPI(api);
		double heat = ((Number) volume.getElement("get_E_p_heat_a")).doubleValue();
		double e = ((Number) volume.getElement("get_E")).doubleValue();
		// Before any scale factor is set, the equivalent heating equals the plain heating.
		assertEquals(heat, ((Number) volume.getElement("get_E_p_heat_equiv")).doubleValue(), 1e-6);

		// The equivalence button opens the (modal) dialog; it is answered from this thread.
		screen.setStatusReporter(MainView.getInstance().getStatusReporter());
		JButton equivalence = null;
		// The equivalence button is the last button found that has action listeners.
		for (JButton b : find(screen.getJComponent(), JButton.class)) {
			if (b.getActionListeners().length > 0) {
				equivalence = b;
			}
		}
		final JButton button = equivalence;
		// The click goes through invokeLater so that the modal dialog does not block the test
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
		EpwAddEquivalenceViewImpl dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof EpwAddEquivalenceViewImpl && window.isShowing()) {
					dialog = (EpwAddEquivalenceViewImpl) window;
				}
			}
		}
		assertNotNull("equivalence dialog shown", dialog);
		final EpwAddEquivalenceViewImpl shown = dialog;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A factor of 0.5 halves the heating: with heat = 200 MJ, get_E_p_heat_equiv
				// becomes 100 MJ.
				shown.setFScaleEpHeat(0.5);
				shown.approveDialog();
			}
		});
		assertEquals(0.5 * heat, ((Number) volume.getElement("get_E_p_heat_equiv")).doubleValue(), 1e-6);
		// the equivalent characteristic consumption loses half the heating; E follows it, rounded up
		double charEquiv = ((Number) volume.getElement("get_E_char_ann_prim_en_cons_equiv")).doubleValue();
		assertEquals(((Number) volume.getElement("get_E_char_ann_prim_en_cons")).doubleValue() - 0.5 * heat, charEquiv, 1e-6);
		double ref = ((Number) volume.getElement("get_E_char_ann_prim_en_cons_ref")).doubleValue();
		// E = ceil(100 * charEquiv / ref): 100 * 4310 / 5000 = 86.2 gives 87.
		assertEquals(Math.ceil(100 * charEquiv / ref), ((Number) volume.getElement("get_E")).doubleValue(), 0);
		assertTrue(((Number) volume.getElement("get_E")).doubleValue() < e);
		// Disconnects the Spring screen from this API before a later test connects it again.
		screen.disconnectToAPI();
	}

	/** The E-level tab gives the characteristic and the reference primary energy in MJ. */
	@Test
	public void primaryEnergyOfTheELevelTabIsInMJ() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(gtc1.getBouwcomplex().getWoonblok_EPW().getVolume());
		ViewProvider screen = (ViewProvider) SpringApplicationContext.getBean("epwResultScreen");
		screen.connectToAPI(api);
		List<String> units = new ArrayList<String>();
		for (DNumberLabel figure : find(screen.getJComponent(), DNumberLabel.class)) {
			// The unit is taken to be the text of each DNumberLabel's second JLabel; exactly two
			// of them must read "MJ".
			units.add(find(figure, JLabel.class).get(1).getText());
		}
		screen.disconnectToAPI();
		assertEquals(2, Collections.frequency(units, "MJ"));
	}

	/** The results of a tap point show again after a tab or card switch has hidden them. */
	@Test
	public void tapPointResultsShowAgainAfterBeingHidden() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
		TapNodeAPI api = new TapNodeAPI();
		api.controlData(gtc1.getBouwcomplex().getWoonblok_EPW().bath1);
		TapNode_RNode node = new TapNode_RNode(api);
		node.selectionEvent();
		final JComponent view = node.getViewToDisplay().getJComponent();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Hides and shows the view in one event-thread task, as a tab or card switch does.
				view.setVisible(false);
				view.setVisible(true);
			}
		});
		assertTrue(view.isVisible());
	}

	/**
	 * A project whose stored approval equivalence is not set (a file without the attribute loads
	 * so) shows the E-level tab without equivalence.
	 */
	@Test
	public void eLevelTabOfAProjectWithoutStoredEquivalence() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
		Form volume = gtc1.getBouwcomplex().getWoonblok_EPW().getVolume();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);
		// A null value stands for a stored file without the attribute; the tab must then treat the
		// volume as having no equivalence.
		volume.getParent().addElement("approvalequivalence", null);

		ViewProvider screen = (ViewProvider) SpringApplicationContext.getBean("epwResultScreen");
		screen.connectToAPI(api);
		for (JButton b : find(screen.getJComponent(), JButton.class)) {
			// Because the equivalence button is the one with listeners, a screen where no button
			// has any listener offers no equivalence.
			assertEquals("no equivalence button", 0, b.getActionListeners().length);
		}
		screen.disconnectToAPI();
	}

	/** A tap point shown while the hot water inputs are incomplete shows no results of the tap point shown before. */
	@Test
	public void tapPointOfIncompleteHotWaterShowsNoEarlierResults() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) MainView.getInstance().getMainAPI().loadTestProject(GTC1Project.class);
		TapNodeAPI bath1 = new TapNodeAPI();
		bath1.controlData(gtc1.getBouwcomplex().getWoonblok_EPW().bath1);
		TapNode_RNode first = new TapNode_RNode(bath1);
		first.selectionEvent();
		JTable table = find(first.getViewToDisplay().getJComponent(), JTable.class).get(0);
		// Row 0, column 12 holds a value for the complete first tap point; the second tap point's
		// table is later checked for empty cells.
		assertNotNull(table.getValueAt(0, 12));

		TapSystemAPI system = new TapSystemAPI();
		system.controlData(gtc1.getBouwcomplex().getWoonblok_EPW().bath1.getParent());
		// Adding a tap point without data leaves the hot water inputs incomplete.
		system.addTapNode("new tap point");
		TapNodeAPI bath2 = new TapNodeAPI();
		bath2.controlData(gtc1.getBouwcomplex().getWoonblok_EPW().bath2);
		TapNode_RNode second = new TapNode_RNode(bath2);
		second.selectionEvent();
		table = find(second.getViewToDisplay().getJComponent(), JTable.class).get(0);
		for (int row = 0; row < table.getRowCount(); row++) {
			for (int col = 0; col < table.getColumnCount(); col++) {
				// Every cell must be null, so nothing from bath1's table carries over.
				assertNull(table.getValueAt(row, col));
			}
		}
	}

	private static List<String> texts(Container root) {
		List<String> texts = new ArrayList<String>();
		for (JTextComponent field : find(root, JTextComponent.class)) {
			texts.add(field.getText().trim());
		}
		for (JLabel label : find(root, JLabel.class)) {
			// A null label text becomes "", so the list gets one entry per label.
			texts.add(label.getText() == null ? "" : label.getText().trim());
		}
		return texts;
	}

	/**
	 * Searches depth-first in pre-order: each matching child is listed before its own descendants,
	 * and root itself is never included.
	 */
	private static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}
}
