/*
 * Extends the shared CO2 results view with a lighting row at index 2 of the results table, holding
 * emission in column 1 and cost in column 2, and wires the EPU cost, external heat supply and
 * preferent/not-preferent dialogs to their buttons. Each hook calls the superclass version and
 * then adds its own parts, except the fuel dialog action, which is set before that call.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.project.DisplayCostInputDialogAction;
import com.talmerex.epb.actions.project.DisplayExtHeatsupplyCO2DialogAction;
import com.talmerex.epb.actions.project.DisplayPreferentNotPreferentCO2DialogAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableCellAspectAdaptor;
import com.talmerex.epb.views.project.CostInputDialogEPU;
import com.talmerex.epb.views.project.ExtHeatsupplyCO2DialogEPU;
import com.talmerex.epb.views.project.PreferentNotPreferentCO2DialogEPU;

import javax.swing.JFrame;

public class Results_CO2_EPU_View extends Results_CO2_EP_View {

	private static final String LIGHT = "co2.function.light";

	// AutoConnect Aspects
	private TableCellAspectAdaptor emission_light_AA;
	private TableCellAspectAdaptor cost_light_AA;

	private static Results_CO2_EPU_View instance;

	protected Results_CO2_EPU_View(JFrame parent) {
		super(parent);
	}

	protected void createResultsRowCaptions() {
		super.createResultsRowCaptions();
		// Column 0 of row 2 holds the caption; columns 1 and 2 of the same row are bound by the
		// adaptors in connectAspectAdaptors.
		resultsTable.setValueAt(res.getString(LIGHT), 2 , 0);
	}
	
	protected void createActionListeners() {
		// Assigned before the superclass call, so the field is already set while that call runs.
		displayFuelDialogAction = new DisplayCostInputDialogAction(parent, res, new CostInputDialogEPU(parent, res));
		super.createActionListeners();

		// Built after the superclass call and given calculateCO2Action and calculateCOSTAction
		// along with its dialog.
		displayExtHeatsupplyDialogAction = new DisplayExtHeatsupplyCO2DialogAction(parent, res,
				new ExtHeatsupplyCO2DialogEPU(parent, res), calculateCO2Action, calculateCOSTAction);
		costExtHeatsuppliesButton.addActionListener(displayExtHeatsupplyDialogAction);

		displayPrefNotPrefDialogAction = new DisplayPreferentNotPreferentCO2DialogAction(parent, res,
				new PreferentNotPreferentCO2DialogEPU(parent, res), calculateCO2Action, calculateCOSTAction);
		costPrefNotPrefSuppliesButton.addActionListener(displayPrefNotPrefDialogAction);
	}

	protected void connectAspectAdaptors() {

		super.connectAspectAdaptors();
		// These adaptors are created here but are registered with the API only in connectToAPI.
		emission_light_AA = new TableCellAspectAdaptor(resultsModel, 2, 1);
		cost_light_AA = new TableCellAspectAdaptor(resultsModel, 2, 2);
		emission_light_AA.setAspect("get_emission_light");
		cost_light_AA.setAspect("get_cost_light");
	}

	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(emission_light_AA);
		api.registerDataObserver(cost_light_AA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		emission_light_AA.disconnect();
		cost_light_AA.disconnect();
	}

	/**
	 * This class keeps its own instance field, separate from the other variants; later calls
	 * ignore parent.
	 */
	public static Results_CO2_EPU_View getInstance(JFrame parent) {
		if (instance == null)
			instance = new Results_CO2_EPU_View(parent);
		return instance;
	}

}
