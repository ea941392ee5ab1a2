/*
 * Presents the tapwater results. showView recalculates through a new TapSystemAPI built from the
 * parent of the current node's data and passes the reported missing inputs to the view. Only when
 * none are missing does it copy the model's results into the view, and then it shows the view.
 * setAPI, setModel and setTapwaterView must all run first, since updateView uses all three; the
 * API must be a TapNodeAPI and the model a TapNodeADTManager, or the casts fail.
 */
package com.talmerex.epb.views.result.tapwater;

import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.framework.StatusReporter;

import java.util.Vector;

import javax.swing.JComponent;

public class TapwaterPresenterImpl implements TapwaterPresenter{
	
	private TapwaterView tapwaterView;
	private FormModel model;
	private TapNodeAPI api;
	private StatusReporter statusReporter;
	/**
	 * The reporter is only stored and returned; nothing in this class reports through it.
	 */
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	public TapwaterPresenterImpl(){
		
	}
	
	public void init() {
		
	}
	
	@Override
	public void setTapwaterView( TapwaterView tapwaterView ) {
		this.tapwaterView = tapwaterView;
	}

	@Override
	public void disposeView() {
		
	}

	@Override
	public JComponent getComponent(){
		return tapwaterView.getComponent();
	}
	
	/**
	 * Narrowed to TapNodeAPI at once, so passing another ApplicationAPI type throws
	 * ClassCastException here rather than later.
	 */
	@Override
	public void setAPI(ApplicationAPI api) {
		this.api = (TapNodeAPI) api;
		
	}
	
	@Override
	public void setModel(FormModel model) {
		this.model = model;
	}
	

	/**
	 * updateView runs before show, so the view already holds current values when it appears.
	 */
	@Override
	public void showView() {
		updateView();
		tapwaterView.show();
	}
	
	private Vector<MissingInput> ensureTapwaterSet( TapSystemAPI tsapi ){
		return tsapi.calculateTW();
	}
	
	private void updateView() {
		
		// A fresh TapSystemAPI is made on every update and fed the parent of the node's data, so
		// no calculation state carries over between calls.
		TapSystemAPI tsapi = new TapSystemAPI();
		tsapi.controlData(api.getData().getParent());
		Vector<MissingInput> missingInput = ensureTapwaterSet(tsapi);
		// The view always receives the list of missing inputs, even when it is empty. A list that
		// is not empty empties its table.
		tapwaterView.setMissingInput(missingInput);
		
		// Results are pushed only when nothing is missing.
		if(missingInput.isEmpty()){
		
		double qWaterNetM[] = ((TapNodeADTManager)model).getADT().getResults().get_Q_water_nodei_net();
		double qWaterNetA = ((TapNodeADTManager)model).getADT().getResults().get_Q_water_nodei_net_a();
		double qWaterGrossM[] = ((TapNodeADTManager)model).getADT().getResults().get_Q_water_nodei_gross();
		double qWaterGrossA = ((TapNodeADTManager)model).getADT().getResults().get_Q_water_nodei_gross_a();
		// Tubing and raise are single numbers, and the loop writes the same value into every
		// month; for example, a raise value of 0.9 appears in all twelve months.
		double tubingNodeA = ((TapNodeADTManager)model).getADT().getResults().get_n_tubing_nodei();
		double circNodeM[] = ((TapNodeADTManager)model).getADT().getResults().getN_water_circk_m();
		double sysNodeM[] = ((TapNodeADTManager)model).getADT().getResults().get_n_sys_nodei();
		double raiseNodeA = ((TapNodeADTManager)model).getADT().getResults().get_n_gen_water_nodei();
		double endEnergyNodeM[] = ((TapNodeADTManager)model).getADT().getResults().get_Q_water_nodei_final_m_pref();
		double endEnergyNodeA = ((TapNodeADTManager)model).getADT().getResults().get_Q_water_nodei_final_m_pref_a();
		
			
		// Only the net array is checked; when it is null, nothing is written, yearly totals
		// included. The loop reads indices 0 to 11 of every monthly array, so each must hold at
		// least twelve entries.
		if(qWaterNetM != null){
		
			for(int month=0; month<=11; month++){
				tapwaterView.setQWaterNetM(month, qWaterNetM[month]);
				tapwaterView.setTubingNodeM(month, tubingNodeA);
				tapwaterView.setQWaterGrossM(month, qWaterGrossM[month]);
				tapwaterView.setQWaterOutCirck(month, circNodeM[month]);
				tapwaterView.setNSysNodeM(month, sysNodeM[month]);
				tapwaterView.setRaiseNodeM(month, raiseNodeA);
				tapwaterView.setEndEnergyNodeM(month, endEnergyNodeM[month]);
			}
			
			tapwaterView.setQWaterNetA(qWaterNetA);
			tapwaterView.setQwaterGrossA(qWaterGrossA);
			tapwaterView.setEndEnergyNodeA(endEnergyNodeA);
		
		}
		}
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
	}
	
}
