/*
 * Enters one linear thermal bridge on the thermal bridges screen of the GTC1 project and checks
 * its effect on one energy sector's H_T,junctions and on an EPW volume's E-level. The project's
 * request date is moved forward, and the screen bean is connected and shown with its covering
 * combo pointed at the volume's subfile. The linear-bridge table presenter bean then adds a row
 * whose cells are set through its table model, and the sector is ticked in the sector table.
 * HTJunctionCalculator and calculateE run at a length of 10 m and again at 20 m, and the two
 * results are compared.
 */
package com.talmerex.epb.views.thermalbridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.epb.views.MarkableLibraryViewProvider;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.thermalbridges.energysector.EnergySectorFormTableModel;
import com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges.LinearThermalBridgesTableModel;
import com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges.LinearThermalBridgesTablePresenter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.Test;

/**
 * A linear thermal bridge entered on the thermal bridges screen (psi 0.5 W/mK, bounding an energy sector
 * of the EPW volume "Woonblok 2" of the GTC1 test project) enters that sector's H_T,junctions and so the
 * E-level of the volume: 10 m more bridge gives 5 W/K more and a higher E-level.
 */
public class ThermalBridgeELevelTest {

	@Test
	public void linearThermalBridgeOfASectorRaisesTheELevel() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainAPI api = MainView.getInstance().getMainAPI();
		GTC1Project gtc1 = (GTC1Project) api.loadTestProject(GTC1Project.class);
		SubFileForm subFile = gtc1.getBouwcomplex().getWoonblok2_EPW().getSubFileForm();
		EPWVolumeForm volume = (EPWVolumeForm) subFile.getElement("volume");
		// The first energy sector of the volume is the one the bridge is tied to below.
		EnergySectorForm sector = (EnergySectorForm) volume.getIterator("energysectors").next();
		EPWVolumeAPI volumeApi = new EPWVolumeAPI();
		volumeApi.controlData(volume);

		// The screen of the tree node "bouwknopen", connected to the project as ThermalBridge_PNode does.
		ProjectAPI projectApi = new ProjectAPI();
		projectApi.controlData(api.getProjectData());
		// GTC1's request date (2006) lies before thermal bridges count (2011).
		projectApi.editDateValue(new GregorianCalendar(2011, 5, 1).getTime(), "requestdata");
		MarkableLibraryViewProvider screen = (MarkableLibraryViewProvider) SpringApplicationContext.getBean("thermalBridgesPresenter");
		screen.setStatusReporter(MainView.getInstance().getStatusReporter());
		screen.connectToAPI(projectApi);
		screen.showView();
		for (JComboBox combo : find(screen.getJComponent(), JComboBox.class)) {
			if ("cboCoveringKVolumes".equals(combo.getName())) {
				for (int i = 0; i < combo.getItemCount(); i++) {
					// Compared by identity with the subfile's coveringkvolume form, so only the
					// item wrapping that exact form is selected.
					if (((CoveringKVolume) combo.getItemAt(i)).getCoveringKVolumeForm() == subFile.getElement("coveringkvolume")) {
						combo.setSelectedIndex(i);
					}
				}
			}
		}

		// Looked up from Spring separately from the screen; all further input goes through the
		// panel this bean returns.
		LinearThermalBridgesTablePresenter linear = (LinearThermalBridgesTablePresenter) SpringApplicationContext.getBean("linearThermalBridgesTablePresenter");
		Container panel = linear.getJComponent();
		for (JButton button : find(panel, JButton.class)) {
			// The add button is matched by its displayed text.
			if ("Bouwknoop toevoegen".equals(button.getText())) {
				button.doClick();
			}
		}
		TableModel bridges = null;
		for (JTable table : find(panel, JTable.class)) {
			if (table.getModel() instanceof LinearThermalBridgesTableModel) {
				// Row 0 is selected and taken as the bridge just added, so the table is expected
				// to start empty.
				table.setRowSelectionInterval(0, 0);
				bridges = table.getModel();
			}
		}
		// Cells are set by column index: 1 input option, 2 description, 3 type, 5 psi of 0.5 W/mK,
		// 7 length of 10 m; the indices follow the model's column order.
		bridges.setValueAt(ThermalBridgeInputOptions.NUM, 0, 1);
		bridges.setValueAt("Binnenhoek", 0, 2);
		bridges.setValueAt(LinearThermalBridgeTypeTabel1Options.BINNENHOEK, 0, 3);
		bridges.setValueAt(0.5, 0, 5);
		bridges.setValueAt(10.0, 0, 7);
		for (JTable table : find(panel, JTable.class)) {
			if (table.getModel() instanceof EnergySectorFormTableModel) {
				EnergySectorFormTableModel model = (EnergySectorFormTableModel) table.getModel();
				for (int row = 0; row < model.getRowCount(); row++) {
					if (model.getEnergysectorAtRow(row).getEnergySectorForm() == sector) {
						// Column 0 ticks the sector, matched by identity with the form chosen
						// above, so the bridge bounds that sector.
						model.setValueAt(Boolean.TRUE, row, 0);
					}
				}
			}
		}
		double ht10 = new HTJunctionCalculator().calculateH_T_Junction_seci(subFile, sector, false);
		// calculateE is expected to return an empty collection, i.e. to report nothing, before E
		// is read.
		assertTrue(volumeApi.calculateE().isEmpty());
		double e10 = ((Number) volume.getElement("get_E")).doubleValue();

		// 10 m more of the same bridge: 0.5 W/mK x 10 m more H_T,junctions, and a higher E-level.
		bridges.setValueAt(20.0, 0, 7);
		double ht20 = new HTJunctionCalculator().calculateH_T_Junction_seci(subFile, sector, false);
		volumeApi.calculateE();
		double e20 = ((Number) volume.getElement("get_E")).doubleValue();
		// 0.5 W/mK times the 10 m added (20 - 10) gives 5 W/K, checked within 1e-9.
		assertEquals(5.0, ht20 - ht10, 1e-9);
		assertTrue(e20 > e10);
	}

	/**
	 * Depth-first list of every match, a parent before its children; empty when none.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}
}
