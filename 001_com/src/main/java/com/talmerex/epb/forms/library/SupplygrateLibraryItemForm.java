/*
 * Supply grate library item storing controllability, grate type, flow rates and heights at two
 * pressures, a surface and a "u" value with an "uknown" flag. Constructor arguments fill only the
 * controllability and the type. Every other element starts null except "uknown", which starts
 * false. Numeric elements get range constraints, and events and visitors are routed to this type.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.VentilationGrateAspects;
import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.GrateType;

public class SupplygrateLibraryItemForm extends LibraryItemForm implements VentilationGrateAspects
{

	public SupplygrateLibraryItemForm()
	{
		// The no-argument form passes false, not null, so the controllability element starts as
		// false.
		this( null, null, null, false, null);
	}

	public SupplygrateLibraryItemForm( final String name, final String manufacturer, final String productID, final Boolean controlable, final GrateType type )
	{
		super( name, manufacturer, productID );

		// The Boolean parameter is stored as given, so a null argument leaves the element null.
		this.initPersistentElement( "setIsControlable", controlable );
		this.initPersistentElement( "type", type );
		this.initPersistentElement( "rate2pa", null );
		this.initPersistentElement( "rate10pa", null );
		this.initPersistentElement( "height10pa", null );
		this.initPersistentElement( "height2pa", null );
		this.initPersistentElement( "surface", null );
		this.initPersistentElement( "uknown", false );
		this.initPersistentElement( "u", null );

		this.addConstraint( "rate2pa", new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		// The height constraints use negative infinity as the lower bound, so negative heights
		// pass, unlike the rates, which start at 0.
		this.addConstraint( "height2pa", new LeftClosedRangeConstraint( Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY ) );
		this.addConstraint( "rate10pa", new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( "height10pa", new LeftClosedRangeConstraint( Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY ) );
		// "u" and "surface" use the open variant with 0 as the lower bound, while the rates use
		// the left-closed one.
		this.addConstraint( "u", new OpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( "surface", new OpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitSupplyGrateLibraryItemForm( this );
	}
}
