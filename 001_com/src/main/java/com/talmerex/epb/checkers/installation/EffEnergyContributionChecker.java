/*
 * Checks the input needed for the effective energy contribution of thermal sun energy on EPW
 * volumes, as a visitor that fills the inherited incompleteForms list. Tap water, net heating
 * demand, emission and storage/distribution checks go to four sub-checkers whose results are
 * passed to mergeResults, and setters let callers replace them. Sun collectors and tap node
 * connections are checked here unless the value is calculated externally; EPU volumes are skipped.
 */
package com.talmerex.epb.checkers.installation;

import com.talmerex.epb.checkers.GEDTapWaterChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDHeatingCalcCheckerEPW;
import com.talmerex.epb.checkers.NEmHeatSeciCheckerEPW;
import com.talmerex.epb.checkers.NStorNdistrHeatSeciMCheckerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.Shadowing;

import java.util.Iterator;
import java.util.Vector;

public class EffEnergyContributionChecker extends MissingInputChecker {


    /**
     * Defaults used until replaced through the setters below.
     */
    private MissingInputChecker twChecker = new GEDTapWaterChecker();
    private MissingInputChecker nedHeatingChecker = new NEDHeatingCalcCheckerEPW();
    private MissingInputChecker emissionChecker = new NEmHeatSeciCheckerEPW();
    private MissingInputChecker distributionAndStorageChecker = new NStorNdistrHeatSeciMCheckerEPW();

    /** The required input of a sun collector. */
    private static final String[] requiredInutFromSunCollector = {
        "type", "orientation", "slope", "shadowing" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /** The required input when there is detailed shadowing of the sun collector. */
    private static final String[] requiredInputWhenShadowing = { "alphah", "alphav",
        "alphasl", "alphasr",}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    
    
    @Override
    public Vector checkRequiredInput(Form form) {
        // Cleared on each call; the returned Vector is the shared field, not a copy.
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }
    
    @Override
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume) {
            // Nothing is checked for a volume without thermal sun energy.
            if (epwVolume.hasPropertySatisfied("thermalsunenergy")) { //$NON-NLS-1$
                //Check the tap water system
                TapSystemForm tapSystem = (TapSystemForm) epwVolume.getElement("tapwatersystem"); //$NON-NLS-1$
                mergeResults(twChecker.checkRequiredInput(tapSystem));
                
                //Traverse The: ED SpaceHeatingCalc, emission a Distribution
                epwVolume.traverseCollection(this, "energysectors"); //$NON-NLS-1$
                
                // With an externally calculated value only get_f_as_heat is required, and
                // collectors and tap node connections are not checked.
                if (epwVolume.hasPropertySatisfied("setCalculatedExternally")) { //$NON-NLS-1$
                    check(epwVolume, "get_f_as_heat"); //$NON-NLS-1$
                } else {
                    //Check all sun collectors
                    if(epwVolume.getNoOfElements("suncollectors") >0){ //$NON-NLS-1$
                        Iterator sunCollectors = epwVolume.getIterator("suncollectors"); //$NON-NLS-1$
                        while (sunCollectors.hasNext()) {
                            Form collector = (Form) sunCollectors.next();
                            collector.accept(this);
                        }
                    }else{
                        // An empty collector list is itself reported on the volume.
                        addMissingInput("suncollectors",epwVolume); //$NON-NLS-1$
                    }
                    
                    //At least one tap node must be connected to the thermal sun energy system
                    boolean atLeastOneConnected = false;
                    Iterator tapNodes = epwVolume.getIterator("tapnodes"); //$NON-NLS-1$
                    while (tapNodes.hasNext()) {
                        Form tapNode = (Form) tapNodes.next();
                        // OR-accumulates, so one connected node is enough; with no tap nodes the
                        // flag stays false and tapnodes is reported.
                        atLeastOneConnected |= tapNode.hasPropertySatisfied("setConnectedToTSE"); //$NON-NLS-1$
                    }
                    
                    if( !atLeastOneConnected ){
                        addMissingInput("tapnodes",epwVolume); //$NON-NLS-1$
                    }    
                }
            } 
    }
    
    @Override
    public void visitEPUVolumeForm(EPUVolumeForm epwVolume) {
        //nothing to do
    }
    
    public void visitSunCollectorForm(SunCollectorForm sunCollector) {
        check(sunCollector, requiredInutFromSunCollector);
        Object shadowing = sunCollector.getElement("shadowing"); //$NON-NLS-1$
        // The four alpha angles are required only for DETAILED shadowing.
        if (shadowing == Shadowing.DETAILED) {
            check(sunCollector, requiredInputWhenShadowing);
        }
        
    }
    
    public void visitEnergySectorFormEPW(EnergySectorFormEPW es){
        if(es.hasPropertySatisfied("setConnectedToTSE")){ //$NON-NLS-1$
            mergeResults(nedHeatingChecker.checkRequiredInput(es));
            // After the demand check, visitEnergySectorFormDownEPW continues the visit below the
            // sector.
            visitEnergySectorFormDownEPW(es);
        }
    }
      
   public void visitHNC_FormEPW(HNC_FormEPW heatSystem){
        // Both sub-checkers get the same heating system, and their results are merged in this
        // order.
        mergeResults(emissionChecker.checkRequiredInput(heatSystem));
        mergeResults(distributionAndStorageChecker.checkRequiredInput(heatSystem));
   }

    /**
     * Setter names differ from the fields; this one replaces distributionAndStorageChecker.
     */
    public void setNStorNdistrHeatSeciMCheckerEPW(MissingInputChecker distributionChecker) {
        this.distributionAndStorageChecker = distributionChecker;
    }

    public void setEmissionEfficiencyCalcChecker_EPW(MissingInputChecker emissionChecker) {
        this.emissionChecker = emissionChecker;
    }

    public void setGEDTapWaterChecker(MissingInputChecker twChecker) {
        this.twChecker = twChecker;
    }

    public void setNEDHeatingAndCoolingCalcChecker_EPW(MissingInputChecker nedChecker) {
        this.nedHeatingChecker = nedChecker;
    }
 
    
}
