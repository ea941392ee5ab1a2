/*
 * Swing table model that shows PointThermalBridge objects as rows, one per dataVector element,
 * across eight columns: number, keuze, name, type, omschrevenZijde, sectie, chi value and count.
 * Reads go straight to the bridge getters, but edits never touch the bridge. setValueAt turns each
 * edit into a DataUpdateRequested event for the registered DataUpdateListener instances, and those
 * listeners must apply the change. Which cells accept edits depends on keuzeEditable and on each
 * row's keuze and type values.
 */
package com.talmerex.epb.views.thermalbridges.point.pointthermalbridges;

import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Table Model for Point Thermal Bridges Table
 */
public class PointThermalBridgesTableModel extends DefaultTableModel implements TableModel {

    /**
     * getColumnCount reports this value. setColumnCount stores the count here instead of changing
     * the superclass column identifiers.
     */
    private int colCount = 8;
    /**
     * Controls editing of column 1 and, outside WBO rows, column 6. Changing it fires no event, so
     * it takes effect at the next isCellEditable call.
     */
    private boolean keuzeEditable = false;

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#setColumnCount(int)
     */
    @Override
    public void setColumnCount(int colCount) {
        this.colCount = colCount;
        // The structure event makes an attached table rebuild its columns for the new count.
        this.fireTableStructureChanged();
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Renderers and editors are chosen by these classes: columns 1 and 3 use the option types,
        // column 7 uses Integer and all others use String.
        switch (columnIndex) {
            case 1:
                return ThermalBridgeInputOptions.class;
            case 3:
                return PointThermalBridgeTypeTabel2Options.class;
            case 7:
                return Integer.class;
        }
        return String.class;
    }

    public boolean isCellEditable(int row, int column) {
        // Column 0 shows the bridge number, which is never editable.
        if (column == 0) {
            return false;
        } else if (column == 1) {
            return keuzeEditable;
        } else if (column == 4) {
            // Row values are compared with the options' names. A NUM row locks both input columns,
            // 4 and 5.
            if (getValueAt(row, 1) != null && getValueAt(row, 1).equals(ThermalBridgeInputOptions.NUM.getName())) {
                return false;
            } else if (getValueAt(row, 3) != null
                    && getValueAt(row, 3).equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER.getHeaderName())) {
                return false;
            } else {
                return true;
            }
        } else if (column == 5) {
            if (getValueAt(row, 1) != null && getValueAt(row, 1).equals(ThermalBridgeInputOptions.NUM.getName())) {
                return false;
            } else if (getValueAt(row, 3) != null
                    && getValueAt(row, 3).equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL.getHeaderName())) {
                return false;
            } else {
                return true;
            }
        } else if (column == 6) {
            // Chi is computed for WBO rows, so column 6 is locked there; for other rows it follows
            // keuzeEditable.
            if (getValueAt(row, 1) != null && getValueAt(row, 1).equals(ThermalBridgeInputOptions.WBO.getName())) {
                return false;
            } else {
                return keuzeEditable;
            }

        } else {
            // Columns 2, 3 and 7, and any column past 7, are always editable.
            return true;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.table.AbstractTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {

        return colCount;
    }

    public Object getValueAt(int row, int column) {
        Object value;

        switch (column) {
            case 0:
                value = getPointThemalBridgeAtRow(row).getNummer();
                break;
            case 1:
                value = getPointThemalBridgeAtRow(row).getKeuze();
                break;
            case 2:
                value = getPointThemalBridgeAtRow(row).getName();
                break;
            case 3:
                value = getPointThemalBridgeAtRow(row).getTypeTabel3();
                break;
            case 4:
                value = getPointThemalBridgeAtRow(row).getOmschrevenZijde();
                break;
            case 5:
                value = getPointThemalBridgeAtRow(row).getSectie();
                break;
            case 6:
                value = getPointThemalBridgeAtRow(row).getChiValue();
                break;
            case 7:
                value = getPointThemalBridgeAtRow(row).getCount();
                break;
            default:
                // Columns past 7 show an empty string.
                value = "";
        }
        return value;
    }

    public void setValueAt(Object value, int row, int column) {

        // Each branch names the bridge property to set. Columns 0, 1 and 3 fall to the last
        // branch, which passes the model itself instead of a property name.
        if (column == 2) {
            this.fireDataUpdateEvent(new DataUpdateRequested("name", getPointThemalBridgeAtRow(row), value));
        } else if (column == 4) {
            this.fireDataUpdateEvent(new DataUpdateRequested("omschrevenZijde", getPointThemalBridgeAtRow(row),
                    value));
        } else if (column == 5) {
            this.fireDataUpdateEvent(new DataUpdateRequested("sectie", getPointThemalBridgeAtRow(row), value));
        } else if (column == 6) {
            this.fireDataUpdateEvent(new DataUpdateRequested("chiValue", getPointThemalBridgeAtRow(row), value));
        } else if (column == 7) {
            this.fireDataUpdateEvent(new DataUpdateRequested("count", getPointThemalBridgeAtRow(row), value));
        } else {
            this.fireDataUpdateEvent(new DataUpdateRequested(this, getPointThemalBridgeAtRow(row), value));
        }
        
    }

    public PointThermalBridge getPointThemalBridgeAtRow(int row) {
        if (row >= 0) {

            try {
                // dataVector must hold PointThermalBridge elements directly, not row vectors.
                // Vector.get throws ArrayIndexOutOfBoundsException for a row at or beyond the
                // size, and that case returns null, as does a negative row.
                return (PointThermalBridge) ((Vector) dataVector).get(row);
            } catch (ArrayIndexOutOfBoundsException aioobe) {
                return null;
            }
        }
        return null;
    }

    public int getRowForPointThermalBridge(PointThermalBridge ptb){
        // The lookup uses equals and returns -1 when the bridge is not in the table.
        return dataVector.indexOf(ptb);
    }

    /**
     * Fire an update event
     * @param event
     */
    private void fireDataUpdateEvent(DataUpdateRequested event) {
        // Listeners come from the inherited listenerList and are called synchronously on the
        // caller's thread.
        for (DataUpdateListener dl : getListeners(DataUpdateListener.class)){
            dl.dataUpdated(event);
        }
    }

    /**
     * Add a new DataUpdateListener
     * @param l
     */
    public void addDataUpdateListener(DataUpdateListener l){
        // The listener is registered under DataUpdateListener.class, so it is kept apart from
        // ordinary table model listeners in the same list.
        listenerList.add(DataUpdateListener.class, l);
    }

    /**
     * @param keuzeEditable the keuzeEditable to set
     */
    public void setKeuzeEditable(boolean keuzeEditable) {
        this.keuzeEditable = keuzeEditable;
    }

}
