/*
 * Collects missing inputs for a space form by running two sub-checkers on it, by default a
 * SpaceDetailRequirementVisitor and a FreeAreaCollector, and merging their results into this
 * checker's own list. check clears that list, passes itself to the form's accept, and returns the
 * list. Either sub-checker can be replaced through its setter.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

/**
 * Collect requirements for {@link SpaceForm}s.
 * @see SpaceForm
 */
public class SpaceVisitor2 extends MissingInputChecker {

    private MissingInputChecker supplyVisitor;
    private MissingInputChecker kindVisitor;

    public SpaceVisitor2() {
        supplyVisitor = new SpaceDetailRequirementVisitor();
        kindVisitor = new FreeAreaCollector();
    }

    @Override
    public Vector check(Form f) {
        missingInputs.clear();
        f.accept(this);
        return missingInputs;
    }

    @Override
    public void visitSpaceForm(SpaceForm form) {

        // Supply results are added before kind results, which fixes their order in the returned
        // Vector.
        addMissingInputs(supplyVisitor.check(form));
        addMissingInputs(kindVisitor.check(form));

    }

    /**
     * @param supplyVisitor the supplyVisitor to set
     */
    public void setSupplyVisitor(MissingInputChecker supplyVisitor) {
        this.supplyVisitor = supplyVisitor;
    }

    /**
     * @param visitor the kind visitor to set
     */
    public void setKindVisitor(MissingInputChecker visitor) {
        this.kindVisitor = visitor;
    }
}
