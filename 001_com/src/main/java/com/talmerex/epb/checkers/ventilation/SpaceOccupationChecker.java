/*
 * Collects missing occupation inputs for one space form by visiting it and branching on its
 * function. Non-residential spaces go to a minimum-occupation sub-checker and also have the
 * design-person and number fields checked when their flags are set. Residential spaces of four
 * listed kinds go to a surface sub-checker. A space with no recognised function gets setFunction
 * checked. Sub-checker results are merged into this checker's incompleteForms, which each
 * checkRequiredInput call clears first.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;

import java.util.Vector;

public class SpaceOccupationChecker extends MissingInputChecker {
    /**
     * Both sub-checkers get defaults in the constructor, and the setters at the end replace them.
     */
    private MissingInputChecker minOccupationChecker;
    private MissingInputChecker surfaceChecker;

    /**
     * Default constructor.
     */
    public SpaceOccupationChecker() {
        this.minOccupationChecker = new MinOccupationChecker();
        this.surfaceChecker = new SpaceSurfaceChecker();
    }

    /**
     * Returns the inherited incompleteForms itself, so its contents last only until the next call
     * clears it.
     */
    public Vector checkRequiredInput(Form form) {
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }

    @Override
    public void visitSpaceForm(SpaceForm space) {
        // Options are compared by identity, so a null or any other function value falls through to
        // the final branch.
        if (space.getElement("setFunction") == SpaceFunction.NONRESIDENTIAL) {
            mergeResults(minOccupationChecker.checkRequiredInput(space));

            if (space.hasPropertySatisfied("setDesignKnown")) {
                check(space, "set_n_pers_design");
            }

            if (space.hasPropertySatisfied("setNumberKnown")) {
                check(space, "setNumber");
            }
        } else if (space.getElement("setFunction") == SpaceFunction.RESIDENTIAL) {
            // A residential kind outside these four is not checked here. Only an unset kind is
            // checked.
            if (space.getElement("kind") == SpaceKind.LIVING_ROOM
                || space.getElement("kind") == SpaceKind.RECREATION_ROOM
                || space.getElement("kind") == SpaceKind.BATH_ROOM
                || space.getElement("kind") == SpaceKind.KITCHEN) {
                mergeResults(surfaceChecker.checkRequiredInput(space));
            } else if (space.getElement("kind") == null) {
                check(space, "kind");
            }
        } else {
            check(space, "setFunction");
        }
    }

    public void setMinOccupationChecker(MissingInputChecker minOccupationChecker) {
        this.minOccupationChecker = minOccupationChecker;
    }

    public void setSpaceSurfaceChecker(MissingInputChecker spaceSurfaceChecker) {
        this.surfaceChecker = spaceSurfaceChecker;
    }
}
