package com.talmerex.epb.heating.test;

import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.validation.HeatPumpPumpPowerVisitor;
import com.talmerex.epb.validation.MissingInputChecker;

/**
 * tests HeatPumpPumpPowerVisitor
 */
public class HeatPumpSourceTest extends CheckerTestBase
{
    
    private Form energySectorForm;
    private Form heatingCoolingSystem;
    
    private Form hpLibraryItemForm;
    
    private FormElementInput heatPumpTypeInput;
    private FormElementInput pumpPowerInput;
    
    /**
     * clears all forms and inputs after a test
     */
    @Override
    public void tearDown()
    {
        energySectorForm = null;
        heatingCoolingSystem = null;
        hpLibraryItemForm = null;
        
        heatPumpTypeInput = null;
        pumpPowerInput = null;
    }
    
    /**
     * initializes all fields with default content
     */
    @Override
    public void setUp() throws Exception
    {
        this.input = new HeatPumpPumpPowerVisitor();
        
        // set dummy forms
        this.energySectorForm = new EnergySectorFormEPU(null, null);
        this.heatingCoolingSystem = (Form) energySectorForm.getElement("heatingandcoolingsystem");
        this.hpLibraryItemForm = new HPLibraryItemForm();
        
        // trigger requirements
        heatingCoolingSystem.addElement("centralheatgenerator", HeatPumpOption.HEATPUMP);
        // Fresh air is the starting source, with which the base case lists only the heat pump
        // type. The helpers overwrite HeatSource on the same library item.
        hpLibraryItemForm.addElement("HeatSource", HeatSourceOption.FRESH_AIR);
        
        // set inputs
        this.heatPumpTypeInput = new FormElementInput(heatingCoolingSystem, "heatPump_type", hpLibraryItemForm);
        this.pumpPowerInput = new FormElementInput(heatingCoolingSystem, "set_P_pumps", placeholder);
    }
    
    /**
     * sets groundwater source with the heat supply to the evaporator left as placeholder
     */
    public void setGroundwaterSource() throws ConstraintFailedException 
    {
        // The evaporator heat supply stays placeholder here, yet runGroundwaterCase still lists
        // pump power with setPumpPowerKnown true.
        heatingCoolingSystem.addElement("setHasHeatSupplyToEvaporator", placeholder);
        heatingCoolingSystem.addElement("setPumpPowerKnown", true);
        hpLibraryItemForm.addElement("HeatSource", HeatSourceOption.GROUNDWATER);
    }
    
    /**
     * sets a soil source with heat supply to the evaporator and known pump power
     */
    public void runSoilCase() throws ConstraintFailedException
    {
        // Despite its name this only sets state. runSoilPumpPowerCase calls it before runAll.
        heatingCoolingSystem.addElement("setHasHeatSupplyToEvaporator", true);
        heatingCoolingSystem.addElement("setPumpPowerKnown", true);
        hpLibraryItemForm.addElement("HeatSource", HeatSourceOption.SOIL);
    }
    
    /**
     * runs the base case as a test method
     */
    public void testBaseCase() throws ConstraintFailedException
    {
        this.runBaseCase();
    }
    
    /**
     * runs the soil pump power case as a test method
     */
    public void testSoilPumpPowerCase() throws ConstraintFailedException
    {
        this.runSoilPumpPowerCase();
    }
    
    /**
     * runs the groundwater case as a test method
     */
    public void testGroundwaterCase() throws ConstraintFailedException
    {
        this.runGroundwaterCase();
    }
    
    /**
     * tests required inputs when no source is selected
     */
    public void runBaseCase() throws ConstraintFailedException
    {
        this.form = heatingCoolingSystem;
        this.assertState(true);
        
        this.runAll(new MissingInputChecker[]{
            this.heatPumpTypeInput
        });
    }
    
    /**
     * tests required inputs when soil is a selected heat source
     */
    public void runSoilPumpPowerCase() throws ConstraintFailedException
    {
        this.form = heatingCoolingSystem;
        this.runSoilCase();
        
        this.runAll(new MissingInputChecker[]{
            this.pumpPowerInput
        });
    }
    
    /**
     * tests required inputs when groundwater is a selected heat source
     */
    public void runGroundwaterCase() throws ConstraintFailedException
    {
        this.form = heatingCoolingSystem;
        this.setGroundwaterSource();
        
        this.runAll(new MissingInputChecker[]{
            this.pumpPowerInput
        });
    }
}
