/*
 * Runs a supply-grate collector against three supply grates: one under an AOR form, one under a
 * residential space and one under a non-residential space. setUp gives each grate its type and
 * set_l up front, and gives the non-residential grate a deltap as well. It also sets the AOR
 * exhaust class and each space's function, and builds one FormElementInput per element to check.
 * Each check method points the inherited form at one grate. It then either asserts the state and
 * runs the first group of conditions, or re-adds the grate type, singles out one condition with
 * checkSingleInput and runs the next group.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.core.test.CheckerTestBase.FormElementInput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SupplyType;

public class SupplyGrateRules extends CheckerTestBase {

    private Form aorForm;
    private Form residentialSpace;
    private Form nonResidentialSpace;
    private Form aorGrate;
    private Form residentialGrate;
    private Form nonResidentialGrate;
    /**
     * One library item serves as the type value of all three grates and as the value of the three
     * type conditions.
     */
    private LibraryItemForm grateLibraryItem;
    private FormElementInput aorClassCondition;
    private FormElementInput aorGrateTypeCondition;
    private FormElementInput aorGrateSetLCondition;
    private FormElementInput nonResGrateTypeCondition;
    private FormElementInput nonResDeltapCondition;
    private FormElementInput nonResSetLCondition;
    private FormElementInput resGrateTypeCondition;
    private FormElementInput resSetLCondition;

    /**
     * Clears the form and condition fields set in setUp.
     */
    @Override
    public void tearDown() {
        aorForm = null;
        residentialSpace = null;
        nonResidentialSpace = null;
        aorGrate = null;
        residentialGrate = null;
        nonResidentialGrate = null;
        aorClassCondition = null;
        aorGrateTypeCondition = null;
        aorGrateSetLCondition = null;
        nonResGrateTypeCondition = null;
        nonResDeltapCondition = null;
        nonResSetLCondition = null;
        resGrateTypeCondition = null;
        resSetLCondition = null;
    }

    public void setUp() throws ConstraintFailedException {
        // The collector is used as built; no sub-checkers are set on it.
        input = new SupplyGrateCollector();

        //forms
        aorForm = new AORForm(null, null);
        residentialSpace = new SpaceForm(null, null);
        nonResidentialSpace = new SpaceForm(null, null);

        // Each grate takes its owning form as its only constructor argument, and that owner also
        // lists it under supplygrates below.
        aorGrate = new SupplyGrateForm(aorForm);
        residentialGrate = new SupplyGrateForm(residentialSpace);
        nonResidentialGrate = new SupplyGrateForm(nonResidentialSpace);

        // Built from three empty strings, Boolean.TRUE and the line-grate type.
        grateLibraryItem = new SupplygrateLibraryItemForm("", "", "", Boolean.TRUE, GrateType.LINE_GRATE);
        aorForm.addElement("supplygrates", aorGrate);
        residentialSpace.addElement("supplygrates", residentialGrate);
        nonResidentialSpace.addElement("supplygrates", nonResidentialGrate);

        // The AOR form is the only owner given an exhaust class, and it is set with the
        // two-argument addElement.
        aorForm.addElement("exhaust_class_AOR", SupplyType.SUPPLY_GRATE_ADJACENT);
        // Type and set_l are filled here, so they are already present before any check method
        // runs.
        aorGrate.addElement("type", grateLibraryItem, false);
        aorGrate.addElement("set_l", placeholder, false);
        residentialSpace.addElement("setFunction", SpaceFunction.RESIDENTIAL, false);
        residentialGrate.addElement("type", grateLibraryItem, false);
        residentialGrate.addElement("set_l", placeholder, false);

        nonResidentialSpace.addElement("setFunction", SpaceFunction.NONRESIDENTIAL, false);
        nonResidentialGrate.addElement("type", grateLibraryItem, false);
        // Only the non-residential grate gets a deltap element, which is why its first check lists
        // a deltap condition.
        nonResidentialGrate.addElement("deltap", placeholder, false);
        nonResidentialGrate.addElement("set_l", placeholder, false);


        // Each condition pairs a form, an element name and a value: placeholder for the plain
        // elements and grateLibraryItem for the type elements.
        aorClassCondition = new FormElementInput(aorForm, "exhaust_class_AOR", placeholder);
        aorGrateTypeCondition = new FormElementInput(aorGrate, "type", grateLibraryItem);
        aorGrateSetLCondition = new FormElementInput(aorGrate, "set_l", placeholder);
        nonResGrateTypeCondition = new FormElementInput(nonResidentialGrate, "type", grateLibraryItem);
        nonResDeltapCondition = new FormElementInput(nonResidentialGrate, "deltap", placeholder);
        nonResSetLCondition = new FormElementInput(nonResidentialGrate, "set_l", placeholder);
        resGrateTypeCondition = new FormElementInput(residentialGrate, "type", grateLibraryItem);
        resSetLCondition = new FormElementInput(residentialGrate, "set_l", placeholder);
    }

    /**
     * Puts back the same library item that setUp already stored as this grate's type.
     */
    public void addAorGrateType() throws ConstraintFailedException {
        aorGrate.addElement("type", grateLibraryItem, false);
    }

    public void addNonResGrateType() throws ConstraintFailedException {
        nonResidentialGrate.addElement("type", grateLibraryItem, false);
    }

    public void addResGrateType() throws ConstraintFailedException {
        residentialGrate.addElement("type", grateLibraryItem, false);
    }

    public void checkAorGrate() throws ConstraintFailedException {
        form = aorGrate;
        // The AOR grate's first check lists the exhaust-class condition of its owning AOR form
        // together with the grate's own type condition.
        assertState(true);
        runAll(new MissingInputChecker[]{aorClassCondition, aorGrateTypeCondition});
    }

    public void checkAorGrateType() throws ConstraintFailedException {
        form = aorGrate;
        addAorGrateType();
        // After the type is re-added, the owner's class condition is checked alone, and set_l
        // follows.
        checkSingleInput(aorClassCondition);
        runAll(new MissingInputChecker[]{aorGrateSetLCondition});
    }
    public void checkNonResGrate() throws ConstraintFailedException {
        form = nonResidentialGrate;
        assertState(true);
        // Type and deltap are listed together for the non-residential grate.
        runAll(new MissingInputChecker[]{nonResGrateTypeCondition, nonResDeltapCondition});
    }

    public void checkNonResGrateType() throws ConstraintFailedException {
        form = nonResidentialGrate;
        addNonResGrateType();
        // Here the type condition, not a class condition, is the one checked alone before set_l.
        checkSingleInput(nonResGrateTypeCondition);
        runAll(new MissingInputChecker[]{nonResSetLCondition});
    }
    public void checkResGrate() throws ConstraintFailedException {
        form = residentialGrate;
        assertState(true);
        // The residential grate has no deltap, so its first check lists only the type condition.
        runAll(new MissingInputChecker[]{resGrateTypeCondition});
    }

    public void checkResGrateType() throws ConstraintFailedException {
        form = residentialGrate;
        addResGrateType();
        checkSingleInput(resGrateTypeCondition);
        // Once the type is re-added and checked alone, only set_l remains to be listed.
        runAll(new MissingInputChecker[]{resSetLCondition});
    }
}
