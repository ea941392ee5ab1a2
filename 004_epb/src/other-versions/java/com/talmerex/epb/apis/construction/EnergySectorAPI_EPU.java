/*
 * Drives the calculations of one EPU-type energy sector form and builds its child facades, floor
 * constructions and spaces. controlData binds the API to a form that is also its ADT manager. It
 * must run before the add and calculate methods, because they pass that manager to new children or
 * read the sector ADT from it. Each calculate method runs checkers on the form and picks a
 * calculator by how far the checks get. It copies the chosen results from the sector ADT into the
 * sector form and the heating-and-cooling system form, clears outputs it cannot compute, and
 * returns the missing inputs. Checkers and calculators are fields reused across calls.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.FloorConstructionADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPU;
import com.talmerex.epb.calculation.EPUCalculator;
import com.talmerex.epb.calculation.EPUVolumeSectorCalculator;
import com.talmerex.epb.calculation.sector.EnergySectorEPU2Calculator;
import com.talmerex.epb.calculation.EnergySectorEPUCalculator;
import com.talmerex.epb.calculation.sector.EnergySectorEPUCoolingCalculator;
import com.talmerex.epb.calculation.FloorProcessor;
import com.talmerex.epb.calculation.VentilationEPUCalculator;
import com.talmerex.epb.calculation.ZoneSectorProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.validation.CoolingSystemChecker;
import com.talmerex.epb.validation.EPUHeatingSystemChecker;
import com.talmerex.epb.validation.EPUHeatingSystemGeneratorCheck;
import com.talmerex.epb.validation.EPUValidator;
import com.talmerex.epb.validation.EPUVolumeChecker;
import com.talmerex.epb.validation.EnergySectorValidator;
import com.talmerex.epb.validation.HeatingAndCoolingSystemChecker;
import com.talmerex.epb.validation.MissingInputChecker;

import java.util.Vector;

public class EnergySectorAPI_EPU extends BuildingConstructionAPI {

    private FloorProcessor thermalCapacityCalculator;
    private ZoneSectorProcessor heatingFallbackCalculator;
    private EPUVolumeSectorCalculator coolingEECFallbackCalculator;
    private EnergySectorEPUCalculator coolingDemandCalculator;
    private EnergySectorEPU2Calculator heatingEECFallbackCalculator;
    private VentilationEPUCalculator heatingEECCalculator;
    private EnergySectorEPUCoolingCalculator coolingEECCalculator;
    private EPUValidator thermalCapacityCheck = new EPUValidator();
    private EPUHeatingSystemChecker coolingDemandCheck = new EPUHeatingSystemChecker();
    private EnergySectorValidator heatingDemandCheck = new EnergySectorValidator();
    private EPUHeatingSystemGeneratorCheck heatingSystemCheck;
    /**
     * Shared by calculateEECCooling and calculateEECHeating; when either method stops at its
     * demand check, it still merges this checker's missing inputs without calling check on it
     * first.
     */
    private HeatingAndCoolingSystemChecker heatingAndCoolingSystemCheck;
    private CoolingSystemChecker coolingSystemCheck;
    private EPUVolumeChecker workLightCheck = new EPUVolumeChecker();
    /**
     * Null until controlData runs; the add methods hand it to new child managers and the calculate
     * methods take the sector ADT from it, so both depend on controlData having been called.
     */
    private EnergySectorADTManagerEPU energySectorADTManager;

    public EnergySectorAPI_EPU() {
        thermalCapacityCalculator = new FloorProcessor();
        heatingEECCalculator = new VentilationEPUCalculator();
        heatingFallbackCalculator = new ZoneSectorProcessor();
        heatingEECFallbackCalculator = new EnergySectorEPU2Calculator();
        coolingEECFallbackCalculator = new EPUVolumeSectorCalculator();
        coolingDemandCalculator = new EnergySectorEPUCalculator();
        coolingEECCalculator = new EnergySectorEPUCoolingCalculator();
        heatingAndCoolingSystemCheck = new HeatingAndCoolingSystemChecker();
        coolingSystemCheck = new CoolingSystemChecker();
        heatingSystemCheck = new EPUHeatingSystemGeneratorCheck();
    }

    /**
     * The ID is the name plus one more than the current number of facades: with two facades
     * present, addFacade("Facade") yields "Facade3". The manager is created before it is appended
     * to the facades list.
     */
    public FacadeForm addFacade(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("facades") + 1;
        String facadeID = name + slot;
        FacadeForm facade = new FacadeADTManagerEPU(facadeID, energySectorADTManager);
        getData().addElement("facades", facade);
        return facade;
    }

    /**
     * Same ID scheme over the floorconstructs list, e.g. one existing entry and name "Floor" gives
     * "Floor2".
     */
    public FloorConstructionADTManagerEPU addFloorConstruction(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("floorconstructs") + 1;
        String floorConstructionID = name + slot;
        FloorConstructionADTManagerEPU floorconstruction = new FloorConstructionADTManagerEPU(floorConstructionID, energySectorADTManager);
        getData().addElement("floorconstructs", floorconstruction);
        return floorconstruction;
    }

    public SpaceForm addSpace(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("spaces") + 1;
        String spaceID = name + slot;
        SpaceForm space = new SpaceADTManager(spaceID, energySectorADTManager);
        getData().addElement("spaces", space);
        // New spaces start as non-residential; the function is set only after the space is in the
        // spaces list.
        space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
        return space;
    }

    /**
     * Stores the auxiliary ventilation method, then keeps the enclosing volume's set of detailed
     * energy sectors in line with it: REAL adds this sector, any other value removes it.
     */
    public void editAuxVentilationCalculationMethod(AuxVentilationCalculation auxVentilationCalculation) throws ConstraintException {
        getData().addElement("setVentilationCalcTypeCharacteristic", auxVentilationCalculation);
        // The volume form is the parent of this form's parent; when it is null the option is
        // stored but no volume is updated.
        Form volumeForm = getData().getParent().getParent();
        if (volumeForm != null) {
            // A fresh EPUVolumeAPI is bound to the volume form only for this update, and getData()
            // is cast to EnergySectorFormEPU, so the bound form must implement that type.
            EPUVolumeAPI epuVolumeAPI = new EPUVolumeAPI();
            epuVolumeAPI.controlData(volumeForm);
            if (auxVentilationCalculation == AuxVentilationCalculation.REAL) {
                epuVolumeAPI.addDetailedEnergySector((EnergySectorFormEPU) getData());
            } else {
                epuVolumeAPI.removeDetailedEnergySector((EnergySectorFormEPU) getData());
            }
        }
    }

    /**
     * Only when the checker reports no missing inputs is the sector ADT processed and the thermal
     * capacity result copied into the form; the returned vector is the checker's own list, empty
     * on success.
     */
    public java.util.Vector calculateEffectiveThermalCapacity() {
        thermalCapacityCheck.check(getData());
        if (thermalCapacityCheck.getMissingInputs().isEmpty()) {
            EnergySectorEPU energySectorEPU = energySectorADTManager.getADT();
            thermalCapacityCalculator.processSector(energySectorEPU);
            getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.THERMAL_CAPPACITY);
        } else {
            // Clearing keeps a result from an earlier run from standing next to inputs that are
            // now incomplete.
            getData().clear(CalculationOutput.THERMAL_CAPPACITY);
        }
        return thermalCapacityCheck.getMissingInputs();
    }

    /**
     * Three checks form a cascade that decides how many cooling outputs are produced: a failed
     * demand check clears all five outputs; an incomplete system form gives NED only; a complete
     * system form with a failed cooling system check gives GED, NED and system efficiency; all
     * three passing gives EEC, GED, NED and both efficiencies. Outputs a tier does not produce are
     * cleared.
     */
    public java.util.Vector calculateEECCooling() {
        EnergySectorEPU energySectorEPU = energySectorADTManager.getADT();
        java.util.Vector missingInputs = new java.util.Vector();
        coolingDemandCheck.check(getData());
        if (coolingDemandCheck.isComplete()) {
            // The heating-and-cooling system is checked as its own child form, not as part of the
            // sector form.
            heatingAndCoolingSystemCheck.check((Form) getData().getElement("heatingandcoolingsystem"));
            if (heatingAndCoolingSystemCheck.isComplete()) {
                coolingSystemCheck.check(getData());
                if (coolingSystemCheck.isComplete()) {
                    // Results land in two places: EEC, GED and NED on the sector form, the
                    // generator and system efficiencies on the heating-and-cooling system form.
                    coolingEECCalculator.processSector(energySectorEPU);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.EEC_COOLING);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.GED_COOLING);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.NED_COOLING);
                    Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                    heatingAndCoolingSystemForm.extractData(energySectorEPU.getResultsEPU(), CalculationOutput.GENERATOR_EFF_COOLING);
                    heatingAndCoolingSystemForm.extractData(energySectorEPU.getResultsEPU(), CalculationOutput.SYSTEM_EFF_COOLING);
                } else {
                    // Without a complete cooling system only demand values and system efficiency
                    // are computed; EEC and generator efficiency are cleared.
                    coolingDemandCalculator.calculateEnergySectorUnit(energySectorEPU);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.GED_COOLING);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.NED_COOLING);
                    getData().clear(CalculationOutput.EEC_COOLING);
                    Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                    heatingAndCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_COOLING);
                    heatingAndCoolingSystemForm.extractData(energySectorEPU.getResultsEPU(), CalculationOutput.SYSTEM_EFF_COOLING);
                }
            } else {
                // Fallback for an incomplete system form: only NED is computed and every
                // system-dependent output is cleared.
                coolingEECFallbackCalculator.calculateEnergySector(energySectorEPU);
                getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.NED_COOLING);
                getData().clear(CalculationOutput.GED_COOLING);
                getData().clear(CalculationOutput.EEC_COOLING);
                Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                heatingAndCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_COOLING);
                heatingAndCoolingSystemForm.clear(CalculationOutput.SYSTEM_EFF_COOLING);
            }
        } else {
            getData().clear(CalculationOutput.NED_COOLING);
            getData().clear(CalculationOutput.GED_COOLING);
            getData().clear(CalculationOutput.EEC_COOLING);
            Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
            heatingAndCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_COOLING);
            heatingAndCoolingSystemForm.clear(CalculationOutput.SYSTEM_EFF_COOLING);
        }
        // The lists of all three checkers are merged without duplicates into a fresh vector, even
        // when a failed earlier check meant a later checker was not run in this call.
        MissingInputChecker.mergeUnique(coolingDemandCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(heatingAndCoolingSystemCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(coolingSystemCheck.getMissingInputs(), missingInputs);
        return missingInputs;
    }

    /**
     * Same three-tier cascade as calculateEECCooling for the heating outputs, with
     * heatingDemandCheck and heatingSystemCheck in the demand and system roles and a separate
     * calculator per tier; the heating-and-cooling system checker is the same shared instance.
     */
    public java.util.Vector calculateEECHeating() {
        EnergySectorEPU energySectorEPU = energySectorADTManager.getADT();
        java.util.Vector missingInputs = new java.util.Vector();
        heatingDemandCheck.check(getData());
        if (heatingDemandCheck.isComplete()) {
            heatingAndCoolingSystemCheck.check((Form) getData().getElement("heatingandcoolingsystem"));
            if (heatingAndCoolingSystemCheck.isComplete()) {
                heatingSystemCheck.check(getData());
                if (heatingSystemCheck.isComplete()) {
                    // Full tier: calculateEPUSector fills every heating result in the sector ADT
                    // before they are copied out.
                    heatingEECCalculator.calculateEPUSector(energySectorEPU);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.EEC_HEATING);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.GED_HEATING);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.NED_HEATING);
                    Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                    heatingAndCoolingSystemForm.extractData(energySectorEPU.getResultsEPU(), CalculationOutput.GENERATOR_EFF_HEATING);
                    heatingAndCoolingSystemForm.extractData(energySectorEPU.getResultsEPU(), CalculationOutput.SYSTEM_EFF_HEATING);
                } else {
                    heatingFallbackCalculator.processSector(energySectorEPU);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.GED_HEATING);
                    getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.NED_HEATING);
                    getData().clear(CalculationOutput.EEC_HEATING);
                    Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                    heatingAndCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                    heatingAndCoolingSystemForm.extractData(energySectorEPU.getResultsEPU(), CalculationOutput.SYSTEM_EFF_HEATING);
                }
            } else {
                heatingEECFallbackCalculator.calculateEnergySector(energySectorEPU);
                getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.NED_HEATING);
                getData().clear(CalculationOutput.GED_HEATING);
                getData().clear(CalculationOutput.EEC_HEATING);
                Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                heatingAndCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                heatingAndCoolingSystemForm.clear(CalculationOutput.SYSTEM_EFF_HEATING);
            }
        } else {
            getData().clear(CalculationOutput.NED_HEATING);
            getData().clear(CalculationOutput.GED_HEATING);
            getData().clear(CalculationOutput.EEC_HEATING);
            Form heatingAndCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
            heatingAndCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_HEATING);
            heatingAndCoolingSystemForm.clear(CalculationOutput.SYSTEM_EFF_HEATING);
        }
        MissingInputChecker.mergeUnique(heatingDemandCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(heatingAndCoolingSystemCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(heatingSystemCheck.getMissingInputs(), missingInputs);
        return missingInputs;
    }

    /**
     * Gated like the thermal capacity method but on isComplete; on success only W_LIGHT_SECI is
     * copied, otherwise it is cleared.
     */
    public java.util.Vector calculate_W_light() {
        workLightCheck.check(getData());
        if (workLightCheck.isComplete()) {
            EnergySectorEPU energySectorEPU = energySectorADTManager.getADT();
            // A new EPUCalculator is created on each call rather than kept in a field.
            new EPUCalculator().calculateSector(energySectorEPU);
            getData().extractData(energySectorEPU.getResultsEPU(), CalculationOutput.W_LIGHT_SECI);
        } else {
            getData().clear(CalculationOutput.W_LIGHT_SECI);
        }
        return workLightCheck.getMissingInputs();
    }

    /**
     * Precondition: data must be an EnergySectorADTManagerEPU and its heatingandcoolingsystem
     * element a HeatingAndCoolingSystemADTManagerEPU, or the casts throw ClassCastException. The
     * base binding runs first, then the sector form is stored as the manager and registered on
     * itself, and the system form is likewise registered on itself.
     */
    public void controlData(Form data) {
        super.controlData(data);
        energySectorADTManager = (EnergySectorADTManagerEPU) data;
        data.register(energySectorADTManager);
        Form heatingAndCoolingSystemForm = (Form) data.getElement("heatingandcoolingsystem");
        heatingAndCoolingSystemForm.register((HeatingAndCoolingSystemADTManagerEPU) heatingAndCoolingSystemForm);
    }

    /**
     * After the base class handles the value, an edit of setIsETCCalcDefault clears the
     * floorconstructs list, whether the new value is true or false.
     */
    public void editBooleanValue(Boolean value, String message) throws ConstraintException {
        super.editBooleanValue(value, message);
        if (message.equals("setIsETCCalcDefault")) {
            getData().clear("floorconstructs");
        }
    }
}
