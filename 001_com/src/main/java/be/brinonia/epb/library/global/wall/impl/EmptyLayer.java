/*
 * A placeholder Layer that carries only a material group or manufacturer. It reports null for its
 * indicative R value, its lambda value and its layer type, so callers must handle those nulls.
 */
package be.brinonia.epb.library.global.wall.impl;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.LayerType;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;

public class EmptyLayer extends Layer{
	
	private MaterialGroupOrManufacturer materialGroupOrManufacturer;

	public EmptyLayer() {
		// Wrapping a null string keeps the field non-null. The other constructor stores whatever
		// it receives, null included.
		materialGroupOrManufacturer = new MaterialGroupOrManufacturer((String)null);
	}

	public EmptyLayer(MaterialGroupOrManufacturer materialGroupOrManufacturer) {
		this.materialGroupOrManufacturer = materialGroupOrManufacturer;
	}

	public MaterialGroupOrManufacturer getMaterialGroupOrManufacturer() {
		return materialGroupOrManufacturer;
	}

	@Override
	public Double getIndicativeRValue() {
		return null;
	}

	@Override
	public Double getLambdaValue() {
		return null;
	}

	@Override
	public LayerType getWallLayerType() {
		return null;
	}

}
