/*
 * Contract for the equivalence panel that ThermalBridgesEqPresenterImpl drives: it exposes the
 * wbo/num radio choice and the combined flag as Booleans. It accepts the equivalence-button
 * listener and a change listener, and shows the warning and info dialogs.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

public interface ThermalBridgesEqView {
	public void setEquivalenceButtonActionListener(ActionListener actionListener);

	public JComponent getComponent();

	public void showThermalBridgesEqView();

	public void addUpdateListener(ThermalBridgesEqViewUpdatedEventListener thermalBridgesViewUpdatedEventListener);

	public void setStatusReporter(StatusReporter statusReporter);

	public void setWboSelected(Boolean wboSelected);

	public Boolean getWboSelected();

	public void setCombinedPossible(Boolean combinedPossible);

	public Boolean isCombinedPossible();

	public void showCombinedWarning();
	
	public void showEquivalenceInfo();
}
