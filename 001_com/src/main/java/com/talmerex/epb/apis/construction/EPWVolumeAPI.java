/*
 * Runs the energy-performance calculations for one EPW volume and writes their results back into
 * its form tree. Most calculate methods follow one pattern: a checker inspects the form data, and
 * if it reports complete, a calculator runs on the volume ADT from adtmanager and extractData
 * copies one CalculationOutput group into the form; otherwise that group is cleared. Each method
 * returns a Vector of missing-input entries so a caller can show which forms still need data.
 * calculateE, calculate_emission_tot, calculate_cost_tot and calculate_Bt_tot call narrower
 * methods and merge their missing inputs. adtmanager is the shared state; controlData must set it
 * before any calculation runs.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.AuxApparatusADTManager;
import com.talmerex.epb.adtmanagers.installation.SunCollectorADTManager;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.calculation.adtcommunication.fines.MaxFines;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.E_C_EPW;
import com.talmerex.epb.calculation.calculators.FansEnergyCalculatorEPW;
import com.talmerex.epb.calculation.calculators.MonthlyPump_C_EPW;
import com.talmerex.epb.calculation.calculators.PECAux_C_EPW;
import com.talmerex.epb.calculation.calculators.PECCooling_C_EPW;
import com.talmerex.epb.calculation.calculators.PECReferenceValueCalculatorEPW;
import com.talmerex.epb.calculation.calculators.PEC_PV_C_EP;
import com.talmerex.epb.calculation.calculators.PEC_RH_C_EPW;
import com.talmerex.epb.calculation.calculators.TSE_RH_TW_C_EPW;
import com.talmerex.epb.calculation.calculators.co2.epw.CO2_AUX_C_EPW;
import com.talmerex.epb.calculation.calculators.co2.epw.CO2_RC_C_EPW;
import com.talmerex.epb.calculation.calculators.co2.epw.CO2_RH_C_EPW;
import com.talmerex.epb.calculation.calculators.co2.epw.CO2_TOT_EPW;
import com.talmerex.epb.calculation.calculators.co2.epw.CO2_TW_C_EPW;
import com.talmerex.epb.calculation.calculators.cost.epw.COST_AUX_C_EPW;
import com.talmerex.epb.calculation.calculators.cost.epw.COST_RC_C_EPW;
import com.talmerex.epb.calculation.calculators.cost.epw.COST_RH_C_EPW;
import com.talmerex.epb.calculation.calculators.cost.epw.COST_TOT_EPW;
import com.talmerex.epb.calculation.calculators.cost.epw.COST_TW_C_EPW;
import com.talmerex.epb.calculation.calculators.cost.epw.COST_f_euro_EPW;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineOverheatingCalculator;
import com.talmerex.epb.calculation.calculators.fines.TotalFineCalculatorEPW;
import com.talmerex.epb.calculation.calculators.tapwater.PECTapWater_C;
import com.talmerex.epb.checkers.AuxApparatusEnergyChecker;
import com.talmerex.epb.checkers.AuxEnergyVentilationCheckerEPW;
import com.talmerex.epb.checkers.ECharannprimenconsRefCheckerEPW;
import com.talmerex.epb.checkers.EECTapWaterChecker;
import com.talmerex.epb.checkers.ElectricityContributionChecker;
import com.talmerex.epb.checkers.KLevelChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDCoolingCalcCheckerEPW;
import com.talmerex.epb.checkers.PECAuxEnergyCheckerEPW;
import com.talmerex.epb.checkers.PECCharacteristicValueCheckerEPW;
import com.talmerex.epb.checkers.PECHeatingCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.CAuxCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.CCoolCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.CHeatCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.CO2HeatingCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.CO2TapwaterCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.CWaterCheckerEPW;
import com.talmerex.epb.checkers.cost.epw.FInputExtHeatCheckerEPW;
import com.talmerex.epb.checkers.installation.EffEnergyContributionChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.MissingInputUtil;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 *
 *
 * it collects inputs from the user and performs calculation/checks on
 * the designs.
 *
 *
 */
public class EPWVolumeAPI extends EPVolumeAPI {


