/*
 * Rebuilds a volume form from an XML element, with its facades and its spaces. unmarshall pushes
 * the volume on the inherited parents stack while the helper reads the facepu and then the space
 * children. umFacade and umSpace take their parent from peek(), add a child form, register it
 * under the element's id and push it while its own children are read. Unlike the other volume
 * readers, no volume attribute is read here.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UVVolumeUnmarshaller_v1_4_0 extends KVVolumeUnmarshaller_v1_4_0 implements UVVolumeUnmarshaller {
	
	public UVVolumeUnmarshaller_v1_4_0(UnmarshallHelper helper) {
		super(helper);
	}
	
    /**
     * The form is bound to a UVVolumeAPI but no field is edited; the form is used only as the
     * parent for the facades and spaces.
     */
    @Override
	public Form unmarshall(Element el, Form uvVolume) throws ConstraintFailedException {
		init();
		UVVolumeAPI api = new UVVolumeAPI();
	    api.controlData(uvVolume);    
        parents.push(uvVolume);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();	    
	    return uvVolume;		
	}
	
	/**
	 * Binds the top of the stack as a UVVolumeAPI, so it must be the volume pushed by unmarshall.
	 */
	public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UVVolumeAPI parentapi = new UVVolumeAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        com.talmerex.epb.apis.construction.FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        // Registration by id happens before the facade's name, slope and adjacent space are set.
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
	 * Adds a space to the volume on top of the stack and reads the same fields as the ventilation
	 * volume space. It adds a description, and it reads the design supply rate only at the end.
	 */
	public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UVVolumeAPI parentapi = new UVVolumeAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);
        helper.getElements().put(el.attributeValue("id"), space);

        // Options are read as text and mapped through each option type's getOption.
        api.editFunction(SpaceFunction.getOption(unmarshallOptionType("function",el)));
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind",el)));
        api.editBooleanValue(unmarshallBoolean("newwindows",el), "setHasNewWindows");
        api.editSpaceCategory(SpaceCategory.getOption(unmarshallOptionType("spcategory",el)));
        api.editSpaceType(SpaceType.getOption(unmarshallOptionType("sptype",el)));
        api.editSupplyType(SupplyType.getOption(unmarshallOptionType("suptype",el)));
        api.editExhaustType(ExhaustType.getOption(unmarshallOptionType("exhtype",el)));
        api.editStringValue(unmarshallString("name",el), "setName");
        api.editStringValue(unmarshallString("code",el), "code");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");
        api.editBooleanValue(unmarshallBoolean("personsknown",el), "setDesignKnown");
        api.editIntegerValue(unmarshallInteger("persons",el), "set_n_pers_design");
        api.editBooleanValue(unmarshallBoolean("toiletsknown",el), "setNumberKnown");
        api.editIntegerValue(unmarshallInteger("toilets",el), "setNumber");
        api.editBooleanValue(unmarshallBoolean("smoking",el), "setSmokingAllowed");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup1",el), "set_q_supply_design_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup2",el), "set_q_supply_design_non_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechexh",el), "set_q_exhaust_design");
        // Description is read here and in no other space reader in these files.
        api.editStringValue(unmarshallString("description",el), "description");
        
        // The space must be on top while the four kinds of grate and opening children are read,
        // because they attach themselves to the form on top of the stack.
        parents.push(space);
        
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        
        // The children are finished and popped before the design supply rate check runs, so that
        // check sees the space after every other field has been set.
        parents.pop();
        
        // Only read the design supply rate when the space persists that aspect
        if(space.getPersistentAspects().contains("set_q_supply_rmr_design")){
        	// When the aspect is absent, a designratesup value in the XML is never read.
        	api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup",el), "set_q_supply_rmr_design");        	
        }
	}
}
