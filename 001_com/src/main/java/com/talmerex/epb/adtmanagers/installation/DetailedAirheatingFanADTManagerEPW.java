package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

/**
 * Keeps a FanEPW in step with a detailed air-heating fan form. Power and heat values are copied
 * through ADTManagerTools. Energy sectors follow the form's "esconnections" list of connection
 * forms. Building the fan registers this manager on each listed form, so a later "connected"
 * update re-checks only that form's sector. Adding or removing a form in the list adds or removes
 * its sector and registers or unregisters this manager to match.
 */
public class DetailedAirheatingFanADTManagerEPW 
										extends 	DetailedAirheatingFanForm 
										implements 	Observer {
	private FanEPW adt;

	public DetailedAirheatingFanADTManagerEPW() {
		this(null, null);
	}
	
	public DetailedAirheatingFanADTManagerEPW(String name, Form parent) {
		super(name, parent);
	}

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
		
		// Forms already listed are linked and registered here; forms added later go through
		// catchAspectAddedEvent.
		Iterator conns = getIterator("esconnections");
		while(conns.hasNext()) {
			Form nextf = (Form)conns.next();
			updateConnections(nextf);
			nextf.register(this);
		}				
	}

	// Communication Methods //

	public void notify(AspectUpdatedEvent e) {
		if(getADT()!=null)
			e.accept(this);
	}
	
	/**
	 * Public, yet it uses adt directly, so it must run only after the fan exists. A form whose
	 * "connected" property is satisfied adds its sector's ADT and any other form removes it; a
	 * null ADT is passed on unchanged.
	 */
	public void updateConnections(Form form) {
		Form esform = (Form)form.getElement("energysector");
		EnergySectorEPW es = ((EnergySectorADTManagerEPW)esform).getADT();
				
		if(form.hasPropertySatisfied("connected"))
			adt.addEnergySector(es);
		else
			adt.removeEnergySector(es);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if(e.getAspect().equals("esconnections")) {
			Form form = (Form)e.getValue();
			updateConnections(form);
			// Registering after the first update brings this form's later "connected" changes to
			// catchAspectUpdatedEvent.
			form.register(this);
		}
	}
		
	public void catchAspectClearedEvent(AspectClearedEvent e) {}
	
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if(e.getAspect().equals("esconnections")) {
			Form form = (Form)e.getValue();
			Form esform = (Form)form.getElement("energysector");
			EnergySectorEPW es = ((EnergySectorADTManagerEPW)esform).getADT();
			
			// The sector is removed whatever the removed form's "connected" state was, and
			// unregistering stops that form's later updates.
			adt.removeEnergySector(es);
			form.unregister(this);
		}
	}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {

		if(e.getAspect().equals("set_P_instal_j")) {
			ADTManagerTools.updateValue("set_P_instal_j", adt, this);
		}
		else if(e.getAspect().equals("set_PHI_fans_heat")) {
			ADTManagerTools.updateValue("set_PHI_fans_heat", adt, this);
		}
		else if(e.getAspect().equals("connected")) {
			// The source is the connection form whose "connected" property changed.
			updateConnections((Form)e.getSource());
		}
	}

	public void connect(Subject s) {}
	public void disconnect() {}
	public boolean observesAspect(String aspect) {return false;}
}
