/*
 * Declares the presenter contract for a heat generator details dialog. It combines the dialog,
 * details, name and manufacturer/product-id presenter roles with callbacks reporting which heat
 * generator fields are empty and a hook to evaluate test efficiency.
 */
package be.brinonia.epb.library.global.heatgenerator.ui;

import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.ManufacturerAndProductIdDetailsPresenter;

public interface HeatGeneratorDetailsPresenter extends
		DialogPresenter<HeatGenerator>,
		DetailsPresenter,
		ManufacturerAndProductIdDetailsPresenter,
		LibraryItemNameDetailsPresenter {

	void setHeatGeneratorTypeEmpty(Boolean heatGeneratorTypeEmpty);
	void setFuelTypeEmpty(Boolean fuelTypeEmpty);
	void setTestEfficiencyEmpty(Boolean testEfficiencyEmpty);
	void setIntakeTemperatureEmpty(Boolean intakeTemperatureEmpty);
	void evaluateTestEfficiency();
}
