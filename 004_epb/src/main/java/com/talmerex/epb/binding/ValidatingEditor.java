/*
 * Routes focus loss, a cell editing stop and item changes to actionPerformed with a null event,
 * but only while an ApplicationAPI is bound. actionPerformed is empty here, so the validation work
 * belongs to an override that must accept a null event.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class ValidatingEditor
        extends BaseEditor
        implements ActionListener,CellEditorListener,ItemListener
{
    protected InputValidationFeedbackView validationView;

    public ValidatingEditor(ResourceBundle resourceBundle)
    {
        super(resourceBundle);
    }

    public void actionPerformed(ActionEvent e) {

       
    }

    public void focusLost(FocusEvent focusEvent)
    {
        // Unlike the other editors, this does not call super.focusLost, so focused is left as it
        // was.
        if (applicationApi != null) actionPerformed(null);
    }

    public void editingStopped(ChangeEvent changeEvent)
    {
        if(applicationApi != null) actionPerformed(null);
    }

    public void editingCanceled(ChangeEvent changeEvent)
    {
    }

    public void itemStateChanged(ItemEvent itemEvent)
    {
        if(applicationApi != null) actionPerformed(null);
    }
}
