/*
 * Links the radio buttons of a group to detail views shown in a target view. The public
 * constructor walks the button group and attaches a private per-button instance bound to the view
 * at the same position. Each per-button instance swaps the target's detailed information view when
 * its button is clicked or its model becomes selected.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class RadioButtonViewSelectionListener implements ActionListener, ItemListener {

	private ButtonGroup group;
	/**
	 * Must hold at least as many views as the group has buttons. The views are matched by the
	 * group's enumeration order, so views[2] belongs to the third button; a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private JPanelView[] views;
	private JPanelView view2show;
	private JPanelView targetView;
	private GridBagConstraints constraints;
	
	public RadioButtonViewSelectionListener(ButtonGroup group, JPanelView[] views, JPanelView targetView, GridBagConstraints constraints) {
		
		this.group = group;
		this.views = views;
		this.targetView = targetView;
		this.constraints = constraints;
		
		// initialize the given button group
		
		Enumeration buttons = group.getElements();
		
		int idx = 0;
		
		while( buttons.hasMoreElements() ) {

			JRadioButton button = (JRadioButton) buttons.nextElement();
			
			// create a listener for that button
			RadioButtonViewSelectionListener buttonListener =
					new RadioButtonViewSelectionListener(views[idx], targetView, constraints);
			
			button.addActionListener(buttonListener);
			// Listening on the model as well catches selections set in code, which change the item
			// state without firing an action event.
			button.getModel().addItemListener(buttonListener);
			
			idx++;
		}
		
		
	}
	
	/**
	 * Per-button instance: only view2show, targetView and constraints are set, while group and
	 * views stay null.
	 */
	private RadioButtonViewSelectionListener(JPanelView view2show, JPanelView targetView, GridBagConstraints constraints) {
	
		this.view2show = view2show;
		this.targetView = targetView;
		this.constraints = constraints;
		
	}
	
	public void actionPerformed(ActionEvent evt) {
		
		targetView.setDetailedInformationView(view2show, constraints);
		
	}

	public void itemStateChanged(ItemEvent evt) {

		// Deselection events are ignored, so the button that just lost its selection does not put
		// its own view back.
		if(evt.getStateChange() == ItemEvent.SELECTED) {
			targetView.setDetailedInformationView(view2show, constraints);
			
		}
		
	}

}
