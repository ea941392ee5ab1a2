/*
 * Callbacks the glazing details view invokes when a required field becomes empty or filled, and
 * when the g-value field loses focus.
 */
package be.brinonia.epb.library.global.glazing.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.ManufacturerAndProductIdDetailsPresenter;

public interface GlazingDetailsPresenter extends DetailsPresenter, ManufacturerAndProductIdDetailsPresenter {

	void setUValueEmpty(boolean empty);

	void setGValueEmpty(boolean empty);

	void setGlazingTypeEmpty(boolean empty);

	void evaluateGValue();

}
