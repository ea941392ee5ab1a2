/*
 * Keeps a CoveringKVolume model in step with the volume sub-files listed in this form's "volumes"
 * element. getADT() builds the model on first use and fills it from the sub-files present at that
 * moment. After that, events passed in through notify() add or remove the matching Volume as
 * sub-files come and go, and a cleared event empties the model. Each sub-file's "volume" element
 * is read as a VolumeADTManager, and the Volume it holds is what goes into the model.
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

	/**
	 * Built on the first getADT() call; the catch methods use it directly, so they depend on
	 * notify() having triggered that build before dispatching.
	 */
	private CoveringKVolume adt;
	
	public CoveringKVolumeADTManager(){
		this(null, null);
	}
	
	public CoveringKVolumeADTManager(String name, Form p) {
		super(name, p);
	}
	
	public CoveringKVolume getADT() {
		if (adt == null)
			create();
		return adt;
	}

	/**
	 * Calling getADT() forces creation before the event is handed back to a catch method, so adt
	 * is already set when that method runs.
	 */
	public void notify(AspectUpdatedEvent e) {
		if(getADT() != null)
			e.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if (e.getAspect().equals("volumes")) {
			SubFileForm form = (SubFileForm) (e.getValue());
			Object o = form.getElement("volume");
			if(o != null) {
				VolumeADTManager volumeForm = (VolumeADTManager) o;
				Volume v = volumeForm.getVolumeADT();
				// A sub-file whose volume form has no Volume yet is skipped rather than added as
				// null.
				if ( v != null)
					adt.addKVolume(v);
			}
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {
		adt.removeAllVolumes();
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if (e.getAspect().equals("volumes")) {
			Object obj = e.getValue();
			// Only SubFileForm values are handled here; a removed value of any other type leaves
			// the model unchanged.
			if (obj instanceof SubFileForm) {
				SubFileForm form = (SubFileForm) (e.getValue());
				Object o = form.getElement("volume");
				if(o != null){
					VolumeADTManager volumeForm = (VolumeADTManager) o;
					Volume v = volumeForm.getVolumeADT();
					if ( v != null)
						adt.removeKVolume(v);

				}
			}
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {}

	private void create() {
		adt = new CoveringKVolume();

		updateVolumes();

	}

	/**
	 * Walks the "volumes" element in order. SubFileForm items and other Form items are read the
	 * same way, through their "volume" element, so both kinds feed the model.
	 */
	private void updateVolumes(){
		Vector volumeSubFiles = (Vector) getElement("volumes");

		final Iterator subFileIterator = volumeSubFiles.iterator();
		while (subFileIterator.hasNext()) {
			final Object subFileFromIterator = subFileIterator.next();
			if (subFileFromIterator instanceof SubFileForm) {
				SubFileForm subFileForm = (SubFileForm) subFileFromIterator;
				Object o = subFileForm.getElement("volume");
				if(o != null){
					VolumeADTManager volumeForm = (VolumeADTManager) o;
					Volume v = volumeForm.getVolumeADT();
					if ( v != null)
						adt.addKVolume(v);
				}
			} else {
				// Any item that is not a SubFileForm must still be a Form, or this cast throws.
				Object o = ((Form) subFileFromIterator).getElement("volume");
				if(o != null){
					VolumeADTManager volumeForm = (VolumeADTManager) o;
					Volume v = volumeForm.getVolumeADT();
					if ( v != null)
						adt.addKVolume(v);
				}
			}
		}
	}
	
	public void connect(Subject s) {
	}

	public void disconnect() {
	}

	/**
	 * No aspect name is observed here; the form delivers events only through notify().
	 */
	public boolean observesAspect(String aspect) {
		return false;
	}
	
}
