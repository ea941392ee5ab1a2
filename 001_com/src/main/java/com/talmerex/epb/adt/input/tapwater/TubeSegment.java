/*
 * Holds the length, resistence and owning circulation line of one drinking water segment, with
 * plain accessors that start at 0.0 and null; each concrete subclass supplies acceptVisitor so
 * visitors can dispatch on its type.
 */
package com.talmerex.epb.adt.input.tapwater;

/**
 * This abstract class represents a drinking water segment.
 */
public abstract class TubeSegment {

	private double length;

	private double resistence;

	private CirculationLine parentCircLine;

	public TubeSegment() {
	}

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
		return this.parentCircLine;
	}

	public void setParentCirculationLine(CirculationLine line) {
		this.parentCircLine = line;
	}

	public abstract void acceptVisitor(TubeSegmentVisitor visitor);

}
