/*
 * Empty base class extended by the EPU and EPW internal-gain formula classes.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class InternalGainsFormula {

}
