/*
 * Converts one central-library section into a form layer manager. Width, lambda, R value and
 * fraction are stored first, then the material fields are filled according to the section's kind.
 * Material sections get their group and material mapped to option values. Opaque material sections
 * keep the raw manufacturer and get a converted opaque material form. The section populator and
 * the section entity factory later test this difference, since only material sections hold a
 * MaterialGroupOption under setMatgroupOrManufacturer. All three collaborators are injected by
 * setters.
 */
package be.brinonia.epb.library.global.heterogenelayer.acl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.MaterialSection;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialSection;
import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.MaterialGroupOption;

/**
 * ACL factory creating a heterogene layer section form library item from an entity item.
 */
public class HeterogeneLayerSectionLibraryItemFormFactory implements LibraryItemFactory<HeterogeneLayerSection, HeterogeneLayerLayerADTManager> {
    private Mapper<Material, ApplicationOption> materialMapper;
    private Mapper<MaterialGroup, MaterialGroupOption> materialGroupMapper;
    /**
     * Used only for opaque material sections.
     */
    private LibraryItemFactory<OpaqueMaterial, OpaqueMaterialLibraryItemForm> opaqueMaterialLibraryItemFactory;

    public void setOpaqueMaterialLibraryItemFactory(LibraryItemFactory<OpaqueMaterial, OpaqueMaterialLibraryItemForm> opaqueMaterialLibraryItemFactory) {
        this.opaqueMaterialLibraryItemFactory = opaqueMaterialLibraryItemFactory;
    }

    public void setMaterialGroupMapper(Mapper<MaterialGroup, MaterialGroupOption> materialGroupMapper) {
        this.materialGroupMapper = materialGroupMapper;
    }

    public void setMaterialMapper(Mapper<Material, ApplicationOption> materialMapper) {
        this.materialMapper = materialMapper;
    }

    @Override
    public HeterogeneLayerLayerADTManager createLibraryItem(HeterogeneLayerSection libraryItem) {
        HeterogeneLayerLayerADTManager heterogeneLayerLayerADTManager = new HeterogeneLayerLayerADTManager();
        try {
            heterogeneLayerLayerADTManager.addElement("set_d", libraryItem.getWidth());
            heterogeneLayerLayerADTManager.addElement("set_lambda",libraryItem.getLambdaValue());
            heterogeneLayerLayerADTManager.addElement("get_R",libraryItem.getRValue());
            heterogeneLayerLayerADTManager.addElement("set_f",libraryItem.getFraction());

            // Any section that is not a MaterialSection is cast to OpaqueMaterialSection, so any
            // other subtype throws ClassCastException here.
            if(libraryItem instanceof MaterialSection) {
                createMaterialSection(((MaterialSection)libraryItem).getMaterial(), heterogeneLayerLayerADTManager);
            }else {
                createOpaqueMaterialSection(((OpaqueMaterialSection)libraryItem).getOpaqueMaterial(), heterogeneLayerLayerADTManager);
            }


        } catch (ConstraintFailedException e) {
            // Constraint failures in any field, including the material fields, surface as an
            // unchecked IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("Invalid section property.",e);
        }
        return heterogeneLayerLayerADTManager;
    }

    private void createOpaqueMaterialSection(OpaqueMaterial opaqueMaterial, HeterogeneLayerLayerADTManager heterogeneLayerLayerADTManager) throws ConstraintFailedException {
        heterogeneLayerLayerADTManager.addElement("setMatgroupOrManufacturer",opaqueMaterial.getManufacturer());
        // The opaque material is turned into its own form item by the injected factory and stored
        // as the product reference.
        heterogeneLayerLayerADTManager.addElement("setMatOrProductID",opaqueMaterialLibraryItemFactory.createLibraryItem(opaqueMaterial));
    }

    private void createMaterialSection(Material material, HeterogeneLayerLayerADTManager heterogeneLayerLayerADTManager) throws ConstraintFailedException {
        // The group option goes under the same key that holds the manufacturer for opaque
        // sections. Its type is what tells the two kinds apart later.
        heterogeneLayerLayerADTManager.addElement("setMatgroupOrManufacturer", mapMaterialGroup(material.getMaterialGroup()));
        heterogeneLayerLayerADTManager.addElement("setMatOrProductID",mapMaterial(material));
    }

    private ApplicationOption mapMaterial(Material material) {
        return materialMapper.map(material);
    }

    private MaterialGroupOption mapMaterialGroup(MaterialGroup materialGroup) {
        return materialGroupMapper.map(materialGroup);
    }
}
