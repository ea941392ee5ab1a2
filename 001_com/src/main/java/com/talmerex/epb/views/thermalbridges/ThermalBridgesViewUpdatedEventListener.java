/*
 * Callback telling a listener which component changed: by action or by losing focus.
 */
package com.talmerex.epb.views.thermalbridges;

import java.awt.Component;

public interface ThermalBridgesViewUpdatedEventListener {

	void viewUpdatedFromAction(Component component);
	
	void viewUpdated(Component component);
}
