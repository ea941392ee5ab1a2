package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.entity.Layer;

import java.util.List;

/**
 * Interface for views for details about new or existing layers.
 */
public interface RoofOrCeilingLayerDetailsView {
    /**
     * Sets the list of layers for this view
     * @param layers the list of layers for this view
     */
    void setLayers(List<Layer> layers);

    /**
     * Gets the list of layers for this view
     * @return the list of layers for this view
     */
    List<Layer> getLayers();

    /**
     * Checks whether this view contains complete data about its layers.
     * @return whether this view contains complete data about its layers.
     */
    boolean areLayersComplete();

    /**
     * Clears the error message.
     */
    void clearErrorMessage();
}
