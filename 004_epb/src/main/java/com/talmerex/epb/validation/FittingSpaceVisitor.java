/*
 * Collects missing inputs for a space's lighting data. check clears the shared list and dispatches
 * the form. visitSpaceForm always requires set_A_f_rmr; only when setFittingsFixed holds does it
 * also visit every fitting and switching system through this visitor and merge the results of
 * daylChecker, artifChecker and, conditionally, lrmrChecker. The four nested checkers default to
 * concrete validators and can be swapped through the setters.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;

import java.util.Iterator;
import java.util.Vector;

public class FittingSpaceVisitor extends MissingInputChecker {

	private MissingInputChecker lrmrChecker = new SpaceRmrVisitor();
	private MissingInputChecker daylChecker = new SpaceAreaValidator();
	private MissingInputChecker artifChecker = new SpaceRequirementsVisitor();
	private MissingInputChecker switchingChecker = new SwitchingSystemVisitor();

	public Vector check(Form f) {

		missingInputs.clear();

		f.accept(this);

		return missingInputs;
	}

	public void visitSpaceForm(SpaceForm s) {

		requireElement(s, "set_A_f_rmr");

		if (s.hasPropertySatisfied("setFittingsFixed")) {

			// Fittings and switching systems are visited back through this visitor, so
			// visitFittingForm and visitSwitchingSystemForm add their results to the same list.
			s.traverseCollection(this, "fittings");

			s.traverseCollection(this, "switchingsystems");
			addMissingInputs(daylChecker.check(s));
			addMissingInputs(artifChecker.check(s));

			// lrmr stays true unless a fitting's type is a FittingLibraryItemForm without
			// setLightStrengthCustomizable; untyped fittings do not block it, and with no fittings
			// lrmrChecker still runs. Example: first fitting customizable, second not, so the loop
			// breaks at the second and lrmrChecker is skipped.
			boolean lrmr = true;

			Iterator i = s.getIterator("fittings");
			while (i.hasNext()) {
				FittingForm f = (FittingForm)i.next();
				Object item = f.getElement("setType");
				if (item instanceof FittingLibraryItemForm){
					FittingLibraryItemForm flif = (FittingLibraryItemForm)item;
					if (!flif.hasPropertySatisfied("setLightStrengthCustomizable")){
						lrmr = false;
						break;
					}
				}
			}
			if (lrmr){
				addMissingInputs(lrmrChecker.check(s));
			}
			// The single & evaluates both calls; the area is required only when both flags hold.
			if (s.hasPropertySatisfied("set_dayl_all_auto")
					& s.hasPropertySatisfied("set_daylareaKnown")) {
				requireElement(s, "set_A_f_rmr_daylarea");
			}
		}
	}

	public void visitFittingForm(FittingForm f) {
		requireElement(f, "setType");
		requireElement(f, "set_n_k");
	}

	/**
	 * A switching system is handed whole to switchingChecker, and its list is merged into this
	 * one.
	 */
	public void visitSwitchingSystemForm(SwitchingSystemForm ssf) {
		addMissingInputs(switchingChecker.check(ssf));
	}

	public void setSwitchingChecker(MissingInputChecker switchingChecker) {
		this.switchingChecker = switchingChecker;
	}

	public void setArtifChecker(MissingInputChecker artifChecker) {
		this.artifChecker = artifChecker;
	}

	public void setDaylChecker(MissingInputChecker daylChecker) {
		this.daylChecker = daylChecker;
	}

	public void setLrmrChecker(MissingInputChecker lrmrChecker) {
		this.lrmrChecker = lrmrChecker;
	}

}
