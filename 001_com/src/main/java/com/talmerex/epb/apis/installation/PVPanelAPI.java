/*
 * Records a photovoltaic panel's type, transformer, positioning and place in its form, and
 * calculates the panel's electricity contribution W_PV. The edit methods write straight into the
 * form from getData(). calculate_W_pv needs that form to be a PVPanelADTManager.PVPanelData that
 * can supply a PVPanel.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adtmanagers.installation.PVPanelADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspects.PVPanelAspects;
import com.talmerex.epb.calculation.calculators.PV_C_EP;
import com.talmerex.epb.checkers.ElectricityContributionChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.options.PvPanelPlaceOption;

import java.util.Vector;

public class PVPanelAPI extends ApplicationAPI implements PVPanelAspects {
	
	private ElectricityContributionChecker electricityContributionChecker = new ElectricityContributionChecker();
	private PV_C_EP pcCalculator = new PV_C_EP();
	
	public void editType(Object type) throws ConstraintFailedException {
		getData().addElement("type", type);
	}
	
	public void editTransformator(Object type) throws ConstraintFailedException {
		getData().addElement("transformator", type);
	}
	
	public void editPositioning(Object type) throws ConstraintFailedException {
		getData().addElement("positioning", type);
	}

	public void editPlace(Object place) throws ConstraintFailedException {
		getData().addElement("place", place);
		// equals is called on the constant, so a null place is stored without an exception and
		// leaves date_placement untouched.
		if(PvPanelPlaceOption.GEBOUWGEBONDEN.equals(place))
			getData().addElement("date_placement", null);
	}
	
	/**
	 * The check runs every time, and the calculation also needs a non-null PVPanel. So with
	 * complete input but no panel, W_PV is cleared while the returned incomplete list is empty.
	 */
	public Vector calculate_W_pv() {
		electricityContributionChecker.checkRequiredInput(getData());

		PVPanel pvPanel = ((PVPanelADTManager.PVPanelData) getData()).getADT();
		
		if (electricityContributionChecker.isComplete() & pvPanel != null) {
			pcCalculator.calculate(pvPanel);
			getData().extractData(pvPanel.getResults(), CalculationOutput.W_PV);
		} else {
			getData().clear(CalculationOutput.W_PV);
		}
	
		return electricityContributionChecker.getIncompleteForms();
	}

	@Override
	protected void doDestruct() {
	}

}
