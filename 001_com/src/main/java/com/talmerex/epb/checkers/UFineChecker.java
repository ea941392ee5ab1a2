/*
 * Gathers missing-input findings for Umax and Ufine checks by visiting the volume, common-part,
 * energy-sector, facade, wall and window forms of a building. Each volume visit merges findings
 * from two delegate checkers into this checker's results, then descends into the parent element
 * and the energy sectors or facades. Facades lead on to walls and windows, where the surface is
 * required depending on the construction's compliance. Common parts also check the volumes of
 * sibling common parts in the same subproject. Findings from common parts carry a "name - " prefix
 * through setExtraPath.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.adt.input.SeparationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallAdtManager;
import com.talmerex.epb.adtmanagers.construction.WindowAdtManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import java.util.Iterator;
import java.util.Vector;

/**
 * Checkt op Umax en Ufine
 */
public class UFineChecker extends DefaultMissingInputChecker {
	/**
	 * Delegate that checks the separation constructions of a volume; setUMaxChecker replaces it.
	 */
	private MissingInputChecker defaultSeparationConstructionChecker = new DefaultSeparationConstructionChecker();
	/**
	 * Delegate run on every volume visit, including KV volumes, which skip the
	 * separation-construction check; a setter can replace it.
	 */
	private MissingInputChecker twoPercentMissingInputChecker = new TwoPercentMissingInputChecker();

	public void setTwoPercentMissingInputChecker(
			MissingInputChecker twoPercentMissingInputChecker) {
		this.twoPercentMissingInputChecker = twoPercentMissingInputChecker;
	}

	public void setUMaxChecker(MissingInputChecker uMaxChecker) {
		this.defaultSeparationConstructionChecker = uMaxChecker;
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
		mergeResults(defaultSeparationConstructionChecker.checkRequiredInput(epwVolume));
		mergeResults(twoPercentMissingInputChecker.checkRequiredInput(epwVolume));
		epwVolume.traverseChildElement(this, "parent");
		epwVolume.traverseCollection(this, "energysectors");
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuVolume) {
		mergeResults(defaultSeparationConstructionChecker.checkRequiredInput(epuVolume));
		mergeResults(twoPercentMissingInputChecker.checkRequiredInput(epuVolume));
		epuVolume.traverseChildElement(this, "parent");
		epuVolume.traverseCollection(this, "energysectors");
	}

	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {
		mergeResults(defaultSeparationConstructionChecker.checkRequiredInput(ukvVolume));
		mergeResults(twoPercentMissingInputChecker.checkRequiredInput(ukvVolume));
		ukvVolume.traverseChildElement(this, "parent");
		ukvVolume.traverseCollection(this, "facades");
	}

	@Override
	public void visitUVolume(UVolumeForm uVolume) {
		// Only U and UV volumes require a volume in cubic meters. The EPW, EPU and UKV volume
		// visits skip this check.
		check(uVolume, "setVolumeInCubicMeters");
		mergeResults(defaultSeparationConstructionChecker.checkRequiredInput(uVolume));
		mergeResults(twoPercentMissingInputChecker.checkRequiredInput(uVolume));
		uVolume.traverseChildElement(this, "parent");
		uVolume.traverseCollection(this, "facades");
	}

	@Override
	public void visitUVVolume(UVVolumeForm uvVolume) {
		check(uvVolume, "setVolumeInCubicMeters");
		mergeResults(defaultSeparationConstructionChecker.checkRequiredInput(uvVolume));
		mergeResults(twoPercentMissingInputChecker.checkRequiredInput(uvVolume));
		uvVolume.traverseChildElement(this, "parent");
		uvVolume.traverseCollection(this, "facades");
	}

	@Override
	public void visitKVVolume(KVVolumeForm kvVolume) {
		// A KV volume gets only the two-percent check and its parent, with no
		// separation-construction check and no facades or energy sectors.
		mergeResults(twoPercentMissingInputChecker.checkRequiredInput(kvVolume));
		kvVolume.traverseChildElement(this, "parent");
	}

