/*
 * Reads a UV volume element into an existing form: it sets the protected volume, then builds
 * facades with their walls and windows, and spaces with their grates and transmission openings.
 * Each level works through an API object bound to one form by controlData, and each child form is
 * created by its parent's API before it is filled. The inherited parents stack carries the current
 * container down the tree: unmarshall pushes the volume, umFacade and umSpace peek at it, and each
 * pushes its own form for the helper calls that follow. Each facade or space form is stored in the
 * helper's element map under the element's id attribute.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;

public class UVVolumeUnmarshaller_v1_5_0 extends KVVolumeUnmarshaller_v1_5_0 implements UVVolumeUnmarshaller {

    public UVVolumeUnmarshaller_v1_5_0(
            UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public Form unmarshall(Element el, Form uvVolume)
            throws ConstraintFailedException {
        init();
        UVVolumeAPI api = new UVVolumeAPI();

        api.controlData(uvVolume);

        // volume
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("beschermd_volume", el),
                "setVolumeInCubicMeters");

        // facades and spaces
        parents.push(uvVolume);

        // umFacade and umSpace take their parent from the top of parents, so the volume pushed
        // just above has to stay there while facades and then spaces are walked. The pop
        // afterwards leaves the stack as the caller had it.
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");

        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");

        parents.pop();

        return uvVolume;
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The parent is the volume left on top of the stack by unmarshall. The facade is created
        // through the volume's API and only then bound and filled.
        Form parent = parents.peek();
        UVVolumeAPI parentapi = new UVVolumeAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");

        // Init
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        helper.getElements().put(el.attributeValue("id"), facade);

        // Individual table content
        api.editStringValue(unmarshallString("name", el), "setName");
        api
                .editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                        "setSlopeInDegrees");

        // The adjacent value is read as a mixed option type and passed straight to
        // editAdjacentSpace, with no option lookup.
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        parents.push(facade);

        // The facade is on top of the stack only between the push above and the pop below, so the
        // walls and windows read in that span are attached to it.
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");

        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

        parents.pop();
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        UVVolumeAPI parentapi = new UVVolumeAPI();
        parentapi.controlData(parent);
        // As in umFacade, the parent is the volume on top of the stack, and the new space is
        // created by the volume's API.
        Form space = parentapi.addSpace("");
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);
        helper.getElements().put(el.attributeValue("id"), space);
        api.editStringValue(unmarshallString("description", el),
                "description");

        spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind",
                el)));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("window_meters", el),
                "set_windows_meters");

        parents.push(space);

        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");

        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");

        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");

        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

        parents.pop();

        // This runs after the grates and openings have been added and the space popped. The design
        // supply rate is written only when the space form lists set_q_supply_rmr_design among its
        // persistent aspects; otherwise designratesup in the XML is not read.
        if (space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el),
                    "set_q_supply_rmr_design");
        }

    }

}
