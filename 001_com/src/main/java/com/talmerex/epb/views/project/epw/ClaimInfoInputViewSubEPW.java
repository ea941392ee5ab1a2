/*
 * Builds the EPW claim-info screen as one shared instance. Its makeChildComponents fills the
 * administrative and building-type fields with the shared EPW views. The building-type view gets
 * only the parent frame, so it has no link to the administrative view.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.SubClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubEPW extends SubClaimInfoInputView {
	
	private static ClaimInfoInputViewSubEPW instance=null;

	private ClaimInfoInputViewSubEPW(JFrame parent) {
		super(parent);
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.SubClaimInfoInputView#makeChildComponents()
	 */
	@Override
	protected void makeChildComponents(){
		administrativeInputView = AdministrativeInputViewSubEPW.getInstance(parent);
		// Unlike the EPU variant, no administrative view is passed here, so building-type changes
		// do not reach it through this class.
		buildingTypeInputView = SubBuildingTypeInputViewSubEPW.getInstance(parent);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static ClaimInfoInputViewSubEPW getInstance(JFrame parent) {
		if (instance==null) {
			instance = new ClaimInfoInputViewSubEPW(parent);
		}
		return instance;
	}
}
