/*
 * Tube segment kind that routes a TubeSegmentVisitor to visitAORTubeSegment.
 */
package com.talmerex.epb.adt.input.tapwater;

public class AORTubeSegment extends TubeSegment{
	
	public void acceptVisitor(TubeSegmentVisitor visitor){
		visitor.visitAORTubeSegment(this);
	}
}
