/*
 * Room type in the Dry2 category; its room-level accept calls visitRecreationRoom with itself.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public class RecreationRoom extends Dry2Category {

    public RecreationRoom(){
    }

    public void accept(ResidentialSpaceVisitor visitor){
        visitor.visitRecreationRoom(this);
    }
}
