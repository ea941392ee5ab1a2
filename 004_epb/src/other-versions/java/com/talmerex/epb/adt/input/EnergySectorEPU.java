/*
 * Energy sector of an EPU volume. It keeps floor constructions, facades, connected ventilation
 * supplies, lighting and cooling settings, and an EnergySectorResultsEPU built around itself.
 * Spaces pass through an inner visitor, so only non-residential ones reach the inherited space
 * list. The EPU parent getters and connect cast the inherited ventilation-zone field to
 * VentilationZoneEPU. Effective thermal capacity is the floors' capacities weighted by their used
 * surface.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.nonresidentialventilation.NonResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.ResidentialSpace;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.input.residentialventilation.SpaceVisitor;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EnergySectorEPU extends EnergySector {

    private double usedSurface;
    private double weightFactorActiveCooling;
    private double reductionFactorLight;
    private double reserveValue;

    private boolean activeCoolingUsed;
    private boolean mixedHeatedAndCooledAir;
    private boolean controlHeatingAndCooling;
    private boolean ventilationCalcTypeCharacteristic;
    private boolean etcCalcDefault;
    private boolean at70GVenti;
    private boolean illuMinationCalcTypeCustom;

    // relations
    private List connectedSupplies = new ArrayList(); // VentilationSupplyEPU
    private List floorConstructions = new ArrayList();
    private SpaceAdder spaceAdder;

    /**
     * Only true has an effect, setting the factor to 0.3; false keeps whatever value is already
     * stored.
     */
    public void useDefaultReductionFactorLight(boolean useDefault) {
        if (useDefault)
            reductionFactorLight = 0.3;
    }

    /**
     * Runs after the field initializers, so the lists already exist. Active cooling starts on, so
     * the cooling weight starts at 1.5, and the results object's light factor is also seeded with
     * 0.3.
     */
    public EnergySectorEPU() {
        useDefaultReductionFactorLight(true);
        useActiveCooling(true);
        constructionResults = new EnergySectorResultsEPU(this);
        ((EnergySectorResultsEPU) constructionResults).set_r_light_seci(0.3);
        spaceAdder = new SpaceAdder();
    }

    public double getUsedSurface() {
        return usedSurface;
    }

    public void setUsedSurface(double usedSurface) {
        this.usedSurface = usedSurface;
    }

    public double getWeightFactorActiveCooling() {
        return weightFactorActiveCooling;
    }

    public void setWeightFactorActiveCooling(double weightFactorActiveCooling) {
        this.weightFactorActiveCooling = weightFactorActiveCooling;
    }

    public boolean isActiveCoolingUsed() {
        return activeCoolingUsed;
    }

    /**
     * Sets the weight together with the flag: true gives 1.5 and false gives 1.0. A later
     * setWeightFactorActiveCooling call changes the weight without touching the flag.
     */
    public void useActiveCooling(boolean activeCoolingUsed) {
        if (activeCoolingUsed)
            weightFactorActiveCooling = 1.5;
        else
            weightFactorActiveCooling = 1.0;
        this.activeCoolingUsed = activeCoolingUsed;
    }

    public boolean isMixedHeatedAndCooledAir() {
        return mixedHeatedAndCooledAir;
    }

    public void setMixedHeatedAndCooledAir(boolean mixedHeatedAndCooledAir) {
        this.mixedHeatedAndCooledAir = mixedHeatedAndCooledAir;
    }

    public boolean isControlHeatingAndCoolgin() {
        return controlHeatingAndCooling;
    }

    public boolean isVentilationCalcTypeCharacteristic() {
        return ventilationCalcTypeCharacteristic;
    }

    public void setVentilationCalcTypeCharacteristic(
            boolean ventilationCalcTypeCharacteristic) {
        this.ventilationCalcTypeCharacteristic = ventilationCalcTypeCharacteristic;
    }

    public void setControlHeatingAndCoolgin(boolean controlHeatingAndCoolgin) {
        this.controlHeatingAndCooling = controlHeatingAndCoolgin;
    }

    /**
     * The supply is added only if the parent EPU ventilation zone already holds it; otherwise
     * nothing happens. With no parent zone this throws a NullPointerException. Without a contains
     * check, connecting the same supply twice lists it twice.
     */
    public void connect(VentilationSupplyEPU ventilationSupplyEPU) {
        if (getParentVentilationZoneEPU().hasVentilationSupplu(
                ventilationSupplyEPU))
            connectedSupplies.add(ventilationSupplyEPU);
    }

    public void disconnect(VentilationSupplyEPU ventilationSupplyEPU) {
        connectedSupplies.remove(ventilationSupplyEPU);
    }

    /**
     * Duplicates are found with contains, so equals decides; only a newly added floor gets this
     * sector as its parent.
     */
    public void addFloorConstruction(FloorConstruction floorConstruction) {
        if (!floorConstructions.contains(floorConstruction)) {
            floorConstructions.add(floorConstruction);
            floorConstruction.setParentEnergySector(this);
        }
    }

    /**
     * Only the list entry is removed; the floor keeps its parent link to this sector.
     */
    public void removeFloorConstruction(FloorConstruction floorConstruction) {
        floorConstructions.remove(floorConstruction);
    }

    public Iterator getFloorConstructionIterator() {
        return floorConstructions.iterator();
    }

    /**
     * Goes through the visitor so the space's runtime type picks the branch. Residential spaces
     * get a message on standard error and are never stored.
     */
    public void addSpace(Space space) {
        spaceAdder.addSpace(space);
    }

    /**
     * Direct route to the inherited addSpace. The visitor calls this because calling addSpace
     * would re-enter this class's override and loop back into the visitor.
     */
    public void callSuperAddSpace(NonResidentialSpace nvs) {
        super.addSpace(nvs);
    }

    /**
     * Sums each floor's per-area effective thermal capacity times its used surface. For example,
     * floors of 100 with 50 and 20 with 80 give 5000 + 1600 = 6600. With no floors the result is
     * 0.0.
     */
    public double getEffectiveThermalCapacity() {
        double result = 0.0;
        for (Iterator it = floorConstructions.iterator(); it.hasNext();) {
            FloorConstruction fc = (FloorConstruction) it.next();
            double cm = fc.getResults().getEffectiveThermalCapacity()
                    * fc.getUsedSurface();
            result += cm;
        }
        return result;
    }

    public void addFacade(Facade facade) {
        if (!facades.contains(facade)) {
            facades.add(facade);
            facade.setParentEnergySector(this);
        }
    }

    /**
     * Clearing the boundary detaches the facade from its old boundary's parent list; after that
     * the facade's sector link is cleared.
     */
    public void removeFacade(Facade facade) {
        facades.remove(facade);
        facade.setBoundary(null);
        facade.setParentEnergySector(null);
    }

    /**
     * Overload that narrows the zone type to VentilationZoneEPU, the type the EPU getters cast
     * back to.
     */
    public void setParentVentilationZone(
            VentilationZoneEPU parentVentilationZone) {
        this.parentVentilationZone = parentVentilationZone;
    }

    public EnergySectorResultsEPU getResultsEPU() {
        return (EnergySectorResultsEPU) constructionResults;
    }

    public boolean isAtLeast70PercentOfArmaturesVented() {
        return at70GVenti;
    }

    public void setIsAtLeast70PercentOfArmaturesVented(boolean at70gVenti) {
        at70GVenti = at70gVenti;
    }

    public boolean isIlluminationCalculationTypeCustom() {
        return illuMinationCalcTypeCustom;
    }

    public void setIlluminationCalculationTypeCustom(
            boolean illuMinationCalcTypeCustom) {
        this.illuMinationCalcTypeCustom = illuMinationCalcTypeCustom;
    }

    public boolean isETCCalcDefault() {
        return etcCalcDefault;
    }

    public void setIsETCCalcDefault(boolean etcCalcDefault) {
        this.etcCalcDefault = etcCalcDefault;
    }

    public VentilationZoneEPU getParentVentilationZoneEPU() {
        return (VentilationZoneEPU) this.parentVentilationZone;
    }

    public EPUVolume getParentEPUVolume() {
        return getParentVentilationZoneEPU().getParentEPUVolume();
    }

    private class SpaceAdder implements SpaceVisitor {
        public void addSpace(Space space) {
            space.acceptVisitor(this);
        }

        public void visitResidentialSpace(ResidentialSpace rs) {
            System.err
                    .println("spaces for residential-ventilation "
                            + "(type: ResidentialSpace) can not be added to an EPU energysector");
        }

        public void visitNonResidentialSpace(NonResidentialSpace nvs) {
            callSuperAddSpace(nvs);
        }
    }

}
