/*
 * Runs the checks and calculations for an EPU volume and keeps its sub-collections linked:
 * ventilation zones, fans, detailed energy sectors and humidifiers. controlData binds the form,
 * which is also the EPUVolumeADTManager whose getADT gives the EPUVolume that every calculator
 * works on. Most calculate methods follow one path: a checker inspects the form, a complete check
 * runs a calculator on the EPUVolume and extracts its results into the form, and an incomplete
 * check clears those outputs instead. Each returns the collected missing input. The total methods
 * (calculate_emission_tot, calculate_cost_tot, calculate_Bt_tot) call the part methods first and
 * calculate the total only when the merged missing input is empty.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.calculation.adtcommunication.fines.MaxFines;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.AnualPumpEnergyCalculator;
import com.talmerex.epb.calculation.calculators.ECalculatorEPU;
import com.talmerex.epb.calculation.calculators.FansEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.MonthlyPumpEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.PECAuxEnergyCalculatorEPU;
import com.talmerex.epb.calculation.calculators.PECCoolingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.PECHeatingCalculatorEPU;
import com.talmerex.epb.calculation.calculators.PECReferenceValueCalculatorEPU;
import com.talmerex.epb.calculation.calculators.PEC_LIGHT_EPU;
import com.talmerex.epb.calculation.calculators.co2.epu.CO2_AUX_C_EPU;
import com.talmerex.epb.calculation.calculators.co2.epu.CO2_RC_C_EPU;
import com.talmerex.epb.calculation.calculators.co2.epu.CO2_RH_C_EPU;
import com.talmerex.epb.calculation.calculators.co2.epu.CO2_TOT_EPU;
import com.talmerex.epb.calculation.calculators.cost.epu.COST_AUX_C_EPU;
import com.talmerex.epb.calculation.calculators.cost.epu.COST_RC_C_EPU;
import com.talmerex.epb.calculation.calculators.cost.epu.COST_RH_C_EPU;
import com.talmerex.epb.calculation.calculators.cost.epu.COST_TOT_EPU;
import com.talmerex.epb.calculation.calculators.cost.epu.COST_f_euro_EPU;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.calculation.calculators.fines.TotalFineCalculatorEPU;
import com.talmerex.epb.calculation.calculators.qre.QreCalculatorEPU;
import com.talmerex.epb.checkers.FanPowerUsageChecker;
import com.talmerex.epb.checkers.KLevelChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.PECAuxEnergyCheckerEPU;
import com.talmerex.epb.checkers.PECCharacteristicValueCheckerEPU;
import com.talmerex.epb.checkers.PECCoolingCheckerEPU;
import com.talmerex.epb.checkers.PECHeatingCheckerEPU;
import com.talmerex.epb.checkers.PECReferenceValueCheckerEPU;
import com.talmerex.epb.checkers.WLightSeciChecker;
import com.talmerex.epb.checkers.WpumpsMCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.CAuxCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.CCoolCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.CHeatCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.CLightCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.CO2CoolingCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.CO2HeatingCheckerEPU;
import com.talmerex.epb.checkers.cost.epu.FInputExtHeatCheckerEPU;
import com.talmerex.epb.checkers.qre.epu.PREParticipationCheckerEPU;
import com.talmerex.epb.checkers.qre.epu.QREBioCheckerEPU;
import com.talmerex.epb.checkers.qre.epu.QRECheckerEPU;
import com.talmerex.epb.checkers.qre.epu.QREExternalCheckerEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.MissingInputUtil;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * API for EPU volumes: it collects the user's input on the volume form and runs the EPU checks and
 * calculations on its EPUVolume. Each calculate method checks the input, then either calculates and
 * extracts the results into the form, or clears them, and returns the missing input.
 */
public class EPUVolumeAPI extends EPVolumeAPI {

    /**
     * Per fuel: the fuel, its FuelSetting bean and the form aspect its f_euro price is copied to.
     */
    private static final Object[][] FUELS = new Object[][] {
            { Fuel.BUTANE, "fuelsettingsButane", "get_f_euro_butane" },
            { Fuel.COALS, "fuelsettingsCoals", "get_f_euro_coals" },
            { Fuel.OIL, "fuelsettingsGasOil", "get_f_euro_gasOil" },
            { Fuel.GAS, "fuelsettingsNaturalGas", "get_f_euro_naturalGas" },
            { Fuel.LPG, "fuelsettingsLpg", "get_f_euro_LPG" },
            { Fuel.PROPANE, "fuelsettingsPropane", "get_f_euro_propane" },
            { Fuel.PV, "fuelsettingsPvElectricity", "get_f_euro_PV" },
            { Fuel.ELECTRICITY, "fuelsettingsElectricity", "get_f_euro_electricity" },
            { Fuel.WOOD, "fuelsettingsWood", "get_f_euro_wood" } };

