/*
 * Base class for the table adapters that each wrap one wall layer entity. Lambda, thickness and R
 * value are read from the wrapped layer, with the R value taken from its indicative R value, and
 * thickness edits are written straight back to it. Subclasses supply the group and material
 * columns.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public abstract class WallLayerForViewAdapter<T extends Layer> implements LayerForView {
	private T delegate;

	public WallLayerForViewAdapter(T wallLayer) {
		delegate = wallLayer;
	}

	@Override
	public abstract MaterialOrProductId getMaterialOrProductId();

	@Override
	public abstract MaterialGroupOrManufacturer getMaterialGroupOrManufacturer();

	/**
	 * This constructor wraps no layer, so getLayer returns null.
	 */
	public WallLayerForViewAdapter() {
		super();
	}

	@Override
	public Double getLambdaValue() {
		return delegate.getLambdaValue();
	}

	@Override
	public Double getRValue() {
		return delegate.getIndicativeRValue();
	}

	@Override
	public Double getThickness() {
		return delegate.getThickness();
	}

	@Override
	public T getLayer() {
		return delegate;
	}

	@Override
	public boolean needsThickness() {
		// By default every layer asks for a thickness. MaterialWallLayerForViewAdapter narrows
		// this.
		return true;
	}

	@Override
	public void setThickness(Double thickness) {
		delegate.setThickness(thickness);
	}

}
