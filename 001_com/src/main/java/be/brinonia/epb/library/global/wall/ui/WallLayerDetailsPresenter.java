/*
 * Presenter contract that stores and returns a wall's list of layers.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.ui.DetailsPresenter;

import java.util.List;

public interface WallLayerDetailsPresenter extends DetailsPresenter{

	public void setLayers(List<Layer> layers);

	public List<Layer> getLayers();
	
}
