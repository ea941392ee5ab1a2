/*
 * Converts a Layer entity into a WallLayerADTManager form. Thickness, lambda and R are written
 * first. Then the layer type fills "setMatgroupOrManufacturer" and "setMatOrProductID": masonry
 * and heterogeneous layers get a fixed group option and a nested form from their item factory.
 * Opaque layers get the manufacturer and an opaque-material form, and plain materials get mapped
 * group and material options. The finished form is passed to WallLayerAPI.controlData before it is
 * returned. Each factory and mapper comes from a setter and must be set for the layer types that
 * use it.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerLayer;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.entity.MaterialLayer;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.MaterialGroupOption;

public class LayerLibraryItemFormFactory implements LibraryItemFactory<Layer, WallLayerADTManager>{

	/**
	 * These factories build the nested item form stored under "setMatOrProductID" for their own
	 * layer type.
	 */
	private LibraryItemFactory<Masonry, MasonryADTMAnager> masonryLibraryItemFactory;
	private LibraryItemFactory<HeterogeneLayer, HeterogeneLayerLibraryItemADTManager> heterogeneLayerLibraryItemFactory;
	private LibraryItemFactory<OpaqueMaterial, OpaqueMaterialLibraryItemForm> opaqueMaterialLibraryItemFactory;
	
	/**
	 * These mappers turn entity materials and groups into the option values the form holds, and
	 * are used only for plain material layers.
	 */
	private Mapper<Material, ApplicationOption> materialMapper;
	private Mapper<MaterialGroup, MaterialGroupOption> materialGroupMapper;
	
	public void setMasonryLibraryItemFactory(LibraryItemFactory<Masonry, MasonryADTMAnager> masonryLibraryItemFactory) {
		this.masonryLibraryItemFactory = masonryLibraryItemFactory;
	}

	public void setHeterogeneLayerLibraryItemFactory(
			LibraryItemFactory<HeterogeneLayer, HeterogeneLayerLibraryItemADTManager> heterogeneLayerLibraryItemFactory) {
		this.heterogeneLayerLibraryItemFactory = heterogeneLayerLibraryItemFactory;
	}

	public void setOpaqueMaterialLibraryItemFactory(
			LibraryItemFactory<OpaqueMaterial, OpaqueMaterialLibraryItemForm> opaqueMaterialLibraryItemFactory) {
		this.opaqueMaterialLibraryItemFactory = opaqueMaterialLibraryItemFactory;
	}

	public void setMaterialGroupMapper(Mapper<MaterialGroup, MaterialGroupOption> materialGroupMapper) {
		this.materialGroupMapper = materialGroupMapper;
	}

	public void setMaterialMapper(Mapper<Material, ApplicationOption> materialMapper) {
		this.materialMapper = materialMapper;
	}


	@Override
	public WallLayerADTManager createLibraryItem(Layer layer) {
		
		WallLayerADTManager layerForm = new WallLayerADTManager();
		
		WallLayerAPI api;
		try {
		
			// These three values are written before the switch, so every layer type carries them,
			// including types that hit the default case.
			layerForm.addElement("set_d", layer.getThickness());
			layerForm.addElement("set_lambda", layer.getLambdaValue());
			layerForm.addElement("get_R", layer.getRValue());
			
			
			// A null layer type throws NullPointerException here, and that exception is not
			// caught. Unlisted types leave the group and product elements unset.
			switch(layer.getWallLayerType())
			{
			case MASONRY_LAYER: 
				createMasonryLayer(((MasonryLayer)layer).getMasonry(), layerForm);
				break;
			case HETEROGENE_LAYER_LAYER: 
				createHeterogeneLayerLayer(((HeterogeneLayerLayer) layer).getHeterogeneLayer(), layerForm);
				break;
			case OPAQUE_MATERIAL_LAYER: 
				createOpaqueMaterialLayer(((OpaqueMaterialLayer) layer).getOpaqueMaterial(), layerForm);
				break;
			case MATERIAL_LAYER: 
				createMaterialLayer(((MaterialLayer) layer).getMaterial(), layerForm);
				break;
			default:
				break;
			}
			
		} catch (ConstraintFailedException e) {
			throw new IllegalArgumentException("Invalid layer property.", e);
		}

		// controlData runs only after every element has been added without a constraint failure.
		api = new WallLayerAPI();
		api.controlData(layerForm);
		
		return layerForm;
	}

	private void createMaterialLayer(Material material, WallLayerADTManager wallLayer) throws ConstraintFailedException {
		// For a plain material, both elements are options: the group comes from
		// materialGroupMapper and the material from materialMapper.
		wallLayer.addElement("setMatgroupOrManufacturer", mapMaterialGroup(material.getMaterialGroup()) );
		wallLayer.addElement("setMatOrProductID", mapMaterial(material));
	}

	private void createOpaqueMaterialLayer(OpaqueMaterial layer, WallLayerADTManager wallLayer) throws ConstraintFailedException {
		// For an opaque layer, the manufacturer value itself is stored in the group element, not a
		// MaterialGroupOption.
		wallLayer.addElement("setMatgroupOrManufacturer",layer.getManufacturer());
		wallLayer.addElement("setMatOrProductID", opaqueMaterialLibraryItemFactory.createLibraryItem(layer));
	}


	private void createHeterogeneLayerLayer(HeterogeneLayer layer, WallLayerADTManager wallLayer) throws ConstraintFailedException {
		// A heterogeneous layer always gets the fixed HETEROGENE_LAYER option, whatever the entity
		// holds.
		wallLayer.addElement("setMatgroupOrManufacturer", MaterialGroupOption.HETEROGENE_LAYER);
		wallLayer.addElement("setMatOrProductID", heterogeneLayerLibraryItemFactory.createLibraryItem(layer));
	}


	private void createMasonryLayer(Masonry masonry, WallLayerADTManager wallLayer) throws ConstraintFailedException {
		// A masonry layer always gets the fixed MASONRY option, with the masonry form built by its
		// factory.
		wallLayer.addElement("setMatgroupOrManufacturer", MaterialGroupOption.MASONRY);
		wallLayer.addElement("setMatOrProductID", masonryLibraryItemFactory.createLibraryItem(masonry));
	}

	/**
	 * A thin wrapper: it throws NullPointerException when materialMapper was never set.
	 */
	private ApplicationOption mapMaterial(Material material) {
		return materialMapper.map(material);
	}

	/**
	 * A thin wrapper: it throws NullPointerException when materialGroupMapper was never set.
	 */
	private MaterialGroupOption mapMaterialGroup(MaterialGroup materialGroup) {
		return materialGroupMapper.map(materialGroup);
	}
}
