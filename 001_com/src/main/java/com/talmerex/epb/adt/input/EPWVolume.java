/*
 * Extends the volume with a tap-water system, a list of auxiliary RH apparatus and a water scale
 * factor. The constructor installs an EPWVolumeResults object, which getResultsEPW later casts
 * back. Adding a tap-water system or ventilation zone also sets the child's back-reference to this
 * volume. Setting the TSE system to null walks the tap nodes and energy sectors and flags each as
 * not connected to TSE.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.EPWVolumeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Volume for EPW
 * 
 */
public class EPWVolume extends EPVolume {
	//Attributes
	protected TapWaterSystem tapWaterSystem;
	protected List<AuxApparatusRH> auxApparatiRH = new ArrayList<AuxApparatusRH>();
	/**
	 * Starts at 1, so the factor has no effect until it is set.
	 */
	private double fScaleEpWater = 1;

	public double getFScaleEpWater() {
		return fScaleEpWater;
	}
	
	public void setF_scale_ep_water(double f_scale_ep_water) {
		fScaleEpWater = f_scale_ep_water;
	}
	
	public EPWVolume(){
		volumeResults = new EPWVolumeResults();	}
	
	public void addAuxApparatusRH(AuxApparatusRH auxApparatusRH){
		// A duplicate (by equals) is ignored, so an apparatus appears at most once.
		if(!auxApparatiRH.contains(auxApparatusRH))
			auxApparatiRH.add(auxApparatusRH);
	}
	public void removeApparatusRH(AuxApparatusRH auxApparatusRH){
		auxApparatiRH.remove(auxApparatusRH);
	}
	public Iterator<AuxApparatusRH> getAuxApparartiRH(){
		return auxApparatiRH.iterator();
	}
	
	public TapWaterSystem getTapWaterSystem(){
		return tapWaterSystem;
	}
	public void setTapWaterSystem(TapWaterSystem tapWaterSystem) {
		this.tapWaterSystem = tapWaterSystem;
		// The argument must be non-null, because the back-reference is set on it right away.
		tapWaterSystem.setParentEPWVolume(this);
	}
	
	public void addVentilationZone(VentilationZoneEPW ventilationZone){
		// The parent link is set only when the zone is new; re-adding an existing zone changes
		// nothing.
		if(!ventilationZones.contains(ventilationZone)){
			ventilationZones.add(ventilationZone);
			ventilationZone.setParentEPVolume(this);	
		}
	}
	public void removeVentilationZone(VentilationZoneEPW ventilationZone){
		ventilationZones.remove(ventilationZone);
	}
	
	
	
	
	/**
	 * returns results of EPW
	 */
	public EPWVolumeResults getResultsEPW() {
		return (EPWVolumeResults) volumeResults;
	}

	
	
	
	@Override
	public void setTSESystem(TSESystem value) {
		super.setTSESystem(value);
		// The disconnect pass runs only on null. A tap-water system must already be set, since its
		// tap nodes are read here.
		if(value == null){
			ConnectableToTSE tapNode;
			Iterator<? extends ConnectableToTSE> tapNodes = this.getTapWaterSystem().getTapNodes();
			while(tapNodes.hasNext()){
				tapNode = tapNodes.next();
				tapNode.setConnectedToTSE(false);
			}
			
			Iterator<ConnectableToTSE> energysectors = this.getEnergySectors().iterator();
			ConnectableToTSE es;
			while(energysectors.hasNext()){
				es = energysectors.next();
				es.setConnectedToTSE(false);
			}
		}
	}
	
	
}
