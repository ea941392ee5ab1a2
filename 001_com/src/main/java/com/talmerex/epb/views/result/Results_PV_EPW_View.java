/*
 * Supplies one lazily created, shared instance of the PV results view.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

/**
 *  Implements the view displaying the results associated with PV-panels. 
 * 
 */
public class Results_PV_EPW_View
		extends
			Results_PV_EP_View {


	
	protected Results_PV_EPW_View(JFrame parentFrame) {
		super(parentFrame);
	
	}
	
	private static Results_PV_EPW_View instance;
	
	/**
	 * The first call's parentFrame is used; later calls return that instance and ignore their
	 * argument.
	 */
	public static Results_PV_EPW_View getInstance(JFrame parentFrame) {
		if (instance == null) {
			instance = new Results_PV_EPW_View(parentFrame);
		}
		return instance;
	}
}
