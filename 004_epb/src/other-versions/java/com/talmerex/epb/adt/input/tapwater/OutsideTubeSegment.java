/*
 * Tube segment kind that routes a TubeSegmentVisitor to visitOutsideTubeSegment.
 */
package com.talmerex.epb.adt.input.tapwater;

public class OutsideTubeSegment extends TubeSegment{
	
	public void acceptVisitor(TubeSegmentVisitor visitor){
		visitor.visitOutsideTubeSegment(this);
	}
}
