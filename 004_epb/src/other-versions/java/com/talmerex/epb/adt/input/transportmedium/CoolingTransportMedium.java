package com.talmerex.epb.adt.input.transportmedium;

import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;

/**
 * Abstract class, used to represent the transport medium of a cooling system.
 *  
 */
public abstract class CoolingTransportMedium {
    /**
     * Owning cooling system; this class never sets it, so it stays null until
     * setParentCoolingSystem is called.
     */
    private CoolingSystem parentCoolingSystem;

    /**
     * Each concrete subclass calls exactly one visit method.
     */
    public abstract void acceptVisitor(CoolingTransportMediumVisitor v);

    /**
     * @return Returns the parentCoolingSystem.
     */
    public CoolingSystem getParentCoolingSystem() {
        return parentCoolingSystem;
    }

    /**
     * @param parentCoolingSystem
     *            The parentCoolingSystem to set.
     */
    public void setParentCoolingSystem(CoolingSystem parentCoolingSystem) {
        this.parentCoolingSystem = parentCoolingSystem;
    }

}
