/*
 * Defines a glazing library item: on top of the manufacturer and product id kept by
 * LibraryItemForm, it registers a U value, a perpendicular g value and a kind. It bounds the two
 * numeric values with range constraints and routes observer events and visitors to this form.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.GlazingLibItemAspects;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Definition of a glazing library item.
 */
public class GlazingLibraryItemForm extends LibraryItemForm implements GlazingLibItemAspects
{
	public GlazingLibraryItemForm()
	{
		this( null, null );
	}

	public GlazingLibraryItemForm( String aManufacturer, String aProductID)
	{
		// The name is always passed as null, so a glazing item gets no name from either
		// constructor.
		super( null, aManufacturer, aProductID );

		initPersistentElement( "set_U_g", null );
		initPersistentElement( "set_g_g_perpendicular", null );
		initPersistentElement( "kind", null );
		addConstraint( "set_U_g", new LeftOpenRangeConstraint(0.0d,
                                                   Double.POSITIVE_INFINITY) );
		// The g value is checked against the range 0.0 to 1.0, while kind gets no constraint.
		addConstraint( "set_g_g_perpendicular", new OpenRangeConstraint(0.0d,1.0d) );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#notifyObserver(AspectUpdatedEvent, Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent,Observer anObserver)
	{
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#accept(FormVisitor)
	 */
	public void accept(FormVisitor aFormVisitor)
	{
		aFormVisitor.visitGlazingLibraryItemForm(this);
	}
}
