package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adt.input.tapwater.TubeSegment;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Vector;

/**
 * Manager defined to link the Circulation Line forms of the tap water system
 * with its corresponding reference ADT
 */
public class CirculationLineADTManager extends CirculationLineForm implements Observer{
	
	/**
	 * Transient, so the field is not serialized and is null after deserialization; getADT then
	 * rebuilds it from the form on first use.
	 */
	private transient CirculationLine circulationLine;
	
	public CirculationLineADTManager(){
		this(null, null);
	}

	public CirculationLineADTManager(String unitName, Form parent) {
		super(unitName, parent);
	}

	public CirculationLine getADT() {
		if(circulationLine == null)
			buildADT();
		return circulationLine;
	}
	
	/**
	 * Link data to the ADT, building the ADT first if needed
	 */
	public void notify(AspectUpdatedEvent event) {
		// Calling getADT first builds the ADT before the event is dispatched, so the catch methods
		// below can use circulationLine directly.
		if(getADT()!=null)
			event.accept(this);
	}

	/**
	 * Add the references to new tube segments to the ADT
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if(event.getAspect().equals("tubesegments")){
			// The event value must be a TubeSegmentADTManager, or the cast throws
			// ClassCastException. Its getADT may build the segment, and a newly built segment
			// links itself to this line before this line runs.
			TubeSegment tube = ((TubeSegmentADTManager)event.getValue()).getADT();
			if(tube!=null)
				circulationLine.addTubeSegment(tube);
		}
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
	}

	/**
	 * Remove the references to tube segments that are no longer in the form
	 * from the ADT
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if(event.getAspect().equals("tubesegments")){
			TubeSegment tube = ((TubeSegmentADTManager)event.getValue()).getADT();
			if(tube!=null)
				circulationLine.removeTubeSegment(tube);
		}
		
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if(event.getAspect().equals("setName"))
			ADTManagerTools.updateValue("setName", circulationLine, this);
	}
	
	/**
	 * Initialize the ADT creating the reference to the tapSystem,
	 * change the name of the reference ADT with the name from the form
	 * and add all tube segments from the form.
	 */
	private void buildADT(){
		// The field is assigned before any linking. Re-entrant getADT calls made while the parent
		// system or the tube segments are being built then return this object instead of building
		// a second one.
		circulationLine = new CirculationLine();
		linkParentSystem();
		ADTManagerTools.updateValue("setName", circulationLine, this);
		linkTubeSegments();
	}
	
	/**
	 * Run through all the tube segments in the form to add their references to the ADT
	 */
	private void linkTubeSegments(){
		// The form must hold a non-null "tubesegments" vector, or the loop throws
		// NullPointerException.
		Vector<TubeSegmentADTManager> tubeSegments = (Vector<TubeSegmentADTManager>)getElement("tubesegments");
		for(TubeSegmentADTManager adt : tubeSegments){
			TubeSegment tube  = adt.getADT();
			if(tube!=null)
				circulationLine.addTubeSegment(tube);
		}
	}
	
	
	/**
	 * Link a reference to the circulation line form to its corresponding parent tapsystem ADT
	 */
	private void linkParentSystem(){
		// The "parent" element must be a TapSystemADTManager, and it must not be null.
		TapSystemADTManager parent = (TapSystemADTManager)getElement("parent");
		TapWaterSystem tapSystem = parent.getADT();
		if(tapSystem!=null)
			tapSystem.addCirculationLine(circulationLine);
		
	}

	public void connect(Subject source) {
		
	}

	public void disconnect() {
		
	}

	public void connect(Subject source, Subject destination) {
		
	}

	public boolean observesAspect(String aspectName) {
		return false;
	}

}
