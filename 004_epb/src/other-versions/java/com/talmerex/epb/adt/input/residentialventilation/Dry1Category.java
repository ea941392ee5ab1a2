/*
 * Abstract base for Dry1 rooms: its category-level accept reports visitCategoryDry1, and
 * subclasses supply the room-level accept.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Dry1Category extends ResidentialSpace {
    
    public Dry1Category(){
        super();
    }
    
    public void accept(ResidentialCategoryVisitor visitor) {
        visitor.visitCategoryDry1(this);
    }
}
