package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

/**
 * Maps a table(model) to a number of aspectadaptors
 *
 */
public class TableAspectAdaptor extends DefaultObserver {

    /**
     * Maps each listed row Form to table cells, with one TableCellAspectAdaptor per cell. Rows
     * rejected by the filter get no table row and no adaptors.
     */
    protected String tableAspect; // the parent concept that holds the table
    protected String[] columnAspects; // each column in the row
    protected Vector<TableCellAspectAdaptor> tableCellAspectAdaptors;
    protected ApplicationTableModel tableModel;
    // optional sorting criterion
    protected Comparator comparator;
    protected int startColumnIdx; // first column to reserve
    protected boolean manageRowCount;
    // optional filtering criterion
    private FilterCondition filterCondition;

    public TableAspectAdaptor(ApplicationTableModel tableModel, String tableAspect,
            String[] columnAspects) {
        this(tableModel, tableAspect, columnAspects,0,true);
    }
    
    
    public TableAspectAdaptor(ApplicationTableModel tableModel, String tableAspect, String[] columnAspects, int startColumnIdx, boolean manageRowCount) {
        super(tableAspect);
        this.tableModel = tableModel;
        this.tableAspect = tableAspect;
        this.columnAspects = columnAspects;
        tableCellAspectAdaptors = new Vector<TableCellAspectAdaptor>();
        this.startColumnIdx = startColumnIdx;
        this.manageRowCount = manageRowCount;
    }

    @Override
    protected void onConnect(Subject subject) {
        initiateFrom(tableAspect, subject);
    }

    public String getAspect() {
        return tableAspect;
    }

    public String[] getColumnAspects() {
        return columnAspects;
    }

    @Override
    protected void onDisconnect(Subject target) {
        Iterator cellAdaptors = tableCellAspectAdaptors.iterator();
        while (cellAdaptors.hasNext()) {
            TableCellAspectAdaptor cellAdaptor = (TableCellAspectAdaptor) cellAdaptors.next();
            cellAdaptor.disconnect();
        }
        tableCellAspectAdaptors.clear();
        tableModel.clear();
        tableModel.clearControllerData();
    }
    
    /** maps the rows already present in the source into the table
     *
     * @param aspect
     * @param source
     */
    protected void initiateFrom(String aspect, Subject source) {
        
        Form sourceContent = (Form) source;
        Vector rows = (Vector) sourceContent.getElement(tableAspect);
        
        if (comparator!=null) {
            // This sorts the source Vector in place, so the Form's own collection is reordered
            // too.
            sort(rows);
        }
        
        // Table rows count only the rows that were kept. Example: if source row 1 of rows 0–2 is
        // filtered out, source row 2 lands in table row 1.
        int rowIndex=0;
        for (int row = 0; row < rows.size(); row++) {
            
            Form rowContent = (Form) rows.get(row);
            
            // only display it if it matches the filter criterion
            if (!filterRow(rowContent)) {
                if (manageRowCount) {
                    Vector newRow = new Vector();
                    tableModel.addRow(newRow, rowContent);
                }
                
                for (int column = 0; column < columnAspects.length; column++) {
                    Object cellContent = rowContent.getElement(columnAspects[column]);
                    // insert data into table, (maybe a default value)
                    tableModel.setValueAt(cellContent, rowIndex, startColumnIdx+column);
                    // connect data

                    TableCellAspectAdaptor cellAdaptor = new TableCellAspectAdaptor(tableModel);
                    cellAdaptor.setAspect(columnAspects[column]);
                    cellAdaptor.setRowIndex(rowIndex);
                    cellAdaptor.setColumnIndex(startColumnIdx+column);
                    cellAdaptor.connect(rowContent);
                    tableCellAspectAdaptors.add(cellAdaptor);
                }
                rowIndex++;
            }
        }
    }
    
    
    protected void sort(Vector rows) {
        // stable sort with the comparator, keeping rows that compare as equal
        Collections.sort(rows, comparator);
    }
    
    /**
     * Returns true when the row must be hidden. With no condition set, nothing is hidden.
     */
    protected boolean filterRow(Form rowContent) {
        if (filterCondition!=null)
            return filterCondition.applyFilter(rowContent);
        else
            return false;
    }
    
