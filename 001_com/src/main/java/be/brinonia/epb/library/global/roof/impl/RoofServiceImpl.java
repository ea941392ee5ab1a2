/*
 * Roof counterpart of the ceiling service, with the same DAO wiring. getAllItems lists roofs, and
 * separate roof-only and ceiling-only queries use the same DAO.
 */
package be.brinonia.epb.library.global.roof.impl;

import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemWithNameServiceImpl;
import be.brinonia.epb.library.global.roof.RoofOrCeilingService;
import be.brinonia.epb.library.global.roof.dao.RoofOrCeilingDAO;
import be.brinonia.epb.library.global.types.RoofOrCeilingType;

import java.util.List;

public class RoofServiceImpl extends GlobalLibraryItemWithNameServiceImpl<RoofOrCeiling> implements RoofOrCeilingService {
    private RoofOrCeilingDAO dao;

    private RoofOrCeilingType roofOrCeilingType;

    public void setDao(final RoofOrCeilingDAO dao) {
        // The DAO is passed to the base class and also kept in this typed field, because the roof
        // and ceiling queries need RoofOrCeilingDAO.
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
        // This runs the same query as getAllRoofs, so the generic item list of this service holds
        // roofs only.
        return getDao().findAllRoofs();
    }

    public List<RoofOrCeiling> getAllRoofs() {
        return getDao().findAllRoofs();
    }

    public List<RoofOrCeiling> getAllCeilings() {
        // Even from the roof service, this returns ceilings, taken from the same DAO.
        return getDao().findAllCeilings();
    }
}
