/*
 * DAO for layered floors with two finders that narrow the results to the ground subtype or the
 * interior subtype.
 */
package be.brinonia.epb.library.global.floor.dao;

import be.brinonia.epb.library.global.dao.GenericLibraryItemWithNameDAO;
import be.brinonia.epb.library.global.entity.LayeredFloor;

import java.util.List;

public interface FloorDAO extends GenericLibraryItemWithNameDAO<LayeredFloor>{

	public List<LayeredFloor> findAllGroundFloors();

	public List<LayeredFloor> findAllInteriorFloors();


}
