package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.OpaqueConstructionAPI;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.ResourceBundle;

/**
 * A class which allows the setting of the new drilled layer in the APIs.
 
 */

@SuppressWarnings ("serial")
public class EditDrilledLayerAction extends ComboBoxEditor {
	
	/**
	 * Constructs a new editor
	 * @param rb the resourceBundle to use
	 */
	public EditDrilledLayerAction (ResourceBundle rb) {
		super(rb);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.binding.ComboBoxEditor#saveValue(java.lang.Object)
	 */
	protected void saveValue (Object value) throws ConstraintFailedException {
		// The combo box must supply LayerForm items. A ConstraintFailedException from the API is thrown
		// on to ComboBoxEditor rather than handled here.
		LayerForm nL = (LayerForm)value;
		((OpaqueConstructionAPI)applicationApi).editDrilledLayer(nL);
	}
}
