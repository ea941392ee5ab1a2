/*
 * Collects missing ventilation inputs around one volume. Entering any of the five volume kinds
 * first visits the common parts of the volume's grandparent. It then records the volume as current
 * and visits the root's AORs, and only after that descends into the volume's spaces. An AOR adds
 * results from two collectors, and only when its volume element is the current volume. A space
 * adds results from up to four collectors, depending on its function, its kind and two properties.
 * Every collector can be replaced through a setter.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

public class VentilationRequirementVisitor extends BaseRequirementsVisitor {
	/**
	 * These are the default collectors. Field names do not reveal the class that fills each slot;
	 * for example, aorExhaustCollector starts as SupplyGrateVisitor2.
	 */
	private MissingInputChecker aorExhaustCollector = new SupplyGrateVisitor2();
	private MissingInputChecker aorSupplyCollector = new SupplyAirVisitor();
	private MissingInputChecker spaceDetailCollector = new SpaceExhaustVisitor();
	private MissingInputChecker kitchenCollector = new LivingSpaceVisitor();
	private MissingInputChecker supplyRmrCollector = new SpaceSupplyCollector();
	private MissingInputChecker exhaustCollector = new SpaceRequirementVisitor();

	/**
	 * Set in bindVolumeContext and never cleared, so it holds the last volume entered.
	 * visitAORForm reads it by identity.
	 */
	private Form currentVolume;

	public void visitEPWVolumeForm(EPWVolumeForm f) {
		bindVolumeContext(f);
		traverseVolume(f);
	}

	public void visitEPUVolumeForm(EPUVolumeForm f) {
		bindVolumeContext(f);
		traverseVolume(f);
	}

	public void visitUKVVolume(UKVVolumeForm f) {
		bindVolumeContext(f);
		f.traverseCollection(this, "spaces");
	}

	public void visitKVVolume(KVVolumeForm f) {
		bindVolumeContext(f);
		f.traverseCollection(this, "spaces");
	}

	public void visitUVVolume(UVVolumeForm f) {
		bindVolumeContext(f);
		f.traverseCollection(this, "spaces");
	}

	/**
	 * Requires a volume whose parent and grandparent exist; otherwise this throws a
	 * NullPointerException. In the scenario test the chain is volume, then sub file, then
	 * subproject.
	 */
	private void bindVolumeContext(Form volume) {
		volume.getParent().getParent().traverseCollection(this, "commonparts");
		// Must be assigned before the aors traversal, because visitAORForm filters on it. While
		// the common parts are visited, it still holds the previous volume, or null, but
		// visitSpaceForm does not read it.
		currentVolume = volume;
		volume.getRoot().traverseCollection(this, "aors");
	}

	public void visitSubFile(SubFileForm f) {
		f.traverseChildElement(this, "volume");
	}

	public void visitSubProject(SubProjectForm f) {
		f.traverseChildElement(this, "volume");
	}

	public void visitAORForm(AORForm f) {

		// don't do anything unless AOR points to target volume
		if (f.getElement("volume") == currentVolume) {

			// check AOR-specific parameters
			addMissingInputs(aorSupplyCollector.check(f));
			addMissingInputs(aorExhaustCollector.check(f));
		}
	}

	public void visitUKVCommonPart(UKVCommonPartForm f) {
		f.traverseCollection(this, "spaces");
	}

	public void visitSpaceForm(SpaceForm f) {
		// setFunction is required for every space, whether or not the space has demand.
		requireElement(f, "setFunction");
		Object sf = f.getElement("setFunction");
		// A space whose setHasDemand is not satisfied adds nothing beyond the setFunction
		// requirement.
		if (f.hasPropertySatisfied("setHasDemand")) {
			if (sf == SpaceFunction.RESIDENTIAL) {
				requireElement(f, "kind");
				Object sk = f.getElement("kind");
				// A residential kind outside this list adds only the kind requirement.
				if (sf == SpaceFunction.RESIDENTIAL
						&& (sk == SpaceKind.LIVING_ROOM
								|| sk == SpaceKind.RECREATION_ROOM
								|| sk == SpaceKind.BATH_ROOM
								|| sk == SpaceKind.TOILET
								|| sk == SpaceKind.KITCHEN || sk == SpaceKind.OPEN_KITCHEN)) {
					// New windows drop only the space detail collector; the other three still run.
					if (!f.hasPropertySatisfied("setHasNewWindows")) {
						addMissingInputs(spaceDetailCollector.check(f));
					}
					addMissingInputs(kitchenCollector.check(f));
					addMissingInputs(supplyRmrCollector.check(f));
					addMissingInputs(exhaustCollector.check(f));
				}
			} else if (sf == SpaceFunction.NONRESIDENTIAL) {
				addMissingInputs(spaceDetailCollector.check(f));
				addMissingInputs(supplyRmrCollector.check(f));
				addMissingInputs(exhaustCollector.check(f));
			}
		}

	}

	/**
	 * Passing null here makes the next check that uses this slot fail with a NullPointerException.
	 */
	public void setKitchenCollector(MissingInputChecker kitchenCollector) {
		this.kitchenCollector = kitchenCollector;
	}

	public void setExhaustCollector(MissingInputChecker exhaustCollector) {
		this.exhaustCollector = exhaustCollector;
	}

	public void setSupplyRmrCollector(MissingInputChecker supplyRmrCollector) {
		this.supplyRmrCollector = supplyRmrCollector;
	}

	public void setSpaceDetailCollector(MissingInputChecker spaceDetailCollector) {
		this.spaceDetailCollector = spaceDetailCollector;
	}

	public void setAorSupplyCollector(MissingInputChecker aorSupplyCollector) {
		this.aorSupplyCollector = aorSupplyCollector;
	}

	public void setAorExhaustCollector(MissingInputChecker aorExhaustCollector) {
		this.aorExhaustCollector = aorExhaustCollector;
	}
}
