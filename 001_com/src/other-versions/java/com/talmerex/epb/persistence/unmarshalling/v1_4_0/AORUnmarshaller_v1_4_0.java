package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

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

/**
 * Reads an AOR element of the 1.4.0 format into an existing form. It reads the scalar settings
 * first, then facades, supply grates and exhaust grates. Child readers find their parent on the
 * parents stack, not through arguments.
 */
public class AORUnmarshaller_v1_4_0 extends FormUnmarshaller implements AORUnmarshaller {

	/* =============================================================================
	 * CONSTRUCTOR, FIELDS
	 * =============================================================================*/
	private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;

	public AORUnmarshaller_v1_4_0(UnmarshallHelper helper) {
		super(helper);
		// The grate reader shares this helper, so grates use the same namespace and the same id
		// registry.
		this.supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
	}

	/* =============================================================================
	 * UNMARSHALL
	 * =============================================================================*/
	/**
	 * @see com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller#unmarshall(org.dom4j.Element, Form)
	 */
	@Override
	public Form unmarshall(Element el, Form aor) throws ConstraintFailedException {
		init();

		AORAPI api = new AORAPI();
		api.controlData(aor);
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "set_V_u");
		api.setCalcType(unmarshallBoolean("calcmethod", el));
		api.editBooleanValue(unmarshallBoolean("sup", el), "setIsSupplyThroughAOR");
		api.editWinterAirTightness(AirTightnessOption.getOption(unmarshallOptionType("winter", el)));
		api.editSummerAirTightness(AirTightnessOption.getOption(unmarshallOptionType("summer", el)));
		api.editExhaustClass(SupplyType.getOption(unmarshallOptionType("exhtype", el)));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup", el), "set_q_exhaust_design");
		api.editConnectedVolume((VolumeForm) unmarshallMixedOptionType("volume", el));

		// Push before reading children, because umFacade and the grate readers wrap whatever form
		// is on top of the stack as an AOR. The pop below restores the caller's parent.
		this.parents.push(aor);
		for (Object facade : el.elements(QName.get("facepu", this.getNamespace()))) {
			this.umFacade((Element) facade);
		}
		// The supplygrates wrapper is required here. el.element returns null when it is absent,
		// and the loop then throws a NullPointerException.
		for (Object supplyGrate : el.element(QName.get("supplygrates", this.getNamespace())).elements(QName.get("supgr", this.getNamespace()))) {
			this.umSupplyGrate((Element) supplyGrate);
		}
		// Exhaust grates use the same supgr child name and the same grate reader as supply grates.
		// Only the wrapper element and the add method on the parent differ.
		for (Object exhaustGrate : el.element(QName.get("exhaustgrates", this.getNamespace())).elements(QName.get("supgr", this.getNamespace()))) {
			this.umExhaustGrate((Element) exhaustGrate);
		}
		this.parents.pop();

		return aor;
	}

	/**
	 * @see com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller#umExhaustGrate(org.dom4j.Element)
	 */
	public void umExhaustGrate(Element el) throws ConstraintFailedException {
		// first get this aor
		Form parent = this.parents.peek();
		// make an API out of it
		AORAPI parentapi = new AORAPI();
		// The top of the stack is taken to be an AOR, so this must only run while unmarshall has
		// an AOR pushed.
		parentapi.controlData(parent);
		// add a new exhaust grate
		Form grate = parentapi.addExhaustGrate();
		// open up this new grate
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData(grate);
		// and unmarshall it
		this.supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, null);
	}

	/**
	 * @see com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller#umSupplyGrate(org.dom4j.Element)
	 */
	public void umSupplyGrate(Element el) throws ConstraintFailedException {
		// first get this aor
		Form parent = this.parents.peek();
		// make an API out of it
		AORAPI parentapi = new AORAPI();
		// The top of the stack is taken to be an AOR, so this must only run while unmarshall has
		// an AOR pushed.
		parentapi.controlData(parent);
		// add a new supplyGrate
		Form grate = parentapi.addSupplyGrate();
		// open up this new grate
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData(grate);
		// and unmarshall it
		this.supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, null);
	}

	/**
	 * @see com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller#umFacade(org.dom4j.Element)
	 */
	public void umFacade(Element el) throws ConstraintFailedException {
		// first get this aor
		Form parent = this.parents.peek();
		// make an API out of it
		AORAPI parentapi = new AORAPI();
		// The top of the stack is taken to be an AOR, so this must only run while unmarshall has
		// an AOR pushed.
		parentapi.controlData(parent);
		// add a new facade
		Form facade = parentapi.addFacade("");
		// open up this new facade
		FacadeAPI_EPU api = new FacadeAPI_EPU();
		api.controlData(facade);
		// we just unmarshalled a new element
		this.helper.getElements().put(el.attributeValue("id"), facade);
		// call unmarshall methods
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
		// and for these objects we just set the entry
		api.editAdjacentSpace(BoundaryType.getOption(unmarshallOptionType("adjacent", el)));
		// now do the subchildren
		this.parents.push(facade);
		// The facade is now on top of the stack, so umWall and umWindow attach to it. The pop
		// afterwards restores the AOR for the next facade.
		for (Object wall : el.elements(QName.get("wllepu", this.getNamespace()))) {
			this.umWall((Element) wall);
		}
		for (Object window : el.elements(QName.get("winepu", this.getNamespace()))) {
			this.umWindow((Element) window);
		}
		this.parents.pop();
	}

	/**
	 * @see com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller#umWall(org.dom4j.Element)
	 */
	public void umWall(Element el) throws ConstraintFailedException {
		// first get the parent facade
		Form parent = this.parents.peek();
		// make an API out of it
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		// The top of the stack is taken to be a facade, so this must only run between umFacade's
		// push and pop.
		parentapi.controlData(parent);
		// add a new wall
		Form wall = parentapi.addWall("");
		// open up this new wall
		WallAPI_EPU api = new WallAPI_EPU();
		api.controlData(wall);
		// we just unmarshalled a new element
		this.helper.getElements().put(el.attributeValue("id"), wall);
		// call unmarshall methods
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));
	}

	/**
	 * @see com.talmerex.epb.persistence.unmarshalling.AORUnmarshaller#umWindow(org.dom4j.Element)
	 */
	public void umWindow(Element el) throws ConstraintFailedException {
		// first get the parent facade
		Form parent = this.parents.peek();
		// make an API out of it
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		// The top of the stack is taken to be a facade, so this must only run between umFacade's
		// push and pop.
		parentapi.controlData(parent);
		// add a new window
		Form window = parentapi.addWindow("");
		// open up this new window
		WindowAPI_EPU api = new WindowAPI_EPU();
		api.controlData(window);
		// we just unmarshalled a new element
		this.helper.getElements().put(el.attributeValue("id"), window);
		// call unmarshall methods
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));
		api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
		api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
		api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
		// call unmarshall methods
		api.editStringValue(unmarshallString("name", el), "setName");
		api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		// do the alphas too!
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");
		// do the second alphas too
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");
		// now the booleans
		api.editBooleanValue(unmarshallBoolean("permanentawn1", el), "setPermanentlyUsed_a");
		api.editBooleanValue(unmarshallBoolean("permanentawn2", el), "setPermanentlyUsed_b");
	}
}
