/*
 * JPA DAO for floors in which each finder runs a JPQL query over one entity, InteriorFloor or
 * GroundFloor. It reads the result list and then calls the inherited flush and clear before
 * returning it.
 */
package be.brinonia.epb.library.global.floor.dao.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemWithNameJpaDAO;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.floor.dao.FloorDAO;

import java.util.List;

public class FloorJpaDAO extends
		GenericLibraryItemWithNameJpaDAO<LayeredFloor> implements
		FloorDAO {

	private static final String findAllInteriorFloors = "SELECT i FROM InteriorFloor i";
	private static final String findAllGroundFloors = "SELECT g FROM GroundFloor g";


	@Override
	public List<LayeredFloor> findAllGroundFloors() {
		// The query is untyped, so its raw result list is cast unchecked to List<LayeredFloor>.
		List<LayeredFloor> result = (List<LayeredFloor>) getEntityManager()
				.createQuery(findAllGroundFloors).getResultList();
		// Flush and clear run only after getResultList has returned, so the list is already filled
		// when they run.
		flush();
		clear();
		return result;
	}

	@Override
	public List<LayeredFloor> findAllInteriorFloors() {
		List<LayeredFloor> result = (List<LayeredFloor>) getEntityManager()
				.createQuery(findAllInteriorFloors).getResultList();
		flush();
		clear();
		return result;
	}


}
