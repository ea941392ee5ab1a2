/*
 * Asks the user to confirm before the list of an already-set combo box opens. The constructor
 * registers this object as the box's popup listener. When the popup is about to appear with a
 * selection present, a modal warning offers OK and cancel. Any answer but OK collapses the popup
 * to zero size and remembers its earlier size, and both closing callbacks restore that size.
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

/**
 * Warning behaviour for a setControlItems comboBox
 * 
 */
public class ComboBoxWarning implements PopupMenuListener {
	
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";

	private ResourceBundle res;

	private String message;

	private JFrame parent;

	private WarningComboBox combobox;

	private Dimension originalSize;

	public ComboBoxWarning(WarningComboBox combobox, String message,
			ResourceBundle res, JFrame parent) {
		this.message = message;
		this.res = res;
		this.parent = parent;
		this.combobox = combobox;
		this.combobox.addPopupMenuListener(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {
		JPopupMenu popupMenu = (JPopupMenu) combobox.getPopupMenu();
		popupMenu.setPopupSize(originalSize);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		JPopupMenu popupMenu = (JPopupMenu) combobox.getPopupMenu();
		popupMenu.setPopupSize(originalSize);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // Without a selection no warning is shown and the list opens as usual.
        if(combobox.getSelectedItem() == null)
            return;
		JPopupMenu popupMenu = (JPopupMenu) combobox.getPopupMenu();
		// showWarning() returns the index of the chosen option: 0 for OK, 1 for cancel, -1 when
		// closed. Only OK shows the list; cancelling or closing the dialog hides it.
		if (showWarning() != 0) {
			// Saved before shrinking so that popupMenuCanceled and popupMenuWillBecomeInvisible
			// can restore it for the next opening.
			originalSize = popupMenu.getPreferredSize();
			popupMenu.setPopupSize(0, 0);
			if (combobox.getParent() != null) {
				combobox.getParent().requestFocus();
			}
		}
		// The cast relies on the box's first child component being its arrow button, which is
		// clicked programmatically whatever the answer.
		JButton cbButton = (JButton) combobox.getComponent(0);
		cbButton.doClick();
	}

	protected int showWarning() {
		Object[] options = { res.getString(OK), res.getString(CANCEL) };
		// message is a resource key looked up in res, not literal text; OK is the preselected
		// choice.
		int choise = JOptionPane.showOptionDialog(parent, res.getString(message), res
						.getString(TITLE), JOptionPane.DEFAULT_OPTION,
				JOptionPane.WARNING_MESSAGE, null, options, options[0]);
		return choise;
	}
}
