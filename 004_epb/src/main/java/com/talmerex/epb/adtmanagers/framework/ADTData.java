/*
 * Lets a data object store and return a reference to its ADTManager.
 */
package com.talmerex.epb.adtmanagers.framework;

public interface ADTData {
    void setADTManager(ADTManager pManager);
    ADTManager getADTManager();
}
