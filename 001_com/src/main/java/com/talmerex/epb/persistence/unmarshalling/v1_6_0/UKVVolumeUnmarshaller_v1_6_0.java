/*
 * Fills the volume form passed in from its version 1.6.0 XML element through UKVVolumeAPI, reading
 * the volume value, facades with their walls and windows, and spaces with their grates and
 * transmission openings. The stack parents carries the nesting: unmarshall pushes the volume,
 * umFacade and umSpace push what they create, and umFacade, umSpace and umWindow take their owner
 * from parents.peek(). After that subtree, the linear and point thermal bridges of the enclosing
 * subproject element are added to the covering volume forms their references name.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UKVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * Extends KVVolumeUnmarshaller_v1_6_0 but replaces each of its methods;
 * UKVCommonPartUnmarshaller_v1_6_0 extends this class and reuses umWindow.
 */
public class UKVVolumeUnmarshaller_v1_6_0 extends KVVolumeUnmarshaller_v1_6_0 implements UKVVolumeUnmarshaller {

    public UKVVolumeUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form ukvVolume) throws ConstraintFailedException {
        init();

        UKVVolumeAPI api = new UKVVolumeAPI();
        api.controlData(ukvVolume);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // The volume is on top of parents while facades and spaces are read, so umFacade and
        // umSpace attach their forms to it.
        parents.push(ukvVolume);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();

        // el must have a subproject ancestor; for a volume two levels below it the loop calls
        // getParent twice.
        while (!el.getName().equals("subproject"))
            el = el.getParent();

        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        // Every ltb of the subproject is read here, and ltb_b_kvolume_id picks the receiving form,
        // which may be a different volume than ukvVolume.
        for (Object ltb : el.elements("ltb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
            // The referenced form must be a CoveringKVolumeForm, or the cast throws
            // ClassCastException.
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb, false);
            // Null bridges are skipped and add nothing to any form.
            if (linearThermalBridge != null) {
                coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
            }
        }
        PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
        // Point bridges go the same route, using ptb elements and ptb_b_kvolume_id.
        for (Object ptb : el.elements("ptb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ptb, "ptb_b_kvolume_id");
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

            PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge((Element) ptb);
            if (pointThermalBridge != null) {
                coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges", pointThermalBridge, true);
            }
        }

        return ukvVolume;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The owner is the volume pushed by unmarshall and is edited through UKVVolumeAPI.
        Form parent = parents.peek();

        UKVVolumeAPI parentapi = new UKVVolumeAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // Registers the facade in the helper's shared map under its id attribute so references to
        // that id resolve to this form.
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        // With the facade on top of parents, umWindow adds each window to this facade.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        UKVVolumeAPI parentapi = new UKVVolumeAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        helper.getElements().put(el.attributeValue("id"), space);
        // The defaults are applied first, then description and kind, so a description or kind set
        // by the defaults call is replaced by the values read here.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el,api);
        api.editStringValue(unmarshallString("description", el), "description");
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind", el)));

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
        // The design supply rate is always read here, before the grates and openings, unlike the
        // KV version that first checks the space's persistent aspects.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
        // The space is on top of parents while its supply and exhaust grates and transmission
        // openings are read.
        parents.push(space);
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        parents.pop();
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // Needs a facade on top of parents, since the window is added through FacadeAPI_EPU.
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
