package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.data.primitives.ProfileThicknessSetting;

/**
 * Abstract base for wood-framed facade openings that adds one profile thickness setting, which is
 * null until set.
 */
public abstract class WoodProfiledOpening extends FacadeOpening {

	private ProfileThicknessSetting profileThickness;

	public ProfileThicknessSetting getProfileThickness() {
		return profileThickness;
	}

	public void setProfileThickness(ProfileThicknessSetting thickness) {
		profileThickness = thickness;
	}
	
	
	
	
}
