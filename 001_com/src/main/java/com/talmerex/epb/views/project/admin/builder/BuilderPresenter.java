/*
 * Contract for a presenter that exposes a builder form component, shows or disposes it, and takes
 * the form model and status reporter it works with.
 */
package com.talmerex.epb.views.project.admin.builder;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface BuilderPresenter {
	public JComponent getComponent();
	public void showView();
	public void disposeView();
	public void setModel(FormModel model);
    public void setStatusReporter(StatusReporter statusReporter);
}
