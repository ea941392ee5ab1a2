/*
 * Contract for the builder form widget: its component and panel, the name and registration number
 * text, update listener registration and status reporter hand-off.
 */
package com.talmerex.epb.views.project.admin.builder;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.template.RuwbouwPanel;

import javax.swing.JComponent;

public interface BuilderView {
	public JComponent getComponent();
	public RuwbouwPanel getBuilderPanel();
	public void showView();
	public void addUpdateListener(BuilderViewUpdatedEventListener viewUpdatedListener);
	public String getNaam();
	public void setNaam(String naam);
	public String getRegnummer();
	public void setRegnummer(String regnummer);
	public void setStatusreporter(StatusReporter statusreporter);
}
