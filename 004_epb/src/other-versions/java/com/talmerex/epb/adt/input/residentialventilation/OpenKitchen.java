/*
 * Room type in the Wet1 category; its room-level accept calls visitOpenKitchen with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class OpenKitchen extends Wet1Category {
    
    public OpenKitchen(){
    }
    
    public void accept(ResidentialSpaceVisitor visitor) {
        visitor.visitOpenKitchen(this);
    }
    
    
}
