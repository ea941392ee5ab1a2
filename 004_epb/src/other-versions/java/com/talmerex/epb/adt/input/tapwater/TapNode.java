/*
 * Holds one tap point's inputs (tube length, storage, fuel, generator) and its TapNodeResults,
 * plus links to its circulation line and owning TapWaterSystem. Line membership is kept on both
 * sides: setCircLine and disconnectFromCirculationLine update the line's tap node list as they
 * change the field. setGenerator sets the generator's back-link, and clearing the TSE connection
 * resets the results' f_as_water value. Subclasses supply acceptVisitor so visitors can tell a
 * Bath from a Sink.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.ConnectableToTSE;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.energy.EnergyCarrier;

public abstract class TapNode implements ConnectableToTSE {

	private String name;
	private boolean empty;
	private boolean tubeLengthKnown;
	private boolean heatStorage;
	private double tubeLengthInMeters;
	private CirculationLine circLine;
	private TapWaterGenerator generator;
	private EnergyCarrier fuel;
	/**
	 * Protected, so subclasses can set it directly, which skips the results reset done in
	 * setConnectedToTSE.
	 */
	protected boolean connectedToTSE;
	private TapWaterSystem parentTapWaterSystem;


	private TapNodeResults results = new TapNodeResults();



	public boolean isConnectedToTSE() {
		return connectedToTSE;
	}

	public void setConnectedToTSE(boolean connectedToTSE) {
		this.connectedToTSE = connectedToTSE;

		// Only the disconnect case touches results; setting true leaves them as they are.
		if(!connectedToTSE){
			getResults().reset_f_as_water();
		}
	}

	public TapNode(){
		name=new String();
		circLine=null;
	}

	public CirculationLine getCircLine() {
		return circLine;
	}

	/**
	 * Detaches from the previous line first so the node sits in at most one line's list; the
	 * argument must not be null, since addTapNode is called on it.
	 */
	public void setCircLine(CirculationLine circLine) {
		if(this.circLine != null)
			this.circLine.removeTapNode(this);
		this.circLine=circLine;
		circLine.addTapNode(this);
	}

	public void disconnectFromCirculationLine(){
		if(this.circLine != null)
			this.circLine.removeTapNode(this);
		this.circLine=null;
	}

	public boolean hasCirculationLine(){
		// A NullCirculationLine counts as no line, so this is false for both null and the
		// placeholder.
		return circLine!=null&!(circLine instanceof NullCirculationLine);
	}

	public boolean isEmpty() {
		return empty;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}

	public EnergyCarrier getFuel() {
		return fuel;
	}

	public void setFuel(EnergyCarrier fuel) {
		this.fuel = fuel;
	}

	public TapWaterGenerator getGenerator() {
		return generator;
	}

	/**
	 * Overwrites the generator's parent link; the argument must not be null.
	 */
	public void setGenerator(TapWaterGenerator generator) {
		this.generator = generator;
		this.generator.setParentTapNode(this);
	}

	public boolean hasHeatStorage() {
		return heatStorage;
	}

	public void setHeatStorage(boolean heatStorage) {
		this.heatStorage = heatStorage;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getTubeLengthInMeters() {
		return tubeLengthInMeters;
	}

	public void setTubeLengthInMeters(double tubeLengthInMeters) {
		this.tubeLengthInMeters = tubeLengthInMeters;
	}

	public boolean isTubeLengthKnown() {
		return tubeLengthKnown;
	}

	public void setTubeLengthKnown(boolean tubeLengthKnown) {
		this.tubeLengthKnown = tubeLengthKnown;
	}

			
	public TapWaterSystem getParentTapWaterSystem() {
		return parentTapWaterSystem;
	}
	
	public void setParentTapWaterSystem(TapWaterSystem parentTapWaterSystem) {
		this.parentTapWaterSystem = parentTapWaterSystem;
	}

	public abstract void acceptVisitor(TapNodeVisitor visitor);

	public TapNodeResults getResults() {
		return results;
	}

}
