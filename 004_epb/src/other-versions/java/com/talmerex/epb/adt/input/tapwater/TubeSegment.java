/*
 * Base tube segment holding length, resistence and a back-link to its CirculationLine, which
 * CirculationLine's add and remove methods set and clear. Subclasses choose which
 * TubeSegmentVisitor callback they trigger.
 */
package com.talmerex.epb.adt.input.tapwater;

public abstract class TubeSegment{
	
	private double length;
	private double resistence;
	private CirculationLine parentCirculationLine;
		
	public double getLength() {
		return length;
	}

	public void setLength(double length) {
		this.length = length;
	}

	public double getResistence() {
		return resistence;
	}

	public void setResistence(double resistence) {
		this.resistence = resistence;
	}

	public CirculationLine getParentCirculationLine() {
		return parentCirculationLine;
	}

	public void setParentCirculationLine(CirculationLine parentCirculationLine) {
		this.parentCirculationLine = parentCirculationLine;
	}

	public abstract void acceptVisitor(TubeSegmentVisitor visitor);
	
}
