/*
 * Maps a stored AbstractMaterial to its external ApplicationOption. It loads the material's link
 * row and rebuilds the option from it, and it needs the DAO injected before map is called.
 */
package be.brinonia.epb.library.global.material.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.material.acl.TalmerexMaterial;
import be.brinonia.epb.library.global.material.acl.TalmerexMaterialDAO;

import com.talmerex.epb.options.ApplicationOption;

public class MaterialFormMapperImpl implements Mapper<AbstractMaterial, ApplicationOption> {

    private TalmerexMaterialDAO talmerexMaterialDAO;

    public void setTalmerexMaterialDAO(TalmerexMaterialDAO talmerexMaterialDAO) {
        this.talmerexMaterialDAO = talmerexMaterialDAO;
    }

    @Override
    public ApplicationOption map(AbstractMaterial material) {
        TalmerexMaterial talmerexMaterial = talmerexMaterialDAO.findByMaterial(material);
        // This can return null even when a link row exists, because getOption yields null whenever
        // its reflective call fails.
        return talmerexMaterial.getOption();
    }
}
