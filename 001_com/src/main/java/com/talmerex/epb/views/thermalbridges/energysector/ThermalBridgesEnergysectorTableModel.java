/*
 * Table model listing ThermalBridgeBoundary rows, with a selection checkbox in column 0 and the
 * boundary object itself in column 1. Like its sibling models it never stores edits. setValueAt
 * forwards the row's boundary and the new value in a DataUpdateRequested to the registered
 * DataUpdateListeners.
 */
package com.talmerex.epb.views.thermalbridges.energysector;

import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;

import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class ThermalBridgesEnergysectorTableModel extends DefaultTableModel implements TableModel{

	/**
	 * Held locally; setColumnCount fires a structure change so an attached table rebuilds its
	 * columns.
	 */
	private int colCount=2; 


	public ThermalBridgesEnergysectorTableModel() {
		super();
	}
	
	@Override
	public void setColumnCount(int colCount) {
		this.colCount = colCount;
		this.fireTableStructureChanged();
	}
	
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		switch(columnIndex){
			case 0: return Boolean.class;
			default: return String.class;
		}
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		switch(column){
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public int getColumnCount() {
		return this.colCount;
	}
	
	@Override
	public Object getValueAt(int row, int column) {
		switch(column){
			case 0: return getLinearFacadeAtRow(row).isSelected();
			// Any column but 0 returns the boundary object, so the text shown depends on how the
			// table renders that object.
			default: return getLinearFacadeAtRow(row);
		}
	}
	
	@Override
	public void setValueAt(Object value, int row, int column) {
		// The column is ignored, so every edit is reported against the row's boundary with the new
		// value; only column 0 is editable in any case.
		fireDataUpdateEvent(new DataUpdateRequested(this, getLinearFacadeAtRow(row), value));
	}

	public ThermalBridgeBoundary getLinearFacadeAtRow(int row){
		// Rows live in dataVector as ThermalBridgeBoundary objects directly, and negative rows
		// give null.
		if (row >= 0)
			return (ThermalBridgeBoundary) ((Vector) dataVector).get(row);
		else
			return null;
	}
	
	public int getRowForLinearFacade(ThermalBridgeBoundary linearFacade){
		// Searches by equals and returns -1 when the boundary is not listed.
		return dataVector.indexOf(linearFacade);
	}
	
	private void fireDataUpdateEvent(DataUpdateRequested event) {
	    for(DataUpdateListener listener : getListeners(DataUpdateListener.class))
	      listener.dataUpdated(event);
	  }
	  
	public void addDataUpdateListener(DataUpdateListener listener){
		listenerList.add(DataUpdateListener.class, listener);
	}
	
}
