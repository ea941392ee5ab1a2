/*
 * Runs the building-energy calculations for one volume and stores the results on the form that
 * represents it. Most public calculate methods follow one pattern. A gate object checks the form
 * from getData(). If the gate reports complete, the method casts adtManager's ADT, runs a
 * calculator that writes into the ADT, and copies the results into the form with extractData under
 * a CalculationOutput key. Otherwise it clears that key. They return the Vector of missing inputs.
 * Gates and calculators are fields built once and reused, so a gate's isComplete and
 * getMissingInputs reflect whichever check call on it ran last. adtManager is only set by
 * controlData, so that call (directly or through the name constructor) must come before any
 * calculation.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.AuxApparatusADTManager;
import com.talmerex.epb.adtmanagers.installation.SunCollectorADTManager;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.validation.AuxRequirementsVisitor;
import com.talmerex.epb.validation.EPWEnergySectorChecker;
import com.talmerex.epb.validation.EPWHeatingSystemChecker;
import com.talmerex.epb.checkers.EPWReferenceChecker;
import com.talmerex.epb.validation.EPWVolumeChecker;
import com.talmerex.epb.validation.EPWVolumeVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.PVPanelChecker;
import com.talmerex.epb.validation.TapSystemChecker;
import com.talmerex.epb.validation.VentilationFanValidator;
import com.talmerex.epb.validation.VolumeChecker;
import com.talmerex.epb.fuelcheck.HeatingSystemFuelVisitor;
import com.talmerex.epb.fuelcheck.HncElectricFuelVisitor;
import com.talmerex.epb.fuelcheck.PilotFlameFuelVisitor;
import com.talmerex.epb.fuelcheck.TapNodeFuelVisitor;
import com.talmerex.epb.checkers.installation.RequiredInputsCollector;
import com.talmerex.epb.calculation.volume.EPWTotalEnergyCalculator;
import com.talmerex.epb.calculation.volume.EPWVolumeCalculator;
import com.talmerex.epb.calculation.EpCalculator;
import com.talmerex.epb.calculation.EpwTseCalculator;
import com.talmerex.epb.calculation.volume.HeatingEnergyCalculator;
import com.talmerex.epb.calculation.volume.PumpEnergyCalculator;
import com.talmerex.epb.calculation.VentilationCalculator;
import com.talmerex.epb.calculation.VolumeCalculator;
import com.talmerex.epb.calculation.VolumeProcessor;
import com.talmerex.epb.volumes.water.WaterOutletCalculator;
import com.talmerex.epb.volumes.water.WaterPipeCalculator;
import com.talmerex.epb.volumes.water.WaterSealCalculator;
import com.talmerex.epb.volumes.water.WaterValveCalculator;
import com.talmerex.epb.volumes.water.WaterVolumeCalculator;
import com.talmerex.epb.calculation.volume.finance.cost.AuxCostCalculator;
import com.talmerex.epb.calculation.volume.finance.cost.CoolCostCalculator;
import com.talmerex.epb.calculation.volume.finance.cost.HeatCostCalculator;
import com.talmerex.epb.calculation.volume.finance.cost.WaterCostCalculator;
import com.talmerex.epb.volume.water.WaterIfStep;
import com.talmerex.epb.calculation.volume.levels.BtTotalCalculator;
import com.talmerex.epb.volume.calculation.CoveringVolumeCalculator;
import com.talmerex.epb.volume.calculation.EPWCalculator;
import com.talmerex.epb.tapwater.visitor.TapWaterCompositeProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.options.Fuel;

import java.util.Iterator;
import java.util.Vector;

/**
 * Class for the Volume Calculation.
 */
public class EPWVolumeAPI extends EPVolumeAPI {

