/*
 * View contract for choosing a glazing: a manufacturer and a product id, each with its own list of
 * choices, plus a U-value that is only ever set.
 */
package be.brinonia.epb.library.global.window.ui;

import java.util.List;

public interface GlazingDetailsView {

    String getGlazingManufacturer();
    void setGlazingManufacturer(String manufacturer);
    void setGlazingManufacturers(List<String> manufacturers);

    String getGlazingProductId();
    void setGlazingProductId(String productId);
    void setGlazingProductIds(List<String> existingProductIds);
    void setGlazingProductIdEnabled(boolean enabled);

    void setGlazingUValue(Double glazingUValue);
}
