/*
 * Builds a Layer from a chosen material group or manufacturer and a material or product id. It
 * also points an existing layer at a different material or product.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public interface LayerHelper {

	Layer createNewLayer(MaterialGroupOrManufacturer matgrOrManufacturer, MaterialOrProductId matOrProductId);

	void updateLayer(Layer layer, MaterialOrProductId materialOrProductId);
}