    /**
     * Gate fields: check must run before isComplete or getMissingInputs is read, and several gates
     * are shared by more than one calculate method, so a later method's check replaces the state
     * an earlier one left.
     */
    private AuxRequirementsVisitor monthlyPumpEnergyGate =
            new AuxRequirementsVisitor();
    private VentilationFanValidator monthlyVentilationEnergyGate =
            new VentilationFanValidator();
    private EPWEnergySectorChecker heatingEnergyGate =
            new EPWEnergySectorChecker();
    private EPWHeatingSystemChecker coolingEnergyGate =
            new EPWHeatingSystemChecker();
    private TapSystemChecker tapwaterEnergyGate =
            new TapSystemChecker();
    private EPWVolumeVisitor auxEnergyGate =
            new EPWVolumeVisitor();
    private EPWVolumeChecker totalEnergyGate =
            new EPWVolumeChecker();
    private EPWReferenceChecker referenceEnergyGate =
            new EPWReferenceChecker();
    private VolumeChecker kLevelGate =
            new VolumeChecker();
    private RequiredInputsCollector effEnergyContributionGate =
            new RequiredInputsCollector();
    private PVPanelChecker pvEnergyGate =
            new PVPanelChecker();
    private HeatingSystemFuelVisitor heatingCostGate =
            new HeatingSystemFuelVisitor();
    private HncElectricFuelVisitor coolingCostGate =
            new HncElectricFuelVisitor();
    private PilotFlameFuelVisitor auxCostGate =
            new PilotFlameFuelVisitor();
    private TapNodeFuelVisitor waterCostGate =
            new TapNodeFuelVisitor();
    /**
     * Calculator fields: each writes its results into the volume ADT passed to it, and the calling
     * method copies those results into the form right afterwards.
     */
    private PumpEnergyCalculator monthlyPumpEnergyCalculator =
            new PumpEnergyCalculator();
    private VentilationCalculator monthlyVentilationEnergyCalculator =
            new VentilationCalculator();
    private HeatingEnergyCalculator heatingEnergyCalculator =
            new HeatingEnergyCalculator();
    private VolumeProcessor coolingEnergyCalculator =
            new VolumeProcessor();
    private TapWaterCompositeProcessor tapwaterEnergyCalculator =
            new TapWaterCompositeProcessor();
    private VolumeCalculator auxEnergyCalculator =
            new VolumeCalculator();
    private EPWVolumeCalculator referenceEnergyCalculator =
            new EPWVolumeCalculator();
    private BtTotalCalculator totalBtCalculator =
            new BtTotalCalculator();
    private EPWTotalEnergyCalculator totalEnergyCalculator =
            new EPWTotalEnergyCalculator();
    private CoveringVolumeCalculator kLevelCalculator =
            new CoveringVolumeCalculator();
    private EpwTseCalculator effContributionCalculator =
            new EpwTseCalculator();
    private EpCalculator pvEnergyCalculator =
            new EpCalculator();
    private WaterVolumeCalculator emissionAuxCalculator =
            new WaterVolumeCalculator();
    private WaterSealCalculator emissionCoolCalculator =
            new WaterSealCalculator();
    private WaterValveCalculator emissionHeatCalculator =
            new WaterValveCalculator();
    private WaterPipeCalculator emissionWaterCalculator =
            new WaterPipeCalculator();
    private HeatCostCalculator costHeatCalculator =
            new HeatCostCalculator();
    private CoolCostCalculator costCoolCalculator =
            new CoolCostCalculator();
    private AuxCostCalculator costAuxCalculator =
            new AuxCostCalculator();
    private WaterCostCalculator costWaterCalculator =
            new WaterCostCalculator();
    /**
     * Stays null after the no-argument constructor until controlData is called; every calculate
     * method that reads the ADT dereferences it.
     */
    private EPWVolumeADTManager adtManager;
    /**
     * Used only by calculate_Q_excess, and only once every energy sector reports no missing
     * inputs.
     */
    private EPWCalculator excessCalculator =
            new EPWCalculator();

    /**
     * Create an API of a VolumeADT.
     */
    public EPWVolumeAPI() {
    }

    /**
     * Builds a fresh manager for the given name with a null second argument, then routes it
     * through controlData so the same wiring applies as for a manager supplied from outside.
     */
    public EPWVolumeAPI(String name) throws ConstraintException {
        adtManager = new EPWVolumeADTManager(name, null);
        controlData(adtManager);
    }

    /**
     * Assigns the form whose ADT this API works on.
     */
    public void controlData(Form form) {
        // The base class is set up with the form first; the cast below then keeps a typed
        // reference for the EPW-specific calls, and throws ClassCastException for any form that is
        // not an EPWVolumeADTManager.
        super.controlData(form);
        adtManager = (EPWVolumeADTManager) form;
        adtManager.register(adtManager);
    }

    /**
     * Add a VentilationZone, named with the given prefix followed by its
     * sequence number.
     *
     * @throws ConstraintException
     */
    public VentilationZoneForm addVentilationZone(String name)
            throws ConstraintException {
        // The suffix is one more than the current zone count, e.g. with 2 zones and prefix "Zone"
        // the new zone is named "Zone3"; an empty list gives "Zone1".
        int no = getData().getNoOfElements("ventilationzones") + 1;
        name = name + no;
        VentilationZoneADTManagerEPW vent =
                new VentilationZoneADTManagerEPW(name, getData());
        getData().addElement("ventilationzones", vent);

        return vent;
    }

