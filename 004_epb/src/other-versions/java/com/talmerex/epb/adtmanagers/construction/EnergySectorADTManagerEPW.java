/*
 * Builds and maintains an EnergySectorEPW calculation object that mirrors the energy-sector form
 * this class extends. The object is created lazily on the first getADT call. It is attached to the
 * parent ventilation zone's object and given the form's name, volume and TSE flag through
 * ADTManagerTools. It then receives the construction type, the facades and spaces already listed
 * in the form, and the heating system. notify makes sure the object exists before passing the
 * event to event.accept with this manager, and the catch methods then add, remove or refresh the
 * matching part.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.heatingsystem.HeatingSystem;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.HeatingAndCoolingSystemADTManagerEPW;
import com.talmerex.epb.calculation2.ConstructionWeight;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.ConstructionTypeOption;

import java.util.Iterator;
import java.util.Vector;

public class EnergySectorADTManagerEPW extends EnergySectorFormEPW
implements Observer
{
	/**
	 * Being transient, the field is not serialized with the form, so after deserialization it is
	 * null and getADT rebuilds it.
	 */
	private transient EnergySectorEPW energySectorADT;
	public EnergySectorADTManagerEPW()
	{
		this(null, null);
	}
	public EnergySectorADTManagerEPW(Object parent, Form form) {
		super(parent, form);
	}
	
	/**
	 * Creates the object on the first call and returns the same instance afterwards, so every
	 * caller shares one EnergySectorEPW.
	 */
	public EnergySectorEPW getADT()
	{
		if(energySectorADT==null)
		{
			createADT();
		}
		return energySectorADT;
	}
	public void notify(AspectUpdatedEvent event)
	{
		if(getADT()!=null)
		{
			event.accept(this);
		}
	}
	/**
	 * Uses energySectorADT directly, relying on notify having called getADT first. The event value
	 * is the child manager, and a child that yields no object is skipped.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event)
	{
		if(event.getAspect().equals("facades"))
		{
			Facade f = ((FacadeADTManagerEPW)event.getValue()).getADT();
			if(f!=null)
				energySectorADT.addFacade(f);
		}
		else if(event.getAspect().equals("spaces"))
		{
			Space f = ((SpaceADTManager)event.getValue()).getADT();
			if(f!=null)
				energySectorADT.addSpace(f);
		}
	}
	public void catchAspectClearedEvent(AspectClearedEvent event)
	{
	}
	/**
	 * Mirrors the added-event handling, removing the child's object from the sector.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event)
	{
		if(event.getAspect().equals("facades"))
		{
			Facade f = ((FacadeADTManagerEPW)event.getValue()).getADT();
			if(f!=null)
				energySectorADT.removeFacade(f);
		}
		else if(event.getAspect().equals("spaces"))
		{
			Space f = ((SpaceADTManager)event.getValue()).getADT();
			if(f!=null)
				energySectorADT.removeSpace(f);
		}
	}
	/**
	 * Aspects named after a setter are copied straight from the form, while construction type and
	 * heating system need conversion and are recomputed. Any other aspect is ignored.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event)
	{
		if(event.getAspect().equals("setName"))
		{
			ADTManagerTools.updateValue("setName", energySectorADT, this);
		}
		else if(event.getAspect().equals("setVolumeInCubicMeters"))
		{
			ADTManagerTools.updateValue("setVolumeInCubicMeters", energySectorADT, this);
		}
		else if(event.getAspect().equals("constructionType"))
		{
			applyConstructionType();
		}
		else if(event.getAspect().equals("heatingandcoolingsystem"))
		{
			applyHeatingSystem();
		}
		else if(event.getAspect().equals("setConnectedToTSE"))
		{
			ADTManagerTools.updateValue("setConnectedToTSE", energySectorADT, this);
		}
	}
	
	/**
	 * energySectorADT is assigned before attachToParent, so the parent receives a non-null object,
	 * and the later steps write into that same instance.
	 */
	private void createADT()
	{
		energySectorADT = new EnergySectorEPW();
		attachToParent();
		ADTManagerTools.updateValue("setName", energySectorADT, this);
		ADTManagerTools.updateValue("setVolumeInCubicMeters", energySectorADT, this);
		ADTManagerTools.updateValue("setConnectedToTSE", energySectorADT, this);
		placeholder();
		applyConstructionType();
		addFacades();
		addSpaces();
		applyHeatingSystem();
	}
	
	private void applyConstructionType()
	{
		// A null form value means no type was chosen and leaves the sector's construction type as
		// it was. An option other than the four listed is also left unmapped.
		ConstructionTypeOption elem = (ConstructionTypeOption)getElement("constructionType");
		if(elem!=null && energySectorADT!=null)
		{
			if(elem.equals(ConstructionTypeOption.LIGHT))
			{
				energySectorADT.setConstructionType(ConstructionWeight.LICHT);
			}
			else if(elem.equals(ConstructionTypeOption.MEDIUM_HEAVY))
			{
				energySectorADT.setConstructionType(ConstructionWeight.MATIGZWAAR);
			}
			else if(elem.equals(ConstructionTypeOption.SEMI_HEAVY))
			{
				energySectorADT.setConstructionType(ConstructionWeight.HALFZWAAR);
			}
			else if(elem.equals(ConstructionTypeOption.HEAVY))
			{
				energySectorADT.setConstructionType(ConstructionWeight.ZWAAR);
			}
		}
	}
	
	
	private void placeholder()
	{
		//do nothing
	}
	
	/**
	 * Each element is a FacadeADTManagerEPW, and calling its getADT may build that facade's object
	 * on the spot.
	 */
	private void addFacades()
	{
		Vector<?> facades = (Vector<?>)getElement("facades");
		Iterator<?> it = facades.iterator();
		while(it.hasNext())
		{
			Facade f = ((FacadeADTManagerEPW)it.next()).getADT();
			if(f!=null)
			{
				energySectorADT.addFacade(f);
			}
		}
	}
	private void addSpaces()
	{
		Vector<?> spaces = (Vector<?>)getElement("spaces");
		Iterator<?> it = spaces.iterator();
		while(it.hasNext())
		{
			Space f = ((SpaceADTManager)it.next()).getADT();
			
			if (f != null) {
				energySectorADT.addSpace(f);
			}
		}
	}
	
	private void applyHeatingSystem()
	{
		// The system is optional, and a null manager or a null heating object leaves any
		// previously set system in place.
		Object obj = getElement("heatingandcoolingsystem");
		if(obj!=null)
		{
			Object hsys = ((HeatingAndCoolingSystemADTManagerEPW)obj).getADTHeat();
			if(hsys!=null)
			{
				energySectorADT.setHeatingSystem((HeatingSystem)hsys);
			}
		}
	}
	private void attachToParent()
	{
		// If the parent zone manager yields no object, the sector stays unattached.
		VentilationZoneEPW parent = ((VentilationZoneADTManagerEPW)getElement("parent")).getADT();
		if(parent!=null)
		{
			parent.addEnergySector(energySectorADT);
		}
	}
	/**
	 * These Observer methods keep no subject reference, and observesAspect reports that no aspect
	 * is observed.
	 */
	public void connect(Subject subject) {}
	public void disconnect() {}
	public void connect(Subject subject1, Subject subject2) {}
	public boolean observesAspect(String aspect)
	{
		return false;
	}
}
