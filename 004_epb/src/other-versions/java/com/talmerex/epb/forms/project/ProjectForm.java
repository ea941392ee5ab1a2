/*
 * Top-level project form. The no-arg constructor registers the subproject composite, three more
 * composite lists added with addNonPersistentCompositeAspect, address, cadastral and date keys,
 * and nine f_input values. The other two constructors chain into it and then register the name.
 * Each f_input key gets a closed range from 0 to infinity, and the postal code gets an
 * IntegerMinimumConstraint. Visitors are routed to visitProject.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.IntegerMinimumConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

public class ProjectForm extends Form {

		
	//composites 
	public static final String SUBPROJECTS="subprojects";
	public static final String CLAIMS="claims";
	public static final String AORS="aors";
	public static final String CLAIMS_AND_AORS="claimsandaors";
	
	public static final String CODE="code";
	public static final String PERMISSION="permission";
	public static final String CITY="city";
	public static final String POST="post";
	public static final String STREET="street";
	public static final String CADASTRAL_INFO="cadastralinfo";
	public static final String ALLOTMENT="allotment";
	public static final String LOTNR="lotnr";
	/**
	 * The stored strings end in "data" ("requestdata", "lenddata"), so use the constants, not the
	 * literal names.
	 */
	public static final String REQUEST_DATE="requestdata";
	public static final String LEND_DATE="lenddata";
	
	/**
	 * The keys mix upper and lower case after the prefix ("naturalGas", "LPG"), so the constants
	 * are the reliable way to refer to them.
	 */
	public static final String F_INPUT_ELECTRICITY="set_f_input_electricity";
	public static final String F_INPUT_NATURALGAS="set_f_input_naturalGas";
	public static final String F_INPUT_GASOIL="set_f_input_gasOil";
	public static final String F_INPUT_PROPANE="set_f_input_propane";
	public static final String F_INPUT_BUTANE="set_f_input_butane";
	public static final String F_INPUT_LPG="set_f_input_LPG";
	public static final String F_INPUT_COALS="set_f_input_coals";
	public static final String F_INPUT_WOOD="set_f_input_wood";
	public static final String F_INPUT_PV="set_f_input_PV";
	
	
	public ProjectForm(String file,Form parent) {
		// Delegates to the single-argument constructor with only the file name.
		this(file);
	}
	
	public ProjectForm(String file) {
		this();
		// Runs after the no-arg constructor has already registered "setName" with null, so this
		// call with the file name comes last.
		addPersistentAspect("setName",file);
	}
	
	public ProjectForm() {
		// SUBPROJECTS is added with addCompositeAspect, while the three lists below use
		// addNonPersistentCompositeAspect. Each list is a fresh Vector typed to SubProjectForm.
		addCompositeAspect(SUBPROJECTS, new Vector<SubProjectForm>());
		
		addNonPersistentCompositeAspect(CLAIMS, new Vector<SubProjectForm>());
		addNonPersistentCompositeAspect(AORS, new Vector<SubProjectForm>());
		
		addNonPersistentCompositeAspect(CLAIMS_AND_AORS, 
						new Vector<SubProjectForm>());
		
		addPersistentAspect("setName", null); 
		addPersistentAspect(CODE, null);
		addPersistentAspect(PERMISSION, null);
		
		addPersistentAspect(CITY, null);
		addPersistentAspect(POST, null);
		addPersistentAspect(STREET, null);
		
		addPersistentAspect(CADASTRAL_INFO, null);
		addPersistentAspect(ALLOTMENT, null);
		addPersistentAspect(LOTNR, null);
		
		addPersistentAspect(REQUEST_DATE, null);
		addPersistentAspect(LEND_DATE, null);
		
		
		// The registration order differs from the order of the constant declarations (natural gas
		// comes after LPG), but all nine keys are registered and each gets a constraint below.
		addPersistentAspect(F_INPUT_ELECTRICITY, null);
		addPersistentAspect(F_INPUT_GASOIL, null);
		addPersistentAspect(F_INPUT_PROPANE, null);
		addPersistentAspect(F_INPUT_BUTANE, null);
		addPersistentAspect(F_INPUT_LPG, null);
		addPersistentAspect(F_INPUT_NATURALGAS, null);
		addPersistentAspect(F_INPUT_COALS, null);
		addPersistentAspect(F_INPUT_WOOD, null);
		
		addPersistentAspect(F_INPUT_PV, null);
		
		
		// The postal code gets an IntegerMinimumConstraint built without arguments, unlike the
		// bounded ranges below.
		addConstraint(POST, new IntegerMinimumConstraint());
		
		// The closed range allows 0, so a zero input for any energy carrier passes, while negative
		// values do not.
		addConstraint(F_INPUT_NATURALGAS, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_ELECTRICITY, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		
		addConstraint(F_INPUT_GASOIL, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_PROPANE, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_BUTANE, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_LPG, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		addConstraint(F_INPUT_COALS, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));

		addConstraint(F_INPUT_WOOD, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));

		addConstraint(F_INPUT_PV, 
					new ClosedRangeConstraint(0,Double.POSITIVE_INFINITY));
		
	}
	
	public void accept(FormVisitor v) {
		v.visitProject(this);
	}

	public void notifyObserver(AspectUpdatedEvent e,Observer o) {
		e.setSource(this);
		o.notify(e);
	}
}
