/*
 * Room type in the Dry1 category; its room-level accept calls visitLivingRoom with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class LivingRoom extends Dry1Category {
    
    public LivingRoom(){
    }
    
    public void accept(ResidentialSpaceVisitor visitor) {
        visitor.visitLivingRoom(this);
    }
    
    
}
