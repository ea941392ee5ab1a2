package com.talmerex.epb.forms.library;

/**
 * Helper for width related questions on layers.
 */
public interface LayerWidthHelper {
    /**
     * Should be called to check if a given 'material' has a fixed width
     * before setting the 'd' (width). Part of the layer form.
     */
    boolean hasFixedWidth(LayerForm aLayer);
    /**
     * @return the R Lambda of an Airlayer applying a given width
     */
    Number getRByWidth(LayerForm layerForm);
}
