/*
 * Holds a library item for a fitting. It records two flags, the N5, N4 and N2 factors constrained
 * between 0 and 1, and a power, a lamp count and PHI_m, each of which must be above 0. A
 * non-persistent PHIS_k entry is also registered. Update events carry this form as source, and
 * visitors go to visitFittingLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class FittingLibraryItemForm extends LibraryItemForm
{
	public static final String N5k = "set_N5_k";
	public static final String N4k = "set_N4_k";
	public static final String N2k = "set_N2_k";
	public static final String POWER = "set_P_fitting_k";
	public static final String CUSTOM_ILLUMINATION = "setLightStrengthCustomizable";
	public static final String NO_OF_LAMPS = "set_n_j";
	public static final String ILLUMINATION = "set_PHI_m";
	public static final String PHIS_K = "get_PHIS_k";
	public static final String FLUXKNOWN = "setIsFluxKnown";
	
	public FittingLibraryItemForm()
	{
		// Both flags default to Boolean.FALSE, and name, manufacturer and id default to null.
		this(null, null, null, Boolean.FALSE, Boolean.FALSE);
	}
	
	public FittingLibraryItemForm(Object name, String man, String id, Boolean template, Boolean fluxKnown)
	{
		super(name, man, id);
		// The "template" argument is stored under CUSTOM_ILLUMINATION, and fluxKnown under
		// FLUXKNOWN.
		addPersistentAspect(CUSTOM_ILLUMINATION, template);
		addPersistentAspect(FLUXKNOWN, fluxKnown);
		addPersistentAspect(N5k, null);
		addPersistentAspect(N4k, null);
		addPersistentAspect(N2k, null);
		addPersistentAspect(POWER, null);
		addPersistentAspect(NO_OF_LAMPS, null);
		addPersistentAspect(ILLUMINATION, null);
		
		addNonPersistentAspect(PHIS_K, null);
		
		// Only the three N factors have an upper bound; power, lamp count and illumination are
		// bounded below by 0 alone.
		addConstraint(N5k, new ClosedRangeConstraint(0.0D, 1.0D));
		addConstraint(N4k, new ClosedRangeConstraint(0.0D, 1.0D));
		addConstraint(N2k, new ClosedRangeConstraint(0.0D, 1.0D));
		addConstraint(POWER, new OpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint(NO_OF_LAMPS, new OpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint(ILLUMINATION, new OpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));		
	}
		
	/**
	 * Ignores both arguments and registers none of the aspects above; only the implicit superclass
	 * no-argument constructor runs.
	 */
	public FittingLibraryItemForm(String id, Form parent)
	{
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
		v.visitFittingLibraryItemForm(this);
	}
}
