/*
 * Translates central wooden-profile average thickness buckets into the window profile library's
 * thickness options by direct constant lookup; WindowProfileThicknessToAverageThicknessMapper
 * reverses the same twelve pairs.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.WoodenProfile;

import com.talmerex.epb.options.ProfileThickness;

/**
 * Converts the different average thickness values of the central profile model into the window
 * profile library average thickness values!
 * 
 * 
 */
public class ProfileAverageThicknessMapper implements
		Mapper<WoodenProfile.AverageThickness, ProfileThickness> {

	@Override
	public ProfileThickness map(
			WoodenProfile.AverageThickness averageThickness) {
		// A null argument throws NullPointerException, because switching on an enum reads the
		// value before any case is tried.
		switch (averageThickness) {
		case DEFAULT:
			// Central DEFAULT maps to UNKNOWN, whereas MORE_THAN_50 maps to the library's
			// DEFAULT_50, so the two default names do not correspond.
			return ProfileThickness.UNKNOWN;
		case MORE_THAN_50:
			return ProfileThickness.DEFAULT_50;
		case MORE_THAN_60:
			return ProfileThickness.THICKNESS_60;
		case MORE_THAN_70:
			return ProfileThickness.THICKNESS_70;
		case MORE_THAN_80:
			return ProfileThickness.THICKNESS_80;
		case MORE_THAN_90:
			return ProfileThickness.THICKNESS_90;
		case MORE_THAN_100:
			return ProfileThickness.THICKNESS_100;
		case MORE_THAN_110:
			return ProfileThickness.THICKNESS_110;
		case MORE_THAN_120:
			return ProfileThickness.THICKNESS_120;
		case MORE_THAN_130:
			return ProfileThickness.THICKNESS_130;
		case MORE_THAN_140:
			return ProfileThickness.THICKNESS_140;
		case MORE_THAN_150:
			return ProfileThickness.THICKNESS_150;
		// Any unlisted constant returns null.
		default:
			return null;

		}
	}

}