    /**
     * Getter name passed to extractData for every fuel price. Each fuel method pairs it with its
     * own target key, such as get_f_euro_wood.
     */
    private static final String F_EURO_GETTER = "get_f_euro";
    /**
     * Checkers and calculators are created once per API instance and reused on every call. A
     * checker keeps the outcome of its last checkRequiredInput, which isComplete and
     * getIncompleteForms then read, so each check must come just before its own queries.
     */
    private AuxApparatusEnergyChecker auxApparatusEnergyChecker = new AuxApparatusEnergyChecker();
    private AuxEnergyVentilationCheckerEPW auxEnergyVentilationChecker = new AuxEnergyVentilationCheckerEPW();
    private PECHeatingCheckerEPW pecHeatingChecker = new PECHeatingCheckerEPW();
    /**
     * Shared by calculateE and calculate_emission_cool. Each of them reruns checkRequiredInput
     * before reading isComplete, so a result from the other method's check never leaks across.
     */
    private NEDCoolingCalcCheckerEPW pecCoolingChecker = new NEDCoolingCalcCheckerEPW();
    private EECTapWaterChecker pecTapwaterChecker = new EECTapWaterChecker();
    /**
     * Used by calculateE and also as the gate for calculate_emission_aux.
     */
    private PECAuxEnergyCheckerEPW pecAuxEnergyChecker = new PECAuxEnergyCheckerEPW();
    private PECCharacteristicValueCheckerEPW pecCharacteristicChecker = new PECCharacteristicValueCheckerEPW();
    private ECharannprimenconsRefCheckerEPW pecReferenceChecker = new ECharannprimenconsRefCheckerEPW();
    private KLevelChecker k_level_Checker = new KLevelChecker();
    private EffEnergyContributionChecker energyContributionChecker = new EffEnergyContributionChecker();
    /**
     * Gates only the PV part of calculateE. calculate_E_pv and calculate_emission_pv use the
     * inherited electricityContributionChecker instead.
     */
    private ElectricityContributionChecker pecPVChecker = new ElectricityContributionChecker();
    private CHeatCheckerEPW cost_rh_checker_epw = new CHeatCheckerEPW();
    private CCoolCheckerEPW cost_rc_checker_epw = new CCoolCheckerEPW();
    private CAuxCheckerEPW cost_aux_checker_epw = new CAuxCheckerEPW();
    private CWaterCheckerEPW cost_tw_checker_epw = new CWaterCheckerEPW();
    private CO2HeatingCheckerEPW co2HeatingCheckerEPW = new CO2HeatingCheckerEPW();
    private CO2TapwaterCheckerEPW co2TapwaterCheckerEPW = new CO2TapwaterCheckerEPW();
    private FInputExtHeatCheckerEPW f_input_checker_epw = new FInputExtHeatCheckerEPW();
    /**
     * Writes into the ADT's EPW results, which calculateMonthlyPumpEnergy then copies into
     * TOTAL_PUMP_ENERGY_EPW.
     */
    private MonthlyPump_C_EPW monthlyPumpEnergyCalculatorEPW = new MonthlyPump_C_EPW();
    private FansEnergyCalculatorEPW fansEnergyCalculatorEPW = new FansEnergyCalculatorEPW();
    private PEC_RH_C_EPW pecHeatingCalculator = new PEC_RH_C_EPW();
    private PECCooling_C_EPW pecCoolingCalculator = new PECCooling_C_EPW();
    private PECTapWater_C pecTapwaterCalculator = new PECTapWater_C();
    private PECAux_C_EPW pecAuxCalculator = new PECAux_C_EPW();
    private PECReferenceValueCalculatorEPW pecReferenceCalculator = new PECReferenceValueCalculatorEPW();
    private TotalFineCalculatorEPW totalFineCalculatorEPW = new TotalFineCalculatorEPW();
    private E_C_EPW eCalculator = new E_C_EPW();
    private FineKValueCalculator fineKValueCalculator = new FineKValueCalculator();
    private TSE_RH_TW_C_EPW energyContributionCalculator = new TSE_RH_TW_C_EPW();
    /**
     * Used both in calculateE's partial path and in calculate_E_pv. Each caller extracts a
     * different output group from the same ADT afterwards.
     */
    private PEC_PV_C_EP pecPVCalculator = new PEC_PV_C_EP();
    private CO2_AUX_C_EPW co2_aux_c_epw = new CO2_AUX_C_EPW();
    private CO2_RC_C_EPW co2_rc_c_epw = new CO2_RC_C_EPW();
    private CO2_RH_C_EPW co2_rh_c_epw = new CO2_RH_C_EPW();
    private CO2_TW_C_EPW co2_tw_c_epw = new CO2_TW_C_EPW();
    private COST_RH_C_EPW cost_rh_c_epw = new COST_RH_C_EPW();
    private COST_RC_C_EPW cost_rc_c_epw = new COST_RC_C_EPW();
    private COST_AUX_C_EPW cost_aux_c_epw = new COST_AUX_C_EPW();
    private COST_TW_C_EPW cost_tw_c_epw = new COST_TW_C_EPW();
    /**
     * One instance covers every fuel. Each fuel, external heat supply and preferent/not-preferent
     * supply calls its own calculate_ method on it.
     */
    private COST_f_euro_EPW cost_f_euro_epw = new COST_f_euro_EPW();
    /**
     * Run by calculate_Q_excess and by calculate_EEC_Cooling whenever their sector checks find
     * nothing missing. A single calculateE call can therefore run it twice.
     */
    private FineOverheatingCalculator fineOverheatingCalculator = new FineOverheatingCalculator();

    /**
     * The form this API was bound to, cast to its concrete manager type. Every calculation reads
     * the EPWVolume ADT through it, so controlData must have run first.
     */
    private EPWVolumeADTManager adtmanager;

    /**
     * Leaves binding to a later controlData call.
     */
    public EPWVolumeAPI() {
    }

    /**
     * Builds a new manager for a volume called name, with null as the second constructor argument,
     * then binds to it. Any ConstraintFailedException comes from building the manager.
     */
    public EPWVolumeAPI(String name) throws ConstraintFailedException {
        adtmanager = new EPWVolumeADTManager(name, null);
        controlData(adtmanager);
    }

    /**
     * Base binding runs first, then the cast. Passing any Form that is not an EPWVolumeADTManager
     * therefore ends in a ClassCastException after the base class has already stored it. The
     * manager is then registered on data, which is the same object.
     */
    @Override
    public void controlData(Form data) {
        super.controlData(data);
        adtmanager = (EPWVolumeADTManager) data;
        data.register(adtmanager);
    }

    /**
     * The zone name gets the new count as a suffix. For example, with 2 zones already present and
     * name "zone", the new zone is "zone3". The zone is built with this volume as parent and only
     * then appended to "ventilationzones".
     */
    @Override
    public VentilationZoneForm addVentilationZone(String name) throws ConstraintFailedException {
        int noOfVentilationZones = getData().getNoOfElements("ventilationzones") + 1;
        name = name + noOfVentilationZones;
        VentilationZoneFormEPW ventilationZone = new VentilationZoneADTManagerEPW(name, getData());
        getData().addElement("ventilationzones", ventilationZone);
        return ventilationZone;
    }

    /**
     * Creates a new TapSystemAPI on each call, bound to this volume's "tapwatersystem" element.
     */
    public TapSystemAPI getTapwaterSystemAPI() {
        TapSystemAPI api = new TapSystemAPI();
        api.controlData((Form) getData().getElement("tapwatersystem"));
        return api;
    }

    /**
     * Adds an empty sun collector under "suncollectors" and returns it so the caller can fill in
     * its fields.
     */
    public SunCollectorForm addSunCollector() throws ConstraintFailedException {
        SunCollectorForm sunCollector = new SunCollectorADTManager.SunCollectorData(getData());
        getData().addElement("suncollectors", sunCollector);
        return sunCollector;
    }

