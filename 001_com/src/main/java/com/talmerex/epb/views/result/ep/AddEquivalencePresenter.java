/*
 * Declares the presenter contract for the add-equivalence dialog: showing and disposing its view,
 * and holding its form model and status reporter.
 */
package com.talmerex.epb.views.result.ep;

import be.brinonia.epb.help.ComponentHolder;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

/**
 * Presenter for AddEquivalenceView
 * 
 */
public interface AddEquivalencePresenter extends ComponentHolder {

	void showView();

	void disposeView();

	void setModel(FormModel model);

	void setStatusReporter(StatusReporter statusReporter);

	FormModel getModel();

}
