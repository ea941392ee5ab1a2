/*
 * Rebuilds a common part form, with its facades and their windows, from an XML element. unmarshall
 * sets the given form's volume and then pushes it on the inherited parents stack while the helper
 * handles the facepu children. umFacade and umWindow each take their parent from the top of that
 * stack, add a new child form to it, register the child under the element's id and copy its
 * fields. Each push is matched by a pop once the children return.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UKCommonPartUnmarshaller_v1_4_0 extends EPUVolumeUnmarshaller_v1_4_0 implements UKCommonPartUnmarshaller {
    public UKCommonPartUnmarshaller_v1_4_0(UnmarshallHelper helper) {
        super(helper);
    }
    /**
     * Edits the given form in place and returns that same form; init() runs before any field is
     * read.
     */
    @Override
    public Form unmarshall(Element el, Form cp) throws ConstraintFailedException {
        init();
        UKCommonPartAPI api = new UKCommonPartAPI();
        api.controlData(cp);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume",el), "setVolumeInCubicMeters");        
        // The form has to be on top of the stack before facades are read, because umFacade takes
        // its parent from peek(); the pop is reached only if no child throws.
        parents.push(cp);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        parents.pop();
        return cp;
    }
    /**
     * The top of the stack must be a common part form, since it is bound to a UKCommonPartAPI; the
     * new facade is pushed so its walls and windows find it as their parent.
     */
    public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        com.talmerex.epb.apis.ukcp.UKCommonPartAPI parentapi = new UKCommonPartAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        com.talmerex.epb.apis.construction.FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        // The facade is put into the helper's element map before its fields are edited, so it is
        // already registered if a later edit throws.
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
     * The top of the stack here is the facade pushed by umFacade, bound through FacadeAPI_EPU; a
     * window has no child elements, so nothing is pushed.
     */
    public void umWindow(Element el)throws ConstraintFailedException { 
        Form parent = parents.peek();
        com.talmerex.epb.apis.construction.FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form window = parentapi.addWindow("");
        com.talmerex.epb.apis.construction.WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        helper.getElements().put(el.attributeValue("id"), window);
        api.editStringValue(unmarshallString("name",el), "setName");
        api.editIntegerValue(unmarshallInteger("number",el), "set_n_j");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "setSurface");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "set_theta_In_Degrees");
        api.editBooleanValue(unmarshallBoolean("is_existing",el), "setExistingSeparationConstruction");
        // The window type is read as a reference to another form through unmarshallFormReference,
        // not as a plain value.
        api.editType(unmarshallFormReference(el, "type"));
        api.editIPAwning1(unmarshallMixedOptionType("awntype1",el));
    }
};
