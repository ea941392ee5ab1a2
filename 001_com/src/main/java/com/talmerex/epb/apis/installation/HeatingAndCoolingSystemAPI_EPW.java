package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.calculation.calculators.DistributionEfficiencyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.EmissionEfficiencyHeatingCalculatorEPW;
import com.talmerex.epb.calculation.calculators.GenerationEfficiencyHeatingCalculatorEP;
import com.talmerex.epb.calculation.calculators.StorageEfficiencyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.SystemEfficiencyHeatingCalculatorEPW;
import com.talmerex.epb.checkers.GeneratorEffHeatingCalcChecker;
import com.talmerex.epb.checkers.NEmHeatSeciCheckerEPW;
import com.talmerex.epb.checkers.NStorNdistrHeatSeciMCheckerEPW;
import com.talmerex.epb.checkers.NSysHeatSeciMCheckerEPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.Vector;

/**
 *
 * EPW variant of the heating and cooling system API.
 */

public class HeatingAndCoolingSystemAPI_EPW extends HeatingAndCoolingSystemAPI {


    private GenerationEfficiencyHeatingCalculatorEP genEffHeatingCalculator = new GenerationEfficiencyHeatingCalculatorEP();
    private EmissionEfficiencyHeatingCalculatorEPW emissionEfficiencyHeatingCalculator = new EmissionEfficiencyHeatingCalculatorEPW();
    private DistributionEfficiencyCalculatorEPW distributionEfficiencyCalculator = new DistributionEfficiencyCalculatorEPW();
    private StorageEfficiencyCalculatorEPW storageEfficiencyCalculator = new StorageEfficiencyCalculatorEPW();
    private SystemEfficiencyHeatingCalculatorEPW systemEfficiencyHeatingCalculator = new SystemEfficiencyHeatingCalculatorEPW();

    /**
     * Each checker keeps the outcome of its last checkRequiredInput call. The calculate methods
     * read that outcome back right away and return it, so a check and its read must not be split
     * by another check on the same checker.
     */
    private GeneratorEffHeatingCalcChecker genEffHeatingCalcChecker = new GeneratorEffHeatingCalcChecker();
    private NEmHeatSeciCheckerEPW emissionEfficiencyCalcChecker = new NEmHeatSeciCheckerEPW();
    private NStorNdistrHeatSeciMCheckerEPW distributionAndStorageChecker = new NStorNdistrHeatSeciMCheckerEPW();
    private NSysHeatSeciMCheckerEPW nSysHeatSeciMChecker = new NSysHeatSeciMCheckerEPW();

    /*
     * The data adapter managing the form data.
     */
    private HeatingAndCoolingSystemADTManagerEPW adtmanager;


    /**
     * Control the input for a new Form associated with this API.
     * Check the data type and set the form controlled by the API.
     * Initialize the API based on the elements of the new Data.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The form passed in must be a HeatingAndCoolingSystemADTManagerEPW, or this cast throws
        // ClassCastException. From here on, adtmanager and getData() are the same object, and it
        // is registered on itself after the base class has taken it over.
        adtmanager = (HeatingAndCoolingSystemADTManagerEPW) data;
        data.register(adtmanager);
    }

    /**
     * Returns the forms still missing input. An empty vector means the result was calculated.
     * Otherwise any earlier result is cleared so the form never shows a stale value.
     */
    public Vector calculateEmissionEfficiency() {
        emissionEfficiencyCalcChecker.checkRequiredInput(getData());
        if (emissionEfficiencyCalcChecker.getIncompleteForms().isEmpty()) {
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            emissionEfficiencyHeatingCalculator.calculate(heatingSystem);
            // The parent energy sector must be an EnergySectorEPW. The EPW results hold this
            // output.
            getData().extractData(((EnergySectorEPW) heatingSystem.getParentEnergySector()).getResultsEPW(),
                    CalculationOutput.EMISSION_EFF_HEATING);
        } else {
            getData().clear(CalculationOutput.EMISSION_EFF_HEATING);
        }
        return emissionEfficiencyCalcChecker.getIncompleteForms();
    }

    /**
     * Distribution and storage share one checker, so both results become available or are cleared
     * on the same inputs.
     */
    public Vector calculateDistributionEfficiency() {
        distributionAndStorageChecker.checkRequiredInput(getData());
        if (distributionAndStorageChecker.getIncompleteForms().isEmpty()) {
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            distributionEfficiencyCalculator.calculate(heatingSystem);
            getData().extractData(
                    ((EnergySectorEPW) heatingSystem.getParentEnergySector()).getResultsEPW(),
                    CalculationOutput.DISTRIBUTION_EFF_HEATING);
        } else {
            getData().clear(CalculationOutput.DISTRIBUTION_EFF_HEATING);
        }
        return distributionAndStorageChecker.getIncompleteForms();
    }

