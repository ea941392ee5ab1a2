/*
 * Keeps a JTable's connection columns and cells in step with a Form subject. On connect it
 * registers as observer, adds one table column per entry of the column aspect, and creates a
 * TableCellAspectAdaptor for every element of each row's connection vector, placed from
 * startColumn rightward. Events come in through notify and reach the catch methods; added or
 * removed rows and columns create, disconnect or renumber the cell adaptors held in
 * tableCellAspectAdaptors.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.TableUpdater;
import com.talmerex.epb.tablemodels.ConnectionTableModel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class TableConnectionAspectAdaptor extends TableUpdater implements Observer {
	private Subject subject;
	private String columnAspect, rowAspect, columnNameAspect, connectionAspect,
			elementAspect;
	/**
	 * Index of the first connection column; cells of a row start here and disconnect removes
	 * columns only from here on.
	 */
	private int startColumn;
	private ConnectionTableModel tableModel;
	private TableColumnModel columnModel;
	private JTable tableView;
	/**
	 * Every cell adaptor created here, so disconnect and removals can reach them; their row and
	 * column indices are shifted to match the table after removals.
	 */
	private Vector tableCellAspectAdaptors;

	public TableConnectionAspectAdaptor(JTable tableView,
			String columnAspect, String rowAspect, String columnNameAspect,
			String connectionAspect, String elementAspect, int startColumn,
			TableCellEditor editor, TableCellRenderer renderer) 
	{
		super(renderer, editor);
		tableModel = (ConnectionTableModel) tableView.getModel();
		this.columnModel = tableView.getColumnModel();
		this.tableView = tableView;
		this.columnAspect = columnAspect;
		this.rowAspect = rowAspect;
		this.columnNameAspect = columnNameAspect;
		this.connectionAspect = connectionAspect;
		this.elementAspect = elementAspect;
		this.startColumn = startColumn;
		tableCellAspectAdaptors = new Vector();
	}

	/**
	 * Registers before building the table, and calls initConectionData before initiateFrom adds
	 * column data to the model.
	 */
	public void connect(Subject subject) {
		this.subject = subject;
		subject.register(this);
		tableModel.initConectionData();
		initiateFrom(subject);
	}

	/**
	 * Unregisters, removes columns from the last one down to startColumn so each index still to
	 * visit names a column not yet removed, then disconnects every cell adaptor; a second call
	 * does nothing because subject is then null.
	 */
	public void disconnect() {
		if (subject != null) {
			subject.unregister(this);

			// remove connectioncolumns
			for (int column = tableModel.getColumnCount() - 1; column >= startColumn; column--) {
				removeTableColumn(tableView, column);
			}
			
			Iterator cellAdaptors = tableCellAspectAdaptors.iterator();
			while (cellAdaptors.hasNext()) {
				TableCellAspectAdaptor cellAdaptor = (TableCellAspectAdaptor)cellAdaptors.next();
				cellAdaptor.disconnect();
			}
			
			subject = null;
		}
	}

	/**
	 * Acts only when the given subject is the one this adaptor is connected to.
	 */
	public void disconnect(Subject subject) {
		if (subject == this.subject) {
			disconnect();
		}
	}

	/**
	 * Row and column are set before connect because the adaptor's onConnect writes the element's
	 * current value at that cell.
	 */
	private void connectCellAspectAdaptor(Form source, int row, int column) {
		TableCellAspectAdaptor cellAdaptor = new TableCellAspectAdaptor(
				tableModel);
		cellAdaptor.setAspect(elementAspect);
		cellAdaptor.setRowIndex(row);
		cellAdaptor.setColumnIndex(column);
		cellAdaptor.connect(source);
		tableCellAspectAdaptors.add(cellAdaptor);
	}

	private void initiateFrom(Subject source) {
		Form data = (Form) source;
		Vector columns = (Vector) data.getElement(columnAspect);
		Vector rows = (Vector) data.getElement(rowAspect);

		// Each column's header name comes from columnNameAspect of its Form; no content vector is
		// passed here.
		for (int column = 0; column < columns.size(); column++) {
			Form columnValue = (Form) columns.get(column);
			addTableColumn(tableView, columnValue.getElement(columnNameAspect), null);
			tableModel.addColumnConnectionData(columnValue);
		}
		
		for (int row = 0; row < rows.size(); row++) {
			Form rowContent = (Form) rows.get(row);
			Vector rowElements = (Vector) rowContent.getElement(
					connectionAspect);
			Iterator rowElementIterator = rowElements.iterator();
			// Example: with startColumn 2 and a row holding three elements, the cells go to
			// columns 2, 3 and 4 of that row.
			int columnIndex = startColumn;
			while (rowElementIterator.hasNext()) {
				Form element = (Form) rowElementIterator.next();
				connectCellAspectAdaptor(element, row, columnIndex);
				columnIndex++;
			}
		}
		
		// auto resize the table
		updateTableWidth(tableView);
	}

	public void notify(AspectUpdatedEvent event) {
		// Hands the event to accept with this adaptor, so the event picks which catch method runs.
		event.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (columnAspect.equals(event.getAspect())) {
			Form columnValue = (Form) event.getValue();

			Form data = (Form) event.getSource();
			Vector rows = (Vector) data.getElement(rowAspect);
			int rowCount = tableModel.getRowCount();
			
			// Content vector is sized by the model's current row count, and the loop below wires
			// one cell for each existing row.
			Vector columnContent = new Vector(rowCount);
			addTableColumn(tableView, columnValue.getElement(columnNameAspect), columnContent);
			tableModel.addColumnConnectionData(columnValue);

			for (int row = 0; row < rowCount; row++) {
				Form rowContent = (Form) rows.get(row);
				Vector rowElements = (Vector) rowContent.getElement(connectionAspect);
				// Assumes each row's connection vector already ends with the element for the new
				// column; that element is placed in the model's last column.
				Form element = (Form)rowElements.get(rowElements.size()-1);
				connectCellAspectAdaptor(element, row, tableModel.getColumnCount()-1);
			}
						
			// auto resize the table
			updateTableWidth(tableView);
		}
		
		if (rowAspect.equals(event.getAspect())) {
			Form rowContent = (Form)event.getValue();
			
			Vector rowElements = (Vector) rowContent.getElement(
					connectionAspect);
			Iterator rowElementIterator = rowElements.iterator();
			int columnIndex = startColumn;
			// The new row's cells use the model's last row index, so the row must already be in
			// the model when this event arrives.
			int rowCount = tableModel.getRowCount();
			
			while (rowElementIterator.hasNext()) {
				Form element = (Form) rowElementIterator.next();
				connectCellAspectAdaptor(element, rowCount-1, columnIndex);
				columnIndex++;
			}
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {

	}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (columnAspect.equals(event.getAspect())) {
			Form content = (Form)event.getValue();
			
			try {
				// Looks up the column whose identifier equals the column's name; Swing throws
				// IllegalArgumentException when none matches, which the catch below absorbs.
				int columnIndex = tableView.getColumnModel().getColumnIndex(
						content.getElement(columnNameAspect));
				removeTableColumn(tableView, columnIndex);

				tableModel.removeColumnConnectionData(content);
				
				Iterator cellAdaptors = tableCellAspectAdaptors.iterator();
				while (cellAdaptors.hasNext()) {
					TableCellAspectAdaptor cellAdaptor = (TableCellAspectAdaptor)cellAdaptors.next();
					// Example: removing column 3 disconnects the adaptors in column 3 and moves
					// those in columns 4 and 5 to 3 and 4; removal goes through the iterator so
					// the loop stays valid.
					if (cellAdaptor.getColumnIndex() == columnIndex) {
						cellAdaptor.disconnect();
						cellAdaptors.remove();
					}
					else if (cellAdaptor.getColumnIndex() > columnIndex)
						cellAdaptor.decreaseColumnIndex();
				}
			} catch (IllegalArgumentException ieaex) {
				// column not present in the table, nothing to remove
			}
		}
		
		if (rowAspect.equals(event.getAspect())) {
			// removeRow gives the deleted index, or -1 when the Form is not in the model; a found
			// index is written back to the event, otherwise the event's own position is used.
			int deletedRow = tableModel.removeRow((Form)event.getValue());
			
			if (deletedRow > -1)
				event.setPosition(deletedRow);
			else
				deletedRow = event.getPosition();
			
			Iterator cellAdaptors = tableCellAspectAdaptors.iterator();
			while (cellAdaptors.hasNext()) {
				TableCellAspectAdaptor cellAdaptor = 
					(TableCellAspectAdaptor)cellAdaptors.next();
				// Example: with row 1 deleted, its cells are disconnected and dropped while a cell
				// in row 3 moves to row 2.
				if (cellAdaptor.getRowIndex() == deletedRow) {
					cellAdaptor.disconnect();
					cellAdaptors.remove();
				}
				else if (cellAdaptor.getRowIndex() > deletedRow)
					cellAdaptor.decreaseRowIndex();
			}
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

	}

	/**
	 * The single | evaluates all three comparisons; true when the aspect is the row, column or
	 * element aspect.
	 */
	public boolean observesAspect(String aspect) {
		return rowAspect.equals(aspect) | columnAspect.equals(aspect) 
				| elementAspect.equals(aspect);
	}
}
