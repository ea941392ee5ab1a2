/*
 * Adds no members; exposes the inherited solar gain formulas under this name.
 */
package com.talmerex.epb.calculation.formularium.temperature;

public class SunGainsFormulaEPW extends SunGainsFormula
{

}
