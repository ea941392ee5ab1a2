/*
 * Roof-and-ceiling library item built on OpaqueConstructionLibItemForm. It adds a type, a slope
 * that defaults to horizontal, the pages, comment and reference properties, a persistent U_IND
 * output and six transient calculation elements. Of these, only "pages" gets a constraint.
 * Observer events and visitor dispatch are routed to this concrete type.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.EquivalenceProofForm;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.SlopeOption;

public class RoofNCeilingLibraryItemForm extends OpaqueConstructionLibItemForm implements EquivalenceProofForm
{

	/**
	 * Public constants whose values are the same as in WallLibraryItemForm; changing one set
	 * without the other makes the two item types differ.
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
	public static final String SLOPE = "set_slope";

	public RoofNCeilingLibraryItemForm()
	{
		// Aspects
		this.initPersistentElement( TYPE, null );
		// The only element in this constructor with a non-null default, taken from SlopeOption.
		this.initPersistentElement( SLOPE, SlopeOption.HORIZONTAL );

		// Properties
		this.initPersistentElement( "pages", null );
		this.initPersistentElement( "addcomment", null );
		this.initPersistentElement( "reference", null );

		// Output
		this.initPersistentElement( U_IND, null );

		// Polyform
		this.initTransientElement( H_ONE, null );
		// R is transient here, while WallLibraryItemForm registers it as persistent.
		this.initTransientElement( H_TWO, null );
		this.initTransientElement( R_1_IND, null );
		this.initTransientElement( R_2_IND, null );
		this.initTransientElement( R, null );
		this.initTransientElement( CORRECTION, null );

		this.addConstraint( "pages", new ClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitRoofNCeilingLibraryItemForm( this );
	}
}