    /**
     * Checkers are kept as fields and reused across calls. Every method runs checkRequiredInput on
     * a checker before it reads isComplete or getIncompleteForms from it, so each of those reads
     * reflects the latest check. pecAuxEnergyChecker and pecLightChecker serve both calculateE and
     * the emission methods.
     */
    private PECHeatingCheckerEPU pecHeatingChecker = new PECHeatingCheckerEPU();
    private PECCoolingCheckerEPU pecCoolingChecker = new PECCoolingCheckerEPU();
    private PECAuxEnergyCheckerEPU pecAuxEnergyChecker = new PECAuxEnergyCheckerEPU();
    private WLightSeciChecker pecLightChecker = new WLightSeciChecker();
    private PECCharacteristicValueCheckerEPU pecCharacteristicChecker = new PECCharacteristicValueCheckerEPU();
    private PECReferenceValueCheckerEPU pecReferenceChecker = new PECReferenceValueCheckerEPU();
    private WpumpsMCheckerEPU pumpsChecker = new WpumpsMCheckerEPU();
    private FanPowerUsageChecker fanPowerUsageChecker = new FanPowerUsageChecker();
    private KLevelChecker k_level_Checker = new KLevelChecker();
    /**
     * calculateQre runs all four checkers in this array order, and Q_RE is calculated only when
     * their merged missing input is empty.
     */
    private MissingInputChecker[] qreCheckers = new MissingInputChecker[] { new QRECheckerEPU(), new QREBioCheckerEPU(),
            new QREExternalCheckerEPU(), new PREParticipationCheckerEPU() };
    private CO2HeatingCheckerEPU co2HeatingChecker = new CO2HeatingCheckerEPU();
    private CO2CoolingCheckerEPU co2CoolingChecker = new CO2CoolingCheckerEPU();
    /**
     * These four cost checkers each guard one part of calculate_cost_tot. cost_light_checker_epu
     * is not called directly; it is handed to calculate_light together with COST_LIGHT.
     */
    private CHeatCheckerEPU cost_rh_checker_epu = new CHeatCheckerEPU();
    private CCoolCheckerEPU cost_rc_checker_epu = new CCoolCheckerEPU();
    private CAuxCheckerEPU cost_aux_checker_epu = new CAuxCheckerEPU();
    private CLightCheckerEPU cost_light_checker_epu = new CLightCheckerEPU();
    private FInputExtHeatCheckerEPU f_input_checker_epu = new FInputExtHeatCheckerEPU();

    /**
     * Each calculator is called with the EPUVolume from adtmanager, and the caller then reads its
     * results from that volume's getResultsEPU or getResults. Several methods share one instance,
     * such as pecLightCalculator and cost_f_euro_epu.
     */
    private ECalculatorEPU eCalculator = new ECalculatorEPU();
    private PECReferenceValueCalculatorEPU pecReferenceCalculator = new PECReferenceValueCalculatorEPU();
    private PECHeatingCalculatorEPU pecHeatingCalculator = new PECHeatingCalculatorEPU();
    private PECCoolingCalculatorEPU pecCoolingCalculator = new PECCoolingCalculatorEPU();
    private PECAuxEnergyCalculatorEPU pecAuxCalculator = new PECAuxEnergyCalculatorEPU();
    private PEC_LIGHT_EPU pecLightCalculator = new PEC_LIGHT_EPU();
    private AnualPumpEnergyCalculator pumpEnergyCalculator = new AnualPumpEnergyCalculator();
    private MonthlyPumpEnergyCalculatorEPU monthlyPumpEnergyCalculator = new MonthlyPumpEnergyCalculatorEPU();
    private FansEnergyCalculatorEPU fansEnergyCalculatorEPU = new FansEnergyCalculatorEPU();
    private QreCalculatorEPU qreCalculator = new QreCalculatorEPU();
    private FineKValueCalculator fineKValueCalculator = new FineKValueCalculator();
    private TotalFineCalculatorEPU totalFineCalculatorEPU = new TotalFineCalculatorEPU();
    private CO2_RH_C_EPU co2_rh_c_epu = new CO2_RH_C_EPU();
    private CO2_RC_C_EPU co2_rc_c_epu = new CO2_RC_C_EPU();
    private CO2_AUX_C_EPU co2_aux_c_epu = new CO2_AUX_C_EPU();
    private COST_RH_C_EPU cost_rh_c_epu = new COST_RH_C_EPU();
    private COST_RC_C_EPU cost_rc_c_epu = new COST_RC_C_EPU();
    private COST_AUX_C_EPU cost_aux_c_epu = new COST_AUX_C_EPU();
    private COST_f_euro_EPU cost_f_euro_epu = new COST_f_euro_EPU();

    /**
     * Every calculate method dereferences this field, so controlData must run before any of them;
     * until then a call ends in a NullPointerException.
     */
    private EPUVolumeADTManager adtmanager;

    /**
     * adtmanager stays null until controlData is called.
     */
    public EPUVolumeAPI() {
    }

    /**
     * The superclass sees the form first, and only after that is it cast and kept as adtmanager.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // data must be an EPUVolumeADTManager, or this cast throws.
        adtmanager = (EPUVolumeADTManager) data;
        // data and adtmanager are one object here, so the form registers its own manager.
        data.register(adtmanager);
    }

    @Override
    public VentilationZoneForm addVentilationZone(String name) throws ConstraintFailedException {
        // "Zone" becomes "Zone3" when two zones exist.
        name = name + (getData().getNoOfElements("ventilationzones") + 1);
        // The zone gets the volume form as its parent before it is added to "ventilationzones".
        VentilationZoneADTManagerEPU ventilationZone = new VentilationZoneADTManagerEPU(name, getData());
        getData().addElement("ventilationzones", ventilationZone);
        return ventilationZone;
    }

    /**
     * The fan is named by its number and gets a connection to every detailed energy sector that
     * exists now.
     */
    public FanADTManagerEPU addFan() throws ConstraintFailedException {
        // The name is the fan count plus one as a string, so the first fan is "1". Its connections
        // are built before the fan itself joins "fans".
        FanADTManagerEPU fan = new FanADTManagerEPU(String.valueOf(getData().getNoOfElements("fans") + 1), getData());
        // With 3 detailed sectors, the new fan starts with 3 connections, one per sector. This
        // keeps each fan connected to each sector.
        for (EnergySectorFormEPU es : (Vector<EnergySectorFormEPU>) getData().getElement("detailedes")) {
            fan.addElement("esconnections", new FanEnergySectorConnectionForm(fan, es));
        }
        getData().addElement("fans", fan);
        return fan;
    }

