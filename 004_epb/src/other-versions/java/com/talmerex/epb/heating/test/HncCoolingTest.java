/*
 * Checks which heating-and-cooling inputs EPUHeatingSystemChecker asks for on a minimal tree of a
 * volume, a ventilation zone and an energy sector. setUp injects one ToggleSequence into the
 * checker, links the three forms, and reads the heating-and-cooling element from the energy
 * sector. It also wraps that element's coolingsystemtype and coolinggenerator keys as inputs. Each
 * run method points the base class at volumeForm, may write a cooling type, and passes runAll its
 * checkers.
 */
package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.validation.EPUHeatingSystemChecker;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * checks HNC related cooling parameters
 */
public class HncCoolingTest extends CheckerTestBase
{
    
    /**
     * Created at declaration and never cleared by tearDown. The same instance is both injected
     * into the checker and listed in runBaseCase.
     */
    private ToggleSequence coolingParams = new ToggleSequence();
    
    private Form volumeForm;
    private Form ventilationZoneForm;
    private Form energySectorForm;
    private Form hncSystemForm;
    
    private FormElementInput coolingSystemTypeInput;
    private FormElementInput coolingGeneratorInput;
    
    /**
     * clears all forms and inputs after a test
     */
    public void tearDown()
    {
        volumeForm = null;
        ventilationZoneForm = null;
        energySectorForm = null;
        hncSystemForm = null;
        
        coolingSystemTypeInput = null;
        coolingGeneratorInput = null;
    }
    
    /**
     * initializes all fields with default content
     */
    public void setUp() throws ConstraintException
    {
        // setSectorSystemChecker is reached through a cast, so the sequence can only be injected
        // after this assignment.
        this.input = new EPUHeatingSystemChecker();
        ((EPUHeatingSystemChecker) this.input).setSectorSystemChecker(coolingParams);
        
        this.volumeForm = new EPUVolumeForm(null, null);
        this.ventilationZoneForm = new VentilationZoneFormEPU(null, volumeForm);
        this.energySectorForm = new EnergySectorFormEPU(null, ventilationZoneForm);
        // Cast to HNC_FormEPU before being stored as Form. If getElement returns another type,
        // setUp throws ClassCastException.
        this.hncSystemForm = (HNC_FormEPU) energySectorForm.getElement("heatingandcoolingsystem");
        
        // link hierarchy
        volumeForm.addElement("ventilationzones", ventilationZoneForm);
        volumeForm.addElement("energysectors", energySectorForm);
        
        ventilationZoneForm.addElement("energysectors", energySectorForm);
        
        // set all inputs
        this.coolingSystemTypeInput = new FormElementInput(hncSystemForm, "coolingsystemtype", placeholder);
        this.coolingGeneratorInput = new FormElementInput(hncSystemForm, "coolinggenerator", placeholder);
    }
    
    /**
     * sets the cooling type to central
     */
    private void setCentralCooling() throws ConstraintException 
    {
        hncSystemForm.addElement("coolingsystemtype", CoolingSystemType.CENTRAL);
    }
    
    /**
     * sets the cooling type to local
     */
    private void setLocalCooling() throws ConstraintException 
    {
        hncSystemForm.addElement("coolingsystemtype", CoolingSystemType.LOCAL);
    }
    
    /**
     * tests base assumptions by the checker
     */
    public void runBaseCase() throws ConstraintException
    {
        // Every case here points the base class at volumeForm, the root of the tree, rather than
        // at the energy sector.
        this.form = volumeForm;
        // Only the base case calls assertState(true); it runs with no cooling type written.
        this.assertState(true);
        this.runAll(new MissingInputChecker[]{
            this.coolingParams, // always trigger cooling types checking
            this.coolingSystemTypeInput,
        });
    }
    
    /**
     * tests central cooling inputs
     */
    public void runCentralCase() throws ConstraintException
    {
        this.form = volumeForm;
        // The central and local cases both list only coolinggenerator; they differ only in the
        // value written to coolingsystemtype.
        this.setCentralCooling();
        
        this.runAll(new MissingInputChecker[]{
            this.coolingGeneratorInput,
        });
    }
    
    /**
     * tests local cooling inputs
     */
    public void runLocalCase() throws ConstraintException
    {
        this.form = volumeForm;
        this.setLocalCooling();
        
        this.runAll(new MissingInputChecker[]{
            this.coolingGeneratorInput
        });
    }
}
