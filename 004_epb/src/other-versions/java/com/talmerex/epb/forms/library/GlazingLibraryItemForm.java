/*
 * Holds a library glazing product with a U_g value, a perpendicular g value and a kind. U_g must
 * be above 0, and the g value lies between 0 and 1. Update events carry this form as source, and
 * visitors go to visitGlazingLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.constants.GlazingGasKeys;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class GlazingLibraryItemForm extends LibraryItemForm implements GlazingGasKeys
{
	public GlazingLibraryItemForm()
	{
		// Passes null for manufacturer and id.
		this(null, null);
	}
	
	public GlazingLibraryItemForm(String man, String id)
	{
		// The name is always passed up as null; only manufacturer and id come from the arguments.
		super(null, man, id);
		addPersistentAspect("set_U_g", null);
		addPersistentAspect("set_g_g_perpendicular", null);		
		addPersistentAspect("kind", null);	
		
		addConstraint("set_U_g", new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("set_g_g_perpendicular", new OpenRangeConstraint(0.0D, 1.0D));
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o)
	{
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v) {
		v.visitGlazingLibraryItemForm(this);		
	}
}
