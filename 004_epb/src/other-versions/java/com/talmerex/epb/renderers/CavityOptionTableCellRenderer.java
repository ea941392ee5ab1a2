/*
 * Right-aligned renderer for a pair of numeric columns whose meaning depends on the material in
 * column 1 of the same row. For a CAVITIES row, column 3 shows the formatted value and column 4
 * shows a dash; for any other material it is the reverse. Other columns keep the text the parent
 * renderer produced. The table's model must be an ApiTableModel.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.MaterialGroupOption;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class CavityOptionTableCellRenderer extends GrayWhenDisabledTableCellRenderer {
    public CavityOptionTableCellRenderer(DecimalFormat decimalFormat) {
        format = decimalFormat;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        setHorizontalAlignment(SwingConstants.RIGHT);

        // The cast throws ClassCastException if the table uses any other model.
        final ApiTableModel model = (ApiTableModel) table.getModel();

        final Object material = model.getValueAt(row, 1);

        // The material is compared by identity, so the model must return this exact constant
        // object.
        if (material == MaterialGroupOption.CAVITIES) {
            if (column == 3) {
                formatValue(value);
            } else if (column == 4) {
                showDash();
            }
        } else {
            if (column == 3) {
                showDash();
            } else if (column == 4) {
                formatValue(value);
            }
        }

        return this;
    }

    private void showDash() {
        setText(" - ");
    }

    /**
     * A Double uses the DecimalFormat if one was given, otherwise toString; any non-Double value,
     * including null, renders as empty text.
     */
    private void formatValue(Object value) {
        if (value instanceof Double) {
            if (format != null) {
                setText(format.format(((Double) value).doubleValue()));
            } else {
                setText(value.toString());
            }
        } else {
            setText("");
        }
    }
}
