/*
 * Tube segment type that visitors receive through visitInsideTubeSegment.
 */
package com.talmerex.epb.adt.input.tapwater;

public class InsideTubeSegment extends TubeSegment {
	public InsideTubeSegment(){
		super();
	}
	
	@Override
	public void acceptVisitor(TubeSegmentVisitor visitor) {
		visitor.visitInsideTubeSegment(this);
	}
}
