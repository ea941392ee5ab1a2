/*
 * Contract for building a hardcoded window profile from a profile type and three material
 * settings: wooden average thickness, plastic chamber count and metal thermal interruption
 * thickness.
 */
package be.brinonia.epb.library.global.window;

import be.brinonia.epb.library.global.entity.HardcodedProfile;
import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileType;

public interface HardcodedProfileFactory {
	HardcodedProfile createProfile(ProfileType profileType, WoodenProfile.AverageThickness averageThickness, PlasticProfile.NumberOfChambers numberOfChambers, MetalProfile.ThermalInterruptionThickness thermalInterruption);
}
