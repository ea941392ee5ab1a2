/*
 * Holds two fixed double constants, DEMAND and FINE_PER_UNIT, and no instance state or methods.
 */
package com.talmerex.epb.options;

public class NEDPerSurfaceHeating {
    public static final double DEMAND = 70;
    public static final double FINE_PER_UNIT = 0.86;
}