    /**
     * Returns a new API on every call, bound to the "tapwatersystem" element of the volume form;
     * the cast fails if that element is not a Form.
     */
    public TapSystemAPI getTapwaterSystemAPI() {
        TapSystemAPI api = new TapSystemAPI();
        api.controlData((Form) getData().
                getElement("tapwatersystem"));

        return api;
    }

    /**
     * Adds a sun collector. The ADTManager wrapping the ADT is added by using
     * the inner class SunCollectorData. The SunCollector form is then returned.
     */
    public SunCollectorForm addSunCollector() throws ConstraintException {
        // The object added to "suncollectors" is the same one returned, so edits made through the
        // returned form act on the stored entry.
        SunCollectorADTManager.SunCollectorData data =
                new SunCollectorADTManager.SunCollectorData(getData());
        getData().addElement("suncollectors", data);

        return data;
    }

    /**
     * Creates one ApparatusESConnectionForm per energy sector present at call time and adds them
     * to the new apparatus before it is stored; with no sectors the apparatus has no connections,
     * and sectors added later get none from this method. Each sector must be an
     * EnergySectorFormEPW or the cast fails.
     */
    public AuxApparatusForm addAuxApparatues() throws ConstraintException {
        AuxApparatusForm aux = new AuxApparatusADTManager(getData());

        for (Iterator i = ((Vector) getData().getElement("energysectors")).iterator();
                i.hasNext(); ) {
            Form form = (Form) i.next();

            Form conn = new ApparatusESConnectionForm(getData(), (
                    EnergySectorFormEPW) form);
            aux.addElement("esconnections", conn);
        }

        getData().addElement("auxapparatus", aux);

        return aux;
    }

    /**
     * Has no gate: it always calculates and always returns NO_MISSING_INPUT, whatever the state of
     * the inputs.
     */
    public Vector calculateAuxEnergyFlames() {
        EPWVolume ADT = (EPWVolume) adtManager.getADT();

        auxEnergyFlamesCalculator.calculate(ADT);

        getData().extractData(ADT.getResultsEPW(),
                CalculationOutput.AUX_ENERGY_FLAMES);

        return MissingInputChecker.NO_MISSING_INPUT;
    }

    /**
     * Same ungated shape as calculateAuxEnergyFlames, writing under TOTAL_FLAMES_ENERGY.
     */
    public Vector calculateMonthlyAuxEnergyFlames() {
        EPWVolume ADT = (EPWVolume) adtManager.getADT();

        monthlyAuxFlamesCalculator.calculate(ADT);

        getData().extractData(ADT.getResultsEPW(), CalculationOutput.TOTAL_FLAMES_ENERGY);

        return MissingInputChecker.NO_MISSING_INPUT;
    }

    /**
     * Calculates the monthly auxiliary ventilation energy when all required
     * inputs are present.
     */
    public Vector calculateMonthlyAuxVentilationEnergy() {
        // The check has to run first because isComplete and getMissingInputs read the state it
        // leaves; the else branch clears the key so a result from earlier inputs does not remain
        // visible.
        monthlyVentilationEnergyGate.check(getData());

        if (monthlyVentilationEnergyGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();

            monthlyVentilationEnergyCalculator.calculateVolume(ADT);

            getData().extractData(ADT.getResultsEPW(),
                    CalculationOutput.TOTAL_VENTILATION_ENERGY_EPW);
        } else {
            getData().clear(CalculationOutput.TOTAL_VENTILATION_ENERGY_EPW);
        }

        return monthlyVentilationEnergyGate.getMissingInputs();
    }

    /**
     * Same gate–calculate–extract-or-clear pattern as the ventilation method, for pump energy
     * under TOTAL_PUMP_ENERGY_EPW.
     */
    public Vector calculateMonthlyPumpEnergy() {
        monthlyPumpEnergyGate.check(getData());

        if (monthlyPumpEnergyGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();


            monthlyPumpEnergyCalculator.calculateVolume(ADT);
            getData().extractData(ADT.getResultsEPW(),
                    CalculationOutput.TOTAL_PUMP_ENERGY_EPW);
        } else {
            getData().clear(CalculationOutput.TOTAL_PUMP_ENERGY_EPW);
        }

        return monthlyPumpEnergyGate.getMissingInputs();
    }

