/*
 * Extends the inherited ventilation input view with an exhaust properties tab, which wraps an
 * ExhaustInputView supplied by a subclass, and with two number labels bound to exhaust flow
 * aspects. initPanels adds the tab and builds the labels after the inherited setup. The status
 * reporter, API, library and locale methods run the superclass version first and then forward to
 * exhaustView, so the embedded view follows the same lifecycle as this view.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class Hyg_VentilationInputView extends Hyg_VentilationOnlyInflowInputView {
/**
 * Label keys used in this view.
 */
	protected static final String OUTLET_FLOW   = "label.ventilation.outletflow";
	protected static final String EXHAUST_PROPERTIES   = "label.ventilation.exhaustproperties";
	protected static final String DESIGN_OUTLET_FLOW   = "label.ventilation.designoutletflow";

/**
 * GUI components.
 */
	protected DTabbedLayoutView exhaustTabs;
	
	protected ExhaustInputView exhaustView;
	
	protected JLabel outletFlowLabel;
	protected JLabel designOutletFlowLabel;
	
	protected DNumberLabel outletFlowValue;
	protected DNumberLabel designOutletFlowValue;
	
	protected LabelAspectAdaptor outletFlowAdaptor;
	protected LabelAspectAdaptor designOutletFlowAdaptor;
	
	protected Hyg_VentilationInputView(JFrame frame){
		super(frame);
	}
	
	/**
	 * Initilazie exhaustTabs and createExhaustView.
	 * Overwrite if needed.
	 */
	protected void initPanels(){
		// super.initPanels runs first, so the exhaust tab comes after the inherited tabs.
		super.initPanels();
		
		// createExhaustView must assign exhaustView; the tab and every forwarding method below
		// depend on it.
		createExhaustView();
		exhaustTabs = new DTabbedLayoutView(exhaustView);
		tabbedPane.addTab(resourceBundle.getString(EXHAUST_PROPERTIES), exhaustTabs);
		
		initOutletFlow();
		initDesignOutletFlow();
	}
	
	/**
	 * Create the exhaust view.
	 */
	protected abstract void createExhaustView();
	
	protected void initOutletFlow(){
		outletFlowLabel = 
			new JLabel(resourceBundle.getString(OUTLET_FLOW));
		outletFlowLabel.setPreferredSize(Lab07);
		
		// Starts with empty text that outletFlowAdaptor fills in later. The unit reuses
		// ExhaustInputView.FLOW_UNIT, the unit shown by the exhaust view's flow field.
		outletFlowValue =
			new DNumberLabel("",
				resourceBundle.getString(ExhaustInputView.FLOW_UNIT));
	}
	
	protected void initDesignOutletFlow(){
		designOutletFlowLabel =
			new JLabel(resourceBundle.getString(DESIGN_OUTLET_FLOW));
		designOutletFlowLabel.setPreferredSize(Lab07);
		
		designOutletFlowValue = 
			new DNumberLabel("",
				resourceBundle.getString(ExhaustInputView.FLOW_UNIT));
	}
	
	/**
	 * Lay out all components.
	 * Overwrite if needed.
	 */
	protected void layoutComponents(){
		super.layoutComponents();
		
		GridBagConstraints gc = null;
		gc = ConstraintsFactory.createNewConstraints(2,3,1);
		this.add(outletFlowLabel,gc);
		gc = ConstraintsFactory.createNewConstraints(3,3,1);
		this.add(outletFlowValue,gc);
	}
	
	/**
 * Create the AspectAdaptors.
 */
	protected void initAdaptors(){
		
		super.initAdaptors();
		
		// Both adaptors use the format of DCR_PRO_Lek_Debiet_m3h_of_m3hm, which also renders the
		// last column of the grates table, so flows look the same in both places.
		outletFlowAdaptor = new LabelAspectAdaptor(
			outletFlowValue.getNumberLabel(),"get_q_exhaust_rmr_min");
		outletFlowAdaptor.setFormatter(
			DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormat());
		
		designOutletFlowAdaptor = new LabelAspectAdaptor(
			designOutletFlowValue.getNumberLabel(),"get_q_exhaust_rmr_design");
		designOutletFlowAdaptor.setFormatter(
			DCR_PRO_Lek_Debiet_m3h_of_m3hm.getFormat());
	}
	
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		
		exhaustView.setStatusReporter(statusReporter);
		
		
	}
	
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		// Both flow adaptors are registered before the embedded exhaust view connects to the same
		// API.
		api.registerDataObserver(outletFlowAdaptor);
		api.registerDataObserver(designOutletFlowAdaptor);
		exhaustView.connectToAPI(api);
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		outletFlowAdaptor.disconnect();
		designOutletFlowAdaptor.disconnect();
		exhaustView.disconnectToAPI();
	}
	
	public void localeChanged(LocaleChangeEvent localeChangeEvent){
		// The check runs before super.localeChanged, so an unchanged bundle stops the whole chain.
		// The embedded view then runs its own check against its own bundle field.
		if(localeChangeEvent.getResourceBundle() == this.resourceBundle)
			return;
		
		super.localeChanged(localeChangeEvent);
		this.resourceBundle = localeChangeEvent.getResourceBundle();
		
		exhaustView.localeChanged(localeChangeEvent);
	}
	
	public void connectToLibraryAPI(LibraryAPI toAPI){
		super.connectToLibraryAPI(toAPI);
		
		exhaustView.connectToLibraryAPI(toAPI);
	}
	
	
	
	/**
	 * Disconnect the Library API.
	 */
	public void disconnectToLibraryAPI(){
		super.disconnectToLibraryAPI();
		exhaustView.disconnectToLibraryAPI();
	}
}
