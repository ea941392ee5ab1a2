package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.HardcodedProfile;
import be.brinonia.epb.library.global.types.ProfileType;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.WindowProfiles;

/**
 * Factory to create window profiles out of the domain entity HardcodedProfile.
 *
 */
public class HardcodedProfileLibraryItemFormFactory implements LibraryItemFactory<HardcodedProfile,
        WindowProfileLibraryItemForm>{

	/**
	 * Must be set through setProfileTypeMapper before createLibraryItem is called, otherwise
	 * mapping the type throws a NullPointerException.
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
	public WindowProfileLibraryItemForm createLibraryItem(HardcodedProfile libraryItem) {
		WindowProfileLibraryItemForm profile = new WindowProfileLibraryItemForm();
		try {
		// Only the type and the U value are written. The keys "setType" and "set_U_f" are the same
		// ones ProfileLibraryItemFactory reads back.
		profile.addElement("setType", profileTypeMapper.map(libraryItem.getProfileType()));
		profile.addElement("set_U_f", libraryItem.getUValue());

		return profile;
		} catch (ConstraintFailedException e) {
			// The checked ConstraintFailedException from addElement is rethrown unchecked, with
			// the original kept as the cause.
			throw new IllegalArgumentException("Invalid profile property.", e);
		}
	}

}
