/*
 * Brick service that passes each lookup straight to a BrickDAO and returns its result unchanged.
 */
package be.brinonia.epb.library.global.masonry.impl;

import be.brinonia.epb.library.global.entity.Brick;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemServiceImpl;
import be.brinonia.epb.library.global.masonry.BrickService;

import java.util.List;

public class BrickServiceImpl extends GlobalLibraryItemServiceImpl<Brick> implements
		BrickService {

	/**
	 * Typed reference to the same DAO given to the superclass, kept so the brick-specific finders
	 * can be called without a cast.
	 */
	private BrickDAO brickDao;
	
	/**
	 * Must run before any getter here, since brickDao stays null until then and each getter would
	 * throw a NullPointerException.
	 */
	public void setDao(BrickDAO dao) {
		super.setDao(dao);
		this.brickDao = dao;
	}
	
	@Override
	public List<String> getApplicationAndDensities(
			String materialAndCertification) {
		return brickDao.findAllApplicationAndDensitiesByMaterialAndCertification(materialAndCertification);
	}
	
	@Override
	public List<String> getMaterialGroupAndCertifications() {
		return brickDao.findAllMaterialGroupAndCertifications();
	}

	@Override
	public Brick getByMaterialGroupAndCertificationAndApplicationAndDensity(
			String materialGroupAndCertification, String applicationAndDensity) {
		return brickDao.findByMaterialGroupAndCertificationAndApplicationAndDensity(materialGroupAndCertification, applicationAndDensity);
	}

}
