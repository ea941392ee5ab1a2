package com.talmerex.epb.adt.input.transportmedium;

import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;

/**
 * Abstract class, used to represent the transport medium of a heating system.
 *  
 */
public abstract class HeatingTransportMedium {
    /**
     * Owning heating system; this class never sets it, so it stays null until
     * setParentHeatingSystem is called.
     */
    private HeatingSystem parentHeatingSystem;

    /**
     * Each concrete subclass calls exactly one visit method.
     */
    public abstract void acceptVisitor(HeatingTransportMediumVisitor v);

    /**
     * @return Returns the parentHeatingSystem.
     */
    public HeatingSystem getParentHeatingSystem() {
        return parentHeatingSystem;
    }

    /**
     * @param parentHeatingSystem
     *            The parentHeatingSystem to set.
     */
    public void setParentHeatingSystem(HeatingSystem parentHeatingSystem) {
        this.parentHeatingSystem = parentHeatingSystem;
    }

}
