/*
 * Presenter callbacks that flag whether the glazing manufacturer or product id field is empty.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface GlazingDetailsPresenter extends DetailsPresenter {

    void setWindowGlazingManufacturerEmpty(boolean empty);
    void setWindowGlazingProductIdEmpty(boolean empty);

}
