/*
 * Checks one space for missing lighting input, and always requires the work-plane fraction. When
 * the space's fittings are fixed, it also requires a fittings collection and visits each fitting
 * and switching system. It then merges two modifier delegates. The lRmr delegate runs only if no
 * typed fitting is non-customizable, and the daylight area is required only under both daylight
 * flags.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;

import java.util.Iterator;
import java.util.Vector;

/**
 * De WLightRmrChecker controleert per ruimte de tekortkomingen ten aanzien van verlichting.
 */
public class WLightRmrChecker extends MissingInputChecker {

	private MissingInputChecker lRmrChecker = new LRmrChecker();

	private MissingInputChecker fModDaylChecker = new FModDaylChecker();

	private MissingInputChecker fModArtifChecker = new FModArtifChecker();

	private MissingInputChecker switchSystemChecker = new FSwitchChecker();


	@Override
	public Vector checkRequiredInput(Form form) {
		// Resets the shared vector so each call returns only this form's findings. The same vector
		// object is returned every time, so an earlier result is cleared by the next call.
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}

	@Override
	public void visitSpaceForm(SpaceForm space) {
		//check voor de fractie werkvlak
		check(space, "set_A_f_rmr");

		// With fittings not fixed, the space gets only the work-plane fraction check above.
		final boolean status = space.hasPropertySatisfied("setFittingsFixed");
		if (status) {
			/*
			 * Wel melden dat er armaturen gedefinieerd dienen te zijn
			 * bovenliggend aan de overige checks.
			 */
			checkCollection(space, "fittings");
			// Each fitting is dispatched to visitFittingForm, and each switching system to
			// visitSwitchingSystemForm.
			space.traverseCollection(this, "fittings");
			space.traverseCollection(this, "switchingsystems");

			mergeResults(fModDaylChecker.checkRequiredInput(space));

			mergeResults(fModArtifChecker.checkRequiredInput(space));

			//Controleren of alle lichtarmaturen aangepast kunnen worden
			boolean areAllFittingsCustomizable = true;
			// An empty fittings list leaves the flag true, so the lRmr check still runs.
			final Iterator fittings = space.getIterator("fittings");
			while (fittings.hasNext()) {
				final FittingForm fitting = (FittingForm) fittings.next();

				final Object object = fitting.getElement("setType");

				// A fitting whose type is not a library item, including a null type, is skipped
				// and does not block the lRmr check. For example, with three fittings where one is
				// untyped and two are customizable, the check runs.
				if (!(object instanceof FittingLibraryItemForm)) {
					continue;
				}
				final FittingLibraryItemForm fittingType = (FittingLibraryItemForm)object;
				if (!fittingType.hasPropertySatisfied("setLightStrengthCustomizable")) {
					areAllFittingsCustomizable = false;
					// One non-customizable library type is enough to decide, so scanning stops.
					break;
				}
			}

			//alleen als alle armaturen aangepast kunnen worden wordt de lRmrChecker uitgevoerd
			if (areAllFittingsCustomizable) {
				mergeResults(lRmrChecker.checkRequiredInput(space));
			}
			//daglichtoppervlak alleen bij volledig automatische daglichtregeling en bekend daglichtoppervlak
			if (space.hasPropertySatisfied("set_dayl_all_auto") & space.hasPropertySatisfied("set_daylareaKnown") ) {
				check(space, "set_A_f_rmr_daylarea");
			}
		}
	}
	@Override
	public void visitFittingForm(FittingForm form) {
		check(form, "setType");
		check(form, "set_n_k");
	}

	@Override
	public void visitSwitchingSystemForm(SwitchingSystemForm system) {
		// Switching-system findings come from the delegate rather than from direct checks.
		this.mergeResults(switchSystemChecker.checkRequiredInput(system));
	}

	/**
	 * The setters replace the default delegate checkers created in the field initialisers.
	 */
	public void setFSwitchChecker(MissingInputChecker switchChecker) {
		this.switchSystemChecker = switchChecker;
	}

	public void setFModArtifChecker(MissingInputChecker fmodArtifChecker2) {
		this.fModArtifChecker = fmodArtifChecker2;
	}

	public void setFModDaylChecker(MissingInputChecker modDaylChecker) {
		this.fModDaylChecker = modDaylChecker;
	}

	public void setLRmrChecker(MissingInputChecker rmrChecker) {
		this.lRmrChecker = rmrChecker;
	}
}
