package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.help.ComponentHolder;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

public interface AddThermalBridgesEqPresenter extends ComponentHolder {

	/**
	 * Shows the view, filled with the values of the model.
	 */
	public void showView();
	
	public void disposeView();
	
	/**
	 * load model
	 * @param model
	 */
	public void setModel(FormModel model);
	
	/**
	 * Set Status reporter
	 * @param statusreporter
	 */					
	public void setStatusReporter(StatusReporter statusreporter);
	
	/**
	 * get model
	 */
	public FormModel getModel();
		
	/**
	 * The implementation registers its update listener on the view here, so the view must be set
	 * before this is called.
	 */
	public void init();

}
