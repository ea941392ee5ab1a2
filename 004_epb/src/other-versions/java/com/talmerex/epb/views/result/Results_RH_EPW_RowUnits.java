package com.talmerex.epb.views.result;

import javax.swing.JFrame;

/**
 *
 * This is a concrete version of the row units that displays the units for the
 * rows in the results table. This class is a singleton
 *
 */
public class Results_RH_EPW_RowUnits extends Results_RH_EP_RowUnits{
	
	private static Results_RH_EPW_RowUnits instance;
	
	protected Results_RH_EPW_RowUnits(JFrame parent) {
		super(parent);
	}

	public static Results_RH_EPW_RowUnits getInstance( JFrame parent ){

		// The parent is used only on first creation; every later call returns that same instance.
		if(instance == null)
			instance = new Results_RH_EPW_RowUnits(parent);
		return instance;
	}
}
