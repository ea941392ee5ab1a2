/*
 * Runs K-level and total-fine (Bt) calculations for a KV volume form, and adds facades and spaces
 * to it. controlData binds the form as a KVVolumeADTManager and must run before the other methods,
 * which all use that manager. Each calculate_ method clears its output group and runs its checkers
 * on the form. Only when input is complete and the ADT exists does it run calculators on the
 * KVVolume and extract the results back into the form; it then returns the list of incomplete
 * forms. calculate_K and calculate_Bt_tot both sum junction heat loss over the volumes listed in
 * the covering K-volume of the enclosing sub-file before calling the fine calculators. When Bt
 * input is incomplete, calculate_Bt_tot falls back to calculate_K and calculate_Bt_vent.
 */
package com.talmerex.epb.apis.kv;

import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.calculation.adtcommunication.fines.MaxFines;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineVentilationCalculator;
import com.talmerex.epb.calculation.calculators.fines.TotalFineKVCalculator;
import com.talmerex.epb.checkers.KLevelChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.UFineChecker;
import com.talmerex.epb.checkers.ventilation.BtVentChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.MissingInputUtil;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class KVVolumeAPI extends BuildingConstructionAPI {

	/**
	 * Assigned only in controlData; null until then.
	 */
	private KVVolumeADTManager adtmanager;

	// The own Checkers:
	protected KLevelChecker k_level_Checker;
	protected UFineChecker u_fine_Checker;

	protected BtVentChecker aBtVentChecker;

	protected TotalFineKVCalculator totalFineKVCalculator;
	protected FineVentilationCalculator fineVentilationCalculator;
	protected FineKValueCalculator fineKValueCalculator;

	/**
	 * One checker and one calculator of each kind per API instance, reused across every
	 * calculation call.
	 */
	public KVVolumeAPI() {

		k_level_Checker = new KLevelChecker();
		u_fine_Checker = new UFineChecker();

		aBtVentChecker = new BtVentChecker();

		totalFineKVCalculator = new TotalFineKVCalculator();
		fineVentilationCalculator = new FineVentilationCalculator();
		fineKValueCalculator = new FineKValueCalculator();
	}

	@Override
	public FacadeForm addFacade(String spaceName) throws ConstraintFailedException {
		// Numbered like spaces: with one facade present, name "F" yields "F2".
		int noOfFacades = getData().getNoOfElements("facades");
		noOfFacades++;
		spaceName = spaceName + noOfFacades;
		FacadeADTManagerEPU facade = new FacadeADTManagerEPU(spaceName, adtmanager);
		getData().addElement("facades", facade);

		return facade;
	}

	@Override
	public void controlData(Form aForm) {
		// check type
		this.data = aForm;
		adtmanager = (KVVolumeADTManager) data;
		// Register
		data.register(adtmanager);
	}

	@Override
	public SpaceForm addSpace(String name) throws ConstraintFailedException {
		// A new space is named the same way, marked NONRESIDENTIAL, given a freshly generated code
		// and then passed to addSpaceToDAO.
		int noOfSpaces = getData().getNoOfElements("spaces");
		noOfSpaces++;
		name = name + noOfSpaces;
		SpaceADTManager space = createSpace(name, adtmanager);
		getData().addElement("spaces", space);
		space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
		space.addElement("code", spaceUtility.generateNewSpaceCode());
		addSpaceToDAO(space);

		return space;

	}

	public Vector<Object> calculate_K() {
		// Cleared first, so stale K-level output does not remain when input is incomplete.
		getData().clear(CalculationOutput.K_LEVEL_KV);
		k_level_Checker.checkRequiredInput(getData());
		KVVolume kvVolume = adtmanager.getADT();
		if (k_level_Checker.isComplete() && kvVolume != null) {

			HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();

			// opvragen volume via subfile
			SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());
			// Stays 0.0 when no SubFileForm encloses the form, so the K value is then computed
			// without junction loss.
			Double htJunctions = 0.0;
			if (subFileForm != null) {
				CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) subFileForm
						.getElement("coveringkvolume");
				// Each entry is resolved to its enclosing SubFileForm, whose "volume" element
				// decides how its junction loss is counted.
				Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");

				while (subFileFormIterator.hasNext()) {
					SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(
							SubFileForm.class, subFileFormIterator.next());
					Object obj = subFileFormUitKPeilGehaald.getElement("volume");
					// EP volumes contribute per matching energy sector; any other volume
					// contributes one term computed with a null sector.
					if (obj instanceof EPVolumeForm) {
						EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;
						Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil
								.getIterator("energysectors");
						List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);
						while (energySectorFormIterator.hasNext()) {

							EnergySectorForm energySectorForm = energySectorFormIterator.next();
							for (Iterator iterator = energySectorList.iterator(); iterator.hasNext();) {
								EnergySector energySector = (EnergySector) iterator.next();
								// Every sector form of an EP volume is matched here through its
								// EPW or EPU ADT.
								// Each form adds its junction loss once for every equal entry in
								// the list.
								if (energySector.equals(energySectorForm instanceof EnergySectorADTManagerEPU
										? ((EnergySectorADTManagerEPU) energySectorForm).getADT()
										: ((EnergySectorADTManagerEPW) energySectorForm).getADT())) {

									new ATECalculator().calculate(kvVolume);
									htJunctions = htJunctions
											+ htJunctionCalculator.calculateH_T_Junction_seci(
													subFileFormUitKPeilGehaald, energySectorForm, true);

								}

							}
						}

					} else {
						new ATECalculator().calculate(kvVolume);
						htJunctions = htJunctions
								+ htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, null,
										true);

					}

				}
			}

			// The summed junction loss from all covering volumes is passed with the ADT to the
			// K-value calculator.
			fineKValueCalculator.calculate(kvVolume, htJunctions);

			extractKLevelResults(kvVolume);
		}

		// Get the error message here.
		MissingInput mi = MissingInputUtil.getRequestDateMissingInput(getData());
		if (mi != null)
			k_level_Checker.getIncompleteForms().add(mi);

		// Returns the checker's own vector, which includes any request-date entry added above.
		return k_level_Checker.getIncompleteForms();

	}

	@Override
	public Vector<Object> calculate_Bt_tot() {

		// Cleared up front, so a null ADT or an incomplete-input path leaves no stale total.
		getData().clear(CalculationOutput.BT_TOTAL_KV);

		KVVolume kvVolume = adtmanager.getADT();

		// MissingInputs
		Vector<Object> incompleteForms = k_level_Checker.checkRequiredInput(getData());
		MissingInputChecker.merge(u_fine_Checker.checkRequiredInput(getData()), incompleteForms);
		MissingInputChecker.merge(aBtVentChecker.checkRequiredInput(getData()), incompleteForms);

		// With a null ADT, nothing is calculated and only the merged missing inputs are returned.
		if (kvVolume != null) {

			if (k_level_Checker.isComplete() && u_fine_Checker.isComplete() && aBtVentChecker.isComplete()) {

				HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();

				// opvragen volume via subfile
				SubFileForm huidigeSubFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class,
						getData());
				CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) huidigeSubFileForm
						.getElement("coveringkvolume");
				Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");
				// Same junction summation as in calculate_K; here the enclosing sub-file is read
				// without a null check.
				Double htJunctions = 0.0;
				while (subFileFormIterator.hasNext()) {
					SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(
							SubFileForm.class, subFileFormIterator.next());
					Object obj = subFileFormUitKPeilGehaald.getElement("volume");
					if (obj instanceof EPVolumeForm) {
						EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;
						Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil
								.getIterator("energysectors");
						List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);
						while (energySectorFormIterator.hasNext()) {

							EnergySectorForm energySectorForm = energySectorFormIterator.next();
							for (Iterator iterator = energySectorList.iterator(); iterator.hasNext();) {
								EnergySector energySector = (EnergySector) iterator.next();
								if (energySector.equals(energySectorForm instanceof EnergySectorADTManagerEPU
										? ((EnergySectorADTManagerEPU) energySectorForm).getADT()
										: ((EnergySectorADTManagerEPW) energySectorForm).getADT())) {

									new ATECalculator().calculate(kvVolume);
									htJunctions = htJunctions
											+ htJunctionCalculator.calculateH_T_Junction_seci(
													subFileFormUitKPeilGehaald, energySectorForm, true);

								}

							}
						}

					} else {
						new ATECalculator().calculate(kvVolume);
						htJunctions = htJunctions
								+ htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, null,
										true);

					}

				}
				// The protected volume is copied from the form's setVolumeInCubicMeters into the
				// results before the total fine is calculated.
				kvVolume.getResults().setBeschermdVolume((Double) adtmanager.getElement("setVolumeInCubicMeters"));
				totalFineKVCalculator.calculate(kvVolume, htJunctions);

				SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class,
						adtmanager);
				ProjectType projectType = (ProjectType) subProjectForm.getElement("type");
				// Dismantlement projects pass 10.0 to calculate_Bt_max; every other project type
				// uses the one-argument overload.
				if (projectType == ProjectType.DISMANTLEMENT) {
					MaxFines.calculate_Bt_max(10.0, kvVolume);
				} else {
					MaxFines.calculate_Bt_max(kvVolume);
				}

				// extract the results.
				extractKLevelResults(kvVolume);
				extractBtVentResults(kvVolume);
				extractTransmissionFines(kvVolume);
				extractSurfaceLoss(kvVolume);
				extractSurfaceGd(kvVolume);
				getData().extractData(kvVolume.getResults(), CalculationOutput.BT_TOTAL_KV);

			} else {
				// When input is incomplete, the K level and ventilation are still recalculated
				// separately, so whatever parts are complete still update their outputs.
				calculate_K();
				calculate_Bt_vent();

			}
		}

		return incompleteForms;
	}

	/**
	 * Copies only the get_A_T_GD result into the form.
	 */
	private void extractSurfaceGd(KVVolume kvVolume) {
		getData().extractData(kvVolume.getResults(), "get_A_T_GD");
	}

	private void extractTransmissionFines(KVVolume kvVolume) {
		// Copies the three transmission-fine figures named here from the results into the form.
		getData().extractData(kvVolume.getResults(), "get_Bt_U", "get_Bt_w_cp", "get_Bt_w_cp_fraction");
	}

	private void extractSurfaceLoss(KVVolume kvVolume) {
		getData().extractData(kvVolume.getResults(), "get_A_T_E");
	}

	public Vector<Object> calculate_Bt_vent() {

		aBtVentChecker.checkRequiredInput(getData());
		KVVolume adt = adtmanager.getADT();
		// With incomplete input or a null ADT, the ventilation output is cleared, both through
		// BtVentExtractor and as the BT_VENT group.
		if (aBtVentChecker.isComplete() && adt != null) {

			fineVentilationCalculator.calculate(adt);

			extractBtVentResults(adt);

		} else {

			BtVentExtractor.clear(getData());
			getData().clear(CalculationOutput.BT_VENT);
		}
		// Returns the ventilation checker's own incomplete list, not a merged one.
		return aBtVentChecker.getIncompleteForms();
	}

	private void extractKLevelResults(KVVolume kvVolume) {
		getData().extractData(kvVolume.getResults(), CalculationOutput.K_LEVEL_KV);
		// A volume inside a covering volume also gets that covering volume's integrated results
		// written to the form.
		if (kvVolume.partOfACoveringVolume())
			getData().extractData(kvVolume.getParentIntegratedKVolume().getIntegratedKVolume().getResults(),
					CalculationOutput.COVERING_K_VOLUME);
	}

	/**
	 * BtVentExtractor runs before the BT_VENT group is copied from the results.
	 */
	private void extractBtVentResults(KVVolume adt) {
		BtVentExtractor.extract(getData());
		getData().extractData(adt.getResults(), CalculationOutput.BT_VENT);

	}

	@Override
	protected List<EnergySector> getInputEnergySectorLijst(EPVolumeForm epVolumeForm) {
		// Unchecked cast of the form's "energysectors" element; forms that are neither EPW nor EPU
		// managers are skipped, and the ADTs keep the forms' order.
		List<EnergySectorForm> esListUitEpVolumeForm = (List<EnergySectorForm>) epVolumeForm.getElement("energysectors");

		List<EnergySector> energySectorList = new ArrayList<EnergySector>();
		for (Iterator<EnergySectorForm> iterator = esListUitEpVolumeForm.iterator(); iterator.hasNext();) {
			EnergySectorForm energySectorForm = iterator.next();
			if (energySectorForm instanceof EnergySectorADTManagerEPW) {
				energySectorList.add(((EnergySectorADTManagerEPW) energySectorForm).getADT());
			} else if (energySectorForm instanceof EnergySectorADTManagerEPU) {
				energySectorList.add(((EnergySectorADTManagerEPU) energySectorForm).getADT());

			}
		}
		return energySectorList;
	}
}
