/*
 * Contract the non-EP presenter drives: a switch and a title for the windows tab and the shutters
 * tab, plus the panel title and the embeddable component.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import javax.swing.JComponent;

public interface TransparentConstructionNonEpView {

	JComponent getJComponent();
	
	void setWindowsEnabled(boolean b);
	void setShuttersEnabled(boolean b);
	
	void setTitle(String title);
	void setWindowsTitle(String title);
	void setShuttersTitle(String title);
		
	void setVisible(boolean b);
	
}
