/*
 * Reruns actionPerformed with a null event whenever focus leaves, a cell edit stops or an item
 * state changes, but only while target is set; a cancelled edit triggers nothing.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

public class CalculationAction extends DefaultViewAction
                               implements ActionListener, CellEditorListener, ItemListener {
	
	protected InputValidationFeedbackView feedback;
	
	public CalculationAction(ResourceBundle res) {
    super(res);
  }

	/**
	 * Every handler here calls this with null, so an override must not rely on the event.
	 */
	public void actionPerformed(ActionEvent evt) {
	  
  }

  public void focusLost(FocusEvent evt) {
    if(target != null) {
      actionPerformed(null);
    }
  }
	
	public void editingStopped(ChangeEvent arg0) {
    if(target != null) {
      actionPerformed(null);
    }
  }
	
	public void editingCanceled(ChangeEvent arg0) {
  }

	public void itemStateChanged(ItemEvent evt) {
	  if(target != null) {
      actionPerformed(null);
    }
  }
}
