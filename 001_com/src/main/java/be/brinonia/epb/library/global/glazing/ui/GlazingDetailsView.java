/*
 * UI-neutral contract for the glazing details dialog: the presenter pushes and pulls field values
 * through these accessors, enables or disables the type selector and approve button, and reports
 * validation messages.
 */
package be.brinonia.epb.library.global.glazing.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.GlazingType;

public interface GlazingDetailsView extends ApproveCancelView {

	void setGlazingTypes(GlazingType... glazingTypes);

	void setManufacturer(String manufacturer);

	void setProductId(String productId);

	void setUValue(Double value);

	void setGValue(Double value);

	void setGlazingType(GlazingType glazingType);

	String getManufacturer();

	String getProductId();

	Double getUValue();

	Double getGValue();

	GlazingType getGlazingType();

	void setPresenter(GlazingDetailsPresenter presenter);

	void setGlazingTypeEnabled(boolean b);

	void setErrorMessage(String string);

}
