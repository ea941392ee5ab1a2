/*
 * Extends EPVolume with a tap water system, auxiliary apparatus, zones of the EPW type and its own
 * results. Clearing the TSE system disconnects the tap water system's nodes as well as every
 * energy sector.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.installation.tse.TSESystem;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.results.EPWVolumeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EPWVolume extends EPVolume {
	
	protected TapWaterSystem tapWaterSystem;
	protected List auxApparatusRHs = new ArrayList();
	
	public EPWVolume()
	{
		results = new EPWVolumeResults();
	}
	
	public void addAuxApparatusRH( AuxApparatusRH auxApparatusRH )
	{
		if (!auxApparatusRHs.contains(auxApparatusRH))
			auxApparatusRHs.add(auxApparatusRH);
	}
	
	public void removeApparatusRH( AuxApparatusRH auxApparatusRH )
	{
		auxApparatusRHs.remove(auxApparatusRH);
	}
	
	public Iterator getAuxApparartiRH(){
		return auxApparatusRHs.iterator();
	}
	
	public TapWaterSystem getTapWaterSystem(){
		return tapWaterSystem;
	}
	
	/**
	 * Links the system back to this volume, so the argument must not be null.
	 */
	public void setTapWaterSystem(TapWaterSystem tapWaterSystem){
		this.tapWaterSystem = tapWaterSystem;
		tapWaterSystem.setParentEPWVolume(this);
	}


	/**
	 * Adds a zone once and makes this volume its parent; removeVentilationZone leaves that link in
	 * place.
	 */
	public void addVentilationZone(VentilationZoneEPW vzEPW) {
		if(!ventilationZones.contains(vzEPW)){
			ventilationZones.add(vzEPW);
			vzEPW.setParentEPVolume(this);
		}
	}
	
	public void removeVentilationZone(VentilationZoneEPW vzEPW) {
		ventilationZones.remove(vzEPW);
	}
	
	
	
	
	public EPWVolumeResults getResultsEPW(){
		return (EPWVolumeResults)results;
	}


	/**
	 * Runs the inherited reset first; with a null system it then needs a tap water system to be
	 * set, since it reads that system's tap nodes and casts each one to ConnectableToTSE.
	 */
	public void setTSESystem(TSESystem tseSystem) {
		super.setTSESystem(tseSystem);
		
		if(tseSystem == null){
			TapWaterSystem twSystem = getTapWaterSystem();
			
			for(Iterator it = twSystem.getTapNodes();it.hasNext();){
				ConnectableToTSE tapNode = (ConnectableToTSE)it.next();
				tapNode.setConnectedToTSE(false);
			}
			
			
			for(Iterator it = getEnergySectors().iterator();it.hasNext();){
				ConnectableToTSE energySector = (ConnectableToTSE)it.next();
				energySector.setConnectedToTSE(false);
			}
			
			
			
			
		}
	}	

	
	
	
}
