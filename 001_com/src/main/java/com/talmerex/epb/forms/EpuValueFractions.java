/*
 * Adds humidification and illumination fractions, plain and with equivalence, to EValueFractions.
 */
package com.talmerex.epb.forms;

public interface EpuValueFractions extends EValueFractions {

	Double getHumidification();

	Double getIllumination();

	Double getHumidificationWithEquivalence();

	Double getIlluminationWithEquivalence();

}
