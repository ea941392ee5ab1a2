/*
 * Contract for the presenter that shows and disposes the Vg info view and binds it to a form model
 * and status reporter.
 */
package com.talmerex.epb.views.project.admin.vg;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface VgInfoPresenter {

	JComponent getComponent();

	void showView();

	void disposeView();

	void setModel(FormModel model);

	void setStatusReporter(StatusReporter statusReporter);

}
