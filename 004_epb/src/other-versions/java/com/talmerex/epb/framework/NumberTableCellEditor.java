/*
 * Works like MyTableCellEditor, but a DTextField editor is set to right-aligned text, while combo
 * box and check box editors are passed on unchanged.
 */
package com.talmerex.epb.framework;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * TableCellEditor für Zahlenwerte; Textfelder werden rechtsbündig ausgerichtet.
 */
public class NumberTableCellEditor
    extends MyTableCellEditor {
  public NumberTableCellEditor(JComboBox editor) {
    super(editor);
  }

  public NumberTableCellEditor(JCheckBox editor) {
    super(editor);
  }

  public NumberTableCellEditor(DTextField editor) {
    super(editor);
    editor.setHorizontalAlignment(DTextField.RIGHT);
  }
}
