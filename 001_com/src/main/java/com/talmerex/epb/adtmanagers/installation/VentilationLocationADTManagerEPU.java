/*
 * Keeps a VentilationZoneOpeningEPU in step with this location form. The opening is built on the
 * first getADT call, attached to the parent zone's ADT, and filled from the form fields. Update
 * events come in through notify and are routed by aspect name in catchAspectUpdatedEvent to the
 * private update methods, which write values into the opening through ADTManagerTools.updateValue.
 * The location type decides which of the supply, exhaust and heat-gain parts are live, and each
 * part that does not apply is written as false or zero.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.VentilationLocation;

public class VentilationLocationADTManagerEPU extends VentilationLocationFormEPU implements Observer{
	
	
	/**
	 * The opening being fed, null until the first getADT call; being transient, it is not
	 * serialized, so after deserialization the next getADT builds it again.
	 */
	private transient VentilationZoneOpeningEPU adt;	
	/**
	 * Heat-gain system form last taken from the "heatgainingsystem" field, kept so its efficiency
	 * can be read again and so this manager can unregister from it.
	 */
	private transient HeatgainSystemLibraryItemForm heatgainSystem;					
	
	public VentilationLocationADTManagerEPU(){
		this(null, null);
	}
	
	public VentilationLocationADTManagerEPU(String theName, Form theParent) {
		super(theName, theParent);
	}
	
	/**
	 * Any caller, notify included, can trigger creation here, which also links the opening to the
	 * parent and copies the initial field values.
	 */
	public VentilationZoneOpeningEPU getADT(){
		//create adt if non-existent
		if (adt == null){
			create();			
		}		
		return adt;
	}


	/*****************************************************************************
	 * Observer
	 ****************************************************************************/

	//Observer method to notify template
	public void notify(AspectUpdatedEvent e){
		// getADT runs first, so the first event to arrive builds the opening before the event is
		// handed on.
		if (getADT() != null){
			e.accept(this);
		}
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {	
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {	
		// For the four flow fields, a null type counts as neither OUTLET nor INLET, so both sides
		// are refreshed; with type OUTLET, a change to givenflowinlet passes false, and the supply
		// side stays false with rate 0.
		if (e.getAspect().equals("type")){
			updateLocationType();								
		}else if (e.getAspect().equals("setContinuedEvaluationSupply")){
			updateCntEvaluationSupply(true);
		}else if (e.getAspect().equals("setContinuedEvaluationExhaust")){
			updateCntEvaluationExhaust(true);
		}else if (e.getAspect().equals("designflowinlet")){
			// Either flow field goes through updateCntEvaluationSupply, which picks between them
			// by the flag and keeps the rate at zero for an outlet.
			updateCntEvaluationSupply(getElement("type") != VentilationLocation.OUTLET);
		}else if (e.getAspect().equals("givenflowinlet")){
			updateCntEvaluationSupply(getElement("type") != VentilationLocation.OUTLET);
		}else if (e.getAspect().equals("designflowoutlet")){
			// The exhaust side mirrors the supply side: it is refreshed unless the type is INLET,
			// in which case it is written as false with a zero rate.
			updateCntEvaluationExhaust(getElement("type") != VentilationLocation.INLET);
		}else if (e.getAspect().equals("givenflowoutlet")){
			updateCntEvaluationExhaust(getElement("type") != VentilationLocation.INLET);
		}else if (e.getAspect().equals("heatgainingsystem")){
			updateHeatgainSystem(true);
		}else if (e.getAspect().equals("setThermalEfficieny")){
			// The efficiency is read from the stored heat-gain system form, not from this form.
			ADTManagerTools.updateValue("setThermalEfficieny", adt, heatgainSystem);
		}else if (e.getAspect().equals("bypass")){
			updateBypassType();
		}
	}
	
	/*****************************************************************************
	 * Object creation
	 ****************************************************************************/
	private void create(){
		// The opening must exist before updateParent adds it to the zone and before
		// updateLocationType writes into it.
		adt = new VentilationZoneOpeningEPU();
		updateParent();
		updateLocationType();
	}
	
	/**
	 * INLET enables only supply and OUTLET only exhaust, and both switch heat gain off; any other
	 * non-null type enables all three parts; a null type writes nothing.
	 */
	private void updateLocationType(){
		Object vlt = getElement("type");
		//get type of location
		if (vlt != null){
			VentilationLocation v = (VentilationLocation)vlt;
			if (v == VentilationLocation.INLET){
				updateCntEvaluationSupply(true);
				updateCntEvaluationExhaust(false);
				updateHeatgainSystem(false);
				
			}else if(v == VentilationLocation.OUTLET){
				updateCntEvaluationSupply(false);
				updateCntEvaluationExhaust(true);
				updateHeatgainSystem(false);
			}else{
				//undetermined
				updateCntEvaluationSupply(true);
				updateCntEvaluationExhaust(true);
				updateHeatgainSystem(true);				
			}
		}
	}
	
	private void updateCntEvaluationSupply(boolean update){
		
		//update adt with cnt evaluation boolean
		if (update){
			// The flag is refreshed first, because the branch below reads it back from adt to
			// choose the flow; for example, a true flag takes givenflowinlet and a false one takes
			// designflowinlet.
			ADTManagerTools.updateValue("setContinuedEvaluationSupply", adt, this);
		
			if (adt.isContinuedEvaluationSupply()){
				ADTManagerTools.updateValue("setSupplyRate", getElement("givenflowinlet"), adt, this);
			}else{
				ADTManagerTools.updateValue("setSupplyRate", getElement("designflowinlet"), adt, this);
			}
		}else{
			ADTManagerTools.updateValue("setContinuedEvaluationSupply", new Boolean(false), adt, this);
			ADTManagerTools.updateValue("setSupplyRate", new Double(0), adt, this);
			ADTManagerTools.updateValue("setSupplyRate", new Double(0), adt, this);
		}
	}
	
	private void updateCntEvaluationExhaust(boolean update){
		
		//update adt with cnt evaluation boolean
		if (update){
			// Same order as on the supply side: the flag is written first, then read back to
			// choose between givenflowoutlet and designflowoutlet.
			ADTManagerTools.updateValue("setContinuedEvaluationExhaust", adt, this);
			
			if (adt.isContinuedEvaluationExhaust()){
				ADTManagerTools.updateValue("setExhaustRate", getElement("givenflowoutlet"), adt, this);			
			}else{
				ADTManagerTools.updateValue("setExhaustRate", getElement("designflowoutlet"), adt, this);
			}
		}else{
			ADTManagerTools.updateValue("setContinuedEvaluationExhaust", new Boolean(false), adt, this);
			ADTManagerTools.updateValue("setExhaustRate", new Double(0), adt, this);
			ADTManagerTools.updateValue("setExhaustRate", new Double(0), adt, this);
		}
	}

	private void updateHeatgainSystem(boolean update){
		// Heat gain is enabled only when the caller asks for it and a system is chosen; otherwise
		// pre-heating is false, efficiency is 0 and the bypass is not closed.
		Object hgs = getElement("heatgainingsystem");		

		if (update && (hgs != null)){
			heatgainSystem = (HeatgainSystemLibraryItemForm)hgs;
			
			ADTManagerTools.updateValue("setPreHeating", new Boolean(true), adt, this);			
			ADTManagerTools.updateValue("setThermalEfficieny", adt, heatgainSystem);
			updateBypassType();		
			// Registering with the chosen system lets its updates reach this manager as events.
			heatgainSystem.register(this);
		}else{
			ADTManagerTools.updateValue("setPreHeating", new Boolean(false), adt, this);
			ADTManagerTools.updateValue("setThermalEfficieny", new Double(0), adt, this);
			adt.setBypassClosed(false);
			if (heatgainSystem != null)
				heatgainSystem.unregister(this);
		}
	}
	
	private void updateBypassType(){
		// A null bypass, or a value not matched below, leaves both bypass flags in adt unchanged.
		Object bp = getElement("bypass");

		if (bp != null){
			BypassType v = (BypassType) bp;
			
			if (v == BypassType.COMPLETE_BYPASS){
				//present and closed	 ==> no flow through backup
				adt.setBypassPresent(true);
				adt.setBypassClosed(true);
			}else if (v == BypassType.INCOMPLETE_BYPASS){
				//present and open
				adt.setBypassPresent(true);
				adt.setBypassClosed(false);
			}else if (v == BypassType.NO_BYPASS){
				adt.setBypassPresent(false);
				adt.setBypassClosed(false);				
			}
		}
	}
	
	//retrieves parent ADT and adds self to list
	private void updateParent(){
		// The parent element is cast to the zone manager; if that manager's ADT is null, the
		// opening is not added to any zone.
		Object elem = getElement("parent");
		
		VentilationZoneADTManagerEPU newParent = (VentilationZoneADTManagerEPU) elem;
		VentilationZoneEPU ps = newParent.getADT();
		if (ps != null)
			ps.addVentilationZoneOpening(adt);
	}

	public void connect(Subject subject) {
		//nothing for now
	}

	public void disconnect() {
		// nothing yet
	}

	public void connect(Subject rowSubject, Subject columnSubject) {
		// nothing yet
	}

	/**
	 * Returning false means this manager asks for no aspect to be forwarded to it.
	 */
	public boolean observesAspect(String aspect) {
		//no changes need to be forwarded
		return false;
	}
	

	
	
}
