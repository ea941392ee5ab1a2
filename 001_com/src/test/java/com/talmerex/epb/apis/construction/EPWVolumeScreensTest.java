/*
 * Each test starts from a fresh residential sub file of a newly built subproject. Its EPW volume
 * is bound to volumeApi, and library wraps the main project's library data. Zones, sectors,
 * facades, walls and windows are added through the APIs the screens call. Each tree node is opened
 * with the main frame as parent so its editor view is built. The tests check how added items are
 * named, that a sector can be removed, that orientation passes from facade to window, the loss
 * area, how shading and flow leak options clear or set values, and how the missing input of an
 * empty sector is shown.
 */
package com.talmerex.epb.apis.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.project.NewProject;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.nodemodels.construction.EPWVolume_DNode;
import com.talmerex.epb.nodemodels.construction.EnergySectorEPW_DNode;
import com.talmerex.epb.nodemodels.construction.FacadeEPW_DNode;
import com.talmerex.epb.nodemodels.construction.VentilationZoneEPW_DNode;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.views.EditorScreens;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.util.Vector;

import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

/**
 * A residential sub file of a new project gets an EPW volume; its ventilation zones, energy sectors,
 * facades, walls and windows are added through the APIs the screens call, each editor opening on the result as the
 * data tree opens it.
 */
public class EPWVolumeScreensTest {

	/**
	 * Gives the wall, window and awning types used below, such as muur01, window01 and sun1.
	 */
	private GTCLibrary library;
	private Form volume;
	private EPWVolumeAPI volumeApi = new EPWVolumeAPI();

	@Before
	public void newEPWVolume() throws Exception {
		SubFileForm subFileForm = NewProject.subFile(NewProject.newlyBuiltSubProject("Deel"), "Woning", SubFileFunction.RESIDENCE, "K");
		library = new GTCLibrary(MainView.getInstance().getMainAPI().getLibraryData());
		volume = (Form) subFileForm.getElement("volume");
		volumeApi.controlData(volume);
	}

	/**
	 * Bound only when facadeOfNewSector runs; tests that never call it leave this API unbound.
	 */
	private EnergySectorAPI_EPW sector = new EnergySectorAPI_EPW();

	/**
	 * Builds zone, then sector, then facade. As a side effect it binds the sector field, which
	 * energy sector nodes opened afterwards rely on.
	 */
	private FacadeForm facadeOfNewSector() throws Exception {
		VentilationZoneAPI_EPW zone = new VentilationZoneAPI_EPW();
		zone.controlData(volumeApi.addVentilationZone("Zone"));
		sector.controlData(zone.addEnergySector("Sector"));
		return sector.addFacade("Gevel");
	}

	private void open(com.talmerex.epb.nodemodels.ApplicationTreeNode node) {
		node.setParent(Application.getInstance().getMainFrame());
		node.selectionEvent();
		assertNotNull(node.getViewToDisplay().getJComponent());
	}

	@Test
	public void residentialSubFileGetsEPWVolumeWithVentilationZones() throws Exception {
		assertTrue(volume instanceof EPWVolumeADTManager);
		open(new EPWVolume_DNode(volumeApi, Application.getInstance().getMainFrame()));
		Form zone = volumeApi.addVentilationZone("Zone");
		volumeApi.addVentilationZone("Zone");
		assertEquals(2, volume.getNoOfElements("ventilationzones"));
		// Added items are named from the base name with an index, so the first zone is "Zone1".
		assertEquals("Zone1", zone.getElement("setName"));
	}

	@Test
	public void energySectorsAreAddedToZoneAndRemoved() throws Exception {
		VentilationZoneAPI_EPW zone = new VentilationZoneAPI_EPW();
		zone.controlData(volumeApi.addVentilationZone("Zone"));
		open(new VentilationZoneEPW_DNode(zone, Application.getInstance().getMainFrame()));
		Form first = zone.addEnergySector("Sector");
		zone.addEnergySector("Sector");
		assertEquals(2, zone.getData().getNoOfElements("energysectors"));
		// This local sector API hides the field of the same name and is used only to remove the
		// first sector.
		EnergySectorAPI_EPW sector = new EnergySectorAPI_EPW();
		sector.controlData(first);
		// destructData takes the sector out of its zone, so the count drops from 2 to 1.
		sector.destructData();
		assertEquals(1, zone.getData().getNoOfElements("energysectors"));
	}

