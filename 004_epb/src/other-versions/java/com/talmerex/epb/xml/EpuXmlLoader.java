/*
 * Rebuilds an EPU volume's form tree from a JDOM element by walking its nested XML depth-first.
 * For each child element it asks the current parent form's API to add a child form, then copies
 * the element's values into that form through a matching API object. The inherited formStack holds
 * the current parent: each loader peeks the top to find where to attach its form, and a loader
 * with nested children pushes its own form before recursing and pops it afterwards. Every form
 * except pilot flames is stored in objectsById under its element's id attribute. loadVolume resets
 * the state and puts the volume on the stack, and the other loaders rely on that.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.adtmanagers.construction.FloorConstructionADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.FittingADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.adtmanagers.installation.SwitchSystemADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPU;
import com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPU;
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
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.FanControl;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

/**
 * Reader for one XML layout: each load method matches one element name and builds one kind of form
 * under whatever form is on top of formStack.
 */
public class EpuXmlLoader extends FormXmlReader {
	
	/**
	 * Keeps the caller's map object itself, so every id registered during loading is visible to
	 * the caller afterwards and to any other reader that shares the same map.
	 */
	public EpuXmlLoader(Map objectsById) {
		this.objectsById = objectsById;
	}
	
	/**
	 * Gives each loadVolume call an empty stack and a new form-to-element map. This matters
	 * because pushes and pops are not wrapped in finally blocks, so a ConstraintException thrown
	 * midway leaves extra forms on the old stack.
	 */
	private void resetState() {
		formStack = new Stack<>();
		formElements = new HashMap<>();
	}
	
