/*
 * Holds the indexed list of layer views shown to the user and the presenter that receives their
 * edits.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import java.util.List;

public interface LayerForViewModel {
	void setLayers(List<LayerForView> layers);
	LayerForView getLayer(int index);
	int countLayers();
	void setLayer(int index, LayerForView layer);
	
	void setPresenter(LayerForViewPresenter presenter);
}
