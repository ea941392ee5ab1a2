/*
 * Runs the calculations for one volume and stores their results in the volume's form. Before any
 * calculation, controlData must bind both the form (getData()) and the EPUVolumeADTManager that
 * supplies the computation object (adtManager.getADT()). Most calculate methods follow one
 * pattern: a checker inspects the form; if it is complete, a calculator runs on the ADT and one
 * CalculationOutput key is copied from the ADT's results into the form; otherwise that key is
 * cleared. Each then returns the checker's missing inputs. Composite methods (calculateE,
 * calculate_emission_tot, calculate_cost_tot, calculate_Bt_tot) chain these, gather their messages
 * with MissingInputChecker.mergeUnique, and compute a total only when nothing is missing. The
 * add/remove methods keep every fan linked to every detailed energy sector.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.calculation.EPUCalculator;
import com.talmerex.epb.calculation.EPUCalculator2;
import com.talmerex.epb.calculation.volume.EPUVolumeCalculator;
import com.talmerex.epb.calculation.EPUVolumeCalculator2;
import com.talmerex.epb.calculation.EPUVolumeCalculator22;
import com.talmerex.epb.calculation.EPUVolumeCalculator3;
import com.talmerex.epb.calculation.EPUVolumeProcessor;
import com.talmerex.epb.calculation.EPUVolumeZoneCalculator;
import com.talmerex.epb.calculation.EpCalculator;
import com.talmerex.epb.calculation.EpuCalculator;
import com.talmerex.epb.calculation.HumidificationCalculator2;
import com.talmerex.epb.calculation.volume.characteristics.BtTotalCalculator;
import com.talmerex.epb.volume.calculation.CoveringVolumeCalculator;
import com.talmerex.epb.volume.unit.UnitDoStep;
import com.talmerex.epb.volume.unit.UnitStepSequenceA;
import com.talmerex.epb.volume.unit.UnitStepSequenceB;
import com.talmerex.epb.volume.unit.UnitStepSequenceC;
import com.talmerex.epb.volumes.unheated.UnheatedInsulationCalculator;
import com.talmerex.epb.volumes.unheated.UnheatedLossCalculator;
import com.talmerex.epb.volumes.unheated.UnheatedRoofCalculator;
import com.talmerex.epb.volumes.unheated.UnheatedWallCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.validation.EPUSectorChecker;
import com.talmerex.epb.validation.EPUVolumeChecker;
import com.talmerex.epb.validation.EPUVolumeChecker2;
import com.talmerex.epb.validation.EPUVolumeRequirementsVisitor;
import com.talmerex.epb.validation.EnergySectorVisitor;
import com.talmerex.epb.validation.EpuEnergySectorChecker;
import com.talmerex.epb.validation.EpuVolumeChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.PVPanelChecker;
import com.talmerex.epb.validation.VentilationRequirementsVisitor;
import com.talmerex.epb.validation.VolumeChecker;
import com.talmerex.epb.cooling.CoolingFuelVisitor;
import com.talmerex.epb.cooling.FuelFormCollector;
import com.talmerex.epb.cooling.HeatingFuelVisitor;
import com.talmerex.epb.cooling.VolumeFuelVisitor;

import java.util.Iterator;
import java.util.Vector;

/**
 * Helper fields used here but not declared below (costCalculator, volumeCalculator,
 * heatingCalculator, flameCalculator and similar) must come from EPVolumeAPI or its ancestors.
 */
public class EPUVolumeAPI extends EPVolumeAPI {
	/**
	 * Assigned only in controlData and null until then, so any method that reaches
	 * adtManager.getADT() needs controlData to have run first.
	 */
	private EPUVolumeADTManager adtManager;

	/**
	 * The checkers are stateful: isComplete and getMissingInputs reflect the most recent check
	 * call, so each calculate method calls check before reading them. heatingCalc, coolingCalc,
	 * auxEnergyCalc and lightCalc are shared between calculateE and the emission methods, so
	 * running one re-checks for the other.
	 */
	private EpuEnergySectorChecker pumpEnergyCalc;
	private VentilationRequirementsVisitor ventilationEnergyCalc;
	private EPUVolumeRequirementsVisitor heatingCalc;
	private EPUSectorChecker coolingCalc;
	private EnergySectorVisitor auxEnergyCalc;
	private EpuVolumeChecker lightCalc;
	private EPUVolumeChecker2 referenceCalc;
	private EPUVolumeChecker summaryCalc;
	private PVPanelChecker pvCalc;

	private VolumeChecker kCalc;

