package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Dialog for adding and editing AVR floors
 * 
 */
public class AddFloorAVRDialog extends AddFloorDialog {

	/**
	 * 
	 * @param parentFrame The parent view
	 * @param resourceBundle The resource bundle containing the content
	 */
	public AddFloorAVRDialog(JFrame parentFrame, ResourceBundle resourceBundle) {
		// Adds nothing to AddFloorDialog and only passes the frame and bundle through.
		super(parentFrame, resourceBundle);
	}

}
