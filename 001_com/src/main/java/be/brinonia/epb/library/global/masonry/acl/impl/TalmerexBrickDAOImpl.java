/*
 * Looks up TalmerexBrick rows with JPQL, using one query per lookup key: the setting id taken from
 * a MaterialSetting, or the linked Brick entity. Each call builds its query from the entity
 * manager supplied by GenericLibraryItemJpaDAO and reads it with getSingleResult, so a lookup
 * returns one row or throws.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemJpaDAO;
import be.brinonia.epb.library.global.entity.Brick;
import be.brinonia.epb.library.global.masonry.acl.TalmerexBrick;
import be.brinonia.epb.library.global.masonry.acl.TalmerexBrickDAO;

import com.talmerex.epb.data.primitives.MaterialSetting;

import javax.persistence.Query;

/**
 * JPA lookups for TalmerexBrick. Both queries pass the ? placeholder through
 * createQueryForPersistentClass before use.
 */
public class TalmerexBrickDAOImpl extends GenericLibraryItemJpaDAO<TalmerexBrick> implements TalmerexBrickDAO {

	/**
	 * Used by findByMaterialSetting; it compares the stored settingId column with the bound
	 * :materialSettingId.
	 */
	private static final String findByMaterialCategoryAndType = "SELECT d FROM ? d WHERE d.settingId = :materialSettingId";
	/**
	 * JPQL can compare the one-to-one association with an entity parameter directly, so the Brick
	 * is bound as it is.
	 */
	private static final String findByBrick = "SELECT d FROM ? d WHERE d.brick = :brick";
	
	@Override
	public TalmerexBrick findByMaterialSetting(final MaterialSetting materialSetting) {
		final Query query = getEntityManager().createQuery(createQueryForPersistentClass(findByMaterialCategoryAndType));
		query.setParameter("materialSettingId", materialSetting.getSettingID());
		// getSingleResult throws NoResultException when no row matches and
		// NonUniqueResultException when more than one row matches.
		return (TalmerexBrick) query.getSingleResult();
	}

	@Override
	public TalmerexBrick findByBrick(final Brick brick) {
		final Query query = getEntityManager().createQuery(createQueryForPersistentClass(findByBrick));
		query.setParameter("brick", brick);
		return (TalmerexBrick) query.getSingleResult();
	}

}
