/*
 * Shared base for actions that listen to a table cell editor and commit the edited cell to the
 * target. The constructor registers the action with the editor and keeps the table's model, which
 * must be an ApplicationTableModel. The active flag is set on focus gain and cleared by the
 * subclasses after a commit; losing focus while it is set runs editingStopped and then cancels
 * cell editing, and disconnecting after focus runs the same pair.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;

public abstract class EditTableValueAction extends DefaultViewAction implements CellEditorListener {

    protected int column;
    protected String aspect;
    protected JTable table;
    protected MyTableCellEditor editor;
    protected String content;
    protected boolean active = false;
    protected ApplicationTableModel tableModel;

    public EditTableValueAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor,
            String aspect, int column) {
        super(parent, res);
        this.table = table;
        this.editor = editor;
        // A null editor is allowed here and can be supplied later through setEditor, which does
        // not register the action with it.
        if (editor != null) {
            editor.setAction(this);
        }
        this.aspect = aspect;
        this.column = column;
        // The cast fails at construction if the table uses any other model type.
        this.tableModel = (ApplicationTableModel) table.getModel();
    }

    public void setEditor(MyTableCellEditor editor) {
        this.editor = editor;
    }

    @Override
    public void disconnect() {
        // commit a pending edit before disconnecting
        if (hadFocus) {
            editingStopped(null);
            // Editing is cancelled only after the commit, so the editor's value has already been
            // read when it is thrown away.
            editor.cancelCellEditing();
        }
        super.disconnect();
    }

    @Override
    public void focusGained(FocusEvent evt) {
        super.focusGained(evt);
        active = true;
    }

    @Override
    public void focusLost(FocusEvent evt) {
        super.focusLost(evt);
        if (active) {
            // A null event is passed; none of the editingStopped overrides shown reads it.
            editingStopped(null);
            editor.cancelCellEditing();
        }
    }
}
