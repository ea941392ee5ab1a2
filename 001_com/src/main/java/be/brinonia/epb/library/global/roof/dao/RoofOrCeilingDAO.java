/*
 * Adds lookups that return all roofs and all ceilings to the generic DAO for named RoofOrCeiling
 * items.
 */
package be.brinonia.epb.library.global.roof.dao;

import be.brinonia.epb.library.global.dao.GenericLibraryItemWithNameDAO;
import be.brinonia.epb.library.global.entity.RoofOrCeiling;

import java.util.List;

public interface RoofOrCeilingDAO extends GenericLibraryItemWithNameDAO<RoofOrCeiling> {

    List<RoofOrCeiling> findAllRoofs();
    List<RoofOrCeiling> findAllCeilings();

}