	@Override
	public void visitUKCommonPart(UKCommonPartForm ukCP) {
		// The delegate may return null or an empty vector; the prefixing loop is skipped in both
		// cases before the result is merged.
		Vector<Object> missingInputs = defaultSeparationConstructionChecker.checkRequiredInput(ukCP);
		if((missingInputs != null) && (!(missingInputs.isEmpty()))) {
			Iterator<Object> it = missingInputs.iterator();
			while (it.hasNext()) {
				MissingInput mi = (MissingInput)it.next();
				// Every finding gets this common part's toString() plus " - " as its extra path,
				// so the report shows which common part it came from.
				mi.setExtraPath(ukCP.toString() + " - ");
			}
		}
		mergeResults(missingInputs);
		// Runs after this part's own separation-construction findings are merged and before its
		// two-percent findings are gathered.
		checkOtherCommonParts(ukCP);
		missingInputs = twoPercentMissingInputChecker.checkRequiredInput(ukCP);
		if((missingInputs != null) && (!(missingInputs.isEmpty()))) {
			Iterator<Object> it = missingInputs.iterator();
			while (it.hasNext()) {
				MissingInput mi = (MissingInput)it.next();
				mi.setExtraPath(ukCP.toString() + " - ");
			}
		}
		mergeResults(missingInputs);
		ukCP.traverseCollection(this, "facades");
	}

	@Override
	public void visitUKVCommonPart(UKVCommonPartForm ukvCP) {
		Vector<Object> missingInputs = defaultSeparationConstructionChecker.checkRequiredInput(ukvCP);
		if((missingInputs != null) && (!(missingInputs.isEmpty()))) {
			Iterator<Object> it = missingInputs.iterator();
			while (it.hasNext()) {
				MissingInput mi = (MissingInput)it.next();
				mi.setExtraPath(ukvCP.toString() + " - ");
			}
		}
		mergeResults(missingInputs);
		checkOtherCommonParts(ukvCP);
		missingInputs = twoPercentMissingInputChecker.checkRequiredInput(ukvCP);
		if((missingInputs != null) && (!(missingInputs.isEmpty()))) {
			Iterator<Object> it = missingInputs.iterator();
			while (it.hasNext()) {
				MissingInput mi = (MissingInput)it.next();
				mi.setExtraPath(ukvCP.toString() + " - ");
			}
		}
		mergeResults(missingInputs);
		ukvCP.traverseCollection(this, "facades");
	}

	@Override
	public void visitSubFile(SubFileForm subFile) {
		//onderliggende UKV, UK en KV gebouw volumes aflopen, d.m.v. hun common parts
		SubProjectForm subProject = (SubProjectForm)subFile.getElement("parent");
		// The subfile itself is not checked. Control moves to its parent subproject, and the
		// "volume" child of each common-part subfile is visited. That visit dispatches back into
		// the volume methods above.
		Iterator<Object> commonParts = subProject.findCollectionIterator("commonparts");
		while (commonParts.hasNext()) {
			SubFileForm cpSubFile = (SubFileForm)commonParts.next();
			cpSubFile.traverseChildElement(this, "volume");
		}
	}

	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {
		es.traverseCollection(this, "facades");
	}

