/*
 * Sends a combo box's selected item, or a property change's new value, to the abstract saveValue.
 * All three listener paths print constraint failures to standard error instead of reporting them
 * on the status bar.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

public abstract class ComboBoxEditor
    extends BaseEditor
    implements ActionListener,PropertyChangeListener
{
  public ComboBoxEditor(ResourceBundle resourceBundle)
  {
      super(resourceBundle);
  }

   public void actionPerformed(ActionEvent e)
  {
            // The event source must be a JComboBox; any other source makes this cast throw
            // ClassCastException.
            JComboBox cb = (JComboBox)e.getSource();
        Object obj = cb.getSelectedItem();
        try {
            saveValue(obj);
        } catch (ConstraintFailedException exception) {
            exception.printStackTrace();
        }

  }

    /**
     * A JComboBox fires one item event for the deselected item and one for the selected item, so
     * this can save the current selection twice.
     */
    public void itemStateChanged(ItemEvent itemEvent)
    {
        JComboBox cb = (JComboBox)itemEvent.getSource();
        Object obj = cb.getSelectedItem();
        try {
            saveValue(obj);
        } catch (ConstraintFailedException exception) {
            exception.printStackTrace();
        }
    }

    public void propertyChange(PropertyChangeEvent pe)
    {
        try {
            saveValue(pe.getNewValue());
        } catch (ConstraintFailedException exception) {
            exception.printStackTrace();
        }
    }

    protected abstract void saveValue(Object obj) throws ConstraintFailedException;
}
