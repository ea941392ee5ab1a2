/*
 * Holds a library item whose aspects record system, control and type choices, the b1 to b3 values,
 * R_sh with a known flag, perpendicular gg values and a linked glazing manufacturer and product
 * id. It also holds the three equivalence-proof keys from EquivalenceProofForm. Numeric entries
 * get range constraints in the constructor. The two methods forward update events with this form
 * as source and dispatch visitors to visitAwningLibraryItemForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.HalfOpenRangeConstraint;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.errors.OpenRangeConstraint;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

public class AwningLibraryItemForm extends LibraryItemForm implements EquivalenceProofForm
{
	public static final String SYSTEM = "setSystem";
	public static final String CONTROL = "setMovability";
	public static final String TYPE = "type";
	public static final String B1 = "set_b1";
	public static final String B2 = "set_b2";
	public static final String B3 = "set_b3";
	public static final String R_SH = "set_R_sh";
	/**
	 * R_LUIK is stored under "get_R" and, like GG_PERP and F_C, is registered as non-persistent
	 * below; the remaining keys are persistent.
	 */
	public static final String R_LUIK = "get_R";
	
	public static final String R_SH_KNOWN = "set_R_sh_known";
	
	public static final String SUN_TRANMISSION = "suntranmission";
	public static final String GG_PERP = "ggperp";
	public static final String GGC_PERP = "ggcperp";
	
	public static final String F_C = "set_F_c";
	
	public static final String GLZ_MANUFACTURER = "glazingmanufacturer";
	public static final String GLZ_PRODUCTID = "glazingproductid";	
	
	public AwningLibraryItemForm()
	{
		// Passes null for name, manufacturer and product id alike.
		this(null, null, null);
	}
	
	public AwningLibraryItemForm(Object name, String man, String id)
	{
		super(name, man, id);
		addPersistentAspect(SYSTEM, null);
		addPersistentAspect(CONTROL, null);
		addPersistentAspect(TYPE, null);
		
		// R_SH_KNOWN starts as false; it is the only aspect this constructor gives a non-null
		// initial value.
		addPersistentAspect(R_SH_KNOWN, new Boolean(false));			
		
		addPersistentAspect(SUN_TRANMISSION, null);
		addPersistentAspect(B1, null);
		addPersistentAspect(B2, null);
		addPersistentAspect(B3, null);
		addPersistentAspect(R_SH, null);
		addPersistentAspect(GGC_PERP, null);
		addPersistentAspect(GLZ_MANUFACTURER, null);
		addPersistentAspect(GLZ_PRODUCTID, null);
		// PAGES, ADD_COMMENT and REFERENCE are the EquivalenceProofForm keys, the same three that
		// Default_EQ_ProofForm registers.
		addPersistentAspect(PAGES, null);
		addPersistentAspect(EquivalenceProofForm.ADD_COMMENT, null);
		addPersistentAspect(REFERENCE, null);
		
		addNonPersistentAspect(GG_PERP, null);
		addNonPersistentAspect(R_LUIK, null);
		addNonPersistentAspect(F_C, null);
		
		// SUN_TRANMISSION is bounded by 0 and 0.3, the same bounds as R_SH below but with a
		// different constraint class. GG_PERP and GGC_PERP lie between 0 and 1.
		addConstraint(SUN_TRANMISSION, new HalfOpenRangeConstraint(0.0D, 0.3D));
		addConstraint(GG_PERP, new OpenRangeConstraint(0.0D, 1.0D));
		addConstraint(GGC_PERP, new OpenRangeConstraint(0.0D, 1.0D));
		
		// b1 to b3 have a lower bound of 0 and no upper bound.
		addConstraint(B1, new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint(B2, new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint(B3, new HalfOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		addConstraint(R_SH, new LeftOpenRangeConstraint(0.0D, 0.3D));
		addConstraint(R_LUIK, new LeftOpenRangeConstraint(0.0D, Double.POSITIVE_INFINITY));
		// PAGES uses a ClosedRangeConstraint from 0 with no upper bound, as in the other
		// proof-carrying forms.
		addConstraint(PAGES, new ClosedRangeConstraint(0.0D, Double.POSITIVE_INFINITY));        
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
		v.visitAwningLibraryItemForm(this);
	}
}
