/*
 * Answers the exterior and interior wall lookups with two JPQL queries each. One query selects the
 * detailed wall entity; the other selects direct-input walls filtered by wallType. The results are
 * concatenated, detailed walls first. All other lookups come from the generic named-item DAO.
 */
package be.brinonia.epb.library.global.wall.dao.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemWithNameJpaDAO;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.wall.dao.WallDAO;

import java.util.List;

public class WallJpaDAO extends GenericLibraryItemWithNameJpaDAO<Wall> implements WallDAO{

	private static final String findAllDetailedExteriorWalls = "SELECT e FROM ExteriorWall e";
	/**
	 * The type is matched against a string literal, so the stored wallType value must read exactly
	 * 'EXTERIOR_WALL'.
	 */
	private static final String findAllDirectInputExteriorWalls = "SELECT d from DirectInputWall d where d.wallType = 'EXTERIOR_WALL'";
	private static final String findAllDetailedInteriorWalls = "SELECT i FROM InteriorWall i";
	private static final String findAllDirectInputInteriorWalls = "SELECT di FROM DirectInputWall di WHERE di.wallType = 'INTERIOR_WALL'";

	public WallJpaDAO() {
		super();
	}

	@Override
	public List<Wall> findAllExteriorWalls() {
		// The detailed query's list is the one returned, with the direct-input rows appended after
		// it by addAll.
		List<Wall> result = (List<Wall>) getEntityManager().createQuery(findAllDetailedExteriorWalls).getResultList();
		result.addAll(getEntityManager().createQuery(findAllDirectInputExteriorWalls).getResultList());
		// Flush and clear run only after both result lists are loaded and merged.
		this.flush();
		this.clear();
		return result;	
	}

	@Override
	public List<Wall> findAllInteriorWalls() {
		List<Wall> result = (List<Wall>) getEntityManager().createQuery(findAllDetailedInteriorWalls).getResultList();
		result.addAll((List<Wall>) getEntityManager().createQuery(findAllDirectInputInteriorWalls).getResultList());
		this.flush();
		this.clear();
		return result;
	}



}
