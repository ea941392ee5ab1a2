/*
 * View contract for choosing a window profile. Each field follows one pattern: a getter and setter
 * for the current value, a setter that fills its list of choices, and a switch that enables or
 * disables it. The pattern covers the type or manufacturer, the product id and the three
 * type-specific parameters. The U-value is only ever set.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileTypeOrManufacturer;

import java.util.List;

public interface ProfileDetailsView {

    ProfileTypeOrManufacturer getProfileTypeOrManufacturer();
    void setProfileTypeOrManufacturer(ProfileTypeOrManufacturer typeOrManufacturer);
    void setProfileTypeOrManufacturers(List<ProfileTypeOrManufacturer> typeOrManufacturers);

    String getProfileProductId();
    void setProfileProductId(String productId);
    void setProfileProductIds(List<String> existingProductIds);
    void setProfileProductIdEnabled(boolean enabled);

    void setProfileAverageThickness(WoodenProfile.AverageThickness averageThickness);
    WoodenProfile.AverageThickness getProfileAverageThickness();
    void setProfileAverageThicknesses(WoodenProfile.AverageThickness... averageThicknesses);
    void setProfileAverageThicknessEnabled(boolean enabled);

    void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers numberOfChambers);
    PlasticProfile.NumberOfChambers getProfileNumberOfChambers();
    /**
     * This has the same name as the single-value setter above. The varargs form fills the choices.
     * A call with exactly one argument resolves to the non-varargs overload, because Java prefers
     * a fixed-arity match.
     */
    void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers... numberOfChambers);
    void setProfileNumberOfChambersEnabled(boolean enabled);

    void setProfileThermalInterruptionThickness(MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness);
    MetalProfile.ThermalInterruptionThickness getProfileThermalInterruptionThickness();
    void setProfileThermalInterruptionThicknesses(MetalProfile.ThermalInterruptionThickness... thermalInterruptionThicknesses);
    void setProfileThermalInterruptionThicknessEnabled(boolean enabled);

    void setProfileUValue(Double uValue);
}
