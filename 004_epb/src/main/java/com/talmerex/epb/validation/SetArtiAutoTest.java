/*
 * Test case that runs a SpaceAreaValidator over a fresh SpaceForm with set_arti_all_auto and
 * setIsA_mKnown both TRUE, then checks the set_A_m input through a FormElementInput. The array it
 * is placed in shows that FormElementInput is a MissingInputChecker.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

public class SetArtiAutoTest extends CheckerTestBase {

    private Form spaceForm;

    private FormElementInput setAmAction;

    public void setUp() throws Exception {
        input = new SpaceAreaValidator();
        spaceForm = new SpaceForm(null, null);
        form = spaceForm;

        setAmAction = new FormElementInput(spaceForm, "set_A_m", placeholder);

    }

    /**
     * Drops every reference so the next setUp starts from nothing.
     */
    public void tearDown() {
        input = null;
        spaceForm = null;
        form = null;

        setAmAction = null;
    }

    private void prepareCommon() throws Exception {

    }
    private void setArtiAutoDefaults() throws Exception {
        prepareCommon();
        spaceForm.addElement("set_arti_all_auto", Boolean.TRUE, false);
        spaceForm.addElement("setIsA_mKnown", Boolean.TRUE, false);
    }

    public void runBaseStep() throws Exception {
        prepareCommon();
    }

    /**
     * Both flags are set before runAll, so the set_A_m check runs against a form that already
     * carries them.
     */
    public void runSetAmStep() throws Exception {
        setArtiAutoDefaults();
        runAll(new MissingInputChecker[]{setAmAction});
    }
}
