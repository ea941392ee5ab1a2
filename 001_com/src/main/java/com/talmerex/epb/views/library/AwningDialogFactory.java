package com.talmerex.epb.views.library;

import com.talmerex.epb.options.AwningType;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Picks and initializes the AddAwningDialog subclass that matches an AwningType.
 */
public class AwningDialogFactory {

	/**
	 * Create an Add Dialog that corresponds to the type of awning.
	 * @param awningType The type of awning.
	 * @param parent The parent frame
	 * @param resourceBundle The resource bundle to use in the dialog.
	 * @return AddDialog appropriate for the awningType, or null for an unknown type.
	 * @see AddAwningDialog
	 * @see AwningType
	 */
	public static AddAwningDialog createAddDialog(AwningType awningType, JFrame parent, ResourceBundle resourceBundle) {
		AddAwningDialog awningDialog = null;
		// The constants are compared by identity; any other value, including null, leaves the
		// dialog null.
		if(awningType == AwningType.INPLANE_DEFAULT) {
			awningDialog = new AddAwningInPlaneDefaultDialog(parent, resourceBundle);
		} else if (awningType == AwningType.INPLANE_DETAIL) {
			awningDialog = new AddAwningInPlaneDetailDialog(parent, resourceBundle);
		} else if (awningType == AwningType.NOT_INPLANE) {
			awningDialog = new AddAwningNotInPlaneDialog(parent, resourceBundle);
		} else if (awningType == AwningType.SHUTTER_DEFAULT) {
			awningDialog = new AddAwningShutterDefaultDialog(parent, resourceBundle);
		} else if (awningType == AwningType.SHUTTER_DETAIL) {
			awningDialog = new AddAwningShutterDetailDialog(parent, resourceBundle);
		}
		// init runs only on a created dialog, so callers must handle a null return for unmatched
		// types.
		if (awningDialog != null) {
			awningDialog.init();
		}
		return awningDialog;
	}//createAddDialog

}
