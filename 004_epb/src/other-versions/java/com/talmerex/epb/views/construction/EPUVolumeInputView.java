package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;

import javax.swing.JFrame;

/**
 * Volume Input View for EPU
 * 
 * 
 */
public class EPUVolumeInputView extends EPVolumeInputView {

	private static EPUVolumeInputView instance = null;
	
	/**
	 * Sets the EPU ventilation zone API class on the table model
	 */
	@Override
	protected void registerVentilationApi() {
		tableModel.setApiClass(VentilationZoneAPI_EPU.class);	
	}

	@Override
	protected void initPanels() {
		// Set before super.initPanels, because the base constructor's layoutComponents adds
		// airtightnessPanel.
		airtightnessPanel = AirtightnessEPUInputPanel.getInstance(parent);
		super.initPanels();
	}
	
	/**
	 * Private Constructor Pattern
	 * 
	 * @param parent
	 */
	private EPUVolumeInputView(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Static getter method
	 * 
	 * @param parent
	 * 
	 * @return instance of EPUVolumeInputView
	 */
	public static EPUVolumeInputView getInstance(JFrame parent) {
		// Only the first call's parent is used; later calls return the same view.
		if (instance == null) {
			instance = new EPUVolumeInputView(parent);
		}
		return instance;
	}
}
