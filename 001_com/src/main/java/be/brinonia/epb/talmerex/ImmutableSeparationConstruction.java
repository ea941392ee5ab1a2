/*
 * Holds the reported figures of one separation construction: its name, its existing and glazing
 * flags, and its U, maximum U, R and minimum R values. All of them are set once in the constructor
 * and are only read back through the getters.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.SeparationConstruction;

public class ImmutableSeparationConstruction implements SeparationConstruction {
    private Number uValue;
    private Number uMaxValue;
    private Number rValue;
    private Number rMinValue;
    private String name;
    private boolean glazing;
    private boolean existing;

    /**
     * Arguments are stored as given, with no null or range check, so a null Number reaches callers
     * of the matching getter unchanged. The two flags are not adjacent: existing comes second and
     * glazing comes last.
     */
    public ImmutableSeparationConstruction(
            String name,
            boolean existing,
            Number uValue,
            Number uMaxValue,
            Number rValue,
            Number rMinValue,
            boolean glazing) {
        this.name = name;
        this.existing = existing;
        this.uValue = uValue;
        this.uMaxValue = uMaxValue;
        this.rValue = rValue;
        this.rMinValue = rMinValue;
        this.glazing = glazing;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Number getRMinValue() {
        return rMinValue;
    }

    @Override
    public Number getRValue() {
        return rValue;
    }

    @Override
    public Number getUMaxValue() {
        return uMaxValue;
    }

    @Override
    public Number getUValue() {
        return uValue;
    }

    @Override
    public boolean isGlazing() {
        return glazing;
    }

    @Override
    public boolean isExisting() {
        return existing;
    }
}
