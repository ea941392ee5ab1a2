/*
 * A metal-framed facade opening with flags for thermal interruption and a smaller surface, and the
 * interruption distance as a RebarDiameter. Like the other profiled openings, it keeps a list of
 * child profiles of its own type. FacadeOpening.get_A_f_profiles iterates that list to total the
 * frame areas. The accept method routes visitors to visitMetalWindow.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.energy.RebarDiameter;

import java.util.Iterator;
import java.util.Vector;

public class MetalProfiledOpening extends FacadeOpening {

    /**
     * Kept consistent with thermalInterruptionDistance by setThermalInterruption.
     */
    private boolean thermalInterruption;

    private boolean smallerSurface;
    /**
     * The variable 'thermalInterruptionDistance' describes the distance of the thermal interruption of the window profiles.
     */
    private RebarDiameter thermalInterruptionDistance;

    private Vector profiles = new Vector();

    public void addProfile(FacadeOpening profile) {
        // Adding a non-metal opening, or one already present by equals, leaves the list unchanged.
        if (!(profile instanceof MetalProfiledOpening)
                || this.profiles.contains(profile)) {
            return;
        }
        this.profiles.add(profile);
    }

    public boolean hasThermalInterruption() {
        return this.thermalInterruption;
    }

    public void setThermalInterruption(boolean thermalInterruption) {
        this.thermalInterruption = thermalInterruption;

        // Turning the interruption off forces the distance to NONE. Turning it on keeps whatever
        // distance was set before, so callers set the distance afterwards.
        if (!thermalInterruption) {
            this.setThermalInterruptionDistance(RebarDiameter.NONE);
        }
    }

    public boolean hasSmallerSurface() {
        return this.smallerSurface;
    }

    public void setSmallerSurface(boolean smallerSurface) {
        this.smallerSurface = smallerSurface;
    }

    public RebarDiameter getThermalInterruptionDistance() {
        return this.thermalInterruptionDistance;
    }

    public void setThermalInterruptionDistance(RebarDiameter distance) {
        this.thermalInterruptionDistance = distance;
    }

    public void accept(WindowVisitor windowVisitor) {
        windowVisitor.visitMetalWindow(this);
    }

    public int getProfileCount() {
        return this.profiles.size();
    }

    public MetalProfiledOpening getProfile(int i) {
        // An index outside 0..getProfileCount()-1 throws from Vector.get.
        return (MetalProfiledOpening) this.profiles.get(i);
    }

    public Iterator getProfiles() {
        return this.profiles.iterator();
    }

    public void removeProfiles() {
        this.profiles.removeAllElements();
    }

    public void removeProfile(FacadeOpening profile) {
        this.profiles.remove(profile);
    }

}
