/*
 * Callbacks for double dispatch on the concrete room type: each room class's
 * accept(ResidentialSpaceVisitor) calls the one method matching its own class, so a handler gets
 * the exact subtype without casting.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public interface ResidentialSpaceVisitor {
    public void visitOpenKitchen(OpenKitchen openKitchen);
    
    public void visitToilet(Toilet toilet);
    
    public void visitRecreationRoom(RecreationRoom recreationRoom);
    
    public void visitLivingRoom(LivingRoom livingRoom);
    
    public void visitBathroom(Bathroom bathroom);
    
    public void visitKitchen(Kitchen kitchen);
    
    public void visitOtherSpace(OtherSpace otherSpace);
}
