/*
 * Maps the six central profile types onto the window profile library options, failing loudly on
 * anything else; WindowProfilesToProfileTypeMapper reverses each pair.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.types.ProfileType;

import com.talmerex.epb.options.WindowProfiles;

/**
 * Maps each of the {@link ProfileType} to the appropriate {@link WindowProfiles} value.
 * 
 * 
 */
public class ProfileTypeToWindowProfilesMapper implements Mapper<ProfileType, WindowProfiles> {

	@Override
	public WindowProfiles map(ProfileType profileType) {
		// Checked first so a null gets a descriptive IllegalArgumentException rather than the
		// NullPointerException the switch would throw.
		if(profileType == null){
			throw new IllegalArgumentException("Profile type should not be null.");
		}
		switch(profileType){
			case HARD_WOOD : return WindowProfiles.HARDWOOD;
			case SOFT_WOOD : return WindowProfiles.SOFTWOOD;
			case PVC : return WindowProfiles.PVC;
			case PUR : return WindowProfiles.PUR;
			case METAL_WITH_TERMAL_INTERRUPTION : return WindowProfiles.METAL_WITH_THERM_INTERRUPTION;
			case METAL_WITHOUT_TERMAL_INTERRUPTION : return WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION;
		// Any other profile type is rejected, not mapped to null.
		default:
			throw new IllegalArgumentException("Unknown profile type: " + profileType);
		}
	}

}
