package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.views.MarkableLibraryViewProvider;

/**
 * Presenter for the thermal bridges equivalence view, linked to the tabbed pane presenter given
 * through setThermalBridgesTabbedPresenter.
 */
public interface ThermalBridgesEqPresenter extends MarkableLibraryViewProvider {

	@Override
	public void showView();

	/**
	 * dispose the view
	 */
	public void disposeView();

	/**
	 * load model
	 */
	public void setModel(FormModel model);

	/**
	 * Sets the presenter of the thermal bridges tabbed pane.
	 * 
	 * @param thermalBridgesPresenter
	 */
	public void setThermalBridgesTabbedPresenter(ThermalBridgesTabbedPanePresenter thermalBridgesPresenter);

	public void setWboSelected(final Boolean selected);

	public Boolean getWboSelected();

	public void updateModel();

	public void updateView();

}
