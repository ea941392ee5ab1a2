/*
 * Adds and removes table columns in step with an ApiTableModel, and resizes a table's viewport to
 * the total width of its columns. New columns get the renderer, editor and width configured in the
 * constructor, so setColumnSize affects only columns added after it is called. Both column methods
 * cast the table's model to ApiTableModel and change the view's columns and the model's data
 * together, so view indexes and model indexes stay aligned.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.model.ApiTableModel;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Class that updates Tables, TableModels or columns in a table
 * 
 *
 */
public class TableUpdater {
    /** The width of the column that will be displayed **/
    private int columnWidth;

    private TableCellRenderer renderer;

    private TableCellEditor editor;

    /**
     * Constructor for the updater
     * @param renderer
     * @param control
     */
    public TableUpdater(TableCellRenderer renderer, TableCellEditor control) {
        this.renderer = renderer;
        this.editor = control;
        // The renderer-and-width constructor leaves editor null, so its columns fall back to the
        // table's default editor for the column class.
        this.columnWidth = 100;
    }

    public TableUpdater(TableCellRenderer renderer, int width) {
        this.renderer = renderer;
        this.columnWidth = width;
    }

    public void removeTableColumn(JTable table, int index){
        ApiTableModel model = (ApiTableModel) table.getModel();
        TableColumn col = table.getColumnModel().getColumn(index);
        // The view index is converted to the model index first, because the column may have been
        // moved in the view; the model's names and rows are indexed by model position.
        int modelIndex = col.getModelIndex();        
        Vector data = model.getDataVector();
        Vector columnNames = model.getColumnNames();
        // The column leaves the view before the renumbering loop below, so the loop never lowers
        // the removed column's own index.
        table.removeColumn(col);
        columnNames.removeElementAt(modelIndex);
        for (int i = 0; i < data.size(); i++) {
            Vector row = (Vector)data.get(i);
            row.removeElementAt(modelIndex);
        }
        // Set changed data
        model.setDataVector(data,columnNames);
        
        //Fix the model indexes
        Enumeration en = table.getColumnModel().getColumns();
        while(en.hasMoreElements()){
        	TableColumn eCol = (TableColumn) en.nextElement();
        	// Every remaining column that pointed at or past the removed slot moves down one; for
        	// example, model indexes 0, 1, 2, 3 with 1 removed leave 0, 2, 3, which become 0, 1,
        	// 2.
        	if (eCol.getModelIndex()>= modelIndex){
        		eCol.setModelIndex(eCol.getModelIndex() -1);
        	}
        }
        
        model.fireTableStructureChanged();
    }
    
    /**
     * Adds a column of the data in an book
     */
    public void addTableColumn(JTable table,Object header,Vector values) {
    	ApiTableModel model =(ApiTableModel) table.getModel();
        
        // The model index is the current column count, which is the slot model.addColumn fills
        // next; with three model columns the new column gets index 3.
        TableColumn col = new TableColumn(model.getColumnCount(), columnWidth, renderer, editor);
        // When the table builds its own columns from the model, the manually built column with its
        // renderer and editor would not be kept, so that mode is rejected before the table or
        // model is changed.
        if(table.getAutoCreateColumnsFromModel()){
            throw new IllegalStateException();
        }
        
        col.setHeaderValue(header);
        table.addColumn(col);
        model.addColumn(header.toString(), values);
    }

    /**
     * Fix the table size so the columns don't get shown
     * too small
     */
    public void updateTableWidth(JTable table) {
        int width = 0;
        Enumeration e = table.getColumnModel().getColumns();
        while (e.hasMoreElements()) {
            TableColumn column = (TableColumn) e.nextElement();
            // Sums the preferred widths of the visible columns; three columns of 100 give a
            // viewport 300 wide, and the current height is kept.
            width += column.getPreferredWidth();
        }
        Dimension d = table.getPreferredScrollableViewportSize();
        table.setPreferredScrollableViewportSize(
            new Dimension(width, d.height));
    }
    
    public void setColumnSize(int size){
        this.columnWidth = size;
    }
}