	/**
	 * Fills the given volume form in place and returns that same object rather than a new one. The
	 * child order is fixed: ventilation zones, humidifiers, fans, PV panels, the volume
	 * equivalence, then pilot flames. Zones come before fans, so every energy sector is already in
	 * objectsById when a fan connection names one through its esid.
	 */
	public Form loadVolume(Element volume, Form epu) throws ConstraintException {
		resetState();
		
		EPUVolumeAPI epuAPI = new EPUVolumeAPI();
		// Each API object works on the form bound through controlData, so binding must come before
		// any edit call. Every loader here creates a fresh API object and binds it in the same
		// way.
		epuAPI.controlData(epu);
		
		// The second argument is a string key that tells the generic edit method which property to
		// set. Those keys are kept exactly as written, including mixed naming styles.
		epuAPI.editStringValue(getString("name", volume), "setName");
		epuAPI.editDefaultFlowLeak(getBoolean("defflowleak", volume));
		epuAPI.editFlowLeak(getDouble("flowleak", volume));
		epuAPI.editBooleanValue(getBoolean("autocontrolheat75", volume), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
		epuAPI.editBooleanValue(getBoolean("autocontrolcool75", volume), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
		epuAPI.editBooleanValue(getBoolean("tse", volume), "thermalsunenergy");
		
		// Monthly values for the fasheat element go through a helper that is keyed by
		// get_f_as_heat, unlike the single-value edits above.
		loadMonthlyValues(epuAPI, "fasheat", volume, "get_f_as_heat");
		
		// The volume becomes the parent that zone, humidifier, fan, PV panel and pilot flame
		// loaders find with peek.
		formStack.push(epu);
		for (Element child : (List<Element>) volume.getChildren("vzepu", XmlContext.NS)) {
			loadVentilationZone(child);
		}
		for (Element child : (List<Element>) volume.getChildren("hum", XmlContext.NS)) {
			loadHumidifier(child);
		}
		for (Element child : (List<Element>) volume.getChildren("fanepu", XmlContext.NS)) {
			loadFan(child);
		}
		for (Element child : (List<Element>) volume.getChildren("pvpanel", XmlContext.NS)) {
			loadPvPanel(child);
		}
		// JDOM's getChild returns null when no equivalence element exists, and that null is passed
		// straight to readEquipmentData.
		Element equivalence = volume.getChild("equivalence", XmlContext.NS);
		readEquipmentData(equivalence, "FlowLeakEQForm");
		for (Element child : (List<Element>) volume.getChildren("flames", XmlContext.NS)) {
			loadPilotFlame(child);
		}
		// Balances the push above, so a successful load leaves the stack as empty as resetState
		// made it.
		formStack.pop();
		return epu;
	}


	/**
	 * Attaches a PV panel to the volume on top of the stack. Its type comes from another object
	 * resolved by id, and its transformator and positioning come from option ids.
	 */
	private void loadPvPanel(Element panel) throws ConstraintException {
		Form volume = (Form) formStack.peek();
		
		EPUVolumeAPI epuAPI = new EPUVolumeAPI();
		epuAPI.controlData(volume);
		// addPVPanel creates the child form inside the volume and returns it, and all following
		// edits go to that returned form.
		PVPanelForm pvPanelForm = epuAPI.addPVPanel();
		
		PVPanelAPI pvPanelAPI = new PVPanelAPI();
		pvPanelAPI.controlData(pvPanelForm);
		
		// The form is registered under the element's id attribute before any of its fields are
		// set.
		objectsById.put(panel.getAttributeValue("id"), pvPanelForm);
		
		pvPanelAPI.editDoubleValue(getDouble("orientation", panel), "orientation");
		pvPanelAPI.editDoubleValue(getDouble("slope", panel), "slope");
		pvPanelAPI.editIntegerValue(getInteger("number", panel), "number");
		pvPanelAPI.editDoubleValue(getDouble("alpha_sr", panel), "alphasr");
		pvPanelAPI.editDoubleValue(getDouble("alpha_sl", panel), "alphasl");
		pvPanelAPI.editDoubleValue(getDouble("alpha_v", panel), "alphav");
		// The XML key read here is alpah_h, the same key loadWindow reads for set_alpha_h, so
		// documents must use that exact spelling.
		pvPanelAPI.editDoubleValue(getDouble("alpah_h", panel), "alphah");
		pvPanelAPI.editType(getReferencedObject(panel, "type"));
		pvPanelAPI.editTransformator(TransformatorOption.getOption(getOptionId("transformator", panel)));
		pvPanelAPI.editPositioning(PositioningOption.getOption(getOptionId("positioning", panel)));
		
		// Only PV panels and windows are recorded with putFormElement, which pairs the finished
		// form with its source element in formElements.
		putFormElement(pvPanelForm, panel);
	}
	
	/**
	 * Adds a ventilation zone to the volume with an empty name, then overwrites the name from the
	 * XML. It then pushes the zone so that energy sectors and ventilation locations attach to it
	 * rather than to the volume.
	 */
	public void loadVentilationZone(Element venZone) throws ConstraintException {
		Form epu = (Form) formStack.peek();
		
		EPUVolumeAPI epuAPI = new EPUVolumeAPI();
		epuAPI.controlData(epu);
		VentilationZoneForm vzForm = epuAPI.addVentilationZone("");
		
		VentilationZoneAPI_EPU vzAPI = new VentilationZoneAPI_EPU();
		vzAPI.controlData(vzForm);
		
		objectsById.put(venZone.getAttributeValue("id"), vzForm);
		
		vzAPI.editStringValue(getString("name", venZone), "setName");
		vzAPI.editBooleanValue(getBoolean("preheat", venZone), "setPreheatingOfVentilationAir");
		vzAPI.editBooleanValue(getBoolean("recirculation", venZone), "setRecirculationOfVentilationAir");
		vzAPI.editBooleanValue(getBoolean("nightworking", venZone), "setAutomaticNightFunction");
		vzAPI.editBooleanValue(getBoolean("cooling", venZone), "setCoolingOfSupplyAir");
		// getOptionId reads the element's option id, and VentilationSystem.getOption maps it to
		// the enum-like option that the API expects. The same pattern is used for every option
		// field in this class.
		vzAPI.editVentilationSystemType(VentilationSystem.getOption(getOptionId("vensystype", venZone)));
		
		// From here until the pop, peek returns this zone, which is the parent for both child
		// loops.
		formStack.push(vzForm);
		for (Element child : (List<Element>) venZone.getChildren("esepu", XmlContext.NS)) {
			loadEnergySector(child);
		}
		for (Element child : (List<Element>) venZone.getChildren("venloc", XmlContext.NS)) {
			loadVentilationLocation(child);
		}
		formStack.pop();
	}
	
	/**
	 * Adds an energy sector to the zone on top of the stack. The returned form is cast to
	 * EnergySectorFormEPU, which loadFanConnection also casts to when it resolves an esid.
	 */
	public void loadEnergySector(Element es) throws ConstraintException {
		Form vz = (Form) formStack.peek();
		
		VentilationZoneAPI_EPU vzAPI = new VentilationZoneAPI_EPU();
		vzAPI.controlData(vz);
		EnergySectorFormEPU esForm = (EnergySectorFormEPU) vzAPI.addEnergySector("");
		
		EnergySectorAPI_EPU esAPI = new EnergySectorAPI_EPU();
		esAPI.controlData(esForm);
		
		objectsById.put(es.getAttributeValue("id"), esForm);
		
		esAPI.editStringValue(getString("name", es), "setName");
		esAPI.editDoubleValue(getDouble("volume", es), "setVolumeInCubicMeters");
		esAPI.editBooleanValue(getBoolean("connectedtotse", es), "setConnectedToTSE");
		esAPI.editBooleanValue(getBoolean("calcillumination", es), "setIlluminationCalculationTypeCustom");
		esAPI.editBooleanValue(getBoolean("calcetc", es), "setIsETCCalcDefault");
		esAPI.editAuxVentilationCalculationMethod(AuxVentilationCalculation.getOption(getOptionId("calcventilation", es)));
		esAPI.editBooleanValue(getBoolean("suckfitting70", es), "setIsAtLeast70PercentOfArmaturesVented");
		
		formStack.push(esForm);
		// Reads only the first hcsysepu child. If there is none, getChild returns null and
		// loadHeatingAndCoolingSystem throws a NullPointerException when it reads the id
		// attribute. The system is loaded before facades, floors and spaces.
		loadHeatingAndCoolingSystem(es.getChild("hcsysepu", XmlContext.NS));
		for (Element child : (List<Element>) es.getChildren("facepu", XmlContext.NS)) {
			loadFacade(child);
		}
		for (Element child : (List<Element>) es.getChildren("flcepu", XmlContext.NS)) {
			loadFloorConstruction(child);
		}
		for (Element child : (List<Element>) es.getChildren("space", XmlContext.NS)) {
			loadSpace(child);
		}
		formStack.pop();
	}
	
	/**
	 * Adds a facade to the sector on top of the stack. The adjacent space is given as an item
	 * value, not as a form reference. The facade is pushed so that walls, windows and both kinds
	 * of warm edge attach to it.
	 */
	public void loadFacade(Element facade) throws ConstraintException {
		Form es = (Form) formStack.peek();
		
		EnergySectorAPI_EPU esAPI = new EnergySectorAPI_EPU();
		esAPI.controlData(es);
		FacadeForm facadeForm = esAPI.addFacade("");
		
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		facadeAPI.controlData(facadeForm);
		
		objectsById.put(facade.getAttributeValue("id"), facadeForm);
		
		facadeAPI.editStringValue(getString("name", facade), "setName");
		facadeAPI.editDoubleValue(getDouble("orientation", facade), "setOrientationInDegrees");
		facadeAPI.editDoubleValue(getDouble("slope", facade), "setSlopeInDegrees");
		facadeAPI.editAdjacentSpace(readItemValue("adjacent", facade));
		
		formStack.push(facadeForm);
		for (Element child : (List<Element>) facade.getChildren("wllepu", XmlContext.NS)) {
			loadWall(child);
		}
		for (Element child : (List<Element>) facade.getChildren("winepu", XmlContext.NS)) {
			loadWindow(child);
		}
		for (Element child : (List<Element>) facade.getChildren("pweepu", XmlContext.NS)) {
			loadPointWarmEdge(child);
		}
		for (Element child : (List<Element>) facade.getChildren("lweepu", XmlContext.NS)) {
			loadLineWarmEdge(child);
		}
		formStack.pop();
	}
	
	/**
	 * Floor constructions are leaves: addFloorConstruction returns a manager object that
	 * FloorConstructionAPI binds to directly, and nothing is pushed.
	 */
	public void loadFloorConstruction(Element floor) throws ConstraintException {
		Form es = (Form) formStack.peek();
		
		EnergySectorAPI_EPU esAPI = new EnergySectorAPI_EPU();
		esAPI.controlData(es);
		FloorConstructionADTManagerEPU floorForm = esAPI.addFloorConstruction("");
		
		FloorConstructionAPI floorAPI = new FloorConstructionAPI();
		floorAPI.controlData(floorForm);
		
		objectsById.put(floor.getAttributeValue("id"), floorForm);
		
		floorAPI.editStringValue(getString("name", floor), "setName");
		floorAPI.editDoubleValue(getDouble("surface", floor), "setUsedSurface");
		floorAPI.editMass(Mass.getOption(getOptionId("mass", floor)));
		floorAPI.editRealization(Realization.getOption(getOptionId("flcreal", floor)));
	}
	
	/**
	 * Adds a space to the sector on top of the stack, then sets function, category and type
	 * options before the scalar values. It then loads the space's fittings, switching systems,
	 * grates and transmission openings, and its equivalence, with the space on top of the stack.
	 */
	public void loadSpace(Element space) throws ConstraintException {
		Form es = (Form) formStack.peek();
		
		EnergySectorAPI_EPU esAPI = new EnergySectorAPI_EPU();
		esAPI.controlData(es);
		// The space is created with an empty name and renamed later at the setName edit. Any
		// failing edit before that point leaves an unnamed space in the sector.
		SpaceForm spaceForm = esAPI.addSpace("");
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(spaceForm);
		
		objectsById.put(space.getAttributeValue("id"), spaceForm);
		
		spaceAPI.editFunction(SpaceFunction.getOption(getOptionId("function", space)));
		spaceAPI.editSpaceCategory(SpaceCategory.getOption(getOptionId("spcategory", space)));
		spaceAPI.editBooleanValue(getBoolean("newwindows", space), "setHasNewWindows");
		spaceAPI.editSpaceType(SpaceType.getOption(getOptionId("sptype", space)));
		spaceAPI.editSupplyType(SupplyType.getOption(getOptionId("suptype", space)));
		spaceAPI.editExhaustType(ExhaustType.getOption(getOptionId("exhtype", space)));
		spaceAPI.editStringValue(getString("name", space), "setName");
		spaceAPI.editBooleanValue(getBoolean("fixed", space), "setFittingsFixed");
		spaceAPI.editDoubleValue(getDouble("surface", space), "set_A_f_rmr");
		spaceAPI.editBooleanValue(getBoolean("calcauxvar", space), "setLrmrCalculatedInternally");
		spaceAPI.editBooleanValue(getBoolean("artiall", space), "set_arti_all_auto");
		spaceAPI.editBooleanValue(getBoolean("daylall", space), "set_dayl_all_auto");
		spaceAPI.editBooleanValue(getBoolean("daylareaknown", space), "set_daylareaKnown");
		spaceAPI.editDoubleValue(getDouble("daylightarea", space), "set_A_f_rmr_daylarea");
		spaceAPI.editBooleanValue(getBoolean("amknown", space), "setIsA_mKnown");
		spaceAPI.editDoubleValue(getDouble("amvalue", space), "set_A_m");
		// The value from the lrmr element is written through the key get_L_rmr, while the
		// calcauxvar flag is set just before it with setLrmrCalculatedInternally.
		spaceAPI.editDoubleValue(getDouble("lrmr", space), "get_L_rmr");
		spaceAPI.editBooleanValue(getBoolean("personsknown", space), "setDesignKnown");
		spaceAPI.editIntegerValue(getInteger("persons", space), "set_n_pers_design");
		spaceAPI.editBooleanValue(getBoolean("toiletsknown", space), "setNumberKnown");
		spaceAPI.editIntegerValue(getInteger("toilets", space), "setNumber");
		spaceAPI.editBooleanValue(getBoolean("smoking", space), "setSmokingAllowed");
		spaceAPI.editDoubleValue(getDouble("mechsup1", space), "set_q_supply_design_fresh");
		spaceAPI.editDoubleValue(getDouble("mechsup2", space), "set_q_supply_design_non_fresh");
		spaceAPI.editDoubleValue(getDouble("mechexh", space), "set_q_exhaust_design");
		spaceAPI.editStringValue(getString("description", space), "description");
		
		// Every child loader below peeks this space as its parent, so it must stay on top until
		// after readEquipmentData.
		formStack.push(spaceForm);
		for (Element child : (List<Element>) space.getChildren("fit", XmlContext.NS)) {
			loadFitting(child);
		}
		for (Element child : (List<Element>) space.getChildren("switchsys", XmlContext.NS)) {
			loadSwitchingSystem(child);
		}
		for (Element child : (List<Element>) space.getChildren("supgr", XmlContext.NS)) {
			loadSupplyGrate(child);
		}
		for (Element child : (List<Element>) space.getChildren("supto", XmlContext.NS)) {
			loadSupplyTransmissionOpening(child);
		}
		for (Element child : (List<Element>) space.getChildren("exhgr", XmlContext.NS)) {
			loadExhaustGrate(child);
		}
		for (Element child : (List<Element>) space.getChildren("exhto", XmlContext.NS)) {
			loadExhaustTransmissionOpening(child);
		}
		Element equivalence = space.getChild("equivalence", XmlContext.NS);
		// Reads the space equivalence while the space is still on top of the stack. As with the
		// volume, a missing equivalence element gives null here.
		readEquipmentData(equivalence, "L_rmr_EQ");
		formStack.pop();
		
		// This is the last edit on the space and runs only after all child equipment and the
		// equivalence have been read and the space has been popped. Keep it after the child loops.
		spaceAPI.editDoubleValue(getDouble("designratesup", space), "get_q_supply_design_rmr");
		
	}
	
	/**
	 * Adds a wall to the facade on top of the stack. The wall's slope goes to
	 * set_theta_In_Degrees, and its type is another object resolved by id.
	 */
	public void loadWall(Element wall) throws ConstraintException {
		Form facade = (Form) formStack.peek();
		
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		facadeAPI.controlData(facade);
		WallForm wallForm = facadeAPI.addWall("");
		
		WallAPI_EPU wallAPI = new WallAPI_EPU();
		wallAPI.controlData(wallForm);
		
		objectsById.put(wall.getAttributeValue("id"), wallForm);

		wallAPI.editStringValue(getString("name", wall), "setName");
		wallAPI.editDoubleValue(getDouble("surface", wall), "setSurface");
		wallAPI.editDoubleValue(getDouble("slope", wall), "set_theta_In_Degrees");
		wallAPI.editType(getReferencedObject(wall, "type"));
	}
	
	/**
	 * Adds a window to the facade on top of the stack. Both awnings and the building awning are
	 * item values, and each awning has its own permanent-use flag, a and b. The angle edits
	 * follow, including three awning-specific alphas.
	 */
	public void loadWindow(Element window) throws ConstraintException {
		Form facade = (Form) formStack.peek();
		
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		facadeAPI.controlData(facade);
		WindowForm windowForm = facadeAPI.addWindow("");
		
		WindowAPI_EPU windowAPI = new WindowAPI_EPU();
		windowAPI.controlData(windowForm);
		
		objectsById.put(window.getAttributeValue("id"), windowForm);

		// The type reference is resolved before any other field, so a failing lookup aborts the
		// window before its name is set.
		windowAPI.editType(getReferencedObject(window, "type"));
		windowAPI.editIPAwning1(readItemValue("awntype1", window));
		windowAPI.editIPAwning2(readItemValue("awntype2", window));
		windowAPI.editBooleanValue(getBoolean("permanentawn1", window), "setPermanentlyUsed_a");
		windowAPI.editBooleanValue(getBoolean("permanentawn2", window), "setPermanentlyUsed_b");
		windowAPI.editNIPAwning(readItemValue("buildawning", window));
		windowAPI.editShadowing(Shadowing.getOption(getOptionId("shadowing", window)));
		windowAPI.editStringValue(getString("name", window), "setName");
		windowAPI.editIntegerValue(getInteger("number", window), "set_n_j");
		windowAPI.editDoubleValue(getDouble("surface", window), "setSurface");
		windowAPI.editDoubleValue(getDouble("orientation", window), "set_phi_In_Degrees");
		windowAPI.editDoubleValue(getDouble("slope", window), "set_theta_In_Degrees");
		windowAPI.editDoubleValue(getDouble("alpha_sr", window), "set_alpha_r");
		windowAPI.editDoubleValue(getDouble("alpha_sl", window), "set_alpha_l");
		windowAPI.editDoubleValue(getDouble("alpha_v", window), "set_alpha_v");
		windowAPI.editDoubleValue(getDouble("alpah_h", window), "set_alpha_h");
		windowAPI.editDoubleValue(getDouble("alpha_sraw", window), "set_alpha_r_aw");
		windowAPI.editDoubleValue(getDouble("alpha_slaw", window), "set_alpha_l_aw");
		windowAPI.editDoubleValue(getDouble("alpha_vaw", window), "set_alpha_v_aw");
		
		putFormElement(windowForm, window);
	}
	
	/**
	 * Point warm edges carry only a value and a count and are added without a name argument.
	 * Nothing is pushed because they have no children.
	 */
	public void loadPointWarmEdge(Element pwe) throws ConstraintException {
		Form facade = (Form) formStack.peek();
		
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		facadeAPI.controlData(facade);
		PointWarmEdgeForm pweForm = facadeAPI.addPointWarmEdge();
		
		PointWarmEdgeAPI_EPU pweAPI = new PointWarmEdgeAPI_EPU();
		pweAPI.controlData(pweForm);
		
		objectsById.put(pwe.getAttributeValue("id"), pweForm);

		pweAPI.editDoubleValue(getDouble("chi", pwe), "set_CHI");
		pweAPI.editIntegerValue(getInteger("number", pwe), "set_n");
	}
	
	/**
	 * Line warm edges carry a PSI value and a length and are added without a name argument.
	 */
	public void loadLineWarmEdge(Element lwe) throws ConstraintException {
		Form facade = (Form) formStack.peek();
		
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		facadeAPI.controlData(facade);
		LineWarmEdgeForm lweForm = facadeAPI.addLineWarmEdge();
		
		LineWarmEdgeAPI_EPU lweAPI = new LineWarmEdgeAPI_EPU();
		lweAPI.controlData(lweForm);
		
		objectsById.put(lwe.getAttributeValue("id"), lweForm);

		lweAPI.editDoubleValue(getDouble("psivalue", lwe), "set_PSI");
		lweAPI.editDoubleValue(getDouble("length", lwe), "set_l");
	}
	
	/**
	 * Does not add a form. The heating and cooling system form already exists inside the sector on
	 * top of the stack and is fetched with getElement("heatingandcoolingsystem"). It is still
	 * registered under the XML id, so other elements can refer to it.
	 */
	public void loadHeatingAndCoolingSystem(Element hcs) throws ConstraintException {
		Form es = (Form) formStack.peek();
		Form hcsForm = (Form) es.getElement("heatingandcoolingsystem");
		
		HeatingAndCoolingSystemAPI_EPU hcsAPI = new HeatingAndCoolingSystemAPI_EPU();
		hcsAPI.controlData(hcsForm);
		
		objectsById.put(hcs.getAttributeValue("id"), hcsForm);
		
		hcsAPI.editCoolingSystemType(CoolingSystemType.getOption(getOptionId("csystypeepu", hcs)));
		hcsAPI.editHeatingSystemType(HeatingSystemType.getOption(getOptionId("hsystypeepu", hcs)));
		// Central heat and cooling generators and the heat pump type are item values, while the
		// local heat generator is an option resolved from an id.
		hcsAPI.editCentralHeatGenerator(readItemValue("heatgenid", hcs));
		hcsAPI.editCoolingGenerator(readItemValue("coolgenid", hcs));
		hcsAPI.editCoolingTransportMedium(CoolingTransportMediumOption.getOption(getOptionId("ctm", hcs)));
		hcsAPI.editEmissionSystemType(EmissionSystemOption.getOption(getOptionId("emmsysepw", hcs)));
		hcsAPI.editHeatingTransportMedium(HeatingTransportMediumOption.getOption(getOptionId("htm", hcs)));
		hcsAPI.editLocalHeatGenerator(HeatGeneratorOption.getOption(getOptionId("locheatgenid", hcs)));
		hcsAPI.editHeatPumpType(readItemValue("heatpump", hcs));
		hcsAPI.editBooleanValue(getBoolean("controlperspace", hcs), "setControlHeatingAndCoolgin");
		hcsAPI.editBooleanValue(getBoolean("mixedair", hcs), "setMixedHeatedAndCooledAir");
		hcsAPI.editBooleanValue(getBoolean("insidevolume", hcs), "setInsideHeatedVolume");
		hcsAPI.editBooleanValue(getBoolean("kettlecool", hcs), "setKettleCanCoolDown");
		hcsAPI.editBooleanValue(getBoolean("designtempknown", hcs), "designtempknown");
		hcsAPI.editDoubleValue(getDouble("designtemp", hcs), "setDesignReturnTemperature");
		hcsAPI.editBooleanValue(getBoolean("thetasupplydesignknown", hcs), "setSupplyTempToEmissionKnown");
		hcsAPI.editBooleanValue(getBoolean("deltathetadesignknown", hcs), "setTempDiffSupplyToReturnKnown");
		hcsAPI.editBooleanValue(getBoolean("pumppresent", hcs), "setHasHeatSupplyToEvaporator");
		hcsAPI.editBooleanValue(getBoolean("ppumpsknown", hcs), "setPumpPowerKnown");
		hcsAPI.editBooleanValue(getBoolean("defaultcalculation", hcs), "setIs_f_AHU_default");
		hcsAPI.editDoubleValue(getDouble("thetasupplydesign", hcs), "set_theta_supply_design");
		hcsAPI.editDoubleValue(getDouble("deltathetadesign", hcs), "set_delta_theta_design");
		hcsAPI.editDoubleValue(getDouble("ppumps", hcs), "set_P_pumps");
		hcsAPI.editDoubleValue(getDouble("vsupply", hcs), "set_V_supply");
		hcsAPI.editDoubleValue(getDouble("vextr", hcs), "set_V_extr");
		
		// The system form goes on top while the two equivalence blocks are read, and it is popped
		// before the eta edits below.
		formStack.push(hcsForm);
		// Both n_sys_heat_eq and n_sys_cool_eq must be present: getChild returns null for a
		// missing one, and the following getChild call on that null throws a NullPointerException.
		Element heatSysEq = hcs.getChild("n_sys_heat_eq", XmlContext.NS);
		heatSysEq = heatSysEq.getChild("equivalence", XmlContext.NS);
		readEquipmentData(heatSysEq, "n_sys_heat_equivalence");
		
		Element coolSysEq = hcs.getChild("n_sys_cool_eq", XmlContext.NS);
		coolSysEq = coolSysEq.getChild("equivalence", XmlContext.NS);
		readEquipmentData(coolSysEq, "n_sys_cool_equivalence");
		formStack.pop();
		
		// The heat and cool efficiency values are written only after both equivalence blocks have
		// been read and the stack has been popped.
		hcsAPI.editDoubleValue(getDouble("n_sys_heat", hcs), "get_eta_sys_heat");
		hcsAPI.editDoubleValue(getDouble("n_sys_cool", hcs), "get_eta_sys_cool");
	}
	
	/**
	 * Adds a humidifier to the volume. Its heat supply is an item value read from humsysid, and
	 * its return temperature is given together with a known flag.
	 */
	public void loadHumidifier(Element hum) throws ConstraintException {
		Form epu = (Form) formStack.peek();
		
		EPUVolumeAPI epuAPI = new EPUVolumeAPI();
		epuAPI.controlData(epu);
		HumidifierADTManagerEPU humForm = epuAPI.addHumidifier("");
		
		HumidifierAPI humAPI = new HumidifierAPI();
		humAPI.controlData(humForm);
		
		objectsById.put(hum.getAttributeValue("id"), humForm);
		
		humAPI.editStringValue(getString("name", hum), "setName");
		humAPI.editHeatSupply(readItemValue("humsysid", hum));
		humAPI.editDoubleValue(getDouble("designrate", hum), "set_V_supply_j_design");
		humAPI.editBooleanValue(getBoolean("insidevolume", hum), "setInsideHeatedVolume");
		humAPI.editBooleanValue(getBoolean("transport", hum), "setAbleToTransportVapor");
		humAPI.editBooleanValue(getBoolean("cooldown", hum), "setKettleCanCoolDown");
		humAPI.editBooleanValue(getBoolean("tempknown", hum), "retourTempKnown");
		humAPI.editDoubleValue(getDouble("retourtemp", hum), "setRetourTemp");
		humAPI.editBooleanValue(getBoolean("connectedtotse", hum), "setConnectedToTSE");
	}
	
	/**
	 * Adds a lighting fitting to the space on top of the stack. The fittypeid reference is cast to
	 * FittingLibraryItemForm, so an id that names any other kind of form causes a
	 * ClassCastException.
	 */
	public void loadFitting(Element fit) throws ConstraintException {
		Form space = (Form) formStack.peek();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		FittingADTManagerEPU fitForm = spaceAPI.addFitting();
		
		FittingAPI fitAPI = new FittingAPI();
		fitAPI.controlData(fitForm);
		
		objectsById.put(fit.getAttributeValue("id"), fitForm);
		
		fitAPI.editIntegerValue(getInteger("number", fit), "set_n_k");
		fitAPI.editFittingType((FittingLibraryItemForm) getReferencedObject(fit, "fittypeid"));
		fitAPI.editBooleanValue(getBoolean("isceiling", fit), "setIsCeilingFitting");
	}
	
	/**
	 * The known flag for A_s has its own edit method and is applied before the A_s value itself.
	 */
	public void loadSwitchingSystem(Element switchsys) throws ConstraintException {
		Form space = (Form) formStack.peek();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		SwitchSystemADTManagerEPU swForm = spaceAPI.addSwitchingSystem();
		
		SwitchingSystemAPI swAPI = new SwitchingSystemAPI();
		swAPI.controlData(swForm);
		
		objectsById.put(switchsys.getAttributeValue("id"), swForm);
		
		swAPI.edit_A_s_Known(getBoolean("asknown", switchsys));
		swAPI.editDoubleValue(getDouble("asvalue", switchsys), "set_A_s");
		swAPI.editSystemType(SwitchingSystemOption.getOption(getOptionId("switchsystype", switchsys)));
	}
	
	/**
	 * Adds a fan to the volume and pushes the fan, so each fanesconn child edits this fan.
	 */
	public void loadFan(Element fan) throws ConstraintException {
		Form parent = (Form) formStack.peek();
		
		EPUVolumeAPI epuapi = new EPUVolumeAPI();
		epuapi.controlData(parent);
		FanADTManagerEPU fanForm = epuapi.addFan();
		
		FanAPI fanAPI = new FanAPI();
		fanAPI.controlData(fanForm);
		
		objectsById.put(fan.getAttributeValue("id"), fanForm);
		
		fanAPI.editDoubleValue(getDouble("power", fan), "set_P_instal_j");
		fanAPI.editControl(FanControl.getOption(getOptionId("fanctrl", fan)));
		
		formStack.push(fanForm);
		for (Element child : (List<Element>) fan.getChildren("fanesconn", XmlContext.NS)) {
			loadFanConnection(child);
		}
		formStack.pop();
	}
	
	/**
	 * Creates no form and registers nothing. It updates the fan on top of the stack for one energy
	 * sector: the connected flag and air flow are stored against the sector resolved from esid.
	 * For example, two fanesconn elements that name different sectors give the fan two separate
	 * connections.
	 */
	public void loadFanConnection(Element esconn) throws ConstraintException {
		Form fan = (Form) formStack.peek();
		
		FanAPI fanAPI = new FanAPI();
		fanAPI.controlData(fan);
		
		// If esid names a form that is not an energy sector, the cast throws a ClassCastException
		// before the fan is changed.
		EnergySectorFormEPU es = (EnergySectorFormEPU) getReferencedObject(esconn, "esid");
		
		fanAPI.editConnection(getBoolean("connected", esconn), es);
		fanAPI.editAirFlow(getDouble("airflow", esconn), es);
	}
	
	/**
	 * Adds a ventilation location to the zone on top of the stack. Design and custom rates are
	 * read separately for supply and exhaust, and the heat gain system is a library item
	 * reference.
	 */
	public void loadVentilationLocation(Element venloc) throws ConstraintException {
		Form vz = (Form) formStack.peek();
		
		VentilationZoneAPI_EPU vzAPI = new VentilationZoneAPI_EPU();
		vzAPI.controlData(vz);
		VentilationLocationForm locForm = vzAPI.addVentilationLocation();
		
		VentilationLocationAPI_EPU locAPI = new VentilationLocationAPI_EPU();
		locAPI.controlData(locForm);
		
		objectsById.put(venloc.getAttributeValue("id"), locForm);
		
		locAPI.editBooleanValue(getBoolean("cntevalsup", venloc), "setContinuedEvaluationSupply");
		locAPI.editBooleanValue(getBoolean("cntevalexh", venloc), "setContinuedEvaluationExhaust");
		locAPI.editDoubleValue(getDouble("designratesup", venloc), "designflowinlet");
		locAPI.editDoubleValue(getDouble("customratesup", venloc), "givenflowinlet");
		locAPI.editDoubleValue(getDouble("designrateexh", venloc), "designflowoutlet");
		locAPI.editDoubleValue(getDouble("customrateexh", venloc), "givenflowoutlet");
		locAPI.editLocationType(VentilationLocation.getOption(getOptionId("venloctype", venloc)));
		locAPI.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) getReferencedObject(venloc, "hgsys"));
		locAPI.editBypassType(BypassType.getOption(getOptionId("bypass", venloc)));
	}
	
