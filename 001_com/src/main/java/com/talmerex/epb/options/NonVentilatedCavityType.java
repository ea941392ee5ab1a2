/*
 * Defines three non-ventilated air-cavity options, one per heat-flow direction, which also serve
 * as AirCavityType values. getRByWidth checks a width and hands it, with the option's heat-flow
 * direction, to AirLayerUtil's non-ventilated R calculation. getOption maps a stored id back to
 * the shared constant.
 */
package com.talmerex.epb.options;

import be.brinonia.epb.util.AirLayerUtil;

public class NonVentilatedCavityType extends CavityType implements AirCavityType {
    /**
     * Ids 24–26 repeat those of the moderately ventilated options, so an id alone does not say
     * which class to decode it with.
     */
    public static final NonVentilatedCavityType HORIZONTAL = new NonVentilatedCavityType(24, "not_ventlated_horizontal");
    public static final NonVentilatedCavityType VERTICAL_UP = new NonVentilatedCavityType(25, "not_ventlated_vertical_up");
    public static final NonVentilatedCavityType VERTICAL_DOWN = new NonVentilatedCavityType(26, "not_ventlated_vertical_down");

    public static final NonVentilatedCavityType[] validChoises = {HORIZONTAL, VERTICAL_UP, VERTICAL_DOWN};

    private NonVentilatedCavityType(int serializationID, double R, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.R = R;
    }

    /**
     * The constants use this form; their R comes from getRByWidth rather than a stored value.
     */
    private NonVentilatedCavityType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }


    /**
     * A null width gives null and widths outside (0, 0.300] throw; e.g. HORIZONTAL with 0.02 calls
     * getRValueForNonVentilatedLayer(HORIZONTAL, 0.02).
     */
    @Override
    public Double getRByWidth(Number width) {
        if (width == null) return null;
        double simpleWidth = width.doubleValue();
        if (simpleWidth <= 0) throw new IllegalArgumentException("Width <= 0mm :" + width);
        if (simpleWidth > 0.300) throw new IllegalArgumentException("Width > 300mm :" + width);
        if (serializationID == HORIZONTAL.serializationID) return AirLayerUtil.getRValueForNonVentilatedLayer(AirLayerUtil.HeatFlow.HORIZONTAL, simpleWidth);
        if (serializationID == VERTICAL_UP.serializationID) return AirLayerUtil.getRValueForNonVentilatedLayer(AirLayerUtil.HeatFlow.UPWARD, simpleWidth);
        if (serializationID == VERTICAL_DOWN.serializationID) return AirLayerUtil.getRValueForNonVentilatedLayer(AirLayerUtil.HeatFlow.DOWNWARD, simpleWidth);


        return null;

    }



    /**
     * Declared to return AirCavityType, so callers needing the concrete class must cast; unknown
     * ids give null.
     */
    public static AirCavityType getOption(int serializationID ) {
        if (serializationID == HORIZONTAL.serializationID) return HORIZONTAL;
        if (serializationID == VERTICAL_UP.serializationID) return VERTICAL_UP;
        if (serializationID == VERTICAL_DOWN.serializationID) return VERTICAL_DOWN;

        return null;

    }


}
