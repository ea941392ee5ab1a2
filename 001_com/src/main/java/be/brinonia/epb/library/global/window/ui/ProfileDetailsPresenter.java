/*
 * Presenter contract for profile details. It holds emptiness flags for each profile field and
 * setters for three type-specific parameters.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface ProfileDetailsPresenter extends DetailsPresenter {

    void setProfileTypeOrManufacturerIsEmpty(boolean empty);
    void setProfileProductIdIsEmpty(boolean empty);
    void setProfileNumberOfChambersIsEmpty(boolean empty);
    void setProfileAverageThicknessIsEmpty(boolean empty);
    void setProfileThermalInterruptionThicknessIsEmpty(boolean empty);

    /**
     * Each setter takes a parameter type nested in a different profile entity class: wooden,
     * plastic or metal.
     */
    void setProfileAverageThickness(WoodenProfile.AverageThickness averageThickness);
    void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers numberOfChambers);
    void setProfileThermalInterruptionThickness(MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness);

}
