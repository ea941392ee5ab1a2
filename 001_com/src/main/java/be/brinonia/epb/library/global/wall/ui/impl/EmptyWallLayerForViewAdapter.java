package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.layeredconstruction.LayerForView;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;

/**
 * Adapter class for empty layers. The LayerForView interface is used for
 * interaction with panels that are used for both predefined and empty layers;
 * however, empty layers have much less view data, and following methods are
 * irrelevant for empty layers:
 * <ul>
 * <li>{@code getLambdaValue}</li>
 * <li>{@code getMaterialOrProductId}</li>
 * <li>{@code getRValue}</li>
 * <li>{@code getThickness}</li>
 * <li>{@code needsThickness}</li>
 * <li>{@code setThickness}</li>
 * </ul>
 * This adapter implements all of the above methods, except for
 * {@code setThickness} by returning values which can be used by clients.
 * However, trying to change the thickness of an empty layer is not allowed and
 * will throw an {@link UnsupportedOperationException}.
 * 
 */
public class EmptyWallLayerForViewAdapter implements LayerForView {

    private final EmptyLayer delegate;

    /**
     * A single id holding a null value is created once, so every call returns the same non-null
     * instance.
     */
    private final MaterialOrProductId materialOrProductId;

    public EmptyWallLayerForViewAdapter(EmptyLayer layer) {
	this.delegate = layer;
	// The cast selects the String overload of the constructor for the null argument.
	this.materialOrProductId = new MaterialOrProductId((String) null);
    }

    /**
     * Always returns <code>null</code>
     */
    @Override
    public Double getLambdaValue() {
	return null;
    }

    @Override
    public MaterialGroupOrManufacturer getMaterialGroupOrManufacturer() {
	// The material group is the only view value taken from the wrapped empty layer.
	return delegate.getMaterialGroupOrManufacturer();
    }

    @Override
    public MaterialOrProductId getMaterialOrProductId() {
	return materialOrProductId;
    }

    /**
     * Always returns <code>null</code>
     */
    @Override
    public Double getRValue() {
	return null;
    }

    /**
     * Always returns <code>null</code>
     */
    @Override
    public Double getThickness() {
	return null;
    }

    /**
     * Always returns <code>false</code>
     */
    @Override
    public boolean needsThickness() {
	return false;
    }

    @Override
    public Layer getLayer() {
	// The wrapped EmptyLayer itself is returned, so callers receive the layer held by this
	// adapter.
	return delegate;
    }

    /**
     * Always throws an {@link UnsupportedOperationException}.
     */
    @Override
    public void setThickness(Double thickness) {
	throw new UnsupportedOperationException(
		"Changing the thickness of an empty wall layer is not allowed.");
    }
}
