/*
 * Commits a text component's text under fieldKey on action events, property changes and focus
 * loss, turning blank text into null. Constraint failures go through the exception's accept method
 * to the status reporter.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class StringFieldEditor
        extends ActionFieldEditor
{
    
    public StringFieldEditor(ResourceBundle resourceBundle,JTextComponent tc,String key) {
        super(resourceBundle);
        this.setComponent(tc);
        this.setFieldKey(key);
    }

      public void propertyChange(PropertyChangeEvent pe)
    {
        // Passing a null event works because actionPerformed never reads its argument.
        this.actionPerformed((ActionEvent)null);
    }

    public void actionPerformed(ActionEvent theEvent) {
        
        String name;
        if(applicationApi == null) {
            return;
        }
        
        try {
            name=((JTextComponent)component).getText();
            // Only whitespace-only text becomes null. Other text is passed untrimmed, so " x "
            // stays " x ".
            if( (name != null) && (name.trim().equals("")) ) {
                name=null;
            }
            
            applicationApi.editStringValue(name, fieldKey);

            clearStatus();

        } catch (ConstraintFailedException ce) {
            ce.accept(this);
        }
    }

    public void focusGained(FocusEvent focusEvent)
    {
        super.focusGained(focusEvent);

        if(component!=null)
        {


            // Only a JTextField gets its text selected when it gains focus; other JTextComponents
            // are left as they are.
            if (component instanceof JTextField) {
                ((JTextField)component).selectAll();
            }
        }
    }


    public void focusLost(FocusEvent focusEvent)
    {
        // Commits while focused is still true; super.focusLost then clears it.
        actionPerformed(new ActionEvent(focusEvent.getSource(),focusEvent.getID(),""));

        super.focusLost(focusEvent);
  }

    /**
     * Refocus a field after an error occurs
     */
    private void refocusField() {
        component.requestFocus();
    }
}
