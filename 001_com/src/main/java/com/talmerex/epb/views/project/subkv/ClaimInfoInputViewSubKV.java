/*
 * Builds one shared KV claim-info view whose administrative and building-type children are KV
 * singletons.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.SubClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubKV extends SubClaimInfoInputView {
	private static ClaimInfoInputViewSubKV instance = null;
	
	/**
	 * Replaces the inherited child setup outright: only these two fields are set and the
	 * superclass version is not called.
	 */
	@Override
	protected void makeChildComponents() {
		this.administrativeInputView = AdministrativeInputViewSubKV.getInstance(parent);
		this.buildingTypeInputView = SubBuildingTypeInputViewSubKV.getInstance(parent);
	}
	
	private ClaimInfoInputViewSubKV(JFrame parent) {
		super(parent);
	}
	
	public static ClaimInfoInputViewSubKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new ClaimInfoInputViewSubKV(parent);
		return instance;
	}
}
