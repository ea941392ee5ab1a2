/*
 * Marker for supply or exhaust methods; accept routes the object to its matching visitor callback.
 */
package com.talmerex.epb.adt.input.residentialventilation;

public interface ResidentialVentilationMethod {

    public void accept(ResidentialVentMethodVisitor visitor);
    
}
