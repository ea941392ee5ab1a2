/*
 * Gives every VolumeNavigation parent accessor a default of null, so a subclass overrides only the
 * parents it actually has and every other lookup returns null. Callers walking up the structure
 * must therefore expect null from any level that is not overridden. For example, EnergySector
 * overrides getParentVolume, getParentEPVolume and getParentApplication to ask its ventilation
 * zone, while its getParentFacade still yields null.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;

public abstract class DefaultVolumeNavigation implements VolumeNavigation{

    /**
     * None of these defaults reads or changes state, so they can be called at any time without
     * setup.
     */
    @Override
    public Facade getParentFacade() {
        return null;
    }

    @Override
    public EnergySector getParentEnergySector() {
        return null;
    }

    @Override
    public BuildingConstruction getParentBuildingConstruction() {
        return null;
    }

    @Override
    public AORBoundary getParentAOR() {
        return null;
    }

    @Override
    public VentilationZone getParentVentilationZone() {
        return null;
    }

    @Override
    public VentilationZoneEPW getParentVentilationZoneEPW() {
        return null;
    }

    @Override
    public VentilationZoneEPU getParentVentilationZoneEPU() {
        return null;
    }

    @Override
    public Volume getParentVolume() {
        return null;
    }

    @Override
    public EPVolume getParentEPVolume() {
        return null;
    }

    @Override
    public EPWVolume getParentEPWVolume() {
        return null;
    }

    @Override
    public EPUVolume getParentEPUVolume() {
        return null;
    }

    @Override
    public KVVolume getParentKVVolume() {
        return null;
    }

    @Override
    public UVolume getParentUVolume() {
        return null;
    }

    @Override
    public UVVolume getParentUVVolume() {
        return null;
    }

    @Override
    public UKVolume getParentUKVolume() {
        return null;
    }

    @Override
    public SubProject getParentSubProject() {
        return null;
    }

    @Override
    public Application getParentApplication() {
        return null;
    }
    
}
