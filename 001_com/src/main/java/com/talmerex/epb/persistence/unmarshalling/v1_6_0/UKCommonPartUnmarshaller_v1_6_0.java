/*
 * Fills the form passed in from its version 1.6.0 XML element through UKCommonPartAPI: the volume
 * value, then facades with their walls and windows, but no spaces. The stack parents carries the
 * nesting; unmarshall pushes the form, umFacade pushes each facade, and umWindow takes its facade
 * from parents.peek(). Thermal bridges are then read from the enclosing subproject element and
 * each one that parses to a non-null bridge is added to the covering volume form its reference
 * names.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Extends EPUVolumeUnmarshaller_v1_6_0 directly and overrides no umSpace, matching unmarshall,
 * which reads facades only.
 */
public class UKCommonPartUnmarshaller_v1_6_0 extends EPUVolumeUnmarshaller_v1_6_0 implements UKCommonPartUnmarshaller {

    public UKCommonPartUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form cp) throws ConstraintFailedException {
        init();

        UKCommonPartAPI api = new UKCommonPartAPI();
        api.controlData(cp);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // Only facades are read under this form; there is no unmarshallSpaces call as in the
        // volume unmarshallers.
        parents.push(cp);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        parents.pop();

        // el must lie below a subproject element, as the bridge elements are read from that
        // ancestor.
        while (!el.getName().equals("subproject"))
            el = el.getParent();
        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        // All ltb elements of the subproject are handled here, each going to the form named by
        // ltb_b_kvolume_id rather than to cp.
        for (Object ltb : el.elements("ltb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
            // A referenced form that is not a CoveringKVolumeForm makes this cast throw
            // ClassCastException.
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb, false);
            if (linearThermalBridge != null) {
                coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
            }
        }
        PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
        for (Object ptb : el.elements("ptb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ptb, "ptb_b_kvolume_id");
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge((Element) ptb);
            if (pointThermalBridge != null) {
                coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges", pointThermalBridge, true);
            }
        }

        return cp;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The owner is the form unmarshall pushed, and it is driven through UKCommonPartAPI.
        Form parent = parents.peek();

        UKCommonPartAPI parentapi = new UKCommonPartAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // Registers the facade under its id attribute in the helper's shared map so later
        // references to that id find this form.
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        // The facade stays on top of parents while its walls and windows are read, then is popped
        // so the next facade again sees the common part.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // Needs a facade on top of parents, since the window is created through FacadeAPI_EPU.
        Form parent = parents.peek();

        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form window = parentapi.addWindow("");
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);

        helper.getElements().put(el.attributeValue("id"), window);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
        api.editType(unmarshallFormReference(el, "type"));
        api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
    }
}
