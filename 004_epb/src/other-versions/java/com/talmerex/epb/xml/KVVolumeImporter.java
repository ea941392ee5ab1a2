/*
 * Loads a KV volume from a JDOM element into an existing form. loadVolume sets the volume, pushes
 * the form onto formStack, loads facade children and then space children, and pops the form again.
 * loadFacade and loadSpace each push their new form while loading nested children, so nested forms
 * are attached to the right parent. The wall, warm-edge, grate and transmission-opening loaders
 * are inherited from EpuXmlLoader, and they share this class's stack and objectsById map.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

public class KVVolumeImporter extends EpuXmlLoader {
public KVVolumeImporter(Map objectsById) {
		super(objectsById);
}
/**
 * Resets the stack and element map at the start of each load, so a previous load cannot supply a
 * parent form.
 */
private void initStacks() {
	formStack=new Stack();
	formElements=new HashMap();
}
	/**
	 * All facades are loaded before any space. Each one is registered in objectsById under its
	 * "id" attribute as it is created.
	 */
	public Form loadVolume(Element e,Form f) throws ConstraintException {
		initStacks();
		KVVolumeAPI kvapi=new KVVolumeAPI();
		kvapi.controlData(f);
		kvapi.editDoubleValue(getDouble("volume", e), "setVolumeInCubicMeters");
		//children
		formStack.push(f);
		for(Element ch:(List<Element>)e.getChildren("facepu",XmlContext.NS)) loadFacade(ch);
		for(Element ch:(List<Element>)e.getChildren("space",XmlContext.NS)) loadSpace(ch);
		formStack.pop();
		//return
		return f;
	}
	
	 public void loadFacade(Element e) throws ConstraintException {
			Form parent=(Form) formStack.peek();
			KVVolumeAPI api=new KVVolumeAPI();
			api.controlData(parent);
			// The facade is added with an empty name, which is overwritten from the "name"
			// attribute.
			FacadeForm adtFacade=api.addFacade("");
			FacadeAPI_EPU adtapi=new FacadeAPI_EPU();
			adtapi.controlData(adtFacade);
			objectsById.put(e.getAttributeValue("id"), adtFacade);
			//load data
			adtapi.editStringValue(getString("name", e), "setName");
			
			adtapi.editDoubleValue(getDouble("orientation", e),"setOrientationInDegrees");
			adtapi.editDoubleValue(getDouble("slope", e),"setSlopeInDegrees");
			//setting adjacent space
			adtapi.editAdjacentSpace(readItemValue("adjacent", e));
			//deal with children
			formStack.push(adtFacade);
			for(Element ch:(List<Element>)e.getChildren("wllepu",XmlContext.NS)) loadWall(ch);
			for(Element ch:(List<Element>)e.getChildren("winepu",XmlContext.NS)) loadWindow(ch);
			for(Element ch:(List<Element>)e.getChildren("pweepu",XmlContext.NS)) loadPointWarmEdge(ch);
			for(Element ch:(List<Element>)e.getChildren("lweepu",XmlContext.NS)) loadLineWarmEdge(ch);
			formStack.pop();				
		}
	 /**
	  * Reads a smaller set of window fields: name, count, surface, orientation, slope, the type
	  * reference and only the first awning.
	  */
	 public void loadWindow(Element e) throws ConstraintException {
			Form parent=(Form) formStack.peek();
			FacadeAPI_EPU facapi=new FacadeAPI_EPU();
			facapi.controlData(parent);
			WindowForm adtWindow=facapi.addWindow("");
			WindowAPI_EPU adtwin=new WindowAPI_EPU();
			adtwin.controlData(adtWindow);
			this.objectsById.put(e.getAttributeValue("id"), adtWindow);
			//load data
			adtwin.editStringValue(getString("name", e), "setName");
			adtwin.editIntegerValue(getInteger("number", e), "set_n_j");
			adtwin.editDoubleValue(getDouble("surface", e), "setSurface");
			adtwin.editDoubleValue(getDouble("orientation", e),"set_phi_In_Degrees");
			adtwin.editDoubleValue(getDouble("slope", e),"set_theta_In_Degrees");
			//object to reference type
			adtwin.editType(getReferencedObject(e,"type"));
			adtwin.editIPAwning1(readItemValue("awntype1", e));
		}	
		 public void loadSpace(Element e) throws ConstraintException {
				Form parent=(Form) formStack.peek();
				KVVolumeAPI kvapi=new KVVolumeAPI();
				kvapi.controlData(parent);
				// The space is created with an empty name, which is replaced from the "name"
				// attribute.
				SpaceForm adtSpace=kvapi.addSpace("");				
				SpaceAPI spapi=new SpaceAPI();
				spapi.controlData(adtSpace);
				objectsById.put(e.getAttributeValue("id"), adtSpace);				
				// Several space settings are option ids, each mapped to its option type through
				// getOption.
				spapi.editFunction(SpaceFunction.getOption(this.getOptionId("function", e)));
				spapi.editSpaceKind(SpaceKind.getOption(this.getOptionId("kind", e)));
				spapi.editBooleanValue(getBoolean("newwindows", e), "setHasNewWindows");
				spapi.editSpaceCategory(SpaceCategory.getOption(this.getOptionId("spcategory", e)));
				spapi.editSpaceType(SpaceType.getOption(this.getOptionId("sptype", e)));
				spapi.editSupplyType(SupplyType.getOption(this.getOptionId("suptype", e)));
				spapi.editExhaustType(ExhaustType.getOption(this.getOptionId("exhtype", e)));
				spapi.editStringValue(getString("name", e), "setName");
				spapi.editDoubleValue(getDouble("surface", e), "set_A_f_rmr");
				spapi.editBooleanValue(getBoolean("personsknown", e), "setDesignKnown");
				spapi.editIntegerValue(getInteger("persons", e), "set_n_pers_design");
				spapi.editBooleanValue(getBoolean("toiletsknown", e), "setNumberKnown");
				spapi.editIntegerValue(getInteger("toilets", e), "setNumber");
				spapi.editBooleanValue(getBoolean("smoking", e), "setSmokingAllowed");
				spapi.editDoubleValue(getDouble("mechsup1", e), "set_q_supply_design_fresh");
				spapi.editDoubleValue(getDouble("mechsup2", e), "set_q_supply_design_non_fresh");
				spapi.editDoubleValue(getDouble("mechexh", e), "set_q_exhaust_design");
				spapi.editStringValue(getString("description", e), "description");
				//load special children
				formStack.push(adtSpace);

					for(Element ch:(List<Element>)e.getChildren("supgr",XmlContext.NS)) loadSupplyGrate(ch);
					for(Element ch:(List<Element>)e.getChildren("supto",XmlContext.NS)) loadSupplyTransmissionOpening(ch);
					for(Element ch:(List<Element>)e.getChildren("exhgr",XmlContext.NS)) loadExhaustGrate(ch);
					for(Element ch:(List<Element>)e.getChildren("exhto",XmlContext.NS)) loadExhaustTransmissionOpening(ch);
				
				
					
				formStack.pop();				
				// This edit runs only after the space is popped and its grates and openings are
				// attached.
				spapi.editDoubleValue(getDouble("designratesup", e), "get_q_supply_design_rmr");

				
		}
	
	
}
