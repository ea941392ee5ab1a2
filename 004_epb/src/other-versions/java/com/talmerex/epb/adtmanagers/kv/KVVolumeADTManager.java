/*
 * Keeps a KVVolume calculation object in step with the volume form this class extends. The volume
 * is built on the first getADT call from the form's facade and space managers, its volume and K
 * claim values and its function. Later changes arrive through notify, which makes sure the volume
 * exists and then dispatches the event back via accept to a catch method that mirrors it into the
 * volume.
 */
package com.talmerex.epb.adtmanagers.kv;

import com.talmerex.epb.adt.input.Facade;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.Iterator;
import java.util.Vector;

public class KVVolumeADTManager extends KVVolumeForm implements Observer, VolumeADTManager{

	public KVVolumeADTManager(){
		this(null, null);
	}

	public KVVolumeADTManager(Object identity, Form form) {
		super(identity, form);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.adtmanagers.project.VolumeADTManager#getVolumeADT()
	 */
	@Override
	public Volume getVolumeADT() {
		// Goes through getADT so callers of the interface never see a null volume.
		return getADT();
	}

	/**
	 * Null until the first getADT call; the catch methods use it directly and rely on notify
	 * having built it.
	 */
	private KVVolume volume;

	public KVVolume getADT() {
		if (volume == null)
			createVolume();
		return volume;
	}

	public void notify(AspectUpdatedEvent anEvent) {
		if (getADT() != null)
			anEvent.accept(this);
	}

	/**
	 * Only facades and spaces are mirrored; a manager whose getADT is null is skipped, and other
	 * aspects are ignored.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent anEvent){
		if (anEvent.getAspect().equals("facades")) {
			FacadeADTManagerEPU v = (FacadeADTManagerEPU) anEvent.getValue();
			Facade f = v.getADT();
			if (f != null)
				volume.addFacade(f);
		}
		else if (anEvent.getAspect().equals("spaces")) {
			SpaceADTManager v = (SpaceADTManager) anEvent.getValue();
			Space f = v.getADT();
			if (f != null)
				volume.addSpace(f);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent anEvent){
	}

	/**
	 * Removes the same ADT object the manager returns, skipping null.
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent anEvent){
		if (anEvent.getAspect().equals("facades")) {
			FacadeADTManagerEPU v = (FacadeADTManagerEPU) anEvent.getValue();
			Facade f = v.getADT();
			if (f != null)
				volume.removeFacade(f);
		}
		else if (anEvent.getAspect().equals("spaces")) {
			SpaceADTManager v = (SpaceADTManager) anEvent.getValue();
			Space f = v.getADT();
			if (f != null)
				volume.removeSpace(f);
		}
	}
	
	/**
	 * A changed function recomputes both purpose flags rather than copying one value.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent anEvent){
		if (anEvent.getAspect().equals("setVolumeInCubicMeters"))
			ADTManagerTools.updateValue("setVolumeInCubicMeters", volume, this);
		else if (anEvent.getAspect().equals("set_K_claim"))
			ADTManagerTools.updateValue("set_K_claim", volume, this);
		else if (anEvent.getAspect().equals("function"))
			updatePurpose();
		
	}
	
	/**
	 * The volume is assigned first because every helper below writes through that field.
	 */
	private void createVolume(){
		volume = new KVVolume();
		addFacades();
		addSpaces();
		ADTManagerTools.updateValue("setVolumeInCubicMeters", volume, this);
		ADTManagerTools.updateValue("set_K_claim", volume, this);
		updatePurpose();
	}
	
	private void updatePurpose(){
		Object purpose = getElement("function");
		// Clearing both flags first means a changed function never keeps a stale flag; a purpose
		// matching no constant leaves both false.
		volume.setIndustryPurpose(false);
		volume.setLivingPurpose(false);
		// Compared by identity; SubFileFunction.RESIDENCE_OFFICE, for example, sets only the
		// living flag.
		if (purpose == SubProjectFunction.INDUSTRY)
			volume.setIndustryPurpose(true);
		else if (purpose == SubFileFunction.INDUSTRY)
			volume.setIndustryPurpose(true);
		else if (purpose == SubFileFunction.RESIDENCE | purpose == SubFileFunction.RESIDENCE_OFFICE)
			volume.setLivingPurpose(true);
	}
	
	private void addFacades(){
		// The element holds facade managers; each one's ADT is fetched and null results are
		// skipped.
		for (Iterator iter = ((Vector<FacadeADTManagerEPU>) getElement("facades")).iterator(); iter.hasNext(); ) {
			FacadeADTManagerEPU v = (FacadeADTManagerEPU) iter.next();
			Facade f = v.getADT();
			if (f != null)
				volume.addFacade(f);
		}
	}
	
	private void addSpaces(){
		for (Iterator iter = ((Vector<SpaceADTManager>) getElement("spaces")).iterator(); iter.hasNext(); ) {
			SpaceADTManager v = (SpaceADTManager) iter.next();
			Space s = v.getADT();
			if (s != null)
				volume.addSpace(s);
		}
	}

	/**
	 * No subject wiring happens here and no aspects are reported; updates reach this class through
	 * notify.
	 */
	public void connect(Subject aSubject) {
	}

	public void disconnect() {
	}

	public boolean observesAspect(String anAspect) {
		return false;
	}

}
