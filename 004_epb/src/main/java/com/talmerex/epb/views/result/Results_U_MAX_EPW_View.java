/*
 * Reuses Results_U_MAX_View unchanged and adds its own lazily created single instance.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_U_MAX_EPW_View extends Results_U_MAX_View {
	private static Results_U_MAX_EPW_View instance;

	protected Results_U_MAX_EPW_View(JFrame parent) {
		super(parent);
		
	}

	/**
	 * This static field is separate from the one in Results_U_MAX_EPU_View, so each class keeps
	 * its own panel.
	 */
	public static Results_U_MAX_EPW_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_U_MAX_EPW_View(parent);
		}
		return instance;
	}
}
