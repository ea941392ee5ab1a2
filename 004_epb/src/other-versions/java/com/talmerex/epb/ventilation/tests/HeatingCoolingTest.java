/*
 * Tests EpuEnergySectorChecker on an energy sector that sits in a ventilation zone of a volume and
 * holds one space. The heating and cooling form is the sector's own "heatingandcoolingsystem"
 * element. Every heating and cooling input wraps that form, while the "set_A_f_rmr" input wraps
 * the space form. checkRoomHeatingCooling runs the three base inputs on untouched forms; each
 * other check first writes a heating or cooling system type and then runs the inputs that type
 * brings in.
 */
package com.talmerex.epb.ventilation.tests;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.validation.EpuEnergySectorChecker;
import com.talmerex.epb.validation.MissingInputChecker;

public class HeatingCoolingTest extends CheckerTestBase {

    private Form volumeForm, zoneForm, sectorForm;
    private Form spaceForm;
    private Form hncForm;

    private FormElementInput spaceInput, heatingTypeInput, coolingTypeInput;
    private FormElementInput centralHeatInput, localHeatInput, heatingMediumInput;
    private FormElementInput coolingGenInput, coolingMediumInput;

    public void setUp() throws Exception {
        input = new EpuEnergySectorChecker();
        volumeForm = new EPUVolumeForm();
        zoneForm = new VentilationZoneFormEPU(null, volumeForm);
        sectorForm = new EnergySectorFormEPU(null, zoneForm);
        spaceForm = new SpaceForm(null, sectorForm);

        // The cast to HNC_FormEPU throws ClassCastException if the sector holds another form type
        // under this key, so changing that element's type breaks setUp before any check runs.
        hncForm = (HNC_FormEPU)sectorForm.getElement("heatingandcoolingsystem");

        volumeForm.addElement("ventilationzones", zoneForm);
        
        zoneForm.addElement("energysectors", sectorForm);
        // The space is added to the sector form, which is also the root form in every check below.
        sectorForm.addElement("spaces", spaceForm);

        spaceInput = new FormElementInput(spaceForm, "set_A_f_rmr", placeholder);
        heatingTypeInput = new FormElementInput(hncForm, "heatingsystemtype", placeholder);
        coolingTypeInput = new FormElementInput(hncForm, "coolingsystemtype", placeholder);
        centralHeatInput = new FormElementInput(hncForm, "centralheatgenerator", placeholder);
        localHeatInput = new FormElementInput(hncForm, "localheatgenerator", placeholder);
        heatingMediumInput = new FormElementInput(hncForm, "heatingtransportmedium", placeholder);
        coolingGenInput = new FormElementInput(hncForm, "coolinggenerator", placeholder);
        coolingMediumInput = new FormElementInput(hncForm, "coolingtransportmedium", placeholder);
    }

    private void setCentralHeating() throws ConstraintException {
        hncForm.addElement("heatingsystemtype", HeatingSystemType.CENTRAL);
    }

    private void setLocalHeating() throws ConstraintException {
        hncForm.addElement("heatingsystemtype", HeatingSystemType.LOCAL);
    }

    private void setCentralCoolingSystem() throws ConstraintException {
        hncForm.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
    }
    
    private void setLocalCoolingSystem() throws ConstraintException {
        hncForm.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
    }
    
    public void checkRoomHeatingCooling() throws ConstraintException {
        form = sectorForm;
        assertState(true);
        runAll(new MissingInputChecker[]{spaceInput, heatingTypeInput, coolingTypeInput});
    }

    /**
     * CENTRAL heating runs the central generator and the heating transport medium; LOCAL heating
     * below runs only the local generator.
     */
    public void checkCentralHeating() throws ConstraintException {
        form = sectorForm;
        setCentralHeating();
        runAll(new MissingInputChecker[]{centralHeatInput, heatingMediumInput});
    }
    
    public void checkLocalHeating() throws ConstraintException {
        form = sectorForm;
        setLocalHeating();
        runAll(new MissingInputChecker[]{localHeatInput});
    }

    /**
     * Cooling follows the same split: CENTRAL runs the generator and the transport medium, LOCAL
     * runs the generator alone.
     */
    public void checkCentralCooling() throws ConstraintException {
        form = sectorForm;
        setCentralCoolingSystem();
        runAll(new MissingInputChecker[]{coolingGenInput, coolingMediumInput});
    }
    
    public void checkLocalCooling() throws ConstraintException {
        form = sectorForm;
        setLocalCoolingSystem();
        runAll(new MissingInputChecker[]{coolingGenInput});
    }
}
