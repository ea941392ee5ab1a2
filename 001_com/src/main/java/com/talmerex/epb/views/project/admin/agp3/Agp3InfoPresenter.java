/*
 * Presenter contract: supply the Swing component, show or dispose the view, and accept the form
 * model and status reporter.
 */
package com.talmerex.epb.views.project.admin.agp3;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface Agp3InfoPresenter {

	JComponent getComponent();

	void showView();

	void disposeView();
	
	void setModel(FormModel model);
	
	void setStatusReporter(StatusReporter statusReporter);
	
}
