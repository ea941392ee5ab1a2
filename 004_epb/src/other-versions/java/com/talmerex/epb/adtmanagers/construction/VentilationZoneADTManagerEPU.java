/*
 * Builds a VentilationZoneEPU from this form and keeps it in sync. The first getADT call creates
 * the zone, adds it to the parent volume, copies its name, adds the domain objects of the listed
 * energy sectors and installs a ventilation system chosen on the form. Added and removed events
 * for the energysectors and locations lists then add or remove the matching domain objects. Update
 * events either rebuild the system or copy a single flag onto the current one.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Vector;

public class VentilationZoneADTManagerEPU extends VentilationZoneFormEPU implements Observer{
	
	/**
	 * Transient, so Java serialization leaves it out; getADT recreates it whenever it is null.
	 */
	private transient VentilationZoneEPU ventilationZone;

	public VentilationZoneADTManagerEPU(Object data, Form parent) {
		super(data, parent);
	}
	
	public VentilationZoneADTManagerEPU(){
		this(null,null);
	}
	
	public VentilationZoneEPU getADT(){
		if(ventilationZone==null){
			createADT();
		}
		return ventilationZone;
	}
	
	@Override
	public void notify(AspectUpdatedEvent event) {
		if(getADT()!=null){
			event.accept(this);
		}
	}
	
	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// These handlers read the field directly, so getADT must already have run. Each event
		// value is expected to be the manager of the added item, and a manager whose getADT yields
		// null is skipped.
		if(event.getAspect().equals("energysectors")){
			EnergySectorEPU sector = ((EnergySectorADTManagerEPU)event.getValue()).getADT();
			if(sector!=null){
				ventilationZone.addEnergySector(sector);
			}
		}else if(event.getAspect().equals("locations")){
			VentilationZoneOpeningEPU location = ((VentilationLocationADTManagerEPU)event.getValue()).getADT();
			if(location!=null){
				ventilationZone.addVentilationZoneOpening(location);
			}
		}
	}
	
	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}
	
	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		// Mirrors the add handler: it removes the domain object that the removed item's manager
		// returns.
		if(event.getAspect().equals("energysectors")){
			EnergySectorEPU sector = ((EnergySectorADTManagerEPU)event.getValue()).getADT();
			if(sector!=null){
				ventilationZone.removeEnergySector(sector);
			}
		}else if(event.getAspect().equals("locations")){
			VentilationZoneOpeningEPU location = ((VentilationLocationADTManagerEPU)event.getValue()).getADT();
			if(location!=null){
				ventilationZone.removeVentilationZoneOpening(location);
			}
		}
	}
	
	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(event.getAspect().equals("setVentilationsystem")){
			applyVentilationSystem();
		}else if(event.getAspect().equals("setName")){
			ADTManagerTools.updateValue("setName",ventilationZone,this);
		}else if(event.getAspect().equals("setPreheatingOfVentilationAir")){
			// Targets the system object installed now, not a fresh one; choosing another system
			// later replaces that object and reads the flags again from the form.
			ADTManagerTools.updateValue("setPreheatingOfVentilationAir",ventilationZone.getVentilationSystem(),this);
		}else if(event.getAspect().equals("setRecirculationOfVentilationAir")){
			ADTManagerTools.updateValue("setRecirculationOfVentilationAir",ventilationZone.getVentilationSystem(),this);
		}else if(event.getAspect().equals("setAutomaticNightFunction")){
			ADTManagerTools.updateValue("setAutomaticNightFunction",ventilationZone.getVentilationSystem(),this);
		}else if(event.getAspect().equals("setCoolingOfSupplyAir")){
			ADTManagerTools.updateValue("setCoolingOfSupplyAir",ventilationZone.getVentilationSystem(),this);
		}
	}
	
	private void createADT(){
		ventilationZone = new VentilationZoneEPU();
		attachToVolume();
		ADTManagerTools.updateValue("setName",ventilationZone,this);
		addEnergySectors();
		applyVentilationSystem();
	}
	
	@SuppressWarnings({"unchecked"})
	private void addEnergySectors(){
		// The energysectors element must be a non-null Vector of sector managers; a null element
		// throws in the loop, and an empty one adds nothing.
		Vector<EnergySectorADTManagerEPU> sectors = (Vector<EnergySectorADTManagerEPU>)getElement("energysectors");
		for(EnergySectorADTManagerEPU sector : sectors){
			EnergySectorEPU epuSector = sector.getADT();
			if(epuSector!=null){
				ventilationZone.addEnergySector(epuSector);
			}
		}
	}
	
	private void attachToVolume(){
		EPUVolume parent = ((EPUVolumeADTManager)getElement("parent")).getADT();
		if(parent!=null){
			parent.addVentilationZone(ventilationZone);
		}
	}
	
	/**
	 * Creates a new system object on every call, so earlier flag values are not carried over but
	 * read again from the form. The B, C and D classes are stored in a VentilationSystemA
	 * variable, so they extend it.
	 */
	private void applyVentilationSystem(){
		Object system = getElement("setVentilationsystem");
		if(system!=null){
			
			// A non-null value that is not a VentilationSystem throws ClassCastException here.
			VentilationSystem selected = (VentilationSystem)system;
			VentilationSystemA vs;
			
			if(selected==VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET){
				vs = new VentilationSystemA();
			}else if(selected==VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET){
				vs = new VentilationSystemB();
				ADTManagerTools.updateValue("setAutomaticNightFunction",vs,this);
				ADTManagerTools.updateValue("setCoolingOfSupplyAir",vs,this);
			}else if(selected==VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET){
				vs = new VentilationSystemC();
				ADTManagerTools.updateValue("setAutomaticNightFunction",vs,this);
			}else{
				vs = new VentilationSystemD();
				ADTManagerTools.updateValue("setPreheatingOfVentilationAir",vs,this);
				ADTManagerTools.updateValue("setRecirculationOfVentilationAir",vs,this);
				ADTManagerTools.updateValue("setAutomaticNightFunction",vs,this);
				ADTManagerTools.updateValue("setCoolingOfSupplyAir",vs,this);
				addLocations();
			}
			// Installed only after its flags have been copied.
			ventilationZone.setVentilationsystem(vs);
		}
		
	}
	
	@SuppressWarnings("unchecked")
	private void addLocations(){
		// The same rules apply as for energysectors: the locations element must be a Vector, and
		// each manager's opening is added when it is not null.
		Vector<VentilationLocationADTManagerEPU> locations = (Vector<VentilationLocationADTManagerEPU>)getElement("locations");
		for(VentilationLocationADTManagerEPU location : locations){
			VentilationZoneOpeningEPU epuLocation = location.getADT();
			if(epuLocation!=null){
				ventilationZone.addVentilationZoneOpening(epuLocation);
			}
		}
	}

	@Override
	public void connect(Subject sub) {}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

	@Override
	public void disconnect() {}

	@Override
	public void connect(Subject sub, Subject parent) {}

}
