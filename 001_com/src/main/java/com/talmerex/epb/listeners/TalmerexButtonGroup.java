package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JToggleButton;

/**
 * As in most cases where buttongroups are used, exactly one element of the groupmembers has to selected,
 * this is provided with this custom buttongroup. It basically has the semantics of a ButtonGroup,
 * with the flexibility to include JToggleButtons and JComboBoxes in the same button group.
 *
 */

public class TalmerexButtonGroup implements ActionListener {

	/**
	 * Holds only toggle buttons; combo boxes are listened to but never stored here.
	 */
	private Set buttons = new HashSet();

	/**
	 * Adds a new button to the buttongroup. A actionlistener will be added to
	 * the button. If an action is executed on the button, all other buttons will
	 * be deselected.
	 */
	public void add(JToggleButton button) {
		this.buttons.add(button);
		button.addActionListener(this);
	}
	

	/**
	 * Removes a button from the buttongroup. All other buttons keep there selection states.
	 * The button will no longer listen to actions.
	 *
	 * Warning: After this operation it is possible to have NO buttons selected,
	 * dont forget to select another button.
	 */
	public void remove(JToggleButton button) {
		this.buttons.remove(button);
		button.removeActionListener(this);
	}


	/**
	 * Adds a combobox to the buttongroup. An actionlistener will be added to the
	 * combobox. When an action is executed (a new element is selected from the combobox),
	 * the other elements will be deselected
	 */
	public void add(JComboBox comboBox) {
		// The combo box is not in the set. Choosing an item deselects every button, and
		// getSelected then returns null.
		comboBox.addActionListener(this);
	}
	
	 /**
     * Removes the ActionListener from the Combobox, it will no longer affect the other
     * buttons in this group. However, it leave the other buttons as they where.
     */
	
	public void remove(JComboBox comboBox) {
		comboBox.removeActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		if(source instanceof JComboBox){ /* avoid weird peaking of events */
			JComboBox comboBox = (JComboBox)source;
			// Index -1 means no item is selected. Such events leave the buttons unchanged.
			if(comboBox.getSelectedIndex()==-1) return;
		}
		/* search for the button that is selected, set all others false, and select the one */
        Iterator iter = buttons.iterator();
        while (iter.hasNext()) {
        	JToggleButton iterButton = (JToggleButton)iter.next();
        	// Compared by identity. A source that is not a member of the set clears all buttons.
        	if(iterButton==source){
                iterButton.setSelected(true);
        	} else {
                iterButton.setSelected(false);
        	}
        }
	}
	
	/** 
	 * Returns the currently selected button in the group
	 */
	
	public JToggleButton getSelected() {
		// HashSet order is unspecified, so if several buttons are selected, which one is returned
		// is not defined. Returns null when none is selected.
		Iterator iter = buttons.iterator();
		while (iter.hasNext()) {
			JToggleButton iterButton = (JToggleButton)iter.next();
			if(iterButton.isSelected()){
				return iterButton;
			}
		}
		return null;
	}
	

}
