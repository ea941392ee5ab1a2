/*
 * Listens for actions and focus changes on a panel's fields and reports each as an update of the
 * source component.
 */
package com.talmerex.epb.views.project.admin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Forwards action events and focus-lost events of the panel's fields to a ViewUpdatedEventListener,
 * with the field as the updated component. A text field selects its text when it gains focus, so
 * typing replaces the old value.
 */
public class ViewUpdateEventAdapter implements ActionListener, FocusListener {

	private ViewUpdatedEventListener viewUpdatedListener;

	public ViewUpdateEventAdapter(ViewUpdatedEventListener viewUpdatedListener) {
		this.viewUpdatedListener = viewUpdatedListener;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The event source must be a Component; any other source makes this cast throw.
		viewUpdatedListener.viewUpdated((Component) e.getSource());
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Other components gain focus with no change.
		if (e.getComponent() instanceof JTextField) {
			((JTextField) e.getComponent()).selectAll();
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		// Pressing Enter and then leaving the field reports the same field twice, once per event.
		viewUpdatedListener.viewUpdated(e.getComponent());
	}
}
