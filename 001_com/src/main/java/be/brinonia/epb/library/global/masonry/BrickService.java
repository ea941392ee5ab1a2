package be.brinonia.epb.library.global.masonry;

import be.brinonia.epb.library.global.entity.Brick;

import java.util.List;

/**
 * Provides basic methods required to manipulate the <code>Brick</code>
 * library items.
 */
public interface BrickService {

	/**
	 * Returns list of applications and densities related to the given material
	 * group and certification.
	 */
	List<String> getApplicationAndDensities(String materialGroupAndCertification);

	/**
	 * Provides all available material groups and certifications.
	 */
	List<String> getMaterialGroupAndCertifications();

	/**
	 * Provides brick entity for given <code>materialGroupAndCertification</code>
	 * and <code>applicationAndDensity</code>.
	 */
	Brick getByMaterialGroupAndCertificationAndApplicationAndDensity(
			String materialGroupAndCertification,
			String applicationAndDensity);
}
