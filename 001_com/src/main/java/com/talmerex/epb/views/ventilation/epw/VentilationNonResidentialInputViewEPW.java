/*
 * Supplies one shared VentilationNonResidentialInputView whose factory hooks fill in the three
 * sub-views: a shared occupation view, and supply and exhaust views built fresh on each call.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.NR_ExhaustInputView;
import com.talmerex.epb.views.ventilation.epb.VentilationNonResidentialInputView;
import com.talmerex.epb.views.ventilation.epu.NR_SupplyInputViewImpl;

import javax.swing.JFrame;

public class VentilationNonResidentialInputViewEPW extends VentilationNonResidentialInputView {

	private static VentilationNonResidentialInputViewEPW instance;
	
	protected VentilationNonResidentialInputViewEPW(JFrame parent) {
		super(parent);
	}
	
	public static VentilationNonResidentialInputViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new VentilationNonResidentialInputViewEPW(parent);
		}
		return instance;
	}
	
	/**
	 * Goes through the singleton, so every call assigns the same occupation view object.
	 */
	protected void makeOccupationView() {
		occupationView = NR_OccupationInputViewEPW.getInstance(parent);
	}
	
	/**
	 * A new supply view on each call; it takes no parent frame.
	 */
	protected void makeSupplyOpeningView() {
		supplyOpeningView = new NR_SupplyInputViewImpl();
	}
	
	/**
	 * A new exhaust view on each call, given this view's parent frame.
	 */
	protected void makeExhaustOpeningView() {
		exhaustOpeningView = new NR_ExhaustInputView(parent);
	}

}
