/*
 * Narrows the inherited planes input view so its wall table model uses the WallAPI_EPU type, with
 * one shared instance made on the first getInstance call.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.views.construction.PlanesInputView;

import javax.swing.JFrame;

public class PlanesUKVInputView extends PlanesInputView {

	private PlanesUKVInputView(JFrame parent) {
		super(parent);
	}

	protected void registerWallApiClass() {
		wallTableModel.setAPIType(WallAPI_EPU.class);
	}

	// method for singleton pattern
	private static PlanesUKVInputView instance;

	/**
	 * Once the instance exists, the parent passed on later calls is ignored.
	 */
	public static PlanesUKVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new PlanesUKVInputView(parent);
		}
		return instance;
	}

}
