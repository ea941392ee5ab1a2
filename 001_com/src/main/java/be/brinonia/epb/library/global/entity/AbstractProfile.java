/*
 * Base for profiles that store only their type, kept as the enum name, and that leave computing
 * the U-value to each subclass.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.ProfileType;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * A profile whose U-value follows from its type and the details of its subclass.
 */
public abstract class AbstractProfile implements IProfile {

	/**
	 * Stored by constant name, so reordering the enum is harmless but renaming a constant orphans
	 * stored rows.
	 */
	@Enumerated(EnumType.STRING)
	private ProfileType profileType;

	@Override
	public ProfileType getProfileType() {
		return profileType;
	}

	public void setProfileType(ProfileType profileType) {
		this.profileType = profileType;
	}

	@Override
	public abstract Double getUValue();
}
