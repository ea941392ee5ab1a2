/*
 * Presents an opaque material layer in the layer table, listing it under its manufacturer and
 * showing its product id as the material. Thickness and R value come from the base adapter.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public class OpaqueMaterialWallLayerForViewAdapter extends WallLayerForViewAdapter<OpaqueMaterialLayer> {

	public OpaqueMaterialWallLayerForViewAdapter(OpaqueMaterialLayer wallLayer) {
		super(wallLayer);
	}

	@Override
	public MaterialGroupOrManufacturer getMaterialGroupOrManufacturer() {
		return new MaterialGroupOrManufacturer(getLayer().getManufacturer());
	}

	@Override
	public MaterialOrProductId getMaterialOrProductId() {
		return new MaterialOrProductId(getLayer().getProductId());
	}
}
