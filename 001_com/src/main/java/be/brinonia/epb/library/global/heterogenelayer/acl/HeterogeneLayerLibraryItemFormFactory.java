/*
 * Builds a form-side heterogene layer item from a central library entity. Name, R value and
 * thickness are stored under their element keys, and each section is converted by the injected
 * section factory and linked both ways. The finished item is then passed to the controlling API.
 * Both collaborators are set through setters and must be set before createLibraryItem runs. The
 * section factory is only called when the layer has sections.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

/**
 * ACL factory to create a form heterogene layer library item from an entity item.
 */
public class HeterogeneLayerLibraryItemFormFactory implements LibraryItemFactory<HeterogeneLayer, HeterogeneLayerLibraryItemADTManager> {
    private LibraryItemFactory<HeterogeneLayerSection,HeterogeneLayerLayerADTManager> heterogeneLayerSectionLibraryItemFactory;
    private ApplicationAPI controllingApi;

    public void setControllingApi(ApplicationAPI controllingApi) {
        this.controllingApi = controllingApi;
    }

    public void setHeterogeneLayerSectionLibraryItemFactory(LibraryItemFactory<HeterogeneLayerSection, HeterogeneLayerLayerADTManager> heterogeneLayerSectionLibraryItemFactory) {
        this.heterogeneLayerSectionLibraryItemFactory = heterogeneLayerSectionLibraryItemFactory;
    }

    @Override
    public HeterogeneLayerLibraryItemADTManager createLibraryItem(HeterogeneLayer centralLibraryItem) {
        HeterogeneLayerLibraryItemADTManager heterogeneLayer = new HeterogeneLayerLibraryItemADTManager();

        try {
            heterogeneLayer.addElement("setName", centralLibraryItem.getName());
            heterogeneLayer.addElement("get_R", centralLibraryItem.getRValue());
            heterogeneLayer.addElement("set_d",centralLibraryItem.getThickness());
          
            copySections(centralLibraryItem, heterogeneLayer);
        } catch (ConstraintFailedException e) {
            throw new IllegalArgumentException("Invalid heterogene layer property.",e);
        }

        // Control runs only after all properties and sections are added, so it sees the complete
        // item. A constraint failure above throws first and skips this call.
        controllingApi.controlData(heterogeneLayer);
        
        return heterogeneLayer;
    }

    private void copySections(HeterogeneLayer centralLibraryItem, HeterogeneLayerLibraryItemADTManager heterogeneLayer) throws ConstraintFailedException {
        for(HeterogeneLayerSection section : centralLibraryItem.getSections()) {
            HeterogeneLayerLayerADTManager heterogeneLayerLayerADTManager = heterogeneLayerSectionLibraryItemFactory.createLibraryItem(section);
            // Each converted layer gets a parent reference to the item before being appended under
            // layers. Layers are added in the entity's section order and each one can reach its
            // owning layer.
            heterogeneLayerLayerADTManager.addElement("parent",heterogeneLayer);
            heterogeneLayer.addElement("layers", heterogeneLayerLayerADTManager);
        }
    }



}