	@Test
	public void facadeTakesOrientationAndSlopeAndPassesOrientationToWindows() throws Exception {
		FacadeForm facade = facadeOfNewSector();
		open(new EnergySectorEPW_DNode(sector));
		FacadeAPI_EPW facadeApi = new FacadeAPI_EPW();
		facadeApi.controlData(facade);
		WindowForm window = facadeApi.addWindow("Raam");
		// The window exists before the orientation is set, so an existing window also receives the
		// new orientation.
		facadeApi.editOrientation(180.0);
		facadeApi.editSlope(90.0);
		assertEquals(180.0, (Double) facade.getElement("setOrientationInDegrees"), 0);
		assertEquals(90.0, (Double) facade.getElement("setSlopeInDegrees"), 0);
		assertEquals(180.0, (Double) window.getElement("set_phi_In_Degrees"), 0);
	}

	@Test
	public void wallAndWindowOfFacadeCountInTheLossArea() throws Exception {
		FacadeAPI_EPW facadeApi = new FacadeAPI_EPW();
		facadeApi.controlData(facadeOfNewSector());
		open(new FacadeEPW_DNode(facadeApi));
		// An outside boundary and a vertical slope give a facade whose surfaces count in A_T,E.
		facadeApi.editAdjacentSpace(BoundaryType.OUTSIDE);
		facadeApi.editSlope(90.0);
		WallAPI_EPW wallApi = new WallAPI_EPW();
		WallForm wall = facadeApi.addWall("Muur");
		wallApi.controlData(wall);
		wallApi.editType(library.muur01);
		wallApi.editDoubleValue(12.0, "setSurface");
		// calculate_U stores getU from the wall's library type, which is checked to be positive
		// below.
		wallApi.calculate_U();
		WindowAPI_EPW windowApi = new WindowAPI_EPW();
		windowApi.controlData(facadeApi.addWindow("Raam"));
		windowApi.editType(library.window01);
		windowApi.editDoubleValue(2.0, "setSurface");
		// The loss area is the wall's 12 m² plus the window's 2 m², giving 14 m².
		assertEquals(14.0, lossArea(), 1e-9);
		assertSame(library.muur01, wall.getElement("setType"));
		assertTrue((Double) wall.getElement("getU") > 0);
	}

	@Test
	public void windowTakesAwningsAndShading() throws Exception {
		FacadeAPI_EPW facadeApi = new FacadeAPI_EPW();
		facadeApi.controlData(facadeOfNewSector());
		WindowAPI_EPW windowApi = new WindowAPI_EPW();
		WindowForm window = facadeApi.addWindow("Raam");
		windowApi.controlData(window);
		open(new FacadeEPW_DNode(facadeApi));
		windowApi.editIPAwning1(library.sun1);
		// The angle entered under the detailed option is cleared when the forfaitair option is
		// chosen again.
		windowApi.editShadowing(Shadowing.DETAILED);
		windowApi.editDoubleValue(20.0, "set_alpha_h");
		windowApi.editShadowing(Shadowing.FORFAITAIR);
		assertSame(library.sun1, window.getElement("awning1"));
		assertNull(window.getElement("set_alpha_h"));
	}

	@Test
	public void airtightnessDefaultOrMeasuredFlowLeak() throws Exception {
		open(new EPWVolume_DNode(volumeApi, Application.getInstance().getMainFrame()));
		// Turning the default off clears the flow leak so it can be entered; turning it back on
		// restores 12.0 and sets FlowLeakEQForm.
		volumeApi.editDefaultFlowLeak(Boolean.FALSE);
		assertNull(volume.getElement("setFlowLeak"));
		volumeApi.editFlowLeak(5.0);
		assertEquals(5.0, (Double) volume.getElement("setFlowLeak"), 0);
		volumeApi.editDefaultFlowLeak(Boolean.TRUE);
		assertEquals(12.0, (Double) volume.getElement("setFlowLeak"), 0);
		assertNotNull(volume.getElement("FlowLeakEQForm"));
	}

	/** The E-level of a sector without input lists what is missing, each entry named by its label. */
	@Test
	public void eLevelOfAnEmptySectorListsItsMissingInput() throws Exception {
		facadeOfNewSector();
		// A sector that has only a facade leaves E with missing input, which is returned as a raw
		// Vector.
		Vector missingInput = volumeApi.calculateE();
		assertFalse(missingInput.isEmpty());
		InputValidationFeedbackView feedback = new InputValidationFeedbackView(LocaleManager.INSTANCE.getResourceBundle());
		feedback.display(missingInput);
		String text = EditorScreens.components(feedback.getFeedBackView(), JTextArea.class).get(0).getText();
		// The view shows one line per missing entry. split drops trailing empty strings, so a
		// final newline does not add to the count.
		assertEquals(missingInput.size(), text.split("\n").length);
	}

	/**
	 * Runs ATECalculator directly on the volume's ADT rather than through the API, then reads
	 * A_T,E from its results.
	 */
	private double lossArea() {
		EPVolume adt = (EPVolume) ((VolumeADTManager) volume).getVolumeADT();
		new ATECalculator().calculate(adt);
		return adt.getResults().get_A_T_E();
	}
}
