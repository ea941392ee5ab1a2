package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.types.ProfileType;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.WindowProfiles;

/**
 * Factory to create profiles out of a central {@link Profile}.
 */
public class ProfileLibraryItemFormFactory implements
        LibraryItemFactory<Profile, WindowProfileLibraryItemForm> {

	/**
	 * Must be set before createLibraryItem, otherwise mapping the type throws a
	 * NullPointerException.
	 */
	private Mapper<ProfileType, WindowProfiles> profileTypeMapper;
	
	/**
	 * @param profileTypeMapper The mapper to map the profile types.
	 * The central {@link ProfileType}s are mapped to the {@link WindowProfiles} of the
	 * window profile library.
	 */
	public void setProfileTypeMapper(Mapper<ProfileType, WindowProfiles> profileTypeMapper){
		this.profileTypeMapper = profileTypeMapper;
	}


    @Override
    public WindowProfileLibraryItemForm createLibraryItem(Profile centralProfile) {
        WindowProfileLibraryItemForm profile = new WindowProfileLibraryItemForm();
        try {
        // ProfileLibraryItemFactory reads these keys back, so renaming a key on one side only
        // loses that value on a round trip.
        profile.addElement("setManufacturer", centralProfile.getManufacturer());
        profile.addElement("setProductid", centralProfile.getProductId());
		// With ProfileTypeToWindowProfilesMapper injected, a null or unknown type throws an
		// IllegalArgumentException that passes through the catch unchanged.
		profile.addElement("setType", profileTypeMapper.map(centralProfile.getProfileType()));
        profile.addElement("set_U_f", centralProfile.getUValue());

        return profile;
        } catch (ConstraintFailedException e) {
            // ConstraintFailedException from addElement becomes unchecked, with the original kept
            // as the cause.
            throw new IllegalArgumentException("Invalid profile property.", e);
        }
    }


}
