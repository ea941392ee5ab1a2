/*
 * Picks the LayerForView adapter for a layer from its LayerType and casts the layer to the
 * matching entity class. A null type is treated as an EmptyLayer.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.entity.HeterogeneLayerLayer;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.entity.MaterialLayer;
import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.types.LayerType;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;
import be.brinonia.epb.library.global.wall.ui.impl.EmptyWallLayerForViewAdapter;
import be.brinonia.epb.library.global.wall.ui.impl.HeterogeneLayerWallLayerForViewAdapter;
import be.brinonia.epb.library.global.wall.ui.impl.MasonryWallLayerForViewAdapter;
import be.brinonia.epb.library.global.wall.ui.impl.MaterialWallLayerForViewAdapter;
import be.brinonia.epb.library.global.wall.ui.impl.OpaqueMaterialWallLayerForViewAdapter;

public class LayerForViewFactoryImpl implements LayerForViewFactory {

	@Override
	public LayerForView createLayer(Layer layer) {
		LayerType type = layer.getWallLayerType();
		
		// A layer with no type must be an EmptyLayer. Any other class with a null type throws
		// ClassCastException here.
		if(type == null)
			return new EmptyWallLayerForViewAdapter((EmptyLayer)layer);
		// Each case casts to the entity class that belongs to the type, so a layer whose reported
		// type disagrees with its class throws ClassCastException.
		switch(type)
		{
			case MASONRY_LAYER: 
				return new MasonryWallLayerForViewAdapter((MasonryLayer)layer);
			case HETEROGENE_LAYER_LAYER: 
				return new HeterogeneLayerWallLayerForViewAdapter((HeterogeneLayerLayer)layer);
			case OPAQUE_MATERIAL_LAYER: 
				return new OpaqueMaterialWallLayerForViewAdapter((OpaqueMaterialLayer) layer);
			case MATERIAL_LAYER:
				return new MaterialWallLayerForViewAdapter((MaterialLayer)layer);
			// Enum constants not listed above yield null, which callers must handle.
			default:
				return null;
		}
	}

}
