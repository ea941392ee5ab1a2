/*
 * Builds a LayeredWall entity from a WallLibraryItemForm. A form flagged for equivalence (direct
 * input) is rejected at once. Otherwise its wall type option is mapped to a creation method. Only
 * detailed exterior and interior walls are built, through WallFactory; the name is copied, and
 * layers and perforation are delegated to the shared opaque construction factory. That factory
 * must be injected before createLibraryItem is called.
 */
package be.brinonia.epb.library.global.wall.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.wall.WallFactory;
import be.brinonia.epb.library.global.wall.ui.WallCreationMethod;

import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

public class WallLibraryItemEntityFactory implements LibraryItemFactory<WallLibraryItemForm, LayeredWall>{

	/**
	 * Fills in layers and perforation for each wall built here; it is set through the setter.
	 */
	OpaqueConstructionLibraryItemEntityFactory<LayeredWall> opaqueConstructionLibraryItemEntityFactory;

	@Override
	public LayeredWall createLibraryItem(WallLibraryItemForm libraryItem) {
		if(libraryItem.hasPropertySatisfied("setEquivalence"))
			throw new UnsupportedOperationException("Unsupported calculation method 'direct input'");
		else{
			// The cast throws ClassCastException if the "setType" element is not a WallTypeOption.
			WallCreationMethod wallCreationMethod = mapWallCreationMethod((WallTypeOption)libraryItem.getElement("setType"));
			// Buried walls, direct input and unmapped types all fall to the exception. For
			// example, BURIED_WALL maps to DETAILED_BURRIED_WALL, giving "Unsupported wall
			// creation method DETAILED_BURRIED_WALL"; an unknown type gives "... null".
			if(wallCreationMethod == WallCreationMethod.DETAILED_EXTERIOR_WALL || wallCreationMethod == WallCreationMethod.DETAILED_INTERIOR_WALL){
				// The cast relies on WallFactory returning a LayeredWall for the two detailed
				// methods.
				LayeredWall result = (LayeredWall) WallFactory.createWall(wallCreationMethod);
				result.setName((String) libraryItem.getElement("setName"));
				opaqueConstructionLibraryItemEntityFactory.copyLayersAndPerforation(libraryItem, result);
				return result;
			}
			else
				throw new UnsupportedOperationException("Unsupported wall creation method " + wallCreationMethod);
		}
	}

	/**
	 * Any option not listed here, including a null option, maps to null, and createLibraryItem
	 * then rejects it.
	 */
	private WallCreationMethod mapWallCreationMethod(WallTypeOption wallType) {
		if(wallType == WallTypeOption.EXTERIOR_WALL)
			return WallCreationMethod.DETAILED_EXTERIOR_WALL;
		else if(wallType == WallTypeOption.INTERIOR_WALL)
			return WallCreationMethod.DETAILED_INTERIOR_WALL;
		else if(wallType == WallTypeOption.BURIED_WALL)
			return WallCreationMethod.DETAILED_BURRIED_WALL;
		else if(wallType == WallTypeOption.EQ_WALL)
			return WallCreationMethod.DIRECT_INPUT_WALL;
		else
			return null;

	}

	/**
	 * @param opaqueConstructionLibraryItemEntityFactory the opaqueConstructionLibraryItemEntityFactory to set
	 */
	public void setOpaqueConstructionLibraryItemEntityFactory(
			OpaqueConstructionLibraryItemEntityFactory<LayeredWall> opaqueConstructionLibraryItemEntityFactory) {
		this.opaqueConstructionLibraryItemEntityFactory = opaqueConstructionLibraryItemEntityFactory;
	}


}
