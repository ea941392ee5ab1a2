/*
 * Makes a set of toggle buttons act as a single-choice group: an action from a member button
 * selects that button and deselects the rest. Combo boxes can also be attached. A combo action
 * with a real selection deselects every button, because the combo is never a member, while a
 * cleared combo (index -1) is ignored. getSelectedButton returns the first selected member it
 * finds, or null.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JToggleButton;

public class ToggleButtonGroupListener implements ActionListener {
	
	/**
	 * Iteration order of this HashSet is unspecified, which decides which button getSelectedButton
	 * returns if several are selected.
	 */
	private Set buttons;

	public ToggleButtonGroupListener(){
		this.buttons = new HashSet();
	}
	
	public void addButton(JToggleButton button){
		buttons.add(button);
		button.addActionListener(this);
	}
	
	public void removeButton(JToggleButton button){
		buttons.remove(button);
		button.removeActionListener(this);
	}
	
	public void addComboBox(JComboBox box){
		box.addActionListener(this);
	}
	
	public void removeComboBox(JComboBox box){
		box.removeActionListener(this);
	}
	
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source instanceof JComboBox){
			if(((JComboBox) source).getSelectedIndex() == -1){
				return;
			}
		}
		Iterator iterator = buttons.iterator();
		while(iterator.hasNext()){
			JToggleButton next = (JToggleButton) iterator.next();
			if(next == source){
				next.setSelected(true);
			}
			else{
				next.setSelected(false);
			}
		}
	}
	
	public JToggleButton getSelectedButton(){
		Iterator iterator = buttons.iterator();
		while(iterator.hasNext()){
			JToggleButton next = (JToggleButton) iterator.next();
			if(next.isSelected()){
				return next;
			}
		}
		return null;
	}

}