	private HeatingFuelVisitor costHeatValidator ;
	private CoolingFuelVisitor costCoolValidator ;
	private FuelFormCollector costLightValidator;
	private VolumeFuelVisitor costAuxValidator ;

	/**
	 * Calculators are created once in the constructor and reused on every call; each writes into
	 * the ADT it is given rather than returning a value.
	 */
	private EPUVolumeCalculator3 pumpCalc;
	private EPUVolumeCalculator22 monthlyPumpCalc;
	private EPUCalculator2 ventilationCalc;
	private HumidificationCalculator2 heatingPecCalc;
	private EPUVolumeZoneCalculator coolingPecCalc;
	private EPUVolumeCalculator referencePecCalc;
	private EPUVolumeCalculator2 auxPecCalc;
	private EPUVolumeProcessor summaryPecCalc;
	private EPUCalculator lightPecCalc;

	private BtTotalCalculator btTotalCalc;
	private EpuCalculator eValuesCalc;
	private CoveringVolumeCalculator kLevelCalc;

	private UnheatedInsulationCalculator emissionHeatCalc;
	private UnheatedWallCalculator emissionCoolCalc;
	private UnheatedLossCalculator emissionAuxCalc;

	private UnitStepSequenceC costHeatCalc;
	private UnitStepSequenceA costCoolCalc;
	private UnitStepSequenceB costAuxCalc;

	/**
	 * Every helper is created eagerly here, so a new instance is ready to calculate once
	 * controlData has bound its data.
	 */
	public EPUVolumeAPI() {
		super();

		kCalc = new VolumeChecker();

		costHeatValidator = new HeatingFuelVisitor();
		costCoolValidator = new CoolingFuelVisitor();
		costLightValidator = new FuelFormCollector();
		costAuxValidator = new VolumeFuelVisitor();

		pumpEnergyCalc = new EpuEnergySectorChecker();
		ventilationEnergyCalc = new VentilationRequirementsVisitor();
		heatingCalc = new EPUVolumeRequirementsVisitor();
		coolingCalc = new EPUSectorChecker();
		auxEnergyCalc = new EnergySectorVisitor();
		lightCalc = new EpuVolumeChecker();
		referenceCalc = new EPUVolumeChecker2();
		summaryCalc = new EPUVolumeChecker();
		pvCalc = new PVPanelChecker();

		pumpCalc = new EPUVolumeCalculator3();
		monthlyPumpCalc = new EPUVolumeCalculator22();
		ventilationCalc = new EPUCalculator2();
		heatingPecCalc = new HumidificationCalculator2();
		coolingPecCalc = new EPUVolumeZoneCalculator();

		referencePecCalc = new EPUVolumeCalculator();
		auxPecCalc = new EPUVolumeCalculator2();
		summaryPecCalc = new EPUVolumeProcessor();
		lightPecCalc = new EPUCalculator();


		// Overwrites the inherited costCalculator set by super(). calculateE (for PEC_PV) and
		// calculate_E_pv both run this instance.
		costCalculator = new EpCalculator();
		btTotalCalc = new BtTotalCalculator();
		eValuesCalc = new EpuCalculator();
		kLevelCalc = new CoveringVolumeCalculator();

		emissionHeatCalc = new UnheatedInsulationCalculator();
		emissionCoolCalc = new UnheatedWallCalculator();
		emissionAuxCalc = new UnheatedLossCalculator();

		costHeatCalc = new UnitStepSequenceC();
		costCoolCalc = new UnitStepSequenceA();
		costAuxCalc = new UnitStepSequenceB();

	}

	// ---------------------------------------------- Fan Management ----

	public FanADTManagerEPU addFan() throws ConstraintException {
		// The new fan's name is the current fan count plus one; with two fans present, the new one
		// is named "3".
		Integer fanNumber=getData().getNoOfElements("fans")+1;
		FanADTManagerEPU childForm=new FanADTManagerEPU(fanNumber.toString(), adtManager);
		// The new fan gets one connection form for every detailed energy sector already present,
		// so fans and sectors stay fully cross-linked. addDetailedEnergySector keeps the same link
		// from the sector side.
		for (EnergySectorFormEPU es : ((Vector<EnergySectorFormEPU>) getData().getElement("detailedes"))) {
			childForm.addElement("esconnections", new FanEnergySectorConnectionForm(childForm, es));
		}
		getData().addElement("fans", childForm);
		return childForm;
	}

