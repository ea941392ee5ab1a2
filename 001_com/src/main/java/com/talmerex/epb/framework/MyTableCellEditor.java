package com.talmerex.epb.framework;

import com.talmerex.epb.actions.EditTableValueAction;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;
import java.awt.event.FocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;

import org.apache.log4j.Logger;

public class MyTableCellEditor extends DefaultCellEditor {

    public MyTableCellEditor(JCheckBox checkBox) {
        super(checkBox);
    }
    
    /**
     * Combo box editors start editing on a double click.
     */
    public MyTableCellEditor(JComboBox comboBox) {
        super(comboBox);
        // Replaces the single-click start that DefaultCellEditor uses for combo boxes.
        setClickCountToStart(2);
    }

    public MyTableCellEditor(DTextField textField) {
        super(textField);
        
    }

    /** logger */
    public static Logger logger = Logger.getLogger(MyTableCellEditor.class.getName());
    
    /**
     * When set, this action will be called before we switch to edit mode.
     */
    private EditTableValueAction action;

    /**
     * Relation to {@link #action}.
     * 
     * @param newAction used to call before edit
     */
    public void setAction(EditTableValueAction newAction) {
        this.action = newAction;
    }

    /**
     * Records the edited cell in the table model, triggers the action if
     * set and selects all text of a text field editor.
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
            int rowIndex, int vColIndex) {
        //
        // keep track of what we are editing ...
        ApplicationTableModel model = (ApplicationTableModel) table.getModel();
        model.setLastUpdatedRow(rowIndex);
        model.setLastUpdatedColumn(vColIndex);

        //
        // Open modal pop ups ...
        if (action != null) {
            // Runs before the editor component is prepared and gets a null event, so the action
            // must not rely on its argument.
            action.focusGained(null);
        }

        // The guard skips building the message when debug output is off.
        if (logger.isDebugEnabled()) {
            logger.debug("editing table @ " + rowIndex + ":" + vColIndex);
        }
        // The select-all below must follow this call, which puts the cell value into the field;
        // selecting earlier would act on the old text.
        Component editorComp = super.getTableCellEditorComponent(table, value, isSelected,
                rowIndex, vColIndex);

        //
        // select all text in textfields ...
        if (DTextField.class.isInstance(editorComp)) {
            ((DTextField) editorComp).selectAll();
        }
        return editorComp;
    }

    /**
     * Adds the listener; a listener that is also a {@link FocusListener}
     * is registered on the editor component as well.
     */
    @Override
    public void addCellEditorListener(CellEditorListener listener) {
        super.addCellEditorListener(listener);
        // Such a listener also hears focus changes of the editor component.
        if (listener instanceof FocusListener) {
            this.getComponent().addFocusListener((FocusListener) listener);
        }
    }
}
