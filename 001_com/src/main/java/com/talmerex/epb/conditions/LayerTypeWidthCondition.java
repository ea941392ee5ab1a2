/*
 * Lets a layer row's width cell be edited only when the LayerWidthHelper reports that the layer
 * has no fixed width.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.LayerWidthHelper;
import com.talmerex.epb.forms.library.LayerWidthHelperImpl;
import com.talmerex.epb.tablemodels.CellEditableCondition;

public class LayerTypeWidthCondition extends CellEditableCondition {
	
	/**
	 * Each condition creates one helper instance up front and reuses it on every call.
	 */
	private LayerWidthHelper helper = new LayerWidthHelperImpl();

	/**
	 * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	@Override
	public boolean apply(ApplicationAPI rowAPI) {

		// The row data must be a LayerForm, or the cast throws.
		LayerForm layerForm = (LayerForm)rowAPI.getData();
		
		return !helper.hasFixedWidth(layerForm);
	}

}
