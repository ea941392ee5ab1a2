/*
 * Connects a JTable column to a property of each row's ApplicationAPI. The instance listens for
 * focus on the Swing cell editor's component, and subclasses write the cell value in
 * editingStopped. Gaining focus marks editing; losing focus, or unbinding while focused, forces
 * editingStopped and then cancels the Swing editor.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public abstract class TableCellEditorBase extends BaseEditor implements CellEditorListener {

    protected int column;
    protected String propertyName;
    protected JTable table;
    protected MyTableCellEditor cellEditor;
    protected String value;
    /**
     * Set when focus is gained, and the subclasses' editingStopped methods clear it at their end.
     * focusLost only commits while it is true.
     */
    protected boolean editing = false;
    protected ApplicationTableModel tableModel;


    public TableCellEditorBase(JFrame frame,ResourceBundle resourceBundle,JTable table,MyTableCellEditor cellEditor,String tablePropertyName,int column)
    {
        super(frame,resourceBundle);

        this.table = table;
        this.cellEditor = cellEditor;
        if(cellEditor!=null)
        {
            // Listens to the cell editor's component, so it receives the editing callbacks.
            cellEditor.getComponent().addFocusListener(this);
        }

        /**
         * Set the propertyName of element to be changed
         * and the edited column.
         */
        this.propertyName = tablePropertyName;
        this.column = column;

        // The table's model must be an ApplicationTableModel.
        tableModel = (ApplicationTableModel)table.getModel();
    }
    
    public void setCellEditor(MyTableCellEditor cellEditor)
    {
     this.cellEditor = cellEditor;
    }

    public void unbind()
    {
        if (focused)
        {
            // A cell still being edited when the row API is dropped is committed while
            // applicationApi is still set.
            editingStopped((ChangeEvent)null);
            cellEditor.cancelCellEditing();
        }

        super.unbind();
    }

    public void focusGained(FocusEvent focusEvent)
    {
        super.focusGained(focusEvent);
        editing = true;
    }

    public void focusLost(FocusEvent focusEvent)
    {
        super.focusLost(focusEvent);

        if (editing)
        {
            // The value is written through editingStopped before cancelCellEditing ends the edit,
            // because the write reads cellEditor.getCellEditorValue.
            editingStopped((ChangeEvent)null);

            cellEditor.cancelCellEditing();
        }
    }

}
