package com.talmerex.epb.adt.input.library;

/**
 * This class represents an empty supply grate for a FacadeOpening.
 * 
 * @see FacadeOpening
 * @see FixedSupplyGrate
 */
public class NullSupplyGrate extends SupplyGrate {

    public NullSupplyGrate() {
        super();
    }

    public void accept(SupplyGrateVisitor supplyGrateVisitor) {
        // Double dispatch so the visitor can handle the no-grate case.
        supplyGrateVisitor.visitNullGrate(this);
    }
}
