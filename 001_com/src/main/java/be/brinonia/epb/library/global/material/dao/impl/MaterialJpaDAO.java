/*
 * JPA queries for materials and their groups. The group queries select distinct materialGroup
 * values from stored rows, so a group appears only if some material uses it. Both exclusion
 * variants share one private helper that passes the excluded groups as a NOT IN list. Each finder
 * builds its result list before calling flush and clear.
 */
package be.brinonia.epb.library.global.material.dao.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemJpaDAO;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.material.dao.MaterialDAO;
import be.brinonia.epb.library.global.types.MaterialGroup;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Query;

public class MaterialJpaDAO extends GenericLibraryItemJpaDAO<AbstractMaterial> implements MaterialDAO {

    /**
     * Unlike the other two strings, this one names AbstractMaterial directly and is not passed
     * through createQueryForPersistentClass.
     */
    private static final String findAllByMaterialGroup = "SELECT a from AbstractMaterial a where a.materialGroup = :materialGroup";

    private static final String findAllMaterialGroups = "SELECT DISTINCT a.materialGroup FROM ? a";

    private static final String findAllMaterialGroupsWithExceptions = "SELECT DISTINCT a.materialGroup FROM ? a " +
            "WHERE a.materialGroup not in (:exceptionList)";

    @Override
    public List<AbstractMaterial> findByMaterialGroup(MaterialGroup materialGroup) {
        Query query = getEntityManager().createQuery(findAllByMaterialGroup);
        query.setParameter("materialGroup", materialGroup);
        List result = query.getResultList();

        // The list is already fully built by getResultList before flush and clear run.
        flush();
        clear();
        return result;
    }

    @Override
    public List<MaterialGroup> findAllMaterialGroups() {
        Query query = getEntityManager().createQuery(createQueryForPersistentClass(findAllMaterialGroups));
        List result = query.getResultList();
        flush();
        clear();
        return result;
    }

    @Override
    public List<MaterialGroup> findAllMaterialGroupsWithoutAir() {
        return findAllMaterialGroupsWithExceptions(MaterialGroup.NOT_VENTILATED_AIR,
                MaterialGroup.MODERATELY_VENTILATED_AIR);
    }

    @Override
    public List<MaterialGroup> findAllMaterialGroupsWithoutCavities() {
        return findAllMaterialGroupsWithExceptions(MaterialGroup.CAVITY);

    }

    private List<MaterialGroup> findAllMaterialGroupsWithExceptions(MaterialGroup ... materialGroups) {
        Query query = getEntityManager().createQuery(createQueryForPersistentClass(findAllMaterialGroupsWithExceptions));
        // Example for the air variant: the list is [NOT_VENTILATED_AIR,
        // MODERATELY_VENTILATED_AIR]. If stored materials use MASONRY, WOOD and
        // NOT_VENTILATED_AIR, the result holds MASONRY and WOOD, each once and in no guaranteed
        // order.
        query.setParameter("exceptionList", Arrays.asList(materialGroups));
        List result = query.getResultList();
        flush();
        clear();
        return result;
    }
}
