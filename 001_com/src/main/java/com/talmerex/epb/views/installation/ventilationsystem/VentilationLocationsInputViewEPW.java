package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPW;
import com.talmerex.epb.views.installation.LocationDetailedInputViewEPW;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Custom made class for the EPW version of the application to create an InputView
 * for the VentilationLocations.
 * 
 * Apart from the APIType this class sets the proper sizes for this window which
 * deviates from the EPU version of this window.
 * 
 * 
 */
public class VentilationLocationsInputViewEPW extends VentilationLocationsInputView {
	
	protected VentilationLocationsInputViewEPW(JFrame parent) {
		super(parent);
		// Runs after the superclass constructor, so during construction the model still uses
		// VentilationLocationAPI.
		locationTableModel.setAPIType(VentilationLocationAPI_EPW.class);
	}
	
	@Override
	protected void createDetailedView() {
		detailedView = LocationDetailedInputViewEPW.getInstance(parent);
	}
	
	@Override
	protected void setLayoutAwningTable(JTable transparantSCsTable){
		locationTable.getColumnModel().getColumn(0).setPreferredWidth(32);
		locationTable.getColumnModel().getColumn(1).setPreferredWidth(224);
		locationTable.setPreferredScrollableViewportSize(new Dimension(256, 391));
	}
}
