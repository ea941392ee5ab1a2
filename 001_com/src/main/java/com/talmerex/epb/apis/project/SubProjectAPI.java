/*
 * Keeps a subproject's form consistent with the claims and AORs of its parent project. Each edit
 * method writes elements on the data form and then calls evaluateClaimStatus. That method first
 * strips this subproject and all its subfiles out of the parent's claims, aors and claimsandaors
 * lists, then rebuilds the claim kind and volume from the current type and flags. Subfiles and
 * covering K volumes are added here with generated numbered names. Covering K volume names are
 * made unique across every subproject of the parent project. All methods work on getData();
 * controlData sets that form and requires it to be a SubProjectADTManager.
 */
package com.talmerex.epb.apis.project;

import com.talmerex.epb.adtmanagers.construction.SubProjectAORADTManager;
import com.talmerex.epb.adtmanagers.project.CoveringKVolumeADTManager;
import com.talmerex.epb.adtmanagers.project.SubProjectADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CopyInstruction;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.options.UitzonderingType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SubProjectAPI extends ClaimAPI {
	public static Logger logger = Logger.getLogger(SubProjectAPI.class.getName());

	private SubProjectADTManager adtmanager;
	/**
	 * Names of covering K volumes across all subprojects of the parent project. It is null until
	 * the first addCoveringKVolume call, then rebuilt from scratch by fillExistingKpeilVolumes on
	 * each call, so it only serves the uniqueness check of that call.
	 */
	private Set<String> kpeilVolumes;

	/**
	 * The subfile is numbered one past the current count, e.g. name "Deel" with two existing
	 * subfiles gives "Deel3".
	 */
	public SubFileForm addSubFile(String name) throws ConstraintFailedException{
		int subfiles = 1+getData().getNoOfElements("subfiles");
		name+= subfiles;
		SubFileForm subFile = new SubFileForm(name, this.getData());
		return this.addSubFile(subFile);
	}

	/**
	 * Links the subfile both ways, as an entry in subfiles and through its parent back-reference.
	 * Only when it already carries a volume is it registered with the parent project: a NEW_AOR
	 * destination goes into aors, any other destination into claims and this subproject's volumes,
	 * and both go into claimsandaors.
	 */
	public SubFileForm addSubFile(SubFileForm subFile) throws ConstraintFailedException{
		this.getData().addElement("subfiles", subFile);
		subFile.addElement("parent", this.getData());
		if (subFile.getElement("volume") != null) {
			Object function = subFile.getElement("destination");
			Form parentProject = (Form)this.getData().getElement("parent");
			if (function == SubFileFunction.NEW_AOR) {
				parentProject.addElement("aors", subFile);
				parentProject.addElement("claimsandaors", subFile);
			} else {
				parentProject.addElement("claims", subFile);
				parentProject.addElement("claimsandaors", subFile);
				this.getData().addElement("volumes", subFile);
			}
		}
		return subFile;
	}


	/**
	 * Numbering starts one past this subproject's covering K volume count and counts up until the
	 * name is free among all subprojects of the parent project. For example, with two volumes here
	 * and "AK3" already used by a sibling, name "A" and suffix "K" give "AK4".
	 */
	public CoveringKVolumeForm addCoveringKVolume(String name, String suffix) throws ConstraintFailedException {
		int coveringKvolumes = 1 + this.getData().getNoOfElements("coveringkvolumes");
		
		String volumeName = maakVolumeNaam(name, suffix, coveringKvolumes);
		// Refreshed on every call so that names added or removed elsewhere since the last call are
		// seen.
		fillExistingKpeilVolumes();
		
		while (kpeilVolumes.contains(volumeName)) {
			coveringKvolumes++;
			volumeName = maakVolumeNaam(name, suffix, coveringKvolumes);
		}
		
		kpeilVolumes.add(volumeName);
		
		// The ADT manager is created with the data form as its parent and only then appended to
		// coveringkvolumes.
		CoveringKVolumeForm coveringKVolume = new CoveringKVolumeADTManager(volumeName, this.getData());
		this.getData().addElement("coveringkvolumes", coveringKVolume);
		return coveringKVolume;
	}

	/**
	 * Gathers the names from every subproject of the project form, this one included. The parent
	 * must be a ProjectForm and each subprojects and coveringkvolumes element a Vector, or the
	 * casts fail.
	 */
	private void fillExistingKpeilVolumes() {
		if (kpeilVolumes == null) {
			kpeilVolumes = new HashSet<String>();
		}
		else {
			kpeilVolumes.clear();
		}
		
		ProjectForm projectForm = (ProjectForm) this.getData().getParent();
		Vector<?> subProjecten = (Vector<?>) projectForm.getElement("subprojects");
		for (SubProjectForm subProjectForm: (Vector<SubProjectForm>)subProjecten) {
			Vector<?> volumes = (Vector<?>) subProjectForm.getElement("coveringkvolumes");
			for (CoveringKVolumeForm volume: (Vector<CoveringKVolumeForm>) volumes) {
				kpeilVolumes.add(volume.getName());
			}
		}
	}


	/**
	 * Builds name+suffix+number and caps it at 50 characters by cutting the end of name. For
	 * example, a 60-character name with suffix "_K" and number 12 keeps the first 46 characters
	 * and yields exactly 50. In this branch name is always longer than the cut index, because the
	 * total exceeds 50.
	 */
	private String maakVolumeNaam(String name, String suffix, int coveringKvolumes) {
		String volumeNaam = name+suffix+coveringKvolumes;
		if (volumeNaam.length() > 50){
			int eindIndex = 50-(suffix+coveringKvolumes).length();
			// When suffix plus number alone exceed 50, the name is dropped and the suffix loses as
			// many trailing characters as the number has digits, so the result has the suffix's
			// length.
			if (eindIndex<0){
				volumeNaam = suffix.substring(0, suffix.length()- String.valueOf(coveringKvolumes).length()) + coveringKvolumes;
			} else {
				volumeNaam = name.substring(0, eindIndex)+suffix+coveringKvolumes;
			}

		}
		return volumeNaam;
	}

	/**
	 * Changing the type through this overload always discards the covering K volumes.
	 */
	public void editSubProjectType(ProjectType nieuwGeselecteerdProjectType) throws ConstraintFailedException {
		this.editSubProjectType(nieuwGeselecteerdProjectType, true);
	}

	public void editSubProjectType(ProjectType nieuwGeselecteerdProjectType,
			boolean  removeCoveringKVolumes) throws ConstraintFailedException {
		
		// Enum values are compared by identity; an unchanged type skips all resets but still
		// re-evaluates the claim at the end.
		Object oudProjectType = this.getData().getElement("type");
		if (oudProjectType != nieuwGeselecteerdProjectType) {
			this.getData().addElement("type", nieuwGeselecteerdProjectType);
			// The volume and housing-unit flags restart as false. editFunctionConversionType(null)
			// also resets renovationtype, functionconversion and windowsreplaced.
			this.getData().addElement("volumegrt800", false);
			this.getData().addElement("containtshousingunit", false);
			this.editFunctionConversionType(null);
			if (removeCoveringKVolumes) {
				// Each volume's linear and point thermal bridge lists are cleared with
				// clearWithoutTelling before the parent's thermal_bridges_k_volumes_current
				// collection and the volumes themselves are cleared.
				Vector<CoveringKVolumeForm> coveringKVolumeFormUitOudSubProject = ((Vector<CoveringKVolumeForm>)this.getData().getElement("coveringkvolumes"));
				for (CoveringKVolumeForm coveringKVolumeForm: coveringKVolumeFormUitOudSubProject) {
					coveringKVolumeForm.clearWithoutTelling("linear_thermal_bridges","point_thermal_bridges");
				}
				this.getData().getParent().clear("thermal_bridges_k_volumes_current");
				this.getData().clear("coveringkvolumes");
			}
		}
		evaluateClaimStatus();
	}
	
       

	/**
	 * functionconversion mirrors whether a type is given. Resetting windowsreplaced goes through
	 * the overriding editBooleanValue, which re-evaluates on its own, so the claim is evaluated
	 * twice. Each run rebuilds from scratch, so the last one decides.
	 */
	public void editFunctionConversionType(FunctionConversionType type) throws ConstraintFailedException {
		this.getData().addElement("renovationtype", type);
		if (type == null) {
			this.getData().addElement("functionconversion", false);
		} else {
			this.getData().addElement("functionconversion", true);
		}
		this.editBooleanValue(false, "windowsreplaced");
		evaluateClaimStatus();
	}

	/**
	 * Only a changed function is stored. INDUSTRY turns the other four function flags off through
	 * the override, so the residential and other-function subtypes are cleared too. The claim is
	 * re-evaluated even when nothing changed.
	 */
	public void editFunction(SubProjectFunction function) throws ConstraintFailedException {
		Object oldFunction = this.getData().getElement("destination");
		if (function != oldFunction) {
			this.getData().addElement("destination", function);
			if (function == SubProjectFunction.INDUSTRY) {
				this.editBooleanValue(true, "functionindustry");
				this.editBooleanValue(false, "functionresidential");
				this.editBooleanValue(false, "functionoffice");
				this.editBooleanValue(false, "functionschool");
				this.editBooleanValue(false, "functionotherfunctions");
			}
		}
		evaluateClaimStatus();
	}
	
	public void editUitzondering(UitzonderingType type) throws ConstraintFailedException {
		this.getData().addElement("uitzondering", type);
		if (type == null) {
			this.getData().addElement("uitzondering", null);
		}
	}

	/**
	 * Keeps normal and social housing mutually exclusive and cascades clears. Turning one on first
	 * turns the other off through super, so that clear does not re-enter this override.
	 */
	@Override
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
		if (aspect.equals("functiontypenormalhousing") && Boolean.TRUE.equals(value)) {
			super.editBooleanValue(false, "functiontypesocialhousing");
		}  else if (aspect.equals("functiontypesocialhousing") && Boolean.TRUE.equals(value)) {
			super.editBooleanValue(false, "functiontypenormalhousing");
		}
		super.editBooleanValue(value, aspect);
		if (aspect.equals("functiontypenormalhousing") ||  aspect.equals("functiontypesocialhousing")) {
			// When neither housing type remains set, functionresidential is switched off, which
			// clears its subtypes, and the method returns without reaching the branches below.
			if (!(this.getData().hasPropertySatisfied("functiontypenormalhousing") || this.getData().hasPropertySatisfied("functiontypesocialhousing"))) {
				this.editBooleanValue(false, "functionresidential");
				return;
			}
		}
		
		// An unsatisfied windowsreplaced drops the chosen destination before the claim is
		// re-evaluated.
		if (aspect.equals("windowsreplaced")) {
			if (!this.getData().hasPropertySatisfied("windowsreplaced")) {
				this.getData().addElement("destination", null);
			}
			evaluateClaimStatus();
		} else if (aspect.equals("functionresidential")) {
			// Turning off a main function clears each of its subtypes. Each call re-enters this
			// method, but no subtype aspect matches a branch, so the cascade stops there.
			if (!this.getData().hasPropertySatisfied("functionresidential")) {
				this.editBooleanValue(false, "functiontypeonefamilyhouse");
				this.editBooleanValue(false, "functiontypeappartment");
				this.editBooleanValue(false, "functiontypestudio");
				this.editBooleanValue(false, "functiontypeloft");
				this.editBooleanValue(false, "functiontypevacationhouse");
				this.editBooleanValue(false, "functiontypecollectivehousing");
				this.editBooleanValue(false, "functiontypeotherresidential");
			}
		} else if (aspect.equals("functionotherfunctions")) {
			if (!this.getData().hasPropertySatisfied("functionotherfunctions")) {
				this.editBooleanValue(false, "functiontypecommerce");
				this.editBooleanValue(false, "functiontyperestaurant");
				this.editBooleanValue(false, "functiontypeclinic");
				this.editBooleanValue(false, "functiontypesport");
				this.editBooleanValue(false, "functiontypepool");
				this.editBooleanValue(false, "functiontypemuseum");
				this.editBooleanValue(false, "functiontypecinema");
				this.editBooleanValue(false, "functiontypetheater");
				this.editBooleanValue(false, "functiontypehotel");
				this.editBooleanValue(false, "functiontypelibrary");
				this.editBooleanValue(false, "functiontypedaycentre");
				this.editBooleanValue(false, "functiontypelaboratory");
				this.editBooleanValue(false, "functiontypesocietycenter");
				this.editBooleanValue(false, "functiontypeotherother");
			}
		}  else if (aspect.equals("volumegrt800") ||  aspect.equals("containtshousingunit") || aspect.equals("functionconversion")|| aspect.equals("windowsreplaced")) {
			this.evaluateClaimStatus();
		}

	}

	/**
	 * Recomputes the claim from zero: it unregisters this subproject and deletes all its subfiles,
	 * resets the claim flags, sets containssubfiles true and destroys the current volume form.
	 * Then, by type: EXTENSION or PARTLY_REBUILD without volumegrt800 and containtshousingunit
	 * gets a UV claim, otherwise it stays a container of subfiles. AOR becomes an existing AOR,
	 * and any other type ends with only the resets.
	 */
	private void evaluateClaimStatus() throws ConstraintFailedException {
		this.removeAsClaim();
		this.removeAsAOR();
		this.getData().addElement("umax", false);
		this.getData().addElement("summercomfort", false);
		this.getData().addElement("ventilation", false);
		this.getData().addElement("containssubfiles", true);
		this.getData().clear("klevel");
		Object volume = this.getData().getElement("volume");
		if (volume instanceof Form) {
			Form volumeForm = (Form)volume;
			volumeForm.destruct();
		}
		Object type = this.getData().getElement("type");
		if (type == ProjectType.EXTENSION | type==ProjectType.PARTLY_REBUILD) {
			if ((!this.getData().hasPropertySatisfied("volumegrt800")) & (!this.getData().hasPropertySatisfied("containtshousingunit"))) {
				this.addAs_UV_Claim();
			} 
		} else if (type == ProjectType.RENOVATION) {
			// For RENOVATION the order matters: a function conversion other than OTHER wins with a
			// UVK65 claim, then replaced windows with NO_INDUSTRY give a UV claim.
			if (this.getData().hasPropertySatisfied("functionconversion")&this.getData().getElement("renovationtype")!=FunctionConversionType.OTHER) {
				this.addAs_UVK65_Claim();
			} else if (this.getData().hasPropertySatisfied("windowsreplaced")&this.getData().getElement("destination")==SubProjectFunction.NO_INDUSTRY) {
				this.addAs_UV_Claim();
			} else if (this.getData().getElement("destination")==null^this.getData().hasPropertySatisfied("windowsreplaced")) {
				this.addAs_U_Claim();
			}else {
				this.getData().addElement("containssubfiles", false);
			}
		} else if (type == ProjectType.AOR) {
			this.addAs_ExistingAOR();
		}
	}


	/**
	 * Removes this subproject from claims and claimsandaors, and every subfile from aors, claims,
	 * claimsandaors and this volumes list, before clearing subfiles. Each re-evaluation therefore
	 * discards the subfiles entirely.
	 */
	private void removeAsClaim() throws ConstraintFailedException {
		Form parentProject = (Form)this.getData().getElement("parent");
		parentProject.removeElement("claims", this.getData());
		parentProject.removeElement("claimsandaors", this.getData());

		Iterator subFiles = this.getData().findCollectionIterator("subfiles");
		while (subFiles.hasNext()) {
			SubFileForm subFile = (SubFileForm) subFiles.next();
			parentProject.removeElement("aors", subFile);
			parentProject.removeElement("claims", subFile);
			parentProject.removeElement("claimsandaors", subFile);
			this.getData().removeElement("volumes", subFile);
		}
		
		this.getData().clear("subfiles");
	}

	private void removeAsAOR() {
		Form parentProject = (Form)this.getData().getElement("parent");
		parentProject.removeElement("aors", this.getData());
		parentProject.removeElement("claimsandaors", this.getData());
	}

	/**
	 * A claim holds its own volume, so containssubfiles is false.
	 */
	private void addClaim() throws ConstraintFailedException {
		this.getData().addElement("containssubfiles", false);
		Form parentProject = (Form)this.getData().getElement("parent");
		parentProject.addElement("claims", this.getData());
		parentProject.addElement("claimsandaors", this.getData());
	}
	
	/**
	 * UV claim: umax and ventilation on, no K or E level, no summer comfort. The new volume gets
	 * no name and copies the destination as its function. Exceptions are logged and not rethrown,
	 * so elements set before a failure stay set.
	 */
	private void addAs_UV_Claim() {
		try {
			this.getData().addElement("umax", true);
			this.getData().addElement("klevel", null);
			this.getData().addElement("elevel", null);
			this.getData().addElement("summercomfort", false);
			this.getData().addElement("ventilation", true);
			UVVolumeADTManager volume = new UVVolumeADTManager(null, this.getData());
			volume.addElement("function", this.getData().getElement("destination"));
			this.getData().addElement("volume", volume);
			this.addClaim();
		} catch (Exception e){
			logger.error("",e);
		}
	}
	
	/**
	 * Like the UV claim, but with level K65 and a volume named through a CopyInstruction over the
	 * path parent, subprojectname. The volume also allows existing separation constructions and
	 * gets K65's calculation value as its K claim.
	 */
	private void addAs_UVK65_Claim() {
		try {
			this.getData().addElement("umax", true);
			this.getData().addElement("klevel", KLevel.K65);
			this.getData().addElement("elevel", null);
			this.getData().addElement("summercomfort", false);
			this.getData().addElement("ventilation", true);
			CopyInstruction name = new CopyInstruction(new String[]{"parent","subprojectname"});
			UKVVolumeADTManager volume = new UKVVolumeADTManager(name, this.getData());
			volume.addElement("function", this.getData().getElement("destination"));
			volume.addElement("existingSeparationConstructionsAllowed", Boolean.valueOf(true));
			volume.addElement("set_K_claim", KLevel.K65.getCalculationValue());
			this.getData().addElement("volume", volume);
			this.addClaim();
		} catch (Exception e){
			logger.error("",e);
		}
	}

	/**
	 * Same as the UV claim except that ventilation stays off and the volume is a
	 * UVolumeADTManager.
	 */
	private void addAs_U_Claim() {
		try {
			this.getData().addElement("umax", true);
			this.getData().addElement("klevel", null);
			this.getData().addElement("elevel", null);
			this.getData().addElement("summercomfort", false);
			this.getData().addElement("ventilation", false);
			UVolumeADTManager volume = new UVolumeADTManager(null, this.getData());
			volume.addElement("function", this.getData().getElement("destination"));
			this.getData().addElement("volume", volume);
			this.addClaim();
		} catch (Exception e){
			logger.error("",e);
		}
	}

 

	/**
	 * Registers in aors and claimsandaors rather than claims, with a SubProjectAORADTManager as
	 * volume.
	 */
	private void addAs_ExistingAOR() {
		try {
			this.getData().addElement("containssubfiles", false);
			this.getData().addElement("volume", new SubProjectAORADTManager(null, this.getData()));
			Form parentProject = (Form)this.getData().getElement("parent");
			parentProject.addElement("aors", this.getData());
			parentProject.addElement("claimsandaors", this.getData());
		} catch (Exception e){
			logger.error("",e);
		}
	}

	/**
	 * The data form must be a SubProjectADTManager or the cast fails; it is then registered on
	 * itself.
	 */
	@Override
	public void controlData(Form data) {
		this.data = data;
		adtmanager = (SubProjectADTManager)data;
		data.register(adtmanager);
	}

	/**
	 * Only copies into subfiles are handled; other aspects are ignored. The copy is registered
	 * like a new subfile and, if it refers to a covering K volume, added to that volume's volumes
	 * list. A constraint failure is rethrown as a FailedToCopyException.
	 */
	@Override
	public void addCopiedElement(String collectionAspect, Form copy) throws FailedToCopyException {
		try {
			if ("subfiles".equals(collectionAspect)) {
				this.addSubFile((SubFileForm)copy);
				Object value = copy.getElement("coveringkvolume");
				if (value instanceof CoveringKVolumeForm) {
					((CoveringKVolumeForm)value).addElement("volumes", copy);
				}
			}
		} catch (ConstraintFailedException e) {
			throw new FailedToCopyException(collectionAspect, copy, e);
		}	
	}
}
