/*
 * Builds the EPU claim-info screen as one shared instance, created on first request. Its
 * makeChildComponents gets the shared EPU administrative view and passes that same object to the
 * EPU building-type view. This lets building-type changes show or hide the administrative view's
 * participation panel.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.SubClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubEPU extends SubClaimInfoInputView {
	
	private static ClaimInfoInputViewSubEPU instance=null;

	private ClaimInfoInputViewSubEPU(JFrame parent) {
		super(parent);
		
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.project.SubClaimInfoInputView#makeChildComponents()
	 */
	@Override
	protected void makeChildComponents(){
		// Assigned first because the next line casts this field and passes it to the building-type
		// view.
		administrativeInputView = AdministrativeInputViewSubEPU.getInstance(parent);
		buildingTypeInputView = SubBuildingTypeInputViewSubEPU.getInstance(parent,(AdministrativeInputViewSubEPU) administrativeInputView);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static ClaimInfoInputViewSubEPU getInstance(JFrame parent) {
		// Only the first call constructs; later parent arguments are ignored.
		if (instance==null) {
			instance = new ClaimInfoInputViewSubEPU(parent);
		}
		return instance;
	}
}
