/*
 * Contract for the EP info presenter: callers give it a model, an API and a status reporter, then
 * fetch its component, show it or dispose of it.
 */
package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface EpInfoPresenter {
	public JComponent getComponent();

	public void showView();

	public void disposeView();

	public void setModel(FormModel dataModel);

	public void setAPI(ApplicationAPI API);

	public void setStatusReporter(StatusReporter statusReporter);
}
