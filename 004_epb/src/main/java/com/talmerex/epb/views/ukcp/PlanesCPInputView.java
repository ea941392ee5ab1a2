/*
 * Singleton planes input view that keeps the inherited planes screen and, through the
 * registerWallApiClass hook, sets its wall table model's API type to WallAPI_EPU.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.views.construction.PlanesInputView;

import javax.swing.JFrame;

public class PlanesCPInputView extends PlanesInputView {

	private static PlanesCPInputView instance;
	
	private PlanesCPInputView(JFrame parentFrame) {
		super(parentFrame);
	}

	@Override
	protected void registerWallApiClass() {
		wallTableModel.setAPIType(WallAPI_EPU.class);
	}

	/**
	 * Creates the view on the first call only; later calls ignore parentFrame and return that same
	 * instance.
	 */
	public static PlanesCPInputView getInstance(JFrame parentFrame) {
		if (instance == null)
			instance = new PlanesCPInputView(parentFrame);

		return instance;
	}
}
