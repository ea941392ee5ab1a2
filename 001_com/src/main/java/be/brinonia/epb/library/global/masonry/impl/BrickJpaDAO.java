/*
 * Implements the brick lookups as JPA queries on the entity manager inherited from the generic
 * library DAO. Each method builds its query from a constant, binds named parameters, reads the
 * result, then flushes and clears the persistence context, so any Brick it returns comes back
 * detached.
 */
package be.brinonia.epb.library.global.masonry.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemJpaDAO;
import be.brinonia.epb.library.global.entity.Brick;

import java.util.List;

import javax.persistence.Query;

public class BrickJpaDAO extends GenericLibraryItemJpaDAO<Brick> implements BrickDAO {
	
	/**
	 * Each query string carries a ? in its FROM clause and is only used after
	 * createQueryForPersistentClass has processed it.
	 */
	private static final String findAllMaterialGroupAndCertifications = "SELECT DISTINCT b.materialGroupAndCertification FROM ? b";
	
	/**
	 * Has no DISTINCT, so a value appears once per matching row.
	 */
	private static final String findAllApplicationAndDensitiesByMaterialGroupAndCertifications = 
		"SELECT b.applicationAndDensity FROM ? b WHERE b.materialGroupAndCertification = :materialGroupAndCertification";
	
	private static final String findByMaterialGroupAndCertificationAndApplicationAndDensity = 
		"SELECT b FROM ? b WHERE b.materialGroupAndCertification = :materialGroupAndCertification AND b.applicationAndDensity = :applicationAndDensity";
	
	@SuppressWarnings("unchecked")
	@Override
	public List<String> findAllMaterialGroupAndCertifications() {
		Query query = getEntityManager().createQuery(createQueryForPersistentClass(findAllMaterialGroupAndCertifications));
		List<String> result = (List<String>) query.getResultList();
		// write pending changes and detach the loaded entities
		flush();
		clear();
		return result;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<String> findAllApplicationAndDensitiesByMaterialAndCertification(
			String materialGroupAndCertification) {
		Query query = getEntityManager().createQuery(createQueryForPersistentClass(findAllApplicationAndDensitiesByMaterialGroupAndCertifications));
		query.setParameter("materialGroupAndCertification", materialGroupAndCertification);
		List<String> result = (List<String>) query.getResultList();
		// write pending changes and detach the loaded entities
		flush();
		clear();
		return result;
	}

	@Override
	public Brick findByMaterialGroupAndCertificationAndApplicationAndDensity(
			String materialGroupAndCertification, String applicationAndDensity) {
		Query query = getEntityManager().createQuery(createQueryForPersistentClass(findByMaterialGroupAndCertificationAndApplicationAndDensity));
		query.setParameter("materialGroupAndCertification", materialGroupAndCertification);
		query.setParameter("applicationAndDensity", applicationAndDensity);
		// getSingleResult throws NoResultException when no brick matches and
		// NonUniqueResultException when several do; in both cases the flush and clear below are
		// skipped.
		Brick result = (Brick) query.getSingleResult();
		// write pending changes and detach the loaded entities
		flush();
		clear();
		return result;
	}
}
