/*
 * Loads one UKV volume form from its XML element. It reads the volume's size, then its facades
 * with their walls, windows and warm edges, then its spaces with their grates and transmission
 * openings. Each child form is created through the API of the form on top of formStack, registered
 * in the shared objectsById under its XML id, and filled from the XML. Each child is pushed while
 * its own children are read.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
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

/**
 * Reuses the inherited loaders for walls, warm edges, grates and transmission openings, and
 * defines its own volume, facade, space and window loading.
 */
public class UKVVolumeXmlReader extends KVVolumeImporter{

    public UKVVolumeXmlReader(Map objectsById) {
        super(objectsById);
    }
    /**
     * Clears the stack and form-element map at the start of each loadVolume, so one reader can
     * load several volumes in turn. The objectsById given to the constructor is kept, so ids from
     * earlier loads still resolve.
     */
    private void resetState3(){
        formStack=new Stack();
        formElements=new HashMap();
    }
    /**
     * Returns the same form it was given, after filling it. The volume is on formStack only during
     * this call.
     */
    public Form loadVolume(Element xVolume,Form volume) throws ConstraintException {
        resetState3();
        UKVVolumeAPI volumeApi=new UKVVolumeAPI();
        volumeApi.controlData(volume);

        volumeApi.editDoubleValue(getDouble("volume", xVolume),
                "setVolumeInCubicMeters");

        formStack.push(volume);

        // Facades and all their children are read before any space of the volume.
        for (Element facade : (List<Element>) xVolume.getChildren("facepu", XmlContext.NS)) {
            loadFacade(facade);
        
        }       
        for (Element space : (List<Element>) xVolume.getChildren("space", XmlContext.NS)) {
            loadSpace(space);
        }

        formStack.pop();

        return volume;
    }
    /**
     * Needs the volume on top of formStack. The facade is pushed while its walls, windows, point
     * warm edges and line warm edges are read, in that order, and is popped afterwards.
     */
    public void loadFacade(Element xFacade) throws ConstraintException{
        Form volume=(Form)formStack.peek();
        UKVVolumeAPI api=new UKVVolumeAPI();
        api.controlData(volume);

        FacadeForm facade=api.addFacade("");
        FacadeAPI_EPU facadeApi=new FacadeAPI_EPU();
        facadeApi.controlData(facade);
        objectsById.put(xFacade.getAttributeValue("id"), facade);
        
        facadeApi.editStringValue(getString("name",xFacade),
                "setName");
        facadeApi.editDoubleValue(getDouble("orientation",xFacade),
                "setOrientationInDegrees");
        facadeApi.editDoubleValue(getDouble("slope",xFacade),
                "setSlopeInDegrees");
        // The adjacent space is read as an item value, not through getReferencedObject as a
        // window's type is.
        facadeApi.editAdjacentSpace(readItemValue("adjacent", xFacade));

        formStack.push(facade);
        for(Element wall:(List<Element>)xFacade.getChildren("wllepu",XmlContext.NS)){
            loadWall(wall);
        }
        for(Element window:(List<Element>)xFacade.getChildren("winepu",XmlContext.NS)){
            loadWindow(window);
        }
        for(Element pwe:(List<Element>)xFacade.getChildren("pweepu",XmlContext.NS)){
            loadPointWarmEdge(pwe);
        }
        for(Element lwe:(List<Element>)xFacade.getChildren("lweepu",XmlContext.NS)){
            loadLineWarmEdge(lwe);
        }
        formStack.pop();
    }
    /**
     * Needs the volume on top of formStack. The space is pushed while its supply grates, supply
     * transmission openings, exhaust grates and exhaust transmission openings are read, in that
     * order.
     */
    public void loadSpace(Element xSpace) throws ConstraintException{
        Form volume=(Form)formStack.peek();
        UKVVolumeAPI api=new UKVVolumeAPI();
        api.controlData(volume);
        
        SpaceForm space=api.addSpace("");
        SpaceAPI spaceApi=new SpaceAPI();
        spaceApi.controlData(space);
        objectsById.put(xSpace.getAttributeValue("id"), space);

        spaceApi.editFunction(SpaceFunction.getOption(getOptionId("function",xSpace)));
        spaceApi.editSpaceKind(SpaceKind.getOption(getOptionId("kind",xSpace)));
        spaceApi.editBooleanValue(getBoolean("newwindows",xSpace),
        "setHasNewWindows");
        spaceApi.editSpaceCategory(SpaceCategory.getOption(getOptionId("spcategory", xSpace)));
        spaceApi.editSpaceType(SpaceType.getOption(getOptionId("sptype", xSpace)));
        spaceApi.editSupplyType(SupplyType.getOption(getOptionId("suptype", xSpace)));
        spaceApi.editExhaustType(ExhaustType.getOption(getOptionId("exhtype", xSpace)));
       
        spaceApi.editStringValue(getString("name",xSpace),"setName");
        spaceApi.editDoubleValue(getDouble("surface",xSpace),"set_A_f_rmr");
        spaceApi.editBooleanValue(getBoolean("personsknown",xSpace),"setDesignKnown");
        spaceApi.editIntegerValue(getInteger("persons", xSpace),"set_n_pers_design");
        spaceApi.editBooleanValue(getBoolean("toiletsknown", xSpace), "setNumberKnown");
        spaceApi.editIntegerValue(getInteger("toilets", xSpace), "setNumber");
        spaceApi.editBooleanValue(getBoolean("smoking", xSpace), "setSmokingAllowed");
        spaceApi.editDoubleValue(getDouble("mechsup1", xSpace), "set_q_supply_design_fresh");
        spaceApi.editDoubleValue(getDouble("mechsup2", xSpace), "set_q_supply_design_non_fresh");
        spaceApi.editDoubleValue(getDouble("mechexh", xSpace), "set_q_exhaust_design");

        formStack.push(space);

        for (Element supGrate : (List<Element>) xSpace.getChildren("supgr", XmlContext.NS)) {
            loadSupplyGrate(supGrate);
        }
        for (Element supOpening : (List<Element>) xSpace.getChildren("supto", XmlContext.NS)) {
            loadSupplyTransmissionOpening(supOpening);
        }
        for (Element exhGrate : (List<Element>) xSpace.getChildren("exhgr", XmlContext.NS)) {
            loadExhaustGrate(exhGrate);
        }
        for (Element exhOpening : (List<Element>) xSpace.getChildren("exhto", XmlContext.NS)) {
            loadExhaustTransmissionOpening(exhOpening);
        }

        formStack.pop();
    }
    /**
     * Needs a facade on top of formStack, which loadFacade provides. The new window is registered
     * under its XML id in the shared objectsById.
     */
    public void loadWindow(Element xWindow) throws ConstraintException{
        Form facadeF=(Form)formStack.peek();
        FacadeAPI_EPU api=new FacadeAPI_EPU();
        api.controlData(facadeF);

        WindowForm window=api.addWindow("");
        WindowAPI_EPU windowApi=new WindowAPI_EPU();
        windowApi.controlData(window);
        objectsById.put(xWindow.getAttributeValue("id"), window);

        windowApi.editStringValue(getString("name",xWindow),
                "setName");
        windowApi.editIntegerValue(getInteger("number", xWindow),
                "set_n_j");
        windowApi.editDoubleValue(getDouble("surface", xWindow),
                "setSurface");
        windowApi.editDoubleValue(getDouble("orientation", xWindow),
                "set_phi_In_Degrees");
        windowApi.editDoubleValue(getDouble("slope", xWindow),
                "set_theta_In_Degrees");
        // The type is a referenced object resolved from the window element, while awntype1 below
        // is read as an item value.
        windowApi.editType(
                getReferencedObject(xWindow, "type"));
        windowApi.editIPAwning1(
                readItemValue("awntype1", xWindow));
    }
}
