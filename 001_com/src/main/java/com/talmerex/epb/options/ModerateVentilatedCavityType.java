/*
 * Defines three moderately ventilated air-cavity options, one per heat-flow direction, each
 * identified by a serialization id and an element name. getOption turns a stored id back into the
 * shared constant. getRByWidth turns a cavity width into an R value: it checks the width, then
 * passes it with the constant's heat-flow direction to AirLayerUtil.
 */
package com.talmerex.epb.options;

import be.brinonia.epb.util.AirLayerUtil;

public class ModerateVentilatedCavityType extends CavityType {
    public static final ModerateVentilatedCavityType HORIZONTAL = new ModerateVentilatedCavityType(24, "moderately_ventlated_horizontal");
    public static final ModerateVentilatedCavityType VERTICAL_UP = new ModerateVentilatedCavityType(25, "moderately_ventlated_vertical_up");
    public static final ModerateVentilatedCavityType VERTICAL_DOWN = new ModerateVentilatedCavityType(26, "moderately_ventlated_vertical_down");

    public static final ModerateVentilatedCavityType[] validChoises = {HORIZONTAL, VERTICAL_UP, VERTICAL_DOWN};

    private ModerateVentilatedCavityType(int serializationID, double R, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.R = R;
    }

    /**
     * Leaves R unset here; for these options R is computed from the width in getRByWidth rather
     * than stored.
     */
    private ModerateVentilatedCavityType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * A null width gives null. Widths outside (0, 0.300] throw, and the messages treat 0.300 as
     * 300mm, so width is in metres. The constant is matched by its id, e.g. VERTICAL_UP with 0.05
     * calls getRValueForModeratelyVentilatedLayer(UPWARD, 0.05).
     */
    @Override
    public Double getRByWidth(Number width) {
        if (width == null) return null;
        double simpleWidth = width.doubleValue();
        if (simpleWidth <= 0) throw new IllegalArgumentException("Width <= 0mm :" + width);
        if (simpleWidth > 0.300) throw new IllegalArgumentException("Width > 300mm :" + width);
        if (serializationID == HORIZONTAL.serializationID) return AirLayerUtil.getRValueForModeratelyVentilatedLayer(AirLayerUtil.HeatFlow.HORIZONTAL, simpleWidth);
        if (serializationID == VERTICAL_UP.serializationID) return AirLayerUtil.getRValueForModeratelyVentilatedLayer(AirLayerUtil.HeatFlow.UPWARD, simpleWidth);
        if (serializationID == VERTICAL_DOWN.serializationID) return AirLayerUtil.getRValueForModeratelyVentilatedLayer(AirLayerUtil.HeatFlow.DOWNWARD, simpleWidth);


        return null;

    }



    /**
     * Returns the constant whose id matches, e.g. 25 gives VERTICAL_UP, or null for any other id.
     */
    public static ModerateVentilatedCavityType getOption(int serializationID ) {
        if (serializationID == HORIZONTAL.serializationID) return HORIZONTAL;
        if (serializationID == VERTICAL_UP.serializationID) return VERTICAL_UP;
        if (serializationID == VERTICAL_DOWN.serializationID) return VERTICAL_DOWN;

        return null;

    }


}
