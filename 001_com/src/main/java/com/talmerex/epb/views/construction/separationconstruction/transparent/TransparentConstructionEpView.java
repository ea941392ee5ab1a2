/*
 * Contract the EP presenter drives: one switch and one title for each tab (windows, in-plane
 * awnings, out-of-plane awnings, AORs), plus the panel title and the Swing component to embed.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import javax.swing.JComponent;

public interface TransparentConstructionEpView {

	JComponent getJComponent();
	
	void setWindowsEnabled(boolean b);
	void setAwningsInPlaneEnabled(boolean b);
	void setAwningsNotInPlaneEnabled(boolean b);
	void setAorsEnabled(boolean b);
	
	void setTitle(String title);
	void setWindowsTitle(String title);
	void setAwningsInPlaneTitle(String title);
	void setAwningsNotInPlaneTitle(String title);
	void setAorsTitle(String title);
	
	void setVisible(boolean b);
	
}
