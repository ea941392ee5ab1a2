/*
 * Builds an AOR form tree from a JDOM element. importAor binds an AORAPI to the given root form
 * and sets its attributes. It then pushes the root onto formStack and imports the facade, supply
 * grate and exhaust grate children. Each import method takes its parent form from the top of the
 * stack, adds a child form through an API bound with controlData, and records the child in
 * objectsById under the element's "id" attribute before editing its fields. importFacade pushes
 * its facade while it reads walls, windows and warm edges, so those children are added to the
 * facade and not to the AOR form.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU;
import com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SupplyType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

public class AORImporter extends FormXmlReader{

	
	
	
	/**
	 * Keeps the caller's map rather than a copy, so every form registered during the import stays
	 * visible to the caller afterwards; formStack and formElements come from FormXmlReader.
	 */
	public AORImporter(Map objectsById) {
		super();
		this.objectsById=objectsById;
	}
	/**
	 * Each import starts with an empty stack and map, so nothing left over from an earlier or
	 * aborted import is seen as a parent.
	 */
	private void initStacks() {
		formStack=new Stack();
		formElements=new HashMap();
	}
	/**
	 * Sets all root attributes before any child is added. Both the "supplygrates" and
	 * "exhaustgrates" wrapper elements must be present: JDOM's getChild returns null when a child
	 * is absent, and the loop would then throw NullPointerException.
	 */
	public Form importAor(Element e,Form root) throws ConstraintException {
		initStacks();
		AORAPI api=new AORAPI();
		// From here on every edit on api applies to root.
		api.controlData(root);
		
		//attributes
		api.editDoubleValue(getDouble("volume", e),"set_V_u");
		api.setCalcType(getBoolean("calcmethod", e));
		api.editBooleanValue(getBoolean("sup", e), "setIsSupplyThroughAOR");
		// The winter and summer attributes hold option ids, which AirTightnessOption.getOption
		// maps to option objects; the same pattern is used for the exhaust class below.
		api.editWinterAirTightness(AirTightnessOption.getOption(this.getOptionId("winter", e)));
		api.editSummerAirTightness(AirTightnessOption.getOption(this.getOptionId("summer", e)));
		api.editExhaustClass(SupplyType.getOption(this.getOptionId("exhtype", e)));
		api.editDoubleValue(getDouble("mechsup", e), "set_q_exhaust_design");
		api.editConnectedVolume((VolumeForm)readItemValue("volume", e));
		//deal with children
		formStack.push(root);
		for(Element ch:(List<Element>)e.getChildren("facepu",XmlContext.NS)) {
			importFacade(ch);
		}
		for(Element ch:(List<Element>)e.getChild("supplygrates",XmlContext.NS).getChildren("supgr",XmlContext.NS)) {
			importSupplyGrate(ch);
		}
		for(Element ch:(List<Element>)e.getChild("exhaustgrates",XmlContext.NS).getChildren("supgr",XmlContext.NS)) {
			importExhaustGrate(ch);
		}
		// Pops the root so the stack is left as it was found.
		formStack.pop();
		return root;
	}
	public void importExhaustGrate(Element element) throws ConstraintException {
		// The top of the stack must be the AOR form, since an AORAPI is bound to it to add the
		// grate.
		Form parent=(Form) formStack.peek();
		AORAPI api=new AORAPI();
		api.controlData(parent);
		SupplyGrateADTManagerEPU adtsupgr=api.addExhaustGrate();
		SupplyGrateAPI supgapi=new SupplyGrateAPI();
		supgapi.controlData(adtsupgr);
		// The grate is registered before its fields are read, so a ConstraintException from a
		// later edit still leaves the id in the map.
		objectsById.put(element.getAttributeValue("id"), adtsupgr);

		
		supgapi.editDoubleValue(getDouble("length", element),"set_l");
		supgapi.editPa(Pa.getOption(getOptionId("deltap", element)));
		// The "supgrtypeid" attribute names a referenced library item. The cast throws
		// ClassCastException if that reference resolves to another kind of object.
		supgapi.editSupplyGrate((SupplygrateLibraryItemForm)getReferencedObject(element, "supgrtypeid"));
		
	}
	
	/**
	 * Follows the same steps as importExhaustGrate, but uses addSupplyGrate, so the grate is added
	 * to the supply collection.
	 */
	public  void importSupplyGrate(Element element) throws ConstraintException {
		Form parent=(Form) formStack.peek();
		AORAPI api=new AORAPI();
		api.controlData(parent);
		SupplyGrateADTManagerEPU adtsupgr=api.addSupplyGrate();
		SupplyGrateAPI supgapi=new SupplyGrateAPI();
		supgapi.controlData(adtsupgr);
		objectsById.put(element.getAttributeValue("id"), adtsupgr);

		
		supgapi.editDoubleValue(getDouble("length", element),"set_l");
		supgapi.editPa(Pa.getOption(getOptionId("deltap", element)));
		supgapi.editSupplyGrate((SupplygrateLibraryItemForm)getReferencedObject(element, "supgrtypeid"));
		
	}
	
	

	public void importFacade(Element e) throws ConstraintException {
		Form parent=(Form) formStack.peek();
		AORAPI api=new AORAPI();
		api.controlData(parent);
		// The facade is created with an empty name, which is replaced by the "name" attribute a
		// few lines below.
		FacadeForm adtFacade=api.addFacade("");
		FacadeAPI_EPU adtapi=new FacadeAPI_EPU();
		adtapi.controlData(adtFacade);
		objectsById.put(e.getAttributeValue("id"), adtFacade);		
		
		//read all information
		
		adtapi.editStringValue(getString("name", e), "setName");
		adtapi.editDoubleValue(getDouble("orientation", e),"setOrientationInDegrees");
		adtapi.editDoubleValue(getDouble("slope", e),"setSlopeInDegrees");		
		// The adjacent space here is a BoundaryType option chosen by id.
		adtapi.editAdjacentSpace(BoundaryType.getOption(getOptionId("adjacent", e)));
		
		
		//deal with children
		formStack.push(adtFacade);
		for(Element ch:(List<Element>)e.getChildren("wllepu",XmlContext.NS)) importWall(ch);
		for(Element ch:(List<Element>)e.getChildren("winepu",XmlContext.NS)) importWindow(ch);
		for(Element ch:(List<Element>)e.getChildren("pweepu",XmlContext.NS)) importPointWarmEdge(ch);
		for(Element ch:(List<Element>)e.getChildren("lweepu",XmlContext.NS)) importLineWarmEdge(ch);
			
		formStack.pop();
	}
	
	public  void importWall(Element e) throws ConstraintException {
		// The parent must be a facade, because a FacadeAPI_EPU is bound to it to add the wall.
		Form parent=(Form) formStack.peek();
		FacadeAPI_EPU facapi=new FacadeAPI_EPU();
		facapi.controlData(parent);
		WallForm adtWall=facapi.addWall("");
		WallAPI_EPU adtwall=new WallAPI_EPU();
		adtwall.controlData(adtWall);
		this.objectsById.put(e.getAttributeValue("id"), adtWall);
		
		adtwall.editStringValue(getString("name", e), "setName");
		adtwall.editDoubleValue(getDouble("surface", e), "setSurface");
		adtwall.editDoubleValue(getDouble("slope", e), "set_theta_In_Degrees");
		//object to reference
		adtwall.editType(getReferencedObject(e,"type"));
	}
	public  void importWindow(Element e) throws ConstraintException {
		Form parent=(Form) formStack.peek();
		FacadeAPI_EPU facapi=new FacadeAPI_EPU();
		facapi.controlData(parent);
		// Window forms are added to the facade on top of the stack. The type reference is set
		// first, before awnings, shading and geometry are edited.
		WindowForm adtWindow=facapi.addWindow("");
		WindowAPI_EPU adtwin=new WindowAPI_EPU();
		adtwin.controlData(adtWindow);
		this.objectsById.put(e.getAttributeValue("id"), adtWindow);
		
		//object to reference type
		adtwin.editType(getReferencedObject(e,"type"));
		//read all information
		adtwin.editIPAwning1(readItemValue("awntype1", e));
		adtwin.editIPAwning2(readItemValue("awntype2", e));
		adtwin.editNIPAwning(readItemValue("buildawning", e));
		adtwin.editShadowing(Shadowing.getOption(this.getOptionId("shadowing", e)));
		adtwin.editStringValue(getString("name", e), "setName");
		adtwin.editIntegerValue(getInteger("number", e), "set_n_j");
		adtwin.editDoubleValue(getDouble("surface", e), "setSurface");
		adtwin.editDoubleValue(getDouble("orientation", e),"set_phi_In_Degrees");
		adtwin.editDoubleValue(getDouble("slope", e),"set_theta_In_Degrees");
		
		adtwin.editDoubleValue(getDouble("alpha_sr", e), "set_alpha_r");
		adtwin.editDoubleValue(getDouble("alpha_sl", e), "set_alpha_l");
		adtwin.editDoubleValue(getDouble("alpha_v", e), "set_alpha_v");
		adtwin.editDoubleValue(getDouble("alpah_h", e), "set_alpha_h");
		adtwin.editDoubleValue(getDouble("alpha_sraw", e), "set_alpha_r_aw");
		adtwin.editDoubleValue(getDouble("alpha_slaw", e), "set_alpha_l_aw");
		adtwin.editDoubleValue(getDouble("alpha_vaw", e), "set_alpha_v_aw");
		adtwin.editBooleanValue(getBoolean("permanentawn1", e), "setPermanentlyUsed_a");
		adtwin.editBooleanValue(getBoolean("permanentawn2", e), "setPermanentlyUsed_b");
		
		
		
	
	
	}
	/**
	 * A point warm edge carries only a chi value and an integer count.
	 */
	public  void importPointWarmEdge(Element e) throws ConstraintException {
		Form parent=(Form) formStack.peek();
		FacadeAPI_EPU facapi=new FacadeAPI_EPU();
		facapi.controlData(parent);
		PointWarmEdgeForm adt=facapi.addPointWarmEdge();
		PointWarmEdgeAPI_EPU adtapi=new PointWarmEdgeAPI_EPU();
		adtapi.controlData(adt);
		objectsById.put(e.getAttributeValue("id"), adt);
		adtapi.editDoubleValue(getDouble("chi", e), "set_CHI");
		adtapi.editIntegerValue(getInteger("number", e), "set_n");
	}
	
	/**
	 * A line warm edge carries a psi value and a length.
	 */
	public  void importLineWarmEdge(Element e) throws ConstraintException {
		Form parent=(Form) formStack.peek();
		FacadeAPI_EPU facapi=new FacadeAPI_EPU();
		facapi.controlData(parent);
		LineWarmEdgeForm adt=facapi.addLineWarmEdge();
		LineWarmEdgeAPI_EPU adtapi=new LineWarmEdgeAPI_EPU();
		adtapi.controlData(adt);
		objectsById.put(e.getAttributeValue("id"), adt);
		adtapi.editDoubleValue(getDouble("psivalue", e), "set_PSI");
		adtapi.editDoubleValue(getDouble("length", e), "set_l");
	}
	

	
	
	
	
}
