/*
 * Exercises the global library's Spring-wired item services against a freshly created database.
 * Each test first calls chooseNewLibrary, which starts the application if no main frame exists
 * yet, creates a database in a new temporary directory and selects it, so each test gets its own
 * database. The service and wallCopier helpers look beans up by name. The names helper sorts the
 * item names, so the assertions do not depend on the order getAllItems returns.
 * storedWallWithMasonryAndMaterial saves the masonry and the opaque material before the wall that
 * refers to them.
 */
package be.brinonia.epb.library.global.persistence.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.persistence.DatabaseChooserService;
import be.brinonia.epb.library.global.wall.WallFactory;
import be.brinonia.epb.library.global.wall.ui.WallCreationMethod;

import com.talmerex.epb.Application;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.Test;

/**
 * A global library database made by the settings' "create" (databaseChooserService) and chosen as
 * the location; a wall is made, edited, copied and deleted through the services the global library screen uses.
 */
public class GlobalLibraryCrudTest {

	/**
	 * Covers create, rename, copy and delete in one pass. The copy's name is the original's with
	 * the suffix " - Versie (1)".
	 */
	@Test
	public void wallCrudOnCreatedDatabase() throws Exception {
		String location = chooseNewLibrary();
		// A non-empty file at the location plus ".script" shows that createLocation wrote the
		// database to disk.
		assertTrue(new File(location + ".script").length() > 0);
		assertEquals(location, ((DatabaseChooserService) SpringApplicationContext.getBean("databaseChooserService")).getLocation());

		LibraryItemService<Wall> service = service("libraryWallService");
		Wall wall = WallFactory.createWall(WallCreationMethod.DETAILED_EXTERIOR_WALL);
		wall.setName("Muur A");
		// The rename is done on the instance that saveOrUpdateItem returns, so the second save
		// updates the stored wall; the single name "Muur B" checked below shows that no second
		// wall was added.
		wall = service.saveOrUpdateItem(wall);
		wall.setName("Muur B");
		service.saveOrUpdateItem(wall);
		assertEquals(List.of("Muur B"), names(service));

		// makeLibraryItemCopy stores the copy itself: no save follows, yet the list now holds two
		// walls.
		wallCopier().makeLibraryItemCopy(wall);
		assertEquals(List.of("Muur B", "Muur B - Versie (1)"), names(service));

		// The copy survives removal of the original.
		service.removeItem(wall);
		assertEquals(List.of("Muur B - Versie (1)"), names(service));
	}

	/** Reverting an edited wall that the list handed back brings back its stored name. */
	@Test
	public void revertedWallTakesBackItsStoredName() throws Exception {
		chooseNewLibrary();
		LibraryItemService<Wall> service = service("libraryWallService");
		Wall wall = WallFactory.createWall(WallCreationMethod.DETAILED_EXTERIOR_WALL);
		wall.setName("Muur A");
		service.saveOrUpdateItem(wall);
		// The wall is fetched back from getAllItems, so the revert acts on an instance the service
		// handed out rather than on the one passed to save.
		wall = service.getAllItems().get(0);
		wall.setName("Muur B");

		// Nothing was saved after setName("Muur B"), so the revert must restore "Muur A".
		service.revertChanges(wall);

		assertEquals("Muur A", wall.getName());
	}

	/**
	 * Copying a wall stores one new wall; the masonry and opaque material its layers refer to stay as they are.
	 */
	@Test
	public void copiedWallKeepsTheStoredMasonryAndMaterial() throws Exception {
		chooseNewLibrary();
		Wall wall = storedWallWithMasonryAndMaterial();

		wallCopier().makeLibraryItemCopy(wall);

		// Together with the next lines, this checks that the copy added one wall while the masonry
		// and material lists still hold a single entry each.
		assertEquals(List.of("Muur L1b", "Muur L1b - Versie (1)"), names(service("libraryWallService")));
		assertEquals(List.of("Snelbouw 14"), names(service("masonryService")));
		LibraryItemService<OpaqueMaterial> materials = service("opaqueMaterialService");
		assertEquals(1, materials.getAllItems().size());
		assertEquals("IBR-100", materials.getAllItems().get(0).getProductId());
	}