	/**
	 * Adds a supply grate to the space on top of the stack. Its pressure option comes from deltap,
	 * and its library type is cast to SupplygrateLibraryItemForm.
	 */
	public void loadSupplyGrate(Element supgr) throws ConstraintException {
		Form space = (Form) formStack.peek();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		SupplyGrateADTManagerEPU gForm = spaceAPI.addSupplyGrate();
		
		SupplyGrateAPI grAPI = new SupplyGrateAPI();
		grAPI.controlData(gForm);
		
		objectsById.put(supgr.getAttributeValue("id"), gForm);
		
		grAPI.editStringValue(getString("name", supgr), "setName");
		grAPI.editDoubleValue(getDouble("length", supgr), "set_l");
		grAPI.editPa(Pa.getOption(getOptionId("deltap", supgr)));
		grAPI.editSupplyGrate((SupplygrateLibraryItemForm) getReferencedObject(supgr, "supgrtypeid"));
	}
	
	/**
	 * Supply transmission openings store a section area, a pressure option and an opening type
	 * read as the gap item value.
	 */
	public void loadSupplyTransmissionOpening(Element supto) throws ConstraintException {
		Form space = (Form) formStack.peek();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		SupplyTransmissionOpeningADTManagerEPU toForm = spaceAPI.addSupplyTO();
		
		SupplyTOAPI toAPI = new SupplyTOAPI();
		toAPI.controlData(toForm);
		
		objectsById.put(supto.getAttributeValue("id"), toForm);
		
		toAPI.editDoubleValue(getDouble("section", supto), "set_A_opening");
		toAPI.editPa(Pa.getOption(getOptionId("deltap", supto)));
		toAPI.editOpeningType(readItemValue("gap", supto));
	}
	
