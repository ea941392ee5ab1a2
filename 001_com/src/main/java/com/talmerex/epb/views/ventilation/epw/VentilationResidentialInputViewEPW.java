/*
 * Supplies one shared VentilationResidentialInputView and fills its occupation, supply and exhaust
 * fields through the factory hooks, reusing a singleton only for occupation.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.R_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationResidentialInputView;

import javax.swing.JFrame;

public class VentilationResidentialInputViewEPW extends VentilationResidentialInputView {
	
	private static VentilationResidentialInputViewEPW instance;
	
	protected VentilationResidentialInputViewEPW(JFrame parent) {
		super(parent);
	}
	
	public static VentilationResidentialInputViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationResidentialInputViewEPW(parent);
		}
		return instance;
	}
	
	/**
	 * The occupation view comes from its own singleton, so repeated calls yield the same object.
	 */
	protected void makeOccupationView() {
		occupationView = R_OccupationInputViewEPW.getInstance(parent);
	}
	
	/**
	 * Each call replaces supplyOpeningView with a new parentless view.
	 */
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new R_SupplyInputViewImpl();
	}
	
	/**
	 * Each call builds a new exhaust view bound to parent.
	 */
	protected void makeExhaustOpeningView() {
		exhaustOpeningView = new R_ExhaustInputView(parent);
	}
	
}
