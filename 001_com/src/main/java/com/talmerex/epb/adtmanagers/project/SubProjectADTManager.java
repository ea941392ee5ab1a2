/*
 * Keeps a SubProject model in step with this form's "commonparts" and "volumes" sub-files as they
 * are added and removed. Unlike the covering-volume manager, create() leaves the new SubProject
 * empty, and only the catch methods fill it. notify() builds the model through getADT() before
 * passing each event back to those methods. Each SubFileForm's "volume" element is read as a
 * CommonPartADTManager or a VolumeADTManager, depending on the aspect.
 */
package com.talmerex.epb.adtmanagers.project;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adt.input.SubProject;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.cp.CommonPartADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

public class SubProjectADTManager extends SubProjectForm implements Observer {

	private SubProject adt;

	public SubProjectADTManager(){
		this(null, null);
	}

	public SubProjectADTManager(String name, Form p) {
		super(name, p);
	}

	public SubProject getADT() {
		if (adt == null)
			create();
		return adt;
	}

	/**
	 * Building the SubProject here, before dispatch, guarantees adt is set in every catch method.
	 */
	public void notify(AspectUpdatedEvent e) {
		if(getADT() != null)
			e.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent e) {
		if (e.getAspect().equals("commonparts")) {
			SubFileForm form = (SubFileForm) (e.getValue());
			// For common parts the element key is still "volume", but the value it holds is cast
			// to CommonPartADTManager.
			CommonPartADTManager cpForm = (CommonPartADTManager) form.getElement("volume");
			CommonPart cp = cpForm.getADT();
			// A common part whose manager has no model yet is not added.
			if ( cp != null)
				adt.addCommonPart(cp);
		} else if (e.getAspect().equals("volumes")) {
			SubFileForm form = (SubFileForm) (e.getValue());
			VolumeADTManager volumeForm = (VolumeADTManager) form.getElement("volume");
			Volume v = volumeForm.getVolumeADT();
			if ( v != null)
				adt.addVolume(v);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent e) {}

	public void catchAspectRemovedEvent(AspectRemovedEvent e) {
		if (e.getAspect().equals("commonparts")) {
			SubFileForm form = (SubFileForm) (e.getValue());
			CommonPartADTManager cpForm = (CommonPartADTManager) form.getElement("volume");
			CommonPart cp = cpForm.getADT();
			if ( cp != null)
				adt.removeCommonPart(cp);
		} else if (e.getAspect().equals("volumes")) {
			SubFileForm form = (SubFileForm) (e.getValue());
			// The volume removal branch accepts a null sub-file or a missing volume form; the
			// other branches dereference both without checking.
			if(form != null){
				VolumeADTManager volumeForm = (VolumeADTManager) form.getElement("volume");
				if(volumeForm != null){
					Volume v = volumeForm.getVolumeADT();
					if ( v != null)
						adt.removeVolume(v);
				}
			}
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent e) {

	}

	/**
	 * No sub-files are read here, so any that exist before the first getADT() call never reach the
	 * model.
	 */
	private void create() {
		adt = new SubProject();
	}

	public void connect(Subject s) {}

	@Override
	public void disconnect() {}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

}