    public Vector calculateStorageEfficiency() {
        distributionAndStorageChecker.checkRequiredInput(getData());
        if (distributionAndStorageChecker.getIncompleteForms().isEmpty()) {
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            storageEfficiencyCalculator.calculate(heatingSystem);
            getData().extractData(
                    ((EnergySectorEPW) heatingSystem.getParentEnergySector()).getResultsEPW(),
                    CalculationOutput.STORAGE_EFF_HEATING);
        } else {
            getData().clear(CalculationOutput.STORAGE_EFF_HEATING);
        }
        return distributionAndStorageChecker.getIncompleteForms();
    }

    @Override
    public Vector calculateSystemEfficiencyHeating() {
        nSysHeatSeciMChecker.checkRequiredInput(getData());
        // Completeness here is taken from isComplete rather than from an empty incomplete-forms
        // vector.
        if (nSysHeatSeciMChecker.isComplete()) {
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            systemEfficiencyHeatingCalculator.calculate(heatingSystem);
            getData().extractData(
                    ((EnergySectorEPW) heatingSystem.getParentEnergySector()).getResultsEPW(),
                    CalculationOutput.SYSTEM_EFF_HEATING_EPW);
        } else {
            getData().clear(CalculationOutput.SYSTEM_EFF_HEATING_EPW);
        }
        return nSysHeatSeciMChecker.getIncompleteForms();
    }

