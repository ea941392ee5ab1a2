/*
 * A Volume whose facades are linked back through setParentUVolume while they belong to it; it uses
 * UVolumeResults and serves as its own single building construction and parent.
 */
package com.talmerex.epb.adt.input.umax;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.results.UVolumeResults;

import java.util.Iterator;
import java.util.Vector;

/**
 * UVolume class. For further documentation see
 * com.talmerex.epb.adt.input.Volume.
 *
 */
public class UVolume extends Volume {

    public UVolume() {
        // UVolumeResults is the results type for this variant.
        results = new UVolumeResults();
    }

    public void addFacade(Facade f) {
        super.addFacade(f);

        // The back-link is set after the base class adds the facade and is cleared to null on
        // removal.
        f.setParentUVolume(this);
    }

    public void removeFacade(Facade f) {
        super.removeFacade(f);
        f.setParentUVolume(null);
    }

    @Override
    public Iterator getBuildingConstructions() {
        // Yields exactly one element: this volume.
        Vector tmpVector = new Vector();
        tmpVector.add(this);

        return tmpVector.iterator();
    }

    /**
     * The volume is its own parent.
     */
    public Volume getParentVolume() {
        return this;
    }
}
