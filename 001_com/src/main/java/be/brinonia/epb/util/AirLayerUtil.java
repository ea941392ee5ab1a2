package be.brinonia.epb.util;

/**
 * Class containing utility methods for non-ventilated and moderately ventilated air cavities.
 */
public class AirLayerUtil {
    
    /**
     * The direction in which heat is flowing. 
     */
    public enum HeatFlow {
        UPWARD,
        HORIZONTAL,
        DOWNWARD
    }
    
    /**
     * Gets the thermal resistance for a moderately ventilated air layer with given width and heat flow.
     * The value is half of the R-value for a non ventilated air layer.
     * @see #getRValueForNonVentilatedLayer(HeatFlow, double)
     * @param heatFlow the direction of the heat flow.
     * @param width the width of the air layer in meters.
     * @return the thermal resistance.
     */
    public static Double getRValueForModeratelyVentilatedLayer(HeatFlow heatFlow, double width) {
        // Boxed from a primitive, so never null. Example: horizontal flow at 0.012 m gives 0.15 /
        // 2 = 0.075.
        return getRValueForNonVentilatedLayer(heatFlow, width)/2;
    }
    
    /**
     * Gets the thermal resistance for a non-ventilated air layer with given width and heat flow.
     * @param width the width of the air layer in meters.
     * @param heatFlow the direction of the heat flow.
     * @return the thermal resistance.
     */
    public static double getRValueForNonVentilatedLayer(HeatFlow heatFlow, double width) {
        // A null heatFlow throws NullPointerException from the switch, not the
        // IllegalArgumentException below.
        switch (heatFlow) {
            case UPWARD:
                return getRValueForUpwardHeatFlow(width);
            case HORIZONTAL:
                return getRValueForHorizontalHeatFlow(width);
            case DOWNWARD:
                return getRValueForDownwardHeatFlow(width);
            default:
                throw new IllegalArgumentException("Invalid heat flow " + heatFlow);
        }
    }

    /**
     * Width is in meters and each bound is an exclusive upper limit, so exactly 0.005 m already
     * gives 0.11. Zero or negative widths give 0, and widths of 0.025 m and up stay at 0.18.
     */
    private static double getRValueForHorizontalHeatFlow(double width) {
        if (width < 5d/1000) {
            return 0;
        }
        if (width < 7d/1000) {
            return 0.11;
        }
        if (width < 10d/1000) {
            return 0.13;
        }
        if (width < 15d/1000) {
            return 0.15;
        }
        if (width < 25d/1000) {
            return 0.17;
        }
        return 0.18;
    }

    /**
     * Upward flow stops rising at 0.16 from 0.015 m onward.
     */
    private static double getRValueForUpwardHeatFlow(double width) {
        if (width < 5d/1000) {
            return 0;
        }
        if (width < 7d/1000) {
            return 0.11;
        }
        if (width < 10d/1000) {
            return 0.13;
        }
        if (width < 15d/1000) {
            return 0.15;
        }
        return 0.16;
    }

    /**
     * Downward flow keeps rising up to 0.23 from 0.3 m. Example: 0.04 m falls below 0.05 and gives
     * 0.19.
     */
    private static double getRValueForDownwardHeatFlow(double width) {
        if (width < 5d/1000) {
            return 0;
        }
        if (width < 7d/1000) {
            return 0.11;
        }
        if (width < 10d/1000) {
            return 0.13;
        }
        if (width < 15d/1000) {
            return 0.15;
        }
        if (width < 25d/1000) {
            return 0.17;
        }
        if (width < 50d/1000) {
            return 0.19;
        }
        if (width < 100d/1000) {
            return 0.21;
        }
        if (width < 300d/1000) {
            return 0.22;
        }
        return 0.23;
    }

}
