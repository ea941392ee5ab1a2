/*
 * Tests HumidifierChecker against a volume form holding one humidifier form. setUp builds both
 * forms and wraps two humidifier elements, "type" and "set_V_supply_j_design", as inputs.
 * checkInputs then makes the volume form the root, asserts the inherited state check passes on the
 * untouched forms, and hands both inputs to runAll.
 */
package com.talmerex.epb.humidification.tests;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.validation.HumidifierChecker;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * This test is to assert that a checker using this construction works correctly.
 */
public class HumidifierTypeTest extends CheckerTestBase {

    private Form volumeForm;
    private Form humidifierForm;
    private FormElementInput typeInput;
    private FormElementInput supplyInput;

    @Override
    public void tearDown() {
        // Drops the forms and inputs so nothing built for one test is carried into the next; setUp
        // builds them all again.
        this.volumeForm = null;
        this.humidifierForm = null;
        this.typeInput = null;
        this.supplyInput = null;
    }

    @Override
    public void setUp() throws ConstraintFailedException {
        input = new HumidifierChecker();
        this.volumeForm = new EPUVolumeForm(null, null);
        this.humidifierForm = new HumidifierForm(null, this.volumeForm);
        // The humidifier form gets the volume form at construction and is also added under
        // "humidifiers", so the volume form used as root in checkInputs holds it as an element.
        this.volumeForm.addElement("humidifiers", this.humidifierForm);
        this.typeInput = new FormElementInput(this.humidifierForm, "type", placeholder);
        this.supplyInput = new FormElementInput(this.humidifierForm, "set_V_supply_j_design", placeholder);
    }

    public void checkInputs() throws ConstraintFailedException {
        this.form = this.volumeForm;
        assertState(true);
        runAll(new MissingInputChecker[]{this.typeInput, this.supplyInput});
    }

    public void testCheckInputs() throws ConstraintFailedException {
        checkInputs();
    }

}