	/**
	 * Exhaust grates mirror supply grates, except that the area is read from surface and the type
	 * reference is passed without a cast.
	 */
	public void loadExhaustGrate(Element exhgr) throws ConstraintException {
		Form space = (Form) formStack.peek();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		ExhaustGrateADTManagerEPU gForm = spaceAPI.addExhaustGrate();
		
		ExhaustGrateAPI grAPI = new ExhaustGrateAPI();
		grAPI.controlData(gForm);
		
		objectsById.put(exhgr.getAttributeValue("id"), gForm);
		
		grAPI.editStringValue(getString("name", exhgr), "setName");
		grAPI.editDoubleValue(getDouble("surface", exhgr), "set_A_exhaust_ducti_design");
		grAPI.editPa(Pa.getOption(getOptionId("deltap", exhgr)));
		grAPI.editExhaustGrate(getReferencedObject(exhgr, "exhgrtypeid"));
	}
	
	/**
	 * Exhaust transmission openings are read in the same way as supply ones: section, deltap and
	 * gap.
	 */
	public void loadExhaustTransmissionOpening(Element exhto) throws ConstraintException {
		Form space = (Form) formStack.peek();
		
		SpaceAPI spaceAPI = new SpaceAPI();
		spaceAPI.controlData(space);
		ExhaustTransmissionOpeningADTManagerEPU toForm = spaceAPI.addExhaustTO();
		
		ExhaustTOAPI toAPI = new ExhaustTOAPI();
		toAPI.controlData(toForm);
		
		objectsById.put(exhto.getAttributeValue("id"), toForm);
		
		toAPI.editDoubleValue(getDouble("section", exhto), "set_A_opening");
		toAPI.editPa(Pa.getOption(getOptionId("deltap", exhto)));
		toAPI.editOpeningType(readItemValue("gap", exhto));
	}
	
	/**
	 * Adds a pilot flame to the volume and sets only its name and fuel. Unlike the other loaders,
	 * it neither registers the form in objectsById nor records it with putFormElement.
	 */
	public void loadPilotFlame(Element flame) throws ConstraintException {
		Form epu = (Form) formStack.peek();
		
		EPUVolumeAPI epuAPI = new EPUVolumeAPI();
		epuAPI.controlData(epu);
		PilotFlameForm pilotForm = epuAPI.addPilotFlame("");
		
		PilotFlameAPI flameAPI = new PilotFlameAPI();
		flameAPI.controlData(pilotForm);
		
		flameAPI.editStringValue(getString("name", flame), "setName");
		flameAPI.setFuel(Fuel.getOption(getOptionId("fuel", flame)));
	}
}
