/*
 * Shows the walls table of PlanesInputView with its rows bound to WallAPI_EPU, kept as one shared
 * panel.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.WallAPI_EPU;

import javax.swing.JFrame;

public class PlanesEPUInputView extends PlanesInputView {
	private static PlanesEPUInputView instance;
	
	private PlanesEPUInputView(JFrame parent){
		super(parent);
	}
	
	protected void registerWallApiClass(){
		wallTableModel.setAPIType(WallAPI_EPU.class);
	}
	
	/**
	 * The frame is used only on the first call. Later calls return that first panel whatever frame
	 * they pass.
	 */
	public static PlanesEPUInputView getInstance(JFrame parent){
		if (instance == null){
			instance = new PlanesEPUInputView(parent);
		}
		
		return instance;
	}
}
