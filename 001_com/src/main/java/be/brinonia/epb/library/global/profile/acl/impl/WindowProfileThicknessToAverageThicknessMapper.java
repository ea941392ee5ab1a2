/*
 * Turns the window library's profile thickness options back into central wooden-profile average
 * thickness buckets, inverting ProfileAverageThicknessMapper for all twelve of its pairs.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.WoodenProfile;

import com.talmerex.epb.options.ProfileThickness;

/**
 * Maps the different {@link ProfileThickness} values of the window profile library to the proper {@link WoodenProfile.AverageThickness} values.
 */
public class WindowProfileThicknessToAverageThicknessMapper implements Mapper<ProfileThickness, WoodenProfile.AverageThickness> {

    @Override
    public WoodenProfile.AverageThickness map(ProfileThickness value) {
        // Equality is called on each constant, so a null argument never throws; it passes every
        // test and ends at the null return.
        if(ProfileThickness.UNKNOWN.equals(value)){
            // Library UNKNOWN maps to central DEFAULT, while the library's DEFAULT_50 is tested
            // next and maps to MORE_THAN_50, so the two default names do not line up.
            return WoodenProfile.AverageThickness.DEFAULT;
        }
        if(ProfileThickness.DEFAULT_50.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_50;
        }
        // From here the number carries over unchanged: THICKNESS_60 gives MORE_THAN_60, and so on
        // in steps of ten up to 150.
        if(ProfileThickness.THICKNESS_60.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_60;
        }
        if(ProfileThickness.THICKNESS_70.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_70;
        }
        if(ProfileThickness.THICKNESS_80.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_80;
        }
        if(ProfileThickness.THICKNESS_90.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_90;
        }
        if(ProfileThickness.THICKNESS_100.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_100;
        }
        if(ProfileThickness.THICKNESS_110.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_110;
        }
        if(ProfileThickness.THICKNESS_120.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_120;
        }
        if(ProfileThickness.THICKNESS_130.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_130;
        }
        if(ProfileThickness.THICKNESS_140.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_140;
        }
        if(ProfileThickness.THICKNESS_150.equals(value)) {
            return WoodenProfile.AverageThickness.MORE_THAN_150;
        }
        // Null or any thickness not tested above yields null, unlike the profile-type mappers,
        // which throw.
        return null;
    }
}
