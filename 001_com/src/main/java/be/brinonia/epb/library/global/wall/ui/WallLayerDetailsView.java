/*
 * View contract that shows a list of layers and reports whether they are complete.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.Layer;

import java.util.List;

public interface WallLayerDetailsView {

	public void setLayers(List<Layer> layers);

	public List<Layer> getLayers();

	public boolean areLayersComplete();

}
