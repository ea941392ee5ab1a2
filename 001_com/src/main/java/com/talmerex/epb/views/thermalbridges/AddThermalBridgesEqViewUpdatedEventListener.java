/*
 * Callback the dialog fires after the user approves it.
 */
package com.talmerex.epb.views.thermalbridges;

public interface AddThermalBridgesEqViewUpdatedEventListener {

	public void viewUpdated();
}
