/*
 * Volume input view for ventilation zones that adds the gross surface panel and its focus handling
 * to the base layout, and binds the zone rows to VentilationZoneAPI_EPW.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;

import javax.swing.JFrame;

public class EPWVolumeInputView extends EPVolumeInputView {

	public EPWVolumeInputView(JFrame parent) {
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
		ventilationZonesTableModel.setAPIType(VentilationZoneAPI_EPW.class);
	}

}
