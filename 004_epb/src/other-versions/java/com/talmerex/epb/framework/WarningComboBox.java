package com.talmerex.epb.framework;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.plaf.basic.ComboPopup;

/**
 * This combo box is able to generate an warning Dialog when
 * A certain event is catched. An example is a table cell editor
 * where a double click will result in a Warning Dialog
 *
 */
public class WarningComboBox extends JComboBox {
    
    private ComboBoxWarning warning;

    public WarningComboBox(Vector v,
            String message,
            ResourceBundle bundle,
            JFrame frame) {
        // The vector is copied into an array, so later changes to the vector do not reach the
        // combo box.
        this(v.toArray(),message,bundle,frame);
        
    }
    

    

    /**
     * Special ui to catch UI events
     * @see javax.swing.JComboBox#setUI(javax.swing.plaf.ComboBoxUI)
     */
    private class WarningComboBoxUI extends DComboBoxUI{
    	/**
    	 * Records each popup this UI creates, so that getPopupMenu returns it.
    	 */
    	protected ComboPopup createPopup() {
    	ComboPopup popup = super.createPopup();
    	WarningComboBox.this.setPopupMenu(popup);
    	return popup;
        }
    }

	/**
	 * @param objects
	 */
	public WarningComboBox(
        Object[] objects,
        String m,
        ResourceBundle r,
        JFrame f) {
		super(objects);
		// Replaces the default UI so that popups created from now on are recorded in popupMenu.
		setUI(new WarningComboBoxUI());
		warning = new ComboBoxWarning(this, m,r,f);
	}
    private ComboPopup popupMenu;
	/**
	 * @param menu The popupMenu to set.
	 */
	public void setPopupMenu(ComboPopup menu) {
		this.popupMenu = menu;
	}
	
	/**
	 * @return Returns the popupMenu.
	 */
	public ComboPopup getPopupMenu() {
		// Null until a WarningComboBoxUI has created a popup.
		return popupMenu;
	}

}
