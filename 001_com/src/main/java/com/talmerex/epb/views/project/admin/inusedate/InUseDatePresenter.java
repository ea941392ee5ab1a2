/*
 * Contract for the presenter that shows and disposes the in-use date view and binds it to a form
 * model and status reporter.
 */
package com.talmerex.epb.views.project.admin.inusedate;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface InUseDatePresenter {

	JComponent getComponent();

	void showView();

	void disposeView();

	void setModel(FormModel model);

	void setStatusReporter(StatusReporter statusReporter);

	
}
