/*
 * Placeholder line that TapNode.hasCirculationLine counts as no line.
 */
package com.talmerex.epb.adt.input.tapwater;

public class NullCirculationLine extends CirculationLine{
			
	public void acceptVisitor(CirculationLineVisitor visitor){
		visitor.visitDefaultCirculationLine(this);
	}					
				
}
