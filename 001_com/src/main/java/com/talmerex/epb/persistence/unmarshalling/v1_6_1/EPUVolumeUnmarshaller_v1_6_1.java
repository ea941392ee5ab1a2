/*
 * Rebuilds an EPU volume and its whole tree of child forms from a dom4j XML element, filling each
 * form through a matching API object bound to it with controlData. The inherited parents stack
 * acts as a cursor: each um method peeks at the top form, adds its own child through that parent's
 * API, stores the child in the helper's element map under the XML id attribute, and pushes the
 * child while the helper reads the nested tags. unmarshall is the entry point. It edits the
 * volume's own fields and then reads ventilation zones (with energy sectors, facades, floors and
 * spaces beneath them), humidifiers, fans, PV panels and pilot flames. Last, it climbs to the
 * enclosing subproject element and attaches linear and point thermal bridges to the covering
 * K-volume forms their ids reference. Each um method casts the stack top to one parent API, so
 * pushes and pops must stay paired and in this nesting order.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_1;

import java.util.List;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.apis.installation.FittingAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPU;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.FanControl;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.LinearThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.PointThermalBridgesUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SpaceUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SupplyAndExhaustUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.utils.SpaceUtility;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Implements one versioned reading of the EPU volume format; the tag names and API keys used below
 * must match the files of that format exactly.
 */
public class EPUVolumeUnmarshaller_v1_6_1 extends FormUnmarshaller implements EPUVolumeUnmarshaller {

	/**
	 * Reads supply and exhaust grates and transmission openings for a space; it shares the same
	 * UnmarshallHelper as this object.
	 */
	private SupplyAndExhaustUnmarshaller	supplyAndExhaustUnmarshaller;
	/**
	 * Iterates named child tags of an element. It is given this object, the namespace and the
	 * helper in the constructor, so it must not be used before construction completes.
	 */
	protected EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper;
	/**
	 * Fills a space form's default-related fields from its element part way through umSpace.
	 */
	protected SpaceUnmarshaller spaceUnmarshaller;

