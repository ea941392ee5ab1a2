/*
 * Energy sector of an EPW volume with an active-cooling flag, a construction weight and an
 * EnergySectorResultsEPU built around itself. Parent lookups cast the inherited ventilation-zone
 * field to VentilationZoneEPW.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.calculation2.ConstructionWeight;

public class EnergySectorEPW extends EnergySector {

    private boolean activeCoolingUsed;
    private ConstructionWeight constructionType;

    public static final double Q_EXCESSNORM_TRESH = 8000.0;
    public static final double Q_EXCESSNORM_MAX = 17500.0;

    {
        // The instance initializer runs before the constructor body: active cooling defaults to on
        // and the construction weight to LICHT.
        activeCoolingUsed = true;
        constructionType = ConstructionWeight.LICHT;
    }

    public EnergySectorEPW() {
        constructionResults = new EnergySectorResultsEPW(this);
    }

    public boolean isActiveCoolingUsed() {
        return activeCoolingUsed;
    }

    public void setActiveCoolingUsed(boolean activeCoolingUsed) {
        this.activeCoolingUsed = activeCoolingUsed;
    }

    public ConstructionWeight getConstructionType() {
        return constructionType;
    }

    /**
     * Instance accessors for the two class constants, returning 17500.0 here and 8000.0 from
     * get_Q_excessnorm_tresh.
     */
    public double get_Q_excessnorm_max() {
        return Q_EXCESSNORM_MAX;
    }

    public double get_Q_excessnorm_tresh() {
        return Q_EXCESSNORM_TRESH;
    }

    public void setConstructionType(ConstructionWeight constructionType) {
        this.constructionType = constructionType;
    }

    public void addFacade(Facade facade) {
        if (!facades.contains(facade)) {
            facades.add(facade);
            facade.setParentEnergySector(this);
        }
    }

    /**
     * Unlinks in the order sector, boundary, list; clearing the boundary lets the old boundary
     * drop this facade through removeParentFacade.
     */
    public void removeFacade(Facade facade) {
        facade.setParentEnergySector(null);
        facade.setBoundary(null);
        facades.remove(facade);
    }

    public void setParentVentilationZone(
            VentilationZoneEPW parentVentilationZone) {
        this.parentVentilationZone = parentVentilationZone;
    }

    public EnergySectorResultsEPW getResultsEPW() {
        return (EnergySectorResultsEPW) constructionResults;
    }

    public VentilationZoneEPW getParentVentilationZoneEPW() {
        return (VentilationZoneEPW) this.parentVentilationZone;
    }

    /**
     * Needs a parent zone; with none set this throws a NullPointerException.
     */
    public EPWVolume getParentEPWVolume() {
        return getParentVentilationZoneEPW().getParentEPWVolume();
    }

}