	// Renames the fans 1, 2, 3, ... in their current order.
	private void renumberFans() {
		// The counter advances even when setName fails for a fan, so each later fan still gets the
		// number of its position.
		Integer n=1;
		for (FanForm fan : ((Vector<FanForm>) getData().getElement("fans"))) {
			try {
				fan.addElement("setName", n);
			} catch (ConstraintException e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
			}
			n++;
		}
	}

	/**
	 * Mirror of addFan: each existing fan gets a connection to the new sector before the sector is
	 * stored under "detailedes". A ConstraintException from any fan stops the loop before the
	 * sector is stored, and fans already handled keep their new connection.
	 */
	public void addDetailedEnergySector(EnergySectorFormEPU detailedEnergySectorData) throws ConstraintException  {
        for (FanForm f : ((Vector<FanForm>) getData().getElement("fans"))) {
        	f.addElement("esconnections", new FanEnergySectorConnectionForm(f, detailedEnergySectorData));
        }

        getData().addElement("detailedes", detailedEnergySectorData);
	}

	/**
	 * Removes the sector's connection from each fan, then the sector itself, so no fan keeps a
	 * link to a sector that is gone.
	 */
	public void removeDetailedEnergySector(EnergySectorFormEPU dese) {
		for (FanForm fan : ((Vector<FanForm>) getData().getElement("fans"))) {
			FanEnergySectorConnectionForm deleteRef=null;
			// The search stops at the first connection whose sector matches, so for each fan at
			// most one connection is removed.
			for (FanEnergySectorConnectionForm c : ((Vector<FanEnergySectorConnectionForm>) fan.getElement("esconnections"))) {
				// Matching uses equals on the connection's stored energy sector, not identity.
				if (c.getElement("energysector").equals(dese)) {
					deleteRef=c;
					break;
				}
			}
			fan.removeElement("esconnections", deleteRef);
		}
		getData().removeElement("detailedes", dese);
	}

	//-------------------------------------- Humidifier Management ----
	public HumidifierADTManagerEPU addHumidifier(String label) throws ConstraintException {
		// The name is the label followed by the count plus one; label "H" with two humidifiers
		// gives "H3". A null label is appended by StringBuffer as the text "null".
		Integer humidifierNumber=getData().getNoOfElements("humidifiers")+1;
		HumidifierADTManagerEPU childForm=new HumidifierADTManagerEPU(new StringBuffer().append(label).append(humidifierNumber).toString(), adtManager);
		getData().addElement("humidifiers", childForm);
		return childForm;
	}

	//---- Ventilation Zone management ----
	public VentilationZoneForm addVentilationZone(String label) throws ConstraintException {
		Integer ventilationZoneNumber=getData().getNoOfElements("ventilationzones")+1;
		// Named like humidifiers: label "Zone" with no zones yet gives "Zone1".
		VentilationZoneADTManagerEPU childForm=new VentilationZoneADTManagerEPU(new StringBuffer().append(label).append(ventilationZoneNumber).toString(), adtManager);
		getData().addElement("ventilationzones", childForm);

		return childForm;
	}


	//---------------------------------------- Calculations -----------

	public Vector calculatePumpEnergy() {
		// On an incomplete check the output is cleared so a stale pump result from an earlier run
		// does not stay in the form.
		pumpEnergyCalc.check(getData());
		if (pumpEnergyCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			pumpCalc.calculateUnitVolume(a);
			getData().extractData(a.getResultsEPU(),CalculationOutput.PUMP_ENERGY);
		} else {
			getData().clear(CalculationOutput.PUMP_ENERGY);
		}
		return pumpEnergyCalc.getMissingInputs();
	}

	/**
	 * Uses the same checker as calculatePumpEnergy but a different calculator, writing
	 * TOTAL_PUMP_ENERGY_EPU instead of PUMP_ENERGY.
	 */
	public Vector calculateMonthlyPumpEnergy() {
		pumpEnergyCalc.check(getData());
		if (pumpEnergyCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			monthlyPumpCalc.calculateUnitVolume(a);
			getData().extractData(a.getResultsEPU(),CalculationOutput.TOTAL_PUMP_ENERGY_EPU);
		} else {
			getData().clear(CalculationOutput.TOTAL_PUMP_ENERGY_EPU);
		}
		return pumpEnergyCalc.getMissingInputs();
	}

	/**
	 * Runs without any check and always reports no missing input, so it never blocks a caller that
	 * merges messages.
	 */
	public Vector calculateAuxEnergyFlames() {
		EPUVolume a = adtManager.getADT();
		auxFlamesCalculator.calculate(a);
		getData().extractData(a.getResultsEPU(), CalculationOutput.AUX_ENERGY_FLAMES);
		return MissingInputChecker.NO_MISSING_INPUT;
	}

