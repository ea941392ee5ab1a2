/*
 * Base for the calculation views that only show the KLevel result; each subclass differs only in
 * the adaptor it builds. createControllers wires the calculate button to a listener backed by a
 * new KLevelModel, and connectToAPI and disconnectToAPI attach and detach that model and the
 * adaptor.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.binding.calculation.CalculationActionListener;
import com.talmerex.epb.binding.calculation.KLevelModel;
import com.talmerex.epb.views.editors.ToolbarView;

import javax.swing.JFrame;

public abstract class KLevelCalculationView extends EandKLevelCalculationViewEP 
{
    protected KLevelCalculationView(JFrame parentFrame)
	{
		super(parentFrame);
		// The E-level label stays disabled in these views.
		elevelLabel.setEnabled(false);
	}
	

	protected void createControllers()
	{
		MainAPI mainAPI = getMainAPI2();
		ToolbarView toolbarView = getMainView().getToolbarView();
		klevelDataProvider = new KLevelModel(resourceBundle, null);
		calcListener = new CalculationActionListener(mainAPI,toolbarView,null,klevelDataProvider);
		calcButton.addActionListener(calcListener);
	}

	public void connectToAPI(ApplicationAPI api)
	{
		// Uses the provider built in createControllers; the model connects first, then the adaptor
		// is registered as a data observer.
		klevelDataProvider.connect(api);
		api.registerDataObserver(klevelAdaptor);
	}

	public void disconnectToAPI()
	{
		// Detaches in the reverse order of connectToAPI.
		klevelAdaptor.disconnect();
		klevelDataProvider.disconnect();
	}

	
}
