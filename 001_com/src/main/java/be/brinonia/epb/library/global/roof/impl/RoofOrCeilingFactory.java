/*
 * Copies a layered roof or ceiling, then rebuilds the copy's layer list from layers cloned one by
 * one through a separate layer factory.
 */
package be.brinonia.epb.library.global.roof.impl;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredRoofOrCeiling;
import be.brinonia.epb.library.global.impl.BeanCloneFactory;

import java.util.ArrayList;

/**
 * A factory for creating items based on an existing one.
 */
public class RoofOrCeilingFactory extends BeanCloneFactory<LayeredRoofOrCeiling>{

    /**
     * One static instance clones layers for every factory instance.
     */
    private static final BeanCloneFactory<Layer> layerFactory = new BeanCloneFactory<>();

    @Override
    public LayeredRoofOrCeiling createLibraryItem(final LayeredRoofOrCeiling libraryItem) {
        final LayeredRoofOrCeiling copy = super.createLibraryItem(libraryItem);
        // A new list is set before the loop, so addLayer adds to an empty list rather than to any
        // list the base copy holds.
        copy.setLayers(new ArrayList<Layer>());
        // A source with no layers gives an empty list, and a null layer list throws
        // NullPointerException here.
        for (final Layer layer : libraryItem.getLayers()){
            copy.addLayer(layerFactory.createLibraryItem(layer));
        }
        return copy;
    }
}
