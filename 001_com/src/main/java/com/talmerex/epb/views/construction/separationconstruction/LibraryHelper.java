/*
 * Contract for turning a facade's adjacent space into wall and floor types and into the library
 * constructions that may be picked for it. Implementations read the facade data, and the library
 * API supplies the candidate items.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.types.WallType;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.library.LibraryItemForm;

import java.util.Vector;

public interface LibraryHelper {
	public Vector<LibraryItemForm> getValidOpaqueLibraryItemsFormTypes(final LibraryAPI libraryApi, final FacadeAPI api);
	public Vector<LibraryItemForm> getValidWindowTypes(final LibraryAPI libraryApi, final FacadeAPI api);
	public WallType getWallType(final FacadeAPI facadeApi);
	public FloorType getFloorType(final FacadeAPI facadeApi);
}
