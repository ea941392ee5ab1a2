/*
 * A text area that uses the forward and backward focus traversal keys of a default text field, so
 * the keys that leave a text field also leave this area instead of being typed into it.
 */
package com.talmerex.epb.framework;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class DTextArea extends JTextArea {
	public DTextArea() {
		super();
		JTextField dummy = new JTextField();
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				              dummy.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
	                          dummy.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
	}
}
