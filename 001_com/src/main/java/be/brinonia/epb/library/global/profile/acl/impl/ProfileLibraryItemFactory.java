package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.types.ProfileType;

import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.WindowProfiles;

/**
 * Factory to create a central profile out of a {@link WindowProfileLibraryItemForm}.
 *
 */
public class ProfileLibraryItemFactory implements LibraryItemFactory<WindowProfileLibraryItemForm, Profile> {

	/**
	 * Must be set before createLibraryItem, which dereferences it unconditionally.
	 */
	private Mapper<WindowProfiles, ProfileType> profileTypeMapper; 
	
	/**
	 * @param profileTypeMapper The mapper to map the profile types. The mapping defined by the mapper is to be interpreted as follows:
	 * window profile library profile type -> central profile type!
	 */
	public void setProfileTypeMapper(Mapper<WindowProfiles, ProfileType> profileTypeMapper){
		this.profileTypeMapper = profileTypeMapper;
	}

	@Override
	public Profile createLibraryItem(
			WindowProfileLibraryItemForm windowProfile) {
		Profile profile = new Profile();

		// These keys must match those written by ProfileLibraryItemFormFactory. A value of another
		// type in the form throws a ClassCastException at the cast.
		profile.setManufacturer((String)windowProfile.getElement("setManufacturer"));
		profile.setProductId((String)windowProfile.getElement("setProductid"));
        profile.setUValue((Double) windowProfile.getElement("set_U_f"));
		WindowProfiles profileType = (WindowProfiles) windowProfile.getElement("setType");
		// A missing "setType" element passes null to the mapper. With
		// WindowProfilesToProfileTypeMapper injected, that throws an IllegalArgumentException.
		profile.setProfileType(profileTypeMapper.map(profileType));
		
		return profile;
	}

}
