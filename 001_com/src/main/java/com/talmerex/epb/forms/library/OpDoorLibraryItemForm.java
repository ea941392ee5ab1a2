/*
 * Defines an opaque door library item on top of OpFacadeOpeningForm, adding one transient element
 * and routing observer events and visitors to this form.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Representation of a Opaque Door Library Item
 */
public class OpDoorLibraryItemForm extends OpFacadeOpeningForm
{
	//====================================================
	// Constructors
	//====================================================

	public OpDoorLibraryItemForm()
	{
		// The get_A_w element is registered with null through initTransientElement rather than as
		// a persistent element, after the superclass's no-argument constructor has run implicitly.
		initTransientElement( "get_A_w", null );
	}

	//====================================================
	// Form
	//====================================================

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
	public void accept(FormVisitor visitor)
	{
		visitor.visitOpDoorLibraryItemForm(this);
	}
}
