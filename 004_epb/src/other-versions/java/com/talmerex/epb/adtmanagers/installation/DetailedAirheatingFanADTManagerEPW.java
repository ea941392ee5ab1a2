/*
 * Keeps a FanEPW model in step with the form it extends. getADT creates the model on its first
 * call and loads the set_P_instal_j and set_PHI_fans_heat values into it. It then links the model
 * to the energy sector of each form in esconnections and registers on each of those forms. After
 * that, update events for the two values reload them, and connection forms that are added, removed
 * or have their connected flag changed add or remove the matching energy sector.
 */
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

public class DetailedAirheatingFanADTManagerEPW extends
		DetailedAirheatingFanForm implements Observer {
	/**
	 * Stays null until getADT runs. updateConnections and the event handlers dereference it, so
	 * they rely on getADT having been called first.
	 */
	private FanEPW fan;

	public DetailedAirheatingFanADTManagerEPW() {
		this(null, null);
	}

	public DetailedAirheatingFanADTManagerEPW(String name, Form parent) {
		super(name, parent);
	}

	/**
	 * Creates the model once, on the first call. Every later call returns the same instance.
	 */
	public FanEPW getADT() {
		if (fan == null) {
			initADT();
		}
		return fan;
	}

	private void initADT() {
		fan = new FanEPW();

		// Passes the aspect name, the model and this form to ADTManagerTools.updateValue, so the
		// new model starts from the form's current values.
		ADTManagerTools.updateValue("set_P_instal_j", fan, this);
		ADTManagerTools.updateValue("set_PHI_fans_heat", fan, this);

		// connect with es and system
		Iterator it = this.getIterator("esconnections");
		while (it.hasNext()) {
			Form f = (Form) it.next();
			updateConnections(f);
			// Registering here lets a later change to this form's connected flag reach
			// catchAspectUpdatedEvent through notify.
			f.register(this);
		}
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT here forces the model to exist before the event is dispatched, so the
		// handlers below can use fan.
		if (this.getADT() != null)
			event.accept(this);
	}

	/**
	 * The form's energysector element must be an EnergySectorADTManagerEPW, or the cast throws.
	 * The sector is added when connected holds and removed otherwise, so calling this again
	 * re-applies the current flag.
	 */
	public void updateConnections(Form f) {
		// find corresponding energysector

		EnergySectorEPW es = ((EnergySectorADTManagerEPW) f
				.getElement("energysector")).getADT();
		if (f.hasPropertySatisfied("connected")) {
			fan.addEnergySector(es);
		} else {
			// remove
			fan.removeEnergySector(es);
		}
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent a) {
		if (a.getAspect().equals("esconnections")) {
			Form f = (Form) a.getValue();
			updateConnections(f);
			f.register(this);
		}
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent a) {
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent a) {
		if (a.getAspect().equals("esconnections")) {
			Form f = (Form) a.getValue();
			EnergySectorEPW es = ((EnergySectorADTManagerEPW) f
					.getElement("energysector")).getADT();
			// The sector is removed whatever the connected flag says. Unregistering stops later
			// changes to the dropped form from reaching this manager.
			fan.removeEnergySector(es);
			f.unregister(this);
		}
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent a) {
		if (a.getAspect().equals("set_P_instal_j")) {
			ADTManagerTools.updateValue("set_P_instal_j", fan, this);
		}

		else if (a.getAspect().equals("set_PHI_fans_heat")) {
			ADTManagerTools.updateValue("set_PHI_fans_heat", fan, this);
		}

		else if (a.getAspect().equals("connected")) {
			// The source is the connection form whose flag changed.
			updateConnections((Form) a.getSource());
		}

	}

	@Override
	public void connect(Subject s) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean observesAspect(String aspect) {
		// Returns false for every aspect.
		return false;
	}

}
