package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.EnergySectorResults;

/**
 * Geheel van lokalen dat verwarmd of gekoeld wordt met hetzelfde systeem op
 * dezelfde manier.
 * 
 * 
 */
public abstract class EnergySector extends BuildingConstruction implements
		ConnectableToTSE {

	// attributes
	private double htJunctions;
	private int fOptionJunctionsHeat = 1;
	private int fOptionsJunctionsCool;
	private String name;
	protected boolean connectedToTSE = false;

	/**
	 * Constructor
	 */
	public EnergySector() {
		this.name = "";
		// Starts with a NullCoolingSystem rather than null, so getCoolingSystem returns an object
		// until it is set otherwise.
		setCoolingSystem(new NullCoolingSystem());
	}

	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return this.name;
	}

	@Override
	public boolean isConnectedToTSE() {
		return connectedToTSE;
	}

	@Override
	public void setConnectedToTSE(boolean isConnected) {
		this.connectedToTSE = isConnected;
		// Disconnecting also resets f_as_heat_seci in the results; connecting leaves results
		// unchanged. Needs results to be assigned, which subclasses do in their constructors.
		if (!isConnected)
			getResultsES().reset_f_as_heat_seci();
	}

	/**
	 * adds a space
	 */
	public void addSpace(Space space) {
		// A space already present is ignored, and its parent link is only set on first add.
		if (!spaces.contains(space)) {
			spaces.add(space);
			space.setParentEnergySector(this);
		}
	}
	/**
	 * removes a space
	 */
	public void removeSpace(Space space) {
		spaces.remove(space);
	}

	/** Gets the used heating system */
	private HeatingSystem heatingSystem;
	/** Gets the collection of cooling system */
	private CoolingSystem coolingSystem;
	/** Gets or sets the ventilation zone to which this energy sector belongs. */
	protected VentilationZone parentVentilationZone;

	/** Gets the used heating system */
	public HeatingSystem getHeatingSystem() {
		return heatingSystem;
	}

	public void setHeatingSystem(HeatingSystem heatingsystem) {
		this.heatingSystem = heatingsystem;
		// Unlike setCoolingSystem, there is no null check here: a null heating system throws.
		heatingSystem.setParentEnergySector(this);
	}

	/** Gets the collection of cooling system */
	public CoolingSystem getCoolingSystem() {
		return coolingSystem;
	}

	public void setCoolingSystem(CoolingSystem coolingSystem) {
		this.coolingSystem = coolingSystem;
		// Null is accepted and stored as-is, without a parent link.
		if (coolingSystem != null)
			this.coolingSystem.setParentEnergySector(this);
	}

	/**
	 * Sets the ventilation zone to which this energy sector belongs.
	 * @param ventilationZone
	 */
	public void setParentVentilationZone(VentilationZone ventilationZone) {
		this.parentVentilationZone = ventilationZone;
	}

	public EnergySectorResults getResultsES() {
		return (EnergySectorResults) this.results;
	}

	/**
	 * returns a description of the energysector
	 */
	public String toString() {
		// Returns the name, an empty string until setName is called.
		return this.getName();
	}

	/**
	 * the value of the attribute parentVentilationZone
	 * 
	 * @return
	 */
	public VentilationZone getParentVentilationZone() {
		return parentVentilationZone;
	}

	/**
	 * finds the {@link Volume} the {@link EnergySector} belongs to
	 * 
	 * @return
	 */
	public Volume getParentVolume() {
		// These navigation methods need the parent ventilation zone to be set first.
		return getParentVentilationZone().getParentVolume();
	}

	/**
	 * finds the {@link EPVolume} the {@link EnergySector} belongs to
	 * 
	 * @return
	 */
	public EPVolume getParentEPVolume() {
		return getParentVentilationZone().getParentEPVolume();
	}

	/**
	 * gets the parent application
	 * 
	 * @return
	 */
	public Application getParentApplication() {
		return getParentVentilationZone().getParentApplication();
	}

	/**
	 * tests whether active cooling is used in this {@link EnergySector}
	 * 
	 * @return true if the energySector contains cooling equipment
	 */
	public boolean isActiveCoolingUsed() {
		// Base default; subclasses override to report their own cooling flag.
		return false;
	}

	public double getHtJunctions() {
		return htJunctions;
	}

	public void setHtJunctions(double junctions) {
		this.htJunctions = junctions;
	}

	public int getfOptionJunctionsHeat() {
		return fOptionJunctionsHeat;
	}

	public void setfOptionJunctionsHeat(int fOptionJunctionsHeat) {
		this.fOptionJunctionsHeat = fOptionJunctionsHeat;
	}

	public int getfOptionsJunctionsCool() {
		return fOptionsJunctionsCool;
	}

	public void setfOptionJunctionsCool(int fOptionsJunctionsCool) {
		this.fOptionsJunctionsCool = fOptionsJunctionsCool;
	}
}
