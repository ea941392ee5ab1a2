package be.brinonia.epb.library.global.masonry.acl;

import be.brinonia.epb.library.global.entity.Brick;

import com.talmerex.epb.data.primitives.MaterialSetting;

/**
 * Each lookup expects exactly one matching TalmerexBrick row.
 */
public interface TalmerexBrickDAO {
	
	TalmerexBrick findByMaterialSetting(MaterialSetting materialSetting);

	TalmerexBrick findByBrick(Brick brick);
}
