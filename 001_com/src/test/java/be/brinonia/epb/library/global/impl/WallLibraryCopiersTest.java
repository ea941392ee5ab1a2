/*
 * Runs both wall copiers of the running program on one wall. It loads the program if needed,
 * points the global library at a new location in a temporary directory, builds an exterior wall
 * with one insulation layer in a new project and computes its U value. The wall is copied to the
 * global library and checked, then removed from the project library and copied back; the copy must
 * be the project library's first item and keep the name, U value and layer thickness.
 */
package be.brinonia.epb.library.global.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.persistence.DatabaseChooserService;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.views.application.MainView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.nio.file.Files;

import org.junit.Test;

/**
 * A layered wall of the project library goes to the global library (the wall screen's
 * "copy to global library" copier) and comes back into an emptied project library (the copier behind
 * "Kies uit centrale bibliotheek..."), with its name, layer and U value.
 */
public class WallLibraryCopiersTest {

	@SuppressWarnings("unchecked")
	@Test
	public void wallGoesToGlobalLibraryAndBack() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		DatabaseChooserService chooser = (DatabaseChooserService) SpringApplicationContext.getBean("databaseChooserService");
		// A path inside a fresh temporary directory, created before it is selected, so each run
		// gets its own global library.
		String location = Files.createTempDirectory("globallib").resolve("lib").toString();
		chooser.createLocation(location);
		chooser.setLocation(location);

		MainView.getInstance().getMainAPI().makeNewProject();
		WallLibItemAPI api = LibraryAPI.getInstance().addWallLibItem();
		api.editWallType(WallTypeOption.EXTERIOR_WALL);
		api.editStringValue("Gevel", "setName");
		WallLayerAPI layer = new WallLayerAPI();
		layer.controlData(api.addLayer());
		layer.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
		layer.editMaterialOrProductID(InsulationType.MW_CERT);
		layer.editDoubleValue(0.1, "set_d");
		// U is computed before copying, so both copies can be compared with the same value, 1 /
		// 2.17 within 0.005.
		api.calculate_U();
		WallLibraryItemForm projectWall = (WallLibraryItemForm) api.getData();

		// Beans are looked up by name and cast to the generic copier type, hence the unchecked
		// warning suppressed on the method.
		Wall globalWall = ((LibraryCopier<WallLibraryItemForm, Wall>) SpringApplicationContext
				.getBean("wallProjectToGlobalLibraryCopier")).makeLibraryItemCopy(projectWall);
		assertEquals("Gevel", globalWall.getName());
		assertEquals(1, ((LayeredWall) globalWall).getLayers().size());
		assertEquals(1 / 2.17, globalWall.getUValue(), 0.005);

		// Removing the original first lets the emptiness check pass and shows that the item found
		// afterwards is the copy.
		LibraryAPI.getInstance().removeWallLibItem(projectWall);
		assertFalse(LibraryAPI.getInstance().getData().getIterator("walllibraryitems").hasNext());
		WallLibraryItemForm copy = ((LibraryCopier<Wall, WallLibraryItemForm>) SpringApplicationContext
				.getBean("wallGlobalToProjectLibraryCopier")).makeLibraryItemCopy(globalWall);
		assertEquals(copy, LibraryAPI.getInstance().getData().getIterator("walllibraryitems").next());
		assertEquals("Gevel", copy.getElement("setName"));
		assertEquals(1 / 2.17, ((Number) copy.getElement("get_U_ind")).doubleValue(), 0.005);
		// The thickness was entered, not computed, so it is compared with a tight tolerance of
		// 1e-9.
		assertEquals(0.1, ((Number) ((com.talmerex.epb.forms.Form) copy.getIterator("getLayers").next()).getElement("set_d")).doubleValue(), 1e-9);
	}
}
