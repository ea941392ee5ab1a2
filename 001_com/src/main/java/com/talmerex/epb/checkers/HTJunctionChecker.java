package com.talmerex.epb.checkers;

import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;
import be.brinonia.epb.util.BouwknoopUtils;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeRequirement;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeTypeUtility;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Controleert de ingevoerde gegevens van thermische bruggen op ontbrekende invoer.
 */
public class HTJunctionChecker{
	/**
	 * Must be set through setIncompleteForms before checking. Findings are only ever appended here
	 * and never cleared.
	 */
	private Vector<Object> incompleteForms;
	private Boolean isEpVolume = false;
	private Boolean isKVVolume = false;

	public void checkCoveringKVolumeForm(Form form) {

		// Recomputed on every call and read by hasAtLeastOneEnergySectorOrDoesntNeedIt, so they
		// must be set before any bridge check runs.
		isEpVolume = form instanceof EPVolumeForm;
		isKVVolume = form instanceof KVVolumeForm;

		//find the parent project and subfile
		ProjectForm projectForm = FormUtility.getParentProjectForm(form);

		SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, form);

		/*
		 * --- use the coveringkv in the subfile or use the coveringKVforms in the projectForm ---
		 */
		Object coveringKFromSubFileForm = null;
		//check if its a subfile.
		if(subFileForm != null){
			// A subfile's own covering K-volume takes precedence over the project list.
			coveringKFromSubFileForm = subFileForm.getElement("coveringkvolume");
			//if it is not, use the k-volumes of the project for ukv's.
		}else if(form instanceof UKVVolumeForm){
			//for ukv's the last element of the list is used.
			Iterator<CoveringKVolumeForm> kVolumes = projectForm.getIterator("thermal_bridges_k_volumes");
			// The loop keeps only the last entry. An empty list leaves null, and then nothing is
			// checked.
			while (kVolumes.hasNext()) {
				coveringKFromSubFileForm = kVolumes.next();
			}

		}

		CoveringKVolumeForm coveringKVolumeForm = null;
		// A CoveringKVolume wrapper is unwrapped to its form, so both shapes reach the checks
		// below.
		if (coveringKFromSubFileForm instanceof CoveringKVolume) {
			coveringKFromSubFileForm = ((CoveringKVolume) coveringKFromSubFileForm).getCoveringKVolumeForm();
		}


