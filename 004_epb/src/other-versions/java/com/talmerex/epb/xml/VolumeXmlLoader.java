/*
 * Rebuilds one building volume's form tree from a JDOM element by walking its child elements depth
 * first. Each loader takes the form on top of formStack as its parent. It adds a child form
 * through the parent's API, or fetches one the parent already owns, then binds a second API to
 * that child and copies the element's values into it through keyed edit calls. Loaders with nested
 * elements push their form, call the nested loaders, then pop, so the stack always holds the path
 * from the volume down to the current element. Nearly every form is stored in the caller's
 * objectsById under the element's id attribute, and elements that refer to other forms rely on the
 * order in which children are visited.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.apis.construction.LineWarmEdgeAPI_EPW;
import com.talmerex.epb.apis.construction.PointWarmEdgeAPI_EPW;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.construction.WallAPI_EPW;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.installation.AirheatingDedicatedFanAPI;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.apis.installation.DedicatedFanAPI;
import com.talmerex.epb.apis.installation.DefaultAirheatingFanAPI;
import com.talmerex.epb.apis.installation.DetailedAirheatingFanAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPW;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

/**
 * Keeps all traversal state in inherited fields that every method shares. formStack holds the
 * current chain of parents, formElements pairs forms with elements, and objectsById maps XML ids
 * to forms, so one instance handles one load at a time.
 */
public class VolumeXmlLoader extends FormXmlReader {

	/**
	 * Keeps the caller's map itself, not a copy. Ids registered during loading are therefore
	 * visible to the caller and build up across every loadVolume call on this loader.
	 */
	public VolumeXmlLoader(Map objectsById) {
		super();
		this.objectsById = objectsById;
	}

	/**
	 * Gives each loadVolume call a fresh, empty stack and form-to-element map, so a load that
	 * threw partway through leaves no stale parents behind for the next volume. objectsById is not
	 * cleared here.
	 */
	private void resetState() {
		formStack = new Stack<Form>();

		formElements = new HashMap<Form, Element>();
	}

	/**
	 * Fills the given, already existing volume form from volElement and returns that same
	 * instance. Scalar settings are written first, then the volume is pushed and its children are
	 * read in a fixed order: tap water system, ventilation zones, auxiliary apparatus, sun
	 * collectors, PV panels, equivalence data, pilot flames. A ConstraintException from any edit
	 * call propagates, leaving the volume partly filled and still on the stack until the next
	 * resetState.
	 */
	public Form loadVolume(Element volElement, Form volume) throws ConstraintException {
		resetState();

		// The API is bound to the volume with controlData before any edit. Every loader repeats
		// this bind-then-edit pairing with a fresh API object for each form it touches.
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);
		// The second argument of each edit call is a property key passed to the API exactly as
		// written. The XML names read here, such as tse or externalcalculation, differ from those
		// keys, so these calls are where one is mapped to the other.
		api.editStringValue(getString("name", volElement), "setName");
		api.editDefaultFlowLeak(getBoolean("defflowleak", volElement));
		api.editFlowLeak(getDouble("flowleak", volElement));
		api.editBooleanValue(getBoolean("tse", volElement), "thermalsunenergy");
		api.editBooleanValue(getBoolean("externalcalculation", volElement), "setCalculatedExternally");

		// The per-month values stored under fasheat are handed to the inherited loadMonthlyValues
		// together with the key get_f_as_heat.
		loadMonthlyValues(api, "fasheat", volElement, "get_f_as_heat");

		// From this push until the matching pop, formStack.peek() in every helper below resolves
		// to the volume or to a form nested under it.
		formStack.push(volume);

		// JDOM's getChild returns null when there is no twsys element, and loadTapWaterSystem
		// would then fail on its first getChildren call, so a volume element needs a twsys child.
		Element twsysElement = volElement.getChild("twsys", XmlConstants.NS);
		loadTapWaterSystem(twsysElement);

		// Ventilation zones are loaded before auxiliary apparatus because each zone creates its
		// energy sectors. Auxiliary apparatus connections later name those sectors through their
		// esepwid reference.
		for (Object zoneObject : volElement.getChildren("vzepw", XmlConstants.NS)) {
			Element zoneElem = (Element) zoneObject;
			loadVentilationZone(zoneElem);
		}

		for (Object auxAppObject : volElement.getChildren("auxappepw", XmlConstants.NS)) {
			Element auxAppElement = (Element) auxAppObject;
			loadAuxApparatus(auxAppElement);
		}

		for (Object sunColObject : volElement.getChildren("suncollector", XmlConstants.NS)) {
			Element sunColElement = (Element) sunColObject;
			loadSunCollector(sunColElement);
		}

		// The loop variables keep the sun collector names, but each element here is a pvpanel
		// element.
		for (Object sunColObject : volElement.getChildren("pvpanel", XmlConstants.NS)) {
			Element sunColElement = (Element) sunColObject;
			loadPVPanel(sunColElement);
		}

		// The equivalence child is read with the inherited readEquipmentData under the key
		// FlowLeakEQForm. Ventilation zones make the same call with their own key.
		Element equivalenceElement = volElement.getChild("equivalence", XmlConstants.NS);
		readEquipmentData(equivalenceElement, "FlowLeakEQForm");

		for (Object pilotFlameObject : volElement.getChildren("flames", XmlConstants.NS)) {
			Element pilotFlameElem = (Element) pilotFlameObject;
			loadPilotFlame(pilotFlameElem);
		}

		// Balances the push above. Every nested loader pops what it pushes, so after a successful
		// load the stack is empty again.
		formStack.pop();