	public Vector calculateMonthlyAuxEnergyFlames() {
		EPUVolume a = adtManager.getADT();
		// Also unchecked: the inherited pumpCalculator fills the ADT and TOTAL_FLAMES_ENERGY is
		// copied out.
		pumpCalculator.calculate(a);
		getData().extractData(a.getResultsEPU(), CalculationOutput.TOTAL_FLAMES_ENERGY);
		return MissingInputChecker.NO_MISSING_INPUT;
	}

	/**
	 * Checked and calculated per energy sector, not per volume; each sector's missing inputs are
	 * merged into one vector with mergeUnique.
	 */
	public Vector calculateMonthlyAuxVentilationEnergy() {
		Vector missingInputs=new Vector();
		Iterator<EnergySectorADTManagerEPU> it=getData().<EnergySectorADTManagerEPU>findCollectionIterator("energysectors");
		while (it.hasNext()) {
			EnergySectorADTManagerEPU energySector=it.next();
			Vector calcCheckResult = ventilationEnergyCalc.check(energySector);
			MissingInputChecker.mergeUnique(calcCheckResult, missingInputs);
			// Read right after checking the current sector, so it reflects only that sector; an
			// incomplete sector has its own output cleared while the others are still calculated.
			if (ventilationEnergyCalc.isComplete()) {
				EnergySectorEPU a = energySector.getADT();
				ventilationCalc.calculateEnergySectorResults(a);
				energySector.extractData(energySector.getADT().getResultsEPU(),CalculationOutput.TOTAL_VENTILATION_ENERGY_EPU);
			} else {
				energySector.clear(CalculationOutput.TOTAL_VENTILATION_ENERGY_EPU);
			}
		}
		return missingInputs;
	}

	//-------------------- Plain Energy Need Calculations ------------

	public Vector calculateE() {
		Vector messages=new Vector();
		// Cleared up front, so E_VALUES_EPU is empty whenever the full branch below is not taken.
		getData().clear(CalculationOutput.E_VALUES_EPU);
		EPUVolume a = adtManager.getADT();
		// All seven checks run before any branch, so the returned messages list every missing
		// input, not only those of the first failing part.
		MissingInputChecker.mergeUnique(heatingCalc.check(getData()), messages);
		MissingInputChecker.mergeUnique(coolingCalc.check(getData()), messages);
		MissingInputChecker.mergeUnique(auxEnergyCalc.check(getData()), messages);
		MissingInputChecker.mergeUnique(lightCalc.check(getData()), messages);
		MissingInputChecker.mergeUnique(referenceCalc.check(getData()), messages);
		MissingInputChecker.mergeUnique(summaryCalc.check(getData()), messages);
		MissingInputChecker.mergeUnique(pvCalc.check(getData()), messages);
		// Three tiers: reference and summary complete gives the full E values; summary alone gives
		// the six primary energy parts in one pass; otherwise each part whose own check is
		// complete is calculated separately.
		if (referenceCalc.isComplete() & summaryCalc.isComplete()) {
			eValuesCalc.calculate(a);
			getData().extractData(a.getResults(), CalculationOutput.E_VALUES_EPU);
		} else if (summaryCalc.isComplete()) {
			// The single summary calculation fills the ADT results, from which all six PEC outputs
			// are then copied.
			summaryPecCalc.calculate(a);
			getData().extractData(a.getResults(), CalculationOutput.PEC_HEATING);
			getData().extractData(a.getResults(), CalculationOutput.PEC_COOLING);
			getData().extractData(a.getResults(), CalculationOutput.PEC_AUX_ENERGY);
			getData().extractData(a.getResults(), CalculationOutput.PEC_ILLUMINATION);
			getData().extractData(a.getResults(), CalculationOutput.PEC_CHARACTERISTIC);
			getData().extractData(a.getResults(), CalculationOutput.PEC_PV);
		} else {
			// In this fallback tier, a part whose check is incomplete is neither calculated nor
			// cleared, so its PEC output keeps whatever an earlier run stored there.
			if (referenceCalc.isComplete()) {
				referencePecCalc.calculateVolume(a);
				getData().extractData(a.getResults(), CalculationOutput.PEC_REFERENCE);
			}
			if (heatingCalc.isComplete()) {
				heatingPecCalc.calculateVolume(a);
				getData().extractData(a.getResultsEPU(), CalculationOutput.PEC_HEATING);
			}
			if (coolingCalc.isComplete()) {
				coolingPecCalc.calculateUnitVolumeZones(a);
				getData().extractData(a.getResultsEPU(), CalculationOutput.PEC_COOLING);
			}
			if (auxEnergyCalc.isComplete()) {
				auxPecCalc.calculate(a);
				getData().extractData(a.getResultsEPU(), CalculationOutput.PEC_AUX_ENERGY);
			}
			if (lightCalc.isComplete()) {
				lightPecCalc.calculateVolume(a);
				getData().extractData(a.getResultsEPU(), CalculationOutput.PEC_ILLUMINATION);
			}
			// PEC_PV is produced by costCalculator, the same object calculate_E_pv uses for E_PV.
			if (pvCalc.isComplete()) {
				costCalculator.calculate(a);
				getData().extractData(a.getResultsEPU(), CalculationOutput.PEC_PV);
			}
		}

		return messages;
	}

