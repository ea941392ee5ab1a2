/*
 * Rebuilds a volume's facades and spaces from an XML element, reading the element and attribute
 * names the volume writers produce. loadVolume clears the form stack and element map, sets the
 * volume through a UKVCommonPartAPI, pushes the volume, and loads every "facepu" child and then
 * every "space" child. loadFacade and loadSpace each take their parent from the top of formStack
 * and create the child form through that API. They record it in objectsById under the element's
 * id, copy its attributes, and keep it pushed while its own child elements are loaded. Each push
 * is matched by a pop after the child loops.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

public class XmlFormReader extends UKVVolumeXmlReader {

	public XmlFormReader(Map filters) {
		super(filters);
	}
	
	/**
	 * Gives each loadVolume a fresh form stack and element map, so forms left pushed by an earlier
	 * load that threw ConstraintException before popping cannot become parents. objectsById is not
	 * reset here.
	 */
	private void resetState4() {
		formStack = new Stack();
		formElements = new HashMap();
	}
	
	public Form loadVolume(Element el, Form volume) throws ConstraintException {
		resetState4();
	
		UKVCommonPartAPI commonPart = new UKVCommonPartAPI();
		// The API edits whatever form controlData hands it; here that is the volume passed in,
		// which is also what loadVolume returns.
		commonPart.controlData(volume);
		
		commonPart.editDoubleValue(getDouble("volume", el), "setVolumeInCubicMeters");
		
		formStack.push(volume);
		
		// load facades
		for(Iterator it = el.getChildren("facepu", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadFacade(e);
		}
		// load spaces
		for(Iterator it = el.getChildren("space", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadSpace(e);
		}
		
		formStack.pop();
		
		return volume;
	}

	public void loadFacade(Element el) throws ConstraintException {
		
		Form parent = (Form) formStack.peek();
		
		UKVCommonPartAPI commonPart = new UKVCommonPartAPI();
		commonPart.controlData(parent);
		
		// Created with an empty name, which is then set from the "name" attribute through setName
		// below.
		FacadeForm facade = commonPart.addFacade("");
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		facadeAPI.controlData(facade);
		// Keyed by the XML element's id attribute so the new facade can be looked up by that id
		// later.
		objectsById.put(el.getAttributeValue("id"), facade); 
		
		facadeAPI.editStringValue(getString("name", el), "setName");
		facadeAPI.editDoubleValue(getDouble("orientation", el), "setOrientationInDegrees");
		facadeAPI.editDoubleValue(getDouble("slope", el), "setSlopeInDegrees");
		
		facadeAPI.editAdjacentSpace(readItemValue("adjacent", el));
		
		// From here until the pop below, the facade is the top of formStack. Walls, windows, point
		// and line warm edges are loaded while it is the current parent, grouped by kind in this
		// fixed order regardless of how they are interleaved in the document.
		formStack.push(facade);
		// load walls
		for(Iterator it = el.getChildren("wllepu", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadWall(e);
		}
		// load windows
		for(Iterator it = el.getChildren("winepu", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadWindow(e);
		}
		// load point thermal bridges
		for(Iterator it = el.getChildren("pweepu", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadPointWarmEdge(e);
		}
		// load line thermal bridges
		for(Iterator it = el.getChildren("lweepu", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadLineWarmEdge(e);
		}
		
		formStack.pop();
	}
	
	public void loadSpace(Element el) throws ConstraintException {
		
		Form parent = (Form) formStack.peek();
		
		UKVCommonPartAPI commonPart = new UKVCommonPartAPI();
		commonPart.controlData(parent);
		
		SpaceForm space = commonPart.addSpace("");
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		
		objectsById.put(el.getAttributeValue("id"), space); 
		
		// Option-valued fields are read as option ids from the child elements the writer builds
		// with createItemElement, such as "function" and "spcategory", and mapped back through
		// each option class's getOption.
		spaceAPI.editFunction(SpaceFunction.getOption(getOptionId("function", el)));
		spaceAPI.editBooleanValue(getBoolean("newwindows", el), "setHasNewWindows");
		spaceAPI.editSpaceCategory(SpaceCategory.getOption(getOptionId("spcategory", el)));
		spaceAPI.editSpaceType(SpaceType.getOption(getOptionId("sptype", el)));
		spaceAPI.editSupplyType(SupplyType.getOption(getOptionId("suptype", el)));
		spaceAPI.editExhaustType(ExhaustType.getOption(getOptionId("exhtype", el)));
		spaceAPI.editStringValue(getString("name", el), "setName");
		spaceAPI.editDoubleValue(getDouble("surface", el), "set_A_f_rmr");
		spaceAPI.editBooleanValue(getBoolean("personsknown", el), "setDesignKnown");
		spaceAPI.editIntegerValue(getInteger("persons", el), "set_n_pers_design");
		spaceAPI.editBooleanValue(getBoolean("toiletsknown", el), "setNumberKnown");
		spaceAPI.editIntegerValue(getInteger("toilets", el), "setNumber");
		spaceAPI.editBooleanValue(getBoolean("smoking", el), "setSmokingAllowed");
		spaceAPI.editDoubleValue(getDouble("mechsup1", el), "set_q_supply_design_fresh");
		spaceAPI.editDoubleValue(getDouble("mechsup2", el), "set_q_supply_design_non_fresh");
		spaceAPI.editDoubleValue(getDouble("mechexh", el), "set_q_exhaust_design");

		// Pushed so the space is the current parent while supply grates, supply transmission
		// openings, exhaust grates and exhaust transmission openings are loaded, each kind in
		// turn.
		formStack.push(space);
		// load supply grates
		for(Iterator it = el.getChildren("supgr", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadSupplyGrate(e);
		}
		// load supply transmission openings
		for(Iterator it = el.getChildren("supto", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadSupplyTransmissionOpening(e);
		}
		// load exhaust grates
		for(Iterator it = el.getChildren("exhgr", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadExhaustGrate(e);
		}
		// load exhaust transmission openings
		for(Iterator it = el.getChildren("exhto", XmlContext.NS).iterator();
			it.hasNext();) {
			Element e = (Element)it.next();
			loadExhaustTransmissionOpening(e);
		}
		
		formStack.pop();
	}
}
