/*
 * Sets up the element keys, default values and numeric ranges that window forms share, on top of
 * the separation construction form it extends. The constructor works in three passes: persistent
 * elements first, then transient elements, then range constraints on the numeric keys. Other code
 * reads and writes the same keys through the public constants. Visitors enter through accept,
 * which the EPU and EPW subclasses extend.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.constraints.ClosedRangeConstraint;
import com.talmerex.epb.constraints.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;

public abstract class WindowForm extends SeparationConstructionForm {
	
	/**
	 * Each constant's key text differs from the constant's own name, so look up elements with the
	 * constant or its exact string rather than a name built from the constant.
	 */
	public static final String TURBIDITY_FACTOR = "setPerpendicularSunEntryFactor";
	public static final String NUMBER = "set_n_j";
	public static final String ORIENTATION = "set_phi_In_Degrees";
	public static final String AWNING1 = "awning1";
	public static final String AWNING2 = "awning2";
	public static final String AWNING3 = "awning3";
	public static final String SHADOWING = "setIsShadowingDefault";
	public static final String RIGHT_ANGLE_SHADOW = "set_alpha_r";
	public static final String LEFT_ANGLE_SHADOW = "set_alpha_l";
	public static final String VERT_ANGLE_SHADOW = "set_alpha_v";
	public static final String HOR_ANGLE_SHADOW = "set_alpha_h";
	public static final String OPPOSITE_WINDOW = "setOppositeWindow";
	public static final String RIGHT_ANGLE_SHADOW_AW = "set_alpha_r_aw";
	public static final String LEFT_ANGLE_SHADOW_AW = "set_alpha_l_aw";
	public static final String VERT_ANGLE_SHADOW_AW = "set_alpha_v_aw";
	
	public WindowForm(Object name, Form parent) {
		super(name, parent);
		
        initPersistentElement("setType", null);
		initPersistentElement("setSurface", null);
        // The count defaults to 1, which already meets the minimum of 1 set on NUMBER below, so a
        // new window passes that check without input.
        initPersistentElement(NUMBER, new Integer(1));
        initPersistentElement(ORIENTATION, null);
        initPersistentElement("set_theta_In_Degrees", null);
        initPersistentElement(AWNING1, Awning.NO_AWNING);
        initPersistentElement(AWNING2, Awning.NO_AWNING);
        initPersistentElement(AWNING3, Awning.NO_AWNING);
        initPersistentElement(RIGHT_ANGLE_SHADOW, null);
        initPersistentElement(LEFT_ANGLE_SHADOW, null);
        initPersistentElement(VERT_ANGLE_SHADOW, null);
        initPersistentElement(RIGHT_ANGLE_SHADOW_AW, null);
        initPersistentElement(LEFT_ANGLE_SHADOW_AW, null);
        initPersistentElement(VERT_ANGLE_SHADOW_AW, null);
        initPersistentElement(HOR_ANGLE_SHADOW, null);
        // Shadowing starts as Shadowing.FORFAITAIR while every individual shadow angle stays null.
        initPersistentElement(SHADOWING, Shadowing.FORFAITAIR);
        initPersistentElement(OPPOSITE_WINDOW, null);
        initPersistentElement("setExistingSeparationConstruction", Boolean.FALSE);
        
        // These keys are registered as transient, not persistent, yet the turbidity factor still
        // gets a range below whose left end excludes 0.
        initTransientElement(TURBIDITY_FACTOR, null);
        initTransientElement("set_R", null);
        initTransientElement("getU", null);
        
        addConstraint(WindowForm.NUMBER, new ClosedRangeConstraint(1,Double.POSITIVE_INFINITY));
		addConstraint(TURBIDITY_FACTOR, new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));	
		addConstraint("setSurface", new LeftOpenRangeConstraint(0,Double.POSITIVE_INFINITY));	
		// Orientation accepts -180 through 360, so both signed and unsigned degree values pass;
		// -90 and 270 are both in range.
		addConstraint(WindowForm.ORIENTATION, new ClosedRangeConstraint(-180,360));		
		addConstraint("set_theta_In_Degrees", new ClosedRangeConstraint(0,180));
		
		addConstraint(RIGHT_ANGLE_SHADOW, new ClosedRangeConstraint(0,180));		
		addConstraint(LEFT_ANGLE_SHADOW, new ClosedRangeConstraint(0,180));		
		addConstraint(VERT_ANGLE_SHADOW, new ClosedRangeConstraint(0,180));		
		// The horizontal angle is limited to 0–90, while every other shadow angle allows 0–180.
		addConstraint(HOR_ANGLE_SHADOW, new ClosedRangeConstraint(0,90));		
		addConstraint(RIGHT_ANGLE_SHADOW_AW, new ClosedRangeConstraint(0,180));		
		addConstraint(LEFT_ANGLE_SHADOW_AW, new ClosedRangeConstraint(0,180));		
		addConstraint(VERT_ANGLE_SHADOW_AW, new ClosedRangeConstraint(0,180));		
	}
	
	/**
	 * Calls the visitWindowForm method of a FormVisitor.
	 * 
	 * @param v FormVisitor
	 */
	public void accept(FormVisitor v){
		// WindowFormEPU and WindowFormEPW call this through super.accept before their own visit
		// method, so a visitor gets visitWindowForm first for those subclasses.
		v.visitWindowForm(this);
	}
	

}
