/*
 * Combo box editor that forwards a chosen material category to the bound masonry item through
 * editMaterialCategory.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.options.MaterialCategory;

import java.util.ResourceBundle;

public class MasonryMaterialCategoryAction extends ComboBoxEditor {



	public MasonryMaterialCategoryAction(ResourceBundle rb) {
		super(rb);
	}


	@Override
	protected void saveValue(Object nv) throws ConstraintFailedException {
		// A value of another type throws ClassCastException, while null passes through to
		// editMaterialCategory.
		MaterialCategory selCat = (MaterialCategory)nv;
		((MasonryLibItemAPI)applicationApi).editMaterialCategory(selCat);

	}


}
