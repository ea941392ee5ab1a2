/*
 * Wraps a HeterogeneLayerLayer as a table row whose material group is always HETEROGENE_LAYER and
 * whose material or product id is the layer's name. needsThickness returns false and setThickness
 * throws UnsupportedOperationException, so callers must check needsThickness before writing a
 * thickness.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.HeterogeneLayerLayer;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public class HeterogeneLayerWallLayerForViewAdapter extends
		WallLayerForViewAdapter<HeterogeneLayerLayer> implements LayerForView {

	public HeterogeneLayerWallLayerForViewAdapter(HeterogeneLayerLayer wallLayer) {
		super(wallLayer);
	}

	@Override
	public MaterialGroupOrManufacturer getMaterialGroupOrManufacturer() {
		return new MaterialGroupOrManufacturer(MaterialGroup.HETEROGENE_LAYER);
	}

	@Override
	public MaterialOrProductId getMaterialOrProductId() {
		// The id is rebuilt from the layer's name on each call.
		return new MaterialOrProductId(getLayer().getName());
	}

	@Override
	public boolean needsThickness() {
		return false;
	}

	@Override
	public void setThickness(Double thickness) {
		throw new UnsupportedOperationException(
				"Changing the thickness of a heterogene-layer wall layer is not allowed.");
	}
}
