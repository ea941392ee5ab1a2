/*
 * Sends a named library item to one of three injected copiers, chosen by the item's runtime type:
 * Wall, RoofOrCeiling or LayeredFloor. It returns the form that copier builds. Each copier is
 * supplied through its setter and must be set before an item of its type arrives, or the call
 * throws NullPointerException.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.entity.Wall;

import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;

public class OpaqueLibraryCopierImpl implements LibraryCopier<LibraryItemWithName, OpaqueConstructionLibItemForm> {

	private LibraryCopier<Wall, WallLibraryItemADTManager> wallLibraryCopier;
	private LibraryCopier<RoofOrCeiling, RoofNCeilingLibItemADTManager> roofLibraryCopier;
	private LibraryCopier<LayeredFloor, FloorLibItemADTManager> floorLibraryCopier;
	
	@Override
	public OpaqueConstructionLibItemForm makeLibraryItemCopy(LibraryItemWithName libraryItem)
	{
		// The checks run in this order, so an item that is an instance of more than one of these
		// types goes to the first copier that matches.
		if(libraryItem instanceof Wall)
			return wallLibraryCopier.makeLibraryItemCopy((Wall)libraryItem);
		else if(libraryItem instanceof RoofOrCeiling)
			return roofLibraryCopier.makeLibraryItemCopy((RoofOrCeiling)libraryItem);
		else if(libraryItem instanceof LayeredFloor)
			return floorLibraryCopier.makeLibraryItemCopy((LayeredFloor)libraryItem);
		
		// Reached for any other item type and for a null item, because instanceof is false for
		// null.
		return null;
	}

	public void setWallLibraryCopier(LibraryCopier<Wall, WallLibraryItemADTManager> wallLibraryCopier) {
		this.wallLibraryCopier = wallLibraryCopier;
	}

	public void setRoofLibraryCopier(LibraryCopier<RoofOrCeiling, RoofNCeilingLibItemADTManager> roofLibraryCopier) {
		this.roofLibraryCopier = roofLibraryCopier;
	}

	public void setFloorLibraryCopier(LibraryCopier<LayeredFloor, FloorLibItemADTManager> floorLibraryCopier) {
		this.floorLibraryCopier = floorLibraryCopier;
	}
	

}
