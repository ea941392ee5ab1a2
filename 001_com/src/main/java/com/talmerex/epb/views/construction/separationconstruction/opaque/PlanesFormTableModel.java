/*
 * Serves a list of wall forms as a six-column table, reading each cell from its form by an aspect
 * name and never writing to the form itself. An edit becomes a DataUpdateRequested event sent to
 * the registered DataUpdateListener objects, leaving the change to them. A separate vector holding
 * one flag per row decides whether the surface column may be edited; the U value column is always
 * read-only.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class PlanesFormTableModel extends DefaultTableModel implements TableModel {

    
    /**
     * Maps column index to aspect name: column 2 uses getU, the others use setter names, and both
     * getValueAt and setValueAt look names up here.
     */
    private static final String[] aspectsForColumns = new String[] {
            "setName",
            "setType",
            "getU",
            "setSurface",
            "set_theta_In_Degrees",
            "setExistingSeparationConstruction"
    };

    /**
     * Starts at six to match aspectsForColumns; a larger count makes getValueAt index past that
     * array.
     */
    private int colCount = 6;
    
    /**
     * Read by isCellEditable for the surface column, so it needs at least as many entries as the
     * model has rows; a null entry throws NullPointerException when unboxed.
     */
    private Vector<Boolean> validUmaxForRow = new Vector<Boolean>();
    
    
    
    /**
     * @param validUmaxForRow the validUmaxForRow to set
     */
    public void setValidUmaxForRow(Vector<Boolean> validUmaxForRow) {
        this.validUmaxForRow = validUmaxForRow;
    }


    @Override
    public void setColumnCount(int colCount) {
        this.colCount = colCount;
        fireTableStructureChanged();
    }
    
    
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        
        switch (columnIndex) {
        case 0:
            return String.class;
        case 1:
            return OpaqueConstructionLibItemForm.class;
        case 5:
            return Boolean.class;
        default:
            return Double.class;
        }
    }

    
    /**
     * The U value column is read-only; the surface column is editable
     * only for rows marked as allowed.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        if (column == 3 ) {
            return validUmaxForRow.get(row);
        } else if (column == 2 ) {
            return false;
        }
        return true;
    }

    @Override
    public int getColumnCount() {
        return colCount;
    }
    
    @Override
    public Object getValueAt (int row, int column) {
        return getWallFormAtRow(row).getElement(aspectsForColumns[column]);
    }
    
    
    @Override
	public void setValueAt (Object value, int row, int column) {
        WallForm wallForm = getWallFormAtRow(row);
        // Neither changes the form nor fires a table change; listeners receive the form, the
        // aspect name and the new value.
        fireDataUpdateEvent( new DataUpdateRequested(
                this, wallForm, aspectsForColumns[column], value));
    }


    public WallForm getWallFormAtRow(int row) {
        // A negative row, such as -1, gives null instead of an index exception. The data vector
        // must hold WallForm objects, not row vectors, for the cast below.
        if ( row >= 0 ) {
            return (WallForm) ((Vector) dataVector).get(row);
        } else {
            return null;
        }
    }


    public int getRowForWallForm(WallForm form) {
        return dataVector.indexOf(form);
    }

    private void fireDataUpdateEvent(DataUpdateRequested event) {
        DataUpdateListener[] listeners =
                getListeners(DataUpdateListener.class);

        for (DataUpdateListener listener : listeners) {
            listener.dataUpdated(event);
        }
    }

    public void addDataUpdateListener(DataUpdateListener listener) {
        listenerList.add(DataUpdateListener.class, listener);
    }


    /**
     * The form must be in the model; otherwise indexOf returns -1 and Vector.set throws
     * ArrayIndexOutOfBoundsException.
     */
    public void updateValidUmaxForRow(WallForm wallForm, Boolean allowed) {
        validUmaxForRow.set(getRowForWallForm(wallForm), allowed);
    }

}
