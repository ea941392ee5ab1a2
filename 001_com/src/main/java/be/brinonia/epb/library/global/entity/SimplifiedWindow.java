/*
 * Abstract persisted window whose U-value inputs come from a glazing, one profile and a spacer
 * type. The profile is either a shared library Profile or an embedded HardcodedProfile, and the
 * setters keep at most one of them set. getSpacerPsiValue combines all three, and
 * SimplifiedWindowWithoutSupplyGrate feeds these values into its U-value formula.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.GlazingType;
import be.brinonia.epb.library.global.types.SpacerType;

import javax.persistence.CascadeType;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public abstract class SimplifiedWindow extends Window {

	@Override
	public Double getTotalSurface() {
		return null;
	}


	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(nullable = true)
	private Profile profile;
	
	@Embedded
	private HardcodedProfile hardcodedProfile;

	public Profile getProfile() {
		return profile;
	}

	/**
	 * A non-null library profile clears the hardcoded one; passing null clears only the library
	 * profile and leaves the hardcoded one as it was.
	 */
	public void setProfile(Profile profile) {
		this.profile = profile;
		if (profile != null){
			hardcodedProfile = null;
		}
	}
	
	public HardcodedProfile getHardcodedProfile() {
		return hardcodedProfile;
	}

	public void setHardcodedProfile(HardcodedProfile profile) {
		this.hardcodedProfile = profile;
		if (profile != null){
			this.profile = null;
		}
	}

	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinColumn(nullable = false)
	private Glazing glazing;

	@Enumerated(EnumType.STRING)
	private SpacerType spacerType;

	public Glazing getGlazing() {
		return glazing;
	}

	/**
	 * Clearing the glazing or choosing single glazing also wipes the spacer type; other glazing
	 * types keep the spacer already set.
	 */
	public void setGlazing(Glazing glazing) {
		this.glazing = glazing;
		adaptSpacerToGlazingType(glazing);
	}
	
	private void adaptSpacerToGlazingType(Glazing glazing){
		if (glazing == null || glazing.getType() == GlazingType.SINGLE) {
			spacerType = null;
		}
	}

	public SpacerType getSpacerType() {
		return spacerType;
	}

	public void setSpacerType(SpacerType spacerType) {
		this.spacerType = spacerType;
	}
	
	public Double getGlazingUValue() {
		return glazing != null ? glazing.getUValue() : null;
	}

	public String getGlazingManufacturer() {
		return glazing != null ? glazing.getManufacturer() : null;
	}

	public String getGlazingProductId() {
		return glazing != null ? glazing.getProductId() : null;
	}
	
	/**
	 * A library profile takes precedence over a hardcoded one; null when neither is set.
	 */
	public Double getProfileUValue(){
		return profile != null ? profile.getUValue() : hardcodedProfile != null ? hardcodedProfile.getUValue() : null;
	}
	
	/**
	 * Null without glazing or profile; single glazing gives 0 whatever the spacer; otherwise null
	 * until a spacer type is set, then the spacer type computes psi from the glazing and profile
	 * U-values.
	 */
	public Double getSpacerPsiValue() {
		if (glazing != null && hasProfile()) {
			if (glazing.getType() == GlazingType.SINGLE) {
				return 0d;
			} else if (spacerType == null) {
				return null;
			} else {
				return spacerType.getPsiValue(getGlazingUValue(), getProfileUValue());
			}
		} else {
			return null;
		}
	}

	private boolean hasProfile() {
		return profile != null || hardcodedProfile != null;
	}
}