	/**
	 * A refused save (an interior wall without a name) and a refused delete (a material a wall uses) reach the
	 * screen with the javax.persistence.PersistenceException its failure messages look for.
	 */
	@Test
	public void refusedSaveAndDeleteCarryThePersistenceException() throws Exception {
		chooseNewLibrary();
		storedWallWithMasonryAndMaterial();
		try {
			// An interior wall straight from the factory has no name, so this save must be
			// refused.
			service("libraryWallService").saveOrUpdateItem(WallFactory.createWall(WallCreationMethod.DETAILED_INTERIOR_WALL));
			fail();
		} catch (RuntimeException e) {
			// indexOfType searches the whole cause chain, so the PersistenceException may sit at
			// any depth below the RuntimeException the service throws.
			assertTrue(ExceptionUtils.indexOfType(e, PersistenceException.class) >= 0);
		}
		LibraryItemService<OpaqueMaterial> materials = service("opaqueMaterialService");
		try {
			// The only stored material is used by the wall saved above, so removing it is refused.
			materials.removeItem(materials.getAllItems().get(0));
			fail();
		} catch (RuntimeException e) {
			assertTrue(ExceptionUtils.indexOfType(e, PersistenceException.class) >= 0);
		}
		assertEquals(1, materials.getAllItems().size());
	}

	private static String chooseNewLibrary() throws Exception {
		// Loads the application only when no main frame exists, so later tests in the same JVM
		// reuse the running application and its Spring context.
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		DatabaseChooserService chooser = (DatabaseChooserService) SpringApplicationContext.getBean("databaseChooserService");
		// createTempDirectory makes a new directory on each call; "lib" inside it is the base name
		// handed to createLocation.
		String location = Files.createTempDirectory("globallib").resolve("lib").toString();
		chooser.createLocation(location);
		chooser.setLocation(location);
		return location;
	}

	/**
	 * "Muur L1b" with a masonry layer "Snelbouw 14" and an opaque material layer "IBR-100", as the wall list
	 * hands it back.
	 */
	private static Wall storedWallWithMasonryAndMaterial() {
		// The masonry comes from the bean "newMasonry" rather than from a constructor.
		Masonry masonry = (Masonry) SpringApplicationContext.getBean("newMasonry");
		masonry.setName("Snelbouw 14");
		OpaqueMaterial material = new OpaqueMaterial();
		material.setManufacturer("Isover");
		material.setProductId("IBR-100");
		material.setLambdaValue(0.035);
		MasonryLayer masonryLayer = new MasonryLayer();
		// The layer gets the instance returned by saveOrUpdateItem, so the wall refers to the
		// stored masonry; the material layer below does the same.
		masonryLayer.setMasonry(GlobalLibraryCrudTest.<Masonry> service("masonryService").saveOrUpdateItem(masonry));
		masonryLayer.setThickness(0.14);
		OpaqueMaterialLayer materialLayer = new OpaqueMaterialLayer();
		materialLayer.setOpaqueMaterial(GlobalLibraryCrudTest.<OpaqueMaterial> service("opaqueMaterialService").saveOrUpdateItem(material));
		materialLayer.setThickness(0.1);
		LayeredWall wall = (LayeredWall) WallFactory.createWall(WallCreationMethod.DETAILED_EXTERIOR_WALL);
		wall.setName("Muur L1b");
		wall.addLayer(masonryLayer);
		wall.addLayer(materialLayer);
		LibraryItemService<Wall> walls = service("libraryWallService");
		walls.saveOrUpdateItem(wall);
		// With a fresh library this wall is the only one, so index 0 is the wall as the list hands
		// it back.
		return walls.getAllItems().get(0);
	}

	@SuppressWarnings("unchecked")
	private static <T> LibraryItemService<T> service(String name) {
		// Unchecked cast: the type argument is not checked against the bean, so a wrong T only
		// fails where an item is used.
		return (LibraryItemService<T>) SpringApplicationContext.getBean(name);
	}

	@SuppressWarnings("unchecked")
	private static LibraryCopier<Wall, Wall> wallCopier() {
		return (LibraryCopier<Wall, Wall>) SpringApplicationContext.getBean("wallCopier");
	}

	private static List<String> names(LibraryItemService<? extends LibraryItemWithName> service) {
		List<String> names = new ArrayList<String>();
		for (LibraryItemWithName item : service.getAllItems()) {
			names.add(item.getName());
		}
		// sort(null) uses natural String order, so "Muur B" comes before "Muur B - Versie (1)".
		names.sort(null);
		return names;
	}
}
