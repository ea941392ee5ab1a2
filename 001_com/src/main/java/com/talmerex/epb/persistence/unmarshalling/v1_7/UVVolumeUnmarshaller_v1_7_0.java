/*
 * Reads a space element of a UV volume for version 1.7.0, overriding the 1.6.0 reader. umSpace
 * adds the space to the UV volume form on top of the shared parents stack and records it in the
 * helper's element map under its id. It then fills the defaults, kind and areas, and reads supply
 * and exhaust grates and transmission openings with the space pushed as parent. After popping the
 * space it reads the design supply rate when the space keeps that aspect, and finally the
 * only-connection-existing-space flag.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.persistence.unmarshalling.UVVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_6_0.UVVolumeUnmarshaller_v1_6_0;

import org.dom4j.Element;

public class UVVolumeUnmarshaller_v1_7_0 extends UVVolumeUnmarshaller_v1_6_0 implements UVVolumeUnmarshaller {

    public UVVolumeUnmarshaller_v1_7_0(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        UVVolumeAPI parentapi = new UVVolumeAPI();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        helper.getElements().put(el.attributeValue("id"), space);

        api.editStringValue(unmarshallString("description", el), "description");

        // Shared defaults are filled by spaceUnmarshaller through the same bound API before the
        // kind and areas are set.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);

        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind", el)));
        // Renovations without new windows keep no floor area
        SubProjectForm subProject = ((SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, parent));
        // The sub project is found by walking up from the volume; if none exists, the surface is
        // always read. For a RENOVATION sub project with newwindows missing or false, set_A_f_rmr
        // is given null, and with newwindows true the surface value is stored.
        if (subProject != null && ProjectType.RENOVATION.equals(((ProjectType) subProject.getElement("type"))) && !Boolean.TRUE.equals(unmarshallBoolean("newwindows", el))) {
            api.editDoubleValue(null, "set_A_f_rmr");
        } else {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
        }
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("window_meters", el), "set_windows_meters");

        // The four readers attach what they read to the form on top of parents, so the space must
        // be pushed first and popped before the caller's stack is used again.
        parents.push(space);
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

        parents.pop();

        // designratesup is read only when the space's persistent aspects include
        // set_q_supply_rmr_design; otherwise the value in the element is ignored.
        if (space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
        }
        api.editOnlyConnExistingSpace(unmarshallBoolean("only_connection_existing_space", el));
    }

}
