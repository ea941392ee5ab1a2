/*
 * Walks a ventilation project tree and collects missing inputs. At each volume it requires spaces,
 * then visits the common parts of the volume's grandparent and the project's AORs, then goes down
 * into the spaces. The volume field is shared state, set just before the AOR traversal so that
 * visitAORForm checks only the AORs linked to that volume. Each space is checked by its function
 * and kind. The work is handed to sub-checkers, whose results are merged; each sub-checker can be
 * replaced through its setter.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.DefaultMissingInputChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

import java.util.Iterator;

public class BtVentChecker extends DefaultMissingInputChecker{

	/**
	 * These are the default sub-checkers. Each can be replaced through the matching setter below.
	 */
	private MissingInputChecker qSupplyDesignCheckerAOR = new QSupplyDesignCheckerAOR();
	private MissingInputChecker qExhaustDesignCheckerAOR = new QExhaustDesignCheckerAOR();
	private MissingInputChecker qExhaustRmrCombiChecker = new QExhaustRmrCombiChecker();
	private MissingInputChecker qSupplyRmrMaxCheckerResVent = new QSupplyRmrMaxCheckerResVent();
	private MissingInputChecker supplyDesignRateChecker = new SupplyDesignRateChecker();
	private MissingInputChecker spaceOccupationChecker = new SpaceOccupationChecker();

	// Volume currently being checked; only AORs belonging to it are checked
	private Form volume;


	@Override
	public void visitEPWVolumeForm(EPWVolumeForm epwvolume) {
		// EP volumes keep their spaces under energy sectors, so spaces are required per sector
		// rather than on the volume itself.
		checkSpaceCountEPVolume(epwvolume);
		visitCommonPartsAndAORS(epwvolume);
		// The descent into spaces runs last, after common parts and AORs.
		visitEPWVolumeFormDown(epwvolume);
	}

	@Override
	public void visitEPUVolumeForm(EPUVolumeForm epuvolume) {
		
		checkSpaceCountEPVolume(epuvolume);
		visitCommonPartsAndAORS(epuvolume);
		visitEPUVolumeFormDown(epuvolume);
	}

	private void checkSpaceCountEPVolume(EPVolumeForm epVolume) {
		// A volume without energy sectors triggers no spaces check here.
		Iterator<EnergySectorForm> energySectors = epVolume.getIterator("energysectors");
		while (energySectors.hasNext()) {			
				EnergySectorForm es = energySectors.next();
				checkCollection(es, "spaces");
		}
	}

	@Override
	public void visitUKVVolume(UKVVolumeForm ukvVolume) {
		// The order is the same for every volume kind: require spaces, then common parts and AORs,
		// then each space.
		checkCollection(ukvVolume, "spaces");
		visitCommonPartsAndAORS(ukvVolume);
		ukvVolume.traverseCollection(this, "spaces");

	}

	@Override
	public void visitKVVolume(KVVolumeForm kvVolume) {
		checkCollection(kvVolume, "spaces");
		visitCommonPartsAndAORS(kvVolume);
		kvVolume.traverseCollection(this, "spaces");
	}

	@Override
	public void visitUVVolume(UVVolumeForm uvVolume) {
		checkCollection(uvVolume, "spaces");
		visitCommonPartsAndAORS(uvVolume);
		uvVolume.traverseCollection(this, "spaces");
	}

	
	private void visitCommonPartsAndAORS(Form form) {
		// Common parts are read from the grandparent, so the volume must sit two levels below the
		// form that holds them.
		form.getParent().getParent().traverseCollection(this, "commonparts");
		// The volume is set before the AORs are traversed, because visitAORForm compares against
		// it.
		volume = form;
		FormUtility.getParentProjectForm(form).traverseCollection(this, "aors");
		
	}
	
	@Override
	public void visitSubFile(SubFileForm form) {
		// Only the volume child is followed, so nothing else under a subfile or subproject is
		// checked here.
		form.traverseChildElement(this, "volume");
	}


	@Override
	public void visitSubProject(SubProjectForm form) {
		form.traverseChildElement(this, "volume");
	}

	@Override
	public void visitAORForm(AORForm form) {
		Object volume = form.getElement("volume");
		// This is an identity comparison: the AOR must reference the very same volume object, not
		// just an equal one.
		if (volume == this.volume) {
			mergeResults(qExhaustDesignCheckerAOR.checkRequiredInput(form));
			mergeResults(qSupplyDesignCheckerAOR.checkRequiredInput(form));
		}
	}
	
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm form) {
		checkCollection(form, "spaces");
		form.traverseCollection(this, "spaces");
	}
	
	@Override
	public void visitSpaceForm(SpaceForm space) {
		// Code and function are required for every space, whether or not it has demand.
		check(space, new String[]{"code", "setFunction"});
		Object function = space.getElement("setFunction");
		if (space.hasPropertySatisfied("setHasDemand")) {
			if (function == SpaceFunction.RESIDENTIAL) {
				check(space,"kind");
				Object kind = space.getElement("kind");
				// Only these six residential kinds get rate checks. Other residential kinds only
				// need kind.
				if (kind == SpaceKind.LIVING_ROOM || kind == SpaceKind.RECREATION_ROOM || kind == SpaceKind.BATH_ROOM || kind == SpaceKind.TOILET || kind == SpaceKind.KITCHEN || kind == SpaceKind.OPEN_KITCHEN) {
					// The exhaust combination check is skipped when the space has new windows.
					if (!space.hasPropertySatisfied("setHasNewWindows")) {
						mergeResults(qExhaustRmrCombiChecker.checkRequiredInput(space));
					}	
					// Example: a residential kitchen with demand and no new windows runs four
					// sub-checkers (exhaust combination, maximum supply, supply design rate and
					// occupation). With new windows it runs three.
					mergeResults(qSupplyRmrMaxCheckerResVent.checkRequiredInput(space));
					mergeResults(supplyDesignRateChecker.checkRequiredInput(space));
					mergeResults(spaceOccupationChecker.checkRequiredInput(space));
				}				
			} else if (function == SpaceFunction.NONRESIDENTIAL) {
				// Non-residential spaces skip the kind requirement and the maximum supply check,
				// so they run at most three sub-checkers.
				if (!space.hasPropertySatisfied("setHasNewWindows")) {
					mergeResults(qExhaustRmrCombiChecker.checkRequiredInput(space));
				}
				mergeResults(supplyDesignRateChecker.checkRequiredInput(space));
				mergeResults(spaceOccupationChecker.checkRequiredInput(space));
			}			
		}

	}

	/**
	 * These setters let other sub-checkers be supplied in place of the defaults.
	 */
	public void setQSupplyRmrMaxCheckerResVent(MissingInputChecker supplyRmrMaxCheckerResVent) {
		qSupplyRmrMaxCheckerResVent = supplyRmrMaxCheckerResVent;
	}

	public void setSpaceOccupationChecker(MissingInputChecker spaceOccupationChecker) {
		this.spaceOccupationChecker = spaceOccupationChecker;
	}

	public void setSupplyDesignRateChecker(
			MissingInputChecker supplyDesignRateChecker) {
		this.supplyDesignRateChecker = supplyDesignRateChecker;
	}

	public void setQExhaustRmrCombiChecker(
			MissingInputChecker exhaustRmrCombiChecker) {
		this.qExhaustRmrCombiChecker = exhaustRmrCombiChecker;
	}

	public void setQExhaustDesignCheckerAOR(
			MissingInputChecker exhaustDesignCheckerAOR) {
		this.qExhaustDesignCheckerAOR = exhaustDesignCheckerAOR;
	}

	public void setQSupplyDesignCheckerAOR(
			MissingInputChecker supplyDesignCheckerAOR) {
		this.qSupplyDesignCheckerAOR = supplyDesignCheckerAOR;
	}


}
