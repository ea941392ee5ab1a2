/*
 * Base holder for per-zone ventilation results, which subclasses inherit whole. Each volume value
 * has a companion running sum: its setter stores the value and zeroes the sum, and its add method
 * accumulates into the sum without touching the value. A caller must therefore call the setter
 * before a round of additions, or the additions are lost. The two preheat ratios are plain fields
 * with no sum.
 */
package com.talmerex.epb.adt.results;

/**
 * Declared abstract with no abstract methods, so instances come only from subclasses, which
 * inherit every field and accessor unchanged.
 */
public abstract class VentilationZoneResults {

    // GENERAL
    private double heatPreheatRatioZone;
    private double coolPreheatRatioZone;

    // VENTILATED ZONE ------------------------------------------------------
    private double controlledHeatVolume;    // Controlled volume flow, heating
    /**
     * Sum fields start at 0.0 and change only through their add method or a reset by the matching
     * setter; e.g. set_V_controled_heat(4) followed by adding 1.5 and 2.5 leaves the value at 4
     * and the sum at 4.0.
     */
    private double controlledHeatVolumeSum;
    private double controlledCoolVolume;    // Controlled volume flow, cooling
    private double controlledCoolVolumeSum;
    private double infiltrationVolume;      // Infiltration volume
    private double infiltrationVolumeSum;
    private double inVolume;                // Inlet air volume
    private double inVolumeSum;
    private double outVolume;               // Outlet air volume
    private double outVolumeSum;

    public double get_r_preh_cool_zonez() {
        return coolPreheatRatioZone;
    }

    public void set_r_preh_cool_zonez(double coolPreheatRatioZone) {
        this.coolPreheatRatioZone = coolPreheatRatioZone;
    }

    public double get_r_preh_heat_zonez() {
        return heatPreheatRatioZone;
    }

    public void set_r_preh_heat_zonez(double heatPreheatRatioZone) {
        this.heatPreheatRatioZone = heatPreheatRatioZone;
    }

    public double get_V_controled_cool() {
        return controlledCoolVolume;
    }

    public void set_V_controled_cool(double controlledCoolVolume) {
        this.controlledCoolVolume = controlledCoolVolume;
        // Zeroing here means a later set_V_controled_cool discards everything added so far, so
        // read get_V_controled_cool_sum first if that total is still needed.
        this.controlledCoolVolumeSum = 0;
    }

    public double get_V_controled_cool_sum() {
        return controlledCoolVolumeSum;
    }

    /**
     * Changes the sum only; get_V_controled_cool keeps returning the value last passed to the
     * setter.
     */
    public void add_V_controled_cool_sum(double controlledCoolVolume) {
        this.controlledCoolVolumeSum += controlledCoolVolume;
    }

    public double get_V_controled_heat() {
        return controlledHeatVolume;
    }

    public void set_V_controled_heat(double controlledHeatVolume) {
        this.controlledHeatVolume = controlledHeatVolume;
        this.controlledHeatVolumeSum = 0;
    }

    public double get_V_controled_heat_sum() {
        return controlledHeatVolumeSum;
    }

    public void add_V_controled_heat_sum(double controlledHeatVolume) {
        this.controlledHeatVolumeSum += controlledHeatVolume;
    }

    public double get_V_in() {
        return inVolume;
    }

    public void set_V_in(double inVolume) {
        this.inVolume = inVolume;
        this.inVolumeSum = 0;
    }

    public double get_V_in_sum() {
        return inVolumeSum;
    }

    public void add_V_in_sum(double inVolume) {
        this.inVolumeSum += inVolume;
    }

    public double get_V_infilt() {
        return infiltrationVolume;
    }

    public void set_V_infilt(double infiltrationVolume) {
        this.infiltrationVolume = infiltrationVolume;
        this.infiltrationVolumeSum = 0;
    }

    public double get_V_infilt_sum() {
        return infiltrationVolumeSum;
    }

    public void add_V_infilt_sum(double infiltrationVolume) {
        this.infiltrationVolumeSum += infiltrationVolume;
    }

    public double get_V_out() {
        return outVolume;
    }

    public void set_V_out(double outVolume) {
        this.outVolume = outVolume;
        this.outVolumeSum = 0;
    }

    public double get_V_out_sum() {
        return outVolumeSum;
    }

    public void add_V_out_sum(double outVolume) {
        this.outVolumeSum += outVolume;
    }
}
