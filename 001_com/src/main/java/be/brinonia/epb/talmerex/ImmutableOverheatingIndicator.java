/*
 * Holds one overheating indicator pair, an energy sector name and its value. Both are set once in
 * the constructor and read back through the OverheatingIndicator getters, with no setters.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.OverheatingIndicator;

public class ImmutableOverheatingIndicator implements OverheatingIndicator {
    private String energySector;
    private Number overheatingIndicator;

    public ImmutableOverheatingIndicator(String energySector, Number overheatingIndicator) {

        this.energySector = energySector;
        this.overheatingIndicator = overheatingIndicator;
    }

    @Override
    public String getEnergySector() {
        return energySector;
    }

    @Override
    public Number getValue() {
        return overheatingIndicator;
    }
}
