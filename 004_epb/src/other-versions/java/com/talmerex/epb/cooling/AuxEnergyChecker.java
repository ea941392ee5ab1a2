/*
 * Builds a VolumeFuelVisitor as the inherited input and replaces its EPU volume checker with the
 * ToggleSequence auxCheck. It then sets an EPUVolumeForm, built with two null arguments, as the
 * inherited form. checkAuxEnergy hands only auxCheck to runAll. setUp must run before
 * checkAuxEnergy, because it assigns the input and form that the check uses, and tearDown clears
 * them again.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

public class AuxEnergyChecker extends CheckerTestBase {

    private ToggleSequence auxCheck = new ToggleSequence();

    private Form epuVolumeForm;

    @Override
    public void setUp() throws Exception {
        // The cast works only because input was just assigned a VolumeFuelVisitor. Assigning
        // another type here would make the next line throw a ClassCastException.
        input = new VolumeFuelVisitor();
        ((VolumeFuelVisitor)input).setEpuVisitor(auxCheck);
        auxCheck.setLabel("PECAuxEnergyCheckerEPU");

        epuVolumeForm = new EPUVolumeForm(null, null);

        form = epuVolumeForm;
    }

    @Override
    public void tearDown() {
        input = null;
        auxCheck = null;

        epuVolumeForm = null;

        form = null;
    }

    private void prepareEnvironment() throws Exception {
    }

    public void checkAuxEnergy() throws Exception {
        prepareEnvironment();
        
        // The array holds the same auxCheck object installed into the visitor in setUp, so
        // whatever the visitor passes to its EPU checker reaches this instance.
        runAll(new MissingInputChecker[] { auxCheck });
    }

}
