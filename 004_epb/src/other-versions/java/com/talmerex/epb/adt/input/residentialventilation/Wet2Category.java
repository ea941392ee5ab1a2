/*
 * Abstract base for Wet2 rooms such as Bathroom and Kitchen: its category-level accept calls
 * visitCategoryWet2 with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Wet2Category extends ResidentialSpace {
    
    public Wet2Category(){
        super();
    }
    
    
    public void accept(ResidentialCategoryVisitor visitor) {
        visitor.visitCategoryWet2(this);
    }
    
}
