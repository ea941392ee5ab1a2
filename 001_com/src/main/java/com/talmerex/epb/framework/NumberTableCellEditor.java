/*
 * Right-aligns the text field used to edit numeric cells. The combo box and check box constructors
 * pass straight to MyTableCellEditor, where a combo box editor starts on a double click.
 */
package com.talmerex.epb.framework;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.SwingConstants;

public class NumberTableCellEditor extends MyTableCellEditor {

    public NumberTableCellEditor(JComboBox comboBox) {
        super(comboBox);
    }

    public NumberTableCellEditor(JCheckBox checkBox) {
        super(checkBox);
    }

    /**
     * Numbers are right aligned in the text field.
     */
    public NumberTableCellEditor(DTextField textField) {
        super(textField);
        textField.setHorizontalAlignment(SwingConstants.RIGHT);
    }

}
