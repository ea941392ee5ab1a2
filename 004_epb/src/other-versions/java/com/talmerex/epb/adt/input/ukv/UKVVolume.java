/*
 * A Volume that keeps back-links on its facades and spaces through setParentUKVVolume, mirrors its
 * cubic-meter volume into its results as _V_kp, and reports itself as its only building
 * construction and as its own parent.
 */
package com.talmerex.epb.adt.input.ukv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.UKVolumeResults;

import java.util.Iterator;
import java.util.Vector;

/**
 * UKVVolume class. For further documentation see
 * com.talmerex.epb.adt.input.Volume.
 *
 */
public class UKVVolume extends Volume {

    public UKVVolume() {
        // UKVolumeResults receives _V_kp from setVolumeInCubicMeters.
        results = new UKVolumeResults();
    }

    public void addFacade(Facade f) {
        super.addFacade(f);

        // The base list is updated first, then the facade points back here; removeFacade clears it
        // with null.
        f.setParentUKVVolume(this);
    }

    public void removeFacade(Facade f) {
        super.removeFacade(f);
        f.setParentUKVVolume(null);
    }

    public void addSpace(Space space) {
        super.addSpace(space);
        // Same order as for facades: the base class adds the space, then the space is linked to
        // this volume.
        space.setParentUKVVolume(this);
    }

    public void removeSpace(Space space) {
        super.removeSpace(space);
        space.setParentUKVVolume(null);
    }

    @Override
    public void setVolumeInCubicMeters(double volumeInCubicMeters) {
        // _V_kp always equals the last value passed in, for example 120.0 m³ gives 120.0.
        super.setVolumeInCubicMeters(volumeInCubicMeters);
        // set _V_kp
        this.getResults().set_V_kp(volumeInCubicMeters);
    }

    @Override
    public Iterator getBuildingConstructions() {
        // Callers iterating constructions get exactly one element, this volume.
        Vector tmpVector = new Vector();
        tmpVector.add(this);

        return tmpVector.iterator();
    }

    /**
     * Returning this makes the volume the root of its own hierarchy.
     */
    public Volume getParentVolume() {
        return this;
    }
}