		return volume;
	}

	/**
	 * Adds one PV panel to the volume on top of the stack and registers it under the element's id.
	 * It then copies orientation, slope, count and the four alpha angles, resolves the panel type
	 * from the type reference, and sets the transformator and positioning options.
	 */
	private void loadPVPanel(Element panelElem) throws ConstraintException {
		Form parent = formStack.peek();

		EPWVolumeAPI volApi = new EPWVolumeAPI();
		volApi.controlData(parent);

		PVPanelForm panel = volApi.addPVPanel();

		PVPanelAPI api = new PVPanelAPI();
		api.controlData(panel);
		objectsById.put(panelElem.getAttributeValue("id"), panel);

		api.editDoubleValue(getDouble("orientation", panelElem), "orientation");
		api.editDoubleValue(getDouble("slope", panelElem), "slope");
		api.editIntegerValue(getInteger("number", panelElem), "number");
		api.editDoubleValue(getDouble("alpha_sr", panelElem), "alphasr");
		api.editDoubleValue(getDouble("alpha_sl", panelElem), "alphasl");
		api.editDoubleValue(getDouble("alpha_v", panelElem), "alphav");
		// The XML name is read with the spelling alpah_h, here, in loadSunCollector and in
		// loadWindow. The lookup is by exact name, so this spelling decides which stored value is
		// read.
		api.editDoubleValue(getDouble("alpah_h", panelElem), "alphah");
		api.editType(getReferencedObject(panelElem, "type"));
		// Enumerated settings are stored as option ids and turned back into option objects by the
		// option class's getOption. Every option in this class follows the same two steps.
		api.editTransformator(TransformatorOption.getOption(getOptionId("transformator", panelElem)));
		api.editPositioning(PositioningOption.getOption(getOptionId("positioning", panelElem)));

		// In this class only PV panels, sun collectors and windows are paired with their source
		// element through putFormElement.
		putFormElement(panel, panelElem);
	}

	/**
	 * Follows the same steps as loadPVPanel for a sun collector: same parent lookup, registration,
	 * orientation, slope and angle fields. It has no count, transformator or positioning, and
	 * takes a shadowing option instead.
	 */
	private void loadSunCollector(Element sunColElem) throws ConstraintException {
		Form parent = formStack.peek();

		EPWVolumeAPI volApi = new EPWVolumeAPI();
		volApi.controlData(parent);

		SunCollectorForm sunCol = volApi.addSunCollector();

		SunCollectorAPI api = new SunCollectorAPI();
		api.controlData(sunCol);
		objectsById.put(sunColElem.getAttributeValue("id"), sunCol);

		api.editDoubleValue(getDouble("orientation", sunColElem), "orientation");
		api.editDoubleValue(getDouble("slope", sunColElem), "slope");
		api.editDoubleValue(getDouble("alpha_sr", sunColElem), "alphasr");
		api.editDoubleValue(getDouble("alpha_sl", sunColElem), "alphasl");
		api.editDoubleValue(getDouble("alpha_v", sunColElem), "alphav");
		api.editDoubleValue(getDouble("alpah_h", sunColElem), "alphah");
		api.editType(getReferencedObject(sunColElem, "type"));
		api.editShadowing(Shadowing.getOption(getOptionId("shadowing", sunColElem)));

		putFormElement(sunCol, sunColElem);
	}

	/**
	 * Adds an auxiliary apparatus to the volume and sets its type and realization options. It then
	 * pushes the apparatus so that each auxappesconnection child is applied to this apparatus
	 * rather than to the volume.
	 */
	private void loadAuxApparatus(Element auxAppElement) throws ConstraintException {
		Form parent = formStack.peek();

		EPWVolumeAPI volApi = new EPWVolumeAPI();
		volApi.controlData(parent);

		AuxApparatusForm auxApp = volApi.addAuxApparatues();

		AuxApparatusAPI api = new AuxApparatusAPI();
		api.controlData(auxApp);
		objectsById.put(auxAppElement.getAttributeValue("id"), auxApp);

		api.editType(AuxApparatusType.getOption(getOptionId("auxapptype", auxAppElement)));
		api.editRealization(AuxApparatusRealization.getOption(getOptionId("auxapprealization", auxAppElement)));

		formStack.push(auxApp);

		for (Object connectionObject : auxAppElement.getChildren("auxappesconnection", XmlConstants.NS)) {
			Element connectionElement = (Element) connectionObject;
			loadAuxApparatusConnection(connectionElement);
		}

		formStack.pop();
	}

	/**
	 * Relies on the caller having pushed the apparatus. The form on top of the stack is bound as
	 * the apparatus, and a connected flag is set for the one referenced energy sector.
	 */
	private void loadAuxApparatusConnection(Element connectionElement) throws ConstraintException {
		Form parent = formStack.peek();

		AuxApparatusAPI api = new AuxApparatusAPI();
		api.controlData(parent);

		// The cast requires the referenced object to be an EnergySectorFormEPW. A reference to any
		// other type throws ClassCastException, while a null result passes the cast as null.
		EnergySectorFormEPW sector = (EnergySectorFormEPW) getReferencedObject(connectionElement, "esepwid");

		api.editConnection(getBoolean("connected", connectionElement), sector);
	}

	/**
	 * Creates no form: the volume already owns a tap water system under the element key
	 * tapwatersystem, and this method fills it. All circulation lines are read before any tap
	 * node, so each line already exists when a node is connected to it through its clid reference.
	 */
	private void loadTapWaterSystem(Element twsysElement) throws ConstraintException {
		Form parent = formStack.peek();

		// The cast requires the object stored under tapwatersystem to be a TapSystemADTManager.
		// Because it is pushed onto a stack of Form, that type is also a Form.
		TapSystemADTManager twsys = (TapSystemADTManager) parent.getElement("tapwatersystem");

		formStack.push(twsys);

		for (Object clo : twsysElement.getChildren("cl", XmlConstants.NS)) {
			Element cl = (Element) clo;
			loadCirculationLine(cl);
		}

		for (Object tno : twsysElement.getChildren("tn", XmlConstants.NS)) {
			Element tn = (Element) tno;
			loadTapNode(tn);
		}

		formStack.pop();
	}

	private void loadCirculationLine(Element clElement) throws ConstraintException {
		Form parent = formStack.peek();

		TapSystemAPI api = new TapSystemAPI();
		api.controlData(parent);

		// The line is created with an empty name and renamed from the element right after. Most
		// add calls in this class follow the same create-then-name order.
		CirculationLineForm cl = api.addCirculationLine("");
		CirculationLineAPI clApi = new CirculationLineAPI();
		clApi.controlData(cl);
		objectsById.put(clElement.getAttributeValue("id"), cl);

		clApi.editStringValue(getString("name", clElement), "setName");

		// Pushed so that the tube segments below are added to this line and not to the tap water
		// system.
		formStack.push(cl);

		for (Object tso : clElement.getChildren("ts", XmlConstants.NS)) {
			Element ts = (Element) tso;
			loadTubeSegment(ts);
		}

		formStack.pop();
	}

	/**
	 * Adds one tube segment to the circulation line on top of the stack and copies its length,
	 * resistance and adjacent-space option. Tube segments have no children, so nothing is pushed.
	 */
	private void loadTubeSegment(Element tsElement) throws ConstraintException {
		Form parent = formStack.peek();

		CirculationLineAPI api = new CirculationLineAPI();
		api.controlData(parent);

		TubeSegmentForm ts = api.addTubeSegement();

		TubeSegmentAPI tsApi = new TubeSegmentAPI();
		tsApi.controlData(ts);
		objectsById.put(tsElement.getAttributeValue("id"), ts);

		tsApi.editDoubleValue(getDouble("length", tsElement), "setLength");
		tsApi.editDoubleValue(getDouble("resistance", tsElement), "setResistence");
		tsApi.editEnvironment(AdjacentSpace.getOption(getOptionId("adjacent", tsElement)));
	}

	/**
	 * Adds a tap node to the tap water system on top of the stack and links it to a circulation
	 * line through the clid reference. It then copies the tube-length flag and value, heat storage
	 * and TSE flags, and the type, generator and fuel options.
	 */
	private void loadTapNode(Element tnElement) throws ConstraintException {
		Form parent = formStack.peek();

		TapSystemAPI api = new TapSystemAPI();
		api.controlData(parent);

		TapNodeForm tn = api.addTapNode("");
		TapNodeAPI tnapi = new TapNodeAPI();
		tnapi.controlData(tn);

		objectsById.put(tnElement.getAttributeValue("id"), tn);

		tnapi.editStringValue(getString("name", tnElement), "setName");

		// The node is linked to its line before any other setting is applied. Every circulation
		// line was created earlier in loadTapWaterSystem.
		tnapi.connectToCirculationLine(getReferencedObject(tnElement, "clid"));
		tnapi.editBooleanValue(getBoolean("lengthknown", tnElement), "setTubeLengthKnown");
		tnapi.editDoubleValue(getDouble("length", tnElement), "setTubeLengthInMeters");
		tnapi.editBooleanValue(getBoolean("heatstorage", tnElement), "setHeatStorage");
		tnapi.editType(TapNodeType.getOption(getOptionId("tntype", tnElement)));
		tnapi.editGenerator(TapWaterGenerator.getOption(getOptionId("tnheatgen", tnElement)));
		tnapi.editFuel(Fuel.getOption(getOptionId("fuel", tnElement)));
		tnapi.editBooleanValue(getBoolean("connectedtotse", tnElement), "setConnectedToTSE");
	}

	/**
	 * Adds a ventilation zone to the volume and sets its flags, multiplication factor, nominal
	 * power and three fan or system type options. It then loads the zone's children with the zone
	 * on top of the stack.
	 */
	private void loadVentilationZone(Element vzElement) throws ConstraintException {
		Form parent = formStack.peek();

		EPWVolumeAPI volApi = new EPWVolumeAPI();
		volApi.controlData(parent);

		VentilationZoneForm ventZone = volApi.addVentilationZone("");

		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(ventZone);

		objectsById.put(vzElement.getAttributeValue("id"), ventZone);
		api.editStringValue(getString("name", vzElement), "setName");

		api.editBooleanValue(getBoolean("preheat", vzElement), "setPreheatingOfVentilationAir");
		api.editBooleanValue(getBoolean("dedfanspresent", vzElement), "setHasFansForDedicated");
		api.editBooleanValue(getBoolean("ahfanspresent", vzElement), "setHasFansForHeating");
		api.editBooleanValue(getBoolean("dedventmethod", vzElement), "setIsCalculationMethodVentDefault");
		api.editBooleanValue(getBoolean("ahventmethod", vzElement), "setIsCalculationMethodHeatDefault");
		api.editBooleanValue(getBoolean("ahdedheatpumppresent", vzElement), "setExhaustAirIsHeatSourceForCogen");
		// The flag is read under the exact name mulitiplicationfactor_m_default, while the factor
		// value itself is read under multiplicationfactor_m.
		api.editBooleanValue(getBoolean("mulitiplicationfactor_m_default", vzElement), "setIs_m_seci_default");
		api.editDoubleValue(getDouble("multiplicationfactor_m", vzElement), "set_m_seci");
		api.editDoubleValue(getDouble("pnom", vzElement), "set_P_instal_j");

		api.editAirheatingFanType(AirheatingDedicatedFanType.getOption(getOptionId("ahdedfantype", vzElement)));
		api.editDedicatedFanType(DedicatedFanType.getOption(getOptionId("fantype", vzElement)));
		api.editVentilationSystemType(VentilationSystem.getOption(getOptionId("vensystype", vzElement)));

		formStack.push(ventZone);

		// Energy sectors come first among the zone's children. The default and detailed airheating
		// fans below name sectors through esid and esepwid, and by then the sectors have already
		// been created and registered under their ids.
		for (Object esepwObject : vzElement.getChildren("esepw", XmlConstants.NS)) {
			Element esepw = (Element) esepwObject;
			loadEnergySector(esepw);
		}

		for (Object dedFanObject : vzElement.getChildren("dedfan", XmlConstants.NS)) {
			Element dedFanElement = (Element) dedFanObject;
			loadDedicatedFan(dedFanElement);
		}

		for (Object defAhFanObject : vzElement.getChildren("defahfan", XmlConstants.NS)) {
			Element defAhFanElement = (Element) defAhFanObject;
			loadDefaultAirheatingFan(defAhFanElement);
		}

		for (Object detAhFanObject : vzElement.getChildren("detahfan", XmlConstants.NS)) {
			Element detAhFanElement = (Element) detAhFanObject;
			loadDetailedAirheatingFan(detAhFanElement);
		}

		for (Object ahDedFanObject : vzElement.getChildren("ahded", XmlConstants.NS)) {
			Element ahDedFanElement = (Element) ahDedFanObject;
			loadAirHeatingDedicatedFan(ahDedFanElement);
		}

		for (Object venLocObject : vzElement.getChildren("venloc", XmlConstants.NS)) {
			Element venLocElement = (Element) venLocObject;
			loadVentilationLocation(venLocElement);
		}

		// Zone equivalence data uses the key multiplicationfactor_m_equivalence. A zone without an
		// equivalence child passes null to readEquipmentData, as getChild returns null.
		Element equivalenceElement = vzElement.getChild("equivalence", XmlConstants.NS);
		readEquipmentData(equivalenceElement, "multiplicationfactor_m_equivalence");

		formStack.pop();
	}

	/**
	 * Adds a dedicated fan to the zone on top of the stack with a name and a power value. The
	 * power element is written under the key set_PHI_fans_vent.
	 */
	private void loadDedicatedFan(Element dedFanElement) throws ConstraintException {
		Form parent = formStack.peek();

		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(parent);

		DedicatedFanForm fan = api.addDedicatedFan("");

		DedicatedFanAPI fanApi = new DedicatedFanAPI();
		fanApi.controlData(fan);

		objectsById.put(dedFanElement.getAttributeValue("id"), fan);
		fanApi.editStringValue(getString("name", dedFanElement), "setName");
		fanApi.editDoubleValue(getDouble("power", dedFanElement), "set_PHI_fans_vent");
	}

	/**
	 * Unlike the other fan loaders, this one adds nothing. The zone hands back the default
	 * airheating fan belonging to the energy sector named by esid, and this method fills it with a
	 * name, nominal power and fan type.
	 */
	private void loadDefaultAirheatingFan(Element defAhFanElement) throws ConstraintException {
		Form parent = formStack.peek();

		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(parent);

		// Same cast rule as the connection loaders: the esid reference must resolve to an
		// EnergySectorFormEPW or to null.
		EnergySectorFormEPW esepw = (EnergySectorFormEPW) getReferencedObject(defAhFanElement, "esid");

		DefaultAirheatingFanForm defAhFan = api.getDefaultAirheatingFan(esepw);

		DefaultAirheatingFanAPI defAhApi = new DefaultAirheatingFanAPI();
		defAhApi.controlData(defAhFan);
		objectsById.put(defAhFanElement.getAttributeValue("id"), defAhFan);

		defAhApi.editStringValue(getString("name", defAhFanElement), "setName");
		defAhApi.editDoubleValue(getDouble("pnom", defAhFanElement), "set_P_instal_j");
		defAhApi.editFanType(AirheatingFanType.getOption(getOptionId("type", defAhFanElement)));
	}

	/**
	 * Adds a detailed airheating fan with a name, power and nominal power. It then pushes the fan
	 * so that each ahfanesconnection child sets a per-sector connection flag on this fan.
	 */
	private void loadDetailedAirheatingFan(Element detAhFanElement) throws ConstraintException {
		Form parent = formStack.peek();

		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(parent);

		DetailedAirheatingFanForm detAhFan = api.addDetailedAirheatingFan("");

		DetailedAirheatingFanAPI detAhApi = new DetailedAirheatingFanAPI();

		detAhApi.controlData(detAhFan);
		objectsById.put(detAhFanElement.getAttributeValue("id"), detAhFan);

		detAhApi.editStringValue(getString("name", detAhFanElement), "setName");
		detAhApi.editDoubleValue(getDouble("power", detAhFanElement), "set_PHI_fans_heat");
		detAhApi.editDoubleValue(getDouble("pnom", detAhFanElement), "set_P_instal_j");

		formStack.push(detAhFan);

		for (Object connectionObject : detAhFanElement.getChildren("ahfanesconnection", XmlConstants.NS)) {
			Element connectionElement = (Element) connectionObject;
			loadDetailedAirheatingFanConnection(connectionElement);
		}

		formStack.pop();
	}

	/**
	 * Binds the detailed fan pushed by loadDetailedAirheatingFan and sets the connected flag for
	 * the energy sector named by esepwid. The enclosing zone's sectors were all loaded before any
	 * fan.
	 */
	private void loadDetailedAirheatingFanConnection(Element connectionElement) throws ConstraintException {
		Form parent = formStack.peek();

		DetailedAirheatingFanAPI api = new DetailedAirheatingFanAPI();
		api.controlData(parent);

		EnergySectorFormEPW sector = (EnergySectorFormEPW) getReferencedObject(connectionElement, "esepwid");

		api.editConnection(getBoolean("connected", connectionElement), sector);
	}

	/**
	 * Adds an airheating dedicated fan that carries only a name, a power and a nominal power, so
	 * nothing is pushed.
	 */
	private void loadAirHeatingDedicatedFan(Element ahDedFanElement) throws ConstraintException {
		Form parent = formStack.peek();

		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(parent);

		AirHeatingDedicatedFanForm ahDedFan = api.addAirHeatingDedicatedFan("");

		AirheatingDedicatedFanAPI ahDedApi = new AirheatingDedicatedFanAPI();
		ahDedApi.controlData(ahDedFan);
		objectsById.put(ahDedFanElement.getAttributeValue("id"), ahDedFan);

		ahDedApi.editStringValue(getString("name", ahDedFanElement), "setName");
		ahDedApi.editDoubleValue(getDouble("power", ahDedFanElement), "set_PHI_fans_heat");
		ahDedApi.editDoubleValue(getDouble("pnom", ahDedFanElement), "set_P_instal_j");
	}

	/**
	 * Adds a ventilation location to the zone on top of the stack and links its heat gain system
	 * from the hgsys reference. It then copies the location and bypass options, the evaluation
	 * flags, and the inbound and outbound flow and leak values.
	 */
	public void loadVentilationLocation(Element locElement) throws ConstraintException {
		Form parent = formStack.peek();
		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(parent);

		VentilationLocationForm loc = api.addVentilationLocation();

		VentilationLocationAPI_EPW locApi = new VentilationLocationAPI_EPW();
		locApi.controlData(loc);

		objectsById.put(locElement.getAttributeValue("id"), loc);

		locApi.editStringValue(getString("name", locElement), "setName");

		locApi.editLocationType(VentilationLocation.getOption(getOptionId("venloctype", locElement)));
		// The hgsys reference must resolve to a HeatgainSystemLibraryItemForm or to null,
		// otherwise the cast throws ClassCastException.
		locApi.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) getReferencedObject(locElement, "hgsys"));
		locApi.editBypassType(BypassType.getOption(getOptionId("bypass", locElement)));

		locApi.editBooleanValue(getBoolean("cntevalsup", locElement), "setContinuedEvaluationSupply");
		locApi.editBooleanValue(getBoolean("cntevalexh", locElement), "setContinuedEvaluationExhaust");

		// From here on the keys are upper-case names rather than setter names. Each known flag is
		// stored beside the custom, default, leak and nominal values, and all of these are copied
		// whatever the flags say.
		locApi.editBooleanValue(getBoolean("flowinknown", locElement), "FLOW_IN_KNOWN");
		locApi.editBooleanValue(getBoolean("leakinknown", locElement), "LEAK_IN_KNOWN");
		locApi.editBooleanValue(getBoolean("flowoutknown", locElement), "FLOW_OUT_KNOWN");
		locApi.editBooleanValue(getBoolean("leakoutknown", locElement), "LEAK_OUT_KNOWN");
		locApi.editDoubleValue(getDouble("flowincustom", locElement), "FLOW_IN_CUSTOM");
		locApi.editDoubleValue(getDouble("flowindefault", locElement), "FLOW_IN_DEFAULT");
		locApi.editDoubleValue(getDouble("leakin", locElement), "LEAK_IN");
		locApi.editDoubleValue(getDouble("nomflowin", locElement), "NOM_FLOW_IN");
		locApi.editDoubleValue(getDouble("flowoutcustom", locElement), "FLOW_OUT_CUSTOM");
		locApi.editDoubleValue(getDouble("flowoutdefault", locElement), "FLOW_OUT_DEFAULT");
		locApi.editDoubleValue(getDouble("leakout", locElement), "LEAK_OUT");
		locApi.editDoubleValue(getDouble("nomflowout", locElement), "NOM_OUT_FLOW");
	}

	/**
	 * Adds an energy sector to the zone with a name, volume, TSE flag and construction type. It
	 * then pushes the sector and loads its heating and cooling system, its spaces and its facades,
	 * in that order.
	 */
	private void loadEnergySector(Element esepwElement) throws ConstraintException {
		Form parent = formStack.peek();

		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(parent);

		// addEnergySector is typed to return an EnergySectorForm. The fan and connection loaders
		// cast sector references to EnergySectorFormEPW, so those casts succeed only if the forms
		// created here are of that subtype.
		EnergySectorForm esepw = api.addEnergySector("");

		EnergySectorAPI_EPW esepwApi = new EnergySectorAPI_EPW();
		esepwApi.controlData(esepw);
		objectsById.put(esepwElement.getAttributeValue("id"), esepw);

		esepwApi.editStringValue(getString("name", esepwElement), "setName");
		esepwApi.editDoubleValue(getDouble("volume", esepwElement), "setVolumeInCubicMeters");
		esepwApi.editBooleanValue(getBoolean("connectedtotse", esepwElement), "setConnectedToTSE");

		esepwApi.editConstructionType(ConstructionTypeOption.getOption(getOptionId("constructiontype", esepwElement)));

		formStack.push(esepw);

		// A sector element without hcsysepw yields null here, and loadHeatingAndCoolingSystem then
		// throws on its getAttributeValue call, so that child is required.
		Element hcsysElement = esepwElement.getChild("hcsysepw", XmlConstants.NS);
		loadHeatingAndCoolingSystem(hcsysElement);

		for (Object spaceObject : esepwElement.getChildren("space", XmlConstants.NS)) {
			Element spaceElement = (Element) spaceObject;
			loadSpace(spaceElement);
		}

		for (Object faceObject : esepwElement.getChildren("facepw", XmlConstants.NS)) {
			Element faceElement = (Element) faceObject;
			loadFacade(faceElement);
		}

		formStack.pop();
	}

	/**
	 * Fills the heating and cooling system that the sector already owns under
	 * heatingandcoolingsystem rather than adding one, and registers it under the element's id. It
	 * has no children, so nothing is pushed.
	 */
	private void loadHeatingAndCoolingSystem(Element hcsysElement) throws ConstraintException {
		Form parent = formStack.peek();

		Form hcsysForm = (Form) parent.getElement("heatingandcoolingsystem");

		HeatingAndCoolingSystemAPI_EPW api = new HeatingAndCoolingSystemAPI_EPW();
		api.controlData(hcsysForm);
		objectsById.put(hcsysElement.getAttributeValue("id"), hcsysForm);

		api.editCoolingSystemType(CoolingSystemType.getOption(getOptionId("csystypeepw", hcsysElement)));
		api.editHeatingSystemType(HeatingSystemType.getOption(getOptionId("hsystypeepw", hcsysElement)));
		// The central heat generator and the heat pump type are read with readItemValue and passed
		// on directly. The other choices here go through an option class's getOption.
		api.editCentralHeatGenerator(readItemValue("heatgenid", hcsysElement));
		api.editEmissionSystemType(EmissionSystemOption.getOption(getOptionId("emmsysepw", hcsysElement)));
		api.editLocalHeatGenerator(HeatGeneratorOption.getOption(getOptionId("generatortype", hcsysElement)));
		api.editHeatPumpType(readItemValue("heatpump", hcsysElement));

		api.editBooleanValue(getBoolean("controlperspace", hcsysElement), "controlPerSpace");
		api.editBooleanValue(getBoolean("variabletemp", hcsysElement), "variableStartTemp");
		api.editBooleanValue(getBoolean("infrontofglazing", hcsysElement), "setInFrontOfGlazing");
		api.editBooleanValue(getBoolean("pipesinside", hcsysElement), "pipesInside");
		api.editBooleanValue(getBoolean("bufferpresent", hcsysElement), "bufferTankPresent");
		api.editBooleanValue(getBoolean("bufferinside", hcsysElement), "bufferTankInside");
		api.editBooleanValue(getBoolean("insidevolume", hcsysElement), "setInsideHeatedVolume");
		api.editBooleanValue(getBoolean("kettlecool", hcsysElement), "setKettleCanCoolDown");
		api.editBooleanValue(getBoolean("designtempknown", hcsysElement), "designtempknown");
		api.editDoubleValue(getDouble("designtemp", hcsysElement), "setDesignReturnTemperature");

		api.editBooleanValue(getBoolean("thetasupplydesignknown", hcsysElement), "setSupplyTempToEmissionKnown");
		api.editBooleanValue(getBoolean("deltathetadesignknown", hcsysElement), "setTempDiffSupplyToReturnKnown");
		api.editBooleanValue(getBoolean("pumppresent", hcsysElement), "setHasHeatSupplyToEvaporator");
		api.editBooleanValue(getBoolean("ppumpsknown", hcsysElement), "setPumpPowerKnown");
		api.editBooleanValue(getBoolean("defaultcalculation", hcsysElement), "setIs_f_AHU_default");
		api.editDoubleValue(getDouble("thetasupplydesign", hcsysElement), "set_theta_supply_design");
		api.editDoubleValue(getDouble("deltathetadesign", hcsysElement), "set_delta_theta_design");
		api.editDoubleValue(getDouble("ppumps", hcsysElement), "set_P_pumps");
		api.editDoubleValue(getDouble("vsupply", hcsysElement), "set_V_supply");
		api.editDoubleValue(getDouble("vextr", hcsysElement), "set_V_extr");
	}

	/**
	 * Adds a space to the energy sector on top of the stack. It sets the space's options, name,
	 * floor surface, person and toilet counts, smoking flag, design flows and description, then
	 * loads its grates and transmission openings.
	 */
	private void loadSpace(Element spaceElement) throws ConstraintException {
		Form parent = formStack.peek();

		EnergySectorAPI_EPW apiEsepw = new EnergySectorAPI_EPW();
		apiEsepw.controlData(parent);
		SpaceForm form = apiEsepw.addSpace("");
		SpaceAPI api = new SpaceAPI();
		api.controlData(form);
		objectsById.put(spaceElement.getAttributeValue("id"), form);

		api.editFunction(SpaceFunction.getOption(getOptionId("function", spaceElement)));
		api.editSpaceKind(SpaceKind.getOption(getOptionId("kind", spaceElement)));
		api.editBooleanValue(getBoolean("newwindows", spaceElement), "setHasNewWindows");

		api.editSpaceCategory(SpaceCategory.getOption(getOptionId("spcategory", spaceElement)));
		api.editSpaceType(SpaceType.getOption(getOptionId("sptype", spaceElement)));
		api.editSupplyType(SupplyType.getOption(getOptionId("suptype", spaceElement)));
		api.editExhaustType(ExhaustType.getOption(getOptionId("exhtype", spaceElement)));

		api.editStringValue(getString("name", spaceElement), "setName");
		api.editDoubleValue(getDouble("surface", spaceElement), "set_A_f_rmr");
		// personsknown maps to setDesignKnown and toiletsknown to setNumberKnown. Each flag is
		// written just before its count, and both counts are copied whatever the flag says.
		api.editBooleanValue(getBoolean("personsknown", spaceElement), "setDesignKnown");
		api.editIntegerValue(getInteger("persons", spaceElement), "set_n_pers_design");
		api.editBooleanValue(getBoolean("toiletsknown", spaceElement), "setNumberKnown");
		api.editIntegerValue(getInteger("toilets", spaceElement), "setNumber");

		api.editBooleanValue(getBoolean("smoking", spaceElement), "setSmokingAllowed");

		api.editDoubleValue(getDouble("mechsup1", spaceElement), "set_q_supply_design_fresh");
		api.editDoubleValue(getDouble("mechsup2", spaceElement), "set_q_supply_design_non_fresh");
		api.editDoubleValue(getDouble("mechexh", spaceElement), "set_q_exhaust_design");
		api.editStringValue(getString("description", spaceElement), "description");

		// Pushed so that the four grate and opening loaders below bind this space as their parent.
		formStack.push(form);

		for (Object supplyGrateObject : spaceElement.getChildren("supgr", XmlConstants.NS)) {
			Element supplyGrateElement = (Element) supplyGrateObject;
			loadSupplyGrate(supplyGrateElement);
		}

		for (Object supToObject : spaceElement.getChildren("supto", XmlConstants.NS)) {
			Element supToElement = (Element) supToObject;
			loadSupplyTransmissionOpening(supToElement);
		}

		for (Object exhGrateObject : spaceElement.getChildren("exhgr", XmlConstants.NS)) {
			Element exhGrateElement = (Element) exhGrateObject;
			loadExhaustGrate(exhGrateElement);
		}

		for (Object exhToObject : spaceElement.getChildren("exhto", XmlConstants.NS)) {
			Element exhToElement = (Element) exhToObject;
			loadExhaustTransmissionOpening(exhToElement);
		}

		formStack.pop();

		// The supply design rate is set only after the pop, once every grate and opening has been
		// added to the space, so those children already exist when this value is written. The key
		// get_q_supply_design_rmr is used as written.
		api.editDoubleValue(getDouble("designratesup", spaceElement), "get_q_supply_design_rmr");
	}

	/**
	 * Adds a facade to the energy sector with a name, orientation, slope and adjacent space. It
	 * then pushes the facade for its walls, windows, point warm edges and line warm edges.
	 */
	private void loadFacade(Element faceElement) throws ConstraintException {
		Form parent = formStack.peek();

		EnergySectorAPI_EPW esepwApi = new EnergySectorAPI_EPW();
		esepwApi.controlData(parent);

		FacadeForm face = esepwApi.addFacade("");

		FacadeAPI_EPW faceApi = new FacadeAPI_EPW();
		faceApi.controlData(face);
		objectsById.put(faceElement.getAttributeValue("id"), face);

		faceApi.editStringValue(getString("name", faceElement), "setName");
		faceApi.editDoubleValue(getDouble("orientation", faceElement), "setOrientationInDegrees");
		faceApi.editDoubleValue(getDouble("slope", faceElement), "setSlopeInDegrees");
		faceApi.editAdjacentSpace(readItemValue("adjacent", faceElement));

		formStack.push(face);

		for (Object wallObject : faceElement.getChildren("wllepw", XmlConstants.NS)) {
			Element wallElement = (Element) wallObject;
			loadWall(wallElement);
		}

		for (Object windowObject : faceElement.getChildren("winepw", XmlConstants.NS)) {
			Element windowElement = (Element) windowObject;
			loadWindow(windowElement);
		}

		for (Object piewEdgeObject : faceElement.getChildren("pweepw", XmlConstants.NS)) {
			Element pointWarmEdgeElement = (Element) piewEdgeObject;
			loadPointWarmEdge(pointWarmEdgeElement);
		}

		for (Object lineWarmEdgeObject : faceElement.getChildren("lweepw", XmlConstants.NS)) {
			Element pointWarmEdgeElement = (Element) lineWarmEdgeObject;
			loadLineWarmEdge(pointWarmEdgeElement);
		}

		formStack.pop();
	}

	/**
	 * Adds a wall to the facade on top of the stack with a name, surface and slope, and a type
	 * taken from the type reference. Walls have no children, so nothing is pushed.
	 */
	private void loadWall(Element wallElement) throws ConstraintException {
		Form parent = formStack.peek();

		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData(parent);

		WallForm wall = api.addWall("");

		WallAPI_EPW wallApi = new WallAPI_EPW();
		wallApi.controlData(wall);
		objectsById.put(wallElement.getAttributeValue("id"), wall);

		wallApi.editStringValue(getString("name", wallElement), "setName");
		wallApi.editDoubleValue(getDouble("surface", wallElement), "setSurface");
		wallApi.editDoubleValue(getDouble("slope", wallElement), "set_theta_In_Degrees");
		wallApi.editType(getReferencedObject(wallElement, "type"));
	}

	/**
	 * Adds a window to the facade and sets its type reference and its three awning items, read
	 * through readItemValue. It also copies the shadowing option, count, surface, orientation,
	 * slope, and two sets of alpha angles, the second of which has no h value.
	 */
	private void loadWindow(Element windowElement) throws ConstraintException {
		Form parent = formStack.peek();

		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData(parent);

		WindowForm window = api.addWindow("");

		WindowAPI_EPW windowApi = new WindowAPI_EPW();
		windowApi.controlData(window);
		objectsById.put(windowElement.getAttributeValue("id"), window);

		windowApi.editType(getReferencedObject(windowElement, "type"));
		windowApi.editIPAwning1(readItemValue("awntype1", windowElement));
		windowApi.editIPAwning2(readItemValue("awntype2", windowElement));
		windowApi.editNIPAwning(readItemValue("buildawning", windowElement));
		windowApi.editShadowing(Shadowing.getOption(getOptionId("shadowing", windowElement)));

		windowApi.editStringValue(getString("name", windowElement), "setName");
		windowApi.editIntegerValue(getInteger("number", windowElement), "set_n_j");
		windowApi.editDoubleValue(getDouble("surface", windowElement), "setSurface");
		windowApi.editDoubleValue(getDouble("orientation", windowElement), "set_phi_In_Degrees");
		windowApi.editDoubleValue(getDouble("slope", windowElement), "set_theta_In_Degrees");

		// The XML names alpha_sr and alpha_sl map to the keys set_alpha_r and set_alpha_l, and the
		// h angle is read under the spelling alpah_h.
		windowApi.editDoubleValue(getDouble("alpha_sr", windowElement), "set_alpha_r");
		windowApi.editDoubleValue(getDouble("alpha_sl", windowElement), "set_alpha_l");
		windowApi.editDoubleValue(getDouble("alpha_v", windowElement), "set_alpha_v");
		windowApi.editDoubleValue(getDouble("alpah_h", windowElement), "set_alpha_h");

		windowApi.editDoubleValue(getDouble("alpha_sraw", windowElement), "set_alpha_r_aw");
		windowApi.editDoubleValue(getDouble("alpha_slaw", windowElement), "set_alpha_l_aw");
		windowApi.editDoubleValue(getDouble("alpha_vaw", windowElement), "set_alpha_v_aw");

		putFormElement(window, windowElement);
	}

	/**
	 * Adds a point warm edge to the facade with a chi value and a count. The parameter is named
	 * winElement, but it holds a pweepw element.
	 */
	public void loadPointWarmEdge(Element winElement) throws ConstraintException {
		Form parent = formStack.peek();

		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData(parent);

		PointWarmEdgeForm pweForm = api.addPointWarmEdge();

		PointWarmEdgeAPI_EPW pweApi = new PointWarmEdgeAPI_EPW();
		pweApi.controlData(pweForm);
		objectsById.put(winElement.getAttributeValue("id"), pweForm);

		pweApi.editDoubleValue(getDouble("chi", winElement), "set_CHI");
		pweApi.editIntegerValue(getInteger("number", winElement), "set_n");
	}

	/**
	 * Adds a line warm edge to the facade with its psi value and length. The variable pweApi here
	 * drives a LineWarmEdgeAPI_EPW.
	 */
	public void loadLineWarmEdge(Element winElement) throws ConstraintException {
		Form parent = formStack.peek();

		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData(parent);

		LineWarmEdgeForm lweForm = api.addLineWarmEdge();

		LineWarmEdgeAPI_EPW pweApi = new LineWarmEdgeAPI_EPW();
		pweApi.controlData(lweForm);
		objectsById.put(winElement.getAttributeValue("id"), lweForm);

		pweApi.editDoubleValue(getDouble("psivalue", winElement), "set_PSI");
		pweApi.editDoubleValue(getDouble("length", winElement), "set_l");
	}

	/**
	 * Adds a supply grate to the space on top of the stack with a length, a pressure option and a
	 * library grate type taken from supgrtypeid.
	 */
	public void loadSupplyGrate(Element sgElement) throws ConstraintException {
		Form parent = formStack.peek();

		SpaceAPI api = new SpaceAPI();
		api.controlData(parent);

		SupplyGrateADTManagerEPU supplyGr = api.addSupplyGrate();

		SupplyGrateAPI sgApi = new SupplyGrateAPI();
		sgApi.controlData(supplyGr);
		objectsById.put(sgElement.getAttributeValue("id"), supplyGr);

		sgApi.editDoubleValue(getDouble("length", sgElement), "set_l");
		sgApi.editPa(Pa.getOption(getOptionId("deltap", sgElement)));
		// The supgrtypeid reference must resolve to a SupplygrateLibraryItemForm or to null,
		// otherwise the cast throws ClassCastException.
		sgApi.editSupplyGrate((SupplygrateLibraryItemForm) getReferencedObject(sgElement, "supgrtypeid"));
	}

	/**
	 * Adds a supply transmission opening to the space with its opening section, a pressure option,
	 * and an opening type read through readItemValue from gap.
	 */
	public void loadSupplyTransmissionOpening(Element sgElement) throws ConstraintException {
		Form parent = formStack.peek();

		SpaceAPI api = new SpaceAPI();
		api.controlData(parent);

		SupplyTransmissionOpeningADTManagerEPU supplyOp = api.addSupplyTO();

		SupplyTOAPI toapi = new SupplyTOAPI();
		toapi.controlData(supplyOp);
		objectsById.put(sgElement.getAttributeValue("id"), supplyOp);

		toapi.editDoubleValue(getDouble("section", sgElement), "set_A_opening");
		toapi.editPa(Pa.getOption(getOptionId("deltap", sgElement)));
		toapi.editOpeningType(readItemValue("gap", sgElement));
	}

	/**
	 * Adds an exhaust grate with a surface, a pressure option and a grate type from exhgrtypeid.
	 * Unlike the supply grate, the type is passed on without a cast.
	 */
	public void loadExhaustGrate(Element sgElement) throws ConstraintException {
		Form parent = formStack.peek();

		SpaceAPI api = new SpaceAPI();
		api.controlData(parent);

		ExhaustGrateADTManagerEPU exhaustGr = api.addExhaustGrate();

		ExhaustGrateAPI sgApi = new ExhaustGrateAPI();
		sgApi.controlData(exhaustGr);
		objectsById.put(sgElement.getAttributeValue("id"), exhaustGr);

		sgApi.editDoubleValue(getDouble("surface", sgElement), "set_A_exhaust_ducti_design");
		sgApi.editPa(Pa.getOption(getOptionId("deltap", sgElement)));
		sgApi.editExhaustGrate(getReferencedObject(sgElement, "exhgrtypeid"));

	}

	/**
	 * The exhaust-side counterpart of loadSupplyTransmissionOpening. It reads the same section,
	 * deltap and gap names but writes them through an ExhaustTOAPI.
	 */
	public void loadExhaustTransmissionOpening(Element excElement) throws ConstraintException {
		Form parent = formStack.peek();

		SpaceAPI api = new SpaceAPI();
		api.controlData(parent);

		ExhaustTransmissionOpeningADTManagerEPU exhaustOp = api.addExhaustTO();

		ExhaustTOAPI exhApi = new ExhaustTOAPI();
		exhApi.controlData(exhaustOp);
		objectsById.put(excElement.getAttributeValue("id"), exhaustOp);

		exhApi.editDoubleValue(getDouble("section", excElement), "set_A_opening");
		exhApi.editPa(Pa.getOption(getOptionId("deltap", excElement)));
		exhApi.editOpeningType(readItemValue("gap", excElement));
	}

	/**
	 * Adds a pilot flame to the volume with a name and a fuel option. Among the loaders that add a
	 * form, this is the only one that does not put the form into objectsById, and the fuel goes
	 * through setFuel rather than an edit call.
	 */
	public void loadPilotFlame(Element pifElement) throws ConstraintException {
		Form parent = formStack.peek();

		EPWVolumeAPI vapi = new EPWVolumeAPI();
		vapi.controlData(parent);

		PilotFlameForm pilotFlame = vapi.addPilotFlame("");

		PilotFlameAPI pifApi = new PilotFlameAPI();
		pifApi.controlData(pilotFlame);

		pifApi.editStringValue(getString("name", pifElement), "setName");
		pifApi.setFuel(Fuel.getOption(getOptionId("fuel", pifElement)));
	}
}
