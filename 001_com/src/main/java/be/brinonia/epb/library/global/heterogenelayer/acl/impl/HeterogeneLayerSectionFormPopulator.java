/*
 * Prepares one heterogene layer section for library insertion. For opaque material sections, the
 * opaque material form is inserted through the injected populator and the returned item replaces
 * the stored product reference. Material sections pass through unchanged. The same section object
 * is always returned.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl.impl;

import be.brinonia.epb.library.global.LibraryPopulator;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.MaterialGroupOption;

public class HeterogeneLayerSectionFormPopulator implements LibraryPopulator<HeterogeneLayerLayerADTManager> {
    private LibraryPopulator<OpaqueMaterialLibraryItemForm> opaqueMaterialPopulator;

    public void setOpaqueMaterialPopulator(LibraryPopulator<OpaqueMaterialLibraryItemForm> opaqueMaterialPopulator) {
        this.opaqueMaterialPopulator = opaqueMaterialPopulator;
    }

    @Override
    public HeterogeneLayerLayerADTManager insertIntoLibrary(HeterogeneLayerLayerADTManager heterogeneLayerSectionForm) {
        if(isOpaqueMaterial(heterogeneLayerSectionForm)) {
            try {
                // Storing the populator's result under setMatOrProductID makes the section refer
                // to the item the populator returns, not the one it was given.
                heterogeneLayerSectionForm.addElement("setMatOrProductID",
                        opaqueMaterialPopulator.insertIntoLibrary(getOpaqueMaterialLibraryItemForm(heterogeneLayerSectionForm)));
            } catch (ConstraintFailedException e) {
                throw new IllegalArgumentException("Invalid heterogene layer section item.",e);
            }
        }
        return heterogeneLayerSectionForm;
    }

    private boolean isOpaqueMaterial(HeterogeneLayerLayerADTManager heterogeneLayerSectionForm) {
        Object value = heterogeneLayerSectionForm.getElement("setMatgroupOrManufacturer");
        // Any value other than a MaterialGroupOption, including null, counts as opaque. Material
        // sections store their group option here, while opaque ones store the manufacturer.
        return !(value instanceof MaterialGroupOption);
    }

    private OpaqueMaterialLibraryItemForm getOpaqueMaterialLibraryItemForm(HeterogeneLayerLayerADTManager heterogeneLayerSectionForm) {
        return (OpaqueMaterialLibraryItemForm) heterogeneLayerSectionForm.getElement("setMatOrProductID");
    }
}
