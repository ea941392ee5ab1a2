/*
 * Passes a chosen layer form to the opaque construction held as target, as its drilled layer.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.OpaqueConstructionAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.ResourceBundle;

public class EditDrilledLayerAction 
	extends EditMultipleChoiseAction{


	public EditDrilledLayerAction(ResourceBundle res) {
		super(res);
	}

	/**
	 * The input must be a LayerForm and target an OpaqueConstructionAPI, or a ClassCastException
	 * is thrown.
	 */
	@Override
	protected void delegateChoise(Object input) throws ConstraintFailedException {
		LayerForm value  =(LayerForm) input;
		((OpaqueConstructionAPI) this.target)
			.editDrilledLayer(value);		
	}

}
