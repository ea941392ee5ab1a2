/*
 * A combo box that installs WarningComboBoxUI and attaches a ComboBoxWarning built from the
 * message, resource bundle and parent frame. The UI hands each popup it creates back to the box,
 * so getPopupMenu returns it.
 */
package com.talmerex.epb.framework;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.plaf.basic.ComboPopup;

public class WarningComboBox extends JComboBox{

	private ComboBoxWarning warning;
	private ComboPopup popupMenu;

	public WarningComboBox(Vector elementi, String message, ResourceBundle res, JFrame parent) {
		this(elementi.toArray(), message, res, parent);
	}

	public WarningComboBox(Object[] elementi, String message, ResourceBundle res, JFrame parent) {
		super(elementi);
		this.setUI(new WarningComboBoxUI());
		warning = new ComboBoxWarning(this, message, res, parent);
	}

	public void setPopupMenu(ComboPopup popup) {
		popupMenu = popup;
	}

	public ComboPopup getPopupMenu() {
		return popupMenu;
	}

	private class WarningComboBoxUI extends DComboBoxUI {

		protected ComboPopup createPopup() {
			ComboPopup popup = super.createPopup();

			// Records the popup at creation time, so it stays null until the UI has built one.
			WarningComboBox.this.setPopupMenu(popup);

			return popup;
		}

	}
}
