package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.lang.reflect.Array;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;

/** this class represents a table row which
 * observes the row aspect of its source.
 * If the aspect value is set/modified, the values in the
 * table row are updated accordingly.
 *
 */
public class RowAspectAdaptor extends DefaultObserver {

    /**
     * Writes a Form's row aspect into one table row, starting at startColumnIdx. Only tableRow
     * changes after construction, shifted by the owning adaptor when earlier rows are removed.
     */
    public static Logger logger = Logger.getLogger(RowAspectAdaptor.class.getName());
    private String rowAspect; // the aspect holding the row content
    private int tableRow; // row in the table
    private int startColumnIdx; // first column to reserve
    /**
     * This is remembered from the last update so emptyRow knows how many cells to clear. It is 0
     * until the first non-null update, so clearing before that touches nothing.
     */
    private int columns; // number of columns used by this row
    private DefaultTableModel tableModel;


    public RowAspectAdaptor(DefaultTableModel tableModel,String rowAspect, int tableRow) {

        this(tableModel, rowAspect, tableRow,0);
    }
    
    public RowAspectAdaptor(DefaultTableModel tableModel, String rowAspect, int tableRow, int startColumnIdx) {

        super(rowAspect);
        this.tableModel = tableModel;
        this.rowAspect = rowAspect;
        this.tableRow = tableRow;
        this.startColumnIdx = startColumnIdx;
    }

    public RowAspectAdaptor(DefaultTableModel tableModel,String rowAspect, int tableRow, Class elementType) {
        this(tableModel,rowAspect,tableRow,0); // elementType is ignored
    }

    
    @Override
    protected void onConnect(Subject subject) {
        initiateFrom(rowAspect, subject);
    }
    
    private void initiateFrom(String aspect, Subject source) {
        catchAspectUpdatedEvent(
                new AspectUpdatedEvent(aspect, source));
    }


    /**
     * The row aspect of the source has been updated.
     * @param event the <code>AspectUpdatedEvent</code>
     */
    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

        // check if event is aimed at the observed aspect
        if (this.rowAspect.equals(event.getAspect())) {

            Form sourceContent = (Form) event.getSource();
            Object rowContent = sourceContent.getElement(rowAspect);
            

            if (rowContent==null) {
                // no content: clear the row
                emptyRow();
                return;
            }

            // An array of any type is split across columns. Any other value is written unchanged
            // into every column.
            if (!rowContent.getClass().isArray()) {
                // Only the model's columns from startColumnIdx onwards are written.
                columns=tableModel.getColumnCount()-startColumnIdx;
                for (int column=0; column<columns;column++) {
                    updateTableValue(rowContent, tableRow, column);
                }
            }
            else {
                // set each element in a seperate column ...
                try {
                    // Each element goes to its own column. Example: length 3 with startColumnIdx 2
                    // fills columns 2, 3 and 4.
                    columns=Array.getLength(rowContent);

                    for (int column=0; column<columns;column++) {
                        updateTableValue(Array.get(rowContent, column), tableRow,column);
                    }
                }
                catch (IndexOutOfBoundsException ex) {
                    // Elements written before the failing column keep their new values, and the
                    // rest of the row keeps its old ones.
                    logger.error("Row content mapped to table with smaller size");
                } catch (ClassCastException ex) {
                    logger.error("",ex);
                }
            }
        }
    }

    // set the specified value at the proper table row and column ...
    private void updateTableValue(Object rowContent, int row, int column) {
        tableModel.setValueAt(rowContent, row, startColumnIdx+column);
    }

    private void emptyRow() {
        // remove all values from the current row
        for (int column=0; column<columns;column++) {
            // The row may already have been removed from the model, so rows past the end are
            // skipped rather than written.
            if (tableRow<tableModel.getRowCount())
                tableModel.setValueAt(null, tableRow, startColumnIdx+column);
        }
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
       
    }

    public int getTableRow() {
        return tableRow;
    }

    /**
     * Shift the row index if a row before this row is removed
     */
    public void decreaseRowIndex() {
        // Called by the owning adaptor when a row above this one is removed. Otherwise updates
        // would land one row too low.
        tableRow--;
    }
}
