/*
 * Matches unless the "umaxorklevel" choice is U_MAX or the destination is NEW_AOR; when both
 * elements are unset the row is excluded outright.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.model.RowCondition;

public class LevelAndDestinationCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Form widnow = data.getData();
		
		Object klevelOrUmax = widnow.getElement("umaxorklevel");
		Object destination = widnow.getElement("destination");
		
		// Two nulls would otherwise pass both inequality tests and match, whereas one null alone
		// still passes its test: a null level with destination INDUSTRY matches.
		if (klevelOrUmax == null && destination == null) return false;
		
		return klevelOrUmax != KLevelOrUMax.U_MAX & destination != SubFileFunction.NEW_AOR; 
	}

}
