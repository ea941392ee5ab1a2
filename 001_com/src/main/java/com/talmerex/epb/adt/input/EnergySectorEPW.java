/*
 * Energy sector variant whose constructor swaps in EnergySectorResultsEPW, which getResultsEPW
 * casts back to. It keeps an active-cooling flag that defaults to true and a construction type
 * that defaults to LICHT. Facade add and remove keep a two-way link. The parent ventilation zone
 * sits in the inherited field and is cast to VentilationZoneEPW when read.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.EnergySectorResultsEPW;
import com.talmerex.epb.temp.ConstructionType;

public class EnergySectorEPW extends EnergySector {

	public EnergySectorEPW(){
		super();
		
		// Runs after super(), so it replaces whatever results the base constructor left in place.
		this.results = new EnergySectorResultsEPW(this);
	}
	
	/**
	 * Active cooling is assumed to be used by default.
	 */
	private boolean activeCoolingUsed = true;
	private ConstructionType constructionType = ConstructionType.LICHT;
	public static final double Q_EXCESSNORM_MAX = 17500;
	public static final double Q_EXCESSNORM_TRESH = 8000;
	
	@Override
	public boolean isActiveCoolingUsed(){
		return activeCoolingUsed;
	}

	public void setActiveCoolingUsed(boolean value){
		this.activeCoolingUsed = value;
	}

	public ConstructionType getConstructionType() {
		return constructionType;
	}
	
	/**
	 * Returns the shared constant, so every instance gives the same value.
	 */
	public double get_Q_excessnorm_max(){
		return Q_EXCESSNORM_MAX;
	}
	
	public double get_Q_excessnorm_tresh(){
		return Q_EXCESSNORM_TRESH;
	}

	public void setConstructionType(ConstructionType constructionType) {
		this.constructionType = constructionType;
	}
	
		
	@Override
	public void addFacade(Facade facadeSection) {
		if (!this.facades.contains(facadeSection)) {
			this.facades.add(facadeSection);
			facadeSection
			.setParentEnergySector(this);
		}
	}

	@Override
	public void removeFacade(Facade facadeSection) {

		// The facade's parent and boundary are cleared before it leaves the list.
		facadeSection.setParentEnergySector(null);
		facadeSection.setBoundary(null);
		this.facades.remove(facadeSection);
	}
	
	/**
	 * Sets the ventilation zone to which this energy sector belongs.
	 * @param value
	 */
	public void setParentVentilationZone(VentilationZoneEPW value){
		this.parentVentilationZone = value;
	}

	
	
	public EnergySectorResultsEPW getResultsEPW() {
		return (EnergySectorResultsEPW) this.results;
	}
	
	@Override
	public VentilationZoneEPW getParentVentilationZoneEPW(){
		// If the zone was set through the base VentilationZone setter with a non-EPW zone, this
		// cast fails. If no zone was ever set, it returns null.
		return (VentilationZoneEPW) parentVentilationZone;
	}
	
	@Override
	public EPWVolume getParentEPWVolume(){
		// Requires a parent zone, otherwise the chained call has no target.
		return getParentVentilationZoneEPW().getParentEPWVolume();
	}

}
