/*
 * Turns user edits on a humidification installation form into resets of the fields those edits
 * make irrelevant, and runs the checkers and calculators that fill the form's calculated outputs.
 * Each edit method writes a choice into the form from getData(), then calls editBooleanValue,
 * whose override clears or defaults dependent values and can cascade through further flags. Each
 * calculate method runs its checker on the form first. Only when the required input is complete
 * does it take the HumidificationSystem from the ADT manager, run the calculator and copy the
 * named results back; otherwise it clears those outputs. controlData must run before any calculate
 * method, because it sets the adtmanager they read.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.humidification.HumidificationSystem;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.EECHumidificationCalculatorEPU;
import com.talmerex.epb.calculation.calculators.GenerationEfficiencyHumidificationCalculatorEPU;
import com.talmerex.epb.calculation.calculators.HP_AirFlowHumidificationCalculator;
import com.talmerex.epb.calculation.calculators.HP_PumpsECHumidificationCalculator;
import com.talmerex.epb.calculation.calculators.HP_StartTemperatureHumidificationCalculator;
import com.talmerex.epb.calculation.calculators.HP_TemperatureGainHumidificationCalculator;
import com.talmerex.epb.checkers.GenerationEfficiencyHumidificationChecker;
import com.talmerex.epb.checkers.HP_AirFlowChecker;
import com.talmerex.epb.checkers.HP_PumpsECChecker;
import com.talmerex.epb.checkers.HP_SPFChecker;
import com.talmerex.epb.checkers.HP_StartTemperatureChecker;
import com.talmerex.epb.checkers.HP_TemperatureGainChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDHumidificationChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatSourceOption;

import java.util.Vector;

public class HumidifierAPI extends ApplicationAPI {
	
	/**
	 * Set only in controlData, from the same form this API controls; until then every calculate
	 * method that reaches adtmanager.getADT() throws a NullPointerException.
	 */
	private HumidifierADTManagerEPU adtmanager;
	
	/**
	 * The checkers are kept and reused: the code reads isComplete or getIncompleteForms right
	 * after checkRequiredInput, so each checker carries the outcome of its last check.
	 */
	private GenerationEfficiencyHumidificationChecker generationEffChecker = new GenerationEfficiencyHumidificationChecker();
	private GenerationEfficiencyHumidificationCalculatorEPU generationEffCalculator = new GenerationEfficiencyHumidificationCalculatorEPU();
	private EECHumidificationCalculatorEPU eecHumidificationCalculatorEPU = new EECHumidificationCalculatorEPU();
	private NEDHumidificationChecker nedChecker = new NEDHumidificationChecker();
	
	/**
	 * Protected, so subclasses share these calculator and checker instances for the four
	 * correction factors and the SPF check.
	 */
	protected HP_AirFlowHumidificationCalculator airFlowCalculator = new HP_AirFlowHumidificationCalculator();
	protected HP_PumpsECHumidificationCalculator pumpsECCalculator = new HP_PumpsECHumidificationCalculator();
	protected HP_StartTemperatureHumidificationCalculator startTemperatureCalculator = new HP_StartTemperatureHumidificationCalculator();
	protected HP_TemperatureGainHumidificationCalculator temperatureGainCalculator = new HP_TemperatureGainHumidificationCalculator();
	protected HP_AirFlowChecker airFlowChecker = new HP_AirFlowChecker();
	protected HP_PumpsECChecker pumpsECChecker = new HP_PumpsECChecker();
	protected HP_StartTemperatureChecker startTemperatureChecker = new HP_StartTemperatureChecker();
	protected HP_TemperatureGainChecker temperatureGainChecker = new HP_TemperatureGainChecker();
	protected HP_SPFChecker SPFChecker = new HP_SPFChecker();
	
	/**
	 * Stores the chosen supply under "type" and resets the dependent flags only when the new value
	 * is a different object from the stored one, so re-selecting the same object keeps earlier
	 * answers. "type" is written first because usesCondensingKettle reads it while the
	 * retourTempKnown reset below is handled.
	 */
	public void editHeatSupply(Object value) throws ConstraintFailedException {
		Object old = getData().getElement("type");
		if (value != old) {
			getData().addElement("type", value);
			
			//specific for Kettle
			if (value instanceof HeatGeneratorOption) {
				// A HeatGeneratorOption defaults to inside the heated volume; any other supply,
				// including a heat-pump library item, defaults to outside.
				editBooleanValue(Boolean.TRUE, "setInsideHeatedVolume");
			} else {
				editBooleanValue(Boolean.FALSE, "setInsideHeatedVolume");
			}
			// These resets go through editBooleanValue rather than addElement, so the override's
			// follow-up runs. For example, retourTempKnown false with a condensing generator gives
			// setRetourTemp 70.0; any other generator gives null.
			editBooleanValue(Boolean.FALSE, "setKettleCanCoolDown");
			editBooleanValue(Boolean.FALSE, "retourTempKnown");
			editDoubleValue(null, "setGenerationEfficiencyKb");
			editBooleanValue(Boolean.FALSE, "setMaxCoEmissionKb");
			
			//specific for Heatpump
			if (value instanceof HPLibraryItemForm) {
				editBooleanValue(Boolean.FALSE, "setSupplyTempToEmissionKnown");
				editBooleanValue(Boolean.FALSE, "setTempDiffSupplyToReturnKnown");
				// Only a library item carries a HeatSource. A groundwater source turns
				// setHasHeatSupplyToEvaporator on; any other source turns it off, which cascades
				// to setPumpPowerKnown false and clears set_P_pumps.
				if (value instanceof LibraryItemForm) {
					Object source = ((Form) value).getElement("HeatSource");
					if (source == HeatSourceOption.GROUNDWATER) editBooleanValue(Boolean.TRUE, "setHasHeatSupplyToEvaporator");
					else editBooleanValue(Boolean.FALSE, "setHasHeatSupplyToEvaporator");
				}
				// Turning this flag on makes the override clear set_V_supply and set_V_extr, so
				// the supply and extract flows go back to their defaults.
				editBooleanValue(Boolean.TRUE, "setIs_f_AHU_default");
			} else {
				// Written with addElement, so no flag follow-up runs when a non-heat-pump supply
				// drops the heat-pump type.
				getData().addElement("heatPump_type", null);
			}
			
		}
	}
	
	/**
	 * Repeats the heat-pump part of editHeatSupply for a change of heat-pump type. It applies only
	 * when the new choice is a different object from the stored one.
	 */
	public void editHeatPumpType(Object choise) throws ConstraintFailedException {
		Object old = getData().getElement("heatPump_type");
		if (choise != old) {
			getData().addElement("heatPump_type", choise);
			
			editBooleanValue(Boolean.FALSE, "setSupplyTempToEmissionKnown");
			editBooleanValue(Boolean.FALSE, "setTempDiffSupplyToReturnKnown");

			if (choise instanceof LibraryItemForm) {
				Object source = ((Form) choise).getElement("HeatSource");
				if (source == HeatSourceOption.GROUNDWATER) editBooleanValue(Boolean.TRUE, "setHasHeatSupplyToEvaporator");
				else editBooleanValue(Boolean.FALSE, "setHasHeatSupplyToEvaporator");
			}
			
			editBooleanValue(Boolean.TRUE, "setIs_f_AHU_default");
		}
		
	}
	
	/**
	 * The base edit runs first, so the hasPropertySatisfied checks below see the new value; each
	 * aspect then clears or defaults only its own dependent fields.
	 */
	@Override
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
		super.editBooleanValue(value, aspect);
		
		if (aspect == "retourTempKnown") {
			// The 70.0 default applies only when the return temperature is not known and the
			// selected generator is condensing. In every other case setRetourTemp is nulled and
			// its equivalence data cleared.
			if (!getData().hasPropertySatisfied("retourTempKnown") & usesCondensingKettle()) {
				getData().clearEQData("setRetourTemp", "returntemperature_equivalence", false);
				getData().addElement("setRetourTemp", 70.0);
			} else {
				getData().addElement("setRetourTemp", null);
				getData().clearEQData("setRetourTemp", "returntemperature_equivalence", false);
			}
		}
		
		else if (aspect == "setIs_f_AHU_default") {
			// Only a satisfied flag clears the flows; switching the default off keeps the values
			// already entered.
			if (getData().hasPropertySatisfied("setIs_f_AHU_default")) {
				getData().clear("set_V_supply");
				getData().clear("set_V_extr");
			} 
		}
		
		else if (aspect == "setHasHeatSupplyToEvaporator") {
			// Without heat supply to the evaporator, pump power is marked unknown through this
			// same method, so the setPumpPowerKnown branch then clears set_P_pumps.
			if (!getData().hasPropertySatisfied("setHasHeatSupplyToEvaporator")) editBooleanValue(Boolean.FALSE, "setPumpPowerKnown");
		}
		
		else if (aspect == "setPumpPowerKnown") {
			if (!getData().hasPropertySatisfied("setPumpPowerKnown")) getData().clear("set_P_pumps");
		}
		
		else if (aspect == "setTempDiffSupplyToReturnKnown") {
			// An unknown design temperature difference removes any stored set_delta_theta_design.
			if (!getData().hasPropertySatisfied("setTempDiffSupplyToReturnKnown")) getData().clear("set_delta_theta_design");
		}
		
		else if (aspect == "setSupplyTempToEmissionKnown") {
			// An unknown supply temperature clears set_theta_supply_design together with its
			// equivalence data.
			if (!getData().hasPropertySatisfied("setSupplyTempToEmissionKnown")) getData().clearEQData("set_theta_supply_design", "thetasupplyequivalence", false);
		}
		
		
	}
	
	/**
	 * Returns true only when the stored "type" is a Form whose own "type" element is the
	 * CONDENSING option; a null or non-form supply gives false.
	 */
	private boolean usesCondensingKettle(){
		Object generator = getData().getElement("type");
		if (generator instanceof Form) {
			Form libItem = (Form) generator;
			return (libItem.getElement("type") == HeatGeneratorOption.CONDENSING);
		}
		return false;
	}
	
	/**
	 * Returns the incomplete forms from the generation-efficiency check; an empty vector means the
	 * efficiency was calculated.
	 */
	public Vector calculateGeneratorEfficiencyHumidification(){
		generationEffChecker.checkRequiredInput(getData());
		
		if (generationEffChecker.getIncompleteForms().isEmpty()) {
			HumidificationSystem system = adtmanager.getADT();
			
			// The SPF output is copied from the same results; no separate calculator runs, and it
			// is copied only when the SPF checker also finds its input complete.
			generationEffCalculator.calculate(system);
			getData().extractData(system.getResults(), CalculationOutput.GENERATION_EFF_HUMIDIFICATION);
			
			SPFChecker.checkRequiredInput(getData());
			if (SPFChecker.isComplete()) getData().extractData(system.getResults(), CalculationOutput.HEATPUMP_SPF);
			
		} else {
			getData().clear(CalculationOutput.GENERATION_EFF_HUMIDIFICATION);
			getData().clear(CalculationOutput.HEATPUMP_SPF);
			
			// When the efficiency cannot be calculated, each of the four factors is calculated or
			// cleared on its own inputs, so a factor whose inputs are complete still shows. Their
			// returned lists are discarded.
			calculate_f_theta();
			calculate_f_DELTAtheta();
			calculate_f_pumps();
			calculate_f_AHU();
		}

		return generationEffChecker.getIncompleteForms();
	}
	
	/**
	 * Runs both checkers and merges their missing-input lists into one returned vector. It then
	 * chooses one of four cases: both complete runs the calculator and copies all three outputs;
	 * if only one is complete, its output is copied from the system's results without running a
	 * calculator here, and the others are cleared; if neither is complete, all three are cleared.
	 */
	public Vector calculateEEC(){
		Vector result = new Vector<>();
		
		// Fetched before the checks, so adtmanager must be set even when input is incomplete.
		HumidificationSystem system = adtmanager.getADT();

		MissingInputChecker.merge(nedChecker.checkRequiredInput(getData()), result);
		MissingInputChecker.merge(generationEffChecker.checkRequiredInput(getData()), result);
		
		// Example: NED input complete and efficiency input incomplete leads to the second branch,
		// where EEC is cleared, NED is copied and the efficiency is cleared.
		if (nedChecker.isComplete() & generationEffChecker.isComplete()) {
			eecHumidificationCalculatorEPU.calculate(system);
			getData().extractData(system.getResults(), CalculationOutput.EEC_HUMIDIFCATION);
			getData().extractData(system.getResults(), CalculationOutput.NED_HUMIDIFICATION);
			getData().extractData(system.getResults(), CalculationOutput.GENERATION_EFF_HUMIDIFICATION);
		} else if (nedChecker.isComplete()){
			getData().clear(CalculationOutput.EEC_HUMIDIFCATION);
			getData().extractData(system.getResults(), CalculationOutput.NED_HUMIDIFICATION);
			getData().clear(CalculationOutput.GENERATION_EFF_HUMIDIFICATION);
		} else if(generationEffChecker.isComplete()){
			getData().clear(CalculationOutput.EEC_HUMIDIFCATION);
			getData().clear(CalculationOutput.NED_HUMIDIFICATION);
			getData().extractData(system.getResults(), CalculationOutput.GENERATION_EFF_HUMIDIFICATION);
		} else {
			getData().clear(CalculationOutput.EEC_HUMIDIFCATION);
			getData().clear(CalculationOutput.NED_HUMIDIFICATION);
			getData().clear(CalculationOutput.GENERATION_EFF_HUMIDIFICATION);
		}
		
		return result;
	}

	/**
	 * The form passed in must be a HumidifierADTManagerEPU, or the cast throws ClassCastException.
	 * The same object is stored as adtmanager and registered on itself.
	 */
	@Override
	public void controlData(Form data_) {
		super.controlData(data_);
		this.adtmanager = (HumidifierADTManagerEPU) data_;
		data_.register(adtmanager);
	}
	
	@Override
	protected void doDestruct() {
	}
	
	
	/**
	 * The four factor methods share one pattern: check, then either calculate and copy the single
	 * output or clear it. Each returns its checker's incomplete forms, empty when the factor was
	 * calculated.
	 */
	public Vector calculate_f_theta() {

		startTemperatureChecker.checkRequiredInput(getData());
		if (startTemperatureChecker.isComplete()) {
			HumidificationSystem system = adtmanager.getADT();

			startTemperatureCalculator.calculate(system);
			getData().extractData(system.getResults(), CalculationOutput.F_THETA);
			
		} else getData().clear(CalculationOutput.F_THETA);

		return startTemperatureChecker.getIncompleteForms();
	}
	
	public Vector calculate_f_DELTAtheta() {

		temperatureGainChecker.checkRequiredInput(getData());
		if (temperatureGainChecker.isComplete()) {
			HumidificationSystem system = adtmanager.getADT();

			temperatureGainCalculator.calculate(system);
			getData().extractData(system.getResults(), CalculationOutput.F_DELTATHETA);
			
		} else getData().clear(CalculationOutput.F_DELTATHETA);

		return temperatureGainChecker.getIncompleteForms();
	}
	
	public Vector calculate_f_pumps() {

		pumpsECChecker.checkRequiredInput(getData());
		if (pumpsECChecker.isComplete()) {
			HumidificationSystem system = adtmanager.getADT();

			pumpsECCalculator.calculate(system);
			getData().extractData(system.getResults(), CalculationOutput.F_PUMPS);
			
		} else getData().clear(CalculationOutput.F_PUMPS);

		return pumpsECChecker.getIncompleteForms();
	}
	
	public Vector calculate_f_AHU() {

		airFlowChecker.checkRequiredInput(getData());
		if (airFlowChecker.isComplete()) {
			HumidificationSystem system = adtmanager.getADT();

			airFlowCalculator.calculate(system);
			getData().extractData(system.getResults(), CalculationOutput.F_AHU);
			
		} else getData().clear(CalculationOutput.F_AHU);

		return airFlowChecker.getIncompleteForms();
	}

}
