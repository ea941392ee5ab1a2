/*
 * Rebuilds a ventilation volume form from an XML element, reading its volume, facades, spaces and
 * the windows inside each facade. unmarshall pushes the volume on the inherited parents stack and
 * hands the facepu and space children to the helper. umFacade, umSpace and umWindow each take
 * their parent from peek(), add a child form through that parent's API and register it under the
 * element's id. Facades and spaces are pushed while their own children are read. A window's parent
 * is therefore the facade on top of the stack, and a grate's or opening's parent is the space.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.unmarshalling.UKVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UKVVolumeUnmarshaller_v1_4_0 extends KVVolumeUnmarshaller_v1_4_0 implements UKVVolumeUnmarshaller {
	
	public UKVVolumeUnmarshaller_v1_4_0(UnmarshallHelper helper) {
		super(helper);
	}
	
    /**
     * Edits and returns the given volume form; init() runs first, and the volume attribute is set
     * before any child is attached.
     */
    @Override
	public Form unmarshall(Element el, Form ukvVolume) throws ConstraintFailedException {
		init();
		UKVVolumeAPI api = new UKVVolumeAPI();
	    api.controlData(ukvVolume);
	    api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume",el), "setVolumeInCubicMeters");	    
        // The pushed volume is the parent that umFacade and umSpace read through peek(), so it
        // must stay on the stack until both child kinds are done.
        parents.push(ukvVolume);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        // Spaces follow facades, and the facades' own pushes have been popped by then, so the
        // volume is on top again.
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();	    
	    return ukvVolume;		
	}
	
	/**
	 * The top of the stack must be a ventilation volume, because it is bound to a UKVVolumeAPI
	 * before addFacade.
	 */
	public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UKVVolumeAPI parentapi = new UKVVolumeAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        com.talmerex.epb.apis.construction.FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        // The new facade is registered under the element's id before its fields are read, so a
        // failing edit leaves it both added and registered.
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name",el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
        // While the facade is on top, umWindow receives it as the parent for each winepu element.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }
	/**
	 * Adds a space to the volume on top of the stack and copies its options, counts, flags and
	 * design flow rates. This version also reads a kind option, which the common part variant does
	 * not.
	 */
	public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UKVVolumeAPI parentapi = new UKVVolumeAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);
        helper.getElements().put(el.attributeValue("id"), space);

        // Each option is read as text and converted by its option type's getOption before it is
        // passed to the matching edit call.
        api.editFunction(SpaceFunction.getOption(unmarshallOptionType("function",el)));
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind",el)));
        api.editBooleanValue(unmarshallBoolean("newwindows",el), "setHasNewWindows");
        api.editSpaceCategory(SpaceCategory.getOption(unmarshallOptionType("spcategory",el)));
        api.editSpaceType(SpaceType.getOption(unmarshallOptionType("sptype",el)));
        api.editSupplyType(SupplyType.getOption(unmarshallOptionType("suptype",el)));
        api.editExhaustType(ExhaustType.getOption(unmarshallOptionType("exhtype",el)));
        api.editStringValue(unmarshallString("name",el), "setName");
        // The second argument names the property to edit, so the code is stored with the same call
        // that stores the name.
        api.editStringValue(unmarshallString("code",el), "code");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");
        // The persons and toilets values each come as a known flag followed by a count, and the
        // flag is edited first.
        api.editBooleanValue(unmarshallBoolean("personsknown",el), "setDesignKnown");
        api.editIntegerValue(unmarshallInteger("persons",el), "set_n_pers_design");
        api.editBooleanValue(unmarshallBoolean("toiletsknown",el), "setNumberKnown");
        api.editIntegerValue(unmarshallInteger("toilets",el), "setNumber");
        api.editBooleanValue(unmarshallBoolean("smoking",el), "setSmokingAllowed");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup1",el), "set_q_supply_design_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup2",el), "set_q_supply_design_non_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechexh",el), "set_q_exhaust_design");
        
        // The space is pushed so the supply and exhaust grate and opening readers attach their
        // forms to it.
        parents.push(space);
        
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        
        // This pop is reached only if every child read succeeds.
        parents.pop();
	}
	/**
	 * Expects the facade pushed by umFacade on top of the stack; the window is added through
	 * FacadeAPI_EPU and, having no children, is never pushed.
	 */
	public void umWindow(Element el)throws ConstraintFailedException { 
        Form parent = parents.peek();
        com.talmerex.epb.apis.construction.FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form window = parentapi.addWindow("");
        com.talmerex.epb.apis.construction.WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        // The window is registered by id before its name, count, surface, slope, existing flag,
        // type and awning are set.
        helper.getElements().put(el.attributeValue("id"), window);
        api.editStringValue(unmarshallString("name",el), "setName");
        api.editIntegerValue(unmarshallInteger("number",el), "set_n_j");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "setSurface");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "set_theta_In_Degrees");
        api.editBooleanValue(unmarshallBoolean("is_existing",el), "setExistingSeparationConstruction");
        api.editType(unmarshallFormReference(el, "type"));
        api.editIPAwning1(unmarshallMixedOptionType("awntype1",el));
    }
};
