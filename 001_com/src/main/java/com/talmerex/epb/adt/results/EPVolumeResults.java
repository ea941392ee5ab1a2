/*
 * Stores a volume's emission and cost figures, split by heating, cooling, auxiliary, PV and WKK,
 * with a total for each. It also holds annual primary energy use, both absolute and per square
 * metre, and the reference area. Every member is a plain getter or setter with no derivation.
 * Totals and the per-area value are stored exactly as given, so whoever fills this object must
 * compute and set them consistently with the parts.
 */
package com.talmerex.epb.adt.results;

/*
* class to collect and set results of an EP volume
* */
public class EPVolumeResults extends VolumeResults
{
    /**
     * Each category field starts at 0.0 and keeps that value if its setter is never called.
     */
    private double emission_heat;
    private double emission_cool;
    private double emission_aux;
    private double emission_pv;
    private double emission_wkk;
    private double emission_tot;

    private double cost_heat;
    private double cost_cool;
    private double cost_aux;
    private double cost_pv;
    private double cost_wkk;
    private double cost_tot;

    private double E_ann_prim_en_cons; // Gesamter Primaerenergiebedarf inkl. aller Sectoren

    private double A_ref; //netto grundflaeche // A_net
    private double E_ann_prim_en_cons_m2; // spezifischer Primaerenergiebedarf inkl. aller Sectoren

    public double get_emission_heat() {
        return emission_heat;
    }

    public void set_emission_heat(double emission_heat) {
        this.emission_heat = emission_heat;
    }

    public double get_emission_cool() {
        return emission_cool;
    }

    public void set_emission_cool(double emission_cool) {
        this.emission_cool = emission_cool;
    }

    public double get_emission_aux() {
        return emission_aux;
    }

    public void set_emission_aux(double emission_aux) {
        this.emission_aux = emission_aux;
    }

    public double get_emission_pv() {
        return emission_pv;
    }

    public void set_emission_pv(double emission_pv) {
        this.emission_pv = emission_pv;
    }

    public double get_emission_wkk() {
        return emission_wkk;
    }

    public void set_emission_wkk(double emission_wkk) {
        this.emission_wkk = emission_wkk;
    }

    public double get_emission_tot() {
        return emission_tot;
    }

    /**
     * Not computed from the five category emissions; this setter must be called with the total.
     */
    public void set_emission_tot(double emission_tot) {
        this.emission_tot = emission_tot;
    }

    public double get_cost_heat() {
        return cost_heat;
    }

    public void set_cost_heat(double cost_heat) {
        this.cost_heat = cost_heat;
    }

    public double get_cost_cool() {
        return cost_cool;
    }

    public void set_cost_cool(double cost_cool) {
        this.cost_cool = cost_cool;
    }

    public double get_cost_aux() {
        return cost_aux;
    }

    public void set_cost_aux(double cost_aux) {
        this.cost_aux = cost_aux;
    }

    public double get_cost_pv() {
        return cost_pv;
    }

    public void set_cost_pv(double cost_pv) {
        this.cost_pv = cost_pv;
    }

    public double get_cost_wkk() {
        return cost_wkk;
    }

    public void set_cost_wkk(double cost_wkk) {
        this.cost_wkk = cost_wkk;
    }

    public double get_cost_tot() {
        return cost_tot;
    }

    /**
     * Likewise stored as given; nothing here adds cost_heat through cost_wkk into it.
     */
    public void set_cost_tot(double cost_tot) {
        this.cost_tot = cost_tot;
    }

    public double get_E_ann_prim_en_cons_m2() {
        return E_ann_prim_en_cons_m2;
    }

    /**
     * Not derived from E_ann_prim_en_cons and A_ref here; it must be set alongside them to stay
     * consistent.
     */
    public void set_E_ann_prim_en_cons_m2(double E_ann_prim_en_cons_m2) {
        this.E_ann_prim_en_cons_m2 = E_ann_prim_en_cons_m2;
    }

    public double get_E_ann_prim_en_cons() {
        return E_ann_prim_en_cons;
    }

    public void set_E_ann_prim_en_cons(double E_ann_prim_en_cons) {
        this.E_ann_prim_en_cons = E_ann_prim_en_cons;
    }

    public double get_A_ref() {
        return A_ref;
    }

    /**
     * Stores the reference area only; changing it does not update E_ann_prim_en_cons_m2.
     */
    public void set_A_ref(double a_ref) { this.A_ref = a_ref; }

}
