/*
 * Contract for the presenter behind the EigenaarInfo screen: it exposes the Swing component, shows
 * or disposes the view, and takes the form model and the status reporter.
 */
package com.talmerex.epb.views.project.admin.eigenaar;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface EigenaarInfoPresenter {

	public JComponent getComponent();
	
	public void showView();
	
	public void disposeView();

    public void setModel(FormModel formModel);
	
	void setStatusReporter(StatusReporter statusReporter);

}
