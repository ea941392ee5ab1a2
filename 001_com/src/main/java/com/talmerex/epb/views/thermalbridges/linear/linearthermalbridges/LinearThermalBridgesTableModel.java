/*
 * Swing table model that shows one linear thermal bridge per row, read straight from
 * DefaultTableModel's dataVector. Columns 0 to 7 are number, input choice, name, table 1 type,
 * table 2 type, psi, psi limit and length. Edits never change a bridge directly. setValueAt turns
 * each edit into a DataUpdateRequested event, and registered DataUpdateListeners apply it to the
 * model. Which cells can be edited depends on the row's input choice and table 1 type, together
 * with two flags that the owner sets.
 */
package com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * The Table model for the Thermal Bridges form. Is also responsible for updating
 * the underlying model.
 *
 */
public class LinearThermalBridgesTableModel extends DefaultTableModel implements TableModel {

    /**
     * Starts at 8 to match the eight columns that getValueAt maps. A larger count shows extra
     * columns filled with empty strings.
     */
    private int colCount = 8;
    /**
     * Controls whether the input choice can be edited, and also whether psi can be edited for rows
     * that are not WBO.
     */
    private boolean keuzeEditable = false;
    private boolean psiLimEditable = false;

    @Override
    public void setColumnCount(int colCount) {
        this.colCount = colCount;
        // Only the count changes. The rows in dataVector stay as they are, and the structure event
        // makes the view rebuild its columns.
        super.fireTableStructureChanged();
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Columns 1, 3 and 4 report enum classes so the table can pick editors or renderers by
        // type. Every other column is reported as String.
        switch (columnIndex) {
            case 1:
                return ThermalBridgeInputOptions.class;
            case 3:
                return LinearThermalBridgeTypeTabel1Options.class;
            case 4:
                return LinearThermalBridgeTypeTabel2Options.class;
            default:
                return String.class;
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        switch (column) {
            case 0:
                return false;
            case 1:
                return keuzeEditable;
            case 4:
                // The table 2 type only matters for WBO rows, so it can be edited only when column
                // 1 holds the WBO name.
                if (getValueAt(row, 1) != null && getValueAt(row, 1).equals(ThermalBridgeInputOptions.WBO.getName())) {
                    return true;
                } else {
                    return false;
                }
            case 5:
                // For WBO rows psi is locked because the helper derives it from the two table
                // types. Other rows follow keuzeEditable.
                if (getValueAt(row, 1) != null && getValueAt(row, 1).equals(ThermalBridgeInputOptions.WBO.getName())) {
                    return false;
                } else {
                    return keuzeEditable;
                }
            case 6:
                // The psi limit can be edited only for the combined table 1 type, and only when
                // psiLimEditable is set.
                if (getValueAt(row, 3) != null && getValueAt(row, 3).equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE.getShortName())) {
                    return psiLimEditable;
                } else {
                    return false;
                }
            default:
                // Name, table 1 type and length, plus any extra column, can always be edited.
                return true;
        }

    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        return colCount;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int row, int column) {
        switch (column) {
            case 0:
                return getLinearThemalBridgeAtRow(row).getNummer();
            case 1:
                return getLinearThemalBridgeAtRow(row).getKeuze();
            case 2:
                return getLinearThemalBridgeAtRow(row).getName();
            case 3:
                return getLinearThemalBridgeAtRow(row).getTypeTabel1();
            case 4:
                return getLinearThemalBridgeAtRow(row).getTypeTabel2();
            case 5:
                return getLinearThemalBridgeAtRow(row).getPsiValue();
            case 6:
                return getLinearThemalBridgeAtRow(row).getPsiLimitValue();
            case 7:
                return getLinearThemalBridgeAtRow(row).getLength();
            default:
                return "";
        }
    }

    /**
     * When the values in the table are changed, the listeners are asked
     * to update the underlying model.
     */
    @Override
    public void setValueAt(Object value, int row, int column) {

        // Columns 2, 5, 6 and 7 send a named property. Every other column, including 1, 3 and 4,
        // sends the model itself in place of a name, and the listener has to work out the change
        // from that.
        if (column == 2) {
            fireDataUpdateEvent(new DataUpdateRequested("name", getLinearThemalBridgeAtRow(row), value));
        } else if (column == 5) {
            fireDataUpdateEvent(new DataUpdateRequested("psiValue", getLinearThemalBridgeAtRow(row), value));
        } else if (column == 6) {
            fireDataUpdateEvent(new DataUpdateRequested("psiLim", getLinearThemalBridgeAtRow(row), value));
        } else if (column == 7) {
            fireDataUpdateEvent(new DataUpdateRequested("length", getLinearThemalBridgeAtRow(row), value));
        } else {
            fireDataUpdateEvent(new DataUpdateRequested(this, getLinearThemalBridgeAtRow(row), value));
        }

    }

    /**
     * Returns the thermal bridge at the given row
     *
     * @param row
     * @return the thermal bridge, null if not found
     */
    public LinearThermalBridge getLinearThemalBridgeAtRow(int row) {
        if (row >= 0) {
            try {
                // A negative row returns null before the lookup. A row at or past the end makes
                // Vector.get throw ArrayIndexOutOfBoundsException, which is caught here and also
                // returns null.
                return (LinearThermalBridge) ((Vector) dataVector).get(row);
            } catch (final ArrayIndexOutOfBoundsException aioobe) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the row of the given linearThermalBridge
     *
     * @param linearThermalBridge the linearThermalBridge
     * @return the row
     */
    public int getRowForLinearThermalBridge(LinearThermalBridge linearThermalBridge) {
        // Matches by equals and returns -1 when the bridge is not in the table.
        return dataVector.indexOf(linearThermalBridge);
    }


    // Events
    private void fireDataUpdateEvent(DataUpdateRequested event) {
        // Listeners are called one after another on the calling thread, so each update is applied
        // before setValueAt returns.
        final DataUpdateListener[] listeners = this.getListeners(DataUpdateListener.class);
        for (DataUpdateListener listener : listeners) {
            listener.dataUpdated(event);
        }
    }

    public void addDataUpdateListener(DataUpdateListener listener) {
        // Stored in the inherited listenerList under its own class key, which is the key
        // fireDataUpdateEvent uses to read the listeners back.
        listenerList.add(DataUpdateListener.class, listener);
    }

    public void setKeuzeEditable(boolean keuzeEditable) {
        this.keuzeEditable = keuzeEditable;
    }

    public void setPsiLimEditable(boolean psiLimEditable) {
        this.psiLimEditable = psiLimEditable;
    }
}
