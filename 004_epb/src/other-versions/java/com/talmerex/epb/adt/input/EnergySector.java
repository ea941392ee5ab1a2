/*
 * Base for a named construction that belongs to a ventilation zone, carries heating and cooling
 * systems and can be connected to a TSE system. Lookups up to the volume or the application are
 * passed to the parent zone, which must be set first.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.coolingsystem.CoolingSystem;
import com.talmerex.epb.adt.input.coolingsystem.NullCoolingSystem;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.EnergySectorResults;

public abstract class EnergySector extends BuildingConstruction implements ConnectableToTSE {

	
	private String name;
	protected boolean connectedToTSE = false;
	private HeatingSystem heatingSystem;
	private CoolingSystem coolingSystem;
	
	protected VentilationZone parentVentilationZone;
	
	/**
	 * Starts with an empty name and a NullCoolingSystem, so getCoolingSystem returns an object
	 * until null is set explicitly.
	 */
	public EnergySector(){
		name = "";
		setCoolingSystem(new NullCoolingSystem());
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	public boolean isConnectedToTSE() {
		return connectedToTSE;
	}

	
	/**
	 * Disconnecting also resets f_as_heat_seci in the results; connecting leaves the results as
	 * they are.
	 */
	public void setConnectedToTSE(boolean connectedToTSE) {
		this.connectedToTSE = connectedToTSE;
		
		if(!connectedToTSE)
			getResultsES().reset_f_as_heat_seci();
	}
	
	/**
	 * Adds a space once and makes this sector its parent; removeSpace does not clear that link.
	 */
	public void addSpace(Space space){
		if( !spaces.contains(space) ){
			spaces.add(space);
			space.setParentEnergySector(this);
		}
	}
	
	
	public void removeSpace(Space space){
		spaces.remove(space);
	}
	
	
	
	public HeatingSystem getHeatingSystem(){
		return heatingSystem;
	}
	
	/**
	 * Sets the back-link on the given system, so null is not accepted here, unlike in
	 * setCoolingSystem.
	 */
	public void setHeatingSystem(HeatingSystem heatingSystem){
		this.heatingSystem = heatingSystem;
		this.heatingSystem.setParentEnergySector(this);
	}
	
	public CoolingSystem getCoolingSystem(){
		return coolingSystem;
	}
	
	public void setCoolingSystem(CoolingSystem coolingSystem){
		this.coolingSystem = coolingSystem;
		
		if(coolingSystem != null)
			this.coolingSystem.setParentEnergySector(this);
	}

	
	public void setParentVentilationZone(VentilationZone ventilationZone){
		parentVentilationZone = ventilationZone;
	}
	
	
	public EnergySectorResults getResultsES(){
		return (EnergySectorResults)constructionResults;
	}
	
	
	public String toString(){
		return getName();
	}

	
	public boolean isActiveCoolingUsed(){
		return false;
	}
	
	public VentilationZone getParentVentilationZone(){
		return parentVentilationZone;
	}
	
	
	
	/**
	 * Asks the parent zone, so calling this before setParentVentilationZone throws a
	 * NullPointerException.
	 */
	@Override
	public Volume getParentVolume() {
		return getParentVentilationZone().getParentVolume();
	}
	
	@Override
	public EPVolume getParentEPVolume() {
		return getParentVentilationZone().getParentEPVolume();
	}

	@Override
	public Application getParentApplication() {
		return getParentVentilationZone().getParentApplication();
	}
	
}
