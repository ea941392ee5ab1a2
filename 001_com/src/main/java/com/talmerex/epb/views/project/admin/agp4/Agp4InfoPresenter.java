/*
 * Contract a screen uses to drive one form section: bind a FormModel and a status reporter, then
 * show or dispose its Swing component.
 */
package com.talmerex.epb.views.project.admin.agp4;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface Agp4InfoPresenter {
	JComponent getComponent();
	void showView();
	void disposeView();
	void setModel(FormModel model);
	void setStatusReporter(StatusReporter statusReporter);
}
