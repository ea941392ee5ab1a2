/*
 * Abstract base for Dry2 rooms: its category-level accept calls visitCategoryDry2, and subclasses
 * supply the room-level accept.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public abstract class Dry2Category extends ResidentialSpace {

    public Dry2Category(){
    }

    public void accept(ResidentialCategoryVisitor visitor){
        visitor.visitCategoryDry2(this);
    }
}
