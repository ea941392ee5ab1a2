/*
 * Contract for the Vg info view: its Swing component and panel, getters and setters for the three
 * text fields, a listener for their edits, and a way to pass in the status reporter.
 */
package com.talmerex.epb.views.project.admin.vg;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.VgPanel;

import javax.swing.JComponent;

public interface VgInfoView {

	JComponent getComponent();

	VgPanel getVgPanel();

	void showView();

	void addUpdateListener(ViewUpdatedEventListener viewUpdatedListener);

	public String getVgVoornaam();
	public void   setVgVoornaam(String voornaam);

	public String getVgAchternaam();
	public void   setVgAchternaam(String achternaam);

	public String getVgCode();
	public void   setVgCode(String vgCode);

	void setStatusreporter(StatusReporter statusreporter);

	
}
