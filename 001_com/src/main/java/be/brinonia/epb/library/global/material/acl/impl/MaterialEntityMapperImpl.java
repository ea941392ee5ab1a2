/*
 * Maps an external ApplicationOption back to the stored AbstractMaterial by delegating to the DAO.
 * The DAO must be set through the setter before map is called.
 */
package be.brinonia.epb.library.global.material.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.material.acl.TalmerexMaterialDAO;

import com.talmerex.epb.options.ApplicationOption;

public class MaterialEntityMapperImpl implements Mapper<ApplicationOption, AbstractMaterial> {

    private TalmerexMaterialDAO talmerexMaterialDAO;

    public void setTalmerexMaterialDAO(TalmerexMaterialDAO talmerexMaterialDAO) {
        this.talmerexMaterialDAO = talmerexMaterialDAO;
    }

    @Override
    public AbstractMaterial map(ApplicationOption materialOption) {
        // With the JPA DAO, this call throws rather than returning null when no link matches or
        // when several links match.
        AbstractMaterial material = talmerexMaterialDAO.findByMaterialOption(materialOption);
        return material;
    }

}
