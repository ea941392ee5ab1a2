/*
 * Room type in the Wet2 category; its room-level accept calls visitBathroom with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class Bathroom extends Wet2Category {
    
    public Bathroom(){
    }
    
    public void accept(ResidentialSpaceVisitor visitor) {
        visitor.visitBathroom(this);
    }
}
