/*
 * Defines a curtain-wall variant of TrFacadeOpeningForm. It adds a get_U_g entry, presets
 * wt_calcmethod to FacadeOpeningCalcMethod.EQ, and bounds the glass area, U values and g-value.
 * Update events carry this form as source, and visitors go to visitCurtainWall.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.HalfOpenRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

public class CurtainWallLibraryItemForm extends TrFacadeOpeningForm
{
	
	public CurtainWallLibraryItemForm()
	{
		addPersistentAspect("get_U_g", null);
		// Registered here as persistent with EQ preset, whereas GlassblockLibraryItemForm
		// registers the same key as non-persistent.
		addPersistentAspect("wt_calcmethod", FacadeOpeningCalcMethod.EQ);
		addConstraint("wt_a_g", new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("get_U_g", new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint("get_U_ind", new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		// The g-value lies between 0 and 1. The area and U values have only a lower bound of 0.
		addConstraint("wt_gvalue", new OpenRangeConstraint(0.0D, 1.0D));		
	}

	@Override
	public void notifyObserver(AspectUpdatedEvent e, Observer o)
	{
		e.setSource(this);
		o.notify(e);
	}

	@Override
	public void accept(FormVisitor v)
	{
		v.visitCurtainWall(this);
	}
}
