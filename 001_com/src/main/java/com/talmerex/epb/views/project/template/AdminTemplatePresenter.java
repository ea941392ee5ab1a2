/*
 * Presenter contract: show or dispose the administrative template view and receive its FormModel,
 * while also providing and holding components.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.help.ComponentHolder;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.views.ComponentProvider;

public interface AdminTemplatePresenter extends ComponentProvider, ComponentHolder {

	public void showView();

	public void disposeView();

	/**
	 * Sets the {@link FormModel}.
	 */
	public void setModel(FormModel model);

}
