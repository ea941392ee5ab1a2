/*
 * Inserts a layered construction into the library after first inserting each library item its
 * layers refer to. For masonry, heterogeneous-layer and opaque-material layers, the matching
 * populator's result replaces the layer's reference. The construction therefore points at the
 * instance the library returned, which may differ from the one it held before. Other layer types
 * are left as they are, and only then is the construction itself passed to the parent populator.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.LibraryPopulator;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerLayer;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredConstruction;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.impl.LibraryPopulatorRenamingNewExistingItems;
import be.brinonia.epb.library.global.types.LayerType;

import javax.annotation.Resource;

public class LayeredConstructionLibraryEntityPopulatorRenamingExistingItems<T extends LayeredConstruction> extends
		LibraryPopulatorRenamingNewExistingItems<T> {
    
    LibraryPopulator<Masonry> masonryPopulator;
    LibraryPopulator<HeterogeneLayer> heterogeneLayerPopulator;
    LibraryPopulator<OpaqueMaterial> opaqueMaterialPopulator;
    
    @Override
    public T insertIntoLibrary(T newLibraryItem) {
	for ( Layer layer : newLibraryItem.getLayers() ) {
	    // The wall layer type decides the cast, so a layer whose type and class disagree fails
	    // with ClassCastException.
	    if ( layer.getWallLayerType().equals(LayerType.MASONRY_LAYER) ) {
		MasonryLayer masonryLayer = (MasonryLayer) layer;
		Masonry masonry = masonryLayer.getMasonry();
		masonryLayer.setMasonry(masonryPopulator.insertIntoLibrary(masonry));
	    } else if ( layer.getWallLayerType().equals(LayerType.HETEROGENE_LAYER_LAYER) ) {
		HeterogeneLayerLayer heterogeneLayerLayer = (HeterogeneLayerLayer) layer;
		HeterogeneLayer heterogeneLayer = heterogeneLayerLayer.getHeterogeneLayer();
		heterogeneLayerLayer.setHeterogeneLayer(heterogeneLayerPopulator.insertIntoLibrary(heterogeneLayer));
	    } else if ( layer.getWallLayerType().equals(LayerType.OPAQUE_MATERIAL_LAYER) ) {
		OpaqueMaterialLayer opaqueMaterialLayer = (OpaqueMaterialLayer) layer;
		OpaqueMaterial opaqueMaterial = opaqueMaterialLayer.getOpaqueMaterial();
		opaqueMaterialLayer.setOpaqueMaterial(opaqueMaterialPopulator.insertIntoLibrary(opaqueMaterial));
	    }
	}
	// Runs after the loop so the construction is stored with its updated layer references.
	return super.insertIntoLibrary(newLibraryItem);
    }
    
    @Resource
    public void setMasonryPopulator(LibraryPopulator<Masonry> masonryPopulator) {
        this.masonryPopulator = masonryPopulator;
    }
    
    @Resource
    public void setHeterogeneLayerPopulator(
    	LibraryPopulator<HeterogeneLayer> heterogeneLayerPopulator) {
        this.heterogeneLayerPopulator = heterogeneLayerPopulator;
    }
    
    @Resource
    public void setOpaqueMaterialPopulator(
    	LibraryPopulator<OpaqueMaterial> opaqueMaterialPopulator) {
        this.opaqueMaterialPopulator = opaqueMaterialPopulator;
    }

}
