/*
 * Turns a layer form into a layer entity, choosing the entity type from the form's
 * "setMatgroupOrManufacturer" element. A value that is not a MaterialGroupOption, such as a
 * manufacturer, gives an opaque-material layer. MASONRY and HETEROGENE_LAYER give layers that wrap
 * a masonry or heterogeneous-layer item, and any other group gives a plain material layer whose
 * material is mapped from the form option. The referenced item is built by a delegate factory or
 * by the mapper, so all four setters must be called before createLibraryItem. Thickness and the
 * chosen item are read from the "set_d" and "setMatOrProductID" elements.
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

import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.MaterialGroupOption;

import org.apache.log4j.Logger;

public class LayeredConstructionLayerLibraryItemEntityFactory implements LibraryItemFactory<LayerForm, Layer> {
	
	private Logger LOG = Logger.getLogger(LayeredConstructionLayerLibraryItemEntityFactory.class);

	/**
	 * Delegate factories for the item each layer kind refers to; none has a default, so one that
	 * was never set fails with NullPointerException on first use.
	 */
	private LibraryItemFactory<MasonryADTMAnager, Masonry> masonryLibraryItemEntityFactory;
	private LibraryItemFactory<HeterogeneLayerLibraryItemADTManager, HeterogeneLayer> heterogeneLayerLibraryItemEntityFactory;
	private LibraryItemFactory<OpaqueMaterialLibraryItemForm, OpaqueMaterial> opaqueMaterialLibraryItemEntityFactory;
	private Mapper<ApplicationOption, Material> materialMapper;

	public void setMaterialMapper(Mapper<ApplicationOption, Material> materialMapper) {
		this.materialMapper = materialMapper;
	}
	
	@Override
	public Layer createLibraryItem(LayerForm libraryItem) {
		// Stays null in the cavities case, so callers can receive null.
		Layer layer = null;
	    MaterialGroupOption materialGroupOption = getMaterialGroupOption(libraryItem);
	    // A null option means the group element held something other than a MaterialGroupOption,
	    // null included, and it is handled as a manufacturer.
	    if ( materialGroupOption == null ) {
	    	OpaqueMaterialLayer opaqueLayer = new OpaqueMaterialLayer();
	    	// The thickness element is cast directly, so it must be a Double or null; null is
	    	// stored as is.
	    	opaqueLayer.setThickness((Double) libraryItem.getElement("set_d"));
	    	OpaqueMaterialLibraryItemForm opaqueMaterialLibraryItemForm = (OpaqueMaterialLibraryItemForm) libraryItem.getElement("setMatOrProductID");
	    	OpaqueMaterial opaqueMaterial = opaqueMaterialLibraryItemEntityFactory.createLibraryItem(opaqueMaterialLibraryItemForm);
	    	opaqueLayer.setOpaqueMaterial(opaqueMaterial);
	    	layer = opaqueLayer;
	    } else if (materialGroupOption.equals(MaterialGroupOption.MASONRY)) {
	    	MasonryLayer masonrylayer = new MasonryLayer();
	    	masonrylayer.setThickness((Double)libraryItem.getElement("set_d"));
	    	MasonryADTMAnager masonryAdtManager = (MasonryADTMAnager) libraryItem.getElement("setMatOrProductID");
	    	Masonry masonry = masonryLibraryItemEntityFactory.createLibraryItem(masonryAdtManager);
	    	masonrylayer.setMasonry(masonry);
	    	layer = masonrylayer;
	    } else if (materialGroupOption == MaterialGroupOption.HETEROGENE_LAYER) {
	    	HeterogeneLayerLayer heterogenelayer = new HeterogeneLayerLayer();
	        HeterogeneLayerLibraryItemADTManager heterogeneLayerLibraryItemADTManager = (HeterogeneLayerLibraryItemADTManager) libraryItem.getElement("setMatOrProductID");
	    	HeterogeneLayer heterogeneLayer = heterogeneLayerLibraryItemEntityFactory.createLibraryItem(heterogeneLayerLibraryItemADTManager);
	    	heterogenelayer.setHeterogeneLayer(heterogeneLayer);
	    	layer = heterogenelayer;
	    } else if (materialGroupOption.equals(MaterialGroupOption.CAVITIES)) {
	    	LOG.error("It is not possible to select cavities in wall layers. Something went wrong.");
	    } else {
	    	// Every remaining group is a plain material, and the form's chosen option is converted
	    	// to a Material through the mapper.
	    	MaterialLayer materialLayer = new MaterialLayer();
	    	materialLayer.setThickness((Double)libraryItem.getElement("set_d"));
	    	materialLayer.setMaterial(mapMaterial((ApplicationOption)libraryItem.getElement("setMatOrProductID")));
	    	layer = materialLayer;
	    }
	    return layer;
    }
	
	private MaterialGroupOption getMaterialGroupOption(LayerForm libraryItem) {
		// Manufacturer entries are not MaterialGroupOption instances, which is how they are told
		// apart from material groups.
		Object materialGroupOrManufacturer = libraryItem.getElement("setMatgroupOrManufacturer");
		if ( materialGroupOrManufacturer instanceof MaterialGroupOption ) {
			return (MaterialGroupOption) materialGroupOrManufacturer;
		} else {
			return null;
		}
	}
	
	private Material mapMaterial(ApplicationOption formMaterial) {
		return materialMapper.map(formMaterial);
	}

	public void setMasonryLibraryItemEntityFactory(LibraryItemFactory<MasonryADTMAnager, Masonry> masonryLibraryItemEntityFactory) {
		this.masonryLibraryItemEntityFactory = masonryLibraryItemEntityFactory;
	}

	public void setHeterogeneLayerLibraryItemEntityFactory(LibraryItemFactory<HeterogeneLayerLibraryItemADTManager, HeterogeneLayer> heterogeneLayerLibraryItemEntityFactory) {
		this.heterogeneLayerLibraryItemEntityFactory = heterogeneLayerLibraryItemEntityFactory;
	}

	public void setOpaqueMaterialLibraryItemEntityFactory(LibraryItemFactory<OpaqueMaterialLibraryItemForm, OpaqueMaterial> opaqueMaterialLibraryItemEntityFactory) {
		this.opaqueMaterialLibraryItemEntityFactory = opaqueMaterialLibraryItemEntityFactory;
	}
	
}
