/*
 * Tests HumidifierTypeChecker on one humidifier form inside a volume form, in two cases. checkType
 * starts from the untouched forms, asserts the inherited state check passes and runs the "type"
 * input. checkRetourTemp first stores TRUE under "retourTempKnown" on the humidifier form and then
 * runs the "setRetourTemp" input. Because setUp rebuilds every form before each test, the flag set
 * in one case never reaches the other.
 */
package com.talmerex.epb.humidification.tests;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.validation.HumidifierTypeChecker;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * This test is to assert that a checker using this construction works correctly.
 */
public class RetourTempTest extends CheckerTestBase {

    private Form volumeForm;
    private Form humidifierForm;

    private FormElementInput typeInput;
    private FormElementInput retourInput;

    @Override
    public void tearDown() {
        this.volumeForm = null;
        this.humidifierForm = null;

        this.typeInput = null;
        this.retourInput = null;
    }

    @Override
    public void setUp() throws ConstraintFailedException {
        input = new HumidifierTypeChecker();
        this.volumeForm = new EPUVolumeForm(null, null);
        this.humidifierForm = new HumidifierForm(null, this.volumeForm);
        this.volumeForm.addElement("humidifiers", this.humidifierForm);

        this.typeInput = new FormElementInput(this.humidifierForm, "type", this.placeholder);
        this.retourInput = new FormElementInput(this.humidifierForm, "setRetourTemp", this.placeholder);
    }

    /**
     * Sets the flag on the same humidifier form that retourInput wraps, not on the volume form.
     */
    private void markRetourTempKnown() throws ConstraintFailedException {
        this.humidifierForm.addElement("retourTempKnown", Boolean.TRUE);
    }

    public void checkType() throws ConstraintFailedException {
        this.form = this.volumeForm;
        assertState(true);
        runAll(new MissingInputChecker[]{this.typeInput});
    }

    /**
     * Unlike checkType, this skips assertState and only runs the input after the flag is set.
     */
    public void checkRetourTemp() throws ConstraintFailedException {
        this.form = this.volumeForm;
        markRetourTempKnown();
        runAll(new MissingInputChecker[]{this.retourInput});
    }

    public void testType() throws ConstraintFailedException {
        checkType();
    }

    public void testRetourTemp() throws ConstraintFailedException {
        checkRetourTemp();
    }
}
