/*
 * Line visited through visitDefaultCirculationLine; TapNode.hasCirculationLine treats it as no
 * line.
 */
package com.talmerex.epb.adt.input.tapwater;

public class NullCirculationLine extends CirculationLine {
	@Override
	public void acceptVisitor(CirculationLineVisitor visitor) {
		visitor.visitDefaultCirculationLine(this);
	}
}
