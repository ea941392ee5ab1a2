package be.brinonia.epb.library.global.types;

/**
 * The flag comes from which constructor ran, not from a null check, so pass non-null values:
 * toString, equals and hashCode dereference the stored field.
 */
public class ProfileTypeOrManufacturer {
	private boolean isProfileType = false;
	private String manufacturer;
	private ProfileType profileType;

	/**
	 * Dedicated constructor for a profile type
	 *
	 * @param profileType
	 */
	public ProfileTypeOrManufacturer(ProfileType profileType) {
		this.isProfileType = true;
		this.profileType = profileType;
	}

	/**
	 * Dedicated constructor for a manufacturer
	 *
	 * @param manufacturer
	 */
	public ProfileTypeOrManufacturer(String manufacturer) {
		this.isProfileType = false;
		this.manufacturer = manufacturer;
	}

	/**
	 * @return true if this object stores a profile type, false if it stores a manufacturer
	 */
	public boolean isProfileType() {
		return isProfileType;
	}

	public ProfileType getProfileType() {
		return profileType;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	@Override
	public String toString() {
		if (isProfileType) {
			return profileType.toString();
		} else {
			return manufacturer;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ProfileTypeOrManufacturer) {
			ProfileTypeOrManufacturer other = (ProfileTypeOrManufacturer) obj;
			if (isProfileType) {
				// A profile type never equals a manufacturer; enum constants compare by identity.
				return other.isProfileType ? profileType == other.profileType : false;
			} else {
				return !other.isProfileType ? manufacturer.equals(other.manufacturer) : false;
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		if (isProfileType) {
			return profileType.hashCode();
		} else {
			return manufacturer.hashCode();
		}
	}
}
