/*
 * Builds a HardcodedProfile by copying the profile type and its three type-specific parameters
 * into a new instance, with nothing validated or derived.
 */
package be.brinonia.epb.library.global.window.impl;

import be.brinonia.epb.library.global.entity.HardcodedProfile;
import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.window.HardcodedProfileFactory;

public class DefaultHardcodedProfileFactory implements HardcodedProfileFactory {

    /**
     * Each argument goes to its matching setter with no check that it fits the profile type. A new
     * instance is returned on every call.
     */
    public HardcodedProfile createProfile(ProfileType profileType, WoodenProfile.AverageThickness averageThickness, PlasticProfile.NumberOfChambers numberOfChambers, MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness) {
        HardcodedProfile result = new HardcodedProfile();
        result.setProfileType(profileType);
        result.setAverageThickness(averageThickness);
        result.setNumberOfChambers(numberOfChambers);
        result.setThermalInterruptionThickness(thermalInterruptionThickness);
        return result;
    }
}
