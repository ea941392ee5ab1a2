package com.talmerex.epb.adt.results.installation.tse;

/**
 * System-level results with monthly arrays indexed 0 to 11. Annual values are stored on their own
 * and are never summed from the monthly arrays here.
 */
public class TSESystemResults {
    protected double[] f_as_heat_m = new double[12]; // Proportion of the overall heat demand which is provided by all ventatriz solar collectors from a ventilation unit with heat recovery and utilises solar energy for the ventilation air
    /**
     * Not derived from Q_as_m. Setting monthly values leaves this annual figure unchanged.
     */
    protected double Q_as_a; // Quantity of solar heat available for ventatriz solar collectors from ventilation units with heat recovery, which used solar heat for air heating
    protected double[] Q_as_m = new double[12]; // Quantity of solar heat available for ventatriz solar collectors from ventilation units with heat recovery, which used solar heat for air heating at an operating factor of 1
    /**
     * Not derived from Q_demand_as_water_m. Set it separately.
     */
    protected double Q_demand_as_water_a; // Annual heat demand for the hot water supply of the building
    protected double[] Q_demand_as_water_m = new double[12]; // Monthly heat demand for the hot water supply of the building
    protected double[] eta_as_sh_plus_wh_m = new double[12]; // Heat generation efficiency, Combined space heating and hot water systems
    protected double[] SIGMA_seci_Q_heat_gross_seci_m = new double[12];
    protected double[] Q_demand_as_sh_plus_wh_m = new double[12];

    public double get_eta_as_sh_plus_wh_m(int month) {
        return eta_as_sh_plus_wh_m[month];
    }

    public void set_eta_as_sh_plus_wh_m(int month, double val) {
        eta_as_sh_plus_wh_m[month] = val;
    }

    public double get_f_as_heat_m(int month) {
        return f_as_heat_m[month];
    }

    /**
     * Returns the backing array itself, so the caller's writes change the stored shares.
     */
    public double[] get_f_as_heat(){
        return f_as_heat_m;
    }

    public void set_f_as_heat_m(int month, double val) {
        f_as_heat_m[month] = val;
    }

    /**
     * Keeps the caller's array reference without copying it or checking its length. A shorter
     * array makes later monthly access throw ArrayIndexOutOfBoundsException, and null makes it
     * throw NullPointerException.
     */
    public void set_f_as_heat(double[] vals) {
        f_as_heat_m = vals;
    }

    public double get_Q_as_a() {
        return Q_as_a;
    }

    public void set_Q_as_a(double q_as_a) {
        Q_as_a = q_as_a;
    }

    public double get_Q_as_m(int month) {
        return Q_as_m[month];
    }

    public void set_Q_as_m(int month, double val) {
        Q_as_m[month] = val;
    }

    public double get_Q_demand_as_water_a() {
        return Q_demand_as_water_a;
    }

    public void set_Q_demand_as_water_a(double val) {
        Q_demand_as_water_a = val;
    }

    public double get_Q_demand_as_water_m(int month) {
        return Q_demand_as_water_m[month];
    }

    public void set_Q_demand_as_water_m(int month, double val) {
        Q_demand_as_water_m[month] = val;
    }

    public double get_SIGMA_seci_Q_heat_gross_seci_m(int month) {
        return SIGMA_seci_Q_heat_gross_seci_m[month];
    }

    public void set_SIGMA_seci_Q_heat_gross_seci_m(int month, double val) {
        SIGMA_seci_Q_heat_gross_seci_m[month] = val;
    }
    public double get_Q_demand_as_sh_plus_wh_m(int month) {
        return Q_demand_as_sh_plus_wh_m[month];
    }

    public void set_Q_demand_as_sh_plus_wh_m(int month, double val) {
        Q_demand_as_sh_plus_wh_m[month] = val;
    }
}
