/*
 * Builds an AOR form's contents from a dom4j element, then builds its facades (each with walls and
 * windows) and its supply and exhaust grates as children. The inherited parents stack carries the
 * current owner down the tree: unmarshall pushes the AOR before walking children, umFacade pushes
 * each facade before walking its walls and windows, and each push is popped once those children
 * are done. Each child method peeks that stack, creates its form through the parent's API, and
 * fills it through its own API. Facades, walls and windows are stored in the helper's element map
 * under their XML id, so later references by id can reach them.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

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

public class AORUnmarshaller_v1_5_0 extends FormUnmarshaller implements AORUnmarshaller{

	/**
	 * Built once per instance with the same helper and used for both supply and exhaust grates.
	 */
	private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;

	public AORUnmarshaller_v1_5_0(UnmarshallHelper helper) {
		super(helper);
		
		supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
	}

	@Override
	public Form unmarshall(Element el, Form aor) throws ConstraintFailedException {
		init();

		AORAPI api = new AORAPI();
		api.controlData(aor);

		// The name "volume" is read twice: here as an attribute holding a number, and at the
		// connected-volume step below as a child aspect element holding a reference.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "set_V_u");
		api.setCalcType(unmarshallBoolean("calcmethod", el));

		api.editBooleanValue(unmarshallBoolean("sup", el), "setIsSupplyThroughAOR");

		api.editWinterAirTightness(AirTightnessOption.getOption(unmarshallOptionType("winter", el)));
		api.editSummerAirTightness(AirTightnessOption.getOption(unmarshallOptionType("summer", el)));
		api.editExhaustClass(SupplyType.getOption(unmarshallOptionType("exhtype", el)));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup", el), "set_q_exhaust_design");
		// The cast throws ClassCastException if the reference resolves to a form that is not a
		// VolumeForm.
		api.editConnectedVolume((VolumeForm)unmarshallMixedOptionType("volume", el));

		// The AOR must be on the stack before the loops, because every child method starts with
		// parents.peek().
		parents.push(aor);
		for (Object facade : el.elements(QName.get("facepu", getNamespace()))) {
			umFacade((Element) facade);
		}
		// Both grate containers are expected to be present, since dom4j's element() returns null
		// when a child is absent and its result is used directly.
		for(Object supplyGrate : el.element(QName.get("supplygrates", getNamespace()))
			.elements(QName.get("supgr", getNamespace()))){
			umSupplyGrate((Element) supplyGrate);
		}
		// Exhaust grates use the same child name "supgr" as supply grates, so only the enclosing
		// container decides which list a grate is added to.
		for(Object exhaustGrate : el.element(QName.get("exhaustgrates", getNamespace()))
			.elements(QName.get("supgr", getNamespace()))){
			umExhaustGrate((Element) exhaustGrate);
		}
		parents.pop();

		return aor;

	}

	@Override
	public void umExhaustGrate(Element el) throws ConstraintFailedException {
		// The top of the stack is the AOR pushed in unmarshall, so this method works only while
		// that call is walking its children.
		Form parent = parents.peek();
        AORAPI parentapi = new AORAPI();
        parentapi.controlData(parent);

        Form grate = parentapi.addExhaustGrate();
        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);
        // The grate is already attached to the AOR by addExhaustGrate, so this call only sets its
        // values through the given API.
        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, null);
	}

	@Override
	public void umSupplyGrate(Element el) throws ConstraintFailedException {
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
		Form parent = parents.peek();
		AORAPI parentapi = new AORAPI();

		parentapi.controlData(parent);
		Form facade = parentapi.addFacade("");
		FacadeAPI_EPU api = new FacadeAPI_EPU();
		api.controlData(facade);

		// The facade is stored under its id before its values and children are read, so it is in
		// the map while its walls and windows are built.
		helper.getElements().put(el.attributeValue("id"), facade);
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
		api.editAdjacentSpace(BoundaryType.getOption(unmarshallOptionType("adjacent", el)));
		
		// Pushing the facade makes it the parent that umWall and umWindow peek; all walls are
		// built before any window.
		parents.push(facade);
		for (Object wall : el.elements(QName.get("wllepu", getNamespace()))) {
			umWall((Element) wall);
		}
		for (Object window : el.elements(QName.get("winepu", getNamespace()))) {
			umWindow((Element) window);
		}
		parents.pop();
	}

	@Override
	public void umWall(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		
		parentapi.controlData(parent);
		Form wall = parentapi.addWall("");
		WallAPI_EPU api = new WallAPI_EPU();
		api.controlData(wall);
		
		// The wall is stored under its id so later references to it by id can find it.
		helper.getElements().put(el.attributeValue("id"), wall);
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		// The "type" attribute holds the id of an already stored form, which is looked up and set
		// as the wall's type.
		api.editType(unmarshallFormReference(el, "type"));
	}

	@Override
	public void umWindow(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		
		parentapi.controlData(parent);
		Form window = parentapi.addWindow("");
		WindowAPI_EPU api = new WindowAPI_EPU();
		api.controlData(window);
		
		// The window is stored under its id before its values are read.
		helper.getElements().put(el.attributeValue("id"), window);
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));
		// The awning aspects are child elements whose content can be a reference, an option or
		// text, so each is read as a mixed option type.
		api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
		api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
		api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");
		api.editBooleanValue(unmarshallBoolean("permanentawn1", el), "setPermanentlyUsed_a");
		api.editBooleanValue(unmarshallBoolean("permanentawn2", el), "setPermanentlyUsed_b");
	}

}
