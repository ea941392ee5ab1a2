/*
 * Supplies one shared VentilationResidentialInputView whose hooks fill the occupation, supply and
 * exhaust fields, reusing a singleton only for occupation and building no tab panels, unlike the
 * non-residential variant here.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.views.ventilation.epb.R_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationResidentialInputView;
import com.talmerex.epb.views.ventilation.epw.R_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationResidentialInputViewUKV extends VentilationResidentialInputView {
	
	private static VentilationResidentialInputViewUKV instance;
	
	protected VentilationResidentialInputViewUKV(JFrame parent) {
		super(parent);
	}
	
	public static VentilationResidentialInputViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationResidentialInputViewUKV(parent);
		}
		return instance;
	}
	
	/**
	 * Goes through the singleton, so repeated calls assign the same occupation view.
	 */
	protected void makeOccupationView() {
		occupationView = R_OccupationInputViewUKV.getInstance(parent);
	}
	
	/**
	 * Uses the parentless supply view from the epw package, new on each call.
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
