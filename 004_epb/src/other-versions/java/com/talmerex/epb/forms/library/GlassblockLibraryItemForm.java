/*
 * Defines a glass-block variant of TrFacadeOpeningForm. It fixes the calculation method to
 * FacadeOpeningCalcMethod.EQ and constrains the glass area and U value from 0 upward and the
 * g-value between 0 and 1. Visitors go to visitGlassblock.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.HalfOpenRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

public class GlassblockLibraryItemForm extends TrFacadeOpeningForm
{
	
	public GlassblockLibraryItemForm()
	{
		// wt_calcmethod is registered as non-persistent with EQ, unlike
		// CurtainWallLibraryItemForm, which registers it as persistent.
		addNonPersistentAspect("wt_calcmethod", FacadeOpeningCalcMethod.EQ);        
		addConstraint("wt_a_g", new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("get_U_ind", new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("wt_gvalue", new OpenRangeConstraint(0.0D, 1.0D));		
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o)
	{
		// The source is set before forwarding so the observer sees this form.
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v)
	{
		v.visitGlassblock(this);
	}
}
