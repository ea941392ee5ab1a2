/*
 * Builds a CirculationLine from this form and keeps its tube segments and name current. On the
 * first getADT() call, create() makes the line and attaches it to its parent. The parent is a tap
 * water system, or the project when the form's parent is a covering-installations form. create()
 * then copies the name and adds the model of each tube segment already listed. After that,
 * notify() passes events to the catch methods, which add or remove a tube segment's model or
 * re-copy the "setName" value.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.input.tapwater.TubeSegment;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.project.ProjectADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;
import java.util.Vector;

public class CirculationLineADTManager extends CirculationLineForm implements Observer {

	/**
	 * Transient, so it is not serialized with the form; after deserialization it is null and
	 * getADT() builds it again.
	 */
	private transient CirculationLine adt;
	
	public CirculationLineADTManager() {
		this(null, null);
	}

	public CirculationLineADTManager(String name, Form p) {
		super(name, p);
	}

	public CirculationLine getADT() {
		if (adt == null) {
			create();
		}
		return adt;
	}

	public void notify(final AspectUpdatedEvent e) {
		if (getADT() != null) {
			e.accept(this);
		}
	}

	public void catchAspectAddedEvent(final AspectAddedEvent e) {
		if (e.getAspect().equals("tubesegments")) {
			// Here the event value is the tube segment manager itself, not a SubFileForm wrapper
			// as in the project managers.
			TubeSegmentADTManager tubeSegmentADTManager = (TubeSegmentADTManager) e.getValue();
			TubeSegment tubeSegment = tubeSegmentADTManager.getADT();
			if (tubeSegment != null) {
				adt.addTubeSegment(tubeSegment);
			}
		}
	}

	@Override
	public void catchAspectClearedEvent(final AspectClearedEvent e) {}

	public void catchAspectRemovedEvent(final AspectRemovedEvent e) {
		if (e.getAspect().equals("tubesegments")) {
			TubeSegmentADTManager tubeSegmentADTManager = (TubeSegmentADTManager) e.getValue();
			TubeSegment tubeSegment = tubeSegmentADTManager.getADT();
			if (tubeSegment != null) {
				adt.removeTubeSegment(tubeSegment);
			}
		}
	}

	public void catchAspectUpdatedEvent(final AspectUpdatedEvent e) {
		if (e.getAspect().equals("setName")) {
			// The aspect name doubles as the element key and as the name passed to
			// ADTManagerTools.updateValue.
			ADTManagerTools.updateValue("setName", adt, this);
		} 
	}

	private void create() {
		adt = new CirculationLine();
		// The parent link comes first, so the parent holds the same object that is filled in
		// afterwards.
		updateParent();
		ADTManagerTools.updateValue("setName", adt, this);
		updateTubeSegments();
	}
	
	private void updateTubeSegments(){
		// "tubesegments" must be a Vector of TubeSegmentADTManager; a segment without a model is
		// skipped.
		Vector tubeSegmentsADTManagers = (Vector) getElement("tubesegments");
		Iterator tubeSegmentsIterator = tubeSegmentsADTManagers.iterator();
		
		while (tubeSegmentsIterator.hasNext()) {
			TubeSegmentADTManager tubeSegmentADTManager = (TubeSegmentADTManager) tubeSegmentsIterator.next();
			TubeSegment tubeSegment = tubeSegmentADTManager.getADT();
			if (tubeSegment != null) {
				adt.addTubeSegment(tubeSegment);
			}
		}
	}
	
	private void updateParent(){
		final Object obj = getElement("parent");
		// With any other parent type, or a tap system that has no model, the line is attached to
		// nothing.
		if (obj instanceof TapSystemADTManager) {
			TapSystemADTManager tapSystemADTManager = (TapSystemADTManager) obj;
			TapWaterSystem tapWaterSystem = tapSystemADTManager.getADT();
			if (tapWaterSystem != null) {
				tapWaterSystem.addCirculationLine(adt);
			}
		} else if (obj instanceof CoveringInstallationsForm) {
			CoveringInstallationsForm coveringInstallationsForm = (CoveringInstallationsForm) obj;
			// The covering form's own "parent" is cast to ProjectADTManager, and calling getADT()
			// on it may build the whole project, including its claim scan, at this point.
			ProjectADTManager projectADTManager = (ProjectADTManager) coveringInstallationsForm.getElement("parent");
			
			if (projectADTManager.getADT() != null) {
				projectADTManager.getADT().addCircLine(adt);
			}
		}
	}

	public void connect(final Subject rowSubject, final Subject columnSubject) {}
	
	@Override
	public void connect(Subject s) {}

	@Override
	public void disconnect() {}

	@Override
	public boolean observesAspect(String aspect) {
		return false;
	}

}
