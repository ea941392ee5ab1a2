package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.text.NumberFormat;

import org.apache.log4j.Logger;

/**
 * A TableCellAspectAdaptor can be used to observe a single aspect of an element
 * in a Collection.
 * 
 * This class will sit between a tableCell and the Observer, so that this 
 * tableCell can be used in the renderer.
 */
public class TableCellAspectAdaptor extends DefaultObserver {
	/**
	 * Adapts one element aspect to a single cell at (rowIndex, columnIndex) of the table model;
	 * the indexes are shifted by the owning table adaptor when rows or columns are removed.
	 */
	public static Logger logger = Logger.getLogger(
			TableCellAspectAdaptor.class.getName());
	
	protected String aspect;
	protected int rowIndex, columnIndex;
	private NumberFormat formatter = NumberFormat.getInstance();
	protected ApplicationTableModel tableModel;
	
	public TableCellAspectAdaptor(ApplicationTableModel tableModel) {
	    this.tableModel = tableModel;
	}
	
	public TableCellAspectAdaptor(ApplicationTableModel tableModel, int row,
			int column) 
	{
	    this(tableModel);
		setRowIndex(row);
		setColumnIndex(column);
	}
	
	/**
	 * Returns the standard formatter used for this TableCellAspectAdaptor
	 * 
	 * @return NumberFormat to be used for formatting numbers
	 */
	public NumberFormat getNumberFormatter() {
		return formatter;
	}
	
	/**
	 * To connect a TableCellAspectAdaptor
	 * @param subject the subject to connect to
	 */
	protected void onConnect(Subject subject) {
		// render the current value of the observed aspect
		initiateFrom(aspect, subject);
	}
	
	private void initiateFrom(String aspect, Subject source) {
		// The initial value goes through the same path as later updates, so the row bounds check
		// below applies to it too.
		catchAspectUpdatedEvent(new AspectUpdatedEvent(aspect, source));
	}
	
	/**
	 * The aspect to observe
	 * @param aspect of the element to observe
	 */
	public void setAspect(String aspect) {
		this.aspect = aspect;
		if (aspect != null)
			addAspectToObserve(aspect);
	}
	
	/**
	 * obtain the row index
	 * @return index
	 */
	public int getRowIndex() {
		return rowIndex;
	}
	
	/**
	 * obtain the column index
	 * @return index
	 */
	public int getColumnIndex() {
		return columnIndex;
	}
	
	/**
	 * sets the rowindex to this particular tableCell
	 * @param rowIndex row index of tablecell
	 */
	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}
	
	
	public void decreaseRowIndex() {
	    // Called when a row above this cell is removed, so the cell keeps pointing at the same
	    // element.
	    rowIndex--;
	}
	
	
	public void decreaseColumnIndex() {
	    columnIndex--;
	}
	
	/**
	 * Update the column index of this tableCell 
	 * @param columnIndex column index of tablecell
	 */
	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}
	
	/**
	 * An update event will cause the value of the cell to be changed
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (observesAspect(event.getAspect())) {
			Form sourceContent = (Form) event.getSource();
					
			// A row index outside 0..rowCount-1 is logged and the update skipped instead of
			// written into the model.
			if (rowIndex >= tableModel.getRowCount() | rowIndex < 0) {
				logger.error("updating corrupt tablecell: " + rowIndex);
				return;
			}
			
			tableModel.setValueAt(sourceContent.getElement(aspect), 
					rowIndex, columnIndex);
			// Only this cell's row is repainted.
			tableModel.fireTableRowsUpdated(rowIndex, rowIndex);
		}
	}

    public void connect(Subject rowSubject, Subject columnSubject) {
    }
}
