/*
 * Injects two ToggleSequence objects into EnergySectorVisitor through setSectorRmrChecker and
 * setSectorChecker. checkZoneSectorLink then makes the volume form the root, asserts the inherited
 * state check passes and passes the same two objects to runAll.
 */
package com.talmerex.epb.ventilation.tests;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.validation.EnergySectorVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * Tests the energy sector visitor on a volume with one ventilation zone and one energy sector.
 */
public class VentilationZoneTest extends CheckerTestBase {

    private ToggleSequence zoneInput = new ToggleSequence();
    private ToggleSequence sectorInput = new ToggleSequence();

    private Form volumeForm, zoneForm, sectorForm;

    public void setUp() throws ConstraintException {
        input = new EnergySectorVisitor();
        ((EnergySectorVisitor)input).setSectorRmrChecker(zoneInput);
        ((EnergySectorVisitor)input).setSectorChecker(sectorInput);

        volumeForm = new EPUVolumeForm(null, null);
        zoneForm = new VentilationZoneFormEPU(null, volumeForm);
        sectorForm = new EnergySectorFormEPU(null, zoneForm);

        volumeForm.addElement("ventilationzones", zoneForm);
        // The same sector form is added under "energysectors" both to the volume and to the zone,
        // so each of them holds it as an element.
        volumeForm.addElement("energysectors", sectorForm);
        zoneForm.addElement("energysectors", sectorForm);
    }

    public void checkZoneSectorLink() throws ConstraintException {
        form = volumeForm;
        assertState(true);
        runAll(new MissingInputChecker[]{zoneInput, sectorInput});
    }
}
