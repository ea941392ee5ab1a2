/*
 * Backs a two-column Swing table in which each row holds an EnergySector. Column 0 is an editable
 * selection checkbox, and column 1 is a read-only name read from the sector's EnergySectorForm.
 * Edits are never written into the model: setValueAt wraps the new value in a DataUpdateRequested
 * and passes it to every registered DataUpdateListener, while the cells keep reporting the
 * sector's own state.
 */
package com.talmerex.epb.views.thermalbridges.energysector;

import be.brinonia.epb.thermalbridges.EnergySector;

import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class EnergySectorFormTableModel extends DefaultTableModel implements TableModel{
/**
 * Maps each column index to the aspect name passed to EnergySectorForm.getElement; entry 0 is null
 * because column 0 reads the sector's selection flag instead.
 */
private static final String[] aspectsForColumns={null,"setName"};
	/**
	 * getValueAt indexes aspectsForColumns by column, so this count must stay within that array's
	 * two entries.
	 */
	private int colCount=2; 


	public EnergySectorFormTableModel() {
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
			// Returns a Boolean to match the class reported for column 0, so the table draws a
			// checkbox.
			case 0: return getEnergysectorAtRow(row).isSelected();
			default: EnergySectorForm esf = getEnergysectorAtRow(row).getEnergySectorForm();
					 // A sector without a form gives an empty cell.
					 if(esf!=null)  return esf.getElement(aspectsForColumns[column]);
					 else return null;
		}
	}
	
	@Override
	public void setValueAt(Object value, int row, int column) {
		switch(column){
			// Column 0 events carry the sector and the new value, while other columns carry the
			// form plus the aspect name, so listeners can tell which one to update.
			case 0: fireDataUpdateEvent(new DataUpdateRequested(this, getEnergysectorAtRow(row), value));
					break;
			default:fireDataUpdateEvent(new DataUpdateRequested(this, getEnergysectorAtRow(row).getEnergySectorForm(), aspectsForColumns[column], value));
					break;
		}
	}

	public EnergySector getEnergysectorAtRow(int row){
		// Rows are stored directly as EnergySector objects in dataVector, not as per-row Vectors.
		// A negative row, such as the -1 JTable reports when nothing is selected, yields null.
		if (row >= 0)
			return (EnergySector) ((Vector) dataVector).get(row);
		else
			return null;
	}
	
	public int getRowForEnergySector(EnergySector energySector){
		// Matches by equals and returns -1 when the sector is not in the table.
		return dataVector.indexOf(energySector);
	}
	
	private void fireDataUpdateEvent(DataUpdateRequested event) {
	    // Listeners sit in the inherited listenerList under their own class key, so plain
	    // table-model listeners are not called here.
	    for(DataUpdateListener listener : getListeners(DataUpdateListener.class))
	      listener.dataUpdated(event);
	  }
	  
	public void addDataUpdateListener(DataUpdateListener listener){
		listenerList.add(DataUpdateListener.class, listener);
	}
	
}
