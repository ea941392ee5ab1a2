/*
 * Maps the window library's six profile options onto central profile types, the inverse of
 * ProfileTypeToWindowProfilesMapper; any other input, null included, is rejected.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.types.ProfileType;

import com.talmerex.epb.options.WindowProfiles;

/**
 * Maps window profiles to the central profile types.
 */
public class WindowProfilesToProfileTypeMapper implements Mapper<WindowProfiles, ProfileType> {

	@Override
	public ProfileType map(WindowProfiles windowProfile) {
		// Null is tested before any comparison so it fails with a clear IllegalArgumentException.
		if(windowProfile == null) {
			throw new IllegalArgumentException("Window profile should not be null.");
		} else if(windowProfile == WindowProfiles.HARDWOOD) {
			return ProfileType.HARD_WOOD;
		} else if(windowProfile == WindowProfiles.SOFTWOOD) {
			return ProfileType.SOFT_WOOD;
		} else if(windowProfile == WindowProfiles.PVC) {
			return ProfileType.PVC;
		} else if(windowProfile == WindowProfiles.PUR) {
			return ProfileType.PUR;
		} else if(windowProfile == WindowProfiles.METAL_WITH_THERM_INTERRUPTION) {
			return ProfileType.METAL_WITH_TERMAL_INTERRUPTION;
		} else if(windowProfile == WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION) {
			return ProfileType.METAL_WITHOUT_TERMAL_INTERRUPTION;
		} else {
			// Other options throw rather than return null.
			throw new IllegalArgumentException("Unknown window profile: " + windowProfile);
		}
	}

}
