/*
 * Contract for the agp2 presenter: it receives the form model and status reporter, shows or
 * disposes its view, and exposes the view's Swing component.
 */
package com.talmerex.epb.views.project.admin.agp2;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface Agp2InfoPresenter {

	public abstract JComponent getComponent();
	
	void showView();
	
	void disposeView();

	public abstract void setModel(FormModel model);
	
	
	public abstract void setStatusreporter(StatusReporter statusReporter);
}
