/*
 * Describes a wall entry of the construction library as a form of keyed aspects. The constructor
 * adds type, reference, depth and result keys on top of the inherited ones, registers the
 * calculated values with addNonPersistentAspect, and bounds depth and page count with range
 * constraints. Visitors reach the form through accept, and getCollectionAspect names the
 * collection key it belongs under.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WallLibraryItemForm extends OpaqueConstructionLibItemForm
	implements EquivalenceProofForm {
	
		
	public static final double R_INT_HOR_UP=0.1; 
	public static final double R_INT_VERTIC=0.13; 
	public static final double R_INT_HOR_DO=0.17; 
	public static final double R_EXT=0.04;

	/**
	 * Same key string as the one WindowProfileLibraryItemForm uses for its profile type.
	 */
	public static final String TYPE = "setType";

		
	//calculated aspects 
	public static final String H_ONE = "get_h_one";
	public static final String H_TWO = "get_h_two";
	public static final String R_1_IND = "set_R_1_ind";
	public static final String R_2_IND = "set_R_2_ind";
	public static final String R = "get_R";
	public static final String CORRECTION = "get_DELTA_U";
	public static final String DEPTH = "set_z";
	
	
	public WallLibraryItemForm() {
		
		super();
		
		//add new property 
		addPersistentAspect(TYPE, null);
		addPersistentAspect("pages", null);
		addPersistentAspect("addcomment", null);
		addPersistentAspect("reference", null);
		
		
		addPersistentAspect(DEPTH, null);
		addPersistentAspect(R, null);
		addPersistentAspect("get_U_ind", null);
		
		
		addNonPersistentAspect(H_ONE, null);
		addNonPersistentAspect(H_TWO, null);
		addNonPersistentAspect(R_1_IND, null);
		addNonPersistentAspect(R_2_IND, null);
		addNonPersistentAspect(CORRECTION, null);

		// Depth and pages have the same bounds, 0 to infinity, but different constraint kinds. By
		// the usual meaning of a left-open range, a depth of 0 is outside it, while the closed
		// range allows 0 pages.
		addConstraint(DEPTH, new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));
		
		addConstraint("pages", new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		
	}
	
	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
		e.setSource(this); 
		o.notify(e);
	}
	
	public void accept(FormVisitor v) {
		v.visitWallLibraryItemForm(this);
	}

	/**
	 * Collection key for wall items, in the same way that WindowProfileLibraryItemForm answers
	 * "windowprofiles".
	 */
	public String getCollectionAspect() {
		return "walllibraryitems";
	}

}
