/*
 * Each test starts from a fresh office sub file whose volume is bound to an EPUVolumeAPI, with one
 * ventilation zone and one energy sector added through the methods the screens use. Tree nodes are
 * opened as the data tree opens them, with the main frame as parent before selectionEvent, and
 * their views must exist. The tests then add spaces, or turn off the default thermal capacity and
 * add a floor, and check counts, defaults and the stored C_seci.
 */
package com.talmerex.epb.apis.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.apis.project.NewProject;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.nodemodels.construction.EPUVolume_DNode;
import com.talmerex.epb.nodemodels.construction.EnergySectorEPU_DNode;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.construction.ThermalCapacityFeedbackPanel;


import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * An office sub file of a new project gets an EPU volume; a zone, energy sector and spaces are added
 * through the APIs the screens call, and the sector's effective thermal capacity is worked out from its floors and
 * shown in the view of the sector on screen.
 */
public class EPUVolumeScreensTest {

	private Form volume;
	private EPUVolumeAPI volumeApi = new EPUVolumeAPI();
	private EnergySectorAPI_EPU sector = new EnergySectorAPI_EPU();

	@Before
	public void newEPUVolumeWithSector() throws Exception {
		SubFileForm subFileForm = NewProject.subFile(NewProject.newlyBuiltSubProject("Deel"), "Kantoor", SubFileFunction.OFFICE, "K");
		volume = (Form) subFileForm.getElement("volume");
		volumeApi.controlData(volume);
		VentilationZoneAPI_EPU zone = new VentilationZoneAPI_EPU();
		// The zone's API is only a local used to add the sector; only the sector's API is kept for
		// the tests.
		zone.controlData(volumeApi.addVentilationZone("Zone"));
		sector.controlData(zone.addEnergySector("Sector"));
	}

	private void open(ApplicationTreeNode node) {
		node.setParent(Application.getInstance().getMainFrame());
		node.selectionEvent();
		assertNotNull(node.getViewToDisplay().getJComponent());
	}

	@Test
	public void officeSubFileGetsEPUVolumeWhoseSectorTakesSpaces() throws Exception {
		assertTrue(volume instanceof EPUVolumeADTManager);
		open(new EPUVolume_DNode(volumeApi, Application.getInstance().getMainFrame()));
		open(new EnergySectorEPU_DNode(sector));
		Form space = sector.addSpace("Ruimte");
		// A second space with the same base name is still added, so the count becomes 2.
		sector.addSpace("Ruimte");
		assertEquals(2, sector.getData().getNoOfElements("spaces"));
		// A new space in this volume defaults to the NONRESIDENTIAL function and is given a code
		// at once.
		assertEquals(SpaceFunction.NONRESIDENTIAL, space.getElement("setFunction"));
		assertNotNull(space.getElement("code"));
	}

	@Test
	public void detailedThermalCapacityComesFromTheFloors() throws Exception {
		EnergySectorEPU_DNode node = new EnergySectorEPU_DNode(sector);
		new EnergySectorEPU_DNode(new EnergySectorAPI_EPU());
		open(node);
		// The panel returned by getInstance(null) must be somewhere inside the component tree of
		// the opened sector view.
		assertTrue(SwingUtilities.isDescendingFrom(ThermalCapacityFeedbackPanel.getInstance(null),
				node.getViewToDisplay().getJComponent()));
		// With the default calculation off, the effective thermal capacity is taken from the
		// sector's floors, so the floor below must be entered completely.
		sector.editBooleanValue(Boolean.FALSE, "setIsETCCalcDefault");
		FloorConstructionAPI floor = new FloorConstructionAPI();
		floor.controlData(sector.addFloorConstruction("Vloer"));
		// The used surface, mass and realization are the floor inputs entered here.
		floor.editDoubleValue(50.0, "setUsedSurface");
		floor.editMass(Mass.MORE_THEN_400);
		floor.editRealization(Realization.CLOSED_AND_LEVELED);
		// The missing-input collection is used as the failure message, so a failure shows which
		// input was lacking.
		assertTrue(sector.calculateEffectiveThermalCapacity().toString(),
				sector.calculateEffectiveThermalCapacity().isEmpty());
		// The cast fails if no capacity was stored, and a stored value must be positive.
		assertTrue((Double) sector.getData().getElement("get_C_seci") > 0);
	}
}
