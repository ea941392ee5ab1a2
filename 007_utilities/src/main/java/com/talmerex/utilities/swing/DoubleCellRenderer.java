/*
 * Renders numeric table cells as text formatted by a supplied DecimalFormat, reusing the default
 * renderer's colours, borders and selection handling.
 */
package com.talmerex.utilities.swing;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a Double right-aligned with the given format; null shows empty. The companion of
 * DoubleCellEditor.
 */
public class DoubleCellRenderer extends DefaultTableCellRenderer
{
    private DecimalFormat doubleFormat;

    public DoubleCellRenderer(DecimalFormat df)
    {
        super();
        doubleFormat = df;
        setHorizontalAlignment(RIGHT);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // Applies the selection and focus styling and sets default text, which the next line
        // replaces; for example, 3.5 with pattern 0.00 shows 3.50.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Any non-null value that is not a Number throws ClassCastException here.
        setText(value == null ? "" : doubleFormat.format(((Number) value).doubleValue()));
        return this;
    }
}
