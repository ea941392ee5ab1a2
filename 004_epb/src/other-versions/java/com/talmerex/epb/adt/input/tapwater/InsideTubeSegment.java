/*
 * Tube segment kind that routes a TubeSegmentVisitor to visitInsideTubeSegment.
 */
package com.talmerex.epb.adt.input.tapwater;

public class InsideTubeSegment extends TubeSegment{
	
	public void acceptVisitor(TubeSegmentVisitor visitor){
		visitor.visitInsideTubeSegment(this);
	}
}
