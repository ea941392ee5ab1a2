/*
 * Mirrors a vector of row forms held under tableAspect into a table model, with one
 * RowAspectAdaptor per row writing its form's rowAspect value from startColumnIdx on. onConnect
 * builds the first rows, added and removed events append a row or delete one and renumber the
 * adaptors after it, and onDisconnect disconnects every row adaptor and empties the model. The
 * adaptor list has to stay in step with the table's row indices, because each adaptor writes by
 * its stored index.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.Iterator;
import java.util.Vector;

public class MultipleRowAspectAdaptor extends DefaultObserver {

    private String tableAspect; // the aspect that holds the rows
    private String rowAspect; // the aspect of each row
    private ApplicationTableModel tableModel;
    private int startColumnIdx; // first column to reserve
    /**
     * When false, no rows are added here and the model must already hold a row for each form, but
     * removal still goes through the model.
     */
    private boolean manageRowCount;
    private Vector rowAspectAdaptors;

    public MultipleRowAspectAdaptor(ApplicationTableModel tableModel, String tableAspect, String rowAspect, int startColumnIdx, boolean manageRowcount) {
        super(new String[]{tableAspect, rowAspect}); // list of observed aspects
        this.tableModel = tableModel;
        this.rowAspect = rowAspect;
        this.tableAspect = tableAspect;
        rowAspectAdaptors = new Vector();
        this.startColumnIdx = startColumnIdx;
        manageRowCount = manageRowcount;
    }
    
    public MultipleRowAspectAdaptor(ApplicationTableModel tableModel, String tableAspect,
            String rowAspect) {
        this(tableModel, tableAspect, rowAspect,0,true);
    }

    private void initiateFrom(String aspect, Subject source) {

	Form sourceContent = (Form)source;
        Vector rows = (Vector)sourceContent.getElement(tableAspect);
        // The loop index becomes the table row, so rows keep the order of the source vector; the
        // element under tableAspect must be a Vector of Form objects.
        for (int row=0; row < rows.size();row++) {
            Form rowContent=(Form)rows.get(row);
            
            if (manageRowCount)
                tableModel.addRow(new Vector());
            RowAspectAdaptor rowAdaptor=new RowAspectAdaptor(tableModel,rowAspect,row,startColumnIdx);
            rowAdaptor.connect(rowContent);
            rowAspectAdaptors.add(rowAdaptor);
        }
    }

  
    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {


	// check if event is aimed at the observed aspect
        if (tableAspect.equals( event.getAspect() ) ) {

        	Form rowContent= (Form) event.getValue();
            if (manageRowCount)
                tableModel.addRow(new Vector(),rowContent); // row and user object

            // The new row is taken to be the model's last one: with three rows before the event,
            // the adaptor gets row index 3.
            RowAspectAdaptor rowAdaptor = new RowAspectAdaptor(tableModel,rowAspect, tableModel.getRowCount()-1,startColumnIdx);
            rowAdaptor.connect(rowContent);
            rowAspectAdaptors.add(rowAdaptor);
        }
        
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {

        // check if event is aimed at the observed aspect
        if (tableAspect.equals(event.getAspect()) ) {
            
            int deletedRow=tableModel.removeRow((Form)event.getValue());
            // A result of -1 means the model found no row for this form, so the position comes
            // from the event instead, which another adaptor may have filled through setPosition.
            if (deletedRow>-1) {
                // pass the removed position on through the event
                event.setPosition(deletedRow);
            }
            else {
                // get it from the event ...
                deletedRow=event.getPosition();
            }
            
            Iterator rowAdaptors=rowAspectAdaptors.iterator();
            while(rowAdaptors.hasNext()) {
                RowAspectAdaptor rowAdaptor=(RowAspectAdaptor)rowAdaptors.next();
                // Example: when row 1 of rows 0 to 3 is deleted, the adaptor for row 1 is dropped
                // and disconnected, those for rows 2 and 3 shift to 1 and 2, and the one for row 0
                // keeps its index.
                if (rowAdaptor.getTableRow()==deletedRow) {
                    rowAdaptors.remove();
                    rowAdaptor.disconnect();
                }
                else if (rowAdaptor.getTableRow()>deletedRow) {
                    rowAdaptor.decreaseRowIndex();
                }
            }
        }
    }

    @Override
    protected void onConnect(Subject subject) {
        initiateFrom( tableAspect, subject);
    }
    
    @Override
    protected void onDisconnect(Subject subject) {
        Iterator rowAdaptors=rowAspectAdaptors.iterator();
        while(rowAdaptors.hasNext()) {
            RowAspectAdaptor rowAdaptor=(RowAspectAdaptor)rowAdaptors.next();
            rowAdaptor.disconnect();
        }
        rowAspectAdaptors.clear();
        // Row adaptors are disconnected first, so none of them writes into the rows being cleared.
        tableModel.getDataVector().clear();
        tableModel.clearControllerData();
    }
    
    
}
