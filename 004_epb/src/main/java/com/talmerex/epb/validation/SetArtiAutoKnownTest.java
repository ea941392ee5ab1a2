/*
 * Test case that runs a SpaceRequirementsVisitor over a fresh SpaceForm with set_arti_all_auto and
 * setIsA_mKnown both TRUE, then checks the set_A_m input through a FormElementInput. The array it
 * is placed in shows that FormElementInput is a MissingInputChecker.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

public class SetArtiAutoKnownTest extends CheckerTestBase {
    private Form spaceForm;

    private FormElementInput setAmAction;

    /**
     * Builds a new space form for each run, so elements added in one step do not leak into the
     * next.
     */
    public void setUp() throws Exception {
        input = new SpaceRequirementsVisitor();
        spaceForm = new SpaceForm(null, null);
        form = spaceForm;


        setAmAction = new FormElementInput(spaceForm, "set_A_m", placeholder);
    }

    public void tearDown() {
        input = null;
        spaceForm = null;
        form = null;


        setAmAction = null;
    }

    private void prepareCommon() throws Exception {

    }

    private void applyDefaults() throws Exception {
        prepareCommon();
        spaceForm.addElement("set_arti_all_auto", Boolean.TRUE, false);
        spaceForm.addElement("setIsA_mKnown", Boolean.TRUE, false);
    }

    public void checkBase() throws Exception {
        prepareCommon();
    }

    /**
     * The defaults must be added before runAll, so the form already carries both flags when
     * set_A_m is checked.
     */
    public void checkSetAm() throws Exception {
        applyDefaults();
        runAll(new MissingInputChecker[]{setAmAction});
    }

}
