/*
 * Door library item that reuses the facade-opening elements of TrFacadeOpeningForm and adds a
 * transient "get_A_w" element. Events and visitors are routed to the door type.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class TrDoorLibraryItemForm extends TrFacadeOpeningForm
{


	public TrDoorLibraryItemForm()
	{
		this.initTransientElement( "get_A_w", null );
	}
	public void notifyObserver( final AspectUpdatedEvent event, final Observer ob )
	{
		event.setSource( this );
		ob.notify( event );
	}

	public void accept( final FormVisitor visitor )
	{
		visitor.visitTrDoorLibraryItemForm( this );
	}

}
