/*
 * Persistent window profile whose U-value is a stored field rather than computed, unlike the
 * subclasses of AbstractProfile. It is keyed by a generated id and by a required natural key of
 * manufacturer plus productId that may change after save. Its profile type is stored as the enum
 * name.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithProductKey;
import be.brinonia.epb.library.global.types.ProfileType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.NaturalId;

/**
 * A window profile identified by manufacturer plus productId, with its U-value entered directly.
 */
@Entity
public class Profile implements LibraryItemWithProductKey, IProfile {

	@Id
	@GeneratedValue
	private Long id;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String manufacturer;

	@NaturalId(mutable = true)
	@Column(nullable = false)
	private String productId;

	@Enumerated(EnumType.STRING)
	private ProfileType profileType;

	/**
	 * Null when no U-value was entered, and getUValue returns that null as is. The bean property
	 * name is "UValue", because the two capitals after "get" keep the name from being
	 * decapitalized.
	 */
	private Double uValue;

	@Override
	public String getManufacturer() {
		return manufacturer;
	}

	@Override
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public void setProductId(String productId) {
		this.productId = productId;
	}

	@Override
	public ProfileType getProfileType() {
		return profileType;
	}

	public void setProfileType(ProfileType profileType) {
		this.profileType = profileType;
	}

	@Override
	public Double getUValue() {
		return uValue;
	}

	public void setUValue(Double uValue) {
		this.uValue = uValue;
	}
}
