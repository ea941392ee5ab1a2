/*
 * Makes a JTextArea use the same Tab and Shift+Tab focus keys as a text field, so these keys move
 * focus instead of inserting a tab.
 */
package com.talmerex.epb.framework;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * An extended jTextArea with tabulators fpr the textarea
 */
@SuppressWarnings("serial")
public class DTextArea extends JTextArea
{
	public DTextArea()
	{
		super();
		
    /***************************************************
				 * MAKE FORWARD/BACKWARD = TAB WORK!               *
				 ***************************************************/
    JTextField template = new JTextField();
    // A fresh JTextField supplies its default traversal key sets, and these are copied to the area
    // for forward and backward movement.
    this.setFocusTraversalKeys(
         KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, 
         template.getFocusTraversalKeys(
         	KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));  
    this.setFocusTraversalKeys(
         KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, 
         template.getFocusTraversalKeys(
           KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));  

	}
}
