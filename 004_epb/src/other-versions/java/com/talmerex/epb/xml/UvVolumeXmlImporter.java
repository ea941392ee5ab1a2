/*
 * Rebuilds the facades and spaces of a UV volume under an existing parent form from an XML
 * element. loadVolume resets the parse state, pushes the parent onto formStack, and loads each
 * "facepu" child and then each "space" child. loadFacade and loadSpace create their form through a
 * UVVolumeAPI bound to the top of the stack, and register it in objectsById under the element's
 * id. Each then sets its fields through a form-specific API and pushes the form while inherited
 * loaders read its own child elements, finding their parent the same way. The caller's parent form
 * is returned.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

/**
 *
 * A class which loads an UV Volume from XML and
 * converts it to a Form structure.
 */
public class UvVolumeXmlImporter extends KVVolumeImporter {
  public UvVolumeXmlImporter(final Map idsToOptions) {
    super(idsToOptions);
  }

  private void resetState2() {
    // A fresh stack and map are made on every loadVolume, so forms left pushed by a
    // ConstraintException during an earlier load do not carry over.
    formStack = new Stack();
    formElements = new HashMap();
  }

  public Form loadVolume(final Element root, final Form parent) throws
      ConstraintException {
    resetState2();
    UVVolumeAPI api = new UVVolumeAPI();
    api.controlData(parent);
    formStack.push(parent);
    // load facades
    List facepus = root.getChildren("facepu", XmlContext.NS);
    for (Iterator it = facepus.iterator(); it.hasNext(); ) {
      final Element element = (Element) it.next();
      loadFacade(element);
    }
    // load spaces
    List spaces = root.getChildren("space", XmlContext.NS);
    for (Iterator it = spaces.iterator(); it.hasNext(); ) {
      final Element element = (Element) it.next();
      loadSpace(element);
    }
    // On a ConstraintException this pop is skipped and the exception propagates to the caller.
    formStack.pop();
    return parent;
  }

  public void loadFacade(final Element facade) throws ConstraintException {
    Form parent = (Form) formStack.peek();
    UVVolumeAPI api = new UVVolumeAPI();
    api.controlData(parent);
    // The facade is created with an empty name, which is then set from the "name" attribute.
    FacadeForm ff = api.addFacade("");
    FacadeAPI_EPU fapi = new FacadeAPI_EPU();
    fapi.controlData(ff);
    // The form is stored under the element's id attribute, so that lookups by id during the import
    // find this form.
    objectsById.put(facade.getAttributeValue("id"), ff);
    fapi.editStringValue(getString("name", facade), "setName");
    fapi.editDoubleValue(getDouble("orientation", facade), "setOrientationInDegrees");
    fapi.editDoubleValue(getDouble("slope", facade), "setSlopeInDegrees");
    fapi.editAdjacentSpace(readItemValue("adjacent", facade));
    // Pushing the facade makes it the parent that the wall, window, door wall and light wall
    // loaders peek. The later pop restores the volume for the next facade. Children are added
    // grouped by kind in this order, not in document order.
    formStack.push(ff);
    // load walls
    List walls = facade.getChildren("wllepu", XmlContext.NS);
    for (Iterator it = walls.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadWall(e);
    }
    // load windows
    List wins = facade.getChildren("winepu", XmlContext.NS);
    for (Iterator it = wins.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadWindow(e);
    }
    // load door wall elements
    List doors = facade.getChildren("pweepu", XmlContext.NS);
    for (Iterator it = doors.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadDoorWall(e);
    }
    // load light wall elements
    List lights = facade.getChildren("lweepu", XmlContext.NS);
    for (Iterator it = lights.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadLightWall(e);
    }
    formStack.pop();
  }

  public void loadSpace(final Element space) throws ConstraintException {
    Form parent = (Form) formStack.peek();
    UVVolumeAPI api = new UVVolumeAPI();
    api.controlData(parent);
    SpaceForm sf = api.addSpace("");
    SpaceAPI sapi = new SpaceAPI();
    sapi.controlData(sf);
    objectsById.put(space.getAttributeValue("id"), sf);
    // Option attributes are read as ids and turned into option objects through each option class's
    // getOption.
    sapi.editFunction(SpaceFunction.getOption(getOptionId("function", space)));
    sapi.editSpaceKind(SpaceKind.getOption(getOptionId("kind", space)));
    sapi.editBooleanValue(getBoolean("newwindows", space), "setHasNewWindows");
    sapi.editSpaceCategory(SpaceCategory.getOption(getOptionId("spcategory", space)));
    sapi.editSpaceType(SpaceType.getOption(getOptionId("sptype", space)));
    sapi.editSupplyType(SupplyType.getOption(getOptionId("suptype", space)));
    sapi.editExhaustType(ExhaustType.getOption(getOptionId("exhtype", space)));
    sapi.editStringValue(getString("name", space), "setName");
    sapi.editDoubleValue(getDouble("surface", space), "set_A_f_rmr");
    sapi.editBooleanValue(getBoolean("personsknown", space), "setDesignKnown");
    sapi.editIntegerValue(getInteger("persons", space), "set_n_pers_design");
    sapi.editBooleanValue(getBoolean("toiletsknown", space), "setNumberKnown");
    sapi.editIntegerValue(getInteger("toilets", space), "setNumber");
    sapi.editBooleanValue(getBoolean("smoking", space), "setSmokingAllowed");
    sapi.editDoubleValue(getDouble("mechsup1", space), "set_q_supply_design_fresh");
    sapi.editDoubleValue(getDouble("mechsup2", space), "set_q_supply_design_non_fresh");
    sapi.editDoubleValue(getDouble("mechexh", space), "set_q_exhaust_design");
    // As with facades, the space is the parent while its supply groups, supply terminals, exhaust
    // groups and exhaust terminals load in that order. The pop then returns to the volume.
    formStack.push(sf);
    // load supply groups
    List sgs = space.getChildren("supgr", XmlContext.NS);
    for (Iterator it = sgs.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadSupplyGroup(e);
    }
    // load supply terminals
    List sts = space.getChildren("supto", XmlContext.NS);
    for (Iterator it = sts.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadSupplyTerminal(e);
    }
    // load exhaust groups
    List egs = space.getChildren("exhgr", XmlContext.NS);
    for (Iterator it = egs.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadExhaustGroup(e);
    }
    // load exhaust terminals
    List ets = space.getChildren("exhto", XmlContext.NS);
    for (Iterator it = ets.iterator(); it.hasNext(); ) {
      final Element e = (Element) it.next();
      loadExhaustTerminal(e);
    }
    formStack.pop();
  }
}
