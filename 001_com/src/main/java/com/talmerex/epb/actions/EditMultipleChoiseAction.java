/*
 * Turns combo box actions, item changes and property changes into one call to the subclass's
 * delegateChoise with the chosen value. Action and item events read the selected item from the
 * combo box that fired them, while property change events pass the event's new value instead. Any
 * constraint failure from the subclass is only logged, so no handler here reports an error or
 * reverts the selection.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public abstract class EditMultipleChoiseAction extends DefaultViewAction implements ActionListener, PropertyChangeListener {

    private static final Logger logger = Logger.getLogger(EditMultipleChoiseAction.class.getName());

    public EditMultipleChoiseAction(ResourceBundle res) {
        super(res);
    }

    public EditMultipleChoiseAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event source must be a JComboBox; any other source fails the cast with
        // ClassCastException.
        JComboBox comboBox = (JComboBox) e.getSource();
        Object choise = comboBox.getSelectedItem();
        try {
            delegateChoise(choise);
        } catch (ConstraintFailedException ex) {
            logger.error("", ex);
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        JComboBox comboBox = (JComboBox) e.getSource();
        // A combo box fires item events for deselection as well as selection, and each is
        // forwarded with the box's current selected item, so one change can call delegateChoise
        // more than once.
        Object choise = comboBox.getSelectedItem();
        try {
            delegateChoise(choise);
        } catch (ConstraintFailedException ex) {
            logger.error("", ex);
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        try {
            // The new value is passed on as is and can be null.
            delegateChoise(event.getNewValue());
        } catch (ConstraintFailedException ex) {
            logger.error("", ex);
        }
    }

    /**
     * Implementations apply the choice and may throw ConstraintFailedException, which every
     * handler above only logs.
     */
    protected abstract void delegateChoise(Object choise) throws ConstraintFailedException;
}
