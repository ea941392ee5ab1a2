package com.talmerex.epb.adt.input.library;

/**
 * This class represents a fixed supply grate.
 * 
 * @see SupplyGrate
 */
public class FixedSupplyGrate extends SupplyGrate {

    public FixedSupplyGrate() {
        super();
    }

    public void accept(SupplyGrateVisitor supplyGrateVisitor) {
        // Double dispatch so the visitor handles the fixed grate case.
        supplyGrateVisitor.visitFixedGrate(this);
    }

}
