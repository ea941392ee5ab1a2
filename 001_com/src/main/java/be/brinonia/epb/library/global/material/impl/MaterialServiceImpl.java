/*
 * Material service that forwards each material and group query unchanged to a MaterialDAO. It adds
 * these on top of the generic library item behaviour inherited from GlobalLibraryItemServiceImpl.
 */
package be.brinonia.epb.library.global.material.impl;

import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.impl.GlobalLibraryItemServiceImpl;
import be.brinonia.epb.library.global.material.MaterialService;
import be.brinonia.epb.library.global.material.dao.MaterialDAO;
import be.brinonia.epb.library.global.types.MaterialGroup;

import java.util.List;

import javax.annotation.Resource;

public class MaterialServiceImpl extends GlobalLibraryItemServiceImpl<AbstractMaterial> implements MaterialService {

    /**
     * Typed reference to the DAO, kept so the material-specific finders can be called without
     * casting. It may be filled by resource injection or by setDao.
     */
    @Resource
    private MaterialDAO materialDAO;

    public void setDao(MaterialDAO dao) {
        // Passing the DAO up as well keeps the inherited operations and the finder methods below
        // working on one DAO instance.
        super.setDao(dao);
        this.materialDAO = dao;
    }

    @Override
    public List<AbstractMaterial> getAllMaterialsByGroup(MaterialGroup materialGroup) {
        return materialDAO.findByMaterialGroup(materialGroup);
    }

    @Override
    public List<MaterialGroup> getAllMaterialGroups() {
        return materialDAO.findAllMaterialGroups();
    }

    @Override
    public List<MaterialGroup> getAllMaterialGroupsWithoutCavities() {
        return materialDAO.findAllMaterialGroupsWithoutCavities();
    }

    @Override
    public List<MaterialGroup> getAllMaterialGroupsWithoutAir() {
        return materialDAO.findAllMaterialGroupsWithoutAir();
    }
}
