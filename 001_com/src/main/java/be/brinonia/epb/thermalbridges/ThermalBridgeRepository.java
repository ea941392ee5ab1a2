/*
 * Picks out the linear and the point thermal bridges from one shared list for a given energy
 * sector. When the sector has a form, a bridge counts only if one of its boundaries is a selected
 * energy sector equal to the given one. When the form is null, every bridge of the requested kind
 * is returned. The list must be set through the setter before either query runs.
 */
package be.brinonia.epb.thermalbridges;

import java.util.ArrayList;
import java.util.List;

public class ThermalBridgeRepository {

    /**
     * Held by reference: the getter returns this same list and the setter replaces it, so outside
     * changes show up in later queries.
     */
    private List<ThermalBridge> thermalBridges;

    public List<LinearThermalBridge> getLinearThermalBridges(EnergySector energySector) {
        List<LinearThermalBridge> ltbList = new ArrayList<>();
        for (ThermalBridge tb : thermalBridges) {
            // Example: with a form set, a linear bridge with boundaries [sector A selected, wall]
            // gives a match for sector A only. Without a form, the same bridge is returned for any
            // sector.
            if (energySector.getEnergySectorForm() != null) {
                // Linear
                if (tb instanceof LinearThermalBridge) {
                    for (ThermalBridgeBoundary thermalBridgeBoundary : tb.getBoundaries()) {
                        if (thermalBridgeBoundary instanceof EnergySector) {
                            EnergySector energySectorBoundary = (EnergySector) thermalBridgeBoundary;
                            // The selected flag is read from the boundary stored on the bridge,
                            // not from the argument. A bridge is added once for each boundary that
                            // passes, so several passing boundaries add it several times.
                            if (energySectorBoundary.equals(energySector) && energySectorBoundary.isSelected()) {
                                ltbList.add((LinearThermalBridge) tb);
                            }
                        }
                    }
                }
            } else {
                // Linear
                if (tb instanceof LinearThermalBridge) {
                    ltbList.add((LinearThermalBridge) tb);
                }
            }
        }
        return ltbList;
    }

    /**
     * Same filtering as the linear query, applied to point bridges.
     */
    public List<PointThermalBridge> getPointThermalBridges(EnergySector energySector) {
        List<PointThermalBridge> ptbList = new ArrayList<>();
        for (ThermalBridge tb : thermalBridges) {
            if (energySector.getEnergySectorForm() != null) {
                // Point
                if (tb instanceof PointThermalBridge) {
                    for (ThermalBridgeBoundary thermalBridgeBoundary : tb.getBoundaries()) {
                        if (thermalBridgeBoundary instanceof EnergySector) {
                            EnergySector energySectorBounday = (EnergySector) thermalBridgeBoundary;
                            if (energySectorBounday.equals(energySector) && energySectorBounday.isSelected()) {
                                ptbList.add((PointThermalBridge) tb);
                            }
                        }
                    }
                }
            } else {
                // Point
                if (tb instanceof PointThermalBridge) {
                    ptbList.add((PointThermalBridge) tb);
                }
            }
        }
        return ptbList;
    }

    public List<ThermalBridge> getThermalBridges() {
        return thermalBridges;
    }

    public void setThermalBridges(List<ThermalBridge> thermalBridges) {
        this.thermalBridges = thermalBridges;
    }
}
