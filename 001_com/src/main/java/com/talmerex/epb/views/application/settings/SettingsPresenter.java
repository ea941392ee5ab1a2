/*
 * Contract the settings dialog presenter offers: showing and closing the view, and taking a form
 * model, on top of view-provider and component-holder duties.
 */
package com.talmerex.epb.views.application.settings;

import be.brinonia.epb.help.ComponentHolder;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.views.ViewProvider;

/**
 * Interface of the settings presenter.
 *
 */
public interface SettingsPresenter extends ViewProvider, ComponentHolder{

	public void showView();

	public void disposeView();

	public void setModel(FormModel model);
}
