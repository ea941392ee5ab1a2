/*
 * Holds two adjustable fractions, one for heating and one for cooling, behind plain getters and
 * setters; a fresh instance reports 0.3 for heating and 0.0 for cooling until a setter replaces
 * them.
 */
package com.talmerex.epb.adt.results;

public class VentilationSupplyResultsEPU {

    private double conventionalTimeFractionHeating = 0.3;
    private double conventionalTimeFractionCooling = 0.0;

    public VentilationSupplyResultsEPU() {

    }

    public double getConventionalTimeFractionHeating() {
        return conventionalTimeFractionHeating;
    }

    public void setConventionalTimeFractionHeating(double conventionalTimeFractionHeating) {
        this.conventionalTimeFractionHeating = conventionalTimeFractionHeating;
    }

    public double getConventionalTimeFractionCooling() {
        return conventionalTimeFractionCooling;
    }

    public void setConventionalTimeFractionCooling(double conventionalTimeFractionCooling) {
        this.conventionalTimeFractionCooling = conventionalTimeFractionCooling;
    }
}
