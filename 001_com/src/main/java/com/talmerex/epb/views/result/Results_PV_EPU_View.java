package com.talmerex.epb.views.result;

/**
 *  Implements energy performance results associated with PV-panels.
 * 
 */
public class Results_PV_EPU_View
		extends
			Results_PV_EP_View {
	
	/**
	 * No parent frame is available here, so the superclass receives null.
	 */
	public Results_PV_EPU_View() {
		super(null);
	}
}
