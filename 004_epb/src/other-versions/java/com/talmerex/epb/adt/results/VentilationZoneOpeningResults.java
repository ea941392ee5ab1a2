/*
 * Holds six per-opening results as plain doubles, each with one getter and one setter that
 * overwrites it. All start at 0.0, and nothing here keeps running sums, resets values or derives
 * one value from another.
 */
package com.talmerex.epb.adt.results;

public class VentilationZoneOpeningResults {

    /**
     * Backs the get_V_controled_heat_p and set_V_controled_heat_p pair; no accessor uses the
     * outVolumeP name itself.
     */
    private double outVolumeP;
    private double controlledCoolVolumeP;
    private double infiltrationVolumeP;
    private double heatHourlyEnergyP;
    private double coolHourlyEnergyP;
    private double ratioP;

    public VentilationZoneOpeningResults() {
    }

    public double get_e_cool_hr_p() {
        return coolHourlyEnergyP;
    }

    public void set_e_cool_hr_p(double coolHourlyEnergyP) {
        this.coolHourlyEnergyP = coolHourlyEnergyP;
    }

    public double get_e_heat_hr_p() {
        return heatHourlyEnergyP;
    }

    public void set_e_heat_hr_p(double heatHourlyEnergyP) {
        this.heatHourlyEnergyP = heatHourlyEnergyP;
    }

    public double get_V_controled_cool_p() {
        return controlledCoolVolumeP;
    }

    public void set_V_controled_cool_p(double controlledCoolVolumeP) {
        this.controlledCoolVolumeP = controlledCoolVolumeP;
    }

    public double get_V_controled_heat_p() {
        return outVolumeP;
    }

    /**
     * Stores into outVolumeP, so get_V_controled_heat_p returns exactly the value passed here.
     */
    public void set_V_controled_heat_p(double controlledHeatVolumeP) {
        this.outVolumeP = controlledHeatVolumeP;
    }

    public double get_V_infilt_p() {
        return infiltrationVolumeP;
    }

    public void set_V_infilt_p(double infiltrationVolumeP) {
        this.infiltrationVolumeP = infiltrationVolumeP;
    }

    public double get_r_p() {
        return ratioP;
    }

    public void set_r_p(double ratioP) {
        this.ratioP = ratioP;
    }
}
