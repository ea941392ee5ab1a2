/*
 * Copies a LayeredFloor together with its layers. The superclass makes the floor copy, and the
 * copy then gets a new ArrayList filled with a clone of each layer, in the original order.
 */
package be.brinonia.epb.library.global.floor.impl;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.impl.BeanCloneFactory;

import java.util.ArrayList;

public class LayeredFloorFactory extends
BeanCloneFactory<LayeredFloor> {

	/**
	 * Clones single layers; because the field is static, every instance shares it.
	 */
	private final static BeanCloneFactory<Layer> layerFactory = new BeanCloneFactory<Layer>();

	@Override
	public LayeredFloor createLibraryItem(LayeredFloor libraryItem) {
		LayeredFloor copy = super.createLibraryItem(libraryItem);
		// The fresh list means the layers added below go into a list of the copy's own, not into
		// one carried over by the bean copy.
		copy.setLayers(new ArrayList<Layer>());
		for (Layer layer : libraryItem.getLayers()) {
			copy.addLayer(layerFactory.createLibraryItem(layer));
		}

		return copy;
	}
}
