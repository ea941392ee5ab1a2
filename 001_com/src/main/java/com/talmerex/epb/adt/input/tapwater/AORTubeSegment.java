/*
 * Tube segment type that visitors receive through visitAORTubeSegment.
 */
package com.talmerex.epb.adt.input.tapwater;

public class AORTubeSegment extends TubeSegment {
	public AORTubeSegment(){
		super();
	}
	
	@Override
	public void acceptVisitor(TubeSegmentVisitor visitor) {
		visitor.visitAORTubeSegment(this);
	}
}
