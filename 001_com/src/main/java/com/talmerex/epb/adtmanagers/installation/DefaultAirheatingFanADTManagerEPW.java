package com.talmerex.epb.adtmanagers.installation;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AirheatingFanType;

/**
 * Keeps a FanEPW in step with a default air-heating fan form that has a parent ventilation zone
 * and an energy sector form. Building the fan copies "set_P_instal_j", applies the fan type, then
 * applies the sector. Each matching update event runs that step again. The type step decides
 * whether the fan is listed among the parent zone's default air-heating fans, and with which
 * automatic-control flag.
 */
public class DefaultAirheatingFanADTManagerEPW 		extends DefaultAirheatingFanForm 
											implements Observer 
{
	private FanEPW adt;

	public DefaultAirheatingFanADTManagerEPW() {
		this(null, null);
	}
	
	public DefaultAirheatingFanADTManagerEPW(Form parent, EnergySectorFormEPW es) {
		super(parent, es);
	}

	public FanEPW getADT() {
		if(adt == null)
			create();
		return adt;
	}

	// ADTCreator Methods //

	private void create() {
		// adt must be assigned before updateType and updateEnergysector, because both act on the
		// field.
		adt = new FanEPW();
		
		ADTManagerTools.updateValue("set_P_instal_j", adt, this);
		updateType();
		updateEnergysector();
	}

	// Communication Methods //

	public void notify(AspectUpdatedEvent e) {
		if(getADT()!=null)
			e.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {}	
	public void catchAspectClearedEvent(AspectClearedEvent e) {}	
	public void catchAspectRemovedEvent(AspectRemovedEvent e) {}
	
	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {

		if(e.getAspect().equals("set_P_instal_j")) 
			ADTManagerTools.updateValue("set_P_instal_j", adt, this);
		
		else if(e.getAspect().equals("setIsAlternatingCurrentPowered"))
			updateType();	
		
		else if(e.getAspect().equals("setName"))
			; // the name is not taken over by the fan
		
		else if(e.getAspect().equals("energysector"))
			updateEnergysector();
	}
	
	private void updateType() {
		// This element holds an AirheatingFanType here.
		Object type = getElement("setIsAlternatingCurrentPowered");
		// A value of any other class leaves both the fan and the zone untouched.
		if(type!=null & type instanceof AirheatingFanType) {
			VentilationZoneEPW vz = ((VentilationZoneADTManagerEPW)getElement("parent")).getADT();
			// The fan is always removed first and added back only for AUTOMATIC or NOT_AUTOMATIC,
			// so switching to NONE takes it out of the zone's list. A missing zone ADT skips the
			// list but still sets the control flag.
			if(vz!=null)
				vz.removeDefaultAirheatingFan(adt);
			
			if(type.equals(AirheatingFanType.AUTOMATIC)) {
				adt.setHasAutomaticControl(true);
				if(vz!=null)
					vz.addDefaultAirheatingFan(adt);
			}
			else if(type.equals(AirheatingFanType.NOT_AUTOMATIC)) {
				adt.setHasAutomaticControl(false);
				if(vz!=null)
					vz.addDefaultAirheatingFan(adt);
			}				
			else if(type.equals(AirheatingFanType.NONE)) {;} // we need to do nothing.
		}		
	}
	
	/**
	 * Public and may run before the fan exists, hence the adt checks. A present sector form
	 * replaces the fan's sectors with its sector. A missing one clears all of the fan's sectors.
	 */
	public void updateEnergysector() {
		Object esform = getElement("energysector");
		if(esform != null) {
			EnergySectorEPW es = ((EnergySectorADTManagerEPW)esform).getADT();
			// A sector form whose ADT is still null leaves the fan's sectors unchanged.
			if((adt!=null) & (es!=null)) {
				adt.clearEnergySectors();
				adt.addEnergySector(es);
			}
		} else {
			if(adt!=null)
				adt.clearEnergySectors();
		}
	}

	public void connect(Subject s) {}
	public void disconnect() {}
	public boolean observesAspect(String aspect) {return false;}
}
