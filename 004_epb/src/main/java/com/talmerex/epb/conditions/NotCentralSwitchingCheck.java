/*
 * Matches when a switching system "type" is chosen and is not SwitchingSystemOption.CENTRAL; an
 * unset type is null and yields false.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.model.RowCondition;

public class NotCentralSwitchingCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object system = data.getData().getElement("type");
		return system != SwitchingSystemOption.CENTRAL & system != null;
	}
}
