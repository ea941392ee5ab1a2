/*
 * Edits the form behind an AOR element through string-keyed elements on getData(), and keeps
 * dependent settings consistent when one changes. controlData must run first, since it binds the
 * same form as the AORADTManager that addFacade and calculateExhaustDesignRate rely on. Changing
 * the exhaust class sets the pressure difference on every supply grate and recalculates each
 * grate's design rate, or clears exhaust grates and the exhaust design rate. Turning off supply
 * through AOR or the detailed calculation clears the inputs that only those modes use.
 * calculateExhaustDesignRate runs both input checkers, then the flow and fine calculations, and
 * copies their results back into the form.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adtmanagers.construction.AORADTManager;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.calculation.adtcommunication.fines.VentilationFines;
import com.talmerex.epb.calculation.calculators.ventilation.AORDesignRateCalculator;
import com.talmerex.epb.checkers.ventilation.QExhaustDesignCheckerAOR;
import com.talmerex.epb.checkers.ventilation.QSupplyDesignCheckerAOR;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;

import java.util.Iterator;
import java.util.Vector;

public class AORAPI extends ApplicationAPI {


    /**
     * One calculator and two checkers per API instance, reused on every calculateExhaustDesignRate
     * call.
     */
    private AORDesignRateCalculator designRateCalculator= new AORDesignRateCalculator();
	private QSupplyDesignCheckerAOR supplyDesignRateChecker = new QSupplyDesignCheckerAOR();
	private QExhaustDesignCheckerAOR exhaustDesignRateChecker = new QExhaustDesignCheckerAOR();

	/**
	 * Set only in controlData, so it stays null until that call.
	 */
	private AORADTManager adtmanager;


    public FacadeForm addFacade(String name) throws ConstraintFailedException{
    	// Numbering follows the current count, e.g. with two facades already stored,
    	// addFacade("F") stores a facade named "F3".
    	int noOfFacades = getData().getNoOfElements("facades") + 1;
    	name += noOfFacades;
    	FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name,adtmanager);

    	getData().addElement("facades",facade);

    	return facade;
    }

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		this.adtmanager = (AORADTManager)data;
		data.register(adtmanager);
	}

	public void editWinterAirTightness(AirTightnessOption option) throws ConstraintFailedException {
		getData().addElement("setAirTightness_heat",option);
	}


	@Override
	public void editBooleanValue(Boolean b, String aspect) throws ConstraintFailedException {
		super.editBooleanValue(b, aspect);

		// Runs after the base class has stored the flag; editExhaustClass(null) takes its last
		// branch, clearing the exhaust design rate and exhaust grates before storing a null class.
		if (!getData().hasPropertySatisfied("setIsSupplyThroughAOR")){
			editExhaustClass(null);
			editConnectedVolume(null);
			getData().clear("supplygrates");
			getData().clear("exhaustgrates");
		}
	}

	public void editSummerAirTightness(AirTightnessOption option) throws ConstraintFailedException {
		getData().addElement("setAirTightness_cool",option);
	}

	public void setCalcType(Boolean b) throws ConstraintFailedException {
		getData().addElement("setDetailedCalculation",b);
		// The Boolean is unboxed here, so b must not be null; false clears the facades and the
		// detailed-only inputs.
		if (!b){
			getData().clear("facades");
			getData().addElement("setAirTightness_heat",null);
			getData().addElement("setAirTightness_cool",null);
			getData().addElement("set_V_u",null);
		}
	}

	public SupplyGrateADTManagerEPU addSupplyGrate() throws ConstraintFailedException  {
		SupplyGrateADTManagerEPU item = new SupplyGrateADTManagerEPU(getData());
		getData().addElement("supplygrates",item);

		// The new grate's deltap follows the exhaust class already stored: PA_2 for
		// SUPPLY_GRATE_ADJACENT, PA_10 for MECH_ADJACENT, and none for a null or other class.
		Object object = getData().getElement("exhaust_class_AOR");
		if (object == SupplyType.SUPPLY_GRATE_ADJACENT){
			item.addElement("deltap", Pa.PA_2);
		} else if (object == SupplyType.MECH_ADJACENT){
			item.addElement("deltap", Pa.PA_10);
		}
		return item;
	}

	public SupplyGrateADTManagerEPU addExhaustGrate()throws ConstraintFailedException  {

		SupplyGrateADTManagerEPU item = new SupplyGrateADTManagerEPU(getData());
		getData().addElement("exhaustgrates",item);
		// Exhaust grates start at PA_2 whatever the exhaust class is.
		item.addElement("deltap",Pa.PA_2);
		return item;
	}

	public void editConnectedVolume(VolumeForm volume) throws ConstraintFailedException {
		getData().addElement("volume",volume);
	}

	public void editExhaustClass(SupplyType type) throws ConstraintFailedException {
		// The class is applied before it is stored at the end, so setDeltaPOnSupplyGrates works on
		// the grates already present.
		if (type == SupplyType.SUPPLY_GRATE_ADJACENT) {
			editDoubleValue(null, "set_q_exhaust_design");
			setDeltaPOnSupplyGrates(Pa.PA_2);
		} else if (type == SupplyType.MECH_ADJACENT) {
			getData().clear("exhaustgrates");
			setDeltaPOnSupplyGrates(Pa.PA_10);
		} else {
			editDoubleValue(null, "set_q_exhaust_design");
			getData().clear("exhaustgrates");
		}
		getData().addElement("exhaust_class_AOR",type);

	}

	/**
	 * Each supply grate is wrapped by a fresh SupplyGrateAPI so that its design rate is recomputed
	 * with the new pressure difference right after editPa.
	 */
	private void setDeltaPOnSupplyGrates(Pa val) throws ConstraintFailedException {
		Iterator supplygrates = getData().getIterator("supplygrates");
		while(supplygrates.hasNext()){
			Form supplygrate = (Form)supplygrates.next();
			SupplyGrateAPI grateAPI = new SupplyGrateAPI();
			grateAPI.controlData(supplygrate);
			grateAPI.editPa(val);
			grateAPI.calculateDesignRate();
		}
	}

	public Vector calculateExhaustDesignRate(){

		Vector results = new Vector();

		// Both checkers always run, so the returned vector holds the missing input of supply and
		// exhaust together.
		results.addAll(supplyDesignRateChecker.checkRequiredInput(getData()));
		results.addAll(exhaustDesignRateChecker.checkRequiredInput(getData()));
		AORBoundary adt = adtmanager.getADT();

		// The calculation runs only when neither checker reports missing input and the ADT exists.
		// Otherwise AOR_FLOWS and AOR_FINE are both cleared.
		if (results.isEmpty() && adt!=null)
		{
			designRateCalculator.calculate(adt);
			// Flows are extracted before the fine is calculated, and both extractions read the
			// same getBoundaryResults of the ADT.
			getData().extractData(adt.getBoundaryResults(), CalculationOutput.AOR_FLOWS);

            // calculate and extract the ventilation fine
            VentilationFines.calculate_Bt_vent_aor(adt);
            getData().extractData(adt.getBoundaryResults(), CalculationOutput.AOR_FINE);
		} else {
			getData().clear(CalculationOutput.AOR_FLOWS);
			getData().clear(CalculationOutput.AOR_FINE);
		}

		return results;
	}

	public Vector calculateSupplyDesignRate()
	{
		// Both design rates come from one combined check and calculation, so this returns the same
		// vector as calculateExhaustDesignRate.
		return calculateExhaustDesignRate();
	}
}
