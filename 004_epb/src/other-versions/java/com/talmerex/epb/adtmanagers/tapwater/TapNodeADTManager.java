/*
 * Keeps a TapNode domain object in step with the tap node form it extends. The node is built
 * lazily on the first getADT call: the form's type picks a Bath or a Sink, then name, tube length,
 * heat storage, TSE connection, circulation line, generator and fuel are copied from the form and
 * the node is added to the parent tap system. Afterwards catchAspectUpdatedEvent pushes each
 * changed form aspect into that node, while a type change removes it from the system and builds a
 * replacement.
 */
package com.talmerex.epb.adtmanagers.tapwater;

import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adt.input.tapwater.ConbustionTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricPumpTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.ElectricResistenceTapWaterGenerator;
import com.talmerex.epb.adt.input.tapwater.NullCirculationLine;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;

public class TapNodeADTManager extends TapNodeForm implements Observer{
	
	/**
	 * Stays null until the form's type is BATH or SINK; being transient it is not serialized with
	 * the form, and getADT rebuilds it whenever it is null.
	 */
	private transient TapNode tapNode;
	
	public TapNodeADTManager(){
		this(null,null);
	}

	public TapNodeADTManager(String unitName, Form parent) {
		super(unitName, parent);
	}

	public TapNode getADT() {
		if(tapNode==null)
			rebuildADT();
		return tapNode;
	}

	public void notify(AspectUpdatedEvent event) {
		// getADT runs first so an unbuilt node is created before the event is applied; if the type
		// is unset the node stays null and the event is dropped, so the handlers below never see a
		// null tapNode.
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
		// Bath and Sink are separate classes, so a type change replaces the node instead of
		// editing it.
		if(event.getAspect().equals("type")){
			TapWaterSystem tapSystem = ((TapSystemADTManager)getElement("parent")).getADT();
			if(tapSystem!=null)
				tapSystem.removeTapNode(tapNode); //remove reference from TapSystem
			rebuildADT(); //change the node type
		}else if(event.getAspect().equals("setName")){
			// The aspect name is passed unchanged as the setter name given to
			// ADTManagerTools.updateValue, as in the other plain value branches.
			ADTManagerTools.updateValue("setName", tapNode, this); //update Node Name
		}else if(event.getAspect().equals("setTubeLengthKnown"))
			ADTManagerTools.updateValue("setTubeLengthKnown", tapNode, this);
		else if(event.getAspect().equals("setTubeLengthInMeters"))
			ADTManagerTools.updateValue("setTubeLengthInMeters", tapNode, this);
		else if(event.getAspect().equals("connected")){
			updateCirculationLine();
		}else if(event.getAspect().equals("generator")){
			updateGenerator();
		}else if(event.getAspect().equals("fuel")){
			updateFuel();
		}else if(event.getAspect().equals("setHeatStorage")){
			ADTManagerTools.updateValue("setHeatStorage", tapNode, this); //update heatstorage
		}else if(event.getAspect().equals("setConnectedToTSE")){
			ADTManagerTools.updateValue("setConnectedToTSE", tapNode, this); //update if connected to tap system
		}
	}
	
	/**
	 * Build the node and update its values.
	 * Link it to its parent tap system and add the circulation line reference.
	 */
	private void rebuildADT(){
		// If the type matches neither BATH nor SINK, createNode assigns nothing, so tapNode keeps
		// its prior value: null on first build, or the old node after a type change.
		createNode();
		if(tapNode != null){
			ADTManagerTools.updateValue("setName", tapNode, this); //update Node Name
			ADTManagerTools.updateValue("setTubeLengthKnown", tapNode, this);
			ADTManagerTools.updateValue("setTubeLengthInMeters", tapNode, this);
			ADTManagerTools.updateValue("setHeatStorage", tapNode, this); //update heatstorage
			ADTManagerTools.updateValue("setConnectedToTSE", tapNode, this); //update if connected to tap system
			// These helpers dereference tapNode, so they run only inside the null check.
			updateCirculationLine();
			updateGenerator();
			updateFuel();
			// Runs last, with tapNode already set: parent.getADT() may build the tap system, which
			// asks each listed node manager for its ADT, and this manager's getADT then returns
			// the existing node instead of rebuilding.
			linkParentSystem();
		}
	}
	
	/**
	 * Check the node type in the form and create the node of the same type
	 */
	private void createNode(){
		Object type = getElement("type");
		if(type == TapNodeType.BATH)
			tapNode = new Bath();
		else if(type == TapNodeType.SINK)
			tapNode = new Sink();
	}
	
	/**
	 * Check if the connected aspect is null in the form and update the node accordingly
	 */
	private void updateCirculationLine(){
		// A null selection maps to a NullCirculationLine, so the node always holds a circulation
		// line object; otherwise the selected manager's getADT may build that line on demand.
		Object connectedCirculationLine = getElement("connected");
		if(connectedCirculationLine!=null){
			CirculationLine circulationLine = ((CirculationLineADTManager)connectedCirculationLine).getADT();
			tapNode.setCircLine(circulationLine);
		}else //Add null circulation line
			tapNode.setCircLine(new NullCirculationLine());
	}
	
	/**
	 * Set the generator of the node according to the form
	 */
	private void updateGenerator(){
		Object generator = getElement("generator");
		// Options are compared by identity; an unrecognised or null value leaves the current
		// generator unchanged, while a match always installs a fresh generator instance.
		if(generator == TapWaterGenerator.COMBUSTION)
			tapNode.setGenerator(new ConbustionTapWaterGenerator());
		else if(generator == TapWaterGenerator.ELECTRIC_RESISTANCE)
			tapNode.setGenerator(new ElectricResistenceTapWaterGenerator());
		else if(generator == TapWaterGenerator.HEATPUMP)
			tapNode.setGenerator(new ElectricPumpTapWaterGenerator());
	}
	
	/**
	 * Set the fuel type according to the form
	 */
	private void updateFuel(){
		Object fuel = getElement("fuel");
		// Maps form fuel options to energy carriers, e.g. GAS becomes NATURAL_GAS and OIL becomes
		// GAS_OIL; any other value leaves the node's fuel as it was.
		if(fuel == Fuel.BUTANE)
			tapNode.setFuel(EnergyCarrier.BUTANE);
		else if(fuel == Fuel.COALS)
			tapNode.setFuel(EnergyCarrier.COALS);
		else if(fuel == Fuel.GAS)
			tapNode.setFuel(EnergyCarrier.NATURAL_GAS);
		else if(fuel == Fuel.LPG)
			tapNode.setFuel(EnergyCarrier.LPG);
		else if(fuel == Fuel.OIL)
			tapNode.setFuel(EnergyCarrier.GAS_OIL);
		else if(fuel == Fuel.PROPANE)
			tapNode.setFuel(EnergyCarrier.PROPANE);
		else if(fuel == Fuel.ELECTRICITY)
			tapNode.setFuel(EnergyCarrier.ELECTRICITY);
	}
	
	/**
	 * Add the tapnode to the tap system
	 */
	private void linkParentSystem(){
		TapSystemADTManager parent = (TapSystemADTManager)getElement("parent");
		// This call may build the whole tap system lazily; when it yields null the node is simply
		// left unattached.
		TapWaterSystem tapSystem = parent.getADT();
		if(tapSystem!=null)
			tapSystem.addTapNode(tapNode);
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
