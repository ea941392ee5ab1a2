/*
 * Holds the input for one tap point: name, tube length, reduction factors, and links to its
 * circulation line, generator and parent system. Fuel is not stored here but read and written
 * through the attached generator, so a generator must be set first. setCircLine and
 * disconnectFromCirculationLine keep the line's tap list in step with this node, and setGenerator
 * gives the generator a back link.
 */
package com.talmerex.epb.adt.input.tapwater;

import com.talmerex.epb.adt.input.ConnectableToTSE;
import com.talmerex.epb.adt.results.TapNodeResults;
import com.talmerex.epb.data.primitives.FuelSetting;

public abstract class TapNode implements ConnectableToTSE {
	
	private String name;
	private boolean empty;
	private boolean tubeLengthKnown;
	private boolean heatStorage;
	private double tubeLengthInMeters;
	private CirculationLine circLine;
	private TapWaterGenerator generator;
	/**
	 * Protected, so subclasses can set it directly; doing so skips the reset that
	 * setConnectedToTSE performs.
	 */
	protected boolean connectedToTSE;
	private TapWaterSystem parentSystem;
	private TapNodeResults results;
	
	/**
	 * The net and gross factors and the default flag are stored independently; nothing here
	 * derives one from another.
	 */
	private double reductionFactor;
	private boolean defaultReductionFactor;
	private boolean isDouche;
	private double reductionFactorGross;

	
	
	public boolean isDouche() {
		return isDouche;
	}

	public void setDouche(boolean isDouche) {
		this.isDouche = isDouche;
	}

	public void set_reductionfactor(double rf){
		this.reductionFactor = rf;
	}
	
	public double get_reductionfactor(){
		return this.reductionFactor;
	}
	
	public void set_reductionfactor_gross(double rf){
		this.reductionFactorGross= rf;
	}
	
	public double get_reductionfactor_gross(){
		return this.reductionFactorGross;
	}
	
	public void setIs_reductionfactor_default(boolean is){
		this.defaultReductionFactor = is;
	}
	
	public boolean getIs_reductionfactor_default(){
		return this.defaultReductionFactor;
	}
	
	@Override
	public boolean isConnectedToTSE() {
		return connectedToTSE;
	}
	
	/**
	 * Only a false value triggers the reset; passing true leaves the stored results as they are.
	 */
	@Override
	public void setConnectedToTSE(boolean isConnected) {
		connectedToTSE = isConnected;
		//f_as_water is reset when not connected to a TSE
		if(!isConnected){
			this.getResults().reset_f_as_water();
		}
	}
	
	
	

	
	/**
	 * Starts with no circulation line and an empty name; results is private with no setter, so
	 * getResults never returns null.
	 */
	public TapNode(){
		name = new String();
		circLine = null;
		results= new TapNodeResults();
	}
	
	public CirculationLine getCircLine() {
		return circLine;
	}
	
	/**
	 * Removes this node from its old line first, so it is never listed on two lines. circLine must
	 * not be null, since addTapNode is called on it; use disconnectFromCirculationLine to leave a
	 * line.
	 */
	public void setCircLine(CirculationLine circLine) {
		if (this.circLine != null) {
			this.circLine.removeTapNode(this);
		}
		
		this.circLine = circLine;
		circLine.addTapNode(this);
	}
	
	/**
	 * Works with no line set; afterwards hasCirculationLine returns false.
	 */
	public void disconnectFromCirculationLine() {
		if(circLine != null){
			circLine.removeTapNode(this);
		}
		circLine = null;
	}
	
	/**
	 * A NullCirculationLine counts as no line: a node placed on one has a non-null getCircLine yet
	 * returns false here.
	 */
	public boolean hasCirculationLine(){
		return (circLine != null & !(circLine instanceof NullCirculationLine));
	}

	public boolean isEmpty() {
		return empty;
	}

	public void setEmpty(boolean empty) {
		this.empty = empty;
	}
	
	/**
	 * Delegates to the generator, so with no generator set both fuel methods throw
	 * NullPointerException.
	 */
	public FuelSetting getFuel() {
		return getGenerator().getFuel();
	}
	
	public void setFuel(FuelSetting fuel) {
		getGenerator().setFuel(fuel);
	}
	
	public TapWaterGenerator getGenerator() {
		return generator;
	}
	
	/**
	 * Sets the generator's back link to this node; a null argument throws, and a replaced
	 * generator keeps its old link to this node.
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

	public TapWaterSystem getParentTapWaterSystem(){
		return parentSystem;
	}
	
	public void setParentTapWaterSystem(TapWaterSystem system){
		this.parentSystem = system;
	}
	
	public TapNodeResults getResults(){
		return results;
	}
	
	public abstract void acceptVisitor(TapNodeVisitor visitor);
	
}
