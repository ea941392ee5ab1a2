/*
 * API for a KV volume that creates facade and space child forms and runs two calculations, Bt_tot
 * and Bt_vent. controlData must be called first, as it stores the form both as data and as the
 * KVVolumeADTManager used to build children and to fetch the volume object. Each calculation
 * checks the form with its own checker, writes results into its output section or clears it, and
 * returns the missing inputs.
 */
package com.talmerex.epb.apis.kv;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.KVolumeAPI;
import com.talmerex.epb.volume.calculation.KVVolumeCalculator;
import com.talmerex.epb.volume.calculation.VentilationCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.validation.VolumeChecker;
import com.talmerex.epb.calc.checks.VentilationRequirementVisitor;

import java.util.Vector;

public class KVVolumeAPI extends KVolumeAPI {
	private KVVolumeADTManager adtManager;

	protected VolumeChecker calculator = new VolumeChecker();
	protected VentilationRequirementVisitor btVentCalculator = new VentilationRequirementVisitor();
	protected KVVolumeCalculator btTotalExtractor = new KVVolumeCalculator();
	protected VentilationCalculator btVentExtractor = new VentilationCalculator();

	public FacadeForm addFacade(String namePrefix) throws ConstraintException {
		String name = null;
		int nr = getData().getNoOfElements("facades");
		nr = nr + 1;
		name = namePrefix + nr;
		FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtManager);
		getData().addElement("facades", facade);
		return facade;
	}

	public void controlData(Form aggregate) {
		this.data = aggregate;
		adtManager = (KVVolumeADTManager) aggregate;
		aggregate.register(adtManager);
	}

	public SpaceForm addSpace(String namePrefix) throws ConstraintException {
		String name = null;
		int nr = getData().getNoOfElements("spaces");
		nr = nr + 1;
		name = namePrefix + nr;
		SpaceADTManager space = new SpaceADTManager(name, adtManager);
		getData().addElement("spaces", space);
		// Each new space is given the NONRESIDENTIAL function right after it is added to the
		// spaces list.
		space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
		return space;
	}

	public Vector calculate_Bt_tot() {
		// The BT_TOTAL_KV output is cleared up front, so an incomplete check leaves it empty
		// instead of keeping an earlier result.
		getData().clear(CalculationOutput.BT_TOTAL_KV);
		KVVolume kvVolume = adtManager.getADT();
		calculator.check(getData());
		if (calculator.isComplete()) {
			btTotalExtractor.calculate(kvVolume);
			getData().extractData(kvVolume.getResults(), CalculationOutput.BT_TOTAL_KV);
			// When the volume is part of a covering volume, the covering integrated volume's
			// results are also written to COVERING_K_VOLUME; otherwise that output is left as it
			// was.
			if (kvVolume.partOfACoveringVolume()) {
				getData().extractData(kvVolume.getParentIntegratedKVolume().getIntegratedKVolume().getResults(), CalculationOutput.COVERING_K_VOLUME);
			}
		}
		return calculator.getMissingInputs();
	}

	public Vector calculate_Bt_vent() {
		btVentCalculator.check(getData());
		KVVolume kvVolume = adtManager.getADT();
		if (btVentCalculator.isComplete() && kvVolume != null) {
			btVentExtractor.calculate(kvVolume);
			// Besides the BT_VENT output, BtVentExtractor fills further entries from the form; the
			// else branch clears those as well.
			BtVentExtractor.extract(getData());
			getData().extractData(kvVolume.getResults(), CalculationOutput.BT_VENT);
		} else {
			BtVentExtractor.clear(getData());
			getData().clear(CalculationOutput.BT_VENT);
		}
		return btVentCalculator.getMissingInputs();
	}
}
