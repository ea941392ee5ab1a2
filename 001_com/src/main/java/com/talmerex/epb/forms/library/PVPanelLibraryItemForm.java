/*
 * PV panel library item holding one "set_P_pv_i" element, initially null and limited by a closed
 * range constraint from 0 to positive infinity. notifyObserver stamps this form as the event
 * source before forwarding the event, and accept dispatches to the visitor's PV panel method.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.PVPanelLibItemAspects;
import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class PVPanelLibraryItemForm extends LibraryItemForm implements PVPanelLibItemAspects
{
	public PVPanelLibraryItemForm()
	{
		this.initPersistentElement( "set_P_pv_i", null );
		this.addConstraint( "set_P_pv_i", new ClosedRangeConstraint( 0, Double.POSITIVE_INFINITY ) );

	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( final FormVisitor theVisitor )
	{
		theVisitor.visitPVPanelLibraryItemForm( this );
	}

}
