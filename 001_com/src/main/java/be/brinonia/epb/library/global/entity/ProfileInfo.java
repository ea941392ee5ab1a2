/*
 * Embeddable that pairs a required profile with its surface and is used to read the profile's U
 * value. The profile is loaded eagerly and saved along with the owner. getUValue needs the profile
 * to be set, and manufacturer and product id are always null.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Cascade;

@Embeddable
public class ProfileInfo {

	@ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinColumn(nullable = false)
	private Profile profile;
	/**
	 * Primitive, so an unset surface reads as 0.0 rather than null.
	 */
	@Column(nullable = false)
	private double surface;

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public double getSurface() {
		return surface;
	}

	public void setSurface(double surface) {
		this.surface = surface;
	}

	public Double getUValue() {
		return profile.getUValue();
	}

	public String getManufacturer() {
		return null;
	}

	public String getProductId() {
		return null;
	}
}
