/*
 * Transmission opening library item holding a fixed flag and flow rates at two pressures. The
 * rates start null and are constrained from 0 upward. Events and visitors are routed to this type.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TransmissionOpeningLibraryItemForm extends LibraryItemForm
{

	/**
	 * Same keys as the rate elements of SupplygrateLibraryItemForm, which writes them there as
	 * string literals.
	 */
	public static final String RATE_2_PA = "rate2pa";
	public static final String RATE_10_PA = "rate10pa";
	public static final String FIXED = "setIsFixed";

	public TransmissionOpeningLibraryItemForm()
	{
		// The no-argument constructor stores false for the fixed flag rather than null.
		this( null, null, null, false );
	}

	public TransmissionOpeningLibraryItemForm( final Object name, final String manufacturer, final String productID, final Boolean fixed )
	{
		super( name, manufacturer, productID );
		this.initPersistentElement( FIXED, fixed );
		this.initPersistentElement( RATE_2_PA, null );
		this.initPersistentElement( RATE_10_PA, null );
		this.addConstraint( RATE_2_PA, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
		this.addConstraint( RATE_10_PA, new LeftClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitTransmissionOpeningLibraryItemForm( this );

	}

}
