/*
 * Provides the UV view for the no-demands case without windows as one lazily created instance that
 * adds nothing to the inherited view; the parent given to later getInstance calls is ignored.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;

public class NoVentilationDemandsViewNoWindowsUV extends NoVentilationDemandsView {
	private static NoVentilationDemandsViewNoWindowsUV instance;
	
	protected NoVentilationDemandsViewNoWindowsUV(JFrame parent) {
		super(parent);
	}
	
	public static NoVentilationDemandsViewNoWindowsUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NoVentilationDemandsViewNoWindowsUV(parent);
		}
		return instance;
	}
}
