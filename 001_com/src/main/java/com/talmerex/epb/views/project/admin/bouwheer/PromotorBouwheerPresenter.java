/*
 * Contract for a presenter that hands out its Swing component, shows or disposes its view, and
 * takes the form model and the status reporter it reports to.
 */
package com.talmerex.epb.views.project.admin.bouwheer;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface PromotorBouwheerPresenter {

	public JComponent getComponent();
	
	public void showView();
	
	public void disposeView();

    public void setModel(FormModel formModel);
	
	void setStatusReporter(StatusReporter statusReporter);

}
