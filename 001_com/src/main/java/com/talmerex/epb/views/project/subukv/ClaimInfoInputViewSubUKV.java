/*
 * Builds one shared UKV claim-info view whose administrative and building-type children are UKV
 * singletons.
 */
package com.talmerex.epb.views.project.subukv;

import com.talmerex.epb.views.project.SubClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubUKV extends SubClaimInfoInputView {
	private static ClaimInfoInputViewSubUKV instance = null;
	
	/**
	 * Overrides the inherited child setup entirely: only these two fields are set and
	 * super.makeChildComponents is not invoked.
	 */
	@Override
	protected void makeChildComponents() {
		this.administrativeInputView = AdministrativeInputViewSubUKV.getInstance(parent);
		this.buildingTypeInputView = 
				SubBuildingTypeInputViewSubUKV.getInstance(parent);
	}
	
	private ClaimInfoInputViewSubUKV(JFrame parent) {
		super(parent);
	}
	
	public static ClaimInfoInputViewSubUKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new ClaimInfoInputViewSubUKV(parent);
		return instance;
	}
}
