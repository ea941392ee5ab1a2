/*
 * Keeps a SubProject ADT in step with the form's commonparts and volumes lists. Each list entry is
 * a SubFileForm whose volume element is a manager: a common-part manager yielding a CommonPart, or
 * a VolumeADTManager yielding a Volume. The ADT is built lazily from both lists. Add and remove
 * events on either aspect then update it, while clear and update events change nothing.
 */
package com.talmerex.epb.adtmanagers.project;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.SubProject;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.cp.CommonPartADTManager;
import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;
import java.util.Vector;

public class SubProjectADTManager extends SubProjectForm implements Observer {

	private SubProject subProject;
	
	public SubProjectADTManager(){
		this(null,null);
	}

	public SubProjectADTManager(String name, Form form) {
		super(name, form);
	}

	/**
	 * The ADT is created on the first call and filled with the entries already listed; later
	 * entries are added by add events.
	 */
	public SubProject getADT(){
		if (subProject==null) createADT();
		return subProject;
	}
	
	/**
	 * @see com.talmerex.epb.framework.Observer#notify(AspectUpdatedEvent)
	 */
	public void notify(AspectUpdatedEvent event) {
		// getADT builds subProject if needed, so the catch methods, which use the field directly,
		// get a non-null ADT when reached through here.
		if (getADT()!=null) event.accept(this);
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectAddedEvent(AspectAddedEvent)
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// For commonparts the element is cast to CommonPartADTManager and its ADT added; for
		// volumes its Volume is added. Only a null ADT is skipped; the form and element themselves
		// are used without a null check.
		if (event.getAspect().equals("commonparts")){
			CommonPart commonPart = ((CommonPartADTManager)((SubFileForm)(event.getValue())).getElement("volume")).getADT();
			if (commonPart!=null) subProject.addCommonPart(commonPart);
		} else if (event.getAspect().equals("volumes")){
			Volume volume = ((VolumeADTManager)((SubFileForm)(event.getValue())).getElement("volume")).getVolumeADT();
			if (volume!=null) subProject.addVolume(volume);
		}
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectClearedEvent(AspectClearedEvent)
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {
	}


	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectRemovedEvent(AspectRemovedEvent)
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
	
		// Mirrors the add handler; the volumes branch checks the SubFileForm and its manager for
		// null first, so an entry with no volume element is ignored.
		if (event.getAspect().equals("commonparts")){
			CommonPart commonPart = ((CommonPartADTManager)((SubFileForm)(event.getValue())).getElement("volume")).getADT();
			if (commonPart!=null) subProject.removeCommonPart(commonPart);
		} else if (event.getAspect().equals("volumes")){
			SubFileForm volumeSub = ((SubFileForm)(event.getValue())); 
			if (volumeSub!=null){
				VolumeADTManager volumeManager = ((VolumeADTManager)volumeSub.getElement("volume"));
				if (volumeManager!=null){
					Volume volume = volumeManager.getVolumeADT();
					if (volume!=null) subProject.removeVolume(volume);
				}
			}
		}

	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectUpdatedEvent(AspectUpdatedEvent)
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#observesAspect(String)
	 */
	public boolean observesAspect(String aspect) {
		return false;
	}
	
	/**
	 * @see com.talmerex.epb.framework.Observer#connect(Subject)
	 */
	public void connect(Subject iSubject) {
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#disconnect()
	 */
	public void disconnect() {
	}
	
	/**
	 * Create the sub project ADT and load the listed common parts and volumes.
	 */
	private void createADT(){
		// Common parts are loaded before volumes, each only if its ADT is non-null.
		this.subProject= new SubProject();
		loadCommonParts();
		loadVolumes();
	}
	

	private void loadCommonParts(){
		// The commonparts element must be a non-null Vector, and the initial load expects each
		// entry's volume element to be a UKCommonPartADTManager.
		Vector temp = (Vector)this.getElement("commonparts");
		for (Iterator iter = temp.iterator(); iter.hasNext();) {
			CommonPart commonPart = ((UKCommonPartADTManager)((SubFileForm)iter.next()).getElement("volume")).getADT();
			if (commonPart!=null) subProject.addCommonPart(commonPart);
		}
	}

	private void loadVolumes(){
		// Same pattern for the volumes list, each entry's volume element being a VolumeADTManager.
		Vector temp = (Vector)this.getElement("volumes");
		for (Iterator iter = temp.iterator(); iter.hasNext();) {
			Volume volume = ((VolumeADTManager)((SubFileForm)iter.next()).getElement("volume")).getVolumeADT();
			if (volume!=null) subProject.addVolume(volume);
		}		
	}
}
