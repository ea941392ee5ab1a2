/*
 * Runs a space-exhaust requirement collector against one space form whose function, category and
 * exhaust type are filled in step by step. setUp wires three labelled ToggleSequence checkers into
 * a SpaceExhaustCollector held in the inherited input field. It also builds a space form with one
 * exhaust-grate child and one transfer-opening child, and makes that space form the inherited
 * form. The private set helpers build on each other: prepare, then function, then the office
 * category, then one exhaust type. Each check method applies one such chain and hands that
 * scenario's conditions to runAll, sometimes after runSequence or checkSingleInput.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.core.test.CheckerTestBase.FormElementInput;
import com.talmerex.epb.core.test.CheckerTestBase.ToggleSequence;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;

/**
 * Inherits input, form and placeholder, plus runAll, runSequence and checkSingleInput, from
 * CheckerTestBase; setUp and tearDown override its hooks.
 */
public class ExhaustRules extends CheckerTestBase {

    /**
     * Created with the instance rather than in setUp; it is wired in as the collector's
     * exhaust-grate collector and run over the exhaustgrates element.
     */
    private ToggleSequence grateChecker = new ToggleSequence();
    /**
     * Wired in as the exhaust-opening collector and run over the exhausttos element whenever the
     * exhaust type includes a transfer opening.
     */
    private ToggleSequence transferOpeningChecker = new ToggleSequence();
    /**
     * Wired in as the space collector; only checkOffice lists it.
     */
    private ToggleSequence spaceChecker = new ToggleSequence();
    private Form spaceForm;
    private Form exhaustGrateForm;
    private Form exhaustToForm;
    /**
     * Each condition names one element of spaceForm and is built with the inherited placeholder
     * value.
     */
    private FormElementInput functionCondition;
    private FormElementInput kindCondition;
    private FormElementInput exhaustTypeCondition;
    private FormElementInput designRateCondition;
    private FormElementInput categoryCondition;

