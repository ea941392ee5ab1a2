/*
 * Volume input view for ventilation zones that adds the gross surface panel and its focus handling
 * to the base layout, and binds the zone rows to VentilationZoneAPI_EPU.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;

import javax.swing.JFrame;

public class EPUVolumeInputView extends EPVolumeInputView {

	public EPUVolumeInputView(JFrame parent) {
		super(parent);
	}

	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();
		super.makeSurfaceComponents();
		super.makeChildComponentsBottom();
		super.addFocusListenerToSurfaceText();		
	}

	@Override
	protected void setTableElementAPIs() {
		ventilationZonesTableModel.setAPIType(VentilationZoneAPI_EPU.class);
	}

}
