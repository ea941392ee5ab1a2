/*
 * Fills the volume form passed in from its version 1.6.0 XML element and builds the facades,
 * walls, windows and spaces beneath it. The stack parents carries the nesting: unmarshall pushes
 * the volume, umFacade pushes each facade, umSpace pushes each space, and umFacade, umSpace and
 * umWindow each take their owner from parents.peek(), so every push is matched by a pop once its
 * children are read. After the volume's own subtree, unmarshall climbs to the enclosing subproject
 * element and hands each linear and point thermal bridge there to the form its reference names.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.KVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

/**
 * UKVVolumeUnmarshaller_v1_6_0 extends this class and overrides all four of these methods, so
 * edits here do not change how that subclass reads.
 */
public class KVVolumeUnmarshaller_v1_6_0 extends EPUVolumeUnmarshaller_v1_6_0 implements KVVolumeUnmarshaller {

    public KVVolumeUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form kvVolume) throws ConstraintFailedException {
        init();

        KVVolumeAPI api = new KVVolumeAPI();
        api.controlData(kvVolume);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");

        // The volume sits on top of parents while facades and spaces are read, because umFacade
        // and umSpace attach new forms to parents.peek().
        parents.push(kvVolume);
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();

        // Walks up to the nearest subproject ancestor (for a volume two levels below it, two
        // getParent calls), since the ltb and ptb elements are read from that level; el must have
        // such an ancestor.
        while (!el.getName().equals("subproject"))
            el = el.getParent();

        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        // Every ltb child of the subproject is read, not only those for this volume:
        // ltb_b_kvolume_id picks the form that receives the bridge, which may be another volume
        // than kvVolume.
        for (Object ltb : el.elements("ltb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
                // The referenced form must be a CoveringKVolumeForm, or this cast throws
                // ClassCastException.
                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;

                LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb, false);
                // A null bridge is skipped and adds nothing to any form.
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


        return kvVolume;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The owner is the volume pushed by unmarshall, so this only works while that form is
        // still on top of parents.
        Form parent = parents.peek();

        KVVolumeAPI parentapi = new KVVolumeAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // Stores the new facade in the helper's shared element map under the element's id
        // attribute, so that id can be resolved to this form.
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        // While the facade is on top of parents, umWindow adds windows to it rather than to the
        // volume.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        KVVolumeAPI parentapi = new KVVolumeAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        helper.getElements().put(el.attributeValue("id"), space);
        api.editStringValue(unmarshallString("description", el), "description");
        // The description is set before this defaults call and the kind after it, so a kind set by
        // the defaults call would be replaced by the value read here.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el,api);
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind", el)));

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
        parents.push(space);
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        parents.pop();

        // The design supply rate is read only if the space form lists set_q_supply_rmr_design
        // among its persistent aspects, and only after the grates and openings; otherwise
        // designratesup in the XML is ignored.
        if(space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
        }
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // The owner must be a facade, the one pushed by umFacade, because the window is added
        // through FacadeAPI_EPU.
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
