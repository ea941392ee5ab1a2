/*
 * Commits a formatted text field's value as a date when the field fires an action or loses focus.
 * On any failure it shows the date error and puts focus back with the text selected.
 */
package com.talmerex.epb.binding;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;

public class DateFieldEditor
        extends ActionFieldEditor{


    public DateFieldEditor(ResourceBundle resourceBundle,JFormattedTextField tf,String key)
    {
        super(resourceBundle);
        this.setComponent(tf);
        this.setFieldKey(key);
    }


    /**
     * Default editing operation to be performed when text is entered.
     * Error reporting.
     */
    public void actionPerformed(ActionEvent theEvent) {

        Object obj;

        if (applicationApi == null) {
            return;
        }

        try {
            // getValue returns the field's last committed value, not the raw text. The cast sends
            // anything other than a Date or null into the catch below.
            obj = ((JFormattedTextField)component).getValue();
            applicationApi.editDateValue((Date) obj,fieldKey);
            clearStatus();
        } catch (Exception e)
        {
            reportException(e);
            refocusField();
        }

    }

    public void focusGained(FocusEvent focusEvent)
    {
        super.focusGained(focusEvent);
        if(component!=null)
        {
            ((JFormattedTextField)component).selectAll();
        }
    }


    public void focusLost(FocusEvent focusEvent)
    {
        // Commits before super.focusLost clears focused.
        actionPerformed(new ActionEvent(focusEvent.getSource(),focusEvent.getID(),""));

        super.focusLost(focusEvent);
   }

    /**
     * Refocus a field after an error occurs
     */
    private void refocusField() {
        component.requestFocus();
        ((JFormattedTextField) component).selectAll();
    }

}
