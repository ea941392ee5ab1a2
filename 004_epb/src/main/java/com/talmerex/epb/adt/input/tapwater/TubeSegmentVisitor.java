/*
 * Callbacks for three tube segment kinds; CirculationLine.acceptVisitor sends each segment here in
 * list order.
 */
package com.talmerex.epb.adt.input.tapwater;

public interface TubeSegmentVisitor {
	public void visitInsideTubeSegment(InsideTubeSegment insideTubeSegment);
	public void visitOutsideTubeSegment(OutsideTubeSegment outsideTubeSegment);
	public void visitAORTubeSegment(AORTubeSegment aORTubeSegment);
}