	/**
	 * Binds this API to a form. The form must be an EPUVolumeADTManager, otherwise the cast fails
	 * with a ClassCastException. The same object is then registered with itself as the form.
	 */
	public void controlData(Form formData) {
		super.controlData(formData);
		adtManager = (EPUVolumeADTManager) formData;
		formData.register(adtManager);
	}


	//-------------------------------------- K section ----------------

	public Vector calculate_K() {
		kCalc.check(getData());
		if (kCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			// The covering calculation runs on this volume's ADT; its K level goes out first.
			kLevelCalc.calculateCovering(a);

			getData().extractData(a.getResultsEPU(),CalculationOutput.K_LEVEL);

			// When the volume belongs to a covering volume, that parent's integrated K results are
			// exported too. The else branch clears only K_LEVEL, leaving COVERING_K_VOLUME as it
			// was.
			if (a.partOfACoveringVolume()) {
				getData().extractData(a.getParentIntegratedKVolume().getIntegratedKVolume().getResults(), CalculationOutput.COVERING_K_VOLUME);
			}
		} else {
			getData().clear(CalculationOutput.K_LEVEL);
		}
		return kCalc.getMissingInputs();
	}

	//-------------------------------------- Uc,fine section ----------

	public Vector calculate_UFine() {
		// Uses inherited helpers: auxiliaryCalculator checks, coolingCalculator computes, and
		// UMaxExtractor copies its own values before FINE_U_MAX is extracted; the clear branch
		// mirrors both steps.
		auxiliaryCalculator.check(getData());
		if (auxiliaryCalculator.isComplete()) {
			Volume a = adtManager.getADT();
			coolingCalculator.calculate(a);
			UMaxExtractor.extract(getData(), a);
			getData().extractData(a.getResults(), CalculationOutput.FINE_U_MAX);
		} else {
			UMaxExtractor.clear(getData());
			getData().clear(CalculationOutput.FINE_U_MAX);
		}
		return auxiliaryCalculator.getMissingInputs();
	}

	public void editBooleanValue(Boolean val, String key) throws ConstraintException {
		// The superclass stores the value first, so hasPropertySatisfied below sees the new
		// setting.
		super.editBooleanValue(val, key);

		if ("thermalsunenergy".equals(key)) {
			if (getData().hasPropertySatisfied("thermalsunenergy")) {
				// With thermal sun energy on, get_f_as_heat starts as a twelve-element array of
				// zeros.
				getData().addElement("get_f_as_heat",new double[]{0,0,0,0,0,0,0,0,0,0,0,0}, false);
			} else {
				// Turning it off removes the array and, below, resets setConnectedToTSE to false
				// on every energy sector and every humidifier.
				getData().addElement("get_f_as_heat",null);
				// without thermal sun energy nothing can be connected to it any more
				Form formData;
				for (Iterator it = getData().getIterator("energysectors"); it.hasNext();) {
					formData = (Form) it.next();
					formData.addElement("setConnectedToTSE", Boolean.FALSE);
				}
				for (Iterator it = getData().getIterator("humidifiers"); it.hasNext();) {
					formData = (Form) it.next();
					formData.addElement("setConnectedToTSE", Boolean.FALSE);
				}
			}
		}
	}

	//---------------------------------------------PV Panels----------

