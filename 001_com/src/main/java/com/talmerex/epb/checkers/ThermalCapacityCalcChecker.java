/*
 * Finds missing inputs for an EPU energy sector by visiting one of two collections. When
 * setIsETCCalcDefault is satisfied, each space in "spaces" must have set_A_f_rmr. Otherwise, each
 * floor construction in "floorconstructs" must have mass, realization and setUsedSurface.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public class ThermalCapacityCalcChecker extends MissingInputChecker {
	
	private static final String[] requiredInputFromFloorConstruction = { "mass", "realization"};
	
	 /**
	 * checkRequiredInput
	 * 
	 * @param form Form
	 * @return Vector
	 */
	@Override
	public Vector checkRequiredInput(Form form) {
	     // The shared vector is cleared before each visit and returned as is, so results do not
	     // carry over between calls.
	     incompleteForms.clear();
	     form.accept(this);
	     return incompleteForms;
	}
	
	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU es) {                
	     // The two branches exclude each other, so floor constructions are never checked while the
	     // default flag is satisfied.
	     if (es.hasPropertySatisfied("setIsETCCalcDefault")){
	         es.traverseCollection(this,"spaces");
	     } else {
	         es.traverseCollection(this,"floorconstructs");
	     }
	} 
    
    @Override
    public void visitSpaceForm(SpaceForm space) {
        check(space, "set_A_f_rmr");
    }
    
    @Override
    public void visitFloorConstructionForm(FloorConstructionForm floorConstruction) {
        check(floorConstruction,requiredInputFromFloorConstruction);
        check(floorConstruction, "setUsedSurface");
    }
        	  
}
