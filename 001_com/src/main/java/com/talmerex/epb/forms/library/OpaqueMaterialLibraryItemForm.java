/*
 * Opaque material library item that adds a "getLambda" element to what MaterialLibraryItemForm
 * provides. The element starts null and is range-constrained between 0 and positive infinity.
 * Observer events are stamped with this form as source, and visitors are dispatched to the opaque
 * material method.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class OpaqueMaterialLibraryItemForm extends MaterialLibraryItemForm
{

	/**
	 * Creates OpaqueMaterial Form without initiating values of aspects
	 */
	public OpaqueMaterialLibraryItemForm()
	{
		// Passes null for name, manufacturer and product ID, so the form starts with none of these
		// values set.
		this( null, null, null );
	}

	public OpaqueMaterialLibraryItemForm( final Object name, final String manufacturer, final String productID )
	{
		super( name, manufacturer, productID );
		this.initPersistentElement( "getLambda", null );
		this.addConstraint( "getLambda", new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer ob )
	{
		event.setSource( this );
		ob.notify( event );
	}

	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitOpaqueMaterialLibraryItemForm( this );
	}

}
