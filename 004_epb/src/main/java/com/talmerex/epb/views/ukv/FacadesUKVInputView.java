/*
 * Specialises the inherited facades input view so its facades table model works with the
 * FacadeAPI_EPU type, and hands out one shared instance that is created on the first request.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.views.construction.FacadesInputView;

import javax.swing.JFrame;

public class FacadesUKVInputView extends FacadesInputView {

	public FacadesUKVInputView(JFrame parent) {
		super(parent);
		// Runs only after super(parent) has returned, so whatever the superclass constructor sets
		// up is in place before the table model is given its API type.
		initSubclassComponents();
	}

	protected void initSubclassComponents() {
		facadesTableModel.setAPIType(FacadeAPI_EPU.class);

	}

	// method for singleton pattern
	private static FacadesUKVInputView instance;

	public static FacadesUKVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new FacadesUKVInputView(parent);
		}
		return instance;
	}

}
