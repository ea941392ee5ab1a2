/*
 * Tube segment type that visitors receive through visitOutsideTubeSegment.
 */
package com.talmerex.epb.adt.input.tapwater;

public class OutsideTubeSegment extends TubeSegment {
	public OutsideTubeSegment(){
		super();
	}
	
	@Override
	public void acceptVisitor(TubeSegmentVisitor visitor) {
		visitor.visitOutsideTubeSegment(this);
	}
}