    /**
     * Collects missing inputs from all seven gates before calculating, so the caller gets the full
     * list in one call. It then takes either the single total path or the per-part paths, never
     * both.
     */
    public Vector calculateE() {
        Vector missingInputs = new Vector();

        // Both keys are cleared up front because only some branches refill them: E_VALUES_EPW is
        // written only on the total path, and PEC_TAPWATER on the total path or when the tapwater
        // gate is complete.
        getData().clear(CalculationOutput.E_VALUES_EPW);

        getData().clear(CalculationOutput.PEC_TAPWATER);

        EPWVolume ADT = (EPWVolume) adtManager.getADT();

        // mergeUnique adds each gate's missing inputs into one list without duplicates, so an
        // input required by several gates is reported once.
        MissingInputChecker.mergeUnique(heatingEnergyGate.check(getData()),
                missingInputs);
        MissingInputChecker.mergeUnique(coolingEnergyGate.check(getData()),
                missingInputs);
        // Unlike the other gates, the tapwater gate checks the "tapwatersystem" sub-form rather
        // than the volume form itself.
        MissingInputChecker.mergeUnique(tapwaterEnergyGate.check(
                (Form) getData().getElement("tapwatersystem")),
                missingInputs);
        MissingInputChecker.mergeUnique(auxEnergyGate.check(getData()),
                missingInputs);
        MissingInputChecker.mergeUnique(totalEnergyGate.check(getData()), missingInputs);

        MissingInputChecker.mergeUnique(referenceEnergyGate.check(getData()),
                missingInputs);
        MissingInputChecker.mergeUnique(pvEnergyGate.check(getData()),
                missingInputs);

        // When the total gate is complete a single wet-volume calculation supplies both the E
        // values and the tapwater PEC, and the part calculations below are skipped.
        if (totalEnergyGate.isComplete()) {
            totalEnergyCalculator.calculateWetVolume(ADT);

            getData().
                    extractData(ADT.getResults(), CalculationOutput.E_VALUES_EPW);
            getData().
                    extractData(ADT.getTapWaterSystem().getResults(),
                    CalculationOutput.PEC_TAPWATER);
        } else {
            // Each part is calculated on its own whenever its gate is complete, so partial results
            // still appear. For example, with the heating gate complete and the total gate
            // incomplete, PEC_HEATING_EPW is filled while E_VALUES_EPW stays cleared.
            if (referenceEnergyGate.isComplete()) {
                referenceEnergyCalculator.calculateVolume(ADT);
                getData().
                        extractData(ADT.getResults(),
                        CalculationOutput.PEC_REFERENCE_EPW);
            }

            if (heatingEnergyGate.isComplete()) {
                heatingEnergyCalculator.calculateVolume(ADT);
                getData().
                        extractData(ADT.getResultsEPW(),
                        CalculationOutput.PEC_HEATING_EPW);
            }

            if (coolingEnergyGate.isComplete()) {
                coolingEnergyCalculator.process(ADT);
                getData().
                        extractData(ADT.getResultsEPW(),
                        CalculationOutput.PEC_COOLING_EPW);
            }

            if (auxEnergyGate.isComplete()) {
                auxEnergyCalculator.calculateVolume(ADT);
                getData().
                        extractData(ADT.getResultsEPW(),
                        CalculationOutput.PEC_AUX_ENERGY_EPW);
            }


            // Results are read from the tapwater system's own results rather than the volume's,
            // matching where the total path takes PEC_TAPWATER from.
            if (tapwaterEnergyGate.isComplete()) {
                tapwaterEnergyCalculator.processVolume(ADT);
                getData().
                        extractData(ADT.getTapWaterSystem().getResults(),
                        CalculationOutput.PEC_TAPWATER);
            }

            if (pvEnergyGate.isComplete()) {
                pvEnergyCalculator.calculate(ADT);
                getData().
                        extractData(ADT.getResults(), CalculationOutput.PEC_PV);
            }
        }

        // A list that still contains entries does not mean nothing was calculated; any part whose
        // gate was complete has already been extracted.
        return missingInputs;
    }

    /**
     * Extracts the volume's K level and, only when the volume belongs to a covering volume, the
     * covering volume's integrated results as well.
     */
    public Vector calculate_K() {
        kLevelGate.check(getData());

        if (kLevelGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            kLevelCalculator.calculateCovering(ADT);
            getData().
                    extractData(ADT.getResultsEPW(),
                    CalculationOutput.K_LEVEL);

            // The parent's integrated results are read after calculateCovering has run on this
            // volume.
            if (ADT.partOfACoveringVolume()) {
                getData().
                        extractData(ADT.getParentIntegratedKVolume().
                        getIntegratedKVolume().getResults(),
                        CalculationOutput.COVERING_K_VOLUME);
            }
        } else {
            getData().
                    clear(CalculationOutput.K_LEVEL);
        }

        return kLevelGate.getMissingInputs();
    }