	@Override
	public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
		es.traverseCollection(this, "facades");
	}

	@Override
	public void visitFacadeFormEPU(FacadeFormEPU facade) {
		// Adjacent space is required before the inherited downward visit of the facade runs.
		check(facade, "adjacentspace");
		visitFacadeFormDownEPU(facade);
	}

	@Override
	public void visitFacadeFormEPW(FacadeFormEPW facade) {
		check(facade, "adjacentspace");
		visitFacadeFormDownEPW(facade);
	}

	@Override
	public void visitSubProject(SubProjectForm subProject) {
		//Hier moet de diepte van de bezoeksstructuur gebonden worden
	}

	@Override
	public void visitWallFormEPU(WallFormEPU form) {
		// The wall form doubles as the manager of its construction data. A null ADT means no
		// construction is linked, which checkSurface handles separately.
		SeparationConstruction separationConstruction = ((WallAdtManager)form).getADT();
		checkSurface(form, separationConstruction);
	}

	@Override
	public void visitWallFormEPW(WallFormEPW form) {
		SeparationConstruction separationConstruction = ((WallAdtManager)form).getADT();
		checkSurface(form, separationConstruction);
	}

	@Override
	public void visitWindowFormEPU(WindowFormEPU form) {
		SeparationConstruction separationConstruction = ((WindowAdtManager)form).getADT();
		checkSurface(form, separationConstruction);
	}

	@Override
	public void visitWindowFormEPW(WindowFormEPW form) {
		SeparationConstruction separationConstruction = ((WindowAdtManager)form).getADT();
		checkSurface(form, separationConstruction);
	}

	/**
	 * Three outcomes are possible. With no construction, the surface is required and the finding
	 * is prefixed with the enclosing UK common part, or else the UKV common part, or left
	 * unprefixed when neither exists. A linked construction that fails the transmission demand
	 * requires the surface without a prefix. A compliant construction adds nothing. For example, a
	 * window with no construction under a UKV common part named "B" gets "B - " as its extra path.
	 */
	private void checkSurface(Form form,
			SeparationConstruction separationConstruction) {
		if (separationConstruction == null) {
			// The UK common part is looked up first, so it wins if a form lies under both types.
			Form parent = FormUtility.getParentOfType(UKCommonPartForm.class, form);
			if (parent == null) {
				parent = FormUtility.getParentOfType(UKVCommonPartForm.class, form);
			}
			String extrapath = "";
			if (parent != null) {
				extrapath= parent.toString() + " - ";
			}
			check(form, new String []{"setSurface"}, extrapath);
		} else if (!separationConstruction.isTransmissionDemandCompliant()) {
			check(form, "setSurface");
		}
	}

	/**
	 * Runs the separation-construction checker on the volume of each common-part subfile in the
	 * enclosing subproject, except the subfile that holds this form. Each finding is prefixed with
	 * that subfile's toString(). If no enclosing subproject or no iterator is found, nothing is
	 * checked.
	 */
	private void checkOtherCommonParts(Form commonPartForm) {
		//onderliggende UKV, UK en KV gebouw volumes aflopen, d.m.v. hun common parts
		SubProjectForm subProject = (SubProjectForm)FormUtility.getParentOfType(SubProjectForm.class, commonPartForm);
		Vector<Object> results = new Vector<Object>();
		if (subProject != null) {
			Iterator<Object> commonParts = subProject.findCollectionIterator("commonparts");
			if (commonParts != null) {
				while (commonParts.hasNext()) {
					SubFileForm cpSubFile = (SubFileForm)commonParts.next();
					/*
					 * Een common part's subfile bevat zichzelf.
					 * Daarom moet deze nu overgeslagen worden,
					 * omdat die al gecheckt is in visitUKCommonPart etc.
					 */
					if (commonPartForm.getParent() != cpSubFile) {
						// Uses reference identity against the form's direct parent. A form whose
						// parent is not its own subfile therefore gets its own volume rechecked
						// here.
						Vector<Object> missingInputs = defaultSeparationConstructionChecker.checkRequiredInput((Form)cpSubFile.getElement("volume"));
						if((missingInputs != null) && (!(missingInputs.isEmpty()))) {
							Iterator<Object> it = missingInputs.iterator();
							while (it.hasNext()) {
								MissingInput mi = (MissingInput)it.next();
								mi.setExtraPath(cpSubFile.toString() + " - ");
							}
						}
						mergeResults(missingInputs);
					}
				}
			}
		}
		mergeResults(results);
	}
}
