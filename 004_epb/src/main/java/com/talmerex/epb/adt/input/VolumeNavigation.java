/*
 * Lets an element of the building model reach the enclosing object of each kind (facade, energy
 * sector, construction, AOR, ventilation zones, volumes and the application) without knowing its
 * own place in the tree. Volume in this package answers most of these with null and
 * getParentApplication with its stored Application.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.transmission.AORBoundary;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;

public interface VolumeNavigation {
	
	public Facade getParentFacade();

	public EnergySector getParentEnergySector();
	
	public BuildingConstruction getParentBuildingConstruction();	
	
	public AORBoundary getParentAOR();
	
	public VentilationZone getParentVentilationZone();
	
	public VentilationZoneEPW getParentVentilationZoneEPW();
	
	public VentilationZoneEPU getParentVentilationZoneEPU();
	
	public Volume getParentVolume();

	public EPVolume getParentEPVolume();
	
	public EPWVolume getParentEPWVolume();
	
	public EPUVolume getParentEPUVolume();
	
	public KVVolume getParentKVVolume();
	
	public UVolume getParentUVolume();
	
	public UVVolume getParentUVVolume();
	
	public Application getParentApplication();
}
