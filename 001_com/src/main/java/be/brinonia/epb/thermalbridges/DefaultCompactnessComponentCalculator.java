/*
 * Computes the compactness term as deltaU times the sum, over the energy sector's facades, of
 * reduction factor times covering surface; energySector and deltaK must be set first.
 */
package be.brinonia.epb.thermalbridges;

import java.util.List;

public class DefaultCompactnessComponentCalculator extends CompactnessComponentCalculator {

    private EnergySector energySector;
    private Integer deltaK;
    private double deltaU;

    public void setDeltaK(Integer deltaK) {
        this.deltaK = deltaK;
    }

    public Integer getDeltaK() {
        return deltaK;
    }

    public double calculate() {
        deltaU = calculateDeltaU(deltaK);
        Double facadeResult = 0.0;
        List<Facade> facadeList = energySector.getFacadeList();
        for (Facade facade : facadeList) {
            facadeResult = facadeResult + facade.getReductionFactor() * facade.getCoveringSurface();
        }
        return deltaU * facadeResult;
    }

    /**
     * Piecewise in compactness c and continuous at the joins. With deltaK 10 and c 2.5, deltaU is
     * 10 * 4.5 / 300 = 0.15; facades (0.8, 50) and (1.0, 20) sum to 60, so calculate gives 9.0.
     */
    private double calculateDeltaU(Integer deltaK) {
        double c = energySector.getCompactness();
        if (c <= 1) {
            return deltaK / 100.0;
        } else if (c < 4) {
            return deltaK * (c + 2.0) / 300.0;
        } else {
            return deltaK / 50.0;
        }
    }

    public EnergySector getEnergySector() {
        return energySector;
    }

    public void setEnergySector(EnergySector energySector) {
        this.energySector = energySector;
    }
}
