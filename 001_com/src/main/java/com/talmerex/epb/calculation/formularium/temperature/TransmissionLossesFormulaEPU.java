/*
 * Adds no members; exposes the inherited transmission formulas under this name.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class TransmissionLossesFormulaEPU extends TransmissionLossesFormula {

}
