/*
 * Keeps a view's supply, exhaust and heat-gain inputs in step with the ventilation location in the
 * selected table row. The listener reacts both to row selection changes and to finished cell
 * edits, and it drives the view through a VentilationOpeningTypeAdaptor. The base listener handles
 * navigation before this class sets the inputs.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

public class VentilationOpeningTypeListener extends TableNavigationListener
														implements CellEditorListener{

	
	private VentilationOpeningTypeAdaptor adaptor;
	
	
	public VentilationOpeningTypeListener(JTable table, JPanelView detailedView,
			VentilationOpeningTypeAdaptor adaptor) {
		super(table, detailedView);
		this.adaptor=adaptor;
	}

	@Override
	public void valueChanged(ListSelectionEvent arg0) {//click on model
		super.valueChanged(arg0);
		
		// A row at or past the model's row count, or the -1 that means no selection, turns all
		// three inputs off.
		int row=tableView.getSelectedRow();
		
		//no valid row selected
		if(row>=tableModel.getRowCount() | row<0){
			adaptor.enableSupply(false);//supply
			adaptor.enableExhaust(false);//exhaust
			adaptor.enableHeatgain(false);//heatgain
		}else{
			// Column 1 holds the location, and it is compared by identity with the
			// VentilationLocation constants, so any other value, including null, turns all three
			// inputs off.
			Object choise=tableView.getValueAt(row, 1);
			if(choise==VentilationLocation.INLET_AND_OUTLET){
				adaptor.enableSupply(true);//supply
				adaptor.enableExhaust(true);//exhaust
				adaptor.enableHeatgain(true);//heatgain
			}else if(choise==VentilationLocation.INLET){
				adaptor.enableSupply(true);//supply
				adaptor.enableExhaust(false);//exhaust
				adaptor.enableHeatgain(false);//heatgain
			 }else if(choise==VentilationLocation.OUTLET){
				 adaptor.enableSupply(false);//supply
				 adaptor.enableExhaust(true);//exhaust
				 adaptor.enableHeatgain(false);//heatgain
			 }else{
				 adaptor.enableSupply(false);//supply
				 adaptor.enableExhaust(false);//exhaust
				 adaptor.enableHeatgain(false);//heatgain
			 }
			
		}
		
		
	}//value changed

	@Override
	public void editingCanceled(ChangeEvent arg0) {
		
	}

	@Override
	public void editingStopped(ChangeEvent arg0) {
		// Runs the selection logic again, so a location just edited in the selected row switches
		// the inputs at once.
		this.valueChanged(null);
	}
	
	
}//main class
