/*
 * Turns the project's subproject forms from a FormModel into thermal-bridge data. It gathers each
 * subproject's covering k-volume forms without duplicates and wraps each one in a CoveringKVolume
 * that carries its name and calculation option. It also reports whether any subproject holds a UKV
 * volume. From the project's request date it decides whether thermal bridges are required, and
 * that decision picks the default option and the list of options offered. The lookups read the
 * model field, so setModel must be called first. The deprecated routine creates a "- Kpeil"
 * covering k-volume form for UKV subprojects that lack one, and renames the matching
 * CoveringKVolume entries.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
import be.brinonia.epb.util.BouwknoopUtils;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ThermalBridgesHelper {

	/**
	 * Form model set through setModel; isThermalBridgeRequired casts it to ProjectForm, so it must
	 * be one by then.
	 */
	private FormModel model;

	/**
	 * Haalt de informatie op van {@link com.talmerex.epb.forms.project.CoveringKVolumeForm coveringkvolumeforms} en maakt en retourneert een {@link be.brinonia.epb.thermalbridges.CoveringKVolume coveringkvolume}-object voor elke.
	 */
	public List<CoveringKVolume> getCoveringKVolumeObjectsFromProjectForms() {

		List<CoveringKVolume> coveringKVolumeList = new ArrayList<>();

		List<CoveringKVolumeForm> kVolumeFormList = getCoveringKVolumeFormList();

		// Each form yields one CoveringKVolume, in the order of getCoveringKVolumeFormList; an
		// empty form list gives an empty result.
		for (CoveringKVolumeForm coveringKVolumeForm : kVolumeFormList) {
			CoveringKVolume coveringKVolume = makeCoveringKVolumeFromCoveringKVolumeForm(coveringKVolumeForm);
			coveringKVolumeList.add(coveringKVolume);
		}

		return coveringKVolumeList;
	}

	private CoveringKVolume makeCoveringKVolumeFromCoveringKVolumeForm(CoveringKVolumeForm coveringKVolumeForm) {
		CoveringKVolume coveringKVolume;
		coveringKVolume = new CoveringKVolume();
		coveringKVolume.setName((String) coveringKVolumeForm.getElement("setName"));
		coveringKVolume.setCoveringKVolumeForm(coveringKVolumeForm);

		// The option may be stored as an enum value or as its string form; for any other value,
		// including null, no option is set on the new object.
		Object option = coveringKVolumeForm.getElement("thermal_bridges_option");
		if (option instanceof ThermalBridgeCalculationOption) {
			coveringKVolume.setThermalBridgeCalculationOption((ThermalBridgeCalculationOption) option);
		} else if (option instanceof String) {
			coveringKVolume.setThermalBridgeCalculationOption(ThermalBridgeCalculationOption.fromString((String) option));
		}
		return coveringKVolume;
	}

	/**
	 * Verzamelt alle {@link SubProjectForm subprojectforms} van het project.
	 */
	public Vector<SubProjectForm> getSubProjectForms() {
		// Unchecked cast: the "subprojects" element must hold a Vector of SubProjectForm, and
		// callers loop over it directly.
		return (Vector<SubProjectForm>) model.getElement("subprojects");
	}

	/**
	 * Verzamelt alle {@link CoveringKVolumeForm coveringkvolumeforms} van het project.
	 */
	public List<CoveringKVolumeForm> getCoveringKVolumeFormList() {
		Vector<SubProjectForm> subProjectFormVector = getSubProjectForms();
		Iterator<CoveringKVolumeForm> kVolumes;

		List<CoveringKVolumeForm> kVolumeFormList = new ArrayList<>();

		for (SubProjectForm subProjectForm : subProjectFormVector) {
			kVolumes = subProjectForm.getIterator("coveringkvolumes");
			while (kVolumes.hasNext()) {
				CoveringKVolumeForm currentKVolumeForm = kVolumes.next();
				// contains uses equals, so a form listed under several subprojects appears once,
				// at its first position.
				if (!kVolumeFormList.contains(currentKVolumeForm)) {
					kVolumeFormList.add(currentKVolumeForm);
				}
			}
		}
		return kVolumeFormList;
	}

	/**
	 * Returns TRUE when at least one subproject's "volume" element is a UKVVolumeForm; an empty
	 * subproject list gives FALSE.
	 */
	public Boolean isUKVVolume() {
		Boolean isUkv = Boolean.FALSE;
		Vector<SubProjectForm> subProjectFormVector = getSubProjectForms();
		for (SubProjectForm subProjectForm : subProjectFormVector) {
			if (subProjectForm.getElement("volume") instanceof UKVVolumeForm) {
				isUkv = Boolean.TRUE;
			}
		}
		return isUkv;
	}

	/**
	 * Bij elk @UKVVolumeForm bekijken we in welke subProjectForm deze staat.
	 * Indien dat subproject al een coveringKVolumeForm met de k-peil naam* heeft,
	 * wordt geen nieuwe aangemaakt. Anders wordt een nieuwe coveringKVolumeForm aangemaakt.
	 * <p>
	 * *k-peil naam: de naam van het subproject plus ' - Kpeil'.
	 */
	@Deprecated
	public void maakDummyCoveringUKVVolumeForm() {

		Boolean persistedK65Exists = Boolean.FALSE;
		Vector<SubProjectForm> subProjectFormVector = getSubProjectForms();

		for (SubProjectForm subProjectForm : subProjectFormVector) {
			if (subProjectForm.getElement("volume") instanceof UKVVolumeForm) {
				UKVVolumeForm ukvVolumeForm = (UKVVolumeForm) subProjectForm.getElement("volume");
				// Example: a subproject whose toString is "Block A" expects a form named "Block A
				// - Kpeil".
				String k65name = subProjectForm.toString() + " - Kpeil";
				// Reset for each subproject so that a match found for an earlier subproject does
				// not stop creation here.
				persistedK65Exists = Boolean.FALSE;

				Iterator<CoveringKVolumeForm> persistedCoveringKVolumes = subProjectForm.getIterator("coveringkvolumes");
				while (persistedCoveringKVolumes.hasNext()) {
					CoveringKVolumeForm persistedCoveringKVolumeForm = persistedCoveringKVolumes.next();
					String persistedK65Name = (String) persistedCoveringKVolumeForm.getElement("setName");
					SubProjectForm persistedSubProjectForm = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, persistedCoveringKVolumeForm);
					// An exact match (same parent subproject and expected name) ends the scan.
					// Otherwise the form counts as present if the project's
					// thermal_bridges_k_volumes wraps it, and that entry is renamed to k65name;
					// without a break, only the last form's result decides the flag.
					if (subProjectForm.equals(persistedSubProjectForm) && k65name.equals(persistedK65Name)) {
						persistedK65Exists = Boolean.TRUE;
						break;
					} else {
						persistedK65Exists = controleerEnUpdateKPeilVolumeNaam(subProjectForm, persistedCoveringKVolumeForm, k65name);
					}

				}
				if (!persistedK65Exists) {
					maakCoveringKVolumeForm(k65name, ukvVolumeForm, subProjectForm);
				}

			} else {
				//Bij een niet-ukv subproject werken we de naam bij van de k-volumes die volumes bevatten.
				Iterator<CoveringKVolumeForm> persistedCoveringKVolumes = subProjectForm.getIterator("coveringkvolumes");
				while (persistedCoveringKVolumes.hasNext()) {
					CoveringKVolumeForm persistedCoveringKVolumeForm = persistedCoveringKVolumes.next();
					Vector<CoveringKVolumeForm> volumeVector = (Vector<CoveringKVolumeForm>) persistedCoveringKVolumeForm.getElement("volumes");
					// Only forms with at least one selected volume are handled: their current name
					// is written back so that the matching CoveringKVolume carries the same name.
					if (volumeVector.size() > 0) {//Indien volumes geselecteerd zijn, werken we de naam bij.
						String persistedKName = (String) persistedCoveringKVolumeForm.getElement("setName");
						controleerEnUpdateKPeilVolumeNaam(subProjectForm, persistedCoveringKVolumeForm, persistedKName);
					}


				}
			}
		}
	}

	/**
	 * Methode gaat naar het betreffende domainobject via de betreffende subProjectForm.
	 * Daarna gaat het aan de hand van coveringKVolumeForm de CoveringKVolumeNaam updaten.
	 */
	private Boolean controleerEnUpdateKPeilVolumeNaam(SubProjectForm subProjectForm, CoveringKVolumeForm persistedCoveringKVolumeForm, String persistedKName) {
		// Reaches the project through the subproject's "parent" element and scans its
		// thermal_bridges_k_volumes for entries wrapping this exact form; each match is renamed
		// and makes the result TRUE, and no match gives FALSE.
		Boolean persistedK65Exists;
		persistedK65Exists = Boolean.FALSE;

		ProjectForm projectForm = (ProjectForm) subProjectForm.getElement("parent");
		Vector<CoveringKVolume> coveringKVolumeVector = (Vector<CoveringKVolume>) projectForm.getElement("thermal_bridges_k_volumes");
		for (CoveringKVolume coveringKVolume : coveringKVolumeVector) {
			if (coveringKVolume.getCoveringKVolumeForm().equals(persistedCoveringKVolumeForm)) {//Indien deze bestaat
				persistedK65Exists = Boolean.TRUE;
				//Update de naam
				updateGewijzigdeKVolumeFormNaam(persistedKName, coveringKVolume);
			}
		}
		return persistedK65Exists;
	}

	/**
	 * Sets the name on both the domain object and its form; a constraint rejection on the form is
	 * swallowed, so then only the domain object is renamed.
	 */
	private void updateGewijzigdeKVolumeFormNaam(String k65name, CoveringKVolume coveringKVolume) {
		CoveringKVolumeForm coveringKVolumeForm = coveringKVolume.getCoveringKVolumeForm();
		coveringKVolume.setName(k65name);
		try {
			coveringKVolumeForm.addElement("setName", k65name);
		} catch (ConstraintFailedException e) {
		}
	}

	public void updateCoveringKVolumeFormNames() {
	}

	/**
	 * Creates the new coveringKVolumeForm.
	 */
	@Deprecated
	private void maakCoveringKVolumeForm(String naam, UKVVolumeForm teMakenUkvVolumeForm, SubProjectForm doelSubProjectForm) {
		// The new form gets the UKV volume as an entry of its "volumes" collection.
		CoveringKVolumeForm newCoveringKVolumeForm = new CoveringKVolumeForm(naam, teMakenUkvVolumeForm);
		try {
			newCoveringKVolumeForm.addToCollection("volumes", teMakenUkvVolumeForm, Boolean.TRUE);

			// The new form fills the single "coveringkvolume" slot and joins the collection when
			// the slot is empty or holds a form with a different name; a form of the same name
			// blocks the addition. A constraint failure is only printed.
			CoveringKVolumeForm alreadyAddedCoveringKVolumeForm = (CoveringKVolumeForm) doelSubProjectForm.getElement("coveringkvolume");
			if (alreadyAddedCoveringKVolumeForm == null) {
				doelSubProjectForm.addElement("coveringkvolume", newCoveringKVolumeForm);
				doelSubProjectForm.addToCollection("coveringkvolumes", newCoveringKVolumeForm, Boolean.TRUE);
			} else {
				if (!alreadyAddedCoveringKVolumeForm.getElement("setName").equals(naam)) {
					doelSubProjectForm.addElement("coveringkvolume", newCoveringKVolumeForm);
					doelSubProjectForm.addToCollection("coveringkvolumes", newCoveringKVolumeForm, Boolean.TRUE);
				}
			}
		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
	}

	public void setModel(FormModel model) {
		this.model = model;
	}

	/**
	 * OPTION_0 only when thermal bridges are not required; REQUIRED and UNKNOWN both give
	 * OPTION_A2.
	 */
	public ThermalBridgeCalculationOption getDefautThermalBridgeCalculationOption() {
		ThermalBridgeCalculationOption defaultThermalBridgeCalculationOption;

		if (isThermalBridgeRequired().equals(ThermalBridgeRequirement.NOT_REQUIRED)) {
			defaultThermalBridgeCalculationOption = ThermalBridgeCalculationOption.OPTION_0;
		} else {
			defaultThermalBridgeCalculationOption = ThermalBridgeCalculationOption.OPTION_A2;
		}
		return defaultThermalBridgeCalculationOption;
	}

	/**
	 * No request date gives UNKNOWN; a date strictly before the start date from BouwknoopUtils
	 * gives NOT_REQUIRED; the start date itself or later stays REQUIRED.
	 */
	public ThermalBridgeRequirement isThermalBridgeRequired() {
		ThermalBridgeRequirement required = ThermalBridgeRequirement.REQUIRED;
		Date startDate = BouwknoopUtils.bepaalStartDatumVoorBouwknopen();
		Date requestDate = ProjectFormUtils.getRequestDate((ProjectForm) model);
		if (requestDate == null) {
			//aanvraagdatum onbekend
			required = ThermalBridgeRequirement.UNKNOWN;
		} else {
			//voor de startdatum zijn bouwknopen niet vereist
			if (requestDate.before(startDate)) {
				required = ThermalBridgeRequirement.NOT_REQUIRED;
			}
		}
		return required;
	}

	/**
	 * Not required offers only OPTION_0; otherwise every enum value in declaration order except
	 * OPTION_0, so the default OPTION_A2 is always among them.
	 */
	public List<ThermalBridgeCalculationOption> getOptionList() {
		List<ThermalBridgeCalculationOption> optionList = new ArrayList<>();
		if (isThermalBridgeRequired().equals(ThermalBridgeRequirement.NOT_REQUIRED)) {
			optionList.add(ThermalBridgeCalculationOption.OPTION_0);
		} else {
			for (ThermalBridgeCalculationOption option : ThermalBridgeCalculationOption.values()) {
				optionList.add(option);
			}
			optionList.remove(ThermalBridgeCalculationOption.OPTION_0);
		}
		return optionList;
	}

}
