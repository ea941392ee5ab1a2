/*
 * Keeps a TubeSegment domain object in step with the tube segment form it extends. On the first
 * getADT call the form's environment picks an inside, outside or AOR segment, which is added to
 * the parent circulation line and given the form's length and resistance. Later length and
 * resistance edits are copied into it, and an environment change detaches it and builds a
 * replacement.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.tapwater.AORTubeSegment;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.InsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.OutsideTubeSegment;
import com.talmerex.epb.adt.input.tapwater.TubeSegment;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AdjacentSpace;

public class TubeSegmentADTManager extends TubeSegmentForm implements Observer{
	
	/**
	 * Transient and null until built, so getADT rebuilds it on demand, for example after the form
	 * is deserialized.
	 */
	private transient TubeSegment tubeSegment;
	
	public TubeSegmentADTManager(){
		this(null, null);
	}

	public TubeSegmentADTManager(String unitName, Form parent) {
		super(unitName, parent);
	}

	public TubeSegment getADT() {
		if(tubeSegment == null)
			rebuildADT();
		return tubeSegment;
	}

	public void notify(AspectUpdatedEvent event) {
		if(getADT()!=null)
			event.accept(this);
	}

	public void catchAspectAddedEvent(AspectAddedEvent event) {
		
		
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
		
	}

	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		
		
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		// The checks are not chained with else, but the aspect names differ, so at most one
		// matches an event.
		if(event.getAspect().equals("setLength"))
			ADTManagerTools.updateValue("setLength", tubeSegment, this);
		if(event.getAspect().equals("setResistence"))
			ADTManagerTools.updateValue("setResistence", tubeSegment, this);
		if(event.getAspect().equals("environment")){
			CirculationLine parent = ((CirculationLineADTManager)(getElement("parent"))).getADT();
			if(parent!=null)
				parent.removeTubeSegment(tubeSegment); //remove reference to old tube segment
			rebuildADT();
		}
	}
	
	/**
	 * Build the ADT tube segment according to the information in the form
	 */
	private void rebuildADT(){
		// An environment matching none of the three options leaves tubeSegment unchanged, so a
		// rebuild then re-links and refreshes the old segment.
		createSegment();
		if(tubeSegment!=null){
			// Linking comes first; the line's getADT may build the line, and its own scan of
			// segment managers finds this segment already assigned instead of recursing.
			linkCirculationLine();
			ADTManagerTools.updateValue("setLength", tubeSegment, this);
			ADTManagerTools.updateValue("setResistence", tubeSegment, this);
		}
	}
	
	/**
	 * Create a tube segment of the subclass according to its adjacent space
	 */
	private void createSegment(){
		Object environementAsObject = getElement("environment");
		// Compared by identity with the AdjacentSpace constants, so a null environment matches
		// none.
		if(environementAsObject == AdjacentSpace.INSIDE)
			tubeSegment = new InsideTubeSegment();
		else if(environementAsObject == AdjacentSpace.OUTSIDE)
			tubeSegment = new OutsideTubeSegment();
		else if(environementAsObject == AdjacentSpace.AOR)
			tubeSegment = new AORTubeSegment();
	}
	
	/**
	 * Add the tube segment to the circulation line ADT
	 */
	private void linkCirculationLine(){
		CirculationLineADTManager circulationLineManager = (CirculationLineADTManager)getElement("parent");
		CirculationLine circulationLine = circulationLineManager.getADT();
		if(circulationLine!=null)
			circulationLine.addTubeSegment(tubeSegment);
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
