/*
 * Backs one energy sector form: it adds numbered facades, floor constructions and spaces, and runs
 * staged energy calculations whose results are copied back into the form or cleared. controlData
 * must run first, because it sets adtmanager, which the add methods and every calculation read.
 * Each calculation runs its checkers on the form and picks the deepest stage whose input is
 * complete. It then runs that stage's calculator on the object returned by adtmanager.getADT(),
 * extracts that stage's outputs, clears the outputs of the stages it could not reach, and returns
 * the forms that lack input. Energy values go into this form, and efficiency values go into its
 * "heatingandcoolingsystem" child form.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.FloorConstructionADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.calculation.calculators.EECCoolingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.EECHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.EffectiveThermalCapacityCalculator;
import com.talmerex.epb.calculation.calculators.GEDCoolingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.GEDHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.NEDCoolingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.NEDHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.PEC_LIGHT_EPU;
import com.talmerex.epb.checkers.GeneratorEffCoolingCalcChecker;
import com.talmerex.epb.checkers.GeneratorEffHeatingCalcChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDCoolingCalcCheckerEPU;
import com.talmerex.epb.checkers.NEDHeatingCalcCheckerEPU;
import com.talmerex.epb.checkers.NSysHeatNSysCoolCheckerEPU;
import com.talmerex.epb.checkers.ThermalCapacityCalcChecker;
import com.talmerex.epb.checkers.WLightSeciChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Vector;

public class EnergySectorAPI_EPU extends EnergySectorAPI {

    /**
     * Calculators and checkers are built once in the constructor and reused on every call, so each
     * checker keeps the result of its last check until it is run again.
     */
    private EffectiveThermalCapacityCalculator effThermalCapacityCalculator;
    private EECHeatingCalculatorEPU eecHeatingCalculatorEPU;
    private GEDHeatingCalculatorEPU gedHeatingCalculatorEPU;
    private NEDHeatingCalculatorEPU nedHeatingCalculatorEPU;
    private NEDCoolingCalculatorEPU nedCoolingCalculatorEPU;
    private GEDCoolingCalculatorEPU gedCoolingCalculatorEPU;
    private EECCoolingCalculatorEPU eecCoolingCalculatorEPU;

    private ThermalCapacityCalcChecker thermalCapacityCalcChecker;
    private NEDCoolingCalcCheckerEPU nedCoolingCalcChecker;
    private NEDHeatingCalcCheckerEPU nedHeatingCalcChecker;
    /**
     * The system efficiency checker below is shared by the heating and cooling calculations.
     */
    private WLightSeciChecker W_light_seci_Checker;
    private NSysHeatNSysCoolCheckerEPU systemEfficiencyCalcChecker;
    private GeneratorEffCoolingCalcChecker generatorEfficiencyCoolingCalcChecker;
    private GeneratorEffHeatingCalcChecker generatorEfficiencyHeatingCalcChecker;

    /**
     * This is the controlled form itself, cast to its manager type in controlData, and it stays
     * null until then.
     */
    private EnergySectorADTManagerEPU adtmanager;

    /**
     * Creates every checker and calculator up front, while adtmanager is left for controlData to
     * set.
     */
    public EnergySectorAPI_EPU() {
        effThermalCapacityCalculator = new EffectiveThermalCapacityCalculator();
        thermalCapacityCalcChecker = new ThermalCapacityCalcChecker();

        nedCoolingCalcChecker = new NEDCoolingCalcCheckerEPU();
        nedHeatingCalcChecker = new NEDHeatingCalcCheckerEPU();
        W_light_seci_Checker = new WLightSeciChecker();

        eecHeatingCalculatorEPU = new EECHeatingCalculatorEPU();
        gedHeatingCalculatorEPU = new GEDHeatingCalculatorEPU();
        nedHeatingCalculatorEPU = new NEDHeatingCalculatorEPU();
        nedCoolingCalculatorEPU = new NEDCoolingCalculatorEPU();
        gedCoolingCalculatorEPU = new GEDCoolingCalculatorEPU();
        eecCoolingCalculatorEPU = new EECCoolingCalculatorEPU();

        systemEfficiencyCalcChecker = new NSysHeatNSysCoolCheckerEPU();
        generatorEfficiencyCoolingCalcChecker = new GeneratorEffCoolingCalcChecker();
        generatorEfficiencyHeatingCalcChecker = new GeneratorEffHeatingCalcChecker();
    }

    @Override
    public FacadeForm addFacade(String name) throws
        ConstraintFailedException {
        // The suffix is the current number of facades plus one, so a name of "Facade" with two
        // facades already present becomes "Facade3".
        int noOfFacades = this.getData().getNoOfElements("facades") + 1;
        name = name + noOfFacades;
        // The new facade takes adtmanager as its parent, which needs controlData to have run.
        FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtmanager);
        this.getData().addElement("facades", facade);
        return facade;

    }

    /**
     * Follows the same numbering as addFacade, counted over the "floorconstructs" list.
     */
    public FloorConstructionADTManagerEPU addFloorConstruction(String name) throws
        ConstraintFailedException {
        int noOfFloorConstructions = this.getData().getNoOfElements(
            "floorconstructs") + 1;
        name = name + noOfFloorConstructions;
        FloorConstructionADTManagerEPU floorConstruction = new
            FloorConstructionADTManagerEPU(name, adtmanager);
        this.getData().addElement("floorconstructs", floorConstruction);
        return floorConstruction;
    }

    @Override
    public SpaceForm addSpace(String name) throws ConstraintFailedException {
        // Spaces are numbered like facades, and a new space defaults to the non-residential
        // function.
        int noOfSpaces = this.getData().getNoOfElements("spaces") + 1;
        name = name + noOfSpaces;
        SpaceADTManager space = createSpace(name, adtmanager);
        this.getData().addElement("spaces", space);
        space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);

        // The space is added to the "spaces" list before its code is set and before it is handed
        // to addSpaceToDAO.
        space.addElement("code", spaceUtility.generateNewSpaceCode());
        addSpaceToDAO(space);
        return space;
    }

    /**
     * Stores the ventilation calculation choice and then keeps the grandparent volume form's list
     * of detailed sectors in step with it.
     */
    public void editAuxVentilationCalculationMethod(AuxVentilationCalculation
        choise) throws ConstraintFailedException {
        this.getData().addElement("setVentilationCalcTypeCharacteristic", choise);

// For adding the EnergySectorFormEPU in the corresponding List of EPUVolumeAPI, in case we switch from simplified to real method
        Form epuVolume = this.getData().getParent().
            getParent();
        // The grandparent may be absent, in which case only the choice is stored. A fresh
        // EPUVolumeAPI is pointed at the grandparent form so it can edit that form's list.
        if (epuVolume != null) {
            EPUVolumeAPI target = new EPUVolumeAPI();
            target.controlData(epuVolume);
            // Only REAL adds this form to the list; any other choice removes it, and the form must
            // be an EnergySectorFormEPU for the cast to succeed.
            if (choise == AuxVentilationCalculation.REAL) {
                target.addDetailedEnergySector( (EnergySectorFormEPU) this.getData());
            }
            else {
                target.removeDetailedEnergySector( (EnergySectorFormEPU) this.getData());
            }
        }

    }

    /**
     * Runs the thermal capacity check and then calculates only when no form is listed as
     * incomplete.
     */
    public Vector calculateEffectiveThermalCapacity() {
        thermalCapacityCalcChecker.checkRequiredInput(this.getData());
        if (thermalCapacityCalcChecker.getIncompleteForms().isEmpty()) {
            EnergySectorEPU energySector = adtmanager.getADT();
            effThermalCapacityCalculator.calculate(energySector);
            this.getData().extractData(energySector.getResultsEPU(),
                                       CalculationOutput.THERMAL_CAPPACITY);

        }
        else {
            // Clears the old result so that a value computed from earlier, complete input is not
            // left in the form.
            this.getData().clear(CalculationOutput.THERMAL_CAPPACITY);
        }
        return thermalCapacityCalcChecker.getIncompleteForms();
    }

    /**
     * Works in three stages, each gated by one checker: net demand, then system efficiency, then
     * generator efficiency. For example, if net demand and system efficiency are complete but
     * generator input is missing, the gross-demand calculator runs. GED and NED are then
     * extracted, EEC and generator efficiency are cleared, and system efficiency is extracted.
     */
    @Override
    public Vector calculateEECCooling() {

        EnergySectorEPU energySector = adtmanager.getADT();
        Vector incompleteForms = new Vector();

        nedCoolingCalcChecker.checkRequiredInput(getData());
        if (nedCoolingCalcChecker.isComplete()) {
    // System efficiency is checked on the heating and cooling system child form, not on this form.
    systemEfficiencyCalcChecker.checkRequiredInput(
        (Form) getData().getElement("heatingandcoolingsystem"));
      if (systemEfficiencyCalcChecker.isComplete()) {
           generatorEfficiencyCoolingCalcChecker.checkRequiredInput(this.getData());
           if (generatorEfficiencyCoolingCalcChecker.isComplete()) {
                   // This single calculation feeds all five outputs that follow, all read from the
                   // same results object.
                   eecCoolingCalculatorEPU.calculate(energySector);
                   this.getData().extractData(energySector.getResultsEPU(), CalculationOutput.EEC_COOLING);
                   this.getData().extractData(energySector.getResultsEPU(), CalculationOutput.GED_COOLING);
                   this.getData().extractData(energySector.getResultsEPU(), CalculationOutput.NED_COOLING);
                   Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
                   hnc.extractData(energySector.getResultsEPU(), CalculationOutput.GENERATOR_EFF_COOLING);
                   hnc.extractData(energySector.getResultsEPU(), CalculationOutput.SYSTEM_EFF_COOLING);
           }
           else {
              gedCoolingCalculatorEPU.calculate(energySector);

              getData().extractData(energySector.getResultsEPU(), CalculationOutput.GED_COOLING);
              getData().extractData(energySector.getResultsEPU(), CalculationOutput.NED_COOLING);
              getData().clear(CalculationOutput.EEC_COOLING);
              Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
              hnc.clear(CalculationOutput.GENERATOR_EFF_COOLING);
              hnc.extractData(energySector.getResultsEPU(), CalculationOutput.SYSTEM_EFF_COOLING);
            }
      } else {

              // Only net demand can be computed here, so every later-stage output in both forms is
              // cleared.
              nedCoolingCalculatorEPU.calculate(energySector);

              getData().extractData(energySector.getResultsEPU(), CalculationOutput.NED_COOLING);
              getData().clear(CalculationOutput.GED_COOLING);
              getData().clear(CalculationOutput.EEC_COOLING);
              Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
              hnc.clear(CalculationOutput.GENERATOR_EFF_COOLING);
              hnc.clear(CalculationOutput.SYSTEM_EFF_COOLING);

      }
    } else {

        // With no complete net demand input, no cooling output can be trusted, so all five are
        // cleared.
        getData().clear(CalculationOutput.NED_COOLING);
        getData().clear(CalculationOutput.GED_COOLING);
        getData().clear(CalculationOutput.EEC_COOLING);
        Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
        hnc.clear(CalculationOutput.GENERATOR_EFF_COOLING);
        hnc.clear(CalculationOutput.SYSTEM_EFF_COOLING);

}
    // The three checkers' lists are merged into a new Vector, and that Vector is returned.
    MissingInputChecker.merge(nedCoolingCalcChecker.getIncompleteForms(), incompleteForms);
    MissingInputChecker.merge(systemEfficiencyCalcChecker.getIncompleteForms(), incompleteForms);
    MissingInputChecker.merge(generatorEfficiencyCoolingCalcChecker.getIncompleteForms(), incompleteForms);

    return incompleteForms;
    }

    /**
     * Mirrors calculateEECCooling step for step, using the heating calculators, the heating
     * outputs and the heating generator checker.
     */
    @Override
    public Vector calculateEECHeating() {
        EnergySectorEPU energySector = adtmanager.getADT();
        Vector incompleteForms = new Vector();

        nedHeatingCalcChecker.checkRequiredInput(this.getData());
        if (nedHeatingCalcChecker.isComplete()) {
              // This is the same system efficiency checker that cooling uses, so each call re-runs
              // it before reading its result.
              systemEfficiencyCalcChecker.checkRequiredInput((Form) this.
            getData().getElement("heatingandcoolingsystem"));
              if (systemEfficiencyCalcChecker.isComplete()) {
                 generatorEfficiencyHeatingCalcChecker.checkRequiredInput(getData());
                 if (generatorEfficiencyHeatingCalcChecker.isComplete()) {
                   eecHeatingCalculatorEPU.calculate(energySector);
                   this.getData().extractData(energySector.getResultsEPU(),CalculationOutput.EEC_HEATING);
                   this.getData().extractData(energySector.getResultsEPU(),CalculationOutput.GED_HEATING);
                   this.getData().extractData(energySector.getResultsEPU(),CalculationOutput.NED_HEATING);
                   Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
                   hnc.extractData(energySector.getResultsEPU(),CalculationOutput.GENERATOR_EFF_HEATING);
                   hnc.extractData(energySector.getResultsEPU(),CalculationOutput.SYSTEM_EFF_HEATING);
                 }
                else {
                   // Generator input is missing, so gross demand is the deepest stage that runs.
                   gedHeatingCalculatorEPU.calculate(energySector);
                   getData().extractData(energySector.getResultsEPU(),CalculationOutput.GED_HEATING);
                   getData().extractData(energySector.getResultsEPU(),CalculationOutput.NED_HEATING);
                   getData().clear(CalculationOutput.EEC_HEATING);
                   Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
                   hnc.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                   hnc.extractData(energySector.getResultsEPU(),CalculationOutput.SYSTEM_EFF_HEATING);
                 }

              } else {
                    // System efficiency input is missing, so only net demand is computed and
                    // everything after it is cleared.
                    nedHeatingCalculatorEPU.calculate(energySector);
                    getData().extractData(energySector.getResultsEPU(),CalculationOutput.NED_HEATING);
                    getData().clear(CalculationOutput.GED_HEATING);
                    getData().clear(CalculationOutput.EEC_HEATING);
                    Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
                    hnc.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                    hnc.clear(CalculationOutput.SYSTEM_EFF_HEATING);
          }
        } else {
          // Net demand input is incomplete, so every heating output in both forms is cleared.
          getData().clear(CalculationOutput.NED_HEATING);
          getData().clear(CalculationOutput.GED_HEATING);
          getData().clear(CalculationOutput.EEC_HEATING);
          Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
          hnc.clear(CalculationOutput.GENERATOR_EFF_HEATING);
          hnc.clear(CalculationOutput.SYSTEM_EFF_HEATING);
     }
     // As in cooling, the three checkers' lists are merged into a new Vector.
     MissingInputChecker.merge(nedHeatingCalcChecker.getIncompleteForms(), incompleteForms);
     MissingInputChecker.merge(systemEfficiencyCalcChecker.getIncompleteForms(), incompleteForms);
     MissingInputChecker.merge(generatorEfficiencyHeatingCalcChecker.getIncompleteForms(), incompleteForms);

     return incompleteForms;
    }

    /**
     * Unlike the other calculations, this one creates a new lighting calculator on each call
     * instead of keeping one in a field.
     */
    public Vector calculate_W_light() {
      W_light_seci_Checker.checkRequiredInput(getData());
      if (W_light_seci_Checker.isComplete()) {
        EnergySectorEPU energySector = adtmanager.getADT();
        PEC_LIGHT_EPU pec_light = new PEC_LIGHT_EPU();
        pec_light.calculate(energySector);
        getData().extractData(energySector.getResultsEPU(),CalculationOutput.W_LIGHT_SECI);
      } else {
        getData().clear(CalculationOutput.W_LIGHT_SECI);
      }
      return W_light_seci_Checker.getIncompleteForms();
    }

    /**
     * Always returns null, so callers receive no incomplete-form list from this method.
     */
    @Override
    public Vector calculate_Bt_tot() {
      return null;
    }

    /**
     * Must run before any other method here, because it sets adtmanager. The form must actually be
     * an EnergySectorADTManagerEPU for the cast to succeed.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        this.adtmanager = (EnergySectorADTManagerEPU) data;
        data.register(this.adtmanager);
        // The heating and cooling child is cast to its manager type and registered with itself, so
        // it must be a HeatingAndCoolingSystemADTManagerEPU.
        Form heatingSystem = ( (Form)data.getElement("heatingandcoolingsystem"));
        heatingSystem.register((HeatingAndCoolingSystemADTManagerEPU) heatingSystem);
    }

    /**
     * The base class applies the edit first.
     */
    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        super.editBooleanValue(value, aspect);
        // Any change to "setIsETCCalcDefault", whether to true or false, empties the
        // "floorconstructs" list.
        if (aspect.equals("setIsETCCalcDefault")) {
          this.getData().clear("floorconstructs");
        }
    }

}
