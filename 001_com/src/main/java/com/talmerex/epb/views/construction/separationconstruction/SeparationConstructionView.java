/*
 * Contract for the container view: toggles the opaque and transparent sections and exposes its
 * Swing component.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import javax.swing.JComponent;

public interface SeparationConstructionView {
	void setOpaqueConstructionsEnabled(boolean allowed);
	void setTransparentConstructionsEnabled(boolean allowed);
	JComponent getJComponent();
	void showView();
}
