/*
 * Carries the ventilation figures of one space, all fixed at construction: its minimum, maximum
 * and design supply rates, its minimum and combined exhaust rates, and two flags. SpaceHelperImpl
 * builds one per space form, and callers read the values only through the Space getters.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Space;

public class ImmutableSpace implements Space {
    private String name;
    private Number minimumSupplyRate;
    private Number maximumSupplyRate;
    private Number supplyRate;
    private Number minimumExhaustRate;
    private Number combinedExhaustRate;
    /**
     * True when the space kind has a ventilation demand; SpaceHelperImpl derives it by negating
     * SpaceKindUtility.hasNoVentilationDemand.
     */
    private boolean hasVentilationDemand;
    private boolean connectedOnlyToExistentSpaces;

    /**
     * The three supply rates come before the two exhaust rates, and each Number is kept as passed,
     * null included. Because so many parameters share one type, swapping two of them still
     * compiles.
     */
    public ImmutableSpace(
            String name,
            Number minimumSupplyRate,
            Number maximumSupplyRate,
            Number supplyRate,
            Number minimumExhaustRate,
            Number combinedExhaustRate,
            boolean hasVentilationDemand,
            boolean connectedOnlyToExistentSpaces) {

        this.name = name;
        this.minimumSupplyRate = minimumSupplyRate;
        this.maximumSupplyRate = maximumSupplyRate;
        this.supplyRate = supplyRate;
        this.minimumExhaustRate = minimumExhaustRate;
        this.combinedExhaustRate = combinedExhaustRate;
        this.hasVentilationDemand = hasVentilationDemand;
        this.connectedOnlyToExistentSpaces = connectedOnlyToExistentSpaces;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Number getMinimumSupplyRate() {
        return minimumSupplyRate;
    }

    @Override
    public Number getMaximumSupplyRate() {
        return maximumSupplyRate;
    }

    @Override
    public Number getSupplyRate() {
        return supplyRate;
    }

    @Override
    public Number getMinimumExhaustRate() {
        return minimumExhaustRate;
    }

    @Override
    public Number getCombinedExhaustRate() {
        return combinedExhaustRate;
    }

    @Override
    public boolean hasVentilationDemand() {
        return hasVentilationDemand;
    }

    @Override
    public boolean isConnectedOnlyToExistentSpaces() {
        return connectedOnlyToExistentSpaces;
    }
}
