package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.SlopeOption;

/**
 * This extension of the {@link OpaqueConstructionLibItemForm} represents
 * a floor. 
 * 
 */
public class FloorLibraryItemForm extends OpaqueConstructionLibItemForm implements EquivalenceProofForm {
	
	/**
	 * R_INT_VERTIC and R_EXT are the same values FillPanelLibraryItemForm uses (0.13 and 0.04);
	 * the resistance aspects below are documented in m2K/W.
	 */
	public static final double R_INT_HOR_UP = 0.1;

    public static final double R_INT_VERTIC = 0.13;

	public static final double R_INT_HOR_DO = 0.17;
	
	public static final double R_EXT = 0.04;

	/**
	 * Defines the horizontal/vertical type of floor.
	 */
	public static final String TYPE = "setType";
	
	public static final String H_ONE = "get_h_one";
	
	public static final String H_TWO = "get_h_two";
	
	/**
	 * The heat transmission resistance between interior room
	 * 	temperature and the upside of the floor. In m2K/W
	 */
	public static final String R_1_IND = "set_R_1_ind";
	
	/**
	 *  The heat transmission resistance between unheated
	 *  air and the downside of the floor. In m2K/W.
	 */
	public static final String R_2_IND = "set_R_2_ind";
	
	/**
	 * The thermal resistance R.
	 */
	public static final String R = "get_R";
	
	/**
	 * The correction for the u-value
	 */
	public static final String CORRECTION = "get_DELTA_U";
	
	/**
	 * The aspect to hold the slope of the surface.
	 */
	public static final String SLOPE = "set_slope";

	/**
	 * The aspect holding the Type of heat flow.
	 */
	public static final String AORTYPE = "set_aortype";
	
	/**
	 * A factor for the u-value.
	 */
	public static final String B_U = "set_b_u";
	
	/**
	 * The constructor.
	 */
	public FloorLibraryItemForm() {
		
		//init the aspects: they are essential
		initTransientElement( SLOPE ,SlopeOption.HORIZONTAL );
		initPersistentElement( TYPE ,null );
		initPersistentElement( "pages", null);
		initPersistentElement( "addcomment", null);
		initPersistentElement( "reference", null);
		// R and U are persistent, while the resistances, coefficients and correction below are
		// transient.
		initPersistentElement( R, null );
		initPersistentElement( AORTYPE, null );		
		initPersistentElement( "get_U_ind", null );
		initTransientElement( H_ONE, null );
		initTransientElement( H_TWO, null );
		initTransientElement( R_1_IND, null );
		initTransientElement( R_2_IND, null );
		initTransientElement( B_U, null );
		initTransientElement( CORRECTION, null );
		// Only the page count is range-checked; it may be 0 but not negative.
		addConstraint( "pages", new ClosedRangeConstraint( 0d, Double.POSITIVE_INFINITY ));
	}

    public void notifyObserver(AspectUpdatedEvent event, Observer observer) {
        event.setSource(this);
        observer.notify(event);
    }

    public void accept(FormVisitor visitor) {
        visitor.visitFloorLibraryItemForm(this);
    }

}
