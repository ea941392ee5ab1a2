/*
 * Contract for the architect form presenter: callers give it a FormModel and a status reporter,
 * show or dispose its view, and embed the component it returns.
 */
package com.talmerex.epb.views.project.admin.architect;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface ArchitectPresenter {
	public void setModel(FormModel formModel);

	public JComponent getComponent();

	public void showView();

	public void disposeView();
	
	public void setStatusreporter(StatusReporter statusreporter);
}
