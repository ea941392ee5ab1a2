/*
 * Drives the U-fine and K-level calculations for a common-part volume whose controlled form is a
 * UKCommonPartADTManager. controlData must run first to cast, keep and register that manager. Each
 * calculate method runs a checker over the form data, computes on the manager's CommonPart only
 * when no form is incomplete, and otherwise clears the matching output. The K level also totals
 * transmission junction values over every volume listed by the covering K volume of the enclosing
 * sub file. It then copies the covering volume's results back when this volume belongs to one.
 */
package com.talmerex.epb.apis.ukcp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.apis.HTJunctionCalculator;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.calculation.calculators.ATECalculator;
import com.talmerex.epb.calculation.calculators.fines.FineKValueCalculator;
import com.talmerex.epb.calculation.calculators.fines.FineUMaxCalculator;
import com.talmerex.epb.checkers.KLevelChecker;
import com.talmerex.epb.checkers.UFineChecker;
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

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UKCommonPartAPI extends KCommonPartVolumeAPI {

	/**
	 * Set by controlData and read by addFacade and both calculate methods; before that call it is
	 * null.
	 */
	private UKCommonPartADTManager adtmanager;

	private UFineChecker uFineChecker = new UFineChecker();
	private KLevelChecker kLevelChecker = new KLevelChecker();
	protected FineUMaxCalculator fineUMaxCalculator = new FineUMaxCalculator();
	protected FineKValueCalculator fineKValueCalculator = new FineKValueCalculator();

	@Override
	public SpaceForm addSpace(String name) {
		return null;
	}

	@Override
	public FacadeForm addFacade(String name) throws ConstraintFailedException {
		// Counted before the facade is stored, so with no facades yet addFacade("Facade") names
		// the first one "Facade1".
		int noOfFacades = getData().getNoOfElements("facades");
		noOfFacades += 1;

		name = name + noOfFacades;

		FacadeADTManagerEPU facade = new FacadeADTManagerEPU(name, adtmanager);

		getData().addElement("facades", facade);

		return facade;
	}

	@Override
	public void controlData(Form data) {

		super.controlData(data);

		this.adtmanager = (UKCommonPartADTManager) data;

		data.register(adtmanager);

	}

	/**
	 * Success writes both the U-max values and the FINE_U_MAX output. Failure clears both, so
	 * values from an earlier run are not left in place while input is incomplete. The returned
	 * vector holds the forms still missing input, and is empty on success.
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

	/**
	 * Returns the checker's incomplete forms, with a missing request-date entry appended when one
	 * exists. That entry can appear even after a successful calculation.
	 */
	@Override
	public Vector calculate_KLevel() {
		this.kLevelChecker.checkRequiredInput(getData());

		if (kLevelChecker.getIncompleteForms().isEmpty()) {

			CommonPart uVolume = this.adtmanager.getADT();

			HTJunctionCalculator htJunctionCalculator = new HTJunctionCalculator();

			// Via KPeil kan aan de hand van de Subfile de subfiles uit de EPVolumes gehaald
			// worden.
			SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, getData());
			// The enclosing sub file must have a SubFileForm parent and a "coveringkvolume"
			// element, or this cast and the following calls fail.
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) subFileForm.getElement("coveringkvolume");
			Iterator<SubFileForm> subFileFormIterator = coveringKVolumeForm.getIterator("volumes");
			// Running sum over every listed volume; for example, two sub files contributing 1.5
			// and 2.0 give 3.5 before it reaches the K-value calculator.
			Double htJunctions = 0.0;

			while (subFileFormIterator.hasNext()) {

				SubFileForm subFileFormUitKPeilGehaald = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class,
						subFileFormIterator.next());
				Object obj = subFileFormUitKPeilGehaald.getElement("volume");

				// For an EP volume, one junction value is added for each pair of a sector form and
				// an input sector whose ADT equals that sector. For any other volume type, one
				// value is added with a null sector.
				if (obj instanceof EPVolumeForm) {
					EPVolumeForm epVolumeFormUitSubFileViaKPeil = (EPVolumeForm) obj;
					Iterator<EnergySectorForm> energySectorFormIterator = epVolumeFormUitSubFileViaKPeil
							.getIterator("energysectors");
					List<EnergySector> energySectorList = getInputEnergySectorLijst(epVolumeFormUitSubFileViaKPeil);
					while (energySectorFormIterator.hasNext()) {
						EnergySectorForm energySectorForm = energySectorFormIterator.next();
						for (EnergySector energySector : energySectorList) {
							// Sector forms that are not EnergySectorADTManagerEPW are cast to
							// EnergySectorADTManagerEPU, so every form in "energysectors" must be
							// one of these two types.
							if (energySectorForm instanceof EnergySectorADTManagerEPW) {
								if (energySector.equals(((EnergySectorADTManagerEPW) energySectorForm).getADT())) {
									{
										(new ATECalculator()).calculate(uVolume);
										htJunctions += htJunctionCalculator.calculateH_T_Junction_seci(
												subFileFormUitKPeilGehaald, energySectorForm, true);
									}
								}
							} else {
								if (energySector.equals(((EnergySectorADTManagerEPU) energySectorForm).getADT())) {
									{
										(new ATECalculator()).calculate(uVolume);
										htJunctions += htJunctionCalculator.calculateH_T_Junction_seci(
												subFileFormUitKPeilGehaald, energySectorForm, true);
									}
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

			// The summed junction value feeds the K-value calculation, whose results on the
			// CommonPart are then copied into the K_LEVEL output.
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

		// Appended to the same vector the checker holds, after either branch, so callers see the
		// missing date alongside any other incomplete forms.
		MissingInput mi = MissingInputUtil.getRequestDateMissingInput(getData());

		if (mi != null)
			kLevelChecker.getIncompleteForms().add(mi);

		return kLevelChecker.getIncompleteForms();
	}

	@Override
	public Vector calculate_Bt_tot() {
		return new Vector<>();
	}

}
