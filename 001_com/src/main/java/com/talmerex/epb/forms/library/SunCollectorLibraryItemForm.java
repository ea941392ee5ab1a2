/*
 * Sun collector library item that adds only an "apperturesurface" element, unset by default and
 * without a constraint. notifyObserver stamps this form as the event source, and accept dispatches
 * to the visitor's sun collector method.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.SunCollectorLibItemAspects;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class SunCollectorLibraryItemForm extends LibraryItemForm implements SunCollectorLibItemAspects
{
	public SunCollectorLibraryItemForm()
	{
		this.initPersistentElement( "apperturesurface", null );
	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer ob )
	{
		event.setSource( this );
		ob.notify( event );

	}

	public void accept( final FormVisitor visitor )
	{
		visitor.visitSunCollectorLibraryItemForm( this );

	}

}
