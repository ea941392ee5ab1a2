/*
 * Turns the window library's chamber configuration options back into central plastic-profile
 * chamber counts, inverting ProfileNumberOfChambersMapper for its five pairs.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.PlasticProfile;

import com.talmerex.epb.options.ChamberConfiguration;

/**
 * Maps the different {@link ChamberConfiguration} values of the window library to the proper NumberOfChambers values.
 */
public class WindowChamberConfigurationToNumberOfChambersMapper implements Mapper<ChamberConfiguration, PlasticProfile.NumberOfChambers> {

    @Override
    public PlasticProfile.NumberOfChambers map(ChamberConfiguration value) {
        // Calling equals on the constant rather than on the argument means a null argument falls
        // through every test and returns null instead of throwing.
        if(ChamberConfiguration.UNKNOWN.equals(value)){
            return PlasticProfile.NumberOfChambers.DEFAULT;
        }
        if(ChamberConfiguration.CHAMBER_NO_2.equals(value)) {
            return PlasticProfile.NumberOfChambers.TWO;
        }
        if(ChamberConfiguration.CHAMBER_NO_3.equals(value)) {
            return PlasticProfile.NumberOfChambers.THREE;
        }
        if(ChamberConfiguration.CHAMBER_NO_4.equals(value)) {
            return PlasticProfile.NumberOfChambers.FOUR;
        }
        if(ChamberConfiguration.CHAMBER_NO_5.equals(value)) {
            return PlasticProfile.NumberOfChambers.FIVE;
        }
        // Reached for null or any configuration without a test above.
        return null;
    }
}
