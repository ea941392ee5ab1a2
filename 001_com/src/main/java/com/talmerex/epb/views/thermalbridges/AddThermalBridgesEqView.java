/*
 * Describes the dialog the presenter drives: showing and disposing it, clearing its fields,
 * registering the listener called on approval, and exposing the equivalence-proof fields.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.views.EquivalenceProofView;

import java.awt.event.ActionListener;

public interface AddThermalBridgesEqView {

	public void showView();

	public void setCancelActionListener(final ActionListener cancelListener);

	public void setApproveActionListener(final ActionListener approveListener);

	public void dispose();

	public void addUpdateListener(AddThermalBridgesEqViewUpdatedEventListener listener);

	public void clearDialog();

	public void init();

	public EquivalenceProofView getEqProofView();

}
