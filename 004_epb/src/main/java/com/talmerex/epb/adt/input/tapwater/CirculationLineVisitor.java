/*
 * Callbacks that separate a real circulation line from the NullCirculationLine placeholder.
 */
package com.talmerex.epb.adt.input.tapwater;

public interface CirculationLineVisitor {
	public void visitCirculationLine(CirculationLine circulationLine);
	public void visitDefaultCirculationLine(NullCirculationLine nullCirculationLine);
}
