/*
 * JPA implementation of the material link lookups. Both query strings hold a ? in the FROM clause
 * and go through createQueryForPersistentClass before createQuery.
 */
package be.brinonia.epb.library.global.material.acl.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemJpaDAO;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.material.acl.TalmerexMaterial;
import be.brinonia.epb.library.global.material.acl.TalmerexMaterialDAO;

import com.talmerex.epb.options.ApplicationOption;

import javax.persistence.Query;

public class TalmerexMaterialDAOImpl extends GenericLibraryItemJpaDAO<TalmerexMaterial> implements TalmerexMaterialDAO {

    private static final String findByMaterial = "SELECT d FROM ? d WHERE d.material = :material";

    private static final String findByApplicationOption = "SELECT d.material FROM ? d " +
            "WHERE d.optionId = :materialid and d.optionClass = :optionclass";

    @Override
    public TalmerexMaterial findByMaterial(AbstractMaterial material) {
        Query query = getEntityManager().createQuery(createQueryForPersistentClass(findByMaterial));
        query.setParameter("material", material);
        // getSingleResult throws when no row or more than one row matches, so a result comes back
        // only when the material has exactly one link row.
        return (TalmerexMaterial) query.getSingleResult();
    }

    @Override
    public AbstractMaterial findByMaterialOption(ApplicationOption materialOption) {
        Query query = getEntityManager().createQuery(createQueryForPersistentClass(findByApplicationOption));
        query.setParameter("materialid", materialOption.getId());
        // Uses the option's runtime class, so a row matches only if its stored optionClass equals
        // that exact class and its optionId equals getId().
        query.setParameter("optionclass", materialOption.getClass());
        return (AbstractMaterial) query.getSingleResult();
    }
}
