/*
 * No-demands ventilation view for the UV variant, kept as one lazily created instance, whose
 * message text is looked up in res under the MESSAGE key.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class NoVentilationDemandsViewUV extends NoVentilationDemandsView {
	private static final String MESSAGE = "label.ventilation.nodemands.type";
	private static NoVentilationDemandsViewUV instance;
	
	protected NoVentilationDemandsViewUV(JFrame parent) {
		super(parent);
	}

	/**
	 * This overrides the inherited builder without calling super, so the message label is the only
	 * child built here.
	 */
	protected void makeChildComponents() {
		message = new JLabel(res.getString(MESSAGE));
	}
	
	public static NoVentilationDemandsViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NoVentilationDemandsViewUV(parent);
		}
		return instance;
	}
	

}
