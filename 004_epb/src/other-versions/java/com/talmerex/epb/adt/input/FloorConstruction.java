/*
 * A floor area of an EPU energy sector, with surface and ceiling settings and a result object.
 * EnergySectorEPU multiplies the result's effective thermal capacity by the used surface and sets
 * the parent link when the floor is added.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.FloorConstructionResult;
import com.talmerex.epb.energy.CeilingSetting;
import com.talmerex.epb.energy.SurfaceSetting;

public class FloorConstruction {

    private String name;
    private double usedSurface;
    private SurfaceSetting surfaceSetting;
    private CeilingSetting ceilingSetting;

    // INTERMEDIATE DATA:
    protected FloorConstructionResult results;

    // PARENT:
    private EnergySectorEPU parentEnergySector;

    {
        // Both settings start as NONE and the results object exists from the start; the name has
        // no default and stays null until set.
        surfaceSetting = SurfaceSetting.NONE;
        ceilingSetting = CeilingSetting.NONE;
        results = new FloorConstructionResult();
    }

    public FloorConstruction() {
    }

    /**
     * Chains to the empty no-argument constructor; the instance initializer runs either way, so
     * the chaining only makes that explicit.
     */
    public FloorConstruction(double usedSurface) {
        this();
        this.usedSurface = usedSurface;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getUsedSurface() {
        return usedSurface;
    }

    public void setUsedSurface(double usedSurface) {
        this.usedSurface = usedSurface;
    }

    public SurfaceSetting getSurfaceSetting() {
        return surfaceSetting;
    }

    public void setSurfaceSetting(SurfaceSetting surfaceSetting) {
        this.surfaceSetting = surfaceSetting;
    }

    public CeilingSetting getCeilingSetting() {
        return ceilingSetting;
    }

    public void setCeilingSetting(CeilingSetting ceilingSetting) {
        this.ceilingSetting = ceilingSetting;
    }

    public FloorConstructionResult getResults() {
        return results;
    }

    public EnergySectorEPU getParentEnergySector() {
        return parentEnergySector;
    }

    public void setParentEnergySector(EnergySectorEPU parentEnergySector) {
        this.parentEnergySector = parentEnergySector;
    }

}
