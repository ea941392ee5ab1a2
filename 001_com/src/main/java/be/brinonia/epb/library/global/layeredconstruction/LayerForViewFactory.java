/*
 * Wraps a Layer entity in the LayerForView that displays it.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.entity.Layer;

public interface LayerForViewFactory {

	LayerForView createLayer(Layer layer);
}
