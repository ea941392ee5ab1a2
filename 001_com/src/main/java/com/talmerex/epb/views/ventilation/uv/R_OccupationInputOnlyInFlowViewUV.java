/*
 * Residential occupation view that adds a read-only window meter figure to the inherited layout.
 * The figure's component is built in makeChildComponents and placed in
 * setLayoutManagerAndConstraints. It is bound to the "set_windows_meters" aspect in
 * connectAspectAdaptors, and connectToAPI and disconnectToAPI attach it to the API and detach it.
 * windowMetersAA is set only in connectAspectAdaptors, so that hook must run before either API
 * call. Like its siblings, the view is one lazily created instance.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import java.awt.GridBagConstraints;

import javax.swing.JFrame;

/*
 * Residential occupation view for the "UV" ventilation variant, with window meter surface feedback. */
public class R_OccupationInputOnlyInFlowViewUV extends R_OccupationInputView {

	private static R_OccupationInputOnlyInFlowViewUV instance;
	
	private R_OccupationInputOnlyInFlowViewUV(JFrame parent) {
		super(parent);
	}
	
	public static R_OccupationInputOnlyInFlowViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new R_OccupationInputOnlyInFlowViewUV(parent);
		}
		return instance;
	}

	protected void makeChildComponents() {
		super.makeChildComponents();
		makeWindowMeterSurfaceFeedback();
	}

	protected void setLayoutManagerAndConstraints() {
		super.setLayoutManagerAndConstraints();
		
		// The spacer, label and number are added after the inherited layout, so they extend it
		// rather than replace it.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(space, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 4);
		add(windowMetersLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 4, 1);
		add(windowMeters,constraints);
		
	}
	
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		// Shown with 2 decimals
		windowMetersAA = new LabelAspectAdaptor(windowMeters.getNumberLabel(),"set_windows_meters");
		windowMetersAA.setFormatter(TWO_DIGITS.getFormatter());
	}
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// This registration uses the adaptor built in connectAspectAdaptors; if that hook has not
		// run, the field is still unset.
		api.registerDataObserver(windowMetersAA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		windowMetersAA.disconnect();
	}
	
	

	

}
