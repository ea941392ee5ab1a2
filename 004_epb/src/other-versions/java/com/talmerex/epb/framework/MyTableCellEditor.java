/*
 * Edits check box, combo box or DTextField cells; each edit start passes the row to
 * setSelectedColumn and the column to setConditionColumn of the table's model, which must be an
 * ApiTableModel, then fires the optional TableCellEditorBase's focusGained and finally selects all
 * DTextField text.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.binding.TableCellEditorBase;
import com.talmerex.epb.model.ApiTableModel;

import java.awt.Component;
import java.awt.event.FocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;

/**
 * Custom TableCellEditor
 */
public class MyTableCellEditor
    extends DefaultCellEditor {
  private TableCellEditorBase focusListener;

  public MyTableCellEditor(JCheckBox editor) {
    super(editor);
  }

  public MyTableCellEditor(JComboBox editor) {
    super(editor);
    // Combo box cells open only on a double click; the other editors keep the DefaultCellEditor
    // default.
    setClickCountToStart(2);
  }

  public MyTableCellEditor(DTextField editor) {
    super(editor);
  }

  public void setAction(TableCellEditorBase aFocusListener) {
    focusListener = aFocusListener;
  }

  public void addCellEditorListener(CellEditorListener l) {
    super.addCellEditorListener(l);
    // Listeners that also implement FocusListener receive the editor component's focus events as
    // well.
    if (l instanceof FocusListener) {
      this.getComponent().addFocusListener( (FocusListener) l);
    }
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    ApiTableModel model = (ApiTableModel) table.getModel();
    model.setSelectedColumn(row);
    model.setConditionColumn(column);

    if (focusListener != null) {
      // The event passed is null, so the listener must not read it.
      focusListener.focusGained( (java.awt.event.FocusEvent) null);
    }

    Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
    if (DTextField.class.isInstance(c)) {
      ((DTextField) c).selectAll();
    }

    return c;
  }
}