	public Vector calculate_E_pv() {
		volumeCalculator.check(getData());
		if (volumeCalculator.isComplete()) {
			EPUVolume a = adtManager.getADT();
			// The volume's E_PV is calculated before any panel, and panels are only visited when
			// the volume check is complete.
			costCalculator.calculate(a);
			getData().extractData(a.getResultsEPU(),CalculationOutput.E_PV);
			getData().extractData(a.getResultsEPU(),CalculationOutput.E_PV);
			//Cascade calculation to all PV panels:
			Iterator it = getData().findCollectionIterator("pvpanels");
			// One PVPanelAPI is reused and rebound with controlData for each panel. Each panel's
			// missing inputs are passed to volumeCalculator.mergeUnique before the volume's
			// missing inputs are returned.
			PVPanelAPI pvapi = new PVPanelAPI();
			while (it.hasNext()) {
				pvapi.controlData((Form) it.next());
				Vector tmpVec=pvapi.calculate_W_pv();
				volumeCalculator.mergeUnique(tmpVec);
			}
		} else {
			getData().clear(CalculationOutput.E_PV);
		}
		return volumeCalculator.getMissingInputs();
	}

	/**
	 * Delegates to EnergySectorAPI_EPU for each energy sector, reusing one instance rebound with
	 * controlData per sector. It writes nothing at volume level and only merges the sectors'
	 * messages.
	 */
	public Vector calculate_W_light() {
		Vector messages=new Vector();
		EnergySectorAPI_EPU api=new EnergySectorAPI_EPU();
        Iterator it = getData().getIterator("energysectors");
        while (it.hasNext()) {
        	api.controlData((Form) it.next());
        	MissingInputChecker.mergeUnique(api.calculate_W_light(), messages);
        }
		return messages;
	}


	//------------ Emissions -----------------------------------------

