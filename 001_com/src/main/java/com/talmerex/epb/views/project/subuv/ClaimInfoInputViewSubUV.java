/*
 * Lazily creates the one claim-info view for this variant and, when it builds its children, plugs
 * in the single administrative and sub-building-type views. The parent frame only matters on the
 * first getInstance call.
 */
package com.talmerex.epb.views.project.subuv;

import com.talmerex.epb.views.project.SubClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubUV extends SubClaimInfoInputView {

	private static ClaimInfoInputViewSubUV instance = null;

	private ClaimInfoInputViewSubUV(JFrame parent) {
		super(parent);
	}

	@Override
	protected void makeChildComponents() {
		administrativeInputView = AdministrativeInputViewSubUV.getInstance(parent);
		buildingTypeInputView = SubBuildingTypeInputViewSubUV.getInstance(parent);
	}

	public static ClaimInfoInputViewSubUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new ClaimInfoInputViewSubUV(parent);
		}
		return instance;
	}
}
