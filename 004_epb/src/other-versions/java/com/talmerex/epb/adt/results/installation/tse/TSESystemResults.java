/*
 * Stores monthly and annual results for a TSE system as plain fields: 12-slot month arrays plus
 * annual scalars. No method computes or cross-checks a value, so an annual figure such as qAsA is
 * not summed from qAsM, and each must be set on its own.
 */
package com.talmerex.epb.adt.results.installation.tse;

public class TSESystemResults {

    /**
     * Monthly arrays are indexed 0 to 11, and other indexes throw ArrayIndexOutOfBoundsException.
     */
    protected double[] fAsHeatM = new double[12];
    protected double qAsA;
    protected double[] qAsM = new double[12];
    protected double qDemandAsWaterA;
    protected double[] qDemandAsWaterM = new double[12];
    protected double[] etaAsShPlusWhM = new double[12];
    protected double[] seciQHeatGrossM = new double[12];
    protected double[] qDemandAsShPlusWhM = new double[12];

    public double get_eta_as_sh_plus_wh_m(int m) {
        return etaAsShPlusWhM[m];
    }

    public void set_eta_as_sh_plus_wh_m(int m, double value) {
        etaAsShPlusWhM[m] = value;
    }

    public double get_f_as_heat_m(int m_index) {
        return fAsHeatM[m_index];
    }
    
    /**
     * Returns the internal array itself, so writes a caller makes into it show up in
     * get_f_as_heat_m.
     */
    public double[] get_f_as_heat(){
        return fAsHeatM;
    }

    public void set_f_as_heat_m(int m, double value) {
        fAsHeatM[m] = value;
    }
    
    /**
     * Keeps the given array itself, not a copy. Later set_f_as_heat_m calls write into the
     * caller's array, and that array's length decides which month indexes are valid.
     */
    public void set_f_as_heat(double[] values){
        this.fAsHeatM = values;    
    }

    public double get_Q_as_a() {
        return qAsA;
    }

    public void set_Q_as_a(double q_as_a) {
        this.qAsA = q_as_a;
    }

    public double get_Q_as_m(int m) {
        return qAsM[m];
    }

    public void set_Q_as_m(int m, double value) {
        qAsM[m] = value;
    }

    public double get_Q_demand_as_water_a() {
        return qDemandAsWaterA;
    }

    public void set_Q_demand_as_water_a(double value) {
        qDemandAsWaterA = value;
    }

    public double get_Q_demand_as_water_m(int m) {
        return qDemandAsWaterM[m];
    }

    public void set_Q_demand_as_water_m(int m, double value) {
        qDemandAsWaterM[m] = value;
    }
    
    public double get_SIGMA_seci_Q_heat_gross_seci_m(int m) {
        return seciQHeatGrossM[m];
    }

    public void set_SIGMA_seci_Q_heat_gross_seci_m(int m, double value) {
        seciQHeatGrossM[m] = value;
    }

    public double get_Q_demand_as_sh_plus_wh_m(int m) {
        return qDemandAsShPlusWhM[m];
    }

    public void set_Q_demand_as_sh_plus_wh_m(int m, double value) {
        qDemandAsShPlusWhM[m] = value;
    }

}
