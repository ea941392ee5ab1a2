/*
 * Shows separation construction forms as table rows, reading each cell by passing an accessor name
 * to the form's getElement. Two row lists are kept: all forms, and only those whose exempt setting
 * is not NO_FINE. The filtered flag picks which list every row and cell query uses.
 * setColumnHeaders must be called before the table asks for its column count. Column indexes -1
 * and -2 are hidden columns that the renderers read for the glazing and existing-construction
 * flags.
 */
package com.talmerex.epb.views.result.umax;

import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class SeparationConstructionTableModel extends AbstractTableModel {

    private Vector<SeparationConstructionForm> allData = new Vector<>();
    private Vector<SeparationConstructionForm> filteredData = new Vector<>();
    private boolean filtered = false;
    private Vector<String> columnHeaders;

    public void setColumnHeaders(Vector<String> columnHeaders) {
        this.columnHeaders = columnHeaders;
    }

    private Vector<SeparationConstructionForm> getData() {
        if (filtered)
            return filteredData;
        else
            return allData;
    }

    @Override
    public int getColumnCount() {
        return columnHeaders.size();
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // JTable picks a cell renderer by this class, so the first row's value types decide it for
        // the whole column. An empty table makes getValueAt return null, which falls back to
        // Object.class.
        Object valueAtFirstRow = getValueAt(0, columnIndex);
        if (valueAtFirstRow == null)
            return Object.class;
        else
            return valueAtFirstRow.getClass();
    }

    @Override
    public int getRowCount() {
        return getData().size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Out-of-range rows and columns give null instead of throwing. Negative columns pass the
        // column check, so -1 and -2 reach the switch.
        if (rowIndex >= getRowCount())
            return null;
        if (columnIndex >= getColumnCount())
            return null;
        // Cases -1 and -2 are never asked for by JTable's own column walk, which only covers 0 to
        // getColumnCount() - 1. They are reached only when a renderer calls getValueAt directly.
        switch (columnIndex) {
            case 0:
                return getData().get(rowIndex).getElement("getName");
            case -1:
                return getData().get(rowIndex).hasPropertySatisfied("isGlazing");
            case -2:
                return getData().get(rowIndex).hasPropertySatisfied("setExistingSeparationConstruction");
            case 2:
                return getData().get(rowIndex).getElement("getResult_UMax");
            case 3:
                return getData().get(rowIndex).getElement("set_R");
            case 5:
                return getData().get(rowIndex).getElement("getExempt");
            case 1:
                return getData().get(rowIndex).getElement("bUforUMax");
            case 4:
                return getData().get(rowIndex).getElement("getRMinValue");
            case 6:
                return getData().get(rowIndex).getElement("getFine");
            default:
                return null;
        }
    }

    @Override
    public String getColumnName(int column) {
        return columnHeaders.get(column);
    }

    public void setData(Vector<SeparationConstructionForm> separationConstructions) {
        // Both lists are rebuilt from the given forms, so rows from an earlier setData call do not
        // survive.
        this.allData = new Vector<>(separationConstructions);
        this.filteredData = new Vector<>(allData.size());
        for (SeparationConstructionForm separationConstruction : separationConstructions) {
            ExemptSetting exemptFromFine = (ExemptSetting) separationConstruction.getElement("getExempt");
            // A NO_FINE construction appears only when the filter is off. Any other setting,
            // including null, keeps the form in the filtered list.
            if (exemptFromFine != ExemptSetting.NO_FINE)
                filteredData.add(separationConstruction);
        }
        fireTableDataChanged();
    }

    public void setFilter(boolean filterSeparationConstructions) {
        // The data-changed event makes JTable re-read the row count, which switches with the flag.
        this.filtered = filterSeparationConstructions;
        fireTableDataChanged();
    }
}
