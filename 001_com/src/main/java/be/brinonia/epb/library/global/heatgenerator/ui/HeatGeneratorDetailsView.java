/*
 * Declares the passive view of the heat generator details dialog. The presenter is attached
 * through setPresenter, the varargs setters fill the selectable type and fuel lists, and the
 * single-value setters and getters write and read the current selection and numeric inputs. The
 * enable methods switch individual inputs on or off.
 */
package be.brinonia.epb.library.global.heatgenerator.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.types.FuelType;
import be.brinonia.epb.library.global.types.HeatGeneratorType;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;
import be.brinonia.epb.library.global.ui.ManufacturerAndProductIdDetailsView;
import be.brinonia.epb.library.global.ui.StavingsstukView;

/**
 * The extended interfaces add approve/cancel actions and the name, manufacturer/product-id and
 * stavingsstuk sections of the same view.
 */
public interface HeatGeneratorDetailsView extends ApproveCancelView,
												  LibraryItemNameDetailsView,
                                                  ManufacturerAndProductIdDetailsView,
                                                  StavingsstukView {

    void setPresenter(HeatGeneratorDetailsPresenter presenter);
    
    void setHeatGeneratorTypes(HeatGeneratorType... heatGeneratorTypes);

    void setHeatGeneratorType(HeatGeneratorType heatGeneratorType);
    
    HeatGeneratorType getHeatGeneratorType();
    
    void setFuelTypes(FuelType... fuelTypes);
    
    void setFuelType(FuelType fuelType);

    FuelType getFuelType();

    void setTestEfficiency(Double testEfficiency);

    Double getTestEfficiency();
    
    void setIntakeTemperature(Double intakeTemperature);
    
    Double getIntakeTemperature();    
    
    void enableIntakeTemperatureField(Boolean intakeTemperatureEnabled);
    
    void enableTestEfficiency(Boolean testEfficiencyEnabled);
    
    void enableFuelType(Boolean fuelTypeEnabled);

    void setErrorMessage(String errorMessage);
}
