/*
 * Backs an energy sector form of this variant: it adds numbered facades and spaces, stores the
 * construction type, and runs heating, cooling and overheating calculations. controlData must run
 * first, because it sets adtmanager, which every calculation reads. Heating goes through four
 * checked stages, from net demand up to the full chain, and clears the outputs of any stage it
 * cannot reach. Cooling and the excess-heat fine are single-step calculations, and both are gated
 * by the same net cooling demand checker.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.calculation.calculators.EECCooling_C_EPW;
import com.talmerex.epb.calculation.calculators.EEC_RH_C_EPW;
import com.talmerex.epb.calculation.calculators.GEDHeating_C_EPW;
import com.talmerex.epb.calculation.calculators.NEDHeatingCalculatorEPW;
import com.talmerex.epb.calculation.calculators.fines.FineOverheatingCalculator;
import com.talmerex.epb.checkers.EECHeatingChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDCoolingCalcCheckerEPW;
import com.talmerex.epb.checkers.NEDHeatingCalcCheckerEPW;
import com.talmerex.epb.checkers.NEmHeatSeciCheckerEPW;
import com.talmerex.epb.checkers.NStorNdistrHeatSeciMCheckerEPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SubFileFunction;

import java.util.Vector;

/**
 * Checkers and calculators are built once in the constructor and reused across calls.
 */
public class EnergySectorAPI_EPW extends EnergySectorAPI {

    private NEDHeatingCalcCheckerEPW nedHeatingCalcChecker;
    private NEDCoolingCalcCheckerEPW nedCoolingCalcChecker;
    private NEmHeatSeciCheckerEPW emissionEfficiencyCalcChecker;
    private NStorNdistrHeatSeciMCheckerEPW distributionAndStorageChecker;
    private EECHeatingChecker eecHeatingCalcChecker;

    private GEDHeating_C_EPW gedHeatingCalculatorEPW;
    private NEDHeatingCalculatorEPW nedHeatingCalculatorEPW;
    private EECCooling_C_EPW eecCoolingCalculatorEPW;
    private EEC_RH_C_EPW eecHeatingCalculator;
    private FineOverheatingCalculator fineOverheatingCalculator;

    private EnergySectorADTManagerEPW adtmanager;

    public EnergySectorAPI_EPW() {

        nedHeatingCalcChecker = new NEDHeatingCalcCheckerEPW();
        nedCoolingCalcChecker = new NEDCoolingCalcCheckerEPW();
        emissionEfficiencyCalcChecker = new NEmHeatSeciCheckerEPW();
        distributionAndStorageChecker = new
            NStorNdistrHeatSeciMCheckerEPW();
        eecHeatingCalcChecker = new EECHeatingChecker();

        gedHeatingCalculatorEPW = new GEDHeating_C_EPW();
        nedHeatingCalculatorEPW = new NEDHeatingCalculatorEPW();
        eecCoolingCalculatorEPW = new EECCooling_C_EPW();
        eecHeatingCalculator = new EEC_RH_C_EPW();
        fineOverheatingCalculator = new FineOverheatingCalculator();
    }

    @Override
    public FacadeForm addFacade(String name) throws
        ConstraintFailedException {
        int noOfFacades = this.getData().getNoOfElements("facades") + 1;
        name = name + noOfFacades;
        // The facade gets this form as its parent; its name suffix is the facade count plus one,
        // so a third facade is named "Facade3".
        FacadeADTManagerEPW facade = new FacadeADTManagerEPW(name, this.getData());
        this.getData().addElement("facades", facade);
        return facade;

    }

    @Override
    public SpaceForm addSpace(String name) throws
        ConstraintFailedException {
        // Numbers the space the same way as facades, then adds it to "spaces" before looking at
        // its ancestors.
        int noOfSpaces = this.getData().getNoOfElements("spaces") + 1;

        name = name + noOfSpaces;
        SpaceForm space = createSpace(name,  this.getData());

        this.getData().addElement("spaces", space);

        //For default Function: Residential in case spaces are added to Residential SubFile era
        Form ventilationzone = (Form) this.getData().getElement(
            "parent");
        Form volume = (Form) ventilationzone.getElement("parent");
        Form claim = (Form) volume.getElement("parent");
        // Any destination other than RESIDENCE_OFFICE makes the space residential. For
        // RESIDENCE_OFFICE the function is not set here.
        if (claim.getElement("destination") != SubFileFunction.RESIDENCE_OFFICE) {
            space.addElement("setFunction", SpaceFunction.RESIDENTIAL);
        }

        space.addElement("code", spaceUtility.generateNewSpaceCode());
        addSpaceToDAO(space);
        return space;
    }

    /**
     * Only stores the construction type option on this form; no other form is changed.
     */
    public void editConstructionType(ConstructionTypeOption choise) throws
        ConstraintFailedException {
        getData().addElement("constructionType", choise);

    }