		if (coveringKFromSubFileForm instanceof CoveringKVolumeForm) {
			// When thermal bridges are not required, no finding is reported at all, not even a
			// missing option.
			if (!BouwknoopUtils.isThermalBridgeRequired(projectForm).equals(ThermalBridgeRequirement.NOT_REQUIRED)) {
				coveringKVolumeForm = (CoveringKVolumeForm) coveringKFromSubFileForm;
				ThermalBridgeCalculationOption tbco = checkThermalBridgeOption(coveringKVolumeForm);
				// An outdated option produces only the option finding. A null option was already
				// reported and skips the detailed checks, as does option C.
				if (isOptieUp2Date(projectForm, tbco)) {
					if (tbco != null && !tbco.equals(ThermalBridgeCalculationOption.OPTION_C)) {
						checkThermalBridgeEquivalence(coveringKVolumeForm); 						
						checkLinearThermalBridge(coveringKVolumeForm);
						checkPointLinearThermalBridge(coveringKVolumeForm);
					}			
				} else {
					MissingInput mi = new MissingInput("thermal_bridges_option", coveringKVolumeForm);
					incompleteForms.add(mi);
				}
			}
		}

	}

	/**
	 * Controleert of de ingestelde optie up-to-date is
	 * @param projectForm
	 * @param tbco
	 * @return
	 */
	private boolean isOptieUp2Date(ProjectForm projectForm, ThermalBridgeCalculationOption tbco) {
		// Returns false only when the request date is on or after the start date and the option is
		// OPTION_0. "regularization" and, when reached, "ag_for_bv" must be non-null Booleans,
		// because they are unboxed.
		Date startDate = BouwknoopUtils.bepaalStartDatumVoorBouwknopen();

		//check if its an request.
		Boolean ag_for_bv = (Boolean) projectForm.getElement("ag_for_bv");

		Date requestDate = null;
		if ((Boolean) projectForm.getElement("regularization")) {
			requestDate = (Date) projectForm.getElement("regularizationdate");
		}
		else if(ag_for_bv){
			Object requestDateObj = projectForm.getElement("requestdata");

			//if the object is a String just return true
			if(requestDateObj instanceof String){
				// A request date entered as text is accepted without any date comparison.
				return true;
			}

			requestDate = (Date) requestDateObj;

		}else{
			requestDate = (Date) projectForm.getElement("meldingdate");
		}

		if (requestDate == null) {
			return true;
		} else if (requestDate.before(startDate)) {
			return true;
		} if (tbco == null || !tbco.equals(ThermalBridgeCalculationOption.OPTION_0)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Controleer de ingevoerde bouwknoop optie op de te volgen regels.
	 * @param coveringKVolumeForm
	 * @return
	 */
	private ThermalBridgeCalculationOption checkThermalBridgeOption(CoveringKVolumeForm coveringKVolumeForm) {
		ThermalBridgeCalculationOption tbco = getThermalBridgeCalculationOption(coveringKVolumeForm);
		if (tbco != null) {
			if (!tbco.equals(ThermalBridgeCalculationOption.OPTION_B)) {
				// Only option A2 requires at least one bridge to be entered.
				if (tbco.equals(ThermalBridgeCalculationOption.OPTION_A2)) {
					checkForAtLeastOneThermalBridge(coveringKVolumeForm);
				}
			}
		}
		return tbco;
	}

	/**
	 * Controleert of de gebruiker een keuze heeft ingevoerd op welke manier de bouwknopen worden voorgesteld.
	 * Optie A1, Optie A2, Optie B, Optie C
	 * 
	 * Indien dit niet het geval is wordt er een ontbrekende invoer gevonden.
	 * @param covering
	 * @return ThermalBridgeCalculationOption
	 */
	private ThermalBridgeCalculationOption getThermalBridgeCalculationOption(CoveringKVolumeForm covering) {
		Object thermalBridgesOption = covering.getElement("thermal_bridges_option");
		ThermalBridgeCalculationOption tbco = null;
		// A missing option is reported. A value of any other type yields null without a report.
		if (thermalBridgesOption == null) {
			MissingInput mi = new MissingInput("thermal_bridges_option", covering);
			incompleteForms.add(mi);
		} else if (thermalBridgesOption instanceof String) {
			tbco = ThermalBridgeCalculationOption.fromString((String) thermalBridgesOption);
		} else if (thermalBridgesOption instanceof ThermalBridgeCalculationOption) {
			tbco = (ThermalBridgeCalculationOption) thermalBridgesOption;
		}
		return tbco;
	}

	/**
	 * Controleer of er voor thermal bridge checkbox die UVPsi betreft equivalentie is ingevoerd
	 * en of er verdere invoer voor is ingevoerd namelijk, thermal_bridges_psi_chi_eq_reference en
	 * thermal_bridges_psi_chi_eq_pages. Een ontbrekende invoer wordt gemeld.
	 * @param coveringKVolumeForm
	 */
	private void checkThermalBridgeEquivalence(CoveringKVolumeForm coveringKVolumeForm) {
		Boolean equivalence = (Boolean) coveringKVolumeForm.getElement("thermal_bridges_psi_chi");
		if (equivalence != null) {
			// Only an explicit false requires a non-empty reference and a page value. Null or true
			// needs nothing further.
			if (!equivalence) {
				Object referenceStaving = coveringKVolumeForm.getElement("thermal_bridges_psi_chi_eq_reference");
				Object pagesStaving = coveringKVolumeForm.getElement("thermal_bridges_psi_chi_eq_pages");
				if (referenceStaving==null || referenceStaving.toString().length()<=0 || pagesStaving==null) {
					MissingInput mi = new MissingInput("thermal_bridges_psi_chi", coveringKVolumeForm);
					incompleteForms.add(mi);
				}
			}
		}
	}

	/**
	 * Controleert of er tenminste een lineaire of puntvormige bouwknoop is ingevoerd
	 * indien dit niet het geval is wordt er een ontbrekende invoer gemeld.
	 * @param coveringKVolumeForm
	 */
	private void checkForAtLeastOneThermalBridge(CoveringKVolumeForm coveringKVolumeForm) {
		MissingInput mi = null;
		Iterator<LinearThermalBridge> ltbVector = coveringKVolumeForm.getIterator("linear_thermal_bridges");
		Iterator<PointThermalBridge>  ptbVector = coveringKVolumeForm.getIterator("point_thermal_bridges");
		// One finding covers both lists together: either a linear or a point bridge satisfies the
		// check.
		if (!ltbVector.hasNext() && !ptbVector.hasNext()) {
			mi = new MissingInput("linear_thermal_bridges", coveringKVolumeForm);
			incompleteForms.add(mi);
		}
	}

	/**
	 * Controleert ingevoerde lineaire bouwknoop, of deze compleet ingevuld is.
	 * Zo niet dan wordt er een ontbrekende invoer gemeld.
	 * @param coveringKVolumeForm
	 */
	private void checkLinearThermalBridge(CoveringKVolumeForm coveringKVolumeForm) {
		MissingInput mi = null;
		Iterator<LinearThermalBridge> ltbVector = coveringKVolumeForm.getIterator("linear_thermal_bridges");
		// Each incomplete bridge adds its own finding, so the same form can appear several times.
		while (ltbVector.hasNext()) {
			Object lineaireBouwknoop = ltbVector.next();
			if(lineaireBouwknoop instanceof LinearThermalBridge) {
				LinearThermalBridge ltb = (LinearThermalBridge) lineaireBouwknoop;
				// Null tests come before their comparisons so that short-circuiting avoids
				// unboxing nulls. A WBO choice additionally requires a table 2 type. Length must
				// be above 0 and there must be at least 1 adjacent volume.
				if(ltb.getKeuze()==null
						|| ltb.getName()==null
						|| ltb.getName().length()<=0
						|| ltb.getTypeTabel1()==null
						|| (ltb.getKeuze().equals(ThermalBridgeInputOptions.WBO.toString()) ? ltb.getTypeTabel2()==null : false)
						|| ltb.getPsiValue()==null
						|| ltb.getLength()==null
						|| ltb.getLength()<=0
						|| ltb.getNumberOfAdjacantKPeilVolumes()==null
						|| ltb.getNumberOfAdjacantKPeilVolumes()<1
						|| !hasAtLeastOneEnergySectorOrDoesntNeedIt(ltb)
						|| !hasCorrectBoundaries(ltb)
						|| (!heeftExtraVerplichteInvoerVoorBEnGecombineerd(ltb, coveringKVolumeForm))) {

					mi = new MissingInput("linear_thermal_bridges", coveringKVolumeForm);
					incompleteForms.add(mi);
				}
			}
		}
	}
	
	/**
	 * Indien het om een Optie b gecombineerd gaat moet er extra invoer worden gevraagd (psiLimitValue).
	 * 
	 * @param lineairThermalBridge
	 * @param coveringKVolumeForm
	 * @return
	 */
	private Boolean heeftExtraVerplichteInvoerVoorBEnGecombineerd(LinearThermalBridge lineairThermalBridge, CoveringKVolumeForm coveringKVolumeForm){
		if(isGecombineerdEnOptieB(lineairThermalBridge, coveringKVolumeForm) &&
				lineairThermalBridge.getPsiLimitValue() == null){
			return false;
		}
		
		return true;
	}

	/**
	 * Controleert of de opgegeven linaire bouwknoop Optie b gecombineerd is.
	 * @param lineairThermalBridge
	 * @param coveringKVolumeForm
	 * @return
	 */
	private Boolean isGecombineerdEnOptieB(LinearThermalBridge lineairThermalBridge, CoveringKVolumeForm coveringKVolumeForm){
		// Re-reads the option for every bridge. Linear checks run only with a non-null option, so
		// the missing-option report is not reached from here.
		ThermalBridgeCalculationOption tbco = getThermalBridgeCalculationOption(coveringKVolumeForm);
		if(tbco !=null){
			if (tbco.equals(ThermalBridgeCalculationOption.OPTION_B)) {
				String typeUitTabel1 = lineairThermalBridge.getTypeTabel1();
				LinearThermalBridgeTypeTabel1Options typeTabel1 = ThermalBridgeTypeUtility
						.convertToLinearThermalBridgeTypeTabel1Options(typeUitTabel1);
				if(typeTabel1.equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE)){
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Controleert of er tenminste een juiste grensTussen is ingevult bij een gebouwschil.
	 * Een grens tussen mag geen energiesector zijn.
	 * 
	 * @param thermalBridge thermal bridge whose boundaries are checked
	 * @return boolean true if boundaries are correct
	 */
	private Boolean hasCorrectBoundaries(ThermalBridge thermalBridge) {
		List<ThermalBridgeBoundary> boundaries = thermalBridge.getBoundaries();
		Boolean hasCorrectBoundary = false;

		// Needs at least one selected boundary that is not an energy sector. An empty boundary
		// list yields false, so the bridge is reported.
		for (ThermalBridgeBoundary thermalBridgeBoundary : boundaries) {
			if(!(thermalBridgeBoundary instanceof EnergySector)){
				if(thermalBridgeBoundary.isSelected()){
					hasCorrectBoundary = true;				
				}				
			}
		}

		return hasCorrectBoundary;
	}

	/**
	 * Controleert de ingevoerde punt bouwknoop of deze compleet is ingevoerd.	
	 * @param coveringKVolumeForm
	 */
	private void checkPointLinearThermalBridge(CoveringKVolumeForm coveringKVolumeForm) {
		MissingInput mi = null;
		Iterator<PointThermalBridge> ptbVector = coveringKVolumeForm.getIterator("point_thermal_bridges");
		while (ptbVector.hasNext()) {
			Object puntBouwknoop = ptbVector.next();
			if(puntBouwknoop instanceof PointThermalBridge) {
				PointThermalBridge ptb = (PointThermalBridge) puntBouwknoop;
				if (ptb.getKeuze()==null) {
					mi = new MissingInput("point_thermal_bridges", coveringKVolumeForm);
					incompleteForms.add(mi);
				} else {

					// Numeric entry needs a table 3 type, a chi value and a count above 0. Other
					// choices branch on the table 3 type.
					if (ptb.getKeuze().equals(ThermalBridgeInputOptions.NUM.getName())) {
						if (ptb.getName()==null
								|| ptb.getName().length()<=0
								|| ptb.getTypeTabel3()==null
								|| ptb.getChiValue()==null
								|| ptb.getCount()==null
								|| ptb.getCount()<=0
								|| ptb.getNumberOfAdjacantKPeilVolumes()==null
								|| ptb.getNumberOfAdjacantKPeilVolumes()<1
								|| !hasAtLeastOneEnergySectorOrDoesntNeedIt(ptb)
								|| !hasCorrectBoundaries(ptb)) {

							mi = new MissingInput("point_thermal_bridges", coveringKVolumeForm);
							incompleteForms.add(mi);
						}

					} else {
						if (ptb.getTypeTabel3() == null) {
							mi = new MissingInput("point_thermal_bridges", coveringKVolumeForm);
							incompleteForms.add(mi);
						} else {
							// A metal interruption needs a described side above 0. Every other
							// type needs a section that is non-null and not exactly 0.
							if (ptb.getTypeTabel3().equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL.getHeaderName())) {
								if (ptb.getName()==null
										|| ptb.getName().length()<=0
										|| ptb.getOmschrevenZijde()==null
										|| ptb.getOmschrevenZijde()<=0
										|| ptb.getChiValue()==null
										|| ptb.getCount()==null
										|| ptb.getCount()<=0
										|| ptb.getNumberOfAdjacantKPeilVolumes()==null
										|| ptb.getNumberOfAdjacantKPeilVolumes()<1
										|| !hasAtLeastOneEnergySectorOrDoesntNeedIt(ptb)
										|| !hasCorrectBoundaries(ptb)) {

									mi = new MissingInput("point_thermal_bridges", coveringKVolumeForm);
									incompleteForms.add(mi);
								}

							} else {
								if (ptb.getName()==null
										|| ptb.getName().length()<=0
										|| ptb.getSectie()==null
										|| ptb.getSectie()==0
										|| ptb.getChiValue()==null
										|| ptb.getCount()==null
										|| ptb.getCount()<=0
										|| ptb.getNumberOfAdjacantKPeilVolumes()==null
										|| ptb.getNumberOfAdjacantKPeilVolumes()<1
										|| !hasAtLeastOneEnergySectorOrDoesntNeedIt(ptb)
										|| !hasCorrectBoundaries(ptb)) {

									mi = new MissingInput("point_thermal_bridges", coveringKVolumeForm);
									incompleteForms.add(mi);
								}		
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Controleert of voor deze thermische brug er een energiesector of ander type grens is geselecteerd.
	 * Indien dit nodig is voor de controle.
	 * @param tb
	 * @return
	 */
	private boolean hasAtLeastOneEnergySectorOrDoesntNeedIt(ThermalBridge tb) {
		// only needed for EP and KV volumes; then at least one such boundary must be selected
		if (isEpVolume || isKVVolume) {
			// For these volumes, an empty boundary list or no selected sector or other boundary
			// makes the bridge incomplete.
			for(ThermalBridgeBoundary tbb : tb.getBoundaries()){
				if((tbb instanceof EnergySector) || (tbb instanceof OtherTypeOfBoundary)){
					if(tbb.isSelected()){
						return true;		
					}				
				}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The caller owns this vector and reads the findings from it after checkCoveringKVolumeForm.
	 */
	public void setIncompleteForms(Vector<Object> incompleteForms) {
		this.incompleteForms = incompleteForms;
	}

}
