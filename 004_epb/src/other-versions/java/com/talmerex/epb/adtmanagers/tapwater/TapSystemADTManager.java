package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Vector;

public class TapSystemADTManager extends TapSystemForm implements Observer{

	/**
	 * Transient, so the field is null after deserialization and getADT rebuilds the system from
	 * the form.
	 */
	private transient TapWaterSystem tapWaterSystem;
	
	public TapSystemADTManager(){
		this(null);
	}

	public TapSystemADTManager(Form parent) {
		super(parent);
	}

	public TapWaterSystem getADT() {
		if(tapWaterSystem == null)
			buildADT();
		return tapWaterSystem;
	}

	public void notify(AspectUpdatedEvent event) {
		// Building the ADT here lets the catch methods use tapWaterSystem without a null check.
		if(getADT()!=null)
			event.accept(this); //link data to TWSystem ADT
	}

	/**
	 * Add the references to new tap nodes and circulation line (if not null) to the ADT
	 */
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if(event.getAspect().equals("tapnodes")){
			// The value must be a TapNodeADTManager. Its getADT may build the node, and a newly
			// built node adds itself to this system through its own linkParentSystem before this
			// line runs.
			TapNode tapNode = ((TapNodeADTManager)event.getValue()).getADT();
			if(tapNode!=null)
				tapWaterSystem.addTapNode(tapNode);
		}else if(event.getAspect().equals("circlines")){
			// The value must be a CirculationLineADTManager. A line built by this call has already
			// added itself to this system through its own linkParentSystem.
			CirculationLine circulationLine = ((CirculationLineADTManager)event.getValue()).getADT();
			if(circulationLine!=null)
				tapWaterSystem.addCirculationLine(circulationLine);
		}
		
	}

	public void catchAspectClearedEvent(AspectClearedEvent event) {
		
	}

	/**
	 * Remove the references to tap nodes and circulation line trhat are no longer
	 * in the form
	 */
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if(event.getAspect().equals("tapnodes")){
			TapNode tapNode = ((TapNodeADTManager)event.getValue()).getADT();
			if(tapNode!=null)
				tapWaterSystem.removeTapNode(tapNode);
		}else if(event.getAspect().equals("circlines")){
			CirculationLine circulationLine = ((CirculationLineADTManager)event.getValue()).getADT();
			if(circulationLine!=null)
				tapWaterSystem.removeCirculationLine(circulationLine);
		}
	}

	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		
		
	}
	
	/**
	 * Initialize the ADT, creating the reference to the parent volume, adding
	 * tap nodes and circulation line references
	 */
	private void buildADT(){
		// The field is assigned before linking. Child managers that call back into getADT during
		// the steps below then receive this system instead of triggering another build.
		tapWaterSystem = new TapWaterSystem();
		linkParentVolume();
		addTapNodes();
		addCirculationLines();
	}
	
	/**
	 * Run through all tap nodes in the form to add their references to the ADT
	 */
	private void addTapNodes(){
		// The form must hold a non-null "tapnodes" vector, or the loop throws
		// NullPointerException.
		Vector<TapNodeADTManager> tapNodes = (Vector<TapNodeADTManager>)getElement("tapnodes");
		
		for(TapNodeADTManager adt : tapNodes){
			TapNode tapNode = adt.getADT();
			if(tapNode!=null)
				tapWaterSystem.addTapNode(tapNode);
		}
	}
	
	/**
	 * Run through all circulation lines in the form to add their references to the ADT
	 */
	private void addCirculationLines(){
		// The form must hold a non-null "circlines" vector, or the loop throws
		// NullPointerException.
		Vector<CirculationLineADTManager> circulationLines = (Vector<CirculationLineADTManager>)getElement("circlines");
		
		for(CirculationLineADTManager adt : circulationLines){
			CirculationLine circulationLine = adt.getADT();
			if(circulationLine!=null)
				tapWaterSystem.addCirculationLine(circulationLine);
		}
	}
	
	/**
	 * Link a reference to the tap system to its corresponding parent volume ADT
	 */
	private void linkParentVolume(){
		// The "parent" element must be a non-null EPWVolumeADTManager.
		EPWVolumeADTManager parentForm = (EPWVolumeADTManager)getElement("parent");
		EPWVolume parent = parentForm.getADT();
		if(parent!=null)
			parent.setTapWaterSystem(tapWaterSystem);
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
