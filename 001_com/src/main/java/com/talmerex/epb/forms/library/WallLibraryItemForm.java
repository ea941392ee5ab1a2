/*
 * Wall library item built on OpaqueConstructionLibItemForm. It adds a type, the pages, comment and
 * reference properties, persistent depth, R and U_IND elements, and transient calculation
 * elements. It reports "walllibraryitems" as its collection aspect. It mirrors
 * RoofNCeilingLibraryItemForm with three differences: a depth element instead of a slope, R
 * persistent instead of transient, and a depth constraint.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WallLibraryItemForm extends OpaqueConstructionLibItemForm implements EquivalenceProofForm
{

	/**
	 * Same values as RoofNCeilingLibraryItemForm's constants; keep both sets in step so the two
	 * item types agree.
	 */
	public static final double R_INT_HOR_UP = 0.10;
	public static final double R_INT_VERTIC = 0.13;
	public static final double R_INT_HOR_DO = 0.17;
	public static final double R_EXT = 0.04;
	public static final String TYPE = "setType";
	public static final String H_ONE = "get_h_one";
	public static final String H_TWO = "get_h_two";
	public static final String R_1_IND = "set_R_1_ind";
	public static final String R_2_IND = "set_R_2_ind";
	public static final String R = "get_R";
	public static final String CORRECTION = "get_DELTA_U";
	public static final String DEPTH = "set_z";

	public WallLibraryItemForm()
	{
		// Aspects
		this.initPersistentElement( TYPE, null );

		// Properties
		this.initPersistentElement( "pages", null );
		this.initPersistentElement( "addcomment", null );
		this.initPersistentElement( "reference", null );

		// Output
		this.initPersistentElement( DEPTH, null );
		this.initPersistentElement( R, null );
		this.initPersistentElement( U_IND, null );

		// Polyform
		this.initTransientElement( H_ONE, null );
		this.initTransientElement( H_TWO, null );
		this.initTransientElement( R_1_IND, null );
		this.initTransientElement( R_2_IND, null );
		this.initTransientElement( CORRECTION, null );

		// Depth must lie in the left-open range from 0 to positive infinity, the same constraint
		// the superclass puts on LENGTH.
		this.addConstraint( DEPTH, new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( "pages", new ClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitWallLibraryItemForm( this );
	}

	/**
	 * Returns a fixed string, so every wall item reports the same collection aspect.
	 */
	public String getCollectionAspect()
	{
		return "walllibraryitems";
	}
}
