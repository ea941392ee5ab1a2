/*
 * Window profile library item holding a profile type and a "set_U_f" value constrained by the
 * left-open range from 0 to positive infinity. It passes null as the name to LibraryItemForm, so
 * the name starts unset and only manufacturer and product ID come from the arguments. It reports
 * "windowprofiles" as its collection aspect.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.ProfileLibItemAspects;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.WindowProfiles;

public class WindowProfileLibraryItemForm extends LibraryItemForm implements ProfileLibItemAspects
{
	public WindowProfileLibraryItemForm()
	{
		this( null, null, null );
	}

	public WindowProfileLibraryItemForm( final String manufacturer, final String productID, final WindowProfiles type )
	{
		super( null, manufacturer, productID );
		// creates the Aspects of form
		this.initPersistentElement( "setType", type );
		// Persistent here, whereas WindowProfileForm and WindowLibraryItemForm keep "get_U_f"
		// transient.
		this.initPersistentElement( "set_U_f", null );
		this.addConstraint( "set_U_f", new LeftOpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( final FormVisitor visitor )
	{
		visitor.visitWindowProfileLibraryItemForm( this );
	}

	/**
	 * Returns a fixed string, so every window profile item reports the same collection aspect.
	 */
	public String getCollectionAspect()
	{
		return "windowprofiles";
	}

}
