/*
 * Keeps a FanEPW in step with the form this class extends. The fan is built on the first getADT
 * call and takes the form's "set_P_instal_j" and "set_PHI_fans_heat" values at that point. Later
 * update events for either aspect copy the new value across through ADTManagerTools.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class AirheatingDedicatedFanADTManagerEPW 		extends 	AirHeatingDedicatedFanForm
														implements 	Observer {
	private FanEPW adt;

	public AirheatingDedicatedFanADTManagerEPW() {
		this(null, null);
	}
	
	public AirheatingDedicatedFanADTManagerEPW(String name, Form parent) {
		super(name, parent);
	}

	/**
	 * create always assigns a new FanEPW, so this never returns null, and later calls return the
	 * same fan.
	 */
	public FanEPW getADT() {
		if(adt == null)
			create();
		return adt;
	}

	// ADTCreator Methods //

	private void create() {
		adt = new FanEPW();
		ADTManagerTools.updateValue("set_P_instal_j", adt, this);
		ADTManagerTools.updateValue("set_PHI_fans_heat", adt, this);
	}

	// Communication Methods //

	public void notify(AspectUpdatedEvent e) {
		// Calling getADT first makes sure the fan exists before the event is dispatched back to
		// catchAspectUpdatedEvent, which uses the field directly.
		if(getADT()!=null)
			e.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent e) {}
	public void catchAspectClearedEvent(AspectClearedEvent e) {}
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {}
	/**
	 * Only the two seeded aspects are copied. Updates to any other aspect leave the fan unchanged.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		
		if(e.getAspect().equals("set_P_instal_j")) {
			ADTManagerTools.updateValue("set_P_instal_j", adt, this);
		}
		else if(e.getAspect().equals("set_PHI_fans_heat")) {
			ADTManagerTools.updateValue("set_PHI_fans_heat", adt, this);
		}
	}

	public void connect(Subject s) {}
	public void disconnect() {}
	public boolean observesAspect(String aspect) {return false;}
}
