/*
 * Lists the inputs still missing for the cooling calculation of an EPW volume by walking the form
 * tree as a visitor. The volume leads to each energy sector, where the nested heating checker's
 * results are merged first and then the heating and cooling system is visited. checkRequiredInput
 * clears and returns the shared incompleteForms vector.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Vector;

public class NEDCoolingCalcCheckerEPW extends MissingInputChecker{
    private MissingInputChecker nedHeatingChecker=
        new NEDHeatingCalcCheckerEPW();        
    
    public Vector checkRequiredInput(Form form){
        incompleteForms.clear();
        form.accept(this);
        return incompleteForms;
    }
    
    
    public void visitEPWVolumeForm(EPWVolumeForm epwVolume){
        epwVolume.traverseCollection(this, "energysectors");
    }
    
    
    public void visitEnergySectorFormEPW(EnergySectorFormEPW es){
        mergeResults(nedHeatingChecker.checkRequiredInput(es));
        es.traverseChildElement(this, "heatingandcoolingsystem");
    }
        
    
    /**
     * Only the cooling system type is required here, whatever its value; no generator check
     * follows.
     */
    public void visitHNC_FormEPW(HNC_FormEPW hncSystem){
        check(hncSystem, "coolingsystemtype");
    }


	public void setNedHeatingChecker(MissingInputChecker nedHeatingChecker) {
		this.nedHeatingChecker = nedHeatingChecker;
	}
}
