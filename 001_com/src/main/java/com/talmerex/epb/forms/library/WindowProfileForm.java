/*
 * Window profile form built directly on Form with a name and parent, rather than on
 * LibraryItemForm. It registers name, profile type, product ID, "set_A_f", thickness, interruption
 * and chamber count as persistent elements, all null, plus a transient "get_U_f". Only "set_A_f"
 * is constrained, with the open variant bounded by 0 and positive infinity. Visitor dispatch uses
 * visitWindowProfile.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.aspects.WindowProfileAspects;
import com.talmerex.epb.constraints.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class WindowProfileForm extends Form implements WindowProfileAspects
{
	public WindowProfileForm()
	{
		// Both name and parent are null in the no-argument form.
		this( null, null );
	}

	public WindowProfileForm( final String name, final Form parent )
	{
		super( name, parent );
		// creates the Aspects of form
		this.initPersistentElement( "setName", null );
		this.initPersistentElement( "profiletype", null );
		this.initPersistentElement( "productid", null );
		this.initPersistentElement( "set_A_f", null );
		this.initPersistentElement( "thickness", null );
		this.initPersistentElement( "interruption", null );
		this.initPersistentElement( "noofchambers", null );
        this.initTransientElement( "get_U_f", null );
		// Add constraints that need to be applied on this Form

		this.addConstraint( "set_A_f", new OpenRangeConstraint( 0, Double.POSITIVE_INFINITY ) );
	}

	public void notifyObserver( final AspectUpdatedEvent event, final Observer o )
	{
		event.setSource( this );
		o.notify( event );
	}

	public void accept( FormVisitor visitor )
	{
		visitor.visitWindowProfile( this );
	}

}