    /**
     * Every fan gets a connection to the sector before the sector joins "detailedes".
     */
    public void addDetailedEnergySector(EnergySectorFormEPU energySector) throws ConstraintFailedException {
        // The sector is linked to every existing fan first, keeping each fan's connection list in
        // step with "detailedes".
        for (FanForm fan : (Vector<FanForm>) getData().getElement("fans")) {
            fan.addElement("esconnections", new FanEnergySectorConnectionForm(fan, energySector));
        }
        getData().addElement("detailedes", energySector);
    }

    /**
     * Each fan loses its connection to the sector, then the sector leaves "detailedes".
     */
    public void removeDetailedEnergySector(EnergySectorFormEPU energySector) {
        // This undoes what addDetailedEnergySector set up, in the same fan-first order.
        for (FanForm fan : (Vector<FanForm>) getData().getElement("fans")) {
            for (FanEnergySectorConnectionForm connection : (Vector<FanEnergySectorConnectionForm>) fan.getElement("esconnections")) {
                // A connection matches when its "energysector" element equals the removed sector.
                if (energySector.equals(connection.getElement("energysector"))) {
                    // The loop breaks right after the removal. Only the first matching connection
                    // of each fan is dropped, and the vector being iterated is not touched again
                    // after it changes.
                    fan.removeElement("esconnections", connection);
                    break;
                }
            }
        }
        getData().removeElement("detailedes", energySector);
    }

    /**
     * Label "H" with two humidifiers gives "H3".
     */
    public HumidifierADTManagerEPU addHumidifier(String name) throws ConstraintFailedException {
        // The suffix counts the humidifiers that exist before this one is added.
        HumidifierADTManagerEPU humidifier = new HumidifierADTManagerEPU(name + (getData().getNoOfElements("humidifiers") + 1), getData());
        getData().addElement("humidifiers", humidifier);
        return humidifier;
    }

    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        // The superclass stores the value first, so the check below reads the new state of
        // "thermalsunenergy".
        super.editBooleanValue(value, aspect);
        if ("thermalsunenergy".equals(aspect)) {
            // After super has stored the value, this decides between setting up the monthly array
            // and disconnecting everything.
            if (getData().hasPropertySatisfied("thermalsunenergy")) {
                // The monthly contributions are then edited one by one in this array.
                getData().addElement("get_f_as_heat", new double[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, false);
            } else {
                // Without thermal sun energy no sector or humidifier stays connected to it.
                getData().addElement("get_f_as_heat", null);
                // Both collections are walked, and each form's "setConnectedToTSE" aspect is set
                // to FALSE, so no sector or humidifier stays marked as connected.
                for (String collection : new String[] { "energysectors", "humidifiers" }) {
                    Iterator forms = getData().getIterator(collection);
                    while (forms.hasNext()) {
                        ((Form) forms.next()).addElement("setConnectedToTSE", Boolean.FALSE);
                    }
                }
            }
        }
    }

