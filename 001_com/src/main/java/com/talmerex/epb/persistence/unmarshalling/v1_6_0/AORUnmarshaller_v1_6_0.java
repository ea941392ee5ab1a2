/*
 * Reads an AOR element into an existing form: ventilation and air-tightness settings, the
 * connected volume, then facades with walls and windows, supply grates and exhaust grates. Unlike
 * the volume unmarshallers, it walks child elements itself with dom4j, matching each tag by QName
 * in getNamespace() and taking them in document order. The inherited parents stack carries the
 * current container: unmarshall pushes the AOR for umFacade, umSupplyGrate and umExhaustGrate, and
 * umFacade pushes the facade for umWall and umWindow. Grate fields are filled by a
 * SupplyAndExhaustUnmarshaller built once in the constructor over the same helper. Facade, wall
 * and window forms are stored in the helper's element map under their id attribute.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SupplyAndExhaustUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.dom4j.Element;
import org.dom4j.QName;

public class AORUnmarshaller_v1_6_0 extends FormUnmarshaller implements AORUnmarshaller {

    /**
     * Built once per instance over the same helper, and used to fill both supply and exhaust grate
     * forms.
     */
    private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;

    public AORUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
        this.supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
    }

    @Override
    public Form unmarshall(Element el, Form aor) throws ConstraintFailedException {
        init();
        AORAPI api = new AORAPI();
        api.controlData(aor);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "set_V_u");

        // The calcmethod flag goes to setCalcType directly rather than through editBooleanValue
        // with a setter name.
        api.setCalcType(unmarshallBoolean("calcmethod", el));

        api.editBooleanValue(unmarshallBoolean("sup", el), "setIsSupplyThroughAOR");

        api.editWinterAirTightness(AirTightnessOption.getOption(unmarshallOptionType("winter", el)));

        api.editSummerAirTightness(AirTightnessOption.getOption(unmarshallOptionType("summer", el)));

        api.editExhaustClass(SupplyType.getOption(unmarshallOptionType("exhtype", el)));

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup", el), "set_q_exhaust_design");

        // The connected volume is read as a mixed option type from the volume child and cast to
        // VolumeForm. A value of any other type ends in a ClassCastException here.
        api.editConnectedVolume((VolumeForm) unmarshallMixedOptionType("volume", el));

        parents.push(aor);

        // Facades come first, and each is built by umFacade while the AOR is on top of the stack.
        for (Object fSuperObj : el.elements(QName.get("facepu", getNamespace()))) {
            Element fSuperElem = (Element) fSuperObj;
            umFacade(fSuperElem);
        }

        // Supply grates are not direct children of the AOR element. They are read from inside a
        // supplygrates wrapper, which the element must contain.
        Element supplyGratesEl = el.element(QName.get("supplygrates", getNamespace()));
        for (Object supgdSuperObj : supplyGratesEl.elements(QName.get("supgr", getNamespace()))) {
            Element supgdSuperElem = (Element) supgdSuperObj;
            umSupplyGrate(supgdSuperElem);
        }

        // Exhaust grates sit inside an exhaustgrates wrapper, which must also be present. They are
        // matched with the same supgr tag as supply grates.
        Element exhaustGratesEl = el.element(QName.get("exhaustgrates", getNamespace()));
        for (Object exhgdSuperObj : exhaustGratesEl.elements(QName.get("supgr", getNamespace()))) {
            Element exhgdSuperElem = (Element) exhgdSuperObj;
            umExhaustGrate(exhgdSuperElem);
        }

        // The pop comes only after all three loops, so the AOR is the parent for facades, supply
        // grates and exhaust grates alike.
        parents.pop();

        return aor;
    }

    @Override
    public void umExhaustGrate(Element el) throws ConstraintFailedException {
        // The parent is the AOR pushed by unmarshall. The exhaust grate is created by the AOR's
        // API, then filled through SupplyGrateAPI by the same supplyAndExhaustUnmarshaller call
        // that umSupplyGrate uses, with null as the third argument.
        Form parent = parents.peek();
        AORAPI parentapi = new AORAPI();
        parentapi.controlData(parent);
        Form grate = parentapi.addExhaustGrate();
        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);
        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, null);
    }

    @Override
    public void umSupplyGrate(Element el) throws ConstraintFailedException {
        // The parent is the AOR on top of the stack, and the new supply grate is created by its
        // API before being filled.
        Form parent = parents.peek();
        AORAPI parentapi = new AORAPI();
        parentapi.controlData(parent);
        Form grate = parentapi.addSupplyGrate();
        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);
        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, null);
    }

    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // The parent is the AOR pushed by unmarshall, and the facade is created by the AOR's API.
        Form parent = parents.peek();
        AORAPI parentapi = new AORAPI();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");

        // Unlike the volume facade unmarshallers, this one also reads orientation. The adjacent
        // value is mapped through BoundaryType.getOption instead of being passed as a mixed
        // option.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");

        api.editAdjacentSpace(BoundaryType.getOption(unmarshallOptionType("adjacent", el)));

        parents.push(facade);

        // Walls and then windows are read while the facade pushed above is on top of the stack, so
        // umWall and umWindow attach them to this facade.
        for (Object wSuperObj : el.elements(QName.get("wllepu", getNamespace()))) {
            Element wSuperElm = (Element) wSuperObj;
            umWall(wSuperElm);
        }

        for (Object wSuperObj : el.elements(QName.get("winepu", getNamespace()))) {
            Element wSuperElm = (Element) wSuperObj;
            umWindow(wSuperElm);
        }
        // TODO umultifierlink
        // TODO onstypical link

        parents.pop();
    }

    @Override
    public void umWall(Element el) throws ConstraintFailedException {
        // The parent is the facade pushed by umFacade, and the wall is created by the facade's
        // API.
        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form wall = parentapi.addWall("");
        WallAPI_EPU api = new WallAPI_EPU();
        api.controlData(wall);
        helper.getElements().put(el.attributeValue("id"), wall);

        api.editStringValue(unmarshallString("name", el), "setName");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");

        api.editType(unmarshallFormReference(el, "type"));
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // The parent is the facade pushed by umFacade. Window fields are then set in the order
        // written below.
        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form window = parentapi.addWindow("");
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        helper.getElements().put(el.attributeValue("id"), window);

        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");

        api.editType(unmarshallFormReference(el, "type"));

        // Two awning options and the building awning are read as mixed option types. Shadowing is
        // looked up through Shadowing.getOption.
        api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
        api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
        api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
        api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        // The orientation is stored as phi and the slope as theta, both in degrees.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");

        // Each XML tag maps to the setter named next to it; the tag for set_alpha_h is alpah_h as
        // written.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");

        // The three _aw tags fill the matching _aw angles. There is no horizontal counterpart in
        // this set.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");

        // The permanentawn1 and permanentawn2 flags go to setPermanentlyUsed_a and
        // setPermanentlyUsed_b.
        api.editBooleanValue(unmarshallBoolean("permanentawn1", el), "setPermanentlyUsed_a");
        api.editBooleanValue(unmarshallBoolean("permanentawn2", el), "setPermanentlyUsed_b");
    }

}
