/*
 * Fills the form passed in from its version 1.6.0 XML element through UKVCommonPartAPI, reading
 * the volume value, facades and spaces. The stack parents carries the nesting: unmarshall pushes
 * the form, umFacade and umSpace push what they create, and each takes its owner from
 * parents.peek(). Windows are read by the umWindow inherited from UKVVolumeUnmarshaller_v1_6_0,
 * which expects a facade on top. Thermal bridges are afterwards read from the enclosing subproject
 * element and added to the covering volume forms their references name.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVCommonPartUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Overrides unmarshall, umFacade and umSpace but not umWindow, so window reading is the one in
 * UKVVolumeUnmarshaller_v1_6_0.
 */
public class UKVCommonPartUnmarshaller_v1_6_0 extends UKVVolumeUnmarshaller_v1_6_0 implements UKVCommonPartUnmarshaller {

    public UKVCommonPartUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form ukvCP) throws ConstraintFailedException {
        init();

        UKVCommonPartAPI api = new UKVCommonPartAPI();
        api.controlData(ukvCP);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // With this form on top of parents, umFacade and umSpace attach their new forms to it; the
        // pop restores the stack for the caller.
        parents.push(ukvCP);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();

        // el must have a subproject ancestor, because ltb and ptb elements are read from there and
        // not from this form's element.
        while (!el.getName().equals("subproject"))
            el = el.getParent();

        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        // Each ltb of the subproject is handled, and ltb_b_kvolume_id decides which form receives
        // it, which need not be ukvCP.
        for (Object ltb : el.elements("ltb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb, false);
            // Null bridges are skipped; a reference to a form that is not a CoveringKVolumeForm
            // fails at the cast above.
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


        return ukvCP;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        UKVCommonPartAPI parentapi = new UKVCommonPartAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // Puts the facade in the helper's shared map under the element's id attribute so that id
        // resolves to this form.
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        // Walls and windows are read with the facade on top of parents; the inherited umWindow
        // adds windows to this facade.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        // The owner is the form unmarshall pushed, driven through UKVCommonPartAPI.
        Form parent = parents.peek();

        UKVCommonPartAPI parentapi = new UKVCommonPartAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        helper.getElements().put(el.attributeValue("id"), space);
        // Unlike the volume versions, no description, kind or design supply rate is read; only the
        // defaults and the surface are set.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el,api);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
        // The space is on top of parents while its grates and transmission openings are read.
        parents.push(space);
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        parents.pop();
    }
}
