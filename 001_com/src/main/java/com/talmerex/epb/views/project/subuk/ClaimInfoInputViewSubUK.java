/*
 * Builds one shared UK claim-info view whose administrative and building-type children are UK
 * singletons.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.SubClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubUK extends SubClaimInfoInputView {
	private static ClaimInfoInputViewSubUK instance = null;
	
	/**
	 * Overrides the inherited child setup entirely: only these two fields are set and
	 * super.makeChildComponents is not invoked.
	 */
	@Override
	protected void makeChildComponents() {
		this.administrativeInputView = AdministrativeInputViewSubUK.getInstance(parent);
		this.buildingTypeInputView = SubBuildingTypeInputViewSubUK.getInstance(parent);
	}
	
	private ClaimInfoInputViewSubUK(JFrame parent) {
		super(parent);
	}
	
	public static ClaimInfoInputViewSubUK getInstance(JFrame parent) {
		if (instance == null)
			instance = new ClaimInfoInputViewSubUK(parent);
		return instance;
	}
}
