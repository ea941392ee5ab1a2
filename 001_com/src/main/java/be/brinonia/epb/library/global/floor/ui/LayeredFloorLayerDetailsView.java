/*
 * View part that shows and returns the layer list, reports whether the layers are complete and
 * clears its error message.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.entity.Layer;

import java.util.List;

public interface LayeredFloorLayerDetailsView {

     void setLayers(List<Layer> viewLayers);

   List<Layer> getLayers();

    boolean areLayersComplete();

    void clearErrorMessage();

}
