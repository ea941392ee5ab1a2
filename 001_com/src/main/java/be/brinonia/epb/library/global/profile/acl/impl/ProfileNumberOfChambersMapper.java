package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.PlasticProfile;

import com.talmerex.epb.options.ChamberConfiguration;

/**
 * Maps the different number of chambers values to the proper {@link ChamberConfiguration} values of the window profile library.
 */
public class ProfileNumberOfChambersMapper implements Mapper<PlasticProfile.NumberOfChambers, ChamberConfiguration> {

    @Override
    public ChamberConfiguration map(PlasticProfile.NumberOfChambers numberOfChambers) {
        // A null argument throws a NullPointerException. An unlisted constant falls through and
        // returns null.
        switch (numberOfChambers){
            // DEFAULT pairs with UNKNOWN, which WindowChamberConfigurationToNumberOfChambersMapper
            // maps back.
            case DEFAULT: return ChamberConfiguration.UNKNOWN;
            case TWO: return ChamberConfiguration.CHAMBER_NO_2;
            case THREE: return ChamberConfiguration.CHAMBER_NO_3;
            case FOUR: return ChamberConfiguration.CHAMBER_NO_4;
            case FIVE: return ChamberConfiguration.CHAMBER_NO_5;
        }
        return null;
    }
}
