package be.brinonia.epb.library.global.wall.dao;

import be.brinonia.epb.library.global.dao.GenericLibraryItemWithNameDAO;
import be.brinonia.epb.library.global.entity.Wall;

import java.util.List;

/**
 * Wall library queries split by exterior or interior type, covering both detailed and direct-input
 * walls.
 */
public interface WallDAO extends GenericLibraryItemWithNameDAO<Wall> {

	/**
	 * Retrieves all exterior wall items that have a wall type of EXTERIOR_WALL
	 * @return the list of retrieved exterior wall items
	 */
	List<Wall> findAllExteriorWalls();
	
	/**
	 * Retrieves all interior wall items that have a wall type of INTERIOR_WALL
	 * @return the list of retrieved interior wall items
	 */
	List<Wall> findAllInteriorWalls();
}
