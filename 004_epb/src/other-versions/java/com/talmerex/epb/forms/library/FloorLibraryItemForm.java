/*
 * Defines a floor variant of the opaque-construction library item carrying equivalence-proof keys.
 * It registers a type, an aortype, R and U values as persistent, and a slope, h coefficients,
 * surface resistances, b_u and a correction as non-persistent. The only constraint is on the page
 * count. Update events carry this form as source, and visitors go to visitFloorLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.SlopeOption;

public class FloorLibraryItemForm extends OpaqueConstructionLibItemForm implements EquivalenceProofForm
{
	/**
	 * The constants hold 0.10, 0.13, 0.17 and 0.04. R_INT_VERTIC and R_EXT equal the values
	 * FillPanelLibraryItemForm presets.
	 */
	public static final double R_INT_HOR_UP = 0.10D;
	public static final double R_INT_VERTIC = 0.13D;
	public static final double R_INT_HOR_DO = 0.17D;
    public static final double R_EXT = 0.04D;
    
    //aspects
    public static final String TYPE = "setType";
    public static final String H_ONE = "get_h_one";    
    public static final String H_TWO = "get_h_two";    
    
    public static final String R_1_IND = "set_R_1_ind";
    public static final String R_2_IND = "set_R_2_ind";
    public static final String R = "get_R";
    public static final String CORRECTION = "get_DELTA_U";
    
    public static final String SLOPE = "set_slope"; 
    public static final String AORTYPE = "set_aortype";
    public static final String B_U = "set_b_u";
	
    public FloorLibraryItemForm()
    {
        // SLOPE starts as SlopeOption.HORIZONTAL. H_ONE, H_TWO, R_1_IND and R_2_IND start as null
        // here, whereas FillPanelLibraryItemForm presets them.
        addNonPersistentAspect(SLOPE, SlopeOption.HORIZONTAL);
        addPersistentAspect(TYPE, null);
        
        addPersistentAspect(PAGES, null);
        addPersistentAspect(ADD_COMMENT, null);
        addPersistentAspect(REFERENCE, null);
        // R ("get_R") is persistent here, while FillPanelLibraryItemForm registers the same key as
        // non-persistent.
        addPersistentAspect(R, null);
        addPersistentAspect(AORTYPE, null);    	
        addPersistentAspect("get_U_ind", null);
        addNonPersistentAspect(H_ONE, null);
        addNonPersistentAspect(H_TWO, null);
        addNonPersistentAspect(R_1_IND, null);
        addNonPersistentAspect(R_2_IND, null);
        addNonPersistentAspect(B_U, null);
        addNonPersistentAspect(CORRECTION, null);
        
        
        // PAGES must be 0 or more, with no upper bound.
        addConstraint(PAGES, new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
    }

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o) {
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v)
	{
		v.visitFloorLibraryItemForm(this);	
	}
}