    /**
     * Gives the new apparatus one ApparatusESConnectionForm per energy sector present at this
     * moment. Every element of "energysectors" must be an EnergySectorFormEPW or the cast fails.
     * The apparatus is added to "auxapparatus" only after all its connections exist.
     */
    public AuxApparatusForm addAuxApparatues() throws ConstraintFailedException {
        AuxApparatusForm apparatus = new AuxApparatusADTManager(getData());
        Vector energySectors = (Vector) getData().getElement("energysectors");
        Iterator energySectorIterator = energySectors.iterator();
        while (energySectorIterator.hasNext()) {
            EnergySectorFormEPW es = (EnergySectorFormEPW) energySectorIterator.next();
            ApparatusESConnectionForm connection = new ApparatusESConnectionForm(getData(), es);
            apparatus.addElement("esconnections", connection);
        }

        getData().addElement("auxapparatus", apparatus);
        return apparatus;
    }

    /**
     * Uses the inherited flames checker and calculator but reads from the ADT's EPW results into
     * AUX_ENERGY_FLAMES. The returned incomplete forms are those of the check just made.
     */
    @Override
    public Vector calculateAuxEnergyFlames() {
        auxEnergyFlamesChecker.checkRequiredInput(getData());
        if (auxEnergyFlamesChecker.isComplete()) {
            EPWVolume epwVolume = adtmanager.getADT();
            auxEnergyFlamesCalculator.calculate(epwVolume);
            getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.AUX_ENERGY_FLAMES);
        } else {
            getData().clear(CalculationOutput.AUX_ENERGY_FLAMES);
        }
        return auxEnergyFlamesChecker.getIncompleteForms();
    }

    /**
     * Same gate as calculateAuxEnergyFlames, but runs the monthly calculator and fills
     * TOTAL_FLAMES_ENERGY instead.
     */
    @Override
    public Vector calculateMonthlyAuxEnergyFlames() {
        auxEnergyFlamesChecker.checkRequiredInput(getData());
        if (auxEnergyFlamesChecker.isComplete()) {
            EPWVolume epwVolume = adtmanager.getADT();
            montlyQPilotCalculator.calculate(epwVolume);
            getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.TOTAL_FLAMES_ENERGY);
        } else {
            getData().clear(CalculationOutput.TOTAL_FLAMES_ENERGY);
        }
        return auxEnergyFlamesChecker.getIncompleteForms();
    }

    /**
     * Fills TOTAL_VENTILATION_ENERGY_EPW from the EPW fan calculator when the EPW ventilation
     * checker is complete; otherwise clears it.
     */
    @Override
    public Vector calculateMonthlyAuxVentilationEnergy() {
        auxEnergyVentilationChecker.checkRequiredInput(getData());
        if (auxEnergyVentilationChecker.isComplete()) {
            EPWVolume epwVolume = adtmanager.getADT();
            fansEnergyCalculatorEPW.calculate(epwVolume);
            getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.TOTAL_VENTILATION_ENERGY_EPW);
        } else {
            getData().clear(CalculationOutput.TOTAL_VENTILATION_ENERGY_EPW);
        }
        return auxEnergyVentilationChecker.getIncompleteForms();
    }

    /**
     * Gated by the aux apparatus checker, because pump energy comes from the apparatus inputs.
     * Fills TOTAL_PUMP_ENERGY_EPW.
     */
    @Override
    public Vector calculateMonthlyPumpEnergy() {
        auxApparatusEnergyChecker.checkRequiredInput(getData());
        if (auxApparatusEnergyChecker.isComplete()) {
            EPWVolume epwVolume = adtmanager.getADT();
            monthlyPumpEnergyCalculatorEPW.calculate(epwVolume);
            getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.TOTAL_PUMP_ENERGY_EPW);
        } else {
            getData().clear(CalculationOutput.TOTAL_PUMP_ENERGY_EPW);
        }
        return auxApparatusEnergyChecker.getIncompleteForms();
    }

    /**
     * Collects missing input from every sub-check, then chooses a path. With complete
     * characteristic-value input it runs the full E calculation. Otherwise it computes, one by
     * one, each partial result whose own checker is complete, so the user still sees partial
     * figures. A missing request date is reported in either case.
     */
    @Override
    public Vector calculateE() {
        Vector result = new Vector();
        // Both groups are cleared up front, so a run that stops early or only takes the partial
        // path leaves no stale E values or tap water values behind.
        getData().clear(CalculationOutput.E_VALUES_EPW);
        getData().clear(CalculationOutput.PEC_TAPWATER);
        EPWVolume epwVolume = adtmanager.getADT();

        // Each checkRequiredInput both returns its missing input for merging and stores the
        // completeness that the branches below read through isComplete.
        MissingInputChecker.merge(pecHeatingChecker.checkRequiredInput(getData()), result);
        MissingInputChecker.merge(pecCoolingChecker.checkRequiredInput(getData()), result);
        // The tap water checker is given the "tapwatersystem" subform rather than the volume
        // itself.
        MissingInputChecker.merge(pecTapwaterChecker.checkRequiredInput((Form) getData().getElement("tapwatersystem")), result);
        MissingInputChecker.merge(pecAuxEnergyChecker.checkRequiredInput(getData()), result);
        MissingInputChecker.merge(pecCharacteristicChecker.checkRequiredInput(getData()), result);
        MissingInputChecker.merge(pecReferenceChecker.checkRequiredInput(getData()), result);
        MissingInputChecker.merge(pecPVChecker.checkRequiredInput(getData()), result);
        // These two calls do more than check. They run per-sector excess and cooling calculations,
        // and the overheating calculation when their inputs are complete, before the E calculation
        // reads the ADT.
        MissingInputChecker.merge(calculate_Q_excess(), result);
        MissingInputChecker.merge(calculate_EEC_Cooling(), result);

        // Request date is additionally required for E calculation
        HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();
        // ag_for_bv and requestDate are read here, before the branch, because the missing-date
        // handling at the end needs them whichever path runs.
        ProjectForm projectForm = FormUtility.getParentProjectForm(getData());
        Boolean ag_for_bv = (Boolean) projectForm.getElement("ag_for_bv");
        Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
        if (pecCharacteristicChecker.isComplete()) {
            // Stores the request date on the parent project ADT, so the calculators that read the
            // project see it.
            epwVolume.getParentProject().setRequestDate((projectForm != null) ? requestDate : null);


            // Both ancestors are found by type. The energy sector forms come from the EPVolumeForm
            // ancestor, and the SubFileForm is needed for the junction calculation.
            SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());
            EPVolumeForm epVolumeForm = (EPVolumeForm) FormUtility.getParentOfType(EPVolumeForm.class, getData());

            Iterator<EnergySectorForm> energySectorFormIterator = epVolumeForm.getIterator("energysectors");
            List<EnergySector> energySectorList = epwVolume.getEnergySectors();

            // Pairs each sector form with the ADT sector equal to that form's ADT. Every sector
            // form here must be an EnergySectorADTManagerEPW or the cast fails. A form with no
            // equal ADT sector gets no junction values.
            while (energySectorFormIterator.hasNext()) {
                EnergySectorForm energySectorForm = energySectorFormIterator.next();
                for (EnergySector energySector : energySectorList) {
                    if (energySector.equals(((EnergySectorADTManagerEPW) energySectorForm).getADT())) {
                        // The false flag sets this apart from calculate_K, which passes true. The
                        // f-option heat and cool getters are read right after this call, so they
                        // must stay between this call and the next sector's call to belong to this
                        // sector.
                        Double htJunctions = htJunctionCalculator.calculateH_T_Junction_seci(subFileForm, energySectorForm, false);
                        energySector.setHtJunctions(htJunctions);
                        energySector.setfOptionJunctionsHeat(htJunctionCalculator.getfOptionJunctionHeat());
                        energySector.setfOptionJunctionsCool(htJunctionCalculator.getfOptionJunctionCool());
                    }
                }
            }


            // Runs only after every matched sector has its junction values, because the E
            // calculation reads them from the sectors.
            eCalculator.calculate(epwVolume);
            getData().extractData(epwVolume.getResults(), CalculationOutput.E_VALUES_EPW);
            getData().extractData(epwVolume.getTapWaterSystem().getResults(), CalculationOutput.PEC_TAPWATER);

        } else {
            // Partial path: each sub-result is calculated and extracted on its own, gated only by
            // its own checker's completeness from the checks above.
            if (pecReferenceChecker.isComplete()) {
                pecReferenceCalculator.calculate(epwVolume);
                getData().extractData(epwVolume.getResults(), CalculationOutput.PEC_REFERENCE_EPW);
            }
            if (pecHeatingChecker.isComplete()) {
                pecHeatingCalculator.calculate(epwVolume);
                getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.PEC_HEATING_EPW);
            }
            if (pecCoolingChecker.isComplete()) {
                pecCoolingCalculator.calculate(epwVolume);
                getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.PEC_COOLING_EPW);
            }
            if (pecAuxEnergyChecker.isComplete()) {
                pecAuxCalculator.calculate(epwVolume);
                getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.PEC_AUX_ENERGY_EPW);
            }
            if (pecTapwaterChecker.isComplete()) {
                pecTapwaterCalculator.calculate(epwVolume);
                // Tap water results live on the tap water system ADT, not on the volume's results,
                // so they are read from there.
                getData().extractData(epwVolume.getTapWaterSystem().getResults(), CalculationOutput.PEC_TAPWATER);
            }
            if (pecPVChecker.isComplete()) {
                pecPVCalculator.calculate(epwVolume);
                getData().extractData(epwVolume.getResults(), CalculationOutput.PEC_PV);
            }
        }
        // The key of the missing date follows the project flags in order. If regularization is
        // true it is regularizationdate; otherwise, if ag_for_bv is true, it is requestdata;
        // otherwise it is meldingdate. For example, regularization false and ag_for_bv true gives
        // requestdata.
        if (requestDate == null) {
            MissingInput mi = null;
            if ((Boolean) projectForm.getElement("regularization")) {
                mi = new MissingInput("regularizationdate", projectForm);
            } else if (ag_for_bv) {
                mi = new MissingInput("requestdata", projectForm);
            } else {
                mi = new MissingInput("meldingdate", projectForm);
            }
            result.add(mi);
        }
        return result;
    }

    /**
     * Sums transmission junction values over every volume listed in the covering K volume of the
     * current sub file, then runs the K-value fine calculation with that sum. The request-date
     * check is appended whatever the K checker found.
     */
    @Override
    public Vector calculate_K() {
        k_level_Checker.checkRequiredInput(getData());
        if (k_level_Checker.isComplete()) {
            EPWVolume epwVolume = adtmanager.getADT();
            HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();


            // The covering K volume hangs off this volume's SubFileForm ancestor. Its "volumes"
            // entries are each traced back to their own SubFileForm.
            SubFileForm huidigeSubFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());

            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) huidigeSubFileForm.getElement("coveringkvolume");
            Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");

            // Running total across all covered volumes. For example, sums of 1.5 and 2.0 from two
            // volumes pass 3.5 to fineKValueCalculator.
            Double htJunctions = 0.0;
            while (subFileFormIterator.hasNext()) {
                SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, subFileFormIterator.next());

                Object obj = subFileFormUitKPeilGehaald.getElement("volume");
                // EP volumes contribute per energy sector. Any other kind of volume contributes
                // one junction value computed with a null sector.
                if (obj instanceof EPVolumeForm) {
                    EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;


                    Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil.getIterator("energysectors");
                    // Sectors come from the covered volume's own input list, not from this API's
                    // ADT, so sectors of other volumes can be matched.
                    List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);

                    while (energySectorFormIterator.hasNext()) {
                        EnergySectorForm energySectorForm = energySectorFormIterator.next();
                        for (EnergySector energySector : energySectorList) {

                            // EPW sector forms are matched through the EPW manager's ADT. Every
                            // other sector form is cast to the EPU manager, so a form of any third
                            // type would fail the cast.
                            if (energySectorForm instanceof EnergySectorADTManagerEPW) {
                                if (energySector.equals(((EnergySectorADTManagerEPW) energySectorForm).getADT())) {
                                    htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, energySectorForm, true);
                                }
                            } else {
                                if (energySector.equals(((EnergySectorADTManagerEPU) energySectorForm).getADT())) {
                                    htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, energySectorForm, true);
                                }
                            }
                        }
                    }
                } else
                {
                    // For a volume that is not an EPVolumeForm, an ATECalculator runs on epwVolume
                    // before the junction value with a null sector is added.
                    new ATECalculator().calculate(epwVolume);
                    htJunctions = htJunctions + htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, null, true);
                }
            }
            fineKValueCalculator.calculate(epwVolume, htJunctions);
            getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.K_LEVEL);

            // When this volume belongs to a covering volume, the integrated K-volume results are
            // also copied, into COVERING_K_VOLUME.
            if (epwVolume.partOfACoveringVolume()) {
                getData().extractData(epwVolume.getParentIntegratedKVolume().getIntegratedKVolume().getResults(),CalculationOutput.COVERING_K_VOLUME);
            }
        } else {
            getData().clear(CalculationOutput.K_LEVEL);
        }
        // A missing request date is added to the vector from the K checker's getIncompleteForms,
        // which is then fetched again and returned.
        MissingInput mi =  MissingInputUtil.getRequestDateMissingInput(getData());
        if (mi!= null)
        {
            k_level_Checker.getIncompleteForms().add(mi);
        }

        return k_level_Checker.getIncompleteForms();
    }

    /**
     * The ADT is only needed as a Volume here. UMaxExtractor handles the per-element U values, and
     * extractData handles the FINE_U_MAX group, on both the set and the clear path.
     */
    @Override
    public Vector calculate_UFine() {
        uFineChecker.checkRequiredInput(getData());
        if (uFineChecker.isComplete()) {
            Volume epwVolume = adtmanager.getADT();
            fineUMaxCalculator.calculate(epwVolume);
            UMaxExtractor.extract(getData(), epwVolume);
            getData().extractData(epwVolume.getResults(), CalculationOutput.FINE_U_MAX);
        } else {
            UMaxExtractor.clear(getData());
            getData().clear(CalculationOutput.FINE_U_MAX);
        }
        return uFineChecker.getIncompleteForms();
    }

    /**
     * Results are extracted from the TSE system object rather than from the volume results, so the
     * calculation needs both complete input and a volume that has a TSE system. Otherwise
     * get_f_as_heat is set to null, with false passed as the third argument.
     */
    public Vector calculateEffEnergyContribution() throws ConstraintFailedException {
        energyContributionChecker.checkRequiredInput(getData());
        if (energyContributionChecker.isComplete() & adtmanager.getADT().hasTSESystem()) {
            EPWVolume epwVolume = adtmanager.getADT();
            energyContributionCalculator.calculate(epwVolume);
            getData().extractData(epwVolume.getTSESystem(), CalculationOutput.EFF_ENERGYCONTRIBUTION);

        }
        else
        {
            getData().addElement("get_f_as_heat",null,false);
        }
        return energyContributionChecker.getIncompleteForms();
    }

    /**
     * After the base edit, it brings dependent fields in line with the thermal sun energy and
     * external-calculation flags. get_f_as_heat is reset to null every time, so it holds a value
     * only through the branches below or a later calculateEffEnergyContribution.
     */
    @Override
    public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
        super.editBooleanValue(value, aspect);
        boolean isTSE = getData().hasPropertySatisfied("thermalsunenergy");
        boolean extCalc = getData().hasPropertySatisfied("setCalculatedExternally");

        getData().addElement("get_f_as_heat", null);

        // Without thermal sun energy, external calculation is switched off, every energy sector
        // and tap node is marked as not connected to TSE, and the sun collectors are removed.
        if (!isTSE) {
            getData().addElement("setCalculatedExternally", Boolean.FALSE);

            Iterator energysectors = getData().getIterator("energysectors");
            while (energysectors.hasNext()) {
                Form es = (Form) energysectors.next();
                es.addElement("setConnectedToTSE", Boolean.FALSE);
            }
            Iterator tapnodes = getData().getIterator("tapnodes");
            while (tapnodes.hasNext()) {
                Form tn = (Form) tapnodes.next();
                tn.addElement("setConnectedToTSE", Boolean.FALSE);
            }
            getData().clear("suncollectors");
        }

        // With TSE that is calculated externally, collectors are not used: they are cleared and
        // get_f_as_heat is set to a 12-element zero array. With TSE calculated internally, the
        // value stays null.
        if (isTSE & extCalc) {
            getData().clear("suncollectors");
            getData().addElement("get_f_as_heat", new double[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, false);
        }
    }

    /**
     * After the volume-level PV calculation, one PVPanelAPI is rebound to each panel in turn. Each
     * panel's calculate_W_pv missing input is merged into the checker, so the returned list also
     * covers panel-level gaps.
     */
    @Override
    public Vector calculate_E_pv() {
        electricityContributionChecker.checkRequiredInput(getData());
        if (electricityContributionChecker.isComplete()) {
            EPWVolume epwVolume = adtmanager.getADT();
            pecPVCalculator.calculate(epwVolume);
            getData().extractData(epwVolume.getResultsEPW(), CalculationOutput.E_PV);
            Iterator panels = getData().findCollectionIterator("pvpanels");

            PVPanelAPI panelAPI = new PVPanelAPI();
            while (panels.hasNext())
            {
                panelAPI.controlData((Form)panels.next());
                this.electricityContributionChecker.mergeResults(panelAPI.calculate_W_pv());
            }
        } else {
            getData().clear(CalculationOutput.E_PV);
        }
        return electricityContributionChecker.getIncompleteForms();
    }

    /**
     * One EnergySectorAPI_EPW is rebound to each sector and all their missing inputs are
     * collected. The overheating calculation runs only if none are missing. An empty sector
     * collection yields an empty vector, and the calculation runs.
     */
    public Vector calculate_Q_excess() {
        Vector missingInput = new Vector();
        Iterator iter = getData().findCollectionIterator("energysectors");
        EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();

        while (iter.hasNext()) {
            api.controlData((Form) iter.next());
            missingInput.addAll(api.calculate_Q_excess());
        }

        if (missingInput.isEmpty()) {
            fineOverheatingCalculator.calculate(adtmanager.getADT());
        }

        return missingInput;
    }

    /**
     * Same loop as calculate_Q_excess, but calling calculateEECCooling per sector. It also runs
     * the overheating calculation when nothing is missing.
     */
    public Vector calculate_EEC_Cooling() {
        Vector missingInput = new Vector();
        Iterator iter = getData().findCollectionIterator("energysectors");
        EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
        while (iter.hasNext()) {
            api.controlData((Form) iter.next());
            missingInput.addAll(api.calculateEECCooling());
        }

        if (missingInput.isEmpty()) {
            fineOverheatingCalculator.calculate(adtmanager.getADT());
        }

        return missingInput;
    }

    /**
     * Every part is calculated first, so partial emissions are stored. The total is computed and
     * EMISSION_TOT filled only when the merged missing input is empty; otherwise EMISSION_TOT is
     * cleared.
     */
    @Override
    public Vector calculate_emission_tot() {
        Vector missingInput = new Vector();
        MissingInputChecker.merge(calculate_emission_heat(), missingInput);
        MissingInputChecker.merge(calculate_emission_cool(), missingInput);
        MissingInputChecker.merge(calculate_emission_aux(), missingInput);
        MissingInputChecker.merge(calculate_emission_water(), missingInput);
        MissingInputChecker.merge(calculate_emission_pv(), missingInput);
        MissingInputChecker.merge(calculate_emission_WKK(), missingInput);

        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            new CO2_TOT_EPW().calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.EMISSION_TOT);
        } else {
            getData().clear(CalculationOutput.EMISSION_TOT);
        }
        return missingInput;
    }

    @Override
    public Vector calculate_emission_heat() {
        co2HeatingCheckerEPW.checkRequiredInput(getData());
        if (co2HeatingCheckerEPW.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            co2_rh_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.EMISSION_HEAT);
        } else {
            getData().clear(CalculationOutput.EMISSION_HEAT);
        }
        return co2HeatingCheckerEPW.getIncompleteForms();
    }

    /**
     * Cooling emissions are gated by the cooling check used for primary energy, so they appear
     * exactly when cooling input is complete.
     */
    @Override
    public Vector calculate_emission_cool() {
        pecCoolingChecker.checkRequiredInput(getData());
        if (pecCoolingChecker.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            co2_rc_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.EMISSION_COOL);
        } else {
            getData().clear(CalculationOutput.EMISSION_COOL);
        }
        return pecCoolingChecker.getIncompleteForms();
    }

    /**
     * Aux emissions reuse the aux primary energy checker as their gate.
     */
    @Override
    public Vector calculate_emission_aux() {
        pecAuxEnergyChecker.checkRequiredInput(getData());
        if (pecAuxEnergyChecker.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            co2_aux_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.EMISSION_AUX);
        } else {
            getData().clear(CalculationOutput.EMISSION_AUX);
        }
        return pecAuxEnergyChecker.getIncompleteForms();
    }

    /**
     * Uses the inherited PV checker and calculator. The ADT is only needed as an EPVolume.
     */
    @Override
    public Vector calculate_emission_pv() {
        electricityContributionChecker.checkRequiredInput(getData());
        if (electricityContributionChecker.isComplete()) {
            EPVolume adt = adtmanager.getADT();
            co2_pv_c_ep.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.EMISSION_PV);
        } else {
            getData().clear(CalculationOutput.EMISSION_PV);
        }
        return electricityContributionChecker.getIncompleteForms();
    }

    @Override
    public Vector calculate_emission_WKK() {
        Vector missingInput = new Vector();
        // FIXME: implement
        return missingInput;
    }

    /**
     * Tap water emissions use their own EPW checker and write EMISSION_WATER.
     */
    public Vector calculate_emission_water() {
        co2TapwaterCheckerEPW.checkRequiredInput(getData());
        if (co2TapwaterCheckerEPW.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            co2_tw_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.EMISSION_WATER);
        } else {
            getData().clear(CalculationOutput.EMISSION_WATER);
        }
        return co2TapwaterCheckerEPW.getIncompleteForms();
    }

    /**
     * Each fuel price is calculated independently, and the missing inputs of all of them are
     * merged. calculate_f_euro_pref_not_pref is not part of this sequence.
     */
    @Override
    public Vector calculate_f_euro() {
        Vector missingInput = new Vector();
        MissingInputChecker.merge(calculate_f_euro_butane(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_coals(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_gasoil(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_naturalgas(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_lpg(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_propane(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_pv(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_electricity(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_wood(), missingInput);
        MissingInputChecker.merge(calculate_f_euro_extheat(), missingInput);
        return missingInput;
    }

    /**
     * Each external heat supply is checked, calculated and extracted on its own form, so one
     * incomplete supply does not block the others. The "extheatsupplies" element must be a
     * Collection of ExternalHeatsupplyADTManager.
     */
    @Override
    public Vector calculate_f_euro_extheat() {
        Vector missingInput = new Vector();
        Iterator extHeatsupplies = ((Collection) getData().getElement("extheatsupplies")).iterator();
        while (extHeatsupplies.hasNext()) {
            ExternalHeatsupplyADTManager extHeatsupply = (ExternalHeatsupplyADTManager) extHeatsupplies.next();
            Vector checkResult = f_input_checker_epw.checkRequiredInput(extHeatsupply);
            MissingInputChecker.merge(checkResult, missingInput);
            // The returned check vector decides the branch here: empty means complete for this
            // supply.
            if (checkResult.isEmpty()) {
                cost_f_euro_epw.calculate_exhheatsupply(extHeatsupply.getADT());
                extHeatsupply.extractData(extHeatsupply.getADT().getFuel(), CalculationOutput.F_EURO_EXTHEAT);
            } else {
                extHeatsupply.clear(CalculationOutput.F_EURO_EXTHEAT);
            }
        }
        return missingInput;
    }

    /**
     * Same per-item scheme as calculate_f_euro_extheat, applied to the "prefnotprefsupplies"
     * collection with the preferent/not-preferent calculation.
     */
    @Override
    public Vector<MissingInput> calculate_f_euro_pref_not_pref() {
        Vector missingInput = new Vector();
        Iterator prefNotPrefSupplies = ((Collection) getData().getElement("prefnotprefsupplies")).iterator();
        while (prefNotPrefSupplies.hasNext()) {
            PreferentNotPreferentHeatGeneratorADTManager prefNotPref = (PreferentNotPreferentHeatGeneratorADTManager) prefNotPrefSupplies.next();
            Vector checkResult = f_input_checker_epw.checkRequiredInput(prefNotPref);
            MissingInputChecker.merge(checkResult, missingInput);
            if (checkResult.isEmpty()) {
                cost_f_euro_epw.calculate_pref_not_pref(prefNotPref.getADT());
                prefNotPref.extractData(prefNotPref.getADT().getFuel(), CalculationOutput.F_EURO_PREF_NOT_PREF);
            } else {
                prefNotPref.clear(CalculationOutput.F_EURO_PREF_NOT_PREF);
            }
        }
        return missingInput;
    }

    /**
     * Wraps the volume in a FuelForm for WOOD, so the shared fuel checker checks only that fuel.
     * The price is read back from the fuelsettingsWood Spring bean through the get_f_euro getter
     * and stored under get_f_euro_wood, not read from the ADT.
     */
    private Vector calculate_f_euro_wood() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.WOOD);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_wood(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsWood"),
                    F_EURO_GETTER, "get_f_euro_wood");
        } else {
            getData().clear(CalculationOutput.F_EURO_WOOD);
        }
        return missingInput;
    }

    /**
     * Same scheme as calculate_f_euro_wood, for electricity, using the fuelsettingsElectricity
     * bean and the get_f_euro_electricity key.
     */
    private Vector calculate_f_euro_electricity() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.ELECTRICITY);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_electricity(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity"),
                    F_EURO_GETTER, "get_f_euro_electricity");
        } else {
            getData().clear(CalculationOutput.F_EURO_ELECTRICITY);
        }
        return missingInput;
    }

    /**
     * Same scheme for PV, with the bean fuelsettingsPvElectricity and the key get_f_euro_PV.
     */
    private Vector calculate_f_euro_pv() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.PV);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_PV(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity"),
                    F_EURO_GETTER, "get_f_euro_PV");
        } else {
            getData().clear(CalculationOutput.F_EURO_PV);
        }
        return missingInput;
    }

    /**
     * Same scheme for propane, using the fuelsettingsPropane bean.
     */
    private Vector calculate_f_euro_propane() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.PROPANE);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_propane(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPropane"),
                    F_EURO_GETTER, "get_f_euro_propane");
        } else {
            getData().clear(CalculationOutput.F_EURO_PROPANE);
        }
        return missingInput;
    }

    /**
     * Same scheme for LPG, with the key get_f_euro_LPG.
     */
    private Vector calculate_f_euro_lpg() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.LPG);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_LPG(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsLpg"),
                    F_EURO_GETTER, "get_f_euro_LPG");
        } else {
            getData().clear(CalculationOutput.F_EURO_LPG);
        }
        return missingInput;
    }

    /**
     * Same scheme for Fuel.GAS, with the fuelsettingsNaturalGas bean and the get_f_euro_naturalGas
     * key.
     */
    private Vector calculate_f_euro_naturalgas() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.GAS);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_naturalGas(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsNaturalGas"),
                    F_EURO_GETTER, "get_f_euro_naturalGas");
        } else {
            getData().clear(CalculationOutput.F_EURO_NATURALGAS);
        }
        return missingInput;
    }

    /**
     * Same scheme for Fuel.OIL, using the fuelsettingsGasOil bean.
     */
    private Vector calculate_f_euro_gasoil() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.OIL);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_gasOil(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsGasOil"),
                    F_EURO_GETTER, "get_f_euro_gasOil");
        } else {
            getData().clear(CalculationOutput.F_EURO_GASOIL);
        }
        return missingInput;
    }

    /**
     * Same scheme for coals, using the fuelsettingsCoals bean.
     */
    private Vector calculate_f_euro_coals() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.COALS);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_coals(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsCoals"),
                    F_EURO_GETTER, "get_f_euro_coals");
        } else {
            getData().clear(CalculationOutput.F_EURO_COALS);
        }
        return missingInput;
    }

    /**
     * Same scheme for butane, using the fuelsettingsButane bean.
     */
    private Vector calculate_f_euro_butane() {
        FuelForm wrapper = new FuelForm(null, getData(), Fuel.BUTANE);
        Vector missingInput = fuelInputChecker.checkRequiredInput(wrapper);
        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            cost_f_euro_epw.calculate_butane(adt);
            getData().extractData((FuelSetting) SpringApplicationContext.getBean("fuelsettingsButane"),
                    F_EURO_GETTER, "get_f_euro_butane");
        } else {
            getData().clear(CalculationOutput.F_EURO_BUTANE);
        }
        return missingInput;
    }

    /**
     * Fuel prices are refreshed first, because the cost calculators use them. Their missing input
     * is not merged into missingInput, so only the cost parts decide whether COST_TOT is computed.
     */
    @Override
    public Vector calculate_cost_tot() {
        Vector missingInput = new Vector();
        calculate_f_euro();
        MissingInputChecker.merge(calculate_cost_heat(), missingInput);
        MissingInputChecker.merge(calculate_cost_cool(), missingInput);
        MissingInputChecker.merge(calculate_cost_aux(), missingInput);
        MissingInputChecker.merge(calculate_cost_water(), missingInput);
        MissingInputChecker.merge(calculate_cost_PV(), missingInput);
        MissingInputChecker.merge(calculate_cost_WKK(), missingInput);


        if (missingInput.isEmpty()) {
            EPWVolume adt = adtmanager.getADT();
            new COST_TOT_EPW().calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.COST_TOT);
        } else {
            getData().clear(CalculationOutput.COST_TOT);
        }
        return missingInput;
    }

    /**
     * Heating cost is calculated from the ADT results into COST_HEAT when the EPW heating cost
     * checker is complete; otherwise COST_HEAT is cleared.
     */
    @Override
    public Vector calculate_cost_heat() {
        cost_rh_checker_epw.checkRequiredInput(getData());
        if (cost_rh_checker_epw.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            cost_rh_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.COST_HEAT);
        } else {
            getData().clear(CalculationOutput.COST_HEAT);
        }
        return cost_rh_checker_epw.getIncompleteForms();
    }

    /**
     * Cooling cost follows the same check-calculate-extract pattern, into COST_COOL.
     */
    @Override
    public Vector calculate_cost_cool() {
        cost_rc_checker_epw.checkRequiredInput(getData());
        if (cost_rc_checker_epw.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            cost_rc_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.COST_COOL);
        } else {
            getData().clear(CalculationOutput.COST_COOL);
        }
        return cost_rc_checker_epw.getIncompleteForms();
    }

    /**
     * Aux energy cost follows the same pattern, into COST_AUX.
     */
    @Override
    public Vector calculate_cost_aux() {
        cost_aux_checker_epw.checkRequiredInput(getData());
        if (cost_aux_checker_epw.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            cost_aux_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.COST_AUX);
        } else {
            getData().clear(CalculationOutput.COST_AUX);
        }
        return cost_aux_checker_epw.getIncompleteForms();
    }

    /**
     * Tap water cost follows the same pattern, into COST_WATER.
     */
    public Vector calculate_cost_water() {
        cost_tw_checker_epw.checkRequiredInput(getData());
        if (cost_tw_checker_epw.isComplete()) {
            EPWVolume adt = adtmanager.getADT();
            cost_tw_c_epw.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.COST_WATER);
        } else {
            getData().clear(CalculationOutput.COST_WATER);
        }
        return cost_tw_checker_epw.getIncompleteForms();
    }

    /**
     * PV cost uses the inherited checker and calculator, and views the ADT as an EPVolume.
     */
    @Override
    public Vector calculate_cost_PV() {
        cost_pv_checker_ep.checkRequiredInput(getData());
        if (cost_pv_checker_ep.isComplete()) {
            EPVolume adt = adtmanager.getADT();
            cost_pv_c_ep.calculate(adt);
            getData().extractData(adt.getResults(), CalculationOutput.COST_PV);
        } else {
            getData().clear(CalculationOutput.COST_PV);
        }
        return cost_pv_checker_ep.getIncompleteForms();
    }

    @Override
    public Vector calculate_cost_WKK() {
        Vector missingInput = new Vector();
        // FIXME: do implementation of cost stuff for WKK
        return missingInput;
    }

    /**
     * The ADT is also checked for null, so an unset volume takes the clear path. BtVentExtractor
     * handles per-element values alongside the BT_VENT group.
     */
    @Override
    public Vector calculate_Bt_vent() {
        aBtVentChecker.checkRequiredInput(getData());
        EPWVolume adt = adtmanager.getADT();
        if (aBtVentChecker.isComplete() && adt != null) {
            fineVentilationCalculator.calculate(adt);

            BtVentExtractor.extract(getData());

            getData().extractData(adt.getResults(), CalculationOutput.BT_VENT);
        } else {
            BtVentExtractor.clear(getData());
            getData().clear(CalculationOutput.BT_VENT);
        }
        return aBtVentChecker.getIncompleteForms();
    }

    /**
     * Starts from calculateE's missing input and merges the K, U, excess and ventilation checks
     * into it. The total fine is computed only when nothing at all is missing and the ADT exists.
     * Every sub-calculation stores its own partial results either way.
     */
    @Override
    public Vector calculate_Bt_tot() {
        Vector incompleteForms = calculateE();

        MissingInputChecker.merge(calculate_K(), incompleteForms);
        MissingInputChecker.merge(calculate_UFine(), incompleteForms);
        MissingInputChecker.merge(calculate_Q_excess(), incompleteForms);
        MissingInputChecker.merge(calculate_Bt_vent(), incompleteForms);


        EPWVolume epwVolume = adtmanager.getADT();
        if (incompleteForms.isEmpty() && epwVolume != null) {
            // The protected volume is set on the results before the total fine calculation runs.
            // This API is passed into that calculation as well.
            double nieuwGecreeerdBeschermdVolume = calculateNieuwGecreeerdVolumeSubdossier(adtmanager);
            epwVolume.getResults().setBeschermdVolume(nieuwGecreeerdBeschermdVolume);
            totalFineCalculatorEPW.calculate(epwVolume,this);
            SubProjectForm subProjectForm=(SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class,adtmanager);
            ProjectType projectType = (ProjectType) subProjectForm.getElement("type");
            // Dismantlement projects get a maximum fine computed with the fixed argument 10.0.
            // Every other project type uses the default overload.
            if (projectType==ProjectType.DISMANTLEMENT)
            {
                MaxFines.calculate_Bt_max(10.0, epwVolume);
            } else {
                MaxFines.calculate_Bt_max(epwVolume);
            }
            getData().extractData(epwVolume.getResults(), CalculationOutput.BT_TOTAL);
        } else {
            // Clears the total and maximum fine keys directly, so no stale totals stay visible
            // while inputs are incomplete.
            getData().clear("get_Bt_tot");
            getData().clear("get_Bt_max");
        }
        return incompleteForms;
    }

}
