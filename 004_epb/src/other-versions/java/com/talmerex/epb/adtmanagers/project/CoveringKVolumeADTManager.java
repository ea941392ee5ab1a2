/*
 * Keeps a CoveringKVolume ADT in step with the form's volumes list. Each list entry is a
 * SubFileForm whose volume element, when present, is a VolumeADTManager supplying a Volume. The
 * ADT is built lazily from the current list; after that, add, remove and clear events reaching
 * this observer add, remove or drop Volumes.
 */
package com.talmerex.epb.adtmanagers.project;

import com.talmerex.epb.adt.input.CoveringKVolume;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;
import java.util.Vector;

public class CoveringKVolumeADTManager extends CoveringKVolumeForm implements Observer {

	private CoveringKVolume kVolume;
	
	public CoveringKVolumeADTManager(){
		this(null,null);
	}

	public CoveringKVolumeADTManager(String name, Form form) {
		super(name, form);
	}

	/**
	 * The ADT is filled from the volumes already listed on the first call; later changes arrive as
	 * events.
	 */
	public CoveringKVolume getADT(){
		if (kVolume==null) createADT();
		return kVolume;
	}
	
	/**
	 * @see com.talmerex.epb.framework.Observer#notify(AspectUpdatedEvent)
	 */
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT first makes sure kVolume exists before the event reaches the catch
		// methods, which use the field directly.
		if (getADT()!=null) event.accept(this);
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectAddedEvent(AspectAddedEvent)
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		// Only the volumes aspect is handled; a null volume element or a null Volume is skipped.
		if (event.getAspect().equals("volumes")){
			Object temp = ((SubFileForm)(event.getValue())).getElement("volume");
			if (temp!=null){
				temp= ((VolumeADTManager)temp).getVolumeADT();
				if (temp!=null) this.kVolume.addKVolume((Volume)temp);
			}
		}
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectClearedEvent(AspectClearedEvent)
	 */
	public void catchAspectClearedEvent(AspectClearedEvent event) {
		// Empties the ADT whatever aspect was cleared.
		this.kVolume.removeAllVolumes();
	}

	/**
	 * @see com.talmerex.epb.framework.Observer#catchAspectRemovedEvent(AspectRemovedEvent)
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (event.getAspect().equals("volumes")){
			Object temp = ((SubFileForm)(event.getValue())).getElement("volume");
			if (temp!=null){
				temp= ((VolumeADTManager)temp).getVolumeADT();
				if (temp!=null) this.kVolume.removeKVolume((Volume)temp);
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
	 * Create the covering K volume ADT and fill it with the volumes of this form.
	 */
	private void createADT(){
		this.kVolume = new CoveringKVolume();
		this.loadKVolumes();
	}
	
	
	private void loadKVolumes(){
		// Assumes the volumes element is a non-null Vector; each entry is handled as in
		// catchAspectAddedEvent.
		Vector temp = (Vector)this.getElement("volumes");
		for (Iterator iter = temp.iterator(); iter.hasNext();) {
			Object temp2 =  ((SubFileForm)iter.next()).getElement("volume");
			if (temp2!=null){
				temp2 = ((VolumeADTManager)temp2).getVolumeADT();
				if (temp2!=null) kVolume.addKVolume((Volume)temp2);
			}
		}		
	}

}
