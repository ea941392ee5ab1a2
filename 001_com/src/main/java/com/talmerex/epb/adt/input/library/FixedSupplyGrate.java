/*
 * Supply grate variant that dispatches visitors to visitFixedGrate.
 */
package com.talmerex.epb.adt.input.library;

public class FixedSupplyGrate extends SupplyGrate {

    public void accept(SupplyGrateVisitor visitor) {
        visitor.visitFixedGrate(this);
    }
}
