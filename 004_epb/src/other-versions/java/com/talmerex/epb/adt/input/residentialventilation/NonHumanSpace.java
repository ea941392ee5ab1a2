/*
 * Non-residential space that stores a bathroom flag, plus a number with a separate known flag. All
 * are plain fields that default to false, false and 0.0. accept hands the space to a
 * NonResidentialSpaceVisitor via visitNonHumanSpace.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;

public class NonHumanSpace extends NonResidentialSpace {

    private boolean bathroom = false;
    private boolean numberKnown;
    private double number;

    public NonHumanSpace(){
    }

    public boolean hasBathroom(){
        return bathroom;
    }

    public void setBathroom(boolean bathroom){
        this.bathroom = bathroom;
    }

    public double getNumber(){
        return number;
    }

    /**
     * Leaves numberKnown untouched, so callers must set that flag separately.
     */
    public void setNumber(double number){
        this.number = number;
    }

    public boolean isNumberKnown() {
        return numberKnown;
    }

    public void setNumberKnown(boolean numberKnown) {
        this.numberKnown = numberKnown;
    }

    public void accept(NonResidentialSpaceVisitor visitor){
        visitor.visitNonHumanSpace(this);
    }
}
