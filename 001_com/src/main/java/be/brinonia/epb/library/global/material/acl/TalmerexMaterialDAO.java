/*
 * Lookups in both directions between materials and their external option link records.
 */
package be.brinonia.epb.library.global.material.acl;

import be.brinonia.epb.dao.GenericDAO;
import be.brinonia.epb.library.global.entity.AbstractMaterial;

import com.talmerex.epb.options.ApplicationOption;

public interface TalmerexMaterialDAO extends GenericDAO<TalmerexMaterial, Long> {

    /**
     * Returns the {@link TalmerexMaterial} for an {@link AbstractMaterial}
     */
    TalmerexMaterial findByMaterial(AbstractMaterial material);

    /**
     * Matches on the option's id and class together, and returns the linked material rather than
     * the link row.
     */
    AbstractMaterial findByMaterialOption(ApplicationOption materialOption);
}
