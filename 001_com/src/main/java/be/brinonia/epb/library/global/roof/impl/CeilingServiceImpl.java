/*
 * Serves named ceiling entries: getAllItems returns only what the roof-or-ceiling DAO reports as
 * ceilings. setDao gives one DAO to both the base class and this class.
 */
package be.brinonia.epb.library.global.roof.impl;

import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemWithNameServiceImpl;
import be.brinonia.epb.library.global.roof.RoofOrCeilingService;
import be.brinonia.epb.library.global.roof.dao.RoofOrCeilingDAO;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

import java.util.List;

public class CeilingServiceImpl extends GlobalLibraryItemWithNameServiceImpl<RoofOrCeiling> implements RoofOrCeilingService {
    private RoofOrCeilingDAO dao;

    private RoofOrCeilingType roofOrCeilingType;

    public void setDao(final RoofOrCeilingDAO dao) {
        // The base class needs the DAO for its own operations, and the typed field keeps the
        // RoofOrCeilingDAO access that findAllCeilings requires.
        super.setDao(dao);
        this.dao = dao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRoofOrCeilingType(final RoofOrCeilingType roofOrCeilingType) {
        this.roofOrCeilingType = roofOrCeilingType;
    }

    public RoofOrCeilingDAO getDao() {
        return dao;
    }

    public RoofOrCeilingType getRoofOrCeilingType() {
        return roofOrCeilingType;
    }

    @Override
    public List<RoofOrCeiling> getAllItems() {
        // Goes through getDao, so a subclass overriding the getter changes which DAO is queried.
        return getDao().findAllCeilings();
    }
}
