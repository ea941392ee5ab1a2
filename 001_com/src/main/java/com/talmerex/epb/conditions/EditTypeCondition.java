/*
 * Ties whether a space row's type cell is editable to SpaceUtility.isResidentieel, casting the row
 * data to SpaceForm first.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.utils.SpaceUtility;

public class EditTypeCondition extends CellEditableCondition {

	/**
	 * Returns whether the space is residential.
	 */
	public boolean apply(ApplicationAPI api) {
		SpaceForm spaceForm = (SpaceForm) api.getData();
		return SpaceUtility.isResidentieel(spaceForm);
	}

}
