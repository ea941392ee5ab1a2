package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adt.input.auxsystem.heating.CirculationPumpMultipleUnits;
import com.talmerex.epb.adt.input.auxsystem.heating.CirculationPumpSingleUnit;
import com.talmerex.epb.adt.input.auxsystem.heating.ExtraPump;
import com.talmerex.epb.adt.input.auxsystem.heating.KettleBuildInFan;
import com.talmerex.epb.adt.input.auxsystem.heating.KettleElectronic;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Mirrors an auxiliary heating apparatus form as an AuxApparatusRH, whose concrete class comes
 * from the form's "type" and "realization" elements. Building it picks the class, adds the object
 * to the parent volume's ADT and links it to the energy sectors of the connection forms,
 * registering this manager on each one. A type or realization change takes the current object out
 * of the volume and rebuilds it. Added or removed connection forms, and "connected" updates, then
 * add or remove one served sector at a time. Handlers that use the field directly depend on notify
 * having called getADT first.
 */
public class AuxApparatusADTManager 	extends AuxApparatusForm 
									implements Observer
{
	/**
	 * Transient, so it is not serialized with the form; getADT builds it again when it is null.
	 */
	private transient AuxApparatusRH adt;

	public AuxApparatusADTManager(){
		this(null);
	}

	public AuxApparatusADTManager(Form parent) {
		super(parent);
	}

	public AuxApparatusRH getADT() {
		if(adt==null)
			create();
		return adt;
	}
	
	public void notify(AspectUpdatedEvent e) {
		if(getADT()!=null)
			e.accept(this);
	}
	
	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if(e.getAspect().equals("esconnections")) {
			// The connection's current "connected" state is applied at once, and registering then
			// brings its later "connected" updates to catchAspectUpdatedEvent.
			ApparatusESConnectionForm conn = (ApparatusESConnectionForm)e.getValue();
			updateConnection(conn);
			conn.register(this);
		}
	}
	
	public void catchAspectClearedEvent(AspectClearedEvent e) {}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if(e.getAspect().equals("esconnections")) {
			Object value = e.getValue();
			if(value!=null) {
				ApparatusESConnectionForm conn = (ApparatusESConnectionForm)value;
			
				// The sector's ADT is looked up through the removed form's "energysector" element
				// and dropped whatever that form's "connected" flag says; unregistering stops its
				// later updates reaching this manager.
				EnergySectorEPW es = 
					((EnergySectorADTManagerEPW)conn.getElement("energysector")).getADT();
				adt.removeServedEnergySector(es);
				conn.unregister(this);
			}
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {
		
		if(e.getAspect().equals("type") | 
		   e.getAspect().equals("realization")) {
			// detach the current ADT from the parent volume before rebuilding it
			EPWVolume v = ((EPWVolumeADTManager)getElement("parent")).getADT();
			if(v!=null) {
				if(adt!=null)
					v.removeApparatusRH(adt);
			}
			// Rebuilding also adds the new object to the volume and re-links it to every
			// connection form.
			create();
		}
		else if(e.getAspect().equals("connected")) {
			// The source is the connection form whose "connected" flag changed.
			updateConnection((ApparatusESConnectionForm)e.getSource());
		}
	}
	
	public void connect(Subject s) {}
	public void disconnect() {}
	public boolean observesAspect(String aspect) {return false;}
		
	private void create() {

		// If the type and realization match no case, adt keeps its earlier value. On a first build
		// that value is null, so nothing is attached.
		updateTypeAndRealization();

		if(adt!=null) {
			updateParent();
			updateEnergysectorConnections();
		}
	}

	private void updateTypeAndRealization() {
		
		Object type = getElement("type");
		
		// Enum constants are compared by identity. For pumps the realization only sets a flag, and
		// any other realization leaves the flag as the constructor set it. For KETTLE the
		// realization picks the class: ELECTRIC gives KettleElectronic and BUILDINT_FAN gives
		// KettleBuildInFan.
		if(type==AuxApparatusType.SINGLE_UNIT_CIRC_PUMP) {
			adt = new CirculationPumpSingleUnit();
			Object realization = getElement("realization");
			if(realization==AuxApparatusRealization.PUMP_REGULATION)
				((CirculationPumpSingleUnit)adt).setHasPumpControl(true);
			else if(realization==AuxApparatusRealization.NO_PUMP_REGULATION)
				((CirculationPumpSingleUnit)adt).setHasPumpControl(false);
		}
		else if(type==AuxApparatusType.MULTIPLE_UNIT_CIRC_PUMP) {
			adt = new CirculationPumpMultipleUnits();
			Object realization = getElement("realization");
			if(realization==AuxApparatusRealization.MONTHLY_USE) {
				((CirculationPumpMultipleUnits)adt).setIsSeasonal(true);
			}
			else if(realization==AuxApparatusRealization.YEARLY_USE)
				((CirculationPumpMultipleUnits)adt).setIsSeasonal(false);
		}
		else if(type == AuxApparatusType.EXTRA_PUMP)
			adt = new ExtraPump();
		else if(type == AuxApparatusType.KETTLE) {
			Object realization = getElement("realization");
			if(realization == AuxApparatusRealization.ELECTRIC)
				adt = new KettleElectronic();
			else if(realization == AuxApparatusRealization.BUILDINT_FAN)
				adt = new KettleBuildInFan();
		}
	}

	private void updateEnergysectorConnections() {
		
		// The "esconnections" element is used as a Vector of ApparatusESConnectionForm. Each form
		// is applied and then registered, as in catchAspectAddedEvent.
		Vector esdata = (Vector)getElement("esconnections");		
		Iterator i = esdata.iterator();
		ApparatusESConnectionForm aesf;
		
		while(i.hasNext()) {
			aesf = (ApparatusESConnectionForm)i.next();
			updateConnection(aesf);
			aesf.register(this);
		}
	}

	private void updateConnection(ApparatusESConnectionForm conn) {
		
		// Unboxing needs "connected" to hold a non-null Boolean; a null value throws
		// NullPointerException.
		boolean isConnected = (Boolean)conn.getElement("connected");
		EnergySectorADTManagerEPW eseform = 
			(EnergySectorADTManagerEPW)conn.getElement("energysector");
		EnergySectorEPW es = eseform.getADT();
		
		// When the sector form has no ADT yet, the served sectors are left unchanged.
		if(es!=null)
			if(isConnected)
				adt.addServedEnergySector(es);
			else
				adt.removeServedEnergySector(es);
	}

	private void updateParent() {
		Object parentform = 
			getElement("parent");
		EPWVolume v = ((EPWVolumeADTManager)parentform).getADT();
		// With no volume ADT, the apparatus is not added to any volume.
		if(v!=null)
			v.addAuxApparatusRH(adt);
	}
}
