/*
 * Callback that the view calls after a user change, passing the clicked component.
 */
package com.talmerex.epb.views.thermalbridges;

import java.awt.Component;

public interface ThermalBridgesEqViewUpdatedEventListener {

	public void viewUpdatedFromAction(Component component);
	
}
