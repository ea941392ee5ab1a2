/*
 * Adds a maximum inlet flow display to the inflow-only hygienic view for residential use. The
 * labels are built in initLabels, then bound to get_q_supply_rmr_max with the flow formatter. Row
 * 4 holds that display and row 5 holds only the design inlet flow, since this view has no outlet
 * widgets. An extra ApiConnector is connected and disconnected together with the adaptor.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ventilation.Q_supply_rmr_max_LabelAA;
import com.talmerex.epb.binding.connector.ApiConnector;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class VentilationResidentialOnlyInFlowView extends Hyg_VentilationOnlyInflowInputView {
	protected static final String MAX_INLET_FLOW = "label.ventilation.maxinletflow";
	
	protected JLabel maxInletFlowLabel;
	protected DNumberLabel flowUnitLabel;
	
	protected LabelAspectAdaptor maxSupplyRmrAdaptor;
	
	protected ApiConnector ventilationBinder;

	protected VentilationResidentialOnlyInFlowView(JFrame p) {
		super(p);
	}
	
	@Override
	protected void initLabels() {
		super.initLabels();
		// createAspectAdaptors reads flowUnitLabel, so the labels must be built before it runs.
		createLabels();
	}
	
	protected void createLabels(){
		maxInletFlowLabel = new JLabel(resourceBundle.getString(MAX_INLET_FLOW));
		maxInletFlowLabel.setPreferredSize(Lab07);
		flowUnitLabel = new DNumberLabel("",resourceBundle.getString("label.ventilation.flowunit"));
	}
	
	@Override
	protected void createAspectAdaptors(){
		super.createAspectAdaptors();
		// The formatted maximum supply value goes into the number part of flowUnitLabel, next to
		// its unit text.
		maxSupplyRmrAdaptor = new Q_supply_rmr_max_LabelAA(flowUnitLabel.getNumberLabel(), "get_q_supply_rmr_max");
		maxSupplyRmrAdaptor.setFormatter(DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormatter());
	}
	
	@Override
	protected void layoutComponents() {
		super.layoutComponents();
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(maxInletFlowLabel, c);
		
		c= ConstraintsFactory.createNewConstraints(1, 4, 1);
		add(flowUnitLabel, c);
		
		c= ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(designInletFlowLabel, c);
		
		c= ConstraintsFactory.createNewConstraints(1, 5, 1);
		add(designInletFlowNumberLabel, c);
	}
	
	@Override
	protected void createBinder(){
		super.createBinder();
		// Uses the same resource bundle as the labels. It is connected in connectToAPI and
		// disconnected in disconnectToAPI.
		ventilationBinder = new ApiConnector(resourceBundle);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(maxSupplyRmrAdaptor);
		ventilationBinder.connect(api);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		ventilationBinder.disconnect();
		maxSupplyRmrAdaptor.disconnect();
	}

	@Override
	public void localeChanged(LocaleChangeEvent event) {
		
	}

}