    @Override
    public void editCentralHeatGenerator(Object system) throws ConstraintFailedException {
        // Identity comparison: picking the same object again, or null when already null, skips all
        // resets so user-set flags survive.
        Object old = getData().getElement("centralheatgenerator");
        if (system != old) {
            getData().addElement("centralheatgenerator", system);
            if (system instanceof HeatGeneratorLibraryItemForm){
                Object type=null;
                if (system!=null) {
                    type = ((Form)system).getElement("type");
                }
                // Cases: CONDENSING resets nothing; NON_CONDENSING resets only designtempknown;
                // any other type resets setKettleCanCoolDown and designtempknown; a missing type
                // also resets setInsideHeatedVolume.
                if (type != HeatGeneratorOption.CONDENSING) {
                    if (type != HeatGeneratorOption.NON_CONDENSING) {
                        editBooleanValue(new Boolean(false), "setKettleCanCoolDown");
                        if (type == null) {
                            editBooleanValue(new Boolean(false), "setInsideHeatedVolume");
                        }
                    }
                    // This goes through the override below, so turning designtempknown off also
                    // clears the design return temperature and reapplies the default.
                    editBooleanValue(new Boolean(false), "designtempknown");
                }
            }
            else if (system == HeatPumpOption.HEATPUMP | system instanceof ExternalHeatsupplyLibraryItemForm) {
                editBooleanValue(new Boolean(false), "setInsideHeatedVolume");
                editBooleanValue(new Boolean(false), "designtempknown");
                editBooleanValue(new Boolean(false), "setKettleCanCoolDown");
            }
            // Every real change of generator, including a change to null, drops the heat pump type
            // and recomputes the default return temperature.
            editHeatPumpType(null);
            setDefaultRetourTemp();
        }
    }

    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        super.editBooleanValue(value, aspect);
        // A null value only passes through to the base class, and dependent data is left as it is.
        // True empties the design return temperature for entry. False clears its equivalence data
        // and puts the default back.
        if (aspect == "designtempknown" && value != null) {
            if (value) {
                getData().addElement("setDesignReturnTemperature", null);
            } else {
                getData().clearEQData("setDesignReturnTemperature", "designreturntemperature_equivalence", Boolean.FALSE);
                setDefaultRetourTemp();
            }
        }
    }

    @Override
    public void editHeatingSystemType(HeatingSystemType system) throws ConstraintFailedException {
        // The type is stored first so the generator resets and clearEmissionData below work
        // against the new type.
        getData().addElement("heatingsystemtype", system);
        editCentralHeatGenerator(null);
        editLocalHeatGenerator(null);
        getData().clear("get_etha_dist_heat_seci");
        getData().clear("get_etha_stor_heat_seci");
        getData().clear("get_etha_stor_heat_seci");
        clearEmissionData(system);
        editHeatPumpType(null);
        // Setting the local generator to NONE must follow the null reset above, or that reset
        // would overwrite it.
        if (HeatingSystemType.NONE.equals(system)) {
            editLocalHeatGenerator(HeatGeneratorOption.NONE);
        }
    }

    private void clearEmissionData(HeatingSystemType system) throws ConstraintFailedException {

        // A null type matches neither branch, so the emission flags keep their values.
        if (HeatingSystemType.NONE.equals(system) || system == HeatingSystemType.LOCAL) {
            getData().addElement("controlPerSpace", Boolean.FALSE);
            getData().addElement("variableStartTemp", Boolean.FALSE);
            getData().addElement("setInFrontOfGlazing", Boolean.FALSE);
            getData().addElement("setHeatingBillIndividual", Boolean.FALSE);
        } else if (system == HeatingSystemType.CENTRAL) {
            getData().addElement("setHeatingBillIndividual", Boolean.FALSE);
        }
    }

    @Override
    public void editCoolingTransportMedium(CoolingTransportMediumOption medium) throws ConstraintFailedException {
        // Cooling input is ignored in this variant. The base behaviour is deliberately skipped.
        return;
    }

    /**
     * Calculate the Generator efficiency for Heating.
     */
    @Override
    public Vector calculateGeneratorEfficiencyHeating() {
        genEffHeatingCalcChecker.checkRequiredInput(getData());
        // The SPF check always runs, but HEATPUMP_SPF is only extracted when the generator inputs
        // are also complete.
        SPFChecker.checkRequiredInput(getData());
        if (genEffHeatingCalcChecker.isComplete()) {
            //We are sure that the input data object for this API is the heatingSystemADTManager
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            genEffHeatingCalculator.calculate(heatingSystem);
            //The calculated number is extracted from the calculation results and added to this form's data map:
            getData().extractData(((EnergySectorEPW) heatingSystem.getParentEnergySector()).getResultsEPW(), CalculationOutput.GENERATOR_EFF_HEATING);
            if (SPFChecker.isComplete()) {
                getData().extractData(
                        ((EnergySectorEPW) heatingSystem.getParentEnergySector()).getResultsEPW(),
                        CalculationOutput.HEATPUMP_SPF);
            }
        } else {
            // On the incomplete path the four control figures are recalculated. Each one clears
            // its own output if its inputs are incomplete.
            getData().clear(CalculationOutput.GENERATOR_EFF_HEATING);
            getData().clear(CalculationOutput.HEATPUMP_SPF);
            calculate_f_theta();
            calculate_f_DELTAtheta();
            calculate_f_pumps();
            calculate_f_AHU();
        }
        return genEffHeatingCalcChecker.getIncompleteForms();
    }

    /**
     * Calculate the control figure for start up.
     */
    @Override
    public Vector calculate_f_theta() {
        startTemperatureChecker.checkRequiredInput(getData());
        if (startTemperatureChecker.isComplete()) {
            //We are sure that the input data object for this API is the heatingSystemADTManager
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            startTemperatureCalculator.calcualte(heatingSystem);
            //The calculated number is extracted from the calculation results and added to this form's data map:
            getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_THETA);
        } else {
            getData().clear(CalculationOutput.F_THETA);
        }
        return startTemperatureChecker.getIncompleteForms();
    }

    /**
     * Calculate the control figure for the low/no temperature gain effects.
     */
    @Override
    public Vector calculate_f_DELTAtheta() {

        //check the input
        temperatureGainChecker.checkRequiredInput(getData());
        //set the result in the data object
        if (temperatureGainChecker.isComplete()) {
            //We are sure that the input data object for this API is the heatingSystemADTManager
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            temperatureGainCalculator.calcualte(heatingSystem);
            //The calculated number is extracted from the calculation results and added to this form's data map:
            getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_DELTATHETA);
        } else {
            getData().clear(CalculationOutput.F_DELTATHETA);
        }
        return temperatureGainChecker.getIncompleteForms();
    }

    /**
     * Calculate the Control figure for sources of inefficiency other than
     * start-up.
     */
    @Override
    public Vector calculate_f_pumps() {
        pumpsECChecker.checkRequiredInput(getData());
        if (pumpsECChecker.isComplete()) {
            //We are sure that the input data object for this API is the heatingSystemADTManager
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            pumpsECCalculator.calcualte(heatingSystem);
            //The calculated number is extracted from the calculation results and added to this form's data map:
            getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_PUMPS);
        } else {
            getData().clear(CalculationOutput.F_PUMPS);
        }
        return pumpsECChecker.getIncompleteForms();
    }

    /**
     * Calculate the control figure for inefficiency due to the extracted
     * air flow rate.
     */
    @Override
    public Vector calculate_f_AHU() {
        airFlowChecker.checkRequiredInput(getData());
        if (airFlowChecker.isComplete()) {
            //We are sure that the input data object for this API is the heatingSystemADTManager
            HeatingSystem heatingSystem = adtmanager.getADTHeat();
            airFlowCalculator.calcualte(heatingSystem);
            //The calculated number is extracted from the calculation results and added to this form's data map:
            getData().extractData(heatingSystem.getParentEnergySector().getResultsES(), CalculationOutput.F_AHU);
        } else {
            getData().clear(CalculationOutput.F_AHU);
        }
        return airFlowChecker.getIncompleteForms();
    }

    /**
     * Carry out null implementation for the cooling part of the system.
     */
    @Override
    public void editCoolingGenerator(Object system) throws ConstraintFailedException {
        return;
    }

    @Override
    protected void doDestruct() {
        //should not do anything
    }
}
