/*
 * Receives edits to one layer row, found by its index in the model's list: a new material group or
 * manufacturer, a new material or product id, or a new thickness.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

public interface LayerForViewPresenter {

	void updateMaterialGroupOrManufacturer(int index, MaterialGroupOrManufacturer materialGroupOrManufacturer);

	void updateMaterialOrProductId(int index, MaterialOrProductId materialOrProductId);

	void updateThickness(int index, Double thickness);

}
