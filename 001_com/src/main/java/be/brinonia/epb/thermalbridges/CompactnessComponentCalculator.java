/*
 * Contract for the compactness term: an energy sector and a deltaK are set first, then calculate
 * returns the term.
 */
package be.brinonia.epb.thermalbridges;

public abstract class CompactnessComponentCalculator {

    public abstract double calculate();

    public abstract void setEnergySector(EnergySector energySector);

    public abstract EnergySector getEnergySector();

    public abstract void setDeltaK(Integer deltaK);

    public abstract Integer getDeltaK();
}
