/*
 * Room type in the Wet2 category; its room-level accept calls visitKitchen with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class Kitchen extends Wet2Category {
    
    public Kitchen(){
    }
    
    public void accept(ResidentialSpaceVisitor visitor) { 
        visitor.visitKitchen(this);
    }
    
    
    
}
