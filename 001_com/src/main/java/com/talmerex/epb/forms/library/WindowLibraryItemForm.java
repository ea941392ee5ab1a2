/*
 * Window library item extending TrFacadeOpeningForm. It adds profile product ID, chamber count,
 * average thickness and thermal interruption, a persistent "get_A_w" and a transient "get_U_f".
 * The three option elements start as UNKNOWN rather than null, so a new window already holds a
 * value for each. Events and visitors are routed to the window type.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;

public class WindowLibraryItemForm extends TrFacadeOpeningForm implements WindowLibItemAspects
{

	public WindowLibraryItemForm()
	{

		this.initPersistentElement( "wt_profileproductid", null );
		this.initPersistentElement( "wt_chambercount", ChamberConfiguration.UNKNOWN );
		this.initPersistentElement( "wt_avgthickness", ProfileThickness.UNKNOWN );
		this.initPersistentElement( "wt_thermalinterruption", ThermalInterruption.UNKNOWN );
		// Persistent here, whereas TrDoorLibraryItemForm registers "get_A_w" as transient.
		this.initPersistentElement( "get_A_w", null );
		this.initTransientElement( "get_U_f", null );
	}

	@Override
	public void notifyObserver( final AspectUpdatedEvent event, final Observer ob )
	{
		event.setSource( this );
		ob.notify( event );
	}

	@Override
	public void accept( final FormVisitor visitor )
	{
		visitor.visitWindowLibraryItemForm( this );
	}
}
