/*
 * Abstract wall form that registers type, surface and angle inputs plus two non-persistent values
 * under literal string keys. It constrains the surface to the range 0 to infinity and the angle to
 * 0 to 180 inclusive.
 */
package com.talmerex.epb.forms.construction;

import com.talmerex.epb.errors.ClosedRangeConstraint;
import com.talmerex.epb.errors.LeftOpenRangeConstraint;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;

public abstract class WallForm extends SeparationConstructionForm {
    
    public WallForm(Object name, Form parent) {
        super(name, parent);     
        
        // These keys are string literals rather than constants, and WindowForm registers the same
        // literals. Any code that reads them must spell them exactly the same way.
        addPersistentAspect("setType", null);
        addPersistentAspect("setSurface", null);
        addPersistentAspect("set_theta_In_Degrees", null);
        
        addNonPersistentAspect("getResult_U", null);
                                
        addNonPersistentAspect("set_R", null);


        addConstraint("setSurface",
            new LeftOpenRangeConstraint(0, Double.POSITIVE_INFINITY));        
        addConstraint("set_theta_In_Degrees",
            new ClosedRangeConstraint(0, 180));
    }   

    /**
     * Calls only visitWallForm. The EPU and EPW subclasses call this first and then add their own
     * visit.
     */
    public void accept(FormVisitor visitor) {
        visitor.visitWallForm(this);
    }
    
}
