/*
 * Non-residential space with no fields of its own; accept dispatches it to the visitor's
 * visitSpecialSpace callback.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpaceVisitor;

public class SpecialSpace extends NonResidentialSpace {

    public SpecialSpace(){
    }

    public void accept(NonResidentialSpaceVisitor visitor){
        visitor.visitSpecialSpace(this);
    }
}
