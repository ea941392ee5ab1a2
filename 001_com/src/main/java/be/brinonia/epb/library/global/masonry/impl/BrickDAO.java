/*
 * Declares the Brick lookups beyond the generic DAO: the distinct material-group-and-certification
 * values, the application-and-density values within one group, and the single brick matching both.
 */
package be.brinonia.epb.library.global.masonry.impl;

import be.brinonia.epb.dao.GenericDAO;
import be.brinonia.epb.library.global.entity.Brick;

import java.util.List;

public interface BrickDAO extends GenericDAO<Brick, Long> {
	public List<String> findAllApplicationAndDensitiesByMaterialAndCertification(
			String materialGroupAndCertification);

	public Brick findByMaterialGroupAndCertificationAndApplicationAndDensity(
			String materialGroupAndCertification, String applicationAndDensity);

	public List<String> findAllMaterialGroupAndCertifications();
}
