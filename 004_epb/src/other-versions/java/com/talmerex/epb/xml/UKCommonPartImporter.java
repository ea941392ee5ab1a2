/*
 * Loads a UK common part from a JDOM element into an existing form. loadVolume sets the volume and
 * then loads only facade children, with the form kept on formStack as their parent. Each facade is
 * pushed while its walls, windows and warm edges load, so those attach to the facade. Every
 * created form is recorded in objectsById under its element's "id" attribute.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.WindowForm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

/**
 * Imports an UK Common Part.
 */
public class UKCommonPartImporter extends EpuXmlLoader {
	public UKCommonPartImporter(Map objectsById) {
		super(objectsById);
	}
	/**
	 * Each load starts with a new stack and map, so no parent form carries over from a previous
	 * call.
	 */
	private void initStacks() {
		formStack=new Stack();
		formElements=new HashMap();
	}
	public Form loadVolume(Element e,Form f) throws ConstraintException {
		initStacks();
		UKCommonPartAPI api=new UKCommonPartAPI();
		api.controlData(f);
		api.editDoubleValue(getDouble("volume", e), "setVolumeInCubicMeters");
		formStack.push(f);
		// Only "facepu" children are read; other child elements are ignored.
		for(Element ch:(List<Element>)e.getChildren("facepu",XmlContext.NS)) loadFacade(ch);
		formStack.pop();
		//return
		return f;
	}
		 public void loadFacade(Element e) throws ConstraintException {
			Form parent=(Form) formStack.peek();
			UKCommonPartAPI api=new UKCommonPartAPI();
			api.controlData(parent);
			// The facade is added with an empty name, which the "name" attribute replaces.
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
		  * Reads the name, count, surface, orientation and slope, then the type reference and the
		  * first awning, for a window added to the facade on top of the stack.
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
	
	
	
}
