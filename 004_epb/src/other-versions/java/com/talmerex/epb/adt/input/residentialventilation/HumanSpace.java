/*
 * Non-residential space that holds occupant-related inputs: a category, a smoking flag, and a
 * design occupant count with a separate flag saying whether that count is known. All of these are
 * plain stored fields with no validation. accept hands the space to a NonResidentialSpaceVisitor
 * through visitHumamSpace.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;
import com.talmerex.epb.energy.HumanSpaceCategory;

public class HumanSpace extends NonResidentialSpace {
    
    private HumanSpaceCategory type;
    private boolean smokingAllowed = false;
    private boolean designKnown;
    private double n_pers_design;

    public HumanSpace(){
    }
    
    public HumanSpaceCategory getType(){ return type; }
    
    /**
     * Stores the value that getType returns; the category stays null until this is called.
     */
    public void setCategory(HumanSpaceCategory type){ this.type = type; }
    
    public boolean isDesignKnown() { return designKnown; }
    
    public void setDesignKnown(boolean designKnown) { this.designKnown = designKnown; }
    
    public double get_n_pers_design() { return this.n_pers_design; }
    
    /**
     * The count stays 0.0 until this is called, and this setter does not change designKnown, which
     * callers set on its own.
     */
    public void set_n_pers_design(double n_pers_design) { this.n_pers_design = n_pers_design; }

    public boolean isSmokingAllowed() {
        return smokingAllowed;
    }

    public void setSmokingAllowed(boolean smokingAllowed) {
        this.smokingAllowed = smokingAllowed;
    }

    public void accept(NonResidentialSpaceVisitor visitor) {
        visitor.visitHumamSpace(this);
    }
}
