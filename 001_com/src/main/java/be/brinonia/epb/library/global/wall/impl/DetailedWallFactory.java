/*
 * Copies a layered wall deeply. The bean clone copies the wall itself, then its layer list is
 * replaced by a new list of per-layer clones made by a shared layer clone factory, in source
 * order.
 */
package be.brinonia.epb.library.global.wall.impl;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.impl.BeanCloneFactory;

import java.util.ArrayList;

public class DetailedWallFactory extends BeanCloneFactory<LayeredWall> {

	private final static BeanCloneFactory<Layer> layerFactory = new BeanCloneFactory<Layer>();
	
	@Override
	public LayeredWall createLibraryItem(LayeredWall libraryItem) {
		LayeredWall copy = super.createLibraryItem(libraryItem);
		// Resetting the list first keeps the clones from being appended to whatever layer list the
		// bean clone left on the copy.
		copy.setLayers(new ArrayList<Layer>());
		for(Layer layer : libraryItem.getLayers()){
			copy.addLayer(layerFactory.createLibraryItem(layer));
		}
		return copy;
		
	}
}
