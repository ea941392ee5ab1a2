package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

/**
 * Keeps a FanEPW in step with the form this class extends. The fan is built on the first getADT
 * call and takes the form's "set_PHI_fans_vent" value. Later updates to that aspect copy the new
 * value through ADTManagerTools.
 */
public class DedicatedFanADTManagerEPW 	extends 	DedicatedFanForm
										implements 	Observer 
{
	private FanEPW adt;

	public DedicatedFanADTManagerEPW() {
		this(null, null);
	}
	
	public DedicatedFanADTManagerEPW(String name, Form parent) {
		super(name, parent);
	}

	/**
	 * create always assigns a new FanEPW, so callers never get null, and later calls return the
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
		ADTManagerTools.updateValue("set_PHI_fans_vent", adt, this);
	}

	// Communication Methods //

	public void notify(AspectUpdatedEvent e) {
		// Calling getADT first makes sure the fan exists before catchAspectUpdatedEvent uses the
		// field directly.
		if(getADT()!=null)
			e.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {}
	public void catchAspectClearedEvent(AspectClearedEvent e) {}
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {}
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {

		// Only this aspect is copied; any other update is ignored.
		if(e.getAspect().equals("set_PHI_fans_vent")) {
			ADTManagerTools.updateValue("set_PHI_fans_vent", adt, this);
		}
	}

	public void connect(Subject s) {}
	public void disconnect() {}
	/**
	 * Returns false for every aspect, and connect and disconnect do nothing.
	 */
	public boolean observesAspect(String aspect) {return false;}
}
