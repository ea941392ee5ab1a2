/*
 * Applies number formats to table columns. For each column index in the map with a non-null
 * format, it installs a NumberCellRenderer for that pattern, wrapped by StrokeWhenZeroRenderer for
 * that column.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.ui.components.ComponentHelper;

import com.talmerex.epb.renderers.NumberCellRenderer;
import com.talmerex.epb.renderers.StrokeWhenZeroRenderer;

import java.util.Map;

import javax.swing.JTable;

public class EpbNumberTableColumnFormatter implements TableColumnFormatter {

    @Override
    public void setTableColumnFormats(JTable table, Map<Integer, String> columnFormatMap) {
        // A null map leaves the table unchanged.
        if (columnFormatMap != null) {
            for (int columnIndex : columnFormatMap.keySet()) {
                setCellRenderer(table, columnIndex, columnFormatMap.get(columnIndex));
            }
        }
    }

    private void setCellRenderer(JTable table, Integer columnIndex, String format) {
        // A null format is skipped, so that column keeps whatever renderer it already had.
        if (format != null) {
            ComponentHelper.setTableCellRenderer(table, columnIndex, new StrokeWhenZeroRenderer(new NumberCellRenderer(format), columnIndex));
        }
    }

}
