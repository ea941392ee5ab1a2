/*
 * Supplies one shared NoVentilationDemandsView whose message label shows the text found under the
 * resource key in MESSAGE.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class NoVentilationDemandsViewUKV extends NoVentilationDemandsView {
	
	private static final String MESSAGE = "label.ventilation.nodemands.type";
	private static NoVentilationDemandsViewUKV instance;
	
	protected NoVentilationDemandsViewUKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Overrides the inherited child setup with a label built from res, so res must be set before
	 * this hook runs or getString fails.
	 */
	protected void makeChildComponents() {			
		message = new JLabel(res.getString(MESSAGE));
	}
		
	/**
	 * Only the first parent passed reaches the constructor; later calls get the cached view.
	 */
	public static NoVentilationDemandsViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new NoVentilationDemandsViewUKV(parent);
		}
		return instance;
	}
	
}
