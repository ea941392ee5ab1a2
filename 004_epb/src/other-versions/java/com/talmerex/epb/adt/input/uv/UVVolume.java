/*
 * A Volume that links facades and spaces back to itself through setParentUVVolume while they
 * belong to it, uses UVolumeResults, and acts as its own sole construction and parent.
 */
package com.talmerex.epb.adt.input.uv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.UVolumeResults;

import java.util.Iterator;
import java.util.Vector;

/**
 * UVVolume class. For further documentation see
 * com.talmerex.epb.adt.input.Volume.
 *
 */
public class UVVolume extends Volume {

    public UVVolume() {
        // UVolumeResults holds this variant's computed values.
        results = new UVolumeResults();
    }

    public void addFacade(Facade f) {
        super.addFacade(f);
        // The base class adds the facade first, and only then is the facade linked back here.
        f.setParentUVVolume(this);
    }

    public void removeFacade(Facade f) {
        super.removeFacade(f);
        f.setParentUVVolume(null);
    }

    public void addSpace(Space space) {
        super.addSpace(space);
        // Spaces follow the same pattern, and removeSpace resets the link to null.
        space.setParentUVVolume(this);
    }

    public void removeSpace(Space space) {
        super.removeSpace(space);
        space.setParentUVVolume(null);
    }

    @Override
    public Iterator getBuildingConstructions() {
        // A one-element iterator, so this volume is the only construction reported.
        Vector tmpVector = new Vector();
        tmpVector.add(this);

        return tmpVector.iterator();
    }

    /**
     * Returning this ends any walk up the parent chain here.
     */
    public Volume getParentVolume() {
        return this;
    }
}
