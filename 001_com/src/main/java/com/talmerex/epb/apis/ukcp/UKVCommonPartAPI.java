/*
 * Drives the U-fine, K-level and ventilation calculations for a common-part volume whose
 * controlled form is a UKVCommonPartADTManager, and creates its numbered facades and spaces.
 * controlData must run first to cast, keep and register that manager, since every method reads it.
 * Each calculate method runs its checker over the form data and computes on the manager's
 * CommonPart only when input is complete, otherwise clearing the matching output. The K level also
 * totals junction values over every volume in the enclosing sub file's covering K volume. New
 * spaces are marked non-residential, given a generated code, and passed to addSpaceToDAO.
 */
package com.talmerex.epb.apis.ukcp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineVentilationCalculator;
import com.talmerex.epb.checkers.KLevelChecker;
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
import com.talmerex.epb.options.SpaceFunction;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UKVCommonPartAPI extends KCommonPartVolumeAPI {

	/**
	 * Null until controlData runs; addFacade, addSpace and every calculate method depend on it.
	 */
	private UKVCommonPartADTManager adtmanager;

	private UFineChecker uFineChecker = new UFineChecker();
	private KLevelChecker kLevelChecker = new KLevelChecker();
	protected FineUMaxCalculator fineUMaxCalculator = new FineUMaxCalculator();
	protected FineKValueCalculator fineKValueCalculator = new FineKValueCalculator();
	protected BtVentChecker aBtVentChecker = new BtVentChecker();
	protected FineVentilationCalculator fineVentilationCalculator = new FineVentilationCalculator();

	@Override
	public FacadeForm addFacade(String name) throws ConstraintFailedException {
		int noOfFacades = getData().getNoOfElements("facades");
		noOfFacades += 1;

		name = name + noOfFacades;

		FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtmanager);
		getData().addElement("facades", facade);

		return facade;
	}

	@Override
	public SpaceForm addSpace(String name) throws ConstraintFailedException {
		// Counted before the space is stored, so with three spaces present addSpace("Space") names
		// the new one "Space4".
		int noOfSpaces = getData().getNoOfElements("spaces");
		noOfSpaces += 1;

		name = name + noOfSpaces;

		SpaceADTManager space = createSpace(name, adtmanager);

		// The space is stored in "spaces" before its function and code are set and before it is
		// handed to addSpaceToDAO.
		getData().addElement("spaces", space);

		space.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
		space.addElement("code", spaceUtility.generateNewSpaceCode());

		addSpaceToDAO(space);

		return space;
	}

	@Override
	public void controlData(Form data) {

		super.controlData(data);

		this.adtmanager = (UKVCommonPartADTManager) data;

		data.register(adtmanager);

	}

	/**
	 * Success writes both the U-max values and the FINE_U_MAX output, while failure clears both.
	 * The returned vector lists the forms still missing input.
	 */
	@Override
	public Vector calculate_UFine() {

		this.uFineChecker.checkRequiredInput(getData());

		if (uFineChecker.getIncompleteForms().isEmpty()) {
			CommonPart uVolume = this.adtmanager.getADT();
			this.fineUMaxCalculator.calculate(uVolume);
			UMaxExtractor.extract(getData(), uVolume);
			getData().extractData(uVolume.getResults(), CalculationOutput.FINE_U_MAX);

		} else {
			UMaxExtractor.clear(getData());
			getData().clear(CalculationOutput.FINE_U_MAX);
		}
		return uFineChecker.getIncompleteForms();
	}

	@Override
	public Vector calculate_KLevel() {
		// Returns the checker's incomplete forms, plus a missing request-date entry when
		// MissingInputUtil reports one, even after a successful calculation.
		this.kLevelChecker.checkRequiredInput(getData());

		if (kLevelChecker.getIncompleteForms().isEmpty()) {

			CommonPart uVolume = this.adtmanager.getADT();

			HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();

			// Via KPeil kan aan de hand van de Subfile de subfiles uit de EPVolumes gehaald
			// worden.
			SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) subFileForm.getElement("coveringkvolume");
			Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");
			// Sums one junction value per matching sector pair in each EP volume, or one per other
			// volume. For example, contributions of 0.8 and 1.2 give 2.0.
			Double htJunctions = 0.0;

			while (subFileFormIterator.hasNext()) {

				SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class,
						subFileFormIterator.next());
				Object obj = subFileFormUitKPeilGehaald.getElement("volume");

				if (obj instanceof EPVolumeForm) {
					EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;
					Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil
							.getIterator("energysectors");
					List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);
					while (energySectorFormIterator.hasNext()) {
						EnergySectorForm energySectorForm = energySectorFormIterator.next();
						for (EnergySector energySector : energySectorList) {
							// Any sector form that is not EnergySectorADTManagerEPW is cast to
							// EnergySectorADTManagerEPU, so all forms in "energysectors" must be
							// one of these two types.
							EnergySectorForm esf = null;
							if (energySectorForm instanceof EnergySectorADTManagerEPW) {
								esf = (EnergySectorADTManagerEPW) energySectorForm;
							} else {
								esf = (EnergySectorADTManagerEPU) energySectorForm;
							}
								// Only input sectors equal to this form's ADT add a junction
								// value. The original form, not the cast one, is passed to the
								// junction calculator.
								if (energySector.equals(esf.getADT())) {
									{
										(new ATECalculator()).calculate(uVolume);
										htJunctions += htJunctionCalculator.calculateH_T_Junction_seci(
												subFileFormUitKPeilGehaald, energySectorForm, true);
									}
								}
						}
					}
				} else {
					(new ATECalculator()).calculate(uVolume);
					htJunctions += htJunctionCalculator.calculateH_T_Junction_seci(subFileFormUitKPeilGehaald, null,
							true);
				}
			}

			this.fineKValueCalculator.calculate(uVolume, htJunctions);
			getData().extractData(uVolume.getResults(), CalculationOutput.K_LEVEL);

			// Om de integrated kvolume opnieuw te berekenen.
			if (uVolume.partOfACoveringVolume()) {

				getData().extractData(uVolume.getParentIntegratedKVolume().getIntegratedKVolume().getResults(),
						CalculationOutput.COVERING_K_VOLUME);
				fetchKMaxValue();
			}

		} else {
			getData().clear(CalculationOutput.K_LEVEL);
		}

		MissingInput mi = MissingInputUtil.getRequestDateMissingInput(getData());

		if (mi != null)
			kLevelChecker.getIncompleteForms().add(mi);

		return kLevelChecker.getIncompleteForms();
	}

	@Override
	public Vector calculate_Bt_tot() {
		return new Vector<>();
	}

	/**
	 * Computes ventilation on the CommonPart and writes both the extracted Bt-vent fields and the
	 * BT_VENT output. When the checker is incomplete or the ADT is missing, it clears both
	 * instead, then returns the checker's incomplete forms.
	 */
	public Vector calculate_Bt_vent() {

		this.aBtVentChecker.checkRequiredInput(getData());

		CommonPart adt = this.adtmanager.getADT();

		// Unlike the other calculations, this one uses isComplete and also needs a non-null ADT,
		// so a complete input with no ADT still clears the output.
		if (aBtVentChecker.isComplete() && adt != null) {

			this.fineVentilationCalculator.calculate(adt);
			BtVentExtractor.extract(getData());
			getData().extractData(adt.getResults(), CalculationOutput.BT_VENT);

		} else {
			BtVentExtractor.clear(getData());
			getData().clear(CalculationOutput.BT_VENT);
		}

		return aBtVentChecker.getIncompleteForms();
	}

}
