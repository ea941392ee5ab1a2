/*
 * Lists the inputs still missing for the cooling calculation of an EPU volume by walking the form
 * tree as a visitor. From the volume it visits each energy sector; for each sector it first merges
 * in the results of a nested heating checker, then checks the sector's heating and cooling system.
 * Results collect in the shared incompleteForms vector, which each checkRequiredInput call clears
 * and then returns itself, so a second call also empties the vector returned by the first.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.Vector;

public class NEDCoolingCalcCheckerEPU extends MissingInputChecker{
    private MissingInputChecker nedHeatingChecker=
        new NEDHeatingCalcCheckerEPU();        
    
    public Vector checkRequiredInput(Form form){
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }
    
    
    public void visitEPUVolumeForm(EPUVolumeForm epuVolume){
        epuVolume.traverseCollection(this, "energysectors");
    }
    
    
    public void visitEnergySectorFormEPU(EnergySectorFormEPU es){
        // The heating checker reports into its own vector and clears it on its next call, so
        // mergeResults copies its entries here at once, dropping any already present.
        mergeResults(nedHeatingChecker.checkRequiredInput(es));
        es.traverseChildElement(this, "heatingandcoolingsystem");
    }
    
    public void visitHNC_FormEPU(HNC_FormEPU hncSystem){
        check(hncSystem, "coolingsystemtype");
        Object coolSystem=hncSystem.getElement("coolingsystemtype");
        // The generator is required only for LOCAL or CENTRAL; a null type adds no entry beyond
        // the one check just added.
        if (coolSystem==CoolingSystemType.LOCAL | coolSystem==CoolingSystemType.CENTRAL){
            check(hncSystem, "coolinggenerator");
        }
    }


    public void setNedHeatingChecker(MissingInputChecker nedHeatingChecker) {
        this.nedHeatingChecker = nedHeatingChecker;
    }
}
