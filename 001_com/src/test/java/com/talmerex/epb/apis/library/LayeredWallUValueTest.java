/*
 * Builds a one-layer insulation wall and a one-layer fill panel in a fresh project through the
 * same API calls the library screens make. It then reads the U value that each item's calculation
 * stores under get_U_ind. Each test loads the shared application only when no main frame exists
 * yet, and starts a new project before adding its item. The wall test computes the layer's R
 * explicitly before calculate_U; the fill panel test leaves that step out.
 */
package com.talmerex.epb.apis.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.views.application.MainView;

import java.util.Iterator;

import org.junit.Test;

/**
 * An exterior wall added to the project library as the wall screen adds it (LibraryAPI.addWallLibItem, then
 * a layer chosen and sized in the layers table) gets its U value from the layers and the surface resistances;
 * So does a fill panel, whose calculation keeps U under another name (U_ind_fill).
 */
public class LayeredWallUValueTest {

	@Test
	public void layeredWallGetsUValue() throws Exception {
		// Application is a singleton shared by all tests in the run; checking for the main frame
		// keeps a second test from loading it again.
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainView.getInstance().getMainAPI().makeNewProject();
		WallLibItemAPI wall = LibraryAPI.getInstance().addWallLibItem();
		wall.editWallType(WallTypeOption.EXTERIOR_WALL);
		wall.editStringValue("Muur", "setName");

		WallLayerAPI layer = new WallLayerAPI();
		layer.controlData(wall.addLayer());
		layer.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
		layer.editMaterialOrProductID(InsulationType.MW_CERT);
		layer.editDoubleValue(0.1, "set_d");
		layer.calculateR();
		// An empty result from calculate_U is taken as success, and the U value is read from the
		// wall's form afterwards.
		assertTrue(wall.calculate_U().isEmpty());

		// R = 0.1 / 0.05 = 2.0; U = 1 / (0.13 + 2.0 + 0.04)
		assertEquals(1 / 2.17, ((Number) wall.getData().getElement("get_U_ind")).doubleValue(), 0.005);
		// The iterator is read from LibraryAPI's own data, not from the wall API, so this proves
		// the item was stored in the library list the screen shows.
		Iterator walls = LibraryAPI.getInstance().getData().getIterator("walllibraryitems");
		assertTrue(walls.hasNext());
		assertEquals("Muur", ((WallLibraryItemForm) walls.next()).getElement("setName"));
	}

	@Test
	public void fillPanelGetsUValue() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		MainView.getInstance().getMainAPI().makeNewProject();
		FillPanelLibItemAPI panel = LibraryAPI.getInstance().addFillPanelLibItem();
		WallLayerAPI layer = new WallLayerAPI();
		layer.controlData(panel.addLayer());
		layer.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
		layer.editMaterialOrProductID(InsulationType.MW_CERT);
		layer.editDoubleValue(0.05, "set_d");
		// The layer is edited but calculateR is never called, so the panel's own calculate_U has
		// to work out the layer's resistance.
		assertTrue(panel.calculate_U().isEmpty());

		// R = 0.05 / 0.05 = 1.0; U = 1 / (0.13 + 1.0 + 0.04)
		assertEquals(1 / 1.17, ((Number) panel.getData().getElement("get_U_ind")).doubleValue(), 0.005);
	}
}
