/*
 * Swing table model that shows one WindowForm per row, taken from the inherited dataVector. Each
 * column is mapped to an aspect name through aspectsForColumns, and a cell is read with
 * getElement. Edits are not stored here: setValueAt turns them into DataUpdateRequested events for
 * the registered DataUpdateListeners, which must apply the change. Columns 2 and 3 are read-only.
 * Column 5 is editable per row according to validUmaxForRow, and every other column is always
 * editable. Subclasses supply the column classes, and must set aspectsForColumns and the column
 * count before the table is read.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public abstract class WindowsFormTableModel extends DefaultTableModel {

    private static final long serialVersionUID = -990313122084856348L;

    protected int colCount;
    protected String[] aspectsForColumns;

    /**
     * Indexed by row, so it needs at least as many entries as there are rows, or get(row) for
     * column 5 throws.
     */
    protected Vector<Boolean> validUmaxForRow = new Vector<Boolean>();

    public void setValidUmaxForRow(Vector<Boolean> validUmaxForRow) {
        this.validUmaxForRow = validUmaxForRow;
    }

    @Override
    public abstract Class<?> getColumnClass(int columnIndex);

    public void setColumnCount(int count) {
        colCount = count;
        fireTableStructureChanged();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        if (column == 5) {
            return validUmaxForRow.get(row);
        }
        if (column == 2 || column == 3) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getColumnCount() {
        return colCount;
    }

    @Override
    public Object getValueAt(int row, int column) {
        // The aspects array must have an entry for every column up to colCount.
        return getWindowFormAtRow(row).getElement(aspectsForColumns[column]);
    }

    public WindowForm getWindowFormAtRow(int row) {
        // A negative row, such as -1 when nothing is selected, gives null instead of an exception.
        if (row >= 0) {
            return ((WindowForm) ((Vector) dataVector).get(row));
        }
        return null;
    }

    public int getRowForWindowForm(WindowForm windowForm) {
        // Returns -1 when the form is not a row, and updateValidUmaxForRow would then fail on
        // set(-1).
        return dataVector.indexOf(windowForm);
    }

    @Override
    public void setValueAt(Object aValue, int row, int column) {
        DataUpdateRequested dataUpdate = new DataUpdateRequested(this, getWindowFormAtRow(row), aspectsForColumns[column], aValue);
        fireDataUpdateEvent(dataUpdate);
    }

    private void fireDataUpdateEvent(DataUpdateRequested datupdate) {

        // listenerList is inherited from AbstractTableModel, so these listeners live alongside the
        // ordinary table model listeners.
        for (DataUpdateListener listener : listenerList.getListeners(DataUpdateListener.class)) {
            listener.dataUpdated(datupdate);
        }
    }

    public void addDataUpdateListener(DataUpdateListener dataUpdateListener) {
        listenerList.add(DataUpdateListener.class, dataUpdateListener);
    }

    public void updateValidUmaxForRow(WindowForm windowForm, Boolean isValid) {
        validUmaxForRow.set(getRowForWindowForm(windowForm), isValid);
    }
}
