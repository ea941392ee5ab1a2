/*
 * Room type in the NoDemand category, so it reports MechMethod for supply and exhaust; its
 * room-level accept calls visitOtherSpace.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class OtherSpace extends NoDemandCategory {
    
    public OtherSpace(){
    }
    
    public void accept(ResidentialSpaceVisitor visitor) {
        visitor.visitOtherSpace(this);
    }
    
    
}
