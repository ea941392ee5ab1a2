/*
 * Popup listener that asks the user to confirm before a WarningComboBox that already has a
 * selection opens its list. The constructor registers the listener on the box. On a refusal the
 * popup is shrunk to 0x0 and its preferred size is saved, and when the popup hides or is canceled
 * the saved size is put back.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;


public class ComboBoxWarning implements PopupMenuListener {
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";

	private ResourceBundle resourceBundle;

	private String messageKey;

	private JFrame parentFrame;

	private WarningComboBox comboBox;

	/**
	 * Preferred popup size saved when a refusal shrinks the popup; it is null until the first
	 * refusal.
	 */
	private Dimension popupSize;

	public ComboBoxWarning(WarningComboBox comboBox, String messageKey, ResourceBundle resourceBundle, JFrame parent) {
		this.messageKey = messageKey;
		this.resourceBundle = resourceBundle;
		this.parentFrame = parent;
		this.comboBox = comboBox;
		this.comboBox.addPopupMenuListener(this);
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
		JPopupMenu box = (JPopupMenu) this.comboBox.getPopupMenu();
		box.setPopupSize(this.popupSize);
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		JPopupMenu box = (JPopupMenu) this.comboBox.getPopupMenu();

		box.setPopupSize(this.popupSize);
	}

	/**
	 * No prompt appears when nothing is selected yet. showOptionDialog returns the chosen button's
	 * index, so the second (Cancel) button gives 1, which equals JOptionPane.NO_OPTION. Closing
	 * the prompt gives CLOSED_OPTION, and the popup then opens normally. In every case the box's
	 * first child is cast to JButton and clicked.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

		if (this.comboBox.getSelectedItem() == null)
			return;
		int answer;

		JPopupMenu box = (JPopupMenu) this.comboBox.getPopupMenu();
		answer = this.showWarningChoice();
		if (answer == JOptionPane.NO_OPTION) {
			popupSize = box.getPreferredSize();
			box.setPopupSize(0, 0);
			if (this.comboBox.getParent() != null)
				this.comboBox.getParent().requestFocus();
		}
		JButton selectionButton = (JButton) this.comboBox.getComponent(0);
		selectionButton.doClick();
	}

	protected int showWarningChoice() {
		Object[] options = { 	this.resourceBundle.getString(OK),
								this.resourceBundle.getString(CANCEL) };

		return JOptionPane.showOptionDialog(this.parentFrame,
											this.resourceBundle.getString(this.messageKey),
											this.resourceBundle.getString(TITLE),
											JOptionPane.DEFAULT_OPTION,
											JOptionPane.WARNING_MESSAGE,
											null,
											options,
											options[0]);
	}
}
