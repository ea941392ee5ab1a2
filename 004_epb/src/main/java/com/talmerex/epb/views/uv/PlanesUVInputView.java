/*
 * Planes input view whose wall table model is set to the WallAPI_EPU type; the constructor is
 * private, so the lazily created instance from getInstance is the only way to get one.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.views.construction.PlanesInputView;

import javax.swing.JFrame;

public class PlanesUVInputView extends PlanesInputView {
	
	private static PlanesUVInputView instance;
	
	public static PlanesUVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new PlanesUVInputView(parent);
		}
		return instance;
	}
	
    private PlanesUVInputView(JFrame parent) {
		super(parent);
	}
    
    protected void registerWallApiClass() {
		wallTableModel.setAPIType(WallAPI_EPU.class);
	}
}