	public EPUVolumeUnmarshaller_v1_6_1(UnmarshallHelper helper) {
		super(helper);
		supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
		volumeUnmarshallerHelper = new EPUVolumeUnmarshallerHelper();
		volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);
		// The helper gets the same namespace this class uses for its QName lookups, so both
		// resolve child elements identically.
		volumeUnmarshallerHelper.setNamespace(getNamespace());
		volumeUnmarshallerHelper.setUnmarshallHelper(helper);
		spaceUnmarshaller = new SpaceUnmarshaller(helper);
	}

	/**
	 * Edits the given volume form in place and returns that same instance. The input element must
	 * lie inside a subproject element, because the thermal bridge step climbs to it. Child
	 * collections are read with the volume pushed as parent, and the stack is restored before the
	 * bridge step.
	 */
	@Override
	public Form unmarshall(Element el, Form epuVolume) throws ConstraintFailedException {
		init();
		// The API only edits what controlData binds it to, so every edit below lands on epuVolume.
		EPUVolumeAPI api = new EPUVolumeAPI();
		api.controlData(epuVolume);

		// The second argument of each edit call is a key string handed to the API verbatim, for
		// example "setName" or "thermalsunenergy"; it must stay exactly as the API expects.
		api.editStringValue(unmarshallString("name", el), "setName");

		api.editDefaultFlowLeak(unmarshallBoolean("defflowleak", el));

		// The default-flow-leak flag and the flow leak value are set through dedicated API methods
		// rather than the generic key-based edits.
		api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak", el));

		api.editBooleanValue(unmarshallBoolean("autocontrolheat75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
		api.editBooleanValue(unmarshallBoolean("autocontrolcool75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
		api.editBooleanValue(unmarshallBoolean("tse", el), "thermalsunenergy");

		// Seven separate scale factors (heat, aux, cool, PV, cogeneration, humidification, light)
		// are each read as a nullable Double and stored under their own key.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat", el), "setF_scale_ep_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_aux", el), "setF_scale_ep_aux");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool", el), "setF_scale_ep_cool");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv", el), "setF_scale_ep_p_pv");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen", el), "setF_scale_ep_cogen");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_hum", el), "setF_scale_ep_hum");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_light", el), "setF_scale_ep_light");

		// The comment, pages and reference strings appear to accompany the scale factors above.
		api.editStringValue(unmarshallString("scale_comment", el), "addcomment");
		api.editStringValue(unmarshallString("scale_pages", el), "pages");
		api.editStringValue(unmarshallString("scale_reference", el), "reference");

		//this sets the f_as per heating month.
		unmarshallMonthArray(api, "fasheat", el, "get_f_as_heat");

		// Pushing the volume makes it the stack top for every child method called until the
		// matching pop, including umCertificate, which also peeks at the stack.
		this.parents.push(epuVolume);
		volumeUnmarshallerHelper.unmarshallVentilationZones(el, "vzepu");
		volumeUnmarshallerHelper.unmarshallHumidifiers(el, "hum");
		volumeUnmarshallerHelper.unmarshallFans(el, "fanepu");
		volumeUnmarshallerHelper.unmarshallPvPanels(el, "pvpanel");
		// The flow-leak equivalence proof is read while the volume is still on top of the stack.
		Element eq = el.element(QName.get("equivalence", this.getNamespace()));
		this.umDefault_EQ_ProofForm(eq, "FlowLeakEQForm");
		volumeUnmarshallerHelper.unmarshallPilotFlames(el, "flames");
		umCertificate(el);
		// This pop restores whatever form the caller had on top before this method pushed.
		this.parents.pop();
		
		/**
		 * Unmarshall the LinearThermalBridges.
		 */
		//Search for a parent element as we need access to the subproject element.
		while(!el.getName().equals("subproject")) {
			// The loop starts at el itself and reassigns it, so from here on el is the subproject
			// element rather than the volume element.
			el = el.getParent();
		}
		
		// One bridge unmarshaller instance is reused for every ltb element of the subproject.
		LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
		
		// Every ltb child of the subproject is processed, not only bridges whose K-volume belongs
		// to this volume.
		List<Element> ltbs = el.elements("ltb");
		for(Element ltb : ltbs) {
			// The owning K-volume is found through the id stored in ltb_b_kvolume_id. The cast
			// assumes the referenced form is a CoveringKVolumeForm and throws ClassCastException
			// otherwise.
			Object kPeilVolumeForm = unmarshallFormReference(ltb, "ltb_b_kvolume_id");
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm)kPeilVolumeForm;
			LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge(ltb, true);
			// A bridge that the bridge unmarshaller returns as null is skipped rather than added
			// to the collection.
			if(linearThermalBridge != null) {
				coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
			}
		}
		
		/**
		 * Unmarshall the PointThermalBridge
		 */
		PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
		
		// Point bridges follow the same pattern: they are read from the subproject and attached
		// under point_thermal_bridges of the K-volume named by ptb_b_kvolume_id.
		List<Element> ptbs = el.elements("ptb");
		for(Element ptb : ptbs) {
			Object kPeilVolumeForm = unmarshallFormReference(ptb, "ptb_b_kvolume_id");
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm)kPeilVolumeForm;
			PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge(ptb);
			if(pointThermalBridge != null) {
				coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges", pointThermalBridge, true);
			}
		}
		
		return epuVolume;
	}

	/**
	 * Works on whichever form is on top of the stack, so it must run while a volume is pushed. The
	 * comment_by_reporter child element must be present. StringUtils.substring keeps at most the
	 * first 720 characters: a 1000-character text is cut to characters 0 through 719, and a
	 * 50-character text is kept whole.
	 */
	@Override
	public void umCertificate(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPUVolumeAPI api = new EPUVolumeAPI();
		api.controlData(parent);

		Element comment_by_reporter = el.element(QName.get("comment_by_reporter", this.getNamespace()));
		api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");
	}

	/**
	 * Adds a PV panel to the volume on top of the stack and fills it. The panel type comes from a
	 * form reference, while the transformator and positioning settings are option values looked up
	 * from their stored type.
	 */
	@Override
	public void unmarshallPVPanel(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);

		Form pvPanel = parentapi.addPVPanel();
		PVPanelAPI api = new PVPanelAPI();
		api.controlData(pvPanel);

		// Stores the new panel in the helper's element map keyed by the XML id attribute, the same
		// map pattern used for most forms below.
		this.helper.getElements().put(el.attributeValue("id"), pvPanel);

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
		api.editIntegerValue(unmarshallInteger("number", el), "number");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");

		// Unlike the numeric fields, the type is a reference to another form rather than a literal
		// value.
		api.editType(unmarshallFormReference(el, "type"));
		api.editTransformator(TransformatorOption.getOption(unmarshallOptionType("transformator", el)));
		api.editPositioning(PositioningOption.getOption(unmarshallOptionType("positioning", el)));

		// This is called only after all of the panel's fields have been edited.
		this.interruptElementUnMarshalling(pvPanel, el);
	}

	/**
	 * A VentilationZone will have 2 reduction factors (heat and cool) and for both an EQForm
	 */
	@Override
	public void umVentilationZone(Element el) throws ConstraintFailedException {
		// The stack top must be an EPU volume, because it is bound through EPUVolumeAPI before the
		// zone is added.
		Form parent = parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);

		// The zone is added with an empty name, which is then overwritten by the name read from
		// the element.
		Form vz = parentapi.addVentilationZone("");
		VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
		api.controlData(vz);

		this.helper.getElements().put(el.attributeValue("id"), vz);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editBooleanValue(unmarshallBoolean("preheat", el), "setPreheatingOfVentilationAir");
		api.editBooleanValue(unmarshallBoolean("recirculation", el), "setRecirculationOfVentilationAir");
		api.editBooleanValue(unmarshallBoolean("nightworking", el), "setAutomaticNightFunction");
		api.editBooleanValue(unmarshallBoolean("cooling", el), "setCoolingOfSupplyAir");
		api.editVentilationSystemType(VentilationSystem.getOption(unmarshallOptionType("vensystype", el)));

		//boolean for default reduction factor for heating
		api.editBooleanValue(unmarshallBoolean("reductionfactor_v_default_heat", el), "setIs_v_reductionfactor_seci_default_heat");
		// The reduction factor value tags are spelled reductiefactor, while their default flags
		// use reductionfactor; both are read exactly as written.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_v_heat", el), "set_v_reductionfactor_heat");

		//boolean for default reduction factor for cooling
		api.editBooleanValue(unmarshallBoolean("reductionfactor_v_default_cool", el), "setIs_v_reductionfactor_seci_default_cool");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_v_cool", el), "set_v_reductionfactor_cool");

		// The zone stays pushed while energy sectors, ventilation locations and both equivalence
		// proofs are read, so all of them see the zone as their parent.
		this.parents.push(vz);
		volumeUnmarshallerHelper.unmarshallEnergySectors(el, "esepu");
		volumeUnmarshallerHelper.unmarshallVentilationlocations(el, "venloc");

		//equivalence on both reductionfactors
		Element eq = el.element(QName.get("rf_equivalence_heat", this.getNamespace()));
		this.umDefault_EQ_ProofForm(eq, "reductionfactor_v_equivalence_heat");

		Element eq2 = el.element(QName.get("rf_equivalence_cool", this.getNamespace()));
		this.umDefault_EQ_ProofForm(eq2, "reductionfactor_v_equivalence_cool");

		this.parents.pop();

	}

	/**
	 * Needs a ventilation zone on top of the stack. The sector is cast to EnergySectorFormEPU,
	 * which is also the type umFanESConnection expects when it resolves an esid reference.
	 */
	@Override
	public void umEnergySector(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
		parentapi.controlData(parent);

		EnergySectorFormEPU es = (EnergySectorFormEPU)parentapi.addEnergySector("");
		EnergySectorAPI_EPU api = new EnergySectorAPI_EPU();
		api.controlData(es);

		this.helper.getElements().put(el.attributeValue("id"), es);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");
		api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
		api.editBooleanValue(unmarshallBoolean("calcillumination", el), "setIlluminationCalculationTypeCustom");
		api.editBooleanValue(unmarshallBoolean("calcetc", el), "setIsETCCalcDefault");
		// The auxiliary ventilation calculation method is stored as an option looked up from its
		// type, not as a plain boolean like the neighboring flags.
		api.editAuxVentilationCalculationMethod(AuxVentilationCalculation.getOption(unmarshallOptionType("calcventilation", el)));
		api.editBooleanValue(unmarshallBoolean("suckfitting70", el), "setIsAtLeast70PercentOfArmaturesVented");

		// The sector is pushed before its heating system is read, because
		// umHeatingAndCoolingSystem peeks at the stack to find the form that owns the system.
		this.parents.push(es);
		// The hcsysepu child is passed directly rather than through the helper, and it must be
		// present, because umHeatingAndCoolingSystem reads its id attribute.
		Element heating = el.element(QName.get("hcsysepu", this.getNamespace()));
		this.umHeatingAndCoolingSystem(heating);
		volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
		volumeUnmarshallerHelper.unmarshallFloors(el, "flcepu");
		volumeUnmarshallerHelper.unmarshallSpaces(el, "space");

		this.parents.pop();
	}

	/**
	 * Needs an energy sector on top of the stack. The adjacent space is read as a mixed option
	 * type, and the facade is pushed so that walls and windows attach to it.
	 */
	@Override
	public void umFacade(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
		parentapi.controlData(parent);

		Form facade = parentapi.addFacade("");
		FacadeAPI_EPU api = new FacadeAPI_EPU();
		api.controlData(facade);

		this.helper.getElements().put(el.attributeValue("id"), facade);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
		api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

		this.parents.push(facade);

		volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
		volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");

		this.parents.pop();
	}

	/**
	 * A floor construction is a leaf: it registers its id and sets its name, surface, mass and
	 * realization, but pushes nothing.
	 */
	@Override
	public void umFloorconstruction(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
		parentapi.controlData(parent);

		Form floorconstruction = parentapi.addFloorConstruction("");
		FloorConstructionAPI api = new FloorConstructionAPI();
		api.controlData(floorconstruction);

		this.helper.getElements().put(el.attributeValue("id"), floorconstruction);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setUsedSurface");
		api.editMass(Mass.getOption(unmarshallOptionType("mass", el)));
		api.editRealization(Realization.getOption(unmarshallOptionType("flcreal", el)));
	}

	/**
	 * Needs an energy sector on top. Fittings, switching systems, grates and transmission openings
	 * are read with the space pushed, and the grate and opening methods cast that stack top to
	 * SpaceForm.
	 */
	@Override
	public void umSpace(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
		parentapi.controlData(parent);

		Form space = parentapi.addSpace("");
		SpaceAPI api = new SpaceAPI();
		api.controlData(space);
		this.helper.getElements().put(el.attributeValue("id"), space);

		api.editBooleanValue(unmarshallBoolean("fixed", el), "setFittingsFixed");
		api.editBooleanValue(unmarshallBoolean("calcauxvar", el), "setLrmrCalculatedInternally");

		api.editBooleanValue(unmarshallBoolean("artiall", el), "set_arti_all_auto");
		api.editBooleanValue(unmarshallBoolean("daylall", el), "set_dayl_all_auto");

		api.editBooleanValue(unmarshallBoolean("daylareaknown", el), "set_daylareaKnown");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("daylightarea", el), "set_A_f_rmr_daylarea");

		api.editBooleanValue(unmarshallBoolean("amknown", el), "setIsA_mKnown");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("amvalue", el), "set_A_m");

		// The L_rmr value is stored under the key get_L_rmr.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lrmr", el), "get_L_rmr");
		api.editStringValue(unmarshallString("description", el), "description");
		
		// The design supply rate is applied at this point only when the space form lists that
		// aspect among its persistent aspects. It is set again after the children, under a
		// different key.
		if(space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
		}
		// The defaults pass runs after the flags and values above but before the floor area. Any
		// value it writes for that area is replaced by the edit that follows.
		spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");

		this.parents.push(space);

		volumeUnmarshallerHelper.unmarshallFittings(el, "fit");
		volumeUnmarshallerHelper.unmarshallSwitchingSystems(el, "switchsys");
		volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
		volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
		volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
		volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

		// The L_rmr equivalence proof is read while the space is still the stack top.
		Element eq = el.element(QName.get("equivalence", this.getNamespace()));
		this.umDefault_EQ_ProofForm(eq, "L_rmr_EQ");

		this.parents.pop();
		// This runs after the pop and after all grates and openings have been added, so the design
		// supply rate is the last value edited on the space.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "get_q_supply_design_rmr");
	}

	/**
	 * Needs a facade on top of the stack. The wall type is a reference to another form rather than
	 * a literal value.
	 */
	@Override
	public void umWall(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		parentapi.controlData(parent);

		Form wall = parentapi.addWall("");
		WallAPI_EPU api = new WallAPI_EPU();
		api.controlData(wall);
		this.helper.getElements().put(el.attributeValue("id"), wall);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));
	}

	/**
	 * Needs a facade on top of the stack. Its two awnings and the building awning are mixed option
	 * types, each paired with a permanently-used flag, and its shadowing is an option looked up
	 * from its type.
	 */
	@Override
	public void umWindow(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
		parentapi.controlData(parent);

		Form window = parentapi.addWindow("");
		WindowAPI_EPU api = new WindowAPI_EPU();
		api.controlData(window);
		this.helper.getElements().put(el.attributeValue("id"), window);

		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));

		api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
		api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
		api.editBooleanValue(unmarshallBoolean("permanentawn1", el), "setPermanentlyUsed_a");
		api.editBooleanValue(unmarshallBoolean("permanentawn2", el), "setPermanentlyUsed_b");

		api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));

		// The name is set after the type and awning fields here, unlike the other forms, which set
		// it first.
		api.editStringValue(unmarshallString("name", el), "setName");

		api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");

		// The three aw angles are read as separate values from alpha_sr, alpha_sl and alpha_v
		// above.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");

		// This is called only after all of the window's fields have been edited.
		this.interruptElementUnMarshalling(window, el);
	}

	/**
	 * Does not add a form. It edits the heating and cooling system that the form on top of the
	 * stack already holds under heatingandcoolingsystem, so that form must provide it.
	 */
	@Override
	public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		Form hcsystem =(Form) parent.getElement("heatingandcoolingsystem");
		HeatingAndCoolingSystemAPI_EPU api = new HeatingAndCoolingSystemAPI_EPU();
		api.controlData(hcsystem);
		// The existing system form is stored in the element map under this element's id, the same
		// way as newly added forms.
		this.helper.getElements().put(el.attributeValue("id"), hcsystem);

		api.editCoolingSystemType(CoolingSystemType.getOption(unmarshallOptionType("csystypeepu", el)));
		api.editHeatingSystemType(HeatingSystemType.getOption(unmarshallOptionType("hsystypeepu", el)));
		api.editCentralHeatGenerator(unmarshallMixedOptionType("heatgenid", el));
		api.editCoolingGenerator(unmarshallMixedOptionType("coolgenid", el));
		api.editCoolingTransportMedium(CoolingTransportMediumOption.getOption(unmarshallOptionType("ctm", el)));
		api.editEmissionSystemType(EmissionSystemOption.getOption(unmarshallOptionType("emmsysepw", el)));
		api.editHeatingTransportMedium(HeatingTransportMediumOption.getOption(unmarshallOptionType("htm", el)));
		api.editLocalHeatGenerator(HeatGeneratorOption.getOption(unmarshallOptionType("locheatgenid", el)));
		api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));

		api.editBooleanValue(unmarshallBoolean("controlperspace", el), "setControlHeatingAndCoolgin");
		api.editBooleanValue(unmarshallBoolean("mixedair", el), "setMixedHeatedAndCooledAir");
		api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
		api.editBooleanValue(unmarshallBoolean("kettlecool", el), "setKettleCanCoolDown");

		api.editBooleanValue(unmarshallBoolean("designtempknown", el), "designtempknown");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designtemp", el), "setDesignReturnTemperature");
		// The system is pushed only around each equivalence read and popped straight after, so the
		// energy sector is back on top between these blocks.
		this.parents.push(hcsystem);
		Element eq = el.element(QName.get("designtemp_eq", this.getNamespace()));
		this.umDefault_EQ_ProofForm(eq, "designreturntemperature_equivalence");
		this.parents.pop();

		api.editBooleanValue(unmarshallBoolean("thetasupplydesignknown", el), "setSupplyTempToEmissionKnown");
		api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el), "setTempDiffSupplyToReturnKnown");
		api.editBooleanValue(unmarshallBoolean("pumppresent", el), "setHasHeatSupplyToEvaporator");
		api.editBooleanValue(unmarshallBoolean("ppumpsknown", el), "setPumpPowerKnown");

		api.editBooleanValue(unmarshallBoolean("defaultcalculation", el), "setIs_f_AHU_default");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("thetasupplydesign", el), "set_theta_supply_design");

		this.parents.push(hcsystem);
		Element eqTheta = el.element(QName.get("thetadesigntemp_eq", this.getNamespace()));
		this.umDefault_EQ_ProofForm(eqTheta, "thetasupplyequivalence");
		this.parents.pop();

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");

		this.parents.push(hcsystem);
		// The equivalence sits one level deeper, inside an n_sys_heat_eq or n_sys_cool_eq wrapper;
		// both wrappers must exist for the chained element call to reach it.
		Element heateq = el.element(QName.get("n_sys_heat_eq", this.getNamespace())).element(QName.get("equivalence", this.getNamespace()));
		this.umDefault_EQ_ProofForm(heateq, "n_sys_heat_equivalence");
		Element cooleq = el.element(QName.get("n_sys_cool_eq", this.getNamespace())).element(QName.get("equivalence", this.getNamespace()));
		this.umDefault_EQ_ProofForm(cooleq, "n_sys_cool_equivalence");
		this.parents.pop();

		// The heating and cooling system efficiencies are edited only after their equivalence
		// proofs have been read.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_heat", el), "get_eta_sys_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_cool", el), "get_eta_sys_cool");
	}

	/**
	 * Adds a humidifier to the volume on top of the stack. Its heat supply is a mixed option type.
	 */
	@Override
	public void umHumidifier(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);

		Form humidifier = parentapi.addHumidifier("");
		HumidifierAPI api = new HumidifierAPI();
		api.controlData(humidifier);

		this.helper.getElements().put(el.attributeValue("id"), humidifier);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editHeatSupply(unmarshallMixedOptionType("humsysid", el));

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrate", el), "set_V_supply_j_design");
		api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
		api.editBooleanValue(unmarshallBoolean("transport", el), "setAbleToTransportVapor");
		api.editBooleanValue(unmarshallBoolean("cooldown", el), "setKettleCanCoolDown");

		Boolean desingTemperatureKnown = unmarshallBoolean("tempknown", el);
		api.editBooleanValue(desingTemperatureKnown, "retourTempKnown");
		Double retourTemp = UnmarshallUtility.unmarshallDouble("retourtemp", el);
		// Boolean.TRUE.equals treats a missing flag (null) as false. With tempknown true and
		// retourtemp 45.0, the helper receives 45.0 and setRetourTemp is cleared to null. With
		// tempknown false or missing, 45.0 is stored directly.
		if(Boolean.TRUE.equals(desingTemperatureKnown)) {
			//a known design temperature is handed to the helper instead of being edited directly
			volumeUnmarshallerHelper.checkRetourTemp((HumidifierForm)humidifier, retourTemp);
			api.editDoubleValue(null, "setRetourTemp");
		} else {
			api.editDoubleValue(retourTemp, "setRetourTemp");
		}

		api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
	}

	/**
	 * Needs a space on top of the stack. The fitting type reference is cast to
	 * FittingLibraryItemForm.
	 */
	@Override
	public void umFitting(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);

		Form fitting = parentapi.addFitting();
		FittingAPI api = new FittingAPI();
		api.controlData(fitting);
		this.helper.getElements().put(el.attributeValue("id"), fitting);

		api.editIntegerValue(unmarshallInteger("number", el), "set_n_k");
		api.editFittingType((FittingLibraryItemForm)unmarshallFormReference(el, "fittypeid"));
		api.editBooleanValue(unmarshallBoolean("isceiling", el), "setIsCeilingFitting");
	}

	/**
	 * Needs a space on top of the stack. The A_s known flag goes through its own API method, while
	 * the A_s value uses the generic key-based edit.
	 */
	@Override
	public void umSwitchingSystem(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);

		Form switchsystem = parentapi.addSwitchingSystem();
		SwitchingSystemAPI api = new SwitchingSystemAPI();
		api.controlData(switchsystem);
		this.helper.getElements().put(el.attributeValue("id"), switchsystem);

		api.edit_A_s_Known(unmarshallBoolean("asknown", el));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("asvalue", el), "set_A_s");
		api.editSystemType(SwitchingSystemOption.getOption(unmarshallOptionType("switchsystype", el)));
	}

	/**
	 * Adds a fan to the volume and pushes it, so that each fanesconn child edits that fan's
	 * per-sector settings.
	 */
	@Override
	public void umFan(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);

		Form fan = parentapi.addFan();
		FanAPI api = new FanAPI();
		api.controlData(fan);
		this.helper.getElements().put(el.attributeValue("id"), fan);

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el), "set_P_instal_j");
		api.editControl(FanControl.getOption(unmarshallOptionType("fanctrl", el)));

		this.parents.push(fan);
		volumeUnmarshallerHelper.unmarshallFanEnergySectorConnections(el, "fanesconn");
		this.parents.pop();
	}

	/**
	 * Creates no form. It edits the fan on top of the stack for the sector named by esid. In
	 * unmarshall, ventilation zones, and with them energy sectors, are read before fans.
	 */
	@Override
	public void umFanESConnection(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		FanAPI parentapi = new FanAPI();
		parentapi.controlData(parent);

		EnergySectorFormEPU es = (EnergySectorFormEPU) unmarshallFormReference(el, "esid");
		Boolean connected = unmarshallBoolean("connected", el);
		// The connection flag and the air flow are both keyed by the same sector, so each
		// connection element affects one fan and sector pair.
		parentapi.editConnection(connected, es);
		parentapi.editAirFlow(UnmarshallUtility.unmarshallDouble("airflow", el), es);

	}

	/**
	 * Needs a ventilation zone on top of the stack. It sets the design and given supply and
	 * exhaust flows, and the heat-gain system reference is cast to HeatgainSystemLibraryItemForm.
	 */
	@Override
	public void umVentilationLocation(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
		parentapi.controlData(parent);

		Form location = parentapi.addVentilationLocation();
		VentilationLocationAPI_EPU api = new VentilationLocationAPI_EPU();
		api.controlData(location);
		this.helper.getElements().put(el.attributeValue("id"), location);

		api.editBooleanValue(unmarshallBoolean("cntevalsup", el), "setContinuedEvaluationSupply");
		api.editBooleanValue(unmarshallBoolean("cntevalexh", el), "setContinuedEvaluationExhaust");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "designflowinlet");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customratesup", el), "givenflowinlet");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrateexh", el), "designflowoutlet");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customrateexh", el), "givenflowoutlet");
		api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype", el)));

		api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) unmarshallFormReference(el, "hgsys"));
		api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass", el)));
	}

	/**
	 * Adds the grate to the space on top of the stack and delegates its fields to
	 * supplyAndExhaustUnmarshaller, passing SpaceUtility.isResidentieel for that space.
	 */
	@Override
	public void umSupplyGrate(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);

		Form grate = parentapi.addSupplyGrate();
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData(grate);
		supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}

	/**
	 * Same delegation as the supply grate, for a supply transmission opening.
	 */
	@Override
	public void umSupplyTO(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);

		Form to = parentapi.addSupplyTO();
		SupplyTOAPI api = new SupplyTOAPI();
		api.controlData(to);
		supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}

	/**
	 * Same delegation, for an exhaust grate added to the current space.
	 */
	@Override
	public void umExhaustGrate(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);

		Form grate = parentapi.addExhaustGrate();
		ExhaustGrateAPI api = new ExhaustGrateAPI();
		api.controlData(grate);
		supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}

	/**
	 * Same delegation, for an exhaust transmission opening added to the current space.
	 */
	@Override
	public void umExhaustTO(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);

		Form to = parentapi.addExhaustTO();
		ExhaustTOAPI api = new ExhaustTOAPI();
		api.controlData(to);
		supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}

	/**
	 * Adds a pilot flame to the volume on top of the stack. The number of flames is read as a
	 * Double and the fuel is an option looked up from its type.
	 */
	@Override
	public void umPilotFlame(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPUVolumeAPI parentapi = new EPUVolumeAPI();
		parentapi.controlData(parent);

		Form flame = parentapi.addPilotFlame("");
		PilotFlameAPI api = new PilotFlameAPI();
		api.controlData(flame);

		api.editStringValue(unmarshallString("name", el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el), "set_n_pilot_j");
		api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
	}
}
