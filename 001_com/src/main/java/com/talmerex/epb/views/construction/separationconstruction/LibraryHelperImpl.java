/*
 * Reads the facade's "adjacentspace" element and either maps it to wall and floor types or filters
 * library constructions down to those allowed against that neighbour. Opaque items come from four
 * library collections. Walls, roofs and floors are kept only when their "setType" element is the
 * same option object chosen for the boundary, while opaque doors are taken unfiltered. Window
 * choices are the plain concatenation of four transparent collections. Every comparison is by
 * reference, so the boundary value must be the shared BoundaryType constant or a form instance.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.types.WallType;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.WallTypeOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class LibraryHelperImpl  implements LibraryHelper {
	/**
	 * Returned when no adjacent space is set. The same instance is handed out on every such call,
	 * so callers must not add to it.
	 */
	private static final Vector<LibraryItemForm> NO_LIBRARY_CONTENT = new Vector<LibraryItemForm>(0); 
	@Override
	public WallType getWallType(final FacadeAPI facadeApi) {
		// OUTSIDE maps to an exterior wall and GROUND to a buried wall. Any other non-null value,
		// such as a basement constant or a volume form, yields an interior wall, and an unset
		// space yields null.
		final Object boundaryType = facadeApi.getData().getElement("adjacentspace");
		if(boundaryType != null) {
			if(boundaryType == BoundaryType.OUTSIDE) {
				return WallType.EXTERIOR_WALL;
			}
			else if(boundaryType == BoundaryType.GROUND) {
				return WallType.BURRIED_WALL;
			}
			else {
				return WallType.INTERIOR_WALL;
			}
		}
		return null;
	}

	@Override
	public FloorType getFloorType(final FacadeAPI facadeApi) {
		// Only GROUND gives a ground floor. Every other non-null value, OUTSIDE included, gives an
		// interior floor, and null means no type.
		final Object boundaryType = facadeApi.getData().getElement("adjacentspace");
		if(boundaryType!=null) {
			if( boundaryType == BoundaryType.GROUND) { 
				return FloorType.FLOOR_IN_CONTACT_WITH_GROUND;
			}
			else {
				return FloorType.INTERIOR_FLOOR;
			}
		}
		return null;
	}
	
	@Override
	public Vector<LibraryItemForm> getValidOpaqueLibraryItemsFormTypes(final LibraryAPI libraryApi, final FacadeAPI api) {
		final Object boundaryType = api.getData().getElement("adjacentspace");
		if(boundaryType == null) {
			return NO_LIBRARY_CONTENT;
		}
		final Vector<LibraryItemForm> opaqueConstructions = new Vector<LibraryItemForm>();
		//determine the allowed wall, floor and roof types.
		WallTypeOption allowedWallType = null;
		FloorTypeOption allowedFloorType = null;
		RoofNCeilingTypeOption allowedRoofType = null;
		
		// The checks below are separate ifs, but each tests a distinct value, so at most one of
		// them assigns. A boundary matching none leaves all three options null, and only doors can
		// then be added.
		if(boundaryType instanceof VolumeForm || boundaryType instanceof AORForm || boundaryType == BoundaryType.AVR) {
			allowedWallType = WallTypeOption.INTERIOR_WALL;
			allowedFloorType = FloorTypeOption.HEATED;
			allowedRoofType = RoofNCeilingTypeOption.CEILING;
		}
		
		if(boundaryType == BoundaryType.OUTSIDE) {
			allowedWallType = WallTypeOption.EXTERIOR_WALL;
			allowedFloorType = FloorTypeOption.OUTSIDE;
			allowedRoofType = RoofNCeilingTypeOption.ROOF;
		}
		// No roof option is set for ground or basement boundaries, so the roof list stays empty
		// for them.
		if(boundaryType == BoundaryType.GROUND) { 
			allowedWallType = WallTypeOption.BURIED_WALL;
			allowedFloorType = FloorTypeOption.GROUNDED;
		} 
		if(boundaryType == BoundaryType.BASEMENT_CLOSED || boundaryType == BoundaryType.BASEMENT_NOT_CLOSED ||
				boundaryType == BoundaryType.BASEMENT_WELL_VENTILATED || boundaryType == BoundaryType.BASEMENT_NOT_VENTILATED) { 
			allowedWallType = WallTypeOption.INTERIOR_WALL;
			allowedFloorType = FloorTypeOption.HEATED;
		}
		
		// Items are appended in a fixed order: walls, doors, roofs, floors. For OUTSIDE, for
		// example, this yields walls typed EXTERIOR_WALL, every opaque door, roofs typed ROOF and
		// floors typed OUTSIDE.
		opaqueConstructions.addAll(getValidLibraryItems(allowedWallType, getWallLibraryItemsForms(libraryApi),"setType"));
		// Doors are left out for ground, AVR and volume neighbours, the same cases in which the
		// presenter hides transparent constructions. AOR forms and basements still get them.
		if(boundaryType != BoundaryType.GROUND && boundaryType != BoundaryType.AVR && !(boundaryType instanceof VolumeForm)) 
			opaqueConstructions.addAll(getDoorLibraryItemsForms(libraryApi)); //doors are added without filtering on type
		opaqueConstructions.addAll(getValidLibraryItems(allowedRoofType, getRoofLibraryItemsForms(libraryApi), "setType"));
		opaqueConstructions.addAll(getValidLibraryItems(allowedFloorType, getFloorLibraryItemsForms(libraryApi), "setType"));
		
		return opaqueConstructions;
	}

	@Override
	public Vector<LibraryItemForm> getValidWindowTypes(final LibraryAPI libraryApi,final FacadeAPI api) {
		// Builds the list by concatenating the windows, curtain walls, glass blocks and
		// transparent doors collections in that order, with no filtering and duplicates kept.
		final Vector<LibraryItemForm> windowTypes = new Vector<LibraryItemForm>();
		windowTypes.addAll(getWindowLibraryItemsForms(libraryApi));
		windowTypes.addAll(getCurtainWallsLibraryItemsForms(libraryApi));
		windowTypes.addAll(getGlassBlocksLibraryItemsForms(libraryApi));
		windowTypes.addAll(getTransparantDoorsBlocksLibraryItemsForms(libraryApi));
		return windowTypes;
	}
		
	/**
	 * Keeps, in input order, the forms whose element under the given key is the very same object
	 * as the allowed option. A null option gives an empty list, rather than matching forms whose
	 * element is also null.
	 */
	private ArrayList<LibraryItemForm> getValidLibraryItems(final ApplicationOption allowedTypes, final Collection<? extends LibraryItemForm> libraryItemForms,final String type) {
		final ArrayList<LibraryItemForm> validLibraryItems = new ArrayList<LibraryItemForm>();
		if(allowedTypes != null) {
			for(final LibraryItemForm form : libraryItemForms) {
				if(allowedTypes == form.getElement(type)) {
					validLibraryItems.add(form);
				}
			}
		}
		return validLibraryItems;
	}
	/**
	 * Each getter below fetches one library collection by its key string.
	 */
	private Vector<WallLibraryItemForm> getWallLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("walllibraryitems");
	}
	private Vector<RoofNCeilingLibraryItemForm> getRoofLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("roofsnceilings");
	}
	private Vector<FloorLibraryItemForm> getFloorLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("floors");
	}
	private Vector<OpDoorLibraryItemForm> getDoorLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("opaquedoors");
	}
	private Vector<LibraryItemForm> getCurtainWallsLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("curtainwalls");
	}

	private Vector<LibraryItemForm> getWindowLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("windows");
	}

	private Vector<WindowLibraryItemForm> getGlassBlocksLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("glassblocks");
	}

	private Vector<WindowLibraryItemForm> getTransparantDoorsBlocksLibraryItemsForms(final LibraryAPI libraryApi) {
		return libraryApi.getLibaryContent("transparantdoors");
	}
}
