/*
 * Maps a library Brick to the external material category and type. The DAO finds the TalmerexBrick
 * row linked to the brick, the row's stored setting id is turned back into a MaterialSetting, and
 * MaterialSettingFactory splits that setting into a category-and-type pair.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.Brick;
import be.brinonia.epb.library.global.masonry.acl.TalmerexBrickDAO;
import be.brinonia.epb.library.global.masonry.acl.MaterialCategoryAndType;

import com.talmerex.epb.adtmanagers.library.MaterialSettingFactory;

public class BrickToMaterialCategoryAndTypeMapperImpl implements
		Mapper<Brick, MaterialCategoryAndType> {

	/**
	 * Injected through the setter and still null until that call.
	 */
	private TalmerexBrickDAO talmerexBrickDAO;
	
	public void setTalmerexBrickDAO(final TalmerexBrickDAO talmerexBrickDAO) {
		this.talmerexBrickDAO = talmerexBrickDAO;
	}

	/**
	 * Needs the DAO set first; a brick without exactly one TalmerexBrick row makes the lookup
	 * throw.
	 */
	@Override
	public MaterialCategoryAndType map(final Brick brick) {
		return MaterialSettingFactory.createMaterialCategoryAndType(talmerexBrickDAO.findByBrick(brick).getMaterialSetting());
	}
}
