/*
 * Room type in the Wet1 category; its room-level accept calls visitToilet with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class Toilet extends Wet1Category {
    
    public Toilet(){
    }
    
    public void accept(ResidentialSpaceVisitor visitor) {
        visitor.visitToilet(this);
    }
    
    
}