    @Override
    public void setUp() throws Exception {
        // The collector is stored in the inherited input field, so every setter call below casts
        // it back to SpaceExhaustCollector.
        input = new SpaceExhaustCollector();
        ((SpaceExhaustCollector) input).setExhaustGrateCollector(grateChecker);
        grateChecker.setLabel("ExhaustGrateDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustOpeningCollector(transferOpeningChecker);
        transferOpeningChecker.setLabel("TransmissionOpeningDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustOpeningCollector(transferOpeningChecker);
        transferOpeningChecker.setLabel("TransmissionOpeningDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustGrateCollector(grateChecker);
        grateChecker.setLabel("ExhaustGrateDesignRateChecker");

        ((SpaceExhaustCollector) input).setExhaustOpeningCollector(transferOpeningChecker);
        transferOpeningChecker.setLabel("TransmissionOpeningDesignRateChecker");
        ((SpaceExhaustCollector) input).setSpaceCollector(spaceChecker);
        spaceChecker.setLabel("SpaceDefinitionChecker");

        ((SpaceExhaustCollector) input).setExhaustGrateCollector(grateChecker);
        grateChecker.setLabel("ExhaustGrateDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustOpeningCollector(transferOpeningChecker);
        transferOpeningChecker.setLabel("TransmissionOpeningDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustOpeningCollector(transferOpeningChecker);
        transferOpeningChecker.setLabel("TransmissionOpeningDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustGrateCollector(grateChecker);
        grateChecker.setLabel("ExhaustGrateDesignRateChecker");
        ((SpaceExhaustCollector) input).setExhaustOpeningCollector(transferOpeningChecker);
        transferOpeningChecker.setLabel("TransmissionOpeningDesignRateChecker");



        // Root space form with no parent; both child forms below take it as their second
        // constructor argument.
        spaceForm = new SpaceForm(null, null);

        exhaustGrateForm = new ExhaustGrateForm(null, spaceForm);
        exhaustToForm = new ExhaustTOForm(null, spaceForm);


        // The space form, not either child, becomes the inherited form under check.
        form = spaceForm;

        // Registers the grate form under exhaustgrates, the element name later given to
        // runSequence together with grateChecker.
        spaceForm.addElement("exhaustgrates", exhaustGrateForm);
        spaceForm.addElement("exhaustgrates", exhaustGrateForm, false);

        // Registers the transfer-opening form under exhausttos, the name paired with
        // transferOpeningChecker in runSequence.
        spaceForm.addElement("exhausttos", exhaustToForm);
        spaceForm.addElement("exhausttos", exhaustToForm, false);


        functionCondition = new FormElementInput(spaceForm, "setFunction", placeholder);
        // Listed with exhausttype in checkResidentialKind, and otherwise only handed to
        // checkSingleInput in the residential scenarios.
        kindCondition = new FormElementInput(spaceForm, "kind", placeholder);
        exhaustTypeCondition = new FormElementInput(spaceForm, "exhausttype", placeholder);
        // Listed for every exhaust type that includes mechanical exhaust, either alone or together
        // with the opening checker.
        designRateCondition
                = new FormElementInput(spaceForm, "set_q_exhaust_design", placeholder);

        designRateCondition
                = new FormElementInput(spaceForm, "set_q_exhaust_design", placeholder);
        // Listed only in checkNonResidential, the one step where the function is set but no
        // category has been chosen yet.
        categoryCondition = new FormElementInput(spaceForm, "category", placeholder);

        exhaustTypeCondition = new FormElementInput(spaceForm, "exhausttype", placeholder);
        designRateCondition
                = new FormElementInput(spaceForm, "set_q_exhaust_design", placeholder);
        designRateCondition
                = new FormElementInput(spaceForm, "set_q_exhaust_design", placeholder);
    }

    @Override
    public void tearDown() {
        // Clears what setUp assigned, the inherited input and form, and the three checkers created
        // with the instance.
        input = null;
        grateChecker = null;
        transferOpeningChecker = null;
        spaceChecker = null;
        spaceForm = null;
        exhaustGrateForm = null;
        exhaustToForm = null;

        form = null;

        functionCondition = null;
        kindCondition = null;
        exhaustTypeCondition = null;
        designRateCondition = null;
        designRateCondition = null;
        categoryCondition = null;

        exhaustTypeCondition = null;
        designRateCondition = null;

        designRateCondition = null;
    }

    /**
     * Shared first step of every set helper and of checkFunction; because its body is empty, each
     * chain starts from the state setUp leaves.
     */
    private void prepare() throws Exception {
}

    /**
     * Sets the space function to residential; each setResidential helper below calls this first
     * and then adds one exhausttype value.
     */
    private void setResidential() throws Exception {
        prepare();
        spaceForm.addElement("setFunction", SpaceFunction.RESIDENTIAL, false);
    }

    private void setResidentialGrate() throws Exception {
        setResidential();
        spaceForm.addElement("exhausttype", ExhaustType.EXHAUST_GRATE, false);
    }
    private void setResidentialMechanical() throws Exception {
        setResidential();
        spaceForm.addElement("exhausttype", ExhaustType.MECHANICAL_EXHAUST, false);
    }
    private void setResidentialTransfer() throws Exception {
        setResidential();
        spaceForm.addElement("exhausttype", ExhaustType.TRANSFER_OPENING, false);
    }
    private void setResidentialTransferGrate() throws Exception {
        setResidential();
        spaceForm.addElement("exhausttype",
                ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE, false);
    }
    private void setResidentialTransferMechanical() throws Exception {
        setResidential();
        spaceForm.addElement("exhausttype",
                ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST, false);
    }
    /**
     * Sets the space function to non-residential, with no category yet.
     */
    private void setNonResidential() throws Exception {
        prepare();
        spaceForm.addElement("setFunction", SpaceFunction.NONRESIDENTIAL, false);
    }
    /**
     * Adds the office category on top of the non-residential function; each setOffice helper
     * builds on this the way the residential helpers build on setResidential.
     */
    private void setOffice() throws Exception {
        setNonResidential();
        spaceForm.addElement("category", SpaceCategory.OFFICE, false);
    }
    private void setOfficeGrate() throws Exception {
        setOffice();
        spaceForm.addElement("exhausttype", ExhaustType.EXHAUST_GRATE, false);
    }
    private void setOfficeMechanical() throws Exception {
        setOffice();
        spaceForm.addElement("exhausttype", ExhaustType.MECHANICAL_EXHAUST, false);
    }
    private void setOfficeTransfer() throws Exception {
        setOffice();
        spaceForm.addElement("exhausttype", ExhaustType.TRANSFER_OPENING, false);
    }
    private void setOfficeTransferGrate() throws Exception {
        setOffice();
        spaceForm.addElement("exhausttype",
                ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE, false);
    }
    private void setOfficeTransferMechanical() throws Exception {
        setOffice();
        spaceForm.addElement("exhausttype",
                ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST, false);
    }

    //test start
    public void checkFunction() throws Exception {
        // Nothing is set on the space yet, so the function condition is the only one listed.
        prepare();
        runAll(new MissingInputChecker[]{functionCondition});
    }

    public void checkResidentialKind() throws Exception {
        setResidential();
        // With the function residential but no kind or exhaust type set, both of those conditions
        // are listed.
        runAll(new MissingInputChecker[]{kindCondition, exhaustTypeCondition});
    }
    public void checkResidentialGrate() throws Exception {
        setResidentialGrate();
        // None of these helpers sets kind, so once the exhaust type is chosen, kind is checked on
        // its own before the grate steps.
        checkSingleInput(kindCondition);
        // Runs the grate checker over the exhaustgrates element of the space form before runAll
        // lists it.
        runSequence(spaceForm, "exhaustgrates", grateChecker);
        runAll(new MissingInputChecker[]{grateChecker});
    }
    public void checkResidentialMechanical() throws Exception {
        setResidentialMechanical();
        checkSingleInput(kindCondition);
        // No mechanical-exhaust child form is built in setUp, so the design-rate condition stands
        // where a grate checker or opening checker would.
        runAll(new MissingInputChecker[]{designRateCondition});
    }
    public void checkResidentialTransfer() throws Exception {
        setResidentialTransfer();
        checkSingleInput(kindCondition);
        runSequence(spaceForm, "exhausttos", transferOpeningChecker);
        runAll(new MissingInputChecker[]{transferOpeningChecker});
    }
    public void checkResidentialTransferGrate() throws Exception {
        setResidentialTransferGrate();
        checkSingleInput(kindCondition);
        // Both child sequences run, transfer openings first, and both checkers are then listed
        // together in that same order.
        runSequence(spaceForm, "exhausttos", transferOpeningChecker);
        runSequence(spaceForm, "exhaustgrates", grateChecker);
        runAll(new MissingInputChecker[]{transferOpeningChecker, grateChecker});
    }
    public void checkResidentialTransferMechanical() throws Exception {
        setResidentialTransferMechanical();
        checkSingleInput(kindCondition);
        runSequence(spaceForm, "exhausttos", transferOpeningChecker);
        // Transfer opening plus mechanical exhaust lists the opening checker together with the
        // design-rate condition.
        runAll(new MissingInputChecker[]{transferOpeningChecker, designRateCondition});
    }
    public void checkNonResidential() throws Exception {
        setNonResidential();
        // With the function non-residential and no category set, only the category condition is
        // listed.
        runAll(new MissingInputChecker[]{categoryCondition});
    }
    public void checkOffice() throws Exception {
        setOffice();
        // For an office, spaceChecker and the exhaust-type condition are listed; no kind condition
        // is checked in any non-residential scenario.
        runAll(new MissingInputChecker[]{spaceChecker, exhaustTypeCondition});
    }
    public void checkOfficeGrate() throws Exception {
        setOfficeGrate();
        // Same grate steps as the residential case, but without the preceding kind check.
        runSequence(spaceForm, "exhaustgrates", grateChecker);
        runAll(new MissingInputChecker[]{grateChecker});
    }
    public void checkOfficeMechanical() throws Exception {
        setOfficeMechanical();
        runAll(new MissingInputChecker[]{designRateCondition});
    }
    public void checkOfficeTransfer() throws Exception {
        setOfficeTransfer();
        runSequence(spaceForm, "exhausttos", transferOpeningChecker);
        runAll(new MissingInputChecker[]{transferOpeningChecker});
    }
    public void checkOfficeTransferGrate() throws Exception {
        setOfficeTransferGrate();
        // Openings run before grates, matching the order of the checkers passed to runAll.
        runSequence(spaceForm, "exhausttos", transferOpeningChecker);
        runSequence(spaceForm, "exhaustgrates", grateChecker);
                runAll(new MissingInputChecker[]{transferOpeningChecker, grateChecker});
    }
    public void checkOfficeTransferMechanical() throws Exception {
        setOfficeTransferMechanical();
        runSequence(spaceForm, "exhausttos", transferOpeningChecker);
        // The opening checker and the design-rate condition are listed together.
        runAll(new MissingInputChecker[]{transferOpeningChecker, designRateCondition});
    }
}
