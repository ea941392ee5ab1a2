/*
 * Matches a form when the application data, treated as a FanAPI, reports that form as connected;
 * data of any other API type throws ClassCastException.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.model.RowCondition;

public class ConnectedFanCheck extends RowCondition {

	public boolean matchesForm(ApplicationAPI data, Form form) {
		return ((FanAPI) data).areConnected(form);
	}
}
