/*
 * Adds tap-water fractions, plain and with equivalence, to EValueFractions.
 */
package com.talmerex.epb.forms;

public interface EpwValueFractions extends EValueFractions {

	Double getTapWater();

	Double getTapWaterWithEquivalence();

}
