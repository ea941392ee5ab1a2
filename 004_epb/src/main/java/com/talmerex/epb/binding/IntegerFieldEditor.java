package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 * Provide editing functionality for integer value fields.
 * This is a super class which provies basic functionality for range
 * checking of integers. It can be subclassed to provide specific functionality,
 * depending on which properties are being edited.
 */
public class IntegerFieldEditor
        extends ActionFieldEditor
{
    
    public IntegerFieldEditor(ResourceBundle resourceBundle,JTextField tf,String key) {
        super(resourceBundle);
        this.setComponent(tf);
        this.setFieldKey(key);
    }
    
    /**
     * Default editing operation to be performed when the integer is entered.
     * Error reporting.
     */
    public void actionPerformed(ActionEvent theEvent) {
        
        String theValue;
        Integer i;
        
        // Input is ignored while unbound, including the call made from focusLost after unbind.
        if (applicationApi == null) {
            return;
        }
        
        // Catch empty value
        theValue = ((JTextField)component).getText();
        
        // Only truly empty text clears the value to null. Whitespace is parsed and raises
        // NumberFormatException.
        if (theValue.equals("")) {
            try {
                applicationApi.editIntegerValue(null, fieldKey);
                clearStatus();
            } catch (ConstraintFailedException ce) {
                ce.printStackTrace();
            }
        }
        else {
            try {
                // The text is parsed as is. "12" is accepted, while "12.0" and "1,5" raise
                // NumberFormatException.
                i = new Integer(theValue);
                applicationApi.editIntegerValue(i, fieldKey);
                clearStatus();
                
            } catch (NumberFormatException nfe) {
                reportNumberFormatError(nfe);
                // After a number or range error the field is refocused and selected for
                // correction. Other constraint errors don't refocus.
                refocusField();
            } catch (RangeConstraintFailedException rve) {
                reportValidationError(rve);
                refocusField();
            } catch (ConstraintFailedException ce) {
                ce.accept(this);
            }
        }
    }
    
    public void focusGained(FocusEvent focusEvent)
    {
        super.focusGained(focusEvent);

        if(component!=null)
        {
            if (component instanceof JTextField) {
                ((JTextField)component).selectAll();
            }
        }

        try {
            // On focus gain the existing text is saved again. Errors are reported but the field is
            // not refocused.
            saveValue();
        } catch (NumberFormatException nfe) {
            reportNumberFormatError(nfe);
        } catch (RangeConstraintFailedException rve) {
            reportValidationError(rve);
        } catch (ConstraintFailedException ce) {
            ce.printStackTrace();
        }
    }


   public void focusLost(FocusEvent focusEvent)
   {
      // The text is committed before the focus flag is cleared by super.focusLost.
      actionPerformed(new ActionEvent(focusEvent.getSource(),focusEvent.getID(),""));

      super.focusLost(focusEvent);
  }

    /**
     * Save the value edited in the text field to the applicationApi.
     * Called when the field gains focus.
     * @throws ConstraintFailedException
     * @throws RangeConstraintFailedException
     */
    private void saveValue() throws NumberFormatException,RangeConstraintFailedException,ConstraintFailedException{

        String theValue;
        Integer i;
        
        if (applicationApi == null) {
            return;
        }
        
        // Catch empty value
        theValue = ((JTextField)component).getText();
        
        if (theValue.equals("")) {
            return;
        }
        
        // Commas become dots first, so "1,5" still fails, but as "1.5".
        i = new Integer(normalizeDecimal(theValue));
        
        applicationApi.editIntegerValue(i, fieldKey);

    }

    /**
     * Refocus a field after an error occurs
     */
    private void refocusField() {
        // The component must be a JTextField.
        component.requestFocus();
        ((JTextField)component).selectAll();
    }
}