    @Override
    public Vector calculateAuxEnergyFlames() {
        // The inherited auxEnergyFlamesChecker decides between calculating and clearing
        // AUX_ENERGY_FLAMES. Clearing on incomplete input keeps an earlier result from staying on
        // the form.
        auxEnergyFlamesChecker.checkRequiredInput(getData());
        if (auxEnergyFlamesChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            auxEnergyFlamesCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.AUX_ENERGY_FLAMES);
        } else {
            getData().clear(CalculationOutput.AUX_ENERGY_FLAMES);
        }
        return auxEnergyFlamesChecker.getIncompleteForms();
    }

    @Override
    public Vector calculateMonthlyAuxEnergyFlames() {
        // The annual method uses the same checker, but here the inherited montlyQPilotCalculator
        // fills TOTAL_FLAMES_ENERGY.
        auxEnergyFlamesChecker.checkRequiredInput(getData());
        if (auxEnergyFlamesChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            montlyQPilotCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.TOTAL_FLAMES_ENERGY);
        } else {
            getData().clear(CalculationOutput.TOTAL_FLAMES_ENERGY);
        }
        return auxEnergyFlamesChecker.getIncompleteForms();
    }

    /**
     * The fan energy is calculated per energy sector, and each sector's results go to its own form.
     * An incomplete sector does not keep the others from being calculated.
     */
    @Override
    public Vector calculateMonthlyAuxVentilationEnergy() {
        // A sector with missing input has its own output cleared while the other sectors are still
        // calculated. The returned vector merges the missing input of every sector.
        Vector missingInput = new Vector();
        Iterator energySectors = getData().findCollectionIterator("energysectors");
        while (energySectors.hasNext()) {
            EnergySectorADTManagerEPU energySector = (EnergySectorADTManagerEPU) energySectors.next();
            fanPowerUsageChecker.checkRequiredInput(energySector);
            // The merge happens before isComplete is read, so a sector's missing input is
            // collected whether or not that sector is then calculated.
            MissingInputChecker.merge(fanPowerUsageChecker.getIncompleteForms(), missingInput);
            if (fanPowerUsageChecker.isComplete()) {
                // Results are extracted into the sector's own form, not into the volume form.
                fansEnergyCalculatorEPU.calculate_safe(energySector.getADT());
                energySector.extractData(energySector.getADT().getResultsEPU(), CalculationOutput.TOTAL_VENTILATION_ENERGY_EPU);
            } else {
                energySector.clear(CalculationOutput.TOTAL_VENTILATION_ENERGY_EPU);
            }
        }
        return missingInput;
    }

    public Vector calculatePumpEnergy() {
        // Both pump methods share checkPumps. Every sector must be complete before the annual pump
        // energy is calculated for the whole volume.
        Vector missingInput = checkPumps();
        if (missingInput.isEmpty()) {
            EPUVolume epuVolume = adtmanager.getADT();
            pumpEnergyCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PUMP_ENERGY);
        } else {
            getData().clear(CalculationOutput.PUMP_ENERGY);
        }
        return missingInput;
    }

    @Override
    public Vector calculateMonthlyPumpEnergy() {
        // The rule is the same as calculatePumpEnergy, but the monthly calculator fills
        // TOTAL_PUMP_ENERGY_EPU.
        Vector missingInput = checkPumps();
        if (missingInput.isEmpty()) {
            EPUVolume epuVolume = adtmanager.getADT();
            monthlyPumpEnergyCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.TOTAL_PUMP_ENERGY_EPU);
        } else {
            getData().clear(CalculationOutput.TOTAL_PUMP_ENERGY_EPU);
        }
        return missingInput;
    }

    /**
     * The pump input is checked per energy sector.
     */
    private Vector checkPumps() {
        // Unlike fanPowerUsageChecker, this uses the vector returned by checkRequiredInput. The
        // merged result is empty only when no sector misses input.
        Vector missingInput = new Vector();
        Iterator energySectors = getData().findCollectionIterator("energysectors");
        while (energySectors.hasNext()) {
            MissingInputChecker.merge(pumpsChecker.checkRequiredInput((Form) energySectors.next()), missingInput);
        }
        return missingInput;
    }

    /**
     * Only the energy sectors get lighting results, each through its own EnergySectorAPI_EPU.
     */
    public Vector calculate_W_light() {
        Vector missingInput = new Vector();
        // One EnergySectorAPI_EPU instance is reused. Each controlData call rebinds it to the next
        // sector before its calculate_W_light runs.
        EnergySectorAPI_EPU api = new EnergySectorAPI_EPU();
        Iterator energySectors = getData().getIterator("energysectors");
        while (energySectors.hasNext()) {
            api.controlData((Form) energySectors.next());
            MissingInputChecker.merge(api.calculate_W_light(), missingInput);
        }
        return missingInput;
    }

    /**
     * Every checker runs first, so the returned list holds the missing input of all parts. With
     * complete characteristic and reference input the whole E calculation runs; otherwise each part
     * whose own input is complete is calculated and extracted on its own.
     */
    @Override
    public Vector calculateE() {
        // The vector starts empty and collects the missing input of all seven checks.
        Vector missingInput = new Vector();
        // E_VALUES_EPU is cleared before any check. A full E result from an earlier run then does
        // not stay on the form when this run fills only single parts, or none.
        getData().clear(CalculationOutput.E_VALUES_EPU);
        EPUVolume epuVolume = adtmanager.getADT();

        // Every checker runs before any calculation, even when an earlier one already misses
        // input.
        MissingInputChecker.merge(pecHeatingChecker.checkRequiredInput(getData()), missingInput);
        MissingInputChecker.merge(pecCoolingChecker.checkRequiredInput(getData()), missingInput);
        MissingInputChecker.merge(pecAuxEnergyChecker.checkRequiredInput(getData()), missingInput);
        MissingInputChecker.merge(pecLightChecker.checkRequiredInput(getData()), missingInput);
        MissingInputChecker.merge(electricityContributionChecker.checkRequiredInput(getData()), missingInput);
        MissingInputChecker.merge(pecReferenceChecker.checkRequiredInput(getData()), missingInput);
        MissingInputChecker.merge(pecCharacteristicChecker.checkRequiredInput(getData()), missingInput);

        // Only the characteristic and reference checks decide the full run. The heating, cooling,
        // auxiliary, lighting and PV checks do not block it, though their missing input is still
        // returned.
        if (pecCharacteristicChecker.isComplete() && pecReferenceChecker.isComplete()) {
            // Each sector gets its junction value and options before the transmission losses use
            // them; the options are read right after the calculation for that sector.
            HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();
            // The nearest SubFileForm ancestor of the volume form is passed to the junction
            // calculator for each sector.
            SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());
            Iterator<EnergySectorForm> energySectorForms = getData().getIterator("energysectors");
            while (energySectorForms.hasNext()) {
                EnergySectorForm energySectorForm = energySectorForms.next();
                EnergySector energySector = ((EnergySectorADTManagerEPU) energySectorForm).getADT();
                // The third argument is false here and true in calculate_K.
                energySector.setHtJunctions(htJunctionCalculator.calculateH_T_Junction_seci(subFileForm, energySectorForm, false));
                energySector.setfOptionJunctionsHeat(htJunctionCalculator.getfOptionJunctionHeat());
                energySector.setfOptionJunctionsCool(htJunctionCalculator.getfOptionJunctionCool());
            }
            // One eCalculator run covers the whole volume. Its results are extracted under
            // E_VALUES_EPU, the same group cleared at the start.
            eCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.E_VALUES_EPU);
        } else {
            // In this branch each part is calculated and extracted only when its own checker is
            // complete. With reference and heating input complete, for example, only
            // PEC_REFERENCE, PEC_HEATING and PEC_HUMIDIFICATION are filled.
            if (pecReferenceChecker.isComplete()) {
                pecReferenceCalculator.calculate(epuVolume);
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_REFERENCE);
            }
            if (pecHeatingChecker.isComplete()) {
                pecHeatingCalculator.calculate(epuVolume);
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_HEATING);
                // The heating calculation fills two output groups: heating and humidification.
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_HUMIDIFICATION);
            }
            if (pecCoolingChecker.isComplete()) {
                pecCoolingCalculator.calculate(epuVolume);
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_COOLING);
            }
            if (pecAuxEnergyChecker.isComplete()) {
                pecAuxCalculator.calculate(epuVolume);
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_AUX_ENERGY);
            }
            if (pecLightChecker.isComplete()) {
                pecLightCalculator.calculate(epuVolume);
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_ILLUMINATION);
            }
            // PV uses the inherited electricityContributionChecker and pecPVCalculator.
            if (electricityContributionChecker.isComplete()) {
                pecPVCalculator.calculate(epuVolume);
                getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.PEC_PV);
            }
        }
        // As for EPW volumes, a missing request date is reported on either branch.
        MissingInput mi = MissingInputUtil.getRequestDateMissingInput(getData());
        // getRequestDateMissingInput returns null when nothing is missing, and only a non-null
        // result is added.
        if (mi != null) {
            missingInput.add(mi);
        }
        return missingInput;
    }

    /**
     * Q_RE is calculated only when all four green energy checkers are complete.
     */
    public Vector calculateQre() {
        Vector missingInput = new Vector();
        // Every checker runs, so all four contribute their missing input even when an earlier one
        // fails.
        for (MissingInputChecker checker : qreCheckers) {
            MissingInputChecker.merge(checker.checkRequiredInput(getData()), missingInput);
        }
        if (missingInput.isEmpty()) {
            EPUVolume epuVolume = adtmanager.getADT();
            qreCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.Q_RE);
        } else {
            // Clearing Q_RE on incomplete input keeps an earlier value from staying on the form.
            getData().clear(CalculationOutput.Q_RE);
        }
        return missingInput;
    }

    /**
     * As for EPW volumes, the H_T junctions are summed over every volume of the covering K volume.
     */
    @Override
    public Vector calculate_K() {
        // This checker's state drives both the branch and the returned vector.
        k_level_Checker.checkRequiredInput(getData());
        if (k_level_Checker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();
            SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());
            // The SubFileForm's "coveringkvolume" lists the volumes whose junctions are summed.
            // Each listed volume's own SubFileForm ancestor is then passed on, rather than this
            // volume's.
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) subFileForm.getElement("coveringkvolume");
            Iterator volumes = coveringKVolumeForm.getIterator("volumes");
            // Two EP volumes with 2 and 3 energy sectors give 5 junction calls, each added to this
            // sum from 0.0.
            double htJunctions = 0.0;
            while (volumes.hasNext()) {
                SubFileForm volumeSubFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, (Form) volumes.next());
                Object volume = volumeSubFileForm.getElement("volume");
                // An EPVolumeForm contributes one value per energy sector. Any other volume
                // contributes a single value taken with a null sector, after ATECalculator has run
                // on this EPUVolume.
                if (volume instanceof EPVolumeForm) {
                    Iterator<EnergySectorForm> energySectorForms = ((EPVolumeForm) volume).getIterator("energysectors");
                    while (energySectorForms.hasNext()) {
                        htJunctions += htJunctionCalculator.calculateH_T_Junction_seci(volumeSubFileForm, energySectorForms.next(), true);
                    }
                } else {
                    new ATECalculator().calculate(epuVolume);
                    htJunctions += htJunctionCalculator.calculateH_T_Junction_seci(volumeSubFileForm, null, true);
                }
            }
            // The summed junctions are passed to the fine K calculation together with this volume.
            fineKValueCalculator.calculate(epuVolume, htJunctions);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.K_LEVEL);
            // The covering volume's results are extracted only when this volume belongs to one.
            if (epuVolume.partOfACoveringVolume()) {
                getData().extractData(epuVolume.getParentIntegratedKVolume().getIntegratedKVolume().getResults(), CalculationOutput.COVERING_K_VOLUME);
            }
        } else {
            getData().clear(CalculationOutput.K_LEVEL);
        }
        // The request-date entry is added straight into the checker's own incomplete-forms vector,
        // which is the vector returned. It is added whether or not the K check was complete.
        MissingInput mi = MissingInputUtil.getRequestDateMissingInput(getData());
        if (mi != null) {
            k_level_Checker.getIncompleteForms().add(mi);
        }
        return k_level_Checker.getIncompleteForms();
    }

    @Override
    public Vector calculate_UFine() {
        // The inherited uFineChecker decides the branch. Results come from getResults, not
        // getResultsEPU.
        uFineChecker.checkRequiredInput(getData());
        if (uFineChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            fineUMaxCalculator.calculate(epuVolume);
            // UMaxExtractor writes into the form before FINE_U_MAX is extracted. On incomplete
            // input, both are cleared in the same order.
            UMaxExtractor.extract(getData(), epuVolume);
            getData().extractData(epuVolume.getResults(), CalculationOutput.FINE_U_MAX);
        } else {
            UMaxExtractor.clear(getData());
            getData().clear(CalculationOutput.FINE_U_MAX);
        }
        return uFineChecker.getIncompleteForms();
    }

    /**
     * Each PV panel's own missing input is merged into the volume's.
     */
    @Override
    public Vector calculate_E_pv() {
        // The volume's PV result is calculated before each panel's own calculation runs.
        electricityContributionChecker.checkRequiredInput(getData());
        if (electricityContributionChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            pecPVCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.E_PV);
            PVPanelAPI panelAPI = new PVPanelAPI();
            // Each panel's calculate_W_pv result is merged into the checker's incomplete forms, so
            // the returned vector holds panel missing input too. Panels are visited only when the
            // volume check is complete.
            Iterator panels = getData().findCollectionIterator("pvpanels");
            while (panels.hasNext()) {
                panelAPI.controlData((Form) panels.next());
                electricityContributionChecker.mergeResults(panelAPI.calculate_W_pv());
            }
        } else {
            getData().clear(CalculationOutput.E_PV);
        }
        return electricityContributionChecker.getIncompleteForms();
    }

    /**
     * The parts are each calculated or cleared on their own; the total only when none misses
     * input.
     */
    @Override
    public Vector calculate_emission_tot() {
        // The part methods run in this order, and each one calculates or clears its own output
        // before the total is decided.
        Vector missingInput = new Vector();
        MissingInputChecker.merge(calculate_emission_heat(), missingInput);
        MissingInputChecker.merge(calculate_emission_cool(), missingInput);
        MissingInputChecker.merge(calculate_emission_aux(), missingInput);
        // Lighting emission reuses pecLightChecker, the same checker calculateE uses for lighting.
        MissingInputChecker.merge(calculate_light(pecLightChecker, CalculationOutput.EMISSION_LIGHT), missingInput);
        MissingInputChecker.merge(calculate_emission_pv(), missingInput);
        // calculate_emission_WKK always returns an empty vector, so it never blocks the total.
        MissingInputChecker.merge(calculate_emission_WKK(), missingInput);
        if (missingInput.isEmpty()) {
            EPUVolume epuVolume = adtmanager.getADT();
            // A new CO2_TOT_EPU is created on every call, unlike the part calculators, which are
            // kept in fields.
            new CO2_TOT_EPU().calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.EMISSION_TOT);
        } else {
            getData().clear(CalculationOutput.EMISSION_TOT);
        }
        return missingInput;
    }

    @Override
    public Vector calculate_emission_heat() {
        // Heating emission checks with its own CO2 checker and calculates with co2_rh_c_epu.
        co2HeatingChecker.checkRequiredInput(getData());
        if (co2HeatingChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            co2_rh_c_epu.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.EMISSION_HEAT);
        } else {
            getData().clear(CalculationOutput.EMISSION_HEAT);
        }
        return co2HeatingChecker.getIncompleteForms();
    }

    @Override
    public Vector calculate_emission_cool() {
        // Cooling emission mirrors heating, using co2CoolingChecker and co2_rc_c_epu.
        co2CoolingChecker.checkRequiredInput(getData());
        if (co2CoolingChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            co2_rc_c_epu.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.EMISSION_COOL);
        } else {
            getData().clear(CalculationOutput.EMISSION_COOL);
        }
        return co2CoolingChecker.getIncompleteForms();
    }

    @Override
    public Vector calculate_emission_aux() {
        // Auxiliary emission has no CO2-specific checker. It is gated by pecAuxEnergyChecker, the
        // checker of the auxiliary primary energy.
        pecAuxEnergyChecker.checkRequiredInput(getData());
        if (pecAuxEnergyChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            co2_aux_c_epu.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.EMISSION_AUX);
        } else {
            getData().clear(CalculationOutput.EMISSION_AUX);
        }
        return pecAuxEnergyChecker.getIncompleteForms();
    }

    @Override
    public Vector calculate_emission_pv() {
        // PV emission shares electricityContributionChecker with the E and E_pv paths, and uses
        // the inherited co2_pv_c_ep calculator.
        electricityContributionChecker.checkRequiredInput(getData());
        if (electricityContributionChecker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            co2_pv_c_ep.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.EMISSION_PV);
        } else {
            getData().clear(CalculationOutput.EMISSION_PV);
        }
        return electricityContributionChecker.getIncompleteForms();
    }

    @Override
    public Vector calculate_emission_WKK() {
        // No checker or calculator runs here, and no output is cleared.
        return new Vector();
    }

    /**
     * The lighting calculation gives both the lighting emission and the lighting cost; the checker
     * and output passed in tell which of the two is asked for.
     */
    private Vector calculate_light(MissingInputChecker checker, String[] output) {
        // Both callers run pecLightCalculator. A full emission run followed by a full cost run
        // therefore calculates the lighting twice on the same volume.
        checker.checkRequiredInput(getData());
        if (checker.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            pecLightCalculator.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), output);
        } else {
            getData().clear(output);
        }
        return checker.getIncompleteForms();
    }

    /**
     * Each fuel is checked on its own; a complete fuel gets its f_euro calculated and copied from
     * its FuelSetting bean into the form.
     */
    @Override
    public Vector calculate_f_euro() {
        // The vector collects the missing input of every fuel, and then of each external heat
        // supply.
        Vector missingInput = new Vector();
        for (Object[] fuel : FUELS) {
            // Each row's fuel is checked through a new FuelForm that has getData() as its second
            // argument. If oil misses input, only "get_f_euro_gasOil" is cleared and the other
            // eight fuels are still calculated.
            Vector fuelMissingInput = fuelInputChecker.checkRequiredInput(new FuelForm(null, getData(), fuel[0]));
            if (fuelMissingInput.isEmpty()) {
                calculate_f_euro((Fuel) fuel[0], adtmanager.getADT());
                // Each row must hold a Fuel, a bean name and an aspect name in that order, or
                // these casts throw.
                getData().extractData((FuelSetting) SpringApplicationContext.getBean((String) fuel[1]), "get_f_euro", (String) fuel[2]);
            } else {
                getData().clear((String) fuel[2]);
            }
            MissingInputChecker.merge(fuelMissingInput, missingInput);
        }
        // The external heat supplies are included here, but the preferent and not-preferent
        // suppliers are not.
        MissingInputChecker.merge(calculate_f_euro_extheat(), missingInput);
        return missingInput;
    }

    /**
     * The FUELS table drives which fuel arrives here, and that fuel picks the matching
     * cost_f_euro_epu method.
     */
    private void calculate_f_euro(Fuel fuel, EPUVolume epuVolume) {
        if (fuel == Fuel.BUTANE) {
            cost_f_euro_epu.calculate_butane(epuVolume);
        } else if (fuel == Fuel.COALS) {
            cost_f_euro_epu.calculate_coals(epuVolume);
        } else if (fuel == Fuel.OIL) {
            cost_f_euro_epu.calculate_gasOil(epuVolume);
        } else if (fuel == Fuel.GAS) {
            cost_f_euro_epu.calculate_naturalGas(epuVolume);
        } else if (fuel == Fuel.LPG) {
            cost_f_euro_epu.calculate_LPG(epuVolume);
        } else if (fuel == Fuel.PROPANE) {
            cost_f_euro_epu.calculate_propane(epuVolume);
        } else if (fuel == Fuel.PV) {
            cost_f_euro_epu.calculate_PV(epuVolume);
        } else if (fuel == Fuel.ELECTRICITY) {
            cost_f_euro_epu.calculate_electricity(epuVolume);
        } else {
            // Any fuel not matched above falls to wood. A new row added to FUELS without its own
            // branch here would get the wood calculation.
            cost_f_euro_epu.calculate_wood(epuVolume);
        }
    }

    /**
     * Each external heat supply is checked and calculated on its own.
     */
    @Override
    public Vector calculate_f_euro_extheat() {
        Vector missingInput = new Vector();
        // The "extheatsupplies" element is used as a Collection, and each item must be an
        // ExternalHeatsupplyADTManager.
        Iterator extHeatsupplies = ((Collection) getData().getElement("extheatsupplies")).iterator();
        while (extHeatsupplies.hasNext()) {
            ExternalHeatsupplyADTManager extHeatsupply = (ExternalHeatsupplyADTManager) extHeatsupplies.next();
            // The returned vector is merged before the branch, so the missing input of every
            // supply is kept.
            Vector checkResult = f_input_checker_epu.checkRequiredInput(extHeatsupply);
            MissingInputChecker.merge(checkResult, missingInput);
            if (checkResult.isEmpty()) {
                cost_f_euro_epu.calculate_exhheatsupply(extHeatsupply.getADT());
                // The output is extracted from the supply's fuel object into the supply's own
                // form.
                extHeatsupply.extractData(extHeatsupply.getADT().getFuel(), CalculationOutput.F_EURO_EXTHEAT);
            } else {
                extHeatsupply.clear(CalculationOutput.F_EURO_EXTHEAT);
            }
        }
        return missingInput;
    }

    @Override
    public Vector calculate_f_euro_pref_not_pref() {
        Vector missingInput = new Vector();
        // The pattern matches calculate_f_euro_extheat and uses the same f_input_checker_epu
        // checker, but for "prefnotprefsupplies" and F_EURO_PREF_NOT_PREF.
        Iterator prefNotPrefSupplies = ((Collection) getData().getElement("prefnotprefsupplies")).iterator();
        while (prefNotPrefSupplies.hasNext()) {
            PreferentNotPreferentHeatGeneratorADTManager prefNotPref = (PreferentNotPreferentHeatGeneratorADTManager) prefNotPrefSupplies.next();
            Vector checkResult = f_input_checker_epu.checkRequiredInput(prefNotPref);
            MissingInputChecker.merge(checkResult, missingInput);
            if (checkResult.isEmpty()) {
                cost_f_euro_epu.calculate_pref_not_pref(prefNotPref.getADT());
                prefNotPref.extractData(prefNotPref.getADT().getFuel(), CalculationOutput.F_EURO_PREF_NOT_PREF);
            } else {
                prefNotPref.clear(CalculationOutput.F_EURO_PREF_NOT_PREF);
            }
        }
        return missingInput;
    }

    /**
     * The f_euro prices are calculated first; their missing input does not by itself block the
     * total.
     */
    @Override
    public Vector calculate_cost_tot() {
        Vector missingInput = new Vector();
        // The returned missing input of calculate_f_euro is dropped. Only the six part methods
        // below feed the vector that decides the total.
        calculate_f_euro();
        MissingInputChecker.merge(calculate_cost_heat(), missingInput);
        MissingInputChecker.merge(calculate_cost_cool(), missingInput);
        MissingInputChecker.merge(calculate_cost_aux(), missingInput);
        // The light cost shares calculate_light with the emission path, gated here by
        // cost_light_checker_epu and written to COST_LIGHT.
        MissingInputChecker.merge(calculate_light(cost_light_checker_epu, CalculationOutput.COST_LIGHT), missingInput);
        MissingInputChecker.merge(calculate_cost_PV(), missingInput);
        // calculate_cost_WKK always returns an empty vector, so it never blocks the total.
        MissingInputChecker.merge(calculate_cost_WKK(), missingInput);
        if (missingInput.isEmpty()) {
            EPUVolume epuVolume = adtmanager.getADT();
            // As in calculate_emission_tot, a new total calculator is created on every call.
            new COST_TOT_EPU().calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.COST_TOT);
        } else {
            getData().clear(CalculationOutput.COST_TOT);
        }
        return missingInput;
    }

    @Override
    public Vector calculate_cost_heat() {
        // Heating cost is gated by its own cost checker and fills COST_HEAT.
        cost_rh_checker_epu.checkRequiredInput(getData());
        if (cost_rh_checker_epu.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            cost_rh_c_epu.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.COST_HEAT);
        } else {
            getData().clear(CalculationOutput.COST_HEAT);
        }
        return cost_rh_checker_epu.getIncompleteForms();
    }

    @Override
    public Vector calculate_cost_cool() {
        // Cooling cost mirrors heating, using cost_rc_checker_epu and cost_rc_c_epu.
        cost_rc_checker_epu.checkRequiredInput(getData());
        if (cost_rc_checker_epu.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            cost_rc_c_epu.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.COST_COOL);
        } else {
            getData().clear(CalculationOutput.COST_COOL);
        }
        return cost_rc_checker_epu.getIncompleteForms();
    }

    @Override
    public Vector calculate_cost_aux() {
        // Unlike auxiliary emission, auxiliary cost has its own checker, cost_aux_checker_epu.
        cost_aux_checker_epu.checkRequiredInput(getData());
        if (cost_aux_checker_epu.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            cost_aux_c_epu.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.COST_AUX);
        } else {
            getData().clear(CalculationOutput.COST_AUX);
        }
        return cost_aux_checker_epu.getIncompleteForms();
    }

    @Override
    public Vector calculate_cost_PV() {
        // The PV cost checker and calculator are both inherited.
        cost_pv_checker_ep.checkRequiredInput(getData());
        if (cost_pv_checker_ep.isComplete()) {
            EPUVolume epuVolume = adtmanager.getADT();
            cost_pv_c_ep.calculate(epuVolume);
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.COST_PV);
        } else {
            getData().clear(CalculationOutput.COST_PV);
        }
        return cost_pv_checker_ep.getIncompleteForms();
    }

    @Override
    public Vector calculate_cost_WKK() {
        // This returns a new empty vector on every call, without clearing any output.
        return new Vector();
    }

    @Override
    public Vector calculate_Bt_vent() {
        // The checker runs before the volume is read. The branch needs both a complete check and a
        // non-null EPUVolume; otherwise the extractor output and BT_VENT are both cleared.
        aBtVentChecker.checkRequiredInput(getData());
        EPUVolume epuVolume = adtmanager.getADT();
        if (aBtVentChecker.isComplete() && epuVolume != null) {
            fineVentilationCalculator.calculate(epuVolume);
            BtVentExtractor.extract(getData());
            getData().extractData(epuVolume.getResults(), CalculationOutput.BT_VENT);
        } else {
            BtVentExtractor.clear(getData());
            getData().clear(CalculationOutput.BT_VENT);
        }
        return aBtVentChecker.getIncompleteForms();
    }

    /**
     * E, K, U and ventilation fines are calculated first; the total and maximum fines only when
     * none of them misses input.
     */
    @Override
    public Vector calculate_Bt_tot() {
        // calculateE's own vector is the base, and the K, U and ventilation results are merged
        // into it.
        Vector missingInput = calculateE();
        // Q_RE, from the E results, is not kept in the file; the declaration reads it after this.
        calculateQre();
        MissingInputChecker.merge(calculate_K(), missingInput);
        MissingInputChecker.merge(calculate_UFine(), missingInput);
        MissingInputChecker.merge(calculate_Bt_vent(), missingInput);

        EPUVolume epuVolume = adtmanager.getADT();
        // All four parts must be complete, and the volume must be non-null.
        if (missingInput.isEmpty() && epuVolume != null) {
            // This value is stored on the EPU results before totalFineCalculatorEPU runs on the
            // same volume.
            epuVolume.getResultsEPU().setBeschermdVolume(calculateNieuwGecreeerdVolumeSubdossier(adtmanager));
            totalFineCalculatorEPU.calculate(epuVolume);
            // The project type is taken from the nearest SubProjectForm ancestor of adtmanager and
            // compared by reference with DISMANTLEMENT.
            SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, adtmanager);
            // Dismantlement projects use the fixed amount of 10.0, as for EPW volumes.
            if (subProjectForm.getElement("type") == ProjectType.DISMANTLEMENT) {
                MaxFines.calculate_Bt_max(10.0, epuVolume);
            } else {
                MaxFines.calculate_Bt_max(epuVolume);
            }
            // BT_TOTAL is extracted only after both the total and the maximum fines have been
            // calculated.
            getData().extractData(epuVolume.getResultsEPU(), CalculationOutput.BT_TOTAL);
        } else {
            // These two aspects are cleared by name, not through a CalculationOutput group.
            getData().clear("get_Bt_tot");
            getData().clear("get_Bt_max");
        }
        return missingInput;
    }
}
