/*
 * Drives the calculations of one EPW-type energy sector form and adds facades and spaces to it.
 * controlData must run first: it stores the form as the sector manager that calculations take
 * their ADT from, and registers it with the form and with the heating-and-cooling system child.
 * The heating calculation runs four checkers in a cascade to choose among three calculators, and
 * clears whichever outputs its tier cannot produce. Cooling EEC and Q excess each sit behind one
 * shared checker. Each calculate method returns the missing inputs it found.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.calculation.sector.EPWVolumeCalculator2;
import com.talmerex.epb.calculation.sector.EnergySectorEPWCalculator;
import com.talmerex.epb.calculation.EnergySectorEPWCalculator2;
import com.talmerex.epb.calculation.EpwVolumeCalculator;
import com.talmerex.epb.calculation.EpwCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.validation.EPW2HeatingSystemChecker;
import com.talmerex.epb.validation.EPWHeatingCoilChecker;
import com.talmerex.epb.validation.EPWHeatingSystemChecker;
import com.talmerex.epb.validation.EpwValidator;
import com.talmerex.epb.validation.FormValidator;
import com.talmerex.epb.validation.MissingInputChecker;

import java.util.Vector;

public class EnergySectorAPI_EPW extends BuildingConstructionAPI {
    
    /**
     * Null until controlData runs; every calculate method reads the sector ADT from it.
     */
    private EnergySectorADTManagerEPW energySectorADTManager;
    private FormValidator heatingDemandCheck;
    private EpwValidator heatingEECCheck;
    /**
     * Gates both calculateEECCooling and calculate_Q_excess, each of which calls check again
     * before reading it.
     */
    private EPW2HeatingSystemChecker coolingDemandCheck;
    private EPWHeatingSystemChecker heatingSystemCheck;
    private EPWHeatingCoilChecker heatingCoilCheck;
    private EnergySectorEPWCalculator2 heatingNoSystemCalculator;
    private EnergySectorEPWCalculator heatingEECCalculator;
    private EpwVolumeCalculator heatingFallbackCalculator;
    private EpwCalculator qExcessCalculator;
    private EPWVolumeCalculator2 coolingEECCalculator;

    public EnergySectorAPI_EPW() {
        heatingDemandCheck = new FormValidator();
        coolingDemandCheck = new EPW2HeatingSystemChecker();
        heatingSystemCheck = new EPWHeatingSystemChecker();
        heatingCoilCheck = new EPWHeatingCoilChecker();
        heatingEECCheck = new EpwValidator();
        heatingFallbackCalculator = new EpwVolumeCalculator();
        heatingNoSystemCalculator = new EnergySectorEPWCalculator2();
        coolingEECCalculator = new EPWVolumeCalculator2();
        heatingEECCalculator = new EnergySectorEPWCalculator();
        qExcessCalculator = new EpwCalculator();
    }

    public FacadeForm addFacade(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("facades") + 1;
        String facadeID = name + slot;
        // Unlike the EPU variant, the facade manager is given the form from getData() directly;
        // the ID is the name plus facade count plus one, e.g. "Facade1" for the first facade.
        FacadeForm facade = new FacadeADTManagerEPW(facadeID, getData());
        getData().addElement("facades", facade);
        return facade;
    }

    public SpaceForm addSpace(String name) throws ConstraintException {
        int slot = getData().getNoOfElements("spaces") + 1;
        String spaceID = name + slot;
        SpaceForm space;
        space = new SpaceADTManager(spaceID, getData());
        getData().addElement("spaces", space);
        // The sub file sits three parent levels above the energy sector
        Form root = (Form) ((Form) getData().getElement("parent")).getElement("parent");
        Form subFile = (Form) root.getElement("parent");
        // The destination is compared by reference: for a RESIDENCE_OFFICE sub file the new space
        // gets no function here, for every other destination it becomes residential.
        if (subFile.getElement("destination") != SubFileFunction.RESIDENCE_OFFICE) {
            space.addElement("setFunction", SpaceFunction.RESIDENTIAL);
        }
        return space;
    }

    public void editConstructionType(ConstructionTypeOption constructionType) throws ConstraintException {
        // Only stores the option; no result is recalculated or cleared here.
        getData().addElement("constructionType", constructionType);
    }

    public void controlData(Form data) {
        super.controlData(data);
        // The cast requires data to be an EnergySectorADTManagerEPW. The sector manager is then
        // registered with the form itself and with its heating-and-cooling system child, which
        // must be a HeatingAndCoolingSystemADTManagerEPW.
        energySectorADTManager = (EnergySectorADTManagerEPW) data;
        data.register(energySectorADTManager);
        ((HeatingAndCoolingSystemADTManagerEPW) data.getElement("heatingandcoolingsystem")).register(energySectorADTManager);
    }

    /**
     * Three tiers after the demand check: if demand is incomplete, all five heating outputs are
     * cleared; if the system or coil check fails, only NED is computed; if both pass but the EEC
     * check fails, GED, NED and system efficiency are computed; if all pass, every output is
     * computed. Sector results go to the sector form and efficiencies to the heating-and-cooling
     * system form.
     */
    public java.util.Vector calculateEECHeating() {
        EnergySectorEPW energySectorEPW = energySectorADTManager.getADT();
        java.util.Vector missingInputs = new java.util.Vector();
        heatingDemandCheck.check(getData());
        if (heatingDemandCheck.isComplete()) {
            heatingSystemCheck.check((Form) getData().getElement("heatingandcoolingsystem"));
            heatingCoilCheck.check((Form) getData().getElement("heatingandcoolingsystem"));
            // Both checkers have already run on the system form; the non-short-circuit & reads
            // both flags, and this tier needs both complete.
            if (heatingSystemCheck.isComplete() & heatingCoilCheck.isComplete()) {
                heatingEECCheck.check(getData());
                if (heatingEECCheck.isComplete()) {
                    // Full tier: the calculator fills every heating result in the sector ADT
                    // before they are copied.
                    heatingEECCalculator.calculateSector(energySectorEPW);
                    getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.EEC_HEATING);
                    getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.GED_HEATING);
                    getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.NED_HEATING);
                    Form heatingCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                    heatingCoolingSystemForm.extractData(energySectorEPW.getResultsEPW(), CalculationOutput.GENERATOR_EFF_HEATING);
                    heatingCoolingSystemForm.extractData(energySectorEPW.getResultsEPW(), CalculationOutput.SYSTEM_EFF_HEATING);
                } else {
                    heatingFallbackCalculator.processSector(energySectorEPW);
                    getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.GED_HEATING);
                    getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.NED_HEATING);
                    getData().clear(CalculationOutput.EEC_HEATING);
                    Form heatingCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                    heatingCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                    heatingCoolingSystemForm.extractData(energySectorEPW.getResultsEPW(), CalculationOutput.SYSTEM_EFF_HEATING);
                }
            } else {
                // Fallback when system or coil input is incomplete: only NED is computed and the
                // rest is cleared.
                heatingNoSystemCalculator.calculateEnergySectorEPW(energySectorEPW);
                getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.NED_HEATING);
                getData().clear(CalculationOutput.GED_HEATING);
                getData().clear(CalculationOutput.EEC_HEATING);
                Form heatingCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
                heatingCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_HEATING);
                heatingCoolingSystemForm.clear(CalculationOutput.SYSTEM_EFF_HEATING);
            }
        } else {
            getData().clear(CalculationOutput.NED_HEATING);
            getData().clear(CalculationOutput.GED_HEATING);
            getData().clear(CalculationOutput.EEC_HEATING);
            Form heatingCoolingSystemForm = (Form) getData().getElement("heatingandcoolingsystem");
            heatingCoolingSystemForm.clear(CalculationOutput.GENERATOR_EFF_HEATING);
            heatingCoolingSystemForm.clear(CalculationOutput.SYSTEM_EFF_HEATING);
        }
        // Four checker lists are merged without duplicates into a new vector; on a path that
        // stopped early, the later checkers were not re-checked in this call but are still merged.
        MissingInputChecker.mergeUnique(heatingDemandCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(heatingEECCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(heatingSystemCheck.getMissingInputs(), missingInputs);
        MissingInputChecker.mergeUnique(heatingCoilCheck.getMissingInputs(), missingInputs);
        return missingInputs;
    }

    /**
     * Only EEC_COOLING_EPW is produced, and only when coolingDemandCheck is complete; otherwise it
     * is cleared. The checker's own list is returned.
     */
    public java.util.Vector calculateEECCooling() {
        coolingDemandCheck.check(getData());
        if (coolingDemandCheck.isComplete()) {
            EnergySectorEPW energySectorEPW = energySectorADTManager.getADT();
            coolingEECCalculator.calculateEPWSector(energySectorEPW);
            getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.EEC_COOLING_EPW);
        } else {
            getData().clear(CalculationOutput.EEC_COOLING_EPW);
        }
        return coolingDemandCheck.getMissingInputs();
    }

    /**
     * Shares coolingDemandCheck with calculateEECCooling but uses a different calculator; on
     * success only Q_EXCESS is copied from the sector ADT.
     */
    public java.util.Vector calculate_Q_excess() {
        coolingDemandCheck.check(getData());
        if (coolingDemandCheck.isComplete()) {
            EnergySectorEPW energySectorEPW = energySectorADTManager.getADT();
            qExcessCalculator.calculateSector(energySectorEPW);
            getData().extractData(energySectorEPW.getResultsEPW(), CalculationOutput.Q_EXCESS);
        } else {
            getData().clear(CalculationOutput.Q_EXCESS);
        }
        return coolingDemandCheck.getMissingInputs();
    }
}
