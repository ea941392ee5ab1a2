/*
 * Loads every StandardRoof or every StandardCeiling with a JPQL query that selects over the whole
 * entity type.
 */
package be.brinonia.epb.library.global.roof.dao.impl;

import be.brinonia.epb.library.global.dao.impl.GenericLibraryItemWithNameJpaDAO;
import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.roof.dao.RoofOrCeilingDAO;

import java.util.List;

public class RoofOrCeilingJpaDAO extends GenericLibraryItemWithNameJpaDAO<RoofOrCeiling> implements RoofOrCeilingDAO {

    private static final String findAllStandardRoofs = "SELECT s FROM StandardRoof s";
    private static final String findAllStandardCeilings = "SELECT s FROM StandardCeiling s";

    @Override
    public List<RoofOrCeiling> findAllRoofs() {
        // The list is fetched before flush and clear. These write pending changes and then detach
        // all managed entities, so the returned roofs or ceilings are no longer tracked by the
        // entity manager.
        final List<RoofOrCeiling> result = getEntityManager().createQuery(findAllStandardRoofs).getResultList();
        flush();
        clear();
        return result;
    }

    @Override
    public List<RoofOrCeiling> findAllCeilings() {
        final List<RoofOrCeiling> result = getEntityManager().createQuery(findAllStandardCeilings).getResultList();
        flush();
        clear();
        return result;
    }
}
