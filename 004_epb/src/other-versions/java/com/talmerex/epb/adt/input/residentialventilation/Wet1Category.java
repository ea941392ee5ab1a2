/*
 * Abstract base for Wet1 rooms: its category-level accept reports visitCategoryWet1, and
 * subclasses supply the room-level accept.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Wet1Category extends ResidentialSpace {
    
    public Wet1Category(){
        super();
    }
    
    public void accept(ResidentialCategoryVisitor visitor) { 
        visitor.visitCategoryWet1(this);
    }
}
