/*
 * Exposes one layer row for display: material group or manufacturer, material or product id,
 * thickness, lambda and R value. getLayer returns the wrapped Layer, and setThickness is the only
 * setter.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public interface LayerForView {

	MaterialGroupOrManufacturer getMaterialGroupOrManufacturer();
	
	MaterialOrProductId getMaterialOrProductId();
	
	Double getThickness();
	
	Double getLambdaValue();
	
	Double getRValue();
	
	boolean needsThickness();
	
	Layer getLayer();
	
	void setThickness(Double thickness);
}
