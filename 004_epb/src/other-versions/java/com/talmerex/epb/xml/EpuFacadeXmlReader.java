/*
 * Rebuilds a volume's facades from XML. loadVolume prepares the given volume form, pushes it on
 * the inherited form stack, then calls loadFacade for each "facepu" child. loadFacade peeks that
 * stack for the parent volume, adds a facade to it through UVolumeAPI, registers the facade under
 * the element's id attribute, and sets its name, orientation, slope and adjacent space. The facade
 * is then pushed while its "wllepu" and "winepu" children are loaded, and popped afterwards, so
 * those loaders find their facade on top.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

/**
 * Reads the facades of a volume, with their walls and windows
 *
 */
public class EpuFacadeXmlReader extends UKVVolumeXmlReader {
	
	public EpuFacadeXmlReader(Map globals) {
		super(globals);
	}
	
	private void resetState5() {
		formStack = new Stack<>();
		formElements = new HashMap<>();
	}	
	
	public Form loadVolume(Element e,Form fw) throws ConstraintException {		
		
		// Starts each load with a fresh stack and map, so nothing from an earlier call is carried
		// over.
		resetState5();
		
		//Start with the volume
		UVolumeAPI api3 = new UVolumeAPI();
		api3.controlData(fw); 
		
		formStack.push(fw);
		
		List<Element> fes = e.getChildren("facepu",XmlContext.NS);
		for(Iterator<Element> iter = fes.iterator();iter.hasNext();) 
			loadFacade((Element)iter.next());

		formStack.pop();
		return fw;
	}
	
	public void loadFacade(Element e) throws ConstraintException {
		Form fw = (Form)formStack.peek();
		UVolumeAPI api1 = new UVolumeAPI();
		api1.controlData(fw); 
		FacadeForm wf = api1.addFacade("");	
		
		FacadeAPI_EPU api2 = new FacadeAPI_EPU();	  
		api2.controlData(wf);
		objectsById.put(e.getAttributeValue("id"),wf);

		api2.editStringValue(getString("name",e),"setName");
		api2.editDoubleValue(getDouble("orientation",e),"setOrientationInDegrees");
		api2.editDoubleValue(getDouble("slope",e),"setSlopeInDegrees");
		api2.editAdjacentSpace(readItemValue("adjacent",e));
		
		formStack.push(wf);
		List<Element> fes = e.getChildren("wllepu",XmlContext.NS);
		for(Iterator<Element> iter = fes.iterator();iter.hasNext();) 
			loadWall((Element)iter.next());
		
		fes = e.getChildren("winepu",XmlContext.NS);
		for(Iterator<Element> iter = fes.iterator();iter.hasNext();)
			loadWindow((Element)iter.next());		
		
		formStack.pop();		
		
	}	
	

	
	
}
