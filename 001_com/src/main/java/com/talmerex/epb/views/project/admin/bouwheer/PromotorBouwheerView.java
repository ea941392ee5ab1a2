/*
 * View contract for a single Boolean choice. The presenter builds the view with init, sets and
 * reads the value, registers a listener that fires on changes, and passes on the status reporter.
 */
package com.talmerex.epb.views.project.admin.bouwheer;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.DeclaringBuilderPanel;

import javax.swing.JComponent;

public interface PromotorBouwheerView {

	public JComponent getComponent();
	
	public DeclaringBuilderPanel getPromotorBouwheerPanel();
	
	public void showView();
	
	public void setStatusreporter(StatusReporter statusreporter);
	
	public Boolean getOokBouwheer();
	
	public void setOokBouwheer(Boolean ookBouwheer);
	
	public void init();
	
	public void addUpdateListener(ViewUpdatedEventListener updateListener);
	
}
