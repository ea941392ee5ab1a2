package be.brinonia.epb.library.global.persistence.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.LibraryItemService;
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

import org.junit.Test;

/**
 * J40 and J37: a global library database made by the settings' "create" (databaseChooserService) and chosen as
 * the location; a wall is made, edited, copied and deleted through the services the global library screen uses.
 */
public class GlobalLibraryCrudTest {

	@SuppressWarnings("unchecked")
	@Test
	public void wallCrudOnCreatedDatabase() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		DatabaseChooserService chooser = (DatabaseChooserService) SpringApplicationContext.getBean("databaseChooserService");
		String location = Files.createTempDirectory("globallib").resolve("lib").toString();
		chooser.createLocation(location);
		assertTrue(new File(location + ".script").length() > 0);
		chooser.setLocation(location);
		assertEquals(location, chooser.getLocation());

		LibraryItemService<Wall> service = (LibraryItemService<Wall>) SpringApplicationContext.getBean("libraryWallService");
		Wall wall = WallFactory.createWall(WallCreationMethod.DETAILED_EXTERIOR_WALL);
		wall.setName("Muur A");
		wall = service.saveOrUpdateItem(wall);
		wall.setName("Muur B");
		service.saveOrUpdateItem(wall);
		assertEquals(List.of("Muur B"), names(service));

		((LibraryCopier<Wall, Wall>) SpringApplicationContext.getBean("wallCopier")).makeLibraryItemCopy(wall);
		assertEquals(List.of("Muur B", "Muur B - Versie (1)"), names(service));

		service.removeItem(wall);
		assertEquals(List.of("Muur B - Versie (1)"), names(service));
	}

	private static List<String> names(LibraryItemService<Wall> service) {
		List<String> names = new ArrayList<String>();
		for (Wall wall : service.getAllItems()) {
			names.add(wall.getName());
		}
		names.sort(null);
		return names;
	}
}
