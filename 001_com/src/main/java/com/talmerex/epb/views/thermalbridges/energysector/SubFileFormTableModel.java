/*
 * Backs a two-column Swing table whose rows are OtherTypeOfBoundary objects. Column 0 shows an
 * editable selection checkbox, and column 1 shows the read-only sub-file name fetched from the
 * row's SubFileForm. Nothing edited is stored here: setValueAt packs the row's object and the new
 * value into a DataUpdateRequested and hands it to each registered DataUpdateListener.
 */
package com.talmerex.epb.views.thermalbridges.energysector;

import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;

import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class SubFileFormTableModel extends DefaultTableModel implements TableModel{
/**
 * Gives, per column, the aspect name passed to SubFileForm.getElement; index 0 is null because
 * that column shows the selection flag.
 */
private static final String[] aspectsForColumns={null,"subfilename"};
	/**
	 * Because getValueAt looks up aspectsForColumns by column index, the count set here must not
	 * exceed that array's two entries.
	 */
	private int colCount=2; 


	public SubFileFormTableModel() {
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
			// The Boolean result matches getColumnClass for column 0, which makes the cell a
			// checkbox.
			case 0: return getSubFileFormAtRow(row).isSelected();
			default: SubFileForm sff = getSubFileFormAtRow(row).getSubFileForm();
					 // Rows whose boundary has no SubFileForm show an empty cell.
					 if(sff!=null)  return sff.getElement(aspectsForColumns[column]);
					 else return null;
		}
	}
	
	@Override
	public void setValueAt(Object value, int row, int column) {
		switch(column){
			// Selection changes name the boundary object, and other columns name the SubFileForm
			// and its aspect, so each listener knows what to change.
			case 0: fireDataUpdateEvent(new DataUpdateRequested(this, getSubFileFormAtRow(row), value));
					break;
			default:fireDataUpdateEvent(new DataUpdateRequested(this, getSubFileFormAtRow(row).getSubFileForm(), aspectsForColumns[column], value));
					break;
		}
	}

	public OtherTypeOfBoundary getSubFileFormAtRow(int row){
		// Each row entry in dataVector is an OtherTypeOfBoundary itself rather than a Vector of
		// cells. Negative indexes, such as JTable's -1 for no selection, return null.
		if (row >= 0)
			return (OtherTypeOfBoundary) ((Vector) dataVector).get(row);
		else
			return null;
	}
	
	public int getRowForSubFileForm(OtherTypeOfBoundary otherTypeOfBoundary){
		// Uses equals to locate the object and returns -1 if it is absent.
		return dataVector.indexOf(otherTypeOfBoundary);
	}
	
	private void fireDataUpdateEvent(DataUpdateRequested event) {
	    // Only listeners registered under DataUpdateListener.class in the shared listenerList
	    // receive these events.
	    for(DataUpdateListener listener : getListeners(DataUpdateListener.class))
	      listener.dataUpdated(event);
	  }
	  
	public void addDataUpdateListener(DataUpdateListener listener){
		listenerList.add(DataUpdateListener.class, listener);
	}
	
}
