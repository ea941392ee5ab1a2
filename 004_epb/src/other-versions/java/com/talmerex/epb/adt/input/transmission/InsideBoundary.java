/*
 * Abstract base for inside boundaries, where adding or removing a facade does nothing.
 */
package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Facade;

public abstract class InsideBoundary extends Boundary {
    @Override
    public void addFacade(Facade facade) { }
    
    @Override
    public void removeFacade(Facade facade) { }
}
