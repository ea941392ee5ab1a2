/*
 * Named-item service for layered floors whose getAllItems honours an optional floor-type filter.
 * The filter is kept in the instance, so it applies to every later call until it is changed. With
 * no filter the superclass listing is used, and the interior and ground types use the matching DAO
 * finder.
 */
package be.brinonia.epb.library.global.floor.impl;

import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.floor.LayeredFloorService;
import be.brinonia.epb.library.global.floor.dao.FloorDAO;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemWithNameServiceImpl;
import be.brinonia.epb.library.global.types.FloorType;

import java.util.Collections;
import java.util.List;

public class LayeredFloorServiceImpl extends GlobalLibraryItemWithNameServiceImpl<LayeredFloor>
		implements LayeredFloorService {

	private FloorDAO dao;
	private FloorType floorType;

	/**
	 * Stores the DAO both in the superclass and in a field typed as FloorDAO, so the subtype
	 * finders can be reached.
	 */
	public void setDao(FloorDAO dao) {
		super.setDao(dao);
		this.dao = dao;
	}

	@Override
	public void setFloorType(FloorType floorType) {
		this.floorType = floorType;
	}

	public FloorDAO getDao() {
		return dao;
	}

	public FloorType getFloorType() {
		return floorType;
	}

	@Override
	public List<LayeredFloor> getAllItems() {
		if (getFloorType() != null) {
			switch (floorType) {
			case INTERIOR_FLOOR:
				return getDao().findAllInteriorFloors();
			case FLOOR_IN_CONTACT_WITH_GROUND:
				return getDao().findAllGroundFloors();
			// Any other type, such as exterior or direct input, returns an immutable empty list
			// without querying.
			default:
				return Collections.emptyList();
			}
		}
		else {
			return super.getAllItems();
		}
	}

}
