/*
 * Presents a material layer to the layer table, taking the group and the material straight from
 * the wrapped layer.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.MaterialLayer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public class MaterialWallLayerForViewAdapter extends WallLayerForViewAdapter<MaterialLayer> {

	public MaterialWallLayerForViewAdapter(MaterialLayer wallLayer) {
		super(wallLayer);
	}

	@Override
	public MaterialGroupOrManufacturer getMaterialGroupOrManufacturer() {
		return new MaterialGroupOrManufacturer(getLayer().getMaterialGroup());
	}

	@Override
	public MaterialOrProductId getMaterialOrProductId() {
		return new MaterialOrProductId(getLayer().getMaterial());
	}

	@Override
	public boolean needsThickness() {
		// Thickness is asked for only when the layer has a material without a fixed width. With no
		// layer or no material, no thickness entry is requested, unlike the base class default of
		// true.
		if (getLayer() != null && getLayer().getMaterial() != null)
			return !getLayer().getMaterial().hasFixedWidth();
		else
			return false;
	}
}
