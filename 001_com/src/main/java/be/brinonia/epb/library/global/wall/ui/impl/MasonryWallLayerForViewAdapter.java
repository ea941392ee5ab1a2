/*
 * Presents a masonry layer to the layer table. Its group is always the masonry material group, and
 * its material column shows the layer's masonry name. Thickness, lambda and R value come from the
 * base adapter.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public class MasonryWallLayerForViewAdapter extends WallLayerForViewAdapter<MasonryLayer> {

	public MasonryWallLayerForViewAdapter(MasonryLayer wallLayer) {
		super(wallLayer);
	}

	@Override
	public MaterialGroupOrManufacturer getMaterialGroupOrManufacturer() {
		return new MaterialGroupOrManufacturer(MaterialGroup.MASONRY);
	}

	@Override
	public MaterialOrProductId getMaterialOrProductId() {
		return new MaterialOrProductId(getLayer().getMasonryName());
	}
}