    /**
     * On success the U-max data is extracted alongside FINE_U_MAX, and on failure both are
     * cleared, so the two stay in step.
     */
    public Vector calculate_UFine() {
        uFineGate.check(getData());

        if (uFineGate.isComplete()) {
            // Cast to the more general Volume type here, since only getResults is needed.
            Volume adt = (Volume) adtManager.getADT();

            uFineCalculator.calculate(adt);
            UMaxExtractor.extract(getData(), adt);

            getData().
                    extractData(adt.getResults(), CalculationOutput.FINE_U_MAX);
        } else {
            UMaxExtractor.clear(getData());
            getData().
                    clear(CalculationOutput.FINE_U_MAX);
        }

        return uFineGate.getMissingInputs();
    }

    /**
     * Calculates the effective energy contribution only when the gate is complete and the volume
     * has a TSE system. In every other case it resets "get_f_as_heat" to null instead.
     */
    public Vector calculateEffEnergyContribution() throws
            ConstraintException {
        effEnergyContributionGate.check(getData());

        // The single & evaluates both operands, so hasTSESystem is queried even when the gate is
        // incomplete.
        if (effEnergyContributionGate.isComplete() &
                ((EPWVolume) adtManager.getADT()).hasTSESystem()) {
            //if has TSESystem
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            effContributionCalculator.calculateTse(ADT);
            getData().
                    extractData(ADT.getTSESystem(),
                    CalculationOutput.EFF_ENERGYCONTRIBUTION);
        } else {
            getData().
                    addElement("get_f_as_heat", null, false);
        }


        // When the gate is complete but there is no TSE system, this list can be empty, so the
        // caller sees no missing input even though nothing was calculated.
        return effEnergyContributionGate.getMissingInputs();
    }

    /**
     * Runs after every boolean edit, whatever propertyName is, and keeps the thermal-sun-energy
     * related data consistent with the current flags.
     */
    public void editBooleanValue(Boolean value, String propertyName) throws
            ConstraintException {
        super.editBooleanValue(value, propertyName);

        // Both flags are read after the base edit, so they reflect the value just written.
        boolean hasThermalSunECnergy =
                getData().hasPropertySatisfied("thermalsunenergy");

        // Read before the reset below; that reset only happens when thermal sun energy is off, and
        // then the last condition is false anyway.
        boolean calculatedExternally = getData().hasPropertySatisfied("setCalculatedExternally");

        // Clears the stored f-as-heat value on every edit; the branches below may then set it
        // again.
        getData().
                addElement("get_f_as_heat", null);

        // Without thermal sun energy, everything tied to it is switched off: the
        // external-calculation flag, the TSE connection flag on each energy sector and each tap
        // node, and the sun collector list.
        if (!hasThermalSunECnergy) {
            getData().
                    addElement("setCalculatedExternally", Boolean.FALSE);
            for (Iterator i = getData().getIterator("energysectors");
                    i.hasNext(); ) {
                Form eSector = (Form) i.next();
                eSector.addElement("setConnectedToTSE", Boolean.FALSE);
            }

            for (Iterator i = getData().getIterator("tapnodes"); i.hasNext(); ) {
                Form eSector = (Form) i.next();
                eSector.addElement("setConnectedToTSE", Boolean.FALSE);
            }

            getData().clear("suncollectors");
        }



        // With thermal sun energy calculated externally, sun collectors are not kept and f-as-heat
        // is set to twelve zeros in place of a calculated value.
        if (hasThermalSunECnergy & calculatedExternally) {
            getData().clear("suncollectors");
            getData().addElement("get_f_as_heat", new double[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, false);
        }

    }

    /**
     * After the volume-level PV calculation, each PV panel is calculated through one reused
     * PVPanelAPI that is rebound to each panel in turn. The panels' missing inputs are added to
     * pvGate's list, so the returned list covers the panels as well.
     */
    public Vector calculate_E_pv() {
        pvGate.check(getData());

        if (pvGate.isComplete()) {
            EPWVolume adt = (EPWVolume) adtManager.getADT();
            pvEnergyCalculator.calculate(adt);
            getData().extractData(adt.getResultsEPW(), CalculationOutput.E_PV);

            Iterator i = getData().findCollectionIterator("pvpanels");
            PVPanelAPI api = new PVPanelAPI();
            while (i.hasNext()) {
                api.controlData((Form) i.next());
                Vector vec = api.calculate_W_pv();
                // Panel gaps are only reported; E_PV, already extracted above, stays in place even
                // when a panel has missing inputs.
                pvGate.addMissingInputs(vec);
            }
        } else {
            getData().clear(CalculationOutput.E_PV);
        }

        return pvGate.getMissingInputs();
    }

    /**
     * Runs the excess calculation of every energy sector and then, only if none reports missing
     * inputs, the volume-level excess calculation. Nothing is extracted or cleared here.
     */
    public Vector calculate_Q_excess() {
        //only epw

        Vector missingInputs = new Vector();
        // A single API instance is rebound to each sector in turn instead of creating one per
        // sector.
        EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
        Iterator i = getData().findCollectionIterator("energysectors");
        // addAll keeps duplicates, so an input missing in several sectors appears once per sector.
        while (i.hasNext()) {
            api.controlData((Form) i.next());
            Vector vec = api.calculate_Q_excess();
            missingInputs.addAll(vec);
        }

        // An empty sector list leaves the list empty, so the volume calculation still runs.
        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            excessCalculator.calculate(ADT);
        }

        return missingInputs;
    }