    /**
     * A row is added to the data (the rowcontent contains aspect settings)
     * @param event the <code>AspectAddedEvent</code> containing the row.
     */
    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {
        // check if event is aimed at the observed aspect
        if (tableAspect.equals(event.getAspect())) {
            Form rowContent = (Form) event.getValue();
            
            // only display it if it matches the filter criterion
            if (filterRow(rowContent)) {
                return;
            }
            
            
            if (manageRowCount) {
                Vector newRow = new Vector();
                tableModel.addRow(newRow, rowContent);
                
            }
            // The added row is assumed to be the model's last row. With manageRowCount off, the
            // cells of the current last row are written instead.
            int row = tableModel.getRowCount() - 1;
            for (int column = 0; column < columnAspects.length; column++) {
                Object cellContent = rowContent.getElement(columnAspects[column]);

                tableModel.setValueAt(cellContent, row, startColumnIdx+column);
                // connect data
                TableCellAspectAdaptor cellAdaptor = new TableCellAspectAdaptor(tableModel);
                cellAdaptor.setAspect(columnAspects[column]);
                cellAdaptor.setRowIndex(row);
                cellAdaptor.setColumnIndex(startColumnIdx+column);
                cellAdaptor.connect(rowContent);
                tableCellAspectAdaptors.add(cellAdaptor);
            }
        }
    }
    
    /**
     * A row is deleted from the table
     * @param event the <code>AspectRemovedEvent<code> specifying the data to be removed
     */
    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        // check if event is aimed at the observed aspect
        
        if (tableAspect.equals(event.getAspect())) {
            // A -1 result means no row held this Form, so the position must already be on the
            // event from an earlier handler.
            int deletedRow=tableModel.removeRow((Form)event.getValue());
            
            if (deletedRow>-1) {
                // pass the removed position on through the event
                event.setPosition(deletedRow);
            }
            else {
                // get it from the event ...
                deletedRow=event.getPosition();
            }
            
            // Every cell of the deleted row is detached, and cells in later rows move up one.
            // Example: deleting row 1 moves cells at row 3 to row 2.
            Iterator cellAdaptors=tableCellAspectAdaptors.iterator();
            while (cellAdaptors.hasNext()) {
                TableCellAspectAdaptor cellAdaptor=(TableCellAspectAdaptor)cellAdaptors.next();
                if (cellAdaptor.getRowIndex()==deletedRow) {
                    cellAdaptors.remove();
                    cellAdaptor.disconnect();
                } else if (cellAdaptor.getRowIndex()>deletedRow) {
                    cellAdaptor.decreaseRowIndex();
                }
            }
        }
    }
    
    /**
     * Remove all table data (empty the table)
     * @param event
     */
    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {
        
        if (tableAspect.equals(event.getAspect())) {
            // Cell adaptors are detached before the rows are removed, so no update writes into
            // rows that are going away.
            Iterator cellAdaptors=tableCellAspectAdaptors.iterator();
            while (cellAdaptors.hasNext()) {
                TableCellAspectAdaptor cellAdaptor=(TableCellAspectAdaptor)cellAdaptors.next();
                cellAdaptor.disconnect();
            }
            tableCellAspectAdaptors.clear();
            // Rows are removed one at a time from the top until the model is empty.
            while (tableModel.getRowCount()>0)
                tableModel.removeRow(0);
        }
    }
    
    public void connect(Subject rowSubject, Subject columnSubject) {
    }
    
    /**
     * Set the comparator to sort the input data
     * @param comparator the comparator comparing rows
     * (each row is a <code>Form</code>)
     */
    public void setComparator(Comparator comparator) {
        // The comparator is only used when the adaptor connects. Rows added later are appended
        // unsorted.
        this.comparator=comparator;
    }
    
    /**
     * Set a filter condition for the rows, so that only matching rows are
     * displayed in the table.
     * @param filterCondition the <code>FilterCondition</code> to filter
     * out rows that are manipulated by this adaptor
     */
    public void setFilterCondition(FilterCondition filterCondition) {
        this.filterCondition=filterCondition;
    }
    
}
