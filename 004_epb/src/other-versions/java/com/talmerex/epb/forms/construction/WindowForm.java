/*
 * Abstract window form that registers the window's type, surface, count, orientation, slope, three
 * awning slots, shading angles with and without an awning, the shadowing mode and an opposite
 * window. It then bounds each numeric input with a range constraint. Awnings default to
 * Awning.NO_AWNING and shadowing to Shadowing.FORFAITAIR, the count to 1, and the other inputs
 * start null. The type, surface and slope keys are the same string literals that WallForm uses.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;

public abstract class WindowForm extends SeparationConstructionForm {
     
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

        addPersistentAspect("setType", null);
        addPersistentAspect("setSurface", null);
        // The count starts at 1, the lowest value allowed by its closed range from 1 to infinity.
        addPersistentAspect(NUMBER, new Integer(1));        
        addPersistentAspect(ORIENTATION, null);   
        addPersistentAspect("set_theta_In_Degrees", null);          
        addPersistentAspect(AWNING1, Awning.NO_AWNING);
        addPersistentAspect(AWNING2, Awning.NO_AWNING);                     
        addPersistentAspect(AWNING3, Awning.NO_AWNING);
                
        // The shading angles without an awning and with one (the _aw keys) all start null and
        // share the 0 to 180 range below. The horizontal angle is the exception, with a range of 0
        // to 90.
        addPersistentAspect(RIGHT_ANGLE_SHADOW, null);
        addPersistentAspect(LEFT_ANGLE_SHADOW, null);
        addPersistentAspect(VERT_ANGLE_SHADOW, null);
        
        addPersistentAspect(RIGHT_ANGLE_SHADOW_AW, null);
        addPersistentAspect(LEFT_ANGLE_SHADOW_AW, null);
        addPersistentAspect(VERT_ANGLE_SHADOW_AW, null);
                
        addPersistentAspect(HOR_ANGLE_SHADOW, null);
        addPersistentAspect(SHADOWING, Shadowing.FORFAITAIR);
        addPersistentAspect(OPPOSITE_WINDOW, null);
        addNonPersistentAspect(TURBIDITY_FACTOR, null);
        addNonPersistentAspect("set_R", null);             
        addNonPersistentAspect("getResult_U", null);
                     
        addConstraint(NUMBER,
                new ClosedRangeConstraint(1, Double.POSITIVE_INFINITY));              
        // The turbidity factor and the surface use the 0-to-infinity LeftOpenRangeConstraint,
        // unlike the closed ranges used for the count and the angles.
        addConstraint(TURBIDITY_FACTOR,
                    new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));
        addConstraint("setSurface",
                        new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));

        // Orientation accepts -180 to 360 inclusive, so values such as -90 and 270 both fall
        // inside the range.
        addConstraint(ORIENTATION,
                     new ClosedRangeConstraint(-180, 360));
       
        addConstraint("set_theta_In_Degrees",
                new ClosedRangeConstraint(0, 180));
        addConstraint(RIGHT_ANGLE_SHADOW,
            new ClosedRangeConstraint(0, 180));
        addConstraint(LEFT_ANGLE_SHADOW,
            new ClosedRangeConstraint(0, 180));
        addConstraint(VERT_ANGLE_SHADOW,
            new ClosedRangeConstraint(0, 180));
        
        addConstraint(HOR_ANGLE_SHADOW,
            new ClosedRangeConstraint(0, 90));
        
        addConstraint(RIGHT_ANGLE_SHADOW_AW,
            new ClosedRangeConstraint(0, 180));
        addConstraint(LEFT_ANGLE_SHADOW_AW,
            new ClosedRangeConstraint(0, 180));
        addConstraint(VERT_ANGLE_SHADOW_AW,
            new ClosedRangeConstraint(0, 180));
    }       

    /**
     * Calls only visitWindowForm. The EPU and EPW subclasses call this first and then their own
     * visit method.
     */
    public void accept(FormVisitor visitor) {
        visitor.visitWindowForm(this);
    }
         
}