	public Vector calculate_emission_tot() {
		// Each part runs first and refreshes its own output; the total is computed only when all
		// six report nothing missing.
		Vector messages=new Vector();

		MissingInputChecker.mergeUnique(calculate_emission_heat(), messages);
		MissingInputChecker.mergeUnique(calculate_emission_cool(), messages);
		MissingInputChecker.mergeUnique(calculate_emission_aux(), messages);
		MissingInputChecker.mergeUnique(calculate_emission_light(), messages);
		MissingInputChecker.mergeUnique(calculate_emission_pv(), messages);
		MissingInputChecker.mergeUnique(calculate_emission_WKK(), messages);

		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			// A fresh calculator instance is created on each call; it reads the part results
			// already stored in the ADT by the calls above.
			new UnheatedRoofCalculator().calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.EMISSION_TOT);
		} else {
			getData().clear(CalculationOutput.EMISSION_TOT);
		}

		return messages;
	}

	public Vector calculate_emission_heat() {
		// Shares heatingCalc with calculateE, so this check also refreshes the state calculateE
		// reads.
		heatingCalc.check(getData());
		if (heatingCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			emissionHeatCalc.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.EMISSION_HEAT);
		} else {
			getData().clear(CalculationOutput.EMISSION_HEAT);
		}
		return heatingCalc.getMissingInputs();
	}

	public Vector calculate_emission_cool() {
		coolingCalc.check(getData());
		if (coolingCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			emissionCoolCalc.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.EMISSION_COOL);
		} else {
			getData().clear(CalculationOutput.EMISSION_COOL);
		}
		return coolingCalc.getMissingInputs();
	}

	public Vector calculate_emission_aux() {
		auxEnergyCalc.check(getData());
		if (auxEnergyCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			emissionAuxCalc.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.EMISSION_AUX);
		} else {
			getData().clear(CalculationOutput.EMISSION_AUX);
		}
		return auxEnergyCalc.getMissingInputs();
	}

	public Vector calculate_emission_pv() {
		volumeCalculator.check(getData());
		if (volumeCalculator.isComplete()) {
			// The same ADT is used here through its EPVolume type for the inherited
			// emissionCalculator; the check is the same one calculate_E_pv uses.
			EPVolume a = adtManager.getADT();
			emissionCalculator.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.EMISSION_PV);
		} else {
			getData().clear(CalculationOutput.EMISSION_PV);
		}
		return volumeCalculator.getMissingInputs();
	}

	public Vector calculate_emission_WKK() {
		// Always returns a new empty vector, so this part never blocks calculate_emission_tot.
		Vector messages=new Vector();
		return messages;
	}

	public Vector calculate_emission_light() {
		lightCalc.check(getData());
		if (lightCalc.isComplete()) {
			EPUVolume a = adtManager.getADT();
			// Writes PEC_ILLUMINATION, the same key that calculateE's lighting step writes, so
			// whichever of the two runs last determines the stored value.
			lightPecCalc.calculateVolume(a);

			getData().extractData(a.getResultsEPU(),CalculationOutput.PEC_ILLUMINATION);
		} else {
			getData().clear(CalculationOutput.PEC_ILLUMINATION);
		}
		return lightCalc.getMissingInputs();
	}

	//------------ Euro per Production unit ---------------------------

	public Vector calculate_f_euro() {
		// All nine fuels run even when earlier ones report missing inputs, so each fuel's F_EURO
		// output is refreshed and every message is collected.
		Vector messages=new Vector();

		MissingInputChecker.mergeUnique(butaneFuelCost(), messages);
		MissingInputChecker.mergeUnique(coalFuelCost(), messages);
		MissingInputChecker.mergeUnique(gasoilFuelCost(), messages);
		MissingInputChecker.mergeUnique(naturalGasFuelCost(), messages);
		MissingInputChecker.mergeUnique(lpgFuelCost(), messages);
		MissingInputChecker.mergeUnique(propaneFuelCost(), messages);
		MissingInputChecker.mergeUnique(pvFuelCost(), messages);
		MissingInputChecker.mergeUnique(electricityFuelCost(), messages);
		MissingInputChecker.mergeUnique(woodFuelCost(), messages);

		return messages;
	}

	private Vector woodFuelCost() {
		// The fuel form is used only for the check. The calculation runs on the whole ADT, and the
		// fuel decides only which output key is copied. If the WOOD check passes but the GAS check
		// fails, F_EURO_WOOD is filled and F_EURO_NATURALGAS is cleared.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.WOOD);
		// The check returns the messages directly; an empty vector means complete.
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_WOOD);

		} else {
			getData().clear(CalculationOutput.F_EURO_WOOD);
		}
		return messages;
	}

	private Vector electricityFuelCost() {
		// Same steps as woodFuelCost with the ELECTRICITY fuel and output key.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.ELECTRICITY);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_ELECTRICITY);
		} else {
			getData().clear(CalculationOutput.F_EURO_ELECTRICITY);
		}
		return messages;
	}

	private Vector pvFuelCost() {
		// Same steps with the PV fuel; the result lands in F_EURO_PV.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.PV);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_PV);
		} else {
			getData().clear(CalculationOutput.F_EURO_PV);
		}
		return messages;
	}

	private Vector propaneFuelCost() {
		// Same steps with the PROPANE fuel and output key.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.PROPANE);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_PROPANE);
		} else {
			getData().clear(CalculationOutput.F_EURO_PROPANE);
		}
		return messages;
	}

	private Vector lpgFuelCost() {
		// Same steps with the LPG fuel and output key.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.LPG);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_LPG);
		} else {
			getData().clear(CalculationOutput.F_EURO_LPG);
		}
		return messages;
	}

	private Vector naturalGasFuelCost() {
		// Fuel.GAS is checked and the result is stored under F_EURO_NATURALGAS.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.GAS);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_NATURALGAS);

		} else {
			getData().clear(CalculationOutput.F_EURO_NATURALGAS);
		}
		return messages;
	}

	private Vector gasoilFuelCost() {
		// Fuel.OIL is checked and the result is stored under F_EURO_GASOIL.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.OIL);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_GASOIL);

		} else {
			getData().clear(CalculationOutput.F_EURO_GASOIL);
		}
		return messages;
	}

	private Vector coalFuelCost() {
		// Fuel.COALS is checked and the result is stored under F_EURO_COALS.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.COALS);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_COALS);

		} else {
			getData().clear(CalculationOutput.F_EURO_COALS);
		}
		return messages;
	}

	private Vector butaneFuelCost() {
		// Same steps with the BUTANE fuel and output key.
		FuelForm fuel=new FuelForm(null, getData(), Fuel.BUTANE);
		Vector messages=heatingCalculator.check(fuel);
		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			flameCalculator.calculate(a);

			getData().extractData(a.getResultsEP(),CalculationOutput.F_EURO_BUTANE);
		} else {
			getData().clear(CalculationOutput.F_EURO_BUTANE);
		}
		return messages;
	}

	//------------ Package Cost -------------------------------------

	public Vector calculate_cost_tot() {
		Vector messages=new Vector();

		// Refreshes the fuel prices before the cost parts; its messages are discarded, so missing
		// fuel inputs do not by themselves block COST_TOT.
		calculate_f_euro();
		MissingInputChecker.mergeUnique(calculate_cost_heat(), messages);
		MissingInputChecker.mergeUnique(calculate_cost_cool(), messages);
		MissingInputChecker.mergeUnique(calculate_cost_aux(), messages);
		MissingInputChecker.mergeUnique(calculate_cost_light(), messages);
		MissingInputChecker.mergeUnique(calculate_cost_PV(), messages);
		MissingInputChecker.mergeUnique(calculate_cost_WKK(), messages);

		if (messages.isEmpty()) {
			EPUVolume a = adtManager.getADT();
			// A fresh instance per call combines the part costs already in the ADT into COST_TOT,
			// only after all six parts reported nothing missing.
			new UnitDoStep().calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.COST_TOT);
		} else {
			getData().clear(CalculationOutput.COST_TOT);
		}

		return messages;
	}

	public Vector calculate_cost_heat() {
		// Validator and calculator are paired per part: heat uses costHeatValidator with
		// costHeatCalc.
		costHeatValidator.check(getData());
		if (costHeatValidator.isComplete()) {
			EPUVolume a = adtManager.getADT();
			costHeatCalc.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.COST_HEAT);
		} else {
			getData().clear(CalculationOutput.COST_HEAT);
		}
		return costHeatValidator.getMissingInputs();
	}

	public Vector calculate_cost_cool() {
		costCoolValidator.check(getData());
		if (costCoolValidator.isComplete()) {
			EPUVolume a = adtManager.getADT();
			costCoolCalc.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.COST_COOL);
		} else {
			getData().clear(CalculationOutput.COST_COOL);
		}
		return costCoolValidator.getMissingInputs();
	}

	public Vector calculate_cost_aux() {
		costAuxValidator.check(getData());
		if (costAuxValidator.isComplete()) {
			EPUVolume a = adtManager.getADT();
			costAuxCalc.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.COST_AUX);
		} else {
			getData().clear(CalculationOutput.COST_AUX);
		}
		return costAuxValidator.getMissingInputs();
	}

	public Vector calculate_cost_light() {
		costLightValidator.check(getData());
		if (costLightValidator.isComplete()) {
			EPUVolume a = adtManager.getADT();
			// The cost of lighting is taken from the ADT results after lightPecCalc, the same
			// calculator used for PEC_ILLUMINATION.
			lightPecCalc.calculateVolume(a);

			getData().extractData(a.getResults(),CalculationOutput.COST_LIGHT);
		} else {
			getData().clear(CalculationOutput.COST_LIGHT);
		}
		return costLightValidator.getMissingInputs();
	}

	public Vector calculate_cost_PV() {
		// Uses the inherited lightingCalculator as the check and wkkCalculator for the
		// calculation, writing COST_PV.
		lightingCalculator.check(getData());
		if (lightingCalculator.isComplete()) {
			EPVolume a = adtManager.getADT();
			wkkCalculator.calculate(a);

			getData().extractData(a.getResults(),CalculationOutput.COST_PV);
		} else {
			getData().clear(CalculationOutput.COST_PV);
		}
		return lightingCalculator.getMissingInputs();
	}

	public Vector calculate_cost_WKK() {
		// Always empty, so calculate_cost_tot is never blocked by this part.
		Vector messages=new Vector();
		return messages;
	}

	//------------ General Ventilation ------------------------------
	
	public Vector calculate_Bt_vent() {
		ventilationCalculator.check(getData());
		// The ADT is fetched before the branch; a null ADT takes the clearing path even when the
		// check is complete.
		EPUVolume a = adtManager.getADT();
		if (ventilationCalculator.isComplete() && a!=null) {
			fuelCalculator.calculate(a);

			// BtVentExtractor copies its values before BT_VENT is extracted, and its clear mirrors
			// that in the else branch.
			BtVentExtractor.extract(getData());
			getData().extractData(a.getResults(), CalculationOutput.BT_VENT);
		} else {
			BtVentExtractor.clear(getData());
			getData().clear(CalculationOutput.BT_VENT);
		}
		return ventilationCalculator.getMissingInputs();
	}

	public Vector calculate_Bt_tot() {
		// The vector returned by calculateE is reused as the accumulator for the K, fine U and
		// ventilation messages. Each of these calls refreshes or clears its own outputs on the
		// way.
		Vector messages=calculateE();
		MissingInputChecker.mergeUnique(calculate_K(), messages);
		MissingInputChecker.mergeUnique(calculate_UFine(), messages);
		MissingInputChecker.mergeUnique(calculate_Bt_vent(), messages);

		EPUVolume a = adtManager.getADT();
		// BT_TOTAL is computed only when none of the four steps reported anything missing and the
		// ADT is present; otherwise it is cleared.
		if (messages.isEmpty() && a!=null) {
			btTotalCalc.calculate(a);
			getData().extractData(a.getResults(), CalculationOutput.BT_TOTAL);
		} else {
			getData().clear(CalculationOutput.BT_TOTAL);
		}
		
		return messages;
	}



}
