/*
 * Data access contract for materials. It adds a lookup by group and queries for the distinct
 * groups present among stored materials, with variants that exclude cavity or air groups.
 */
package be.brinonia.epb.library.global.material.dao;

import be.brinonia.epb.dao.GenericDAO;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.types.MaterialGroup;

import java.util.List;

public interface MaterialDAO extends GenericDAO<AbstractMaterial, Long> {

    List<AbstractMaterial> findByMaterialGroup(MaterialGroup materialGroup);
    
    List<MaterialGroup> findAllMaterialGroups();

    List<MaterialGroup> findAllMaterialGroupsWithoutCavities();

    List<MaterialGroup> findAllMaterialGroupsWithoutAir();
}
