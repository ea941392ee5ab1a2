/*
 * Extends the zone ventilation results with fan figures: two scalar fan values and four 12-slot
 * monthly arrays for ventilation and heating fan energy. Each scalar or monthly value has a
 * running sum; setting the value zeroes its sum (for arrays, only that month's slot) and the add
 * method accumulates. Values are therefore set before their sums are built. Month indexes run 0 to
 * 11, and any other index throws ArrayIndexOutOfBoundsException.
 */
package com.talmerex.epb.adt.results;

public class VentilationZoneResultsEPW extends VentilationZoneResults {

    // VENTILATION FANS DATA ----------------------------------------------
    private double fansVentPower;              // Ventilation fan power of the zone
    /**
     * Sum paired with fansVentPower rather than with a field of matching prefix: set_PHI_fans_vent
     * writes fansVentPower and clears this sum.
     */
    private double phiFansVentSum;
    private double phiFansHeat;
    private double phiFansHeatSum;
    private double[] wAuxFansVentMSum = new double[12];    // Monthly ventilation fan energy sum
    private double[] wAuxFansHeatMSum = new double[12];    // Monthly heating fan energy sum
    private double[] wAuxFansVentM = new double[12];       // Monthly ventilation fan energy
    private double[] wAuxFansHeatM = new double[12];       // Monthly heating fan energy

    public VentilationZoneResultsEPW() {
    }

    public void add_PHI_fans_vent_sum(double phiFansVent) {
        this.phiFansVentSum += phiFansVent;
    }
    public void add_PHI_fans_heat_sum(double phiFansHeat) {
        this.phiFansHeatSum += phiFansHeat;
    }
    public void add_W_aux_fans_heat_m_sum(int month, double WauxFanMonth) {
        this.wAuxFansHeatMSum[month] += WauxFanMonth;
    }
    public void add_W_aux_fans_vent_m_sum(int month, double WauxFanMonth) {
        this.wAuxFansVentMSum[month] += WauxFanMonth;
    }

    public double get_PHI_fans_heat_sum() {
        return phiFansHeatSum;
    }
    public double get_PHI_fans_vent_sum() {
        return phiFansVentSum;
    }

    public double get_PHI_fans_heat() {
        return phiFansHeat;
    }

    public void set_PHI_fans_heat(double phiFansHeat) {
        this.phiFansHeat = phiFansHeat;
        this.phiFansHeatSum = 0;
    }

    public double get_PHI_fans_vent() {
        return fansVentPower;
    }

    public double get_W_aux_fans_vent_m(int month) {
        return wAuxFansVentM[month];
    }

    public double get_W_aux_fans_vent_m_sum(int month) {
        return wAuxFansVentMSum[month];
    }

    /**
     * Returns the stored monthly value; the accumulated figure for the same month comes from
     * get_W_aux_fans_heat_m_sum.
     */
    public double get_W_aux_fans_heat_m(int month) {
        return wAuxFansHeatM[month];
    }

    public double get_W_aux_fans_heat_m_sum(int month) {
        return wAuxFansHeatMSum[month];
    }

    public void set_PHI_fans_vent(double fansVentPower) {
        this.fansVentPower = fansVentPower;
        this.phiFansVentSum = 0;
    }

    /**
     * Clears only the given month's sum; e.g. set_W_aux_fans_vent_m(2, 10) resets slot 2 while
     * slots 0, 1 and 3 to 11 keep their totals.
     */
    public void set_W_aux_fans_vent_m(int month, double WauxFanMonth) {
        this.wAuxFansVentM[month] = WauxFanMonth;
        this.wAuxFansVentMSum[month] = 0;
    }

    public void set_W_aux_fans_heat_m(int month, double WauxFanMonth) {
        this.wAuxFansHeatM[month] = WauxFanMonth;
        this.wAuxFansHeatMSum[month] = 0;
    }
}
