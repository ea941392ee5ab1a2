/*
 * Callbacks that the tap node generator controller invokes, one for each kind of generator.
 */
package com.talmerex.epb.listeners;

public interface TapNodeGeneratorDependencyAdaptor {
    public void adaptToInternalGeneratorState();
    public void adaptToExternalGenratorState();
    public void adaptToInternalElectricitySate();
    public void adaptToSWW();
}
