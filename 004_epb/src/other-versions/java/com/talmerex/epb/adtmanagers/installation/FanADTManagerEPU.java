/*
 * Builds a FanEPU model for the form it extends and attaches it to the parent volume's model. The
 * concrete fan class is picked from the form's control option. getADT triggers initADT lazily.
 * initADT creates the fan, adds it to the volume, and links it to each energy sector whose
 * connection form is marked connected, passing that sector's set_V_seci_j value. It then loads
 * set_P_instal_j and registers this manager on every connection form. Observer callbacks keep the
 * model current: a control change removes the old fan from the volume and builds a new one, and
 * connection events add or remove sectors or update their flow values.
 */
package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.BladeControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.ChokeControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.InletValveControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.NonControlableFanEPU;
import com.talmerex.epb.adt.input.auxsystem.ventilation.NumberOfRevolutionsControlableFanEPU;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.FanControl;

import java.util.Vector;

public class FanADTManagerEPU extends FanForm implements Observer {

	/**
	 * transient, so Java serialization skips it; after deserialization it is null and getADT
	 * rebuilds it.
	 */
	private transient FanEPU fan;

	public FanADTManagerEPU() {
		this(null, null);
	}

	public FanADTManagerEPU(String name, Form parent) {
		super(name, parent);
	}
	/**
	 * Can still return null when control is unset or matches no branch in createFan. Each later
	 * call then tries initADT again.
	 */
	public FanEPU getADT(){
		if (fan == null) {
			initADT();
		}
		return fan;
	}	
	@Override
	public void notify(AspectUpdatedEvent event) {
		// When getADT yields no fan, the event is dropped.
		if (this.getADT() != null)
			event.accept(this);
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent a) {
		if (a.getAspect().equals("esconnections")) {
			FanEnergySectorConnectionForm f = (FanEnergySectorConnectionForm) a
					.getValue();
			updateConnection(f);
			f.register(this);
		}
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent a) {
	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent a) {
		if (a.getAspect().equals("esconnections")) {
			Object data = a.getValue();
			// Only connection forms are handled here; a null value or any other type is ignored.
			if (data != null & data instanceof FanEnergySectorConnectionForm) {
				FanEnergySectorConnectionForm f = (FanEnergySectorConnectionForm) data;

				Boolean connected = (Boolean) f.getElement("connected");
				// Only a form marked connected had its sector added, so only then is a removal
				// needed.
				if (connected) {
					EnergySectorEPU es = ((EnergySectorADTManagerEPU) f
							.getElement("energysector")).getADT();
					fan.removeEnergySector(es);
				}
				f.unregister(this);
			}
		}
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent a) {
		if (a.getAspect().equals("control")) {
			// The old fan is taken off the parent volume before initADT builds and attaches the
			// replacement, so the volume does not keep the outdated fan.
			EPUVolume volume = ((EPUVolumeADTManager) this
					.getElement("parent")).getADT();
			if (volume != null && fan != null) {
				volume.removeFan(fan);
			}
			this.initADT();
		}
		
		else if (a.getAspect().equals("connected")) {
			updateConnection((FanEnergySectorConnectionForm) a.getSource());
		}
		else if (a.getAspect().equals("set_V_seci_j")) {
			
			// The source is the connection form whose value changed. A null value leaves the
			// sector's earlier value in place.
			FanEnergySectorConnectionForm f=(FanEnergySectorConnectionForm) a.getSource();
			Object object = f.getElement("set_V_seci_j");
			if(object!=null){
				EnergySectorEPU es = ((EnergySectorADTManagerEPU) f.getElement("energysector")).getADT();
				fan.set_V_seci_j(es, (Double) object);
			}
		}
		else if (a.getAspect().equals("set_P_instal_j")) {
			ADTManagerTools.updateValue("set_P_instal_j", fan, this);
		}

	}

	private void initADT() {
		createFan();
		if (fan != null) {
			attachToParentVolume();
			connectEnergySectors();
			ADTManagerTools.updateValue("set_P_instal_j", fan, this);
		}

	}

	/**
	 * The mapping goes by branch, not by name: SMOOR yields ChokeControlableFanEPU and CHOKE
	 * yields NumberOfRevolutionsControlableFanEPU.
	 */
	private void createFan() {
		Object object = this.getElement("control");
		// If control is null or matches no branch, fan keeps whatever it held before, which is
		// null on the first call.
		if (object != null) {
			FanControl fanType = (FanControl) object;
			if (fanType == FanControl.NONE) {
				fan = new NonControlableFanEPU();
			} else if (fanType == FanControl.SMOOR) {
				fan = new ChokeControlableFanEPU();
			} else if (fanType == FanControl.INLET) {
				fan = new InletValveControlableFanEPU();
			} else if (fanType == FanControl.BLADE) {
				fan = new BladeControlableFanEPU();
			} else if (fanType == FanControl.CHOKE) {
				fan = new NumberOfRevolutionsControlableFanEPU();
			}
		}

	}

	private void connectEnergySectors() {
		// Unchecked cast: the esconnections element is expected to be a Vector of connection
		// forms.
		Vector<FanEnergySectorConnectionForm> esconnections = (Vector<FanEnergySectorConnectionForm>) getElement("esconnections");
		for (FanEnergySectorConnectionForm form : esconnections) {
			updateConnection(form);
			form.register(this);
		}
	}

	/**
	 * Applies one connection form to the fan. When connected, the sector is added and given the
	 * form's set_V_seci_j if present; when not connected, the sector is removed. A null sector
	 * model is skipped in both cases.
	 */
	private void updateConnection(FanEnergySectorConnectionForm form) {
		boolean connected = (Boolean) form.getElement("connected");
		EnergySectorEPU es = ((EnergySectorADTManagerEPU) form
				.getElement("energysector")).getADT();

		if (connected) {
			if (es != null) {
				fan.addEnergySector(es);
				Object object = form.getElement("set_V_seci_j");
				if (object != null) {					
					fan.set_V_seci_j(es, (Double) object);					
				}
			}
		} else {
			if (es != null) {
				fan.removeEnergySector(es);
			}
		}
	}

	private void attachToParentVolume() {
		// The parent element must be an EPUVolumeADTManager. If its model is null, the fan is left
		// unattached.
		EPUVolume volume = ((EPUVolumeADTManager) this.getElement("parent"))
				.getADT();
		if (volume != null) {
			volume.addFan(fan);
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
