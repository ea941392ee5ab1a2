package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

/**
 * Abstrakte AussenwandForm für die konkrete Impl. WallFormEPU und WallFormEPW
 * 
 */
public abstract class WallForm extends SeparationConstructionForm{ // #[regen=yes]
	
	/**
	 * Konstruktor mit Parent-Objekt
	 */
	public WallForm(Object name, Form parent) {
		super(name, parent);
		
		// ********** Persistente Aspekte **********************
		initPersistentElement("setType", null);
		// Surface must be strictly positive. The angle must lie in the closed range 0 to 180
		// degrees.
		initPersistentElement("setSurface", null);
		initPersistentElement("set_theta_In_Degrees", null);
		// A wall is treated as new unless this flag is set.
		initPersistentElement("setExistingSeparationConstruction", Boolean.FALSE);
		
		// ********* Transiente Aspekte ************************
		initTransientElement("getU", null);
		// Registered as transient even though the key carries a "set_" prefix.
		initTransientElement("set_R", null);
		
		// ******* Constraints ***********************
		addConstraint("setSurface", new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
		addConstraint("set_theta_In_Degrees", new ClosedRangeConstraint(0, 180));
	}
	
	
	/**
	 * Implementierung des zugehörigen Visits unter FormVisitor.visitWallForm
	 * @see com.talmerex.epb.forms.FormVisitor
	 */
	@Override
	public void accept(FormVisitor visitor){
		// EPU and EPW subclasses call this first, so visitWallForm runs before their own specific
		// visit.
		visitor.visitWallForm(this);
	}
	
	
} // #[/regen]
