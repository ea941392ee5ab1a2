package com.talmerex.epb.listeners;

import com.talmerex.epb.options.FloorTypeOption;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * This listener will update a view by enabling or disabling the inputs for the form.
 * The updating is necessary when a choice is made in a combo box in the floor input.
 *
 */
public class FloorTypeListener implements ActionListener
{
    private JComboBox combo;
    private RValueInputEnabler enabler;

    public FloorTypeListener(JComboBox combo, RValueInputEnabler enabler)
    {
        this.combo = combo;
        this.enabler = enabler;
        // Registers itself, so adding it to the combo again would make each change be handled
        // twice.
        this.combo.addActionListener(this);
    }

    public void actionPerformed(ActionEvent arg0)
    {
        Object selectedObject = combo.getSelectedItem();
        // Grounded and heated floors take an R-value input. Outside floors, any other option and
        // an empty selection disable it. Options are compared by reference.
        if(selectedObject == FloorTypeOption.GROUNDED) {
        	enabler.enableRValueInput(true);
        }
        else if (selectedObject == FloorTypeOption.OUTSIDE) { 
        	enabler.enableRValueInput(false);
        }
        else if (selectedObject == FloorTypeOption.HEATED) { 
        	enabler.enableRValueInput(true);
        }
        else {
            //Any other element disables the input.
            enabler.enableRValueInput(false);
        }
    }
}
