/*
 * Callbacks for the four combinations of automatic artificial light and daylight.
 */
package com.talmerex.epb.listeners;

public interface ArtifDaylightStateObserver {

    public void adaptToNoArtifAndNoDaylState();

    public void adaptToDaylOnlyState();

    public void adaptToArtifOnlyState();
    
    public void adaptToArtifAndDaylState();
}