    /**
     * Runs all six emission parts even when an earlier one has gaps, so the merged list is
     * complete. The total is calculated only if no part reports a missing input.
     */
    public Vector calculate_emission_tot() {
        Vector missingInputs = new Vector();

        MissingInputChecker.mergeUnique(calculate_emission_heat(),
                missingInputs);
        MissingInputChecker.mergeUnique(calculate_emission_cool(),
                missingInputs);
        MissingInputChecker.mergeUnique(calculate_emission_aux(),
                missingInputs);
        MissingInputChecker.mergeUnique(calculate_emission_water(),
                missingInputs);
        MissingInputChecker.mergeUnique(calculate_emission_pv(),
                missingInputs);
        // calculate_emission_WKK returns an empty vector, so it never adds to the list.
        MissingInputChecker.mergeUnique(calculate_emission_WKK(),
                missingInputs);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            // A new calculator is created for each call rather than kept in a field like the part
            // calculators.
            WaterOutletCalculator volCalc = new WaterOutletCalculator();
            volCalc.calculate(ADT);

            getData().
                    extractData(ADT.getResults(),
                    CalculationOutput.EMISSION_TOT);
        } else {
            getData().
                    clear(CalculationOutput.EMISSION_TOT);
        }

        return missingInputs;
    }

    /**
     * Reuses heatingEnergyGate, the gate calculateE also uses, so calling this re-checks the form
     * and replaces the state that gate held.
     */
    public Vector calculate_emission_heat() {

        heatingEnergyGate.check(getData());

        if (heatingEnergyGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            emissionHeatCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(),
                    CalculationOutput.EMISSION_HEAT);
        } else {
            getData().
                    clear(CalculationOutput.EMISSION_HEAT);
        }

        return heatingEnergyGate.getMissingInputs();
    }

    /**
     * Shares coolingEnergyGate with calculateE in the same way.
     */
    public Vector calculate_emission_cool() {

        coolingEnergyGate.check(getData());

        if (coolingEnergyGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            emissionCoolCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(),
                    CalculationOutput.EMISSION_COOL);
        } else {
            getData().
                    clear(CalculationOutput.EMISSION_COOL);
        }

        return coolingEnergyGate.getMissingInputs();
    }

    /**
     * Shares auxEnergyGate with calculateE in the same way.
     */
    public Vector calculate_emission_aux() {

        auxEnergyGate.check(getData());

        if (auxEnergyGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            emissionAuxCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(), CalculationOutput.EMISSION_AUX);
        } else {
            getData().
                    clear(CalculationOutput.EMISSION_AUX);
        }

        return auxEnergyGate.getMissingInputs();
    }

    /**
     * Shares pvGate with calculate_E_pv; the ADT is cast only to EPVolume, which is all this
     * calculator is given.
     */
    public Vector calculate_emission_pv() {
        pvGate.check(getData());

        if (pvGate.isComplete()) {
            EPVolume adt = (EPVolume) adtManager.getADT();
            emissionPvCalculator.calculate(adt);
            getData().
                    extractData(adt.getResults(),
                    CalculationOutput.EMISSION_PV);
        } else {
            getData().
                    clear(CalculationOutput.EMISSION_PV);
        }

        return pvGate.getMissingInputs();
    }

    public Vector calculate_emission_WKK() {
        Vector missing = new Vector();


// TODO implement !!!

        return missing;
    }

    /**
     * Shares tapwaterEnergyGate with calculateE, but checks the volume form here, where calculateE
     * checks the "tapwatersystem" sub-form, so the gate's state differs depending on which method
     * ran last.
     */
    public Vector calculate_emission_water() {
        tapwaterEnergyGate.check(getData());

        if (tapwaterEnergyGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            emissionWaterCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(), CalculationOutput.EMISSION_WATER);
        } else {
            getData().
                    clear(CalculationOutput.EMISSION_WATER);
        }

        return tapwaterEnergyGate.getMissingInputs();
    }

    /**
     * Runs the fuel-factor calculation once per fuel, nine fuels in all, and merges their missing
     * inputs without duplicates. Each fuel is handled independently, so one incomplete fuel does
     * not stop the others.
     */
    public Vector calculate_f_euro() {
        Vector missingInputs = new Vector();

        MissingInputChecker.mergeUnique(calculateButaneEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculateCoalsEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculateGasoilEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculateNaturalGasEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculateLpgEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculatePropaneEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculatePvEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculateElectricityEuro(), missingInputs);
        MissingInputChecker.mergeUnique(calculateWoodEuro(), missingInputs);

        return missingInputs;
    }

    /**
     * The fuel-specific helpers below share this shape. A FuelForm for one fuel over the volume
     * form is checked with fuelGate. If nothing is missing, fEuroCalculator runs and its results
     * are extracted under that fuel's key; otherwise the key is cleared.
     */
    private Vector calculateWoodEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(), Fuel.WOOD);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            // The calculator receives only the ADT; the fuel chosen above decides which inputs are
            // checked and under which key the results land.
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_WOOD);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_WOOD);
        }

        return missingInputs;
    }

    /**
     * Electricity variant: writes F_EURO_ELECTRICITY.
     */
    private Vector calculateElectricityEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.ELECTRICITY);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_ELECTRICITY);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_ELECTRICITY);
        }

        return missingInputs;
    }

    /**
     * PV variant: writes F_EURO_PV.
     */
    private Vector calculatePvEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.PV);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_PV);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_PV);
        }

        return missingInputs;
    }

    /**
     * Propane variant: writes F_EURO_PROPANE.
     */
    private Vector calculatePropaneEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.PROPANE);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_PROPANE);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_PROPANE);
        }

        return missingInputs;
    }

    /**
     * LPG variant: writes F_EURO_LPG.
     */
    private Vector calculateLpgEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.LPG);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_LPG);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_LPG);
        }

        return missingInputs;
    }

    /**
     * Uses Fuel.GAS and writes F_EURO_NATURALGAS.
     */
    private Vector calculateNaturalGasEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.GAS);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_NATURALGAS);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_NATURALGAS);
        }

        return missingInputs;
    }

    /**
     * Uses Fuel.OIL and writes F_EURO_GASOIL.
     */
    private Vector calculateGasoilEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.OIL);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_GASOIL);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_GASOIL);
        }

        return missingInputs;
    }

    /**
     * Coals variant: writes F_EURO_COALS.
     */
    private Vector calculateCoalsEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.COALS);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_COALS);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_COALS);
        }

        return missingInputs;
    }

    /**
     * Butane variant: writes F_EURO_BUTANE.
     */
    private Vector calculateButaneEuro() {
        FuelForm fuelForm = new FuelForm(null, getData(),Fuel.BUTANE);

        Vector missingInputs = fuelGate.check(fuelForm);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            fEuroCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResultsEP(),
                    CalculationOutput.F_EURO_BUTANE);
        } else {
            getData().
                    clear(CalculationOutput.F_EURO_BUTANE);
        }

        return missingInputs;
    }

    /**
     * Calculates the fuel factors first, then each cost category, then the total cost, only if no
     * category reports missing inputs.
     */
    public Vector calculate_cost_tot() {
        Vector missingInputs = new Vector();
        // The fuel-factor results are written to the form, but its returned list is not merged, so
        // missing fuel inputs alone neither appear in the result nor clear COST_TOT.
        calculate_f_euro();


        MissingInputChecker.mergeUnique(calculate_cost_heat(), missingInputs);
        MissingInputChecker.mergeUnique(calculate_cost_cool(), missingInputs);
        MissingInputChecker.mergeUnique(calculate_cost_aux(), missingInputs);
        MissingInputChecker.mergeUnique(calculate_cost_water(), missingInputs);
        MissingInputChecker.mergeUnique(calculate_cost_PV(), missingInputs);
        // calculate_cost_WKK returns an empty vector, so it never adds to the list.
        MissingInputChecker.mergeUnique(calculate_cost_WKK(), missingInputs);

        if (missingInputs.isEmpty()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            // As with the emission total, a new calculator is created on each call.
            WaterIfStep volCalc = new WaterIfStep();
            volCalc.calculate(ADT);

            getData().
                    extractData(ADT.getResults(), CalculationOutput.COST_TOT);
        } else {
            getData().
                    clear(CalculationOutput.COST_TOT);
        }

        return missingInputs;
    }

    /**
     * The cost gates are separate from the energy gates, so cost checks do not change the state
     * seen by calculateE.
     */
    public Vector calculate_cost_heat() {
        heatingCostGate.check(getData());

        if (heatingCostGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            costHeatCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(), CalculationOutput.COST_HEAT);
        } else {
            getData().
                    clear(CalculationOutput.COST_HEAT);
        }

        return heatingCostGate.getMissingInputs();
    }

    /**
     * Same pattern for cooling cost under COST_COOL.
     */
    public Vector calculate_cost_cool() {

        coolingCostGate.check(getData());

        if (coolingCostGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            costCoolCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(), CalculationOutput.COST_COOL);
        } else {
            getData().
                    clear(CalculationOutput.COST_COOL);
        }

        return coolingCostGate.getMissingInputs();
    }

    /**
     * Same pattern for auxiliary cost under COST_AUX.
     */
    public Vector calculate_cost_aux() {
        auxCostGate.check(getData());

        if (auxCostGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            costAuxCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(), CalculationOutput.COST_AUX);
        } else {
            getData().
                    clear(CalculationOutput.COST_AUX);
        }

        return auxCostGate.getMissingInputs();
    }

    /**
     * Same pattern for water cost under COST_WATER.
     */
    public Vector calculate_cost_water() {

        waterCostGate.check(getData());

        if (waterCostGate.isComplete()) {
            EPWVolume ADT = (EPWVolume) adtManager.getADT();
            costWaterCalculator.calculate(ADT);
            getData().
                    extractData(ADT.getResults(),
                    CalculationOutput.COST_WATER);
        } else {
            getData().
                    clear(CalculationOutput.COST_WATER);
        }

        return waterCostGate.getMissingInputs();
    }

    /**
     * Only the EPVolume view of the ADT is needed for the PV cost calculation.
     */
    public Vector calculate_cost_PV() {
        costPvGate.check(getData());

        if (costPvGate.isComplete()) {
            EPVolume adt = (EPVolume) adtManager.getADT();
            costPvCalculator.calculate(adt);
            getData().
                    extractData(adt.getResults(),
                    CalculationOutput.COST_PV);
        } else {
            getData().
                    clear(CalculationOutput.COST_PV);
        }

        return costPvGate.getMissingInputs();
    }

    public Vector calculate_cost_WKK() {
        Vector missing = new Vector();


// TODO implement !!!

        return missing;
    }

    /**
     * Calculates Bt_vent.
     */
    public Vector calculate_Bt_vent() {
        // The ADT is fetched before the condition, so a null ADT leads to the clear branch instead
        // of a failed calculation; both sides of the single & are evaluated.
        btVentGate.check(getData());
        EPWVolume adt = (EPWVolume) adtManager.getADT();

        if (btVentGate.isComplete() & adt != null) {
            btVentCalculator.calculate(adt);
            // BtVentExtractor's data is extracted together with BT_VENT and cleared together with
            // it, keeping the two in step.
            BtVentExtractor.extract(getData());
            getData().
                    extractData(adt.getResults(),
                    CalculationOutput.BT_VENT);
        } else {
            BtVentExtractor.clear(getData());
            getData().
                    clear(CalculationOutput.BT_VENT);
        }

        return btVentGate.getMissingInputs();
    }

    /**
     * Recomputes every input of the total Bt in order: E values, K level, fine U, excess heat and
     * Bt_vent. Each step writes or clears its own outputs even when others fail.
     */
    public Vector calculate_Bt_tot() {
        // calculateE returns a fresh vector, so it can serve directly as the list the other
        // results are merged into.
        Vector missingInputs = calculateE();

        MissingInputChecker.mergeUnique(calculate_K(), missingInputs);
        MissingInputChecker.mergeUnique(calculate_UFine(), missingInputs);
        // calculate_Q_excess can report the same input once per sector, but mergeUnique adds each
        // to this list only once.
        MissingInputChecker.mergeUnique(calculate_Q_excess(), missingInputs);
        MissingInputChecker.mergeUnique(calculate_Bt_vent(), missingInputs);

        EPWVolume adt = (EPWVolume) adtManager.getADT();

        // The total runs only when every step reported nothing missing and the ADT exists;
        // otherwise BT_TOTAL is cleared so no total from older inputs remains.
        if (missingInputs.isEmpty() & adt != null) {
            totalBtCalculator.calculate(adt);
            getData().extractData(adt.getResults(),
                    CalculationOutput.BT_TOTAL);
        } else {
            getData().clear(CalculationOutput.BT_TOTAL);
        }

        return missingInputs;
    }

}
