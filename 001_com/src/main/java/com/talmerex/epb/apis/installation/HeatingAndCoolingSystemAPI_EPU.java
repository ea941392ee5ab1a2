/*
 * Connects a heating-and-cooling input form to its checkers and calculators. Edit methods store a
 * choice under a string key in the form, reset dependent answers, and in some cases rerun the
 * system-efficiency calculations. Each calculate method runs a checker on the form. When the input
 * is complete, it runs a calculator on a domain object obtained through the ADT manager and copies
 * the named output back into the form; otherwise it clears that output. controlData must run first
 * because it sets adtmanager, which the calculations read. areSystemEffsEQ decides whether heating
 * and cooling share one system efficiency, and while it holds, both system-efficiency calculations
 * are skipped.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.calculation.calculators.GenerationEfficiencyCoolingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.GenerationEfficiencyHeatingCalculatorEP;
import com.talmerex.epb.calculation.calculators.SystemEfficiencyCoolingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.SystemEfficiencyHeatingCalculatorEPU;
import com.talmerex.epb.checkers.GeneratorEffCoolingCalcChecker;
import com.talmerex.epb.checkers.GeneratorEffHeatingCalcChecker;
import com.talmerex.epb.checkers.NSysHeatNSysCoolCheckerEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;

import java.util.Vector;

public class HeatingAndCoolingSystemAPI_EPU extends HeatingAndCoolingSystemAPI {

	private GenerationEfficiencyHeatingCalculatorEP genEffHeatingCalculator = new GenerationEfficiencyHeatingCalculatorEP();

	private GenerationEfficiencyCoolingCalculatorEPU genEffCoolingCalculator = new GenerationEfficiencyCoolingCalculatorEPU();
	
	private SystemEfficiencyHeatingCalculatorEPU systemEfficiencyHeatingCalculator = new SystemEfficiencyHeatingCalculatorEPU();
	
	private SystemEfficiencyCoolingCalculatorEPU systemEfficiencyCoolingCalculator = new SystemEfficiencyCoolingCalculatorEPU();
	
	private NSysHeatNSysCoolCheckerEPU sysEffCalcChecker = new NSysHeatNSysCoolCheckerEPU();
	
	private GeneratorEffHeatingCalcChecker genEffHeatingCalcChecker = new GeneratorEffHeatingCalcChecker();
	
	private GeneratorEffCoolingCalcChecker genEffCoolingCalcChecker = new GeneratorEffCoolingCalcChecker();
	
	/**
	 * Holds the same object as the form given to controlData, cast to the EPU manager; it stays
	 * null until controlData runs.
	 */
	private HeatingAndCoolingSystemADTManagerEPU adtmanager;
	
	@Override
	public void controlData(Form data){
		super.controlData(data);
		// The form passed in must itself be a HeatingAndCoolingSystemADTManagerEPU, or the cast
		// throws ClassCastException.
		adtmanager = (HeatingAndCoolingSystemADTManagerEPU) data;
		data.register(adtmanager);
	}
	
	@Override
	protected void doDestruct() {}

	
	@Override
	public void editLocalHeatGenerator(HeatGeneratorOption system) throws ConstraintFailedException {
		HNC_Form form = (HNC_Form) getData();
		Object old = form.getElement("localheatgenerator");
		// The comparison is by reference, so selecting the current option again skips the reset
		// below but still reaches the recalculation at the end.
		if(system != old){
			form.addElement("localheatgenerator",system);
			//clear dependant properties
			if(!HeatGeneratorOption.WOOD_STOVE.equals(system)){
				editDoubleValue(null, "setGenerationEfficiencyKb");
				editBooleanValue(Boolean.FALSE, "setMaxCoEmissionKb");
			}
			editBooleanValue(Boolean.FALSE, "setInsideHeatedVolume");
			editBooleanValue(Boolean.FALSE, "designtempknown");
			
			editBooleanValue(Boolean.FALSE,"setKettleCanCoolDown");
		}
		// Recalculation runs on every call, whether or not the generator changed.
		calculateSystemEfficiencyHeating();
		calculateSystemEfficiencyCooling();
	}

	@Override
	public void editCentralHeatGenerator(Object system) throws ConstraintFailedException {
		HNC_Form form = (HNC_Form) getData();
		Object old = form.getElement("centralheatgenerator");
		if(system != old){
			form.addElement("centralheatgenerator",system);

			// For a library heat generator the reset depends on its type. CONDENSING keeps all
			// three flags. NON_CONDENSING clears only designtempknown. Any other type clears
			// setKettleCanCoolDown and designtempknown. A null type also clears
			// setInsideHeatedVolume.
			if(system instanceof HeatGeneratorLibraryItemForm){
				Object type = null;
				if(system!=null)
					type = ((Form)system).getElement("type");
				if(type != HeatGeneratorOption.CONDENSING){
					if(type != HeatGeneratorOption.NON_CONDENSING){
						editBooleanValue(Boolean.FALSE,"setKettleCanCoolDown");
						if(type == null ){
							editBooleanValue(Boolean.FALSE,"setInsideHeatedVolume");
						}
					}
					editBooleanValue(Boolean.FALSE, "designtempknown");
				}
			}
			else if(system == HeatPumpOption.HEATPUMP || 
					system instanceof ExternalHeatsupplyLibraryItemForm	||
					system instanceof PreferentNotPreferentHeatGeneratorLibraryItemForm){
				editBooleanValue(Boolean.FALSE,"setInsideHeatedVolume");
				editBooleanValue(Boolean.FALSE, "designtempknown");
				editBooleanValue(Boolean.FALSE,"setKettleCanCoolDown");
			}

			// Every change of central generator clears the efficiency and CO answers, the emission
			// system type and the heat pump type, whatever the new generator is.
			editDoubleValue(null, "setGenerationEfficiencyKb");
			editBooleanValue(Boolean.FALSE, "setMaxCoEmissionKb");
			editEmissionSystemType(null);
			editHeatPumpType(null);
		}
		calculateSystemEfficiencyHeating();
		calculateSystemEfficiencyCooling();
	}

	@Override
	public void editHeatingSystemType(HeatingSystemType system) throws ConstraintFailedException {
		//set property
		HNC_Form form = (HNC_Form) getData();
		// The new type is stored before the clearing edits run, so the recalculations they trigger
		// already see it.
		form.addElement("heatingsystemtype", system);
		//clear other props
		editCentralHeatGenerator(null);
		editLocalHeatGenerator(null);
		editHeatingTransportMedium(null);
		
		//boolean options
		editBooleanValue(Boolean.FALSE, "setControlHeatingAndCoolgin");
		editBooleanValue(Boolean.FALSE, "setMixedHeatedAndCooledAir");
		
		// For NONE, the local generator, just set to null, is set again to NONE, so it ends as
		// NONE rather than empty.
		if(HeatingSystemType.NONE.equals(system)){
			editLocalHeatGenerator(HeatGeneratorOption.NONE);
		}
		
	}

	@Override
	public void editCoolingSystemType(CoolingSystemType system) throws ConstraintFailedException {
		// The equivalence is sampled before the change. System efficiencies are cleared only when
		// it turns from false to true. For example, with central heating, moving cooling from null
		// to LOCAL makes it true and triggers clearSystemEffs.
		boolean wereAllreadyEQ = areSystemEffsEQ();
		getData().addElement("coolingsystemtype",system);
		if(!wereAllreadyEQ && areSystemEffsEQ()){
			clearSystemEffs();
		}
		editCoolingGenerator(null);
		editCoolingTransportMedium(null);
	}

	@Override
	public void editCoolingGenerator(Object system) throws ConstraintFailedException {
		HNC_FormEPU form = (HNC_FormEPU) getData();
		form.addElement("coolinggenerator",system);
		// Both efficiencies are recalculated; each one is skipped while areSystemEffsEQ holds.
		calculateSystemEfficiencyCooling();
		calculateSystemEfficiencyHeating();
	}

	@Override
	public void editCoolingTransportMedium(CoolingTransportMediumOption medium) throws ConstraintFailedException {
		HNC_FormEPU form = (HNC_FormEPU) getData();
		// The same false-to-true rule applies. With both systems central and the control flag not
		// satisfied, changing the medium from null to WATER_AND_AIR turns the equivalence on and
		// clears the efficiencies.
		boolean wereAllreadyEQ = areSystemEffsEQ();
		form.addElement("coolingtransportmedium",medium);
		if(!wereAllreadyEQ && areSystemEffsEQ()){
			clearSystemEffs();
		}
	}

	public void editHeatingTransportMedium(
			HeatingTransportMediumOption medium)
			throws ConstraintFailedException {
		HNC_FormEPU form = (HNC_FormEPU) getData();
		// Only stores the medium; no equivalence check or recalculation follows, and
		// areSystemEffsEQ does not read this key.
		form.addElement("heatingtransportmedium",medium);
	}
	
	

	/**
	 * Calculates the efficiency of Heating generation system
	 * 
	 * @return List of incomplete forms
	 */
	@Override
	public Vector calculateGeneratorEfficiencyHeating() {
		// Both checkers run before branching. SPF is copied only when the generator check and the
		// SPF check are both complete.
		genEffHeatingCalcChecker.checkRequiredInput(getData());
		SPFChecker.checkRequiredInput(getData());
		if(genEffHeatingCalcChecker.isComplete()){
			HeatingSystem heatingSystem = adtmanager.getADTHeat();
			genEffHeatingCalculator.calculate(heatingSystem);
			// Results are read from the parent energy sector's EPU results, cast to
			// EnergySectorEPU, not from the heating system object.
			getData().extractData(((EnergySectorEPU)heatingSystem.getParentEnergySector()).getResultsEPU(),
					CalculationOutput.GENERATOR_EFF_HEATING);
			if(SPFChecker.isComplete()){
				getData().extractData(((EnergySectorEPU)heatingSystem.getParentEnergySector()).getResultsEPU(),
						CalculationOutput.HEATPUMP_SPF);
			}
		}
		else{
			// On incomplete input both outputs are cleared, and each of the four factors is then
			// tried under its own checker, so a factor whose inputs are complete is still
			// produced.
			getData().clear(CalculationOutput.GENERATOR_EFF_HEATING);
			getData().clear(CalculationOutput.HEATPUMP_SPF);
			//calculate the other parameters individually
			calculate_f_theta();
			calculate_f_DELTAtheta();
			calculate_f_pumps();
			calculate_f_AHU();
		}
		return genEffHeatingCalcChecker.getIncompleteForms();
	}

	@Override
	public Vector calculateSystemEfficiencyHeating() {
		// The checker runs even when the efficiencies are equivalent, so the returned list always
		// reflects the current form.
		sysEffCalcChecker.checkRequiredInput(getData());
		// While equivalent, the output is neither recalculated nor cleared and is left as
		// clearSystemEffs set it.
		if(!areSystemEffsEQ()){
			if(sysEffCalcChecker.getIncompleteForms().isEmpty()){
				// The calculator takes the whole energy sector, reached through the manager's
				// "parent" element, which must be an EnergySectorADTManagerEPU.
				EnergySectorADTManagerEPU energySectorADTManagerEPU = (EnergySectorADTManagerEPU)adtmanager.getElement("parent");
				EnergySectorEPU energySector = energySectorADTManagerEPU.getADT();
				systemEfficiencyHeatingCalculator.calculate(energySector);
				getData().extractData(energySector.getResultsEPU(), CalculationOutput.SYSTEM_EFF_HEATING);
			}
			else{
				getData().clear(CalculationOutput.SYSTEM_EFF_HEATING);
			}
		}
		return sysEffCalcChecker.getIncompleteForms();
	}

	public Vector calculateGeneratorEfficiencyCooling() {
		genEffCoolingCalcChecker.checkRequiredInput(getData());
		// An empty incomplete-forms list is the completeness test here. No edit method in this
		// class calls this calculation.
		if(genEffCoolingCalcChecker.getIncompleteForms().isEmpty()){
			CoolingSystem coolingSystem = adtmanager.getADTCool();
			genEffCoolingCalculator.calculate(coolingSystem);
			getData().extractData(((EnergySectorEPU)coolingSystem.getParentEnergySector()).getResultsEPU(), CalculationOutput.GENERATOR_EFF_COOLING);
		}
		else{
			getData().clear(CalculationOutput.GENERATOR_EFF_COOLING);
		}
		return genEffCoolingCalcChecker.getIncompleteForms();
	}
	
	public Vector calculateSystemEfficiencyCooling(){
		// It shares sysEffCalcChecker with the heating calculation, so one completeness check
		// governs both system efficiencies.
		sysEffCalcChecker.checkRequiredInput(getData());
		if(!areSystemEffsEQ()){
			if(sysEffCalcChecker.getIncompleteForms().isEmpty()){
				EnergySectorADTManagerEPU energySectorADTManagerEPU = (EnergySectorADTManagerEPU)adtmanager.getElement("parent");
				EnergySectorEPU energySector = energySectorADTManagerEPU.getADT();
				systemEfficiencyCoolingCalculator.calculate(energySector);
				getData().extractData(energySector.getResultsEPU(), CalculationOutput.SYSTEM_EFF_COOLING);
			}
			else
				getData().clear(CalculationOutput.SYSTEM_EFF_COOLING);
		}
		return sysEffCalcChecker.getIncompleteForms();
	}
	
	@Override
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
		// The base class stores the value first, so the checks below see the new state.
		super.editBooleanValue(value, aspect);
		if(aspect == "designtempknown"){
			// When design temperature becomes known, the emission system type is reset; when it is
			// not known, the stored design return temperature is cleared instead.
			if(getData().hasPropertySatisfied("designtempknown")){
			editEmissionSystemType(null);}				//clear set return temperature
			else{
				getData().clear("setDesignReturnTemperature");
			}
		}
		else if(aspect == "setControlHeatingAndCoolgin"){
			//clear system effs
			if(areSystemEffsEQ()){
				clearSystemEffs();
			}
		}
	}

	/**
	 * Checks whether two system efficencies are equal. This is the case, if one of the following
	 * is satisfied:
	 * heatingsystemtype==central
	 * coolingsystemtype==local
	 * 
	 * OR
	 * 
	 * heatingsystemtype==central
	 * coolingsystemtype==central
	 * !control_heating_and_coolingsystem
	 * (coolingtransportmedium==water or coolingtransportmedium==waterAndAir)
	 * 
	 */
	public boolean areSystemEffsEQ(){
		
		// It reads the inherited data field directly rather than through getData(). Every null key
		// along the chain yields false, so equivalence needs central heating plus a set cooling
		// type.
		Object heatingsystemType = data.getElement("heatingsystemtype");
		if(heatingsystemType == HeatingSystemType.CENTRAL){
			Object coolingSystemType = data.getElement("coolingsystemtype");
			if(coolingSystemType != null){
				if(coolingSystemType == CoolingSystemType.LOCAL){
					return true;
				}
				else if(coolingSystemType == CoolingSystemType.CENTRAL){
					Object coolingTransportMedium = data.getElement("coolingtransportmedium");
					if(coolingTransportMedium != null){
						if(coolingTransportMedium == CoolingTransportMediumOption.WATER
								|| coolingTransportMedium == CoolingTransportMediumOption.WATER_AND_AIR){
							// With central cooling on water or water-and-air, the control flag is
							// the deciding input: satisfied means separate efficiencies, not
							// satisfied means shared.
							if(data.hasPropertySatisfied("setControlHeatingAndCoolgin")){
								return false;
							}
							else{
								return true;
							}
						}
						else{
							return false;
						}
					}
					else{
						return false;
					}		
				}
				else{
					return false;
				}
			}
			else{
				return false;
			}
		}
		else{
			return false;
		}
	}
	
	public void clearSystemEffs() throws ConstraintFailedException{
		// Cooling is passed first, then heating. Each call passes the efficiency getter name, the
		// equivalence key and FALSE.
		getData().clearEQData("get_eta_sys_cool", "n_sys_cool_equivalence", Boolean.FALSE);
		getData().clearEQData("get_eta_sys_heat", "n_sys_heat_equivalence", Boolean.FALSE);
	}

	/** 
	 * Calculate f_theta
	 * 
	 * @return List of incomplete forms
	 */
	@Override
	public Vector calculate_f_theta() {
		// The four factor methods share one pattern, using the inherited checker and calculator
		// for their factor and reading from the sector's ES results without an EPU cast.
		startTemperatureChecker.checkRequiredInput(getData());
		if(startTemperatureChecker.isComplete()){
			HeatingSystem heatingSystem = adtmanager.getADTHeat();
			startTemperatureCalculator.calcualte(heatingSystem);
			getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_THETA);
		}
		else{
			getData().clear(CalculationOutput.F_THETA);
		}
		return startTemperatureChecker.getIncompleteForms();
	}

	/** 
	 * Calculate f_deltaTheta
	 * 
	 * @return List of incomplete forms
	 */
	@Override
	public Vector calculate_f_DELTAtheta() {
		// Called from calculateGeneratorEfficiencyHeating only when the generator input is
		// incomplete; it can also be called on its own.
		temperatureGainChecker.checkRequiredInput(getData());
		if(temperatureGainChecker.isComplete()){
			HeatingSystem heatingSystem = adtmanager.getADTHeat();
			temperatureGainCalculator.calcualte(heatingSystem);
			getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_DELTATHETA);
		}
		else{
			getData().clear(CalculationOutput.F_DELTATHETA);
		}
		return temperatureGainChecker.getIncompleteForms();
	}

	/** 
	 * Calculate f_pumps
	 * 
	 * @return List of incomplete forms
	 */
	@Override
	public Vector calculate_f_pumps() {
		// As with the other factors, the pump output is cleared whenever its checker reports
		// missing input.
		pumpsECChecker.checkRequiredInput(getData());
		if(pumpsECChecker.isComplete()){
			HeatingSystem heatingSystem = adtmanager.getADTHeat();
			pumpsECCalculator.calcualte(heatingSystem);
			getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_PUMPS);
		}
		else{
			getData().clear(CalculationOutput.F_PUMPS);
		}
		return pumpsECChecker.getIncompleteForms();
	}

	/** 
	 * Calculate f_AHU
	 * 
	 * @return List of incomplete forms
	 */
	@Override
	public Vector calculate_f_AHU() {
		// The returned list names only the forms the air-flow checker found incomplete.
		airFlowChecker.checkRequiredInput(getData());
		if(airFlowChecker.isComplete()){
			HeatingSystem heatingSystem = adtmanager.getADTHeat();
			airFlowCalculator.calcualte(heatingSystem);
			getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_AHU);
		}
		else{
			getData().clear(CalculationOutput.F_AHU);
		}
		return airFlowChecker.getIncompleteForms();
	}
	
}
