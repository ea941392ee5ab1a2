/*
 * An abstract claim-info view that appends one tab showing the inherited buildingDetailsTab,
 * titled from the sub building type key.
 */
package com.talmerex.epb.views.project;

import javax.swing.JFrame;

public abstract class SubClaimInfoInputView extends ClaimInfoInputView {

	protected SubClaimInfoInputView(JFrame parent) {
		super(parent);
		// This uses tabbedPane and buildingDetailsTab, which the superclass constructor must
		// already have created; the new tab goes after any inherited tabs.
		tabbedPane.addTab(res.getString(SUB_BUILDING_TYPE),
				buildingDetailsTab);
	}
	
	private static final String SUB_BUILDING_TYPE = "tab.label.project.subfile.buildingtype";
}
