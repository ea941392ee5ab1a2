/*
 * Adds a heterogene layer form to the library. Each of its sections is first inserted through the
 * injected section populator. The layer itself is then handled by the inherited renaming
 * populator.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl.impl;

import be.brinonia.epb.library.global.LibraryPopulator;
import be.brinonia.epb.library.global.impl.LibraryPopulatorRenamingUnidenticalItems;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;

import java.util.List;

public class HeterogeneLayerFormPopulator extends LibraryPopulatorRenamingUnidenticalItems<HeterogeneLayerLibraryItemForm> {
    private LibraryPopulator<HeterogeneLayerLayerADTManager> heterogeneLayerSectionPopulator;

    public void setHeterogeneLayerSectionPopulator(LibraryPopulator<HeterogeneLayerLayerADTManager> heterogeneLayerSectionPopulator) {
        this.heterogeneLayerSectionPopulator = heterogeneLayerSectionPopulator;
    }

    private List<HeterogeneLayerLayerADTManager> getHeterogeneLayerSections(final HeterogeneLayerLibraryItemForm heterogeneLayerForm) {
        // This is an unchecked cast that assumes the layers element holds a list of layer
        // managers. A null value would fail in the loop below.
        return (List<HeterogeneLayerLayerADTManager>) heterogeneLayerForm.getElement("layers");
    }

    @Override
    protected HeterogeneLayerLibraryItemForm addToLibrary(HeterogeneLayerLibraryItemForm heterogeneLayerForm) {
        for(HeterogeneLayerLayerADTManager section : getHeterogeneLayerSections(heterogeneLayerForm)) {
            heterogeneLayerSectionPopulator.insertIntoLibrary(section);
        }
        // Sections go in first, so any references they receive from the section populator are in
        // place before the layer is added.
        return super.addToLibrary(heterogeneLayerForm);
    }
}
