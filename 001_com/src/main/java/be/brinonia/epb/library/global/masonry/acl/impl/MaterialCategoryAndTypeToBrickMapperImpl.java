/*
 * Finds the library Brick for a material category and type. MaterialSettingFactory combines the
 * pair into a MaterialSetting, the DAO finds the single TalmerexBrick whose setting id matches,
 * and that row's linked Brick is returned.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.Brick;
import be.brinonia.epb.library.global.masonry.acl.TalmerexBrick;
import be.brinonia.epb.library.global.masonry.acl.TalmerexBrickDAO;
import be.brinonia.epb.library.global.masonry.acl.MaterialCategoryAndType;

import com.talmerex.epb.adtmanagers.library.MaterialSettingFactory;

public class MaterialCategoryAndTypeToBrickMapperImpl implements Mapper<MaterialCategoryAndType, Brick> {

	private TalmerexBrickDAO talmerexBrickDAO;
	
	public void setTalmerexBrickDAO(final TalmerexBrickDAO talmerexBrickDAO) {
		this.talmerexBrickDAO = talmerexBrickDAO;
	}

	@Override
	public Brick map(final MaterialCategoryAndType materialCategoryAndType) {
		// With TalmerexBrickDAOImpl, no match or several matches throw a JPA exception instead of
		// returning null. The DAO must be set first.
		final TalmerexBrick talmerexBrick = talmerexBrickDAO.findByMaterialSetting(MaterialSettingFactory.createMaterialSetting(materialCategoryAndType.getMaterialCategory(), materialCategoryAndType.getMaterialType()));
		return talmerexBrick.getBrick();
	}
}