    /**
     * The form must be an EnergySectorADTManagerEPW. That manager is registered both on the form
     * and on its heating and cooling system child, so the child must be a
     * HeatingAndCoolingSystemADTManagerEPW.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        this.adtmanager = (EnergySectorADTManagerEPW) data;
        data.register(this.adtmanager);
        ( (HeatingAndCoolingSystemADTManagerEPW) data.getElement("heatingandcoolingsystem")).register(
            this.adtmanager);
    }

    // EEC - Heating
    @Override
    public Vector calculateEECHeating() {
        // Heating stages are, in order: net demand, then emission efficiency together with
        // distribution and storage, then the EEC check. The deepest stage whose input is complete
        // decides which calculator runs.
        EnergySectorEPW energySector = adtmanager.getADT();
        Vector incompleteForms = new Vector();

        nedHeatingCalcChecker.checkRequiredInput(this.getData());
        if (nedHeatingCalcChecker.isComplete()) {
            // Both efficiency checkers run on the heating and cooling system child form, and both
            // must report complete before the EEC stage is tried.
            emissionEfficiencyCalcChecker.checkRequiredInput((Form) this.
                getData().getElement("heatingandcoolingsystem"));
            distributionAndStorageChecker.checkRequiredInput((Form) this.getData().
                getElement("heatingandcoolingsystem"));
            if (emissionEfficiencyCalcChecker.isComplete() &
                distributionAndStorageChecker.isComplete()) {
                eecHeatingCalcChecker.checkRequiredInput(this.getData());
                if (eecHeatingCalcChecker.isComplete()) {
                        eecHeatingCalculator.calculate(energySector);

                        this.getData().extractData(energySector.getResultsEPW(),CalculationOutput.EEC_HEATING);
                        this.getData().extractData(energySector.getResultsEPW(),CalculationOutput.GED_HEATING);
                        this.getData().extractData(energySector.getResultsEPW(),CalculationOutput.NED_HEATING);
                        Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
                        hnc.extractData(energySector.getResultsEPW(),CalculationOutput.GENERATOR_EFF_HEATING);
                        hnc.extractData(energySector.getResultsEPW(),CalculationOutput.SYSTEM_EFF_HEATING);
                } else {
                        // EEC input is missing, so gross demand is computed. EEC and generator
                        // efficiency are cleared while system efficiency is still extracted.
                        gedHeatingCalculatorEPW.calculate(energySector);
                        getData().extractData(energySector.getResultsEPW(),CalculationOutput.GED_HEATING);
                        getData().extractData(energySector.getResultsEPW(),CalculationOutput.NED_HEATING);
                        getData().clear(CalculationOutput.EEC_HEATING);
                        Form hnc = (Form) getData().getElement("heatingandcoolingsystem");
                        hnc.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                        hnc.extractData(energySector.getResultsEPW(),CalculationOutput.SYSTEM_EFF_HEATING);
               }
            } else {

                // Efficiency input is missing, so only net demand runs and every later output is
                // cleared.
                nedHeatingCalculatorEPW.calculate(energySector);
                getData().extractData(energySector.getResultsEPW(),CalculationOutput.NED_HEATING);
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
        // All four heating checkers' lists are merged into a new Vector.
        MissingInputChecker.merge(nedHeatingCalcChecker.getIncompleteForms(),
                                  incompleteForms);
        MissingInputChecker.merge(eecHeatingCalcChecker.getIncompleteForms(),
                                  incompleteForms);
        MissingInputChecker.merge(emissionEfficiencyCalcChecker.
                                  getIncompleteForms(), incompleteForms);
        MissingInputChecker.merge(distributionAndStorageChecker.
                                  getIncompleteForms(), incompleteForms);
        return incompleteForms;
    }

    /**
     * Always returns null, so callers receive no incomplete-form list from this method.
     */
    @Override
    public Vector calculate_Bt_tot() {
        return null;

    }

    // EEC - Cooling
    @Override
    public Vector calculateEECCooling() {
        // Cooling has a single stage: when the net cooling check passes, it writes only
        // EEC_COOLING_EPW and otherwise clears it.
        nedCoolingCalcChecker.checkRequiredInput(this.getData());
        if (nedCoolingCalcChecker.isComplete()) {
           EnergySectorEPW volume = adtmanager.getADT();
           eecCoolingCalculatorEPW.calculate(volume);
           this.getData().extractData(volume.getResultsEPW(),CalculationOutput.EEC_COOLING_EPW);
        }
        else
            this.getData().clear(CalculationOutput.EEC_COOLING_EPW);
        // Returns the checker's own list rather than a merged copy.
        return nedCoolingCalcChecker.getIncompleteForms();
    }

    /**
     * Uses the same net cooling demand check as calculateEECCooling, but runs the overheating fine
     * calculator and writes or clears Q_EXCESS.
     */
    public Vector calculate_Q_excess() {
        nedCoolingCalcChecker.checkRequiredInput(this.getData());
        if (nedCoolingCalcChecker.isComplete()) {
           EnergySectorEPW volume = adtmanager.getADT();
           fineOverheatingCalculator.calculate(volume);
           this.getData().extractData(volume.getResultsEPW(),CalculationOutput.Q_EXCESS);
        } else
           this.getData().clear(CalculationOutput.Q_EXCESS);
        return nedCoolingCalcChecker.getIncompleteForms();
    }
}
