/*
 * Rebuilds a ventilation common part form from an XML element, reading its volume, its facades and
 * its spaces. unmarshall pushes the form on the inherited parents stack while the helper handles
 * the facepu and then the space children, in that order. umFacade and umSpace take their parent
 * from peek(), add a new child form to it and register it under the element's id attribute. Each
 * child is pushed in turn so that walls, windows, grates and transmission openings see it as their
 * parent, and it is popped afterwards.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UKVCommonPartUnmarshaller_v1_4_0 extends UKVVolumeUnmarshaller_v1_4_0 implements UKVCommonPartUnmarshaller {
	
	public UKVCommonPartUnmarshaller_v1_4_0(UnmarshallHelper helper) {
		super(helper);
	}
	
    /**
     * Returns the form it was given after editing it in place; children are attached to it while
     * it sits on top of the stack.
     */
    @Override
	public Form unmarshall(Element el, Form ukvCP) throws ConstraintFailedException {
		init();
		UKVCommonPartAPI api = new UKVCommonPartAPI();
	    api.controlData(ukvCP);
	    api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume",el), "setVolumeInCubicMeters");
	    
        parents.push(ukvCP);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        // Spaces are read only after all facades have returned, so the common part is again on top
        // of the stack when umSpace peeks.
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();
	    
	    return ukvCP;		
	}
	
	/**
	 * The parent must be a ventilation common part form, since it is bound to a UKVCommonPartAPI.
	 */
	public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        com.talmerex.epb.apis.ukcp.UKVCommonPartAPI parentapi = new UKVCommonPartAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        com.talmerex.epb.apis.construction.FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        // The facade is registered under its id before any of its fields are set.
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name",el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }
	/**
	 * Builds a space under the common part on top of the stack. It sets the option fields, then
	 * the names, sizes, occupancy and design flow values, then reads the four kinds of grate and
	 * opening children. Unlike the volume variant, no kind option is read here.
	 */
	public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UKVCommonPartAPI parentapi = new UKVCommonPartAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);
        helper.getElements().put(el.attributeValue("id"), space);

        // Each option is read as text and mapped to its option type through that type's getOption.
        api.editFunction(SpaceFunction.getOption(unmarshallOptionType("function",el)));
        api.editBooleanValue(unmarshallBoolean("newwindows",el), "setHasNewWindows");
        api.editSpaceCategory(SpaceCategory.getOption(unmarshallOptionType("spcategory",el)));
        api.editSpaceType(SpaceType.getOption(unmarshallOptionType("sptype",el)));
        api.editSupplyType(SupplyType.getOption(unmarshallOptionType("suptype",el)));
        api.editExhaustType(ExhaustType.getOption(unmarshallOptionType("exhtype",el)));
        api.editStringValue(unmarshallString("name",el), "setName");
        // The string argument chooses the property being edited, so code is stored through the
        // same editStringValue call that sets name.
        api.editStringValue(unmarshallString("code",el), "code");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");
        // Each known flag is read before the count it qualifies, for persons and for toilets
        // alike.
        api.editBooleanValue(unmarshallBoolean("personsknown",el), "setDesignKnown");
        api.editIntegerValue(unmarshallInteger("persons",el), "set_n_pers_design");
        api.editBooleanValue(unmarshallBoolean("toiletsknown",el), "setNumberKnown");
        api.editIntegerValue(unmarshallInteger("toilets",el), "setNumber");
        api.editBooleanValue(unmarshallBoolean("smoking",el), "setSmokingAllowed");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup1",el), "set_q_supply_design_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup2",el), "set_q_supply_design_non_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechexh",el), "set_q_exhaust_design");
        
        // The space stays on top of the stack while supply grates, supply openings, exhaust grates
        // and exhaust openings are read, in that order.
        parents.push(space);
        
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        
        // This pop is skipped if any of the four child reads throws.
        parents.pop();
	}
};
