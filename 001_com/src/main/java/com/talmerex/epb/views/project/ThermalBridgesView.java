/*
 * A singleton Swing panel that hosts a presenter looked up from the Spring context under
 * "thermalBridgesPresenter" and places its component in an inner panel. API connection, status
 * reporting, showing, marking and unmarking are all passed on to that presenter. Connecting goes
 * to the superclass first and then to the presenter, while disconnecting runs in the reverse
 * order.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.views.MarkableLibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ThermalBridgesView extends MarkableComponentPanelView {
	
	//CHILDREN
	private JPanel panel;
	private MarkableLibraryViewProvider thermalBridgesPresenter;
	
	//SINGLETON
	private static ThermalBridgesView instance;
	
	private ThermalBridgesView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		try {
			// If enabling the help key fails, the error is only logged and construction continues.
			HelpManager.enableHelpKey(this, HelpManager.getHelpId(this));
		} catch (Exception e) {			
			logger.error("", e);
		}
    	showView();
	}
	
	//1. MAKE CHILDCOMPONENTS
	private void makeChildComponents() {
		panel = new JPanel();
		thermalBridgesPresenter = (MarkableLibraryViewProvider) SpringApplicationContext.getBean("thermalBridgesPresenter");
		panel.add(thermalBridgesPresenter.getJComponent());
		showView();
	}
	
	//2. CONSTRAINTS
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		this.add(panel, constraints);
	}
	
	//4. METHODS
	public static ThermalBridgesView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new ThermalBridgesView(parent);
		}
		return instance;
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		thermalBridgesPresenter.connectToAPI(api);
	}
	
	/**
	 * Detaches the presenter before the superclass, the reverse of connectToAPI.
	 */
	@Override
	public void disconnectToAPI() {
		thermalBridgesPresenter.disconnectToAPI();
		super.disconnectToAPI();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		thermalBridgesPresenter.setStatusReporter(statusReporter);
	}
	
	@Override
	public void showView() {
		// Marks are cleared first; unmarkComponents itself is handled entirely by the presenter.
		this.unmarkComponents();
		thermalBridgesPresenter.showView();	
	}
	
	@Override
	public void markComponentWithName(String componentName) {
		thermalBridgesPresenter.markComponentWithName(componentName);
	}
	
	@Override
	public void showComponentWithName(FormAspectPair missingInput) {
		thermalBridgesPresenter.showComponentWithName(missingInput);
	}

	@Override
	public void unmarkComponents() {
		thermalBridgesPresenter.unmarkComponents();
	}	
}
