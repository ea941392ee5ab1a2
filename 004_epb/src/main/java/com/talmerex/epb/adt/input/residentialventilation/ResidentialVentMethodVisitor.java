/*
 * Double-dispatch callbacks for the method kinds a residential space's supply or exhaust can hold.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public interface ResidentialVentMethodVisitor {
    
    public void visitMechMethod(MechMethod method);
    
    public void visitROMethod(ROMethod method);
    
    public void visitDOMethod(DOMethod method);
    
}
