/*
 * Builds and updates layer entities from the user's two selections. A material group yields a
 * MasonryLayer, a HeterogeneLayerLayer or a plain MaterialLayer, and a manufacturer yields an
 * OpaqueMaterialLayer. The overloaded evaluateMaterialOrProductId methods then fill in the layer
 * content. Masonry and heterogeneous layers are looked up by name, opaque materials by
 * manufacturer and product id, and plain materials are set straight from the selection. Each
 * overload returns early on a null MaterialOrProductId, leaving the layer content unset.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerLayer;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.entity.MaterialLayer;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

import javax.annotation.Resource;

public class LayerHelperImpl implements LayerHelper {

	/**
	 * The three services are injected by resource name and used only for the lookups in the
	 * evaluate methods below.
	 */
	@Resource(name="masonryService")
	private LibraryItemWithNameService<Masonry> masonryService;

	@Resource(name="heterogeneLayerService")
	private LibraryItemWithNameService<HeterogeneLayer> heterogeneLayerService;

	@Resource(name="opaqueMaterialService")
	private LibraryItemWithProductKeyService<OpaqueMaterial> opaqueMaterialService;
	
	@Override
	public Layer createNewLayer(
			MaterialGroupOrManufacturer matgrOrManufacturer,
			MaterialOrProductId matOrProductId) {
		Layer wallLayer = null;

		// The first selection decides the branch: a material group picks the layer class by group,
		// and anything else is read as a manufacturer.
		if (matgrOrManufacturer.isMaterialGroup()) {
			switch (matgrOrManufacturer.getMaterialGroup()) {
			case MASONRY:
				MasonryLayer masonryWallLayer = new MasonryLayer();
				evaluateMaterialOrProductId(masonryWallLayer, matOrProductId);
				wallLayer = masonryWallLayer;
				break;
			case HETEROGENE_LAYER:
				HeterogeneLayerLayer heterogeneLayerWallLayer = new HeterogeneLayerLayer();
				evaluateMaterialOrProductId(heterogeneLayerWallLayer, matOrProductId);
				wallLayer = heterogeneLayerWallLayer;
				break;
			// Every material group other than MASONRY and HETEROGENE_LAYER becomes a plain
			// MaterialLayer that holds the material directly.
			default:
				MaterialLayer materialWallLayer = new MaterialLayer();
				evaluateMaterialOrProductId(materialWallLayer, matOrProductId);
				wallLayer = materialWallLayer;
				break;
			}
		}
		else {
			OpaqueMaterialLayer opaqueMaterialWallLayer = new OpaqueMaterialLayer();
			// The manufacturer is passed separately because the opaque material is found by
			// manufacturer and product id together.
			evaluateMaterialOrProductId(opaqueMaterialWallLayer, matgrOrManufacturer.getManufacturer(), matOrProductId);
			wallLayer = opaqueMaterialWallLayer;
		}
		
		return wallLayer;
	}

	@Override
	public void updateLayer(Layer layer, MaterialOrProductId matOrProductId) {

		// A layer with a null type, as the view factory allows for empty layers, makes this switch
		// throw NullPointerException. Types not listed fall through and leave the layer unchanged.
		switch(layer.getWallLayerType())
		{
			case MASONRY_LAYER:
				evaluateMaterialOrProductId((MasonryLayer)layer, matOrProductId);
				break;
			case HETEROGENE_LAYER_LAYER:
				evaluateMaterialOrProductId((HeterogeneLayerLayer)layer, matOrProductId);
				break;
			case MATERIAL_LAYER:
				evaluateMaterialOrProductId((MaterialLayer)layer, matOrProductId);
				break;
			case OPAQUE_MATERIAL_LAYER:
				OpaqueMaterialLayer opaqueMaterialWallLayer = (OpaqueMaterialLayer)layer;
				// An opaque layer keeps its current manufacturer, so only the product changes.
				evaluateMaterialOrProductId(opaqueMaterialWallLayer, opaqueMaterialWallLayer.getManufacturer(), matOrProductId);
				break;
		}
	}

	private void evaluateMaterialOrProductId(MaterialLayer materialWallLayer,
			MaterialOrProductId matOrProductId) {
		if(matOrProductId == null)
			return;
		
		// A plain material comes straight from the selection with no service lookup.
		materialWallLayer.setMaterial(matOrProductId.getMaterial());
	}

	private void evaluateMaterialOrProductId(OpaqueMaterialLayer opaqueMaterialWallLayer,
			String manufacturer, MaterialOrProductId matOrProductId) {
		if(matOrProductId == null)
			return;
		
		// Whatever the service returns for this manufacturer and product id is stored on the layer
		// as is.
		OpaqueMaterial opaqueMaterial = opaqueMaterialService.getByProduct(manufacturer, matOrProductId.getProductId());
		opaqueMaterialWallLayer.setOpaqueMaterial(opaqueMaterial);
	}

	private void evaluateMaterialOrProductId(MasonryLayer wallLayer,
			MaterialOrProductId matOrProductId) {

		if(matOrProductId == null)
			return;
		
		// Masonry is looked up by name, using the selection's product id as that name.
		wallLayer.setMasonry(masonryService.getByName(matOrProductId.getProductId()));
	}
	
	private void evaluateMaterialOrProductId(HeterogeneLayerLayer wallLayer,
			MaterialOrProductId matOrProductId) {

		if(matOrProductId == null)
			return;

		// Heterogeneous layers are looked up by name the same way, from the product id.
		wallLayer.setHeterogeneLayer(heterogeneLayerService.getByName(matOrProductId.getProductId()));
	}

}
