/*
 * Shows the walls table of PlanesInputView with its rows bound to WallAPI_EPW, kept as one shared
 * panel.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WallAPI_EPW;

import javax.swing.JFrame;

public class PlanesEPWInputView extends PlanesInputView {
	private static PlanesEPWInputView instance;
	
	private PlanesEPWInputView(JFrame parent){
		super(parent);
	}
	
	protected void registerWallApiClass(){
		wallTableModel.setAPIType(WallAPI_EPW.class);
	}
	
	/**
	 * The frame is used only on the first call. Later calls return that first panel whatever frame
	 * they pass.
	 */
	public static PlanesEPWInputView getInstance(JFrame parent){
		if (instance == null){
			instance = new PlanesEPWInputView(parent);
		}
		
		return instance;
	}
}
