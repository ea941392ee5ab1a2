/*
 * Reads one volume element of a dom4j XML project into an existing volume Form, then attaches the
 * subproject's thermal bridges to the K-volume forms they reference. Each value is written through
 * an API object whose controlData call binds it to one form. Child elements are handed to
 * EPWVolumeUnmarshallerHelper, which is wired to this instance in the constructor. The per-element
 * methods below read one child each. They build or fill its form under the form on top of the
 * shared parents stack, and most register it in helper's element map under its XML id so later
 * elements can resolve references to it. A method pushes its form before reading nested children
 * and pops it afterwards, so each method finds the parent type it casts to on top. Values that
 * break a rule are not stored; they are reported through the helper's change logger.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridge;

import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.WallAdtManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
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
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.changelog.changewriter.InvalidLocationTypeValueType;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.persistence.changelog.change.InvalidLocationValueChange;
import com.talmerex.epb.persistence.changelog.change.MultiplicationFactorMConstraintChange;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshallerHelper;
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
 * The Class EPWUnmarshaller handles most of the xml file and maps the relevant
 * information to the Form Datastructure.
 *
 */
public class EPWVolumeUnmarshaller_v1_5_0 extends FormUnmarshaller implements EPWVolumeUnmarshaller {

	/** The circ line unmarshaller. */
	private CirculationLineUnmarshaller_v1_5_0 circLineUnmarshaller;
	
	/**
	 * Supply and exhaust unmarshaller.
	 */
	private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;

	/**
	 * Helper class for EPWVolumeUnmarshaller.
	 */
	private EPWVolumeUnmarshallerHelper volumeUnmarshallerHelper;

	/** to handle space unmarshalling **/
	private SpaceUnmarshaller spaceUnmarshaller;

	/** To keep track of the ventilation locations **/
	private int locationsCounter = 0;


	/**
	 * Instantiates a new ePW unmarshaller.
	 *
	 * @param helper the helper
	 */
	public EPWVolumeUnmarshaller_v1_5_0(UnmarshallHelper helper) {
		// The same helper instance is handed to every sub-unmarshaller built below, so all of them
		// put forms into, and resolve references from, the same element map and change logger.
		super(helper);
		// Circulation lines are read through this object from unmarshallCirculationLine; it
		// receives both this unmarshaller and the shared helper.
		this.circLineUnmarshaller = new CirculationLineUnmarshaller_v1_5_0(this, helper);
		supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
		// The helper is given this instance, the namespace and the shared helper before unmarshall
		// runs; the namespace is copied once, at construction, from getNamespace.
		this.volumeUnmarshallerHelper = new EPWVolumeUnmarshallerHelper();
		this.volumeUnmarshallerHelper.setEPWVolumeUnmarshaller(this);
		this.volumeUnmarshallerHelper.setNamespace(this.getNamespace());
		this.volumeUnmarshallerHelper.setUnmarshallHelper(helper);
		this.spaceUnmarshaller = new SpaceUnmarshaller(helper);
	}


	@Override
	public Form unmarshall(Element el, Form epwVolume) throws ConstraintFailedException {
		this.init();
		
		//filling projectData with form values and control values (constraints)
		EPWVolumeAPI api = new EPWVolumeAPI();
		// Binds the API to the passed-in volume form; every edit call below writes into that form,
		// and the same form is returned at the end.
		api.controlData(epwVolume);
		api.editStringValue(unmarshallString("name", el), "setName");

		api.editDefaultFlowLeak(unmarshallBoolean("defflowleak", el));		
		api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak", el));
		api.editBooleanValue(unmarshallBoolean("tse", el), "thermalsunenergy");
		api.editBooleanValue(unmarshallBoolean("externalcalculation", el), "setCalculatedExternally");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat", el), "setF_scale_ep_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_aux", el), "setF_scale_ep_aux");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool", el), "setF_scale_ep_cool");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv", el), "setF_scale_ep_p_pv");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen", el), "setF_scale_ep_cogen");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_water", el), "setF_scale_ep_water");
		api.editStringValue(unmarshallString("scale_comment", el), "addcomment");
		api.editStringValue(unmarshallString("scale_pages", el), "pages");
		api.editStringValue(unmarshallString("scale_reference", el), "reference");
		
		unmarshallMonthArray(api,"fasheat",el,"get_f_as_heat");
		// The volume stays on top of the stack while the tap system, zones, apparatuses, sun
		// collectors, PV panels, equivalence form, pilot flames and certificate are read, because
		// each of those peeks it as parent; it is popped before the thermal bridges, which do not
		// use the stack.
		parents.push(epwVolume);
		unmarshallTapSystem(el.element(QName.get("twsys",this.getNamespace())));

		// Unmarshall ventilationZones, ...
		volumeUnmarshallerHelper.unmarshallVentilationZones(el, "vzepw");
		volumeUnmarshallerHelper.unmarshallAuxiliaryApparatuses(el, "auxappepw");
		volumeUnmarshallerHelper.unmarshallSunCollectors(el, "suncollector");
		volumeUnmarshallerHelper.unmarshallPvPanels(el, "pvpanel");
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence",this.getNamespace())),
				"FlowLeakEQForm");
		volumeUnmarshallerHelper.unmarshallPilotFlames(el, "flames");
		// Must run before the pop below, because umCertificate writes into whatever form is on top
		// of the stack.
		umCertificate(el);
		parents.pop();

		//unmarshall thermal bridges
		//first walk up to the subproject element
		while (!el.getName().equals("subproject")) {
			el = el.getParent();
		}
		//el is now the subproject
		LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
		for(Object ltb:el.elements("ltb")){
			// The ltb_b_kvolume_id reference must resolve to a form already registered in the
			// element map, and that form must be a CoveringKVolumeForm for the cast below to
			// succeed.
			Object kPeilVolumeForm = unmarshallFormReference((Element)ltb,
					"ltb_b_kvolume_id");
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm)kPeilVolumeForm;

			LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element)ltb,true);
			// A null result from the bridge unmarshaller is skipped, so the referenced K-volume
			// gets no entry for that ltb element.
			if(linearThermalBridge != null){
				coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges",
						linearThermalBridge, true);
			}
		}


		PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
		// Point bridges follow the same steps as the linear ones above: resolve the covering
		// K-volume through ptb_b_kvolume_id, read the bridge, and add it only when the result is
		// not null.
		for(Object ptb:el.elements("ptb")){
			Object kPeilVolumeForm = unmarshallFormReference((Element)ptb,
					"ptb_b_kvolume_id");
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm)kPeilVolumeForm;

			PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge((Element)ptb);
			if(pointThermalBridge != null) {
				coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges",
						pointThermalBridge, true);
			}
		}

		return epwVolume;
	}

	/**
	 * Unmarshalls the reference, pages and comment of an equivalence proof form.
	 *
	 * @param el the el
	 * @param eQ_form the equivalence form to fill
	 * @throws ConstraintFailedException the constraint failed exception
	 */
	public void umInfiltrationDefault_EQ_ProofForm(Element el, Form eQ_form) throws ConstraintFailedException {
		Form parent = parents.peek();
		Default_EQ_API api = new com.talmerex.epb.apis.application.Default_EQ_API();
		// Unlike umCertificate, this writes into the eQ_form argument rather than into the form on
		// top of the stack.
		api.controlData(eQ_form);
		api.editStringValue(unmarshallString("reference",el),"reference");
		// Pages are read as an integer here, whereas the volume's own scale_pages value is stored
		// as a string.
		api.editIntegerValue(unmarshallInteger("pages", el),"pages");
		api.editStringValue(unmarshallString("addcomment",el),"addcomment");
	}

	@Override
	public void umCertificate(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPWVolumeAPI api = new EPWVolumeAPI();
		// The form on top of the stack is the volume pushed in unmarshall. api.getData() below
		// returns this same form, which must be a VolumeADTManager whose ADT results are
		// EPVolumeResults.
		api.controlData(parent);

		// The comment_by_reporter child must be present, because getText is called on it directly.
		Element comment_by_reporter = el.element(QName.get("comment_by_reporter",this.getNamespace()));
		// StringUtils.substring clamps the end index, so a 300-character comment is kept whole,
		// while a 1000-character comment is cut to its first 720 characters.
		api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");

		// The reference surface is stored in two places. The form's get_A_ref value receives it as
		// read, null included. The volume's results object receives 0.0 when the surface is null.
		Double referenceSurface = UnmarshallUtility.unmarshallDouble("reference_surface", el);
		api.editDoubleValue(referenceSurface, "get_A_ref");
		EPVolumeResults epVolumeResults = new EPVolumeResults();
		epVolumeResults = (EPVolumeResults)((VolumeADTManager) api.getData()).getVolumeADT().getResults();
		epVolumeResults.set_A_ref(referenceSurface != null ? referenceSurface:0.0);


	}

	@Override
	public void unmarshallPVPanel(Element el) throws ConstraintFailedException {
		
		//retrieve parent form
		Form parent = parents.peek();
		
		//retrieve form api and control formdata (constraints are put in place)
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		// The parent on top of the stack is the volume. addPVPanel creates the panel as a child of
		// that volume, and the panel is then filled through its own API.
		parentapi.controlData(parent);
		
		//create persistent data object (datastructure)
		Form pvPanel = parentapi.addPVPanel();
		
		//retrieve data api and control formdata (constraints are put in place)
		PVPanelAPI api = new PVPanelAPI();
		api.controlData(pvPanel);

		//fill mapelements (used for object references)
		helper.getElements().put(el.attributeValue("id"), pvPanel);

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",el),"orientation");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el),"slope");
		api.editIntegerValue(unmarshallInteger("number",el),"number");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el),"alphasr");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el),"alphasl");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el),"alphav");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h",el),"alphah");

		//read reference (from others xml path)
		api.editType(unmarshallFormReference(el,"type"));
		api.editTransformator(TransformatorOption.getOption(unmarshallOptionType("transformator", el)));
		api.editPositioning(PositioningOption.getOption(unmarshallOptionType("positioning", el)));
		this.interruptElementUnMarshalling(pvPanel, el);
	}

	/**
	 * Follows the same steps as unmarshallPVPanel, adding shadowing and leaving out the number,
	 * transformator and positioning values.
	 */
	@Override
	public void unmarshallSunCollector(Element el) throws ConstraintFailedException {
		//retrieve parent form
		Form parent = parents.peek();
		//retrieve form api and control formdata (constraints are put in place)
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		//create persistant data object
		Form sunCollector = parentapi.addSunCollector();				
		//retrieve data api and control formdata (constraints are put in place)
		SunCollectorAPI api = new SunCollectorAPI();							
		api.controlData(sunCollector);
		//fill mapelements
		helper.getElements().put(el.attributeValue("id"), sunCollector);

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",el),"orientation");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el),"slope");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr",el),"alphasr");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl",el),"alphasl");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v",el),"alphav");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h",el),"alphah");
		

		// We can reference it at this point in the xml file.
		api.editType(unmarshallFormReference(el,"type"));
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
		this.interruptElementUnMarshalling(sunCollector, el);
	}

	/**
	 * Creates an auxiliary apparatus under the volume, sets its type and realization options, and
	 * then reads its energy-sector connections.
	 */
	@Override
	public void unmarshallAuxApparatus(Element el) throws ConstraintFailedException {
		//retrieve parent form
		Form parent = parents.peek();
		//retrieve form api and control formdata (constraints are put in place)
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		//create persistent data object
		Form auxApparatus = parentapi.addAuxApparatues();			
		//retrieve data api and control formdata (constraints are put in place)
		AuxApparatusAPI api = new AuxApparatusAPI();
		api.controlData(auxApparatus);
		//fill mapelements
		helper.getElements().put(el.attributeValue("id"), auxApparatus);

		api.editType(AuxApparatusType.getOption(unmarshallOptionType("auxapptype", el)));
		api.editRealization(AuxApparatusRealization.getOption(unmarshallOptionType("auxapprealization", el)));
		// The apparatus is pushed so that each auxappesconnection child is read by
		// unmarshallApparatusESConnection with this apparatus as parent; it is popped right after.
		parents.push(auxApparatus);
		volumeUnmarshallerHelper.unmarshallAuxiliaryApparatusEnergySectorConnection(el,"auxappesconnection");
		parents.pop();
	}

	/**
	 * The form on top of the stack must be an auxiliary apparatus pushed by
	 * unmarshallAuxApparatus, and esepwid must resolve to an EnergySectorFormEPW registered during
	 * the ventilation zones.
	 */
	@Override
	public void unmarshallApparatusESConnection(Element el) throws ConstraintFailedException {
		//retrieve parent form
		Form parent = parents.peek();
		//retrieve data api to change data
		AuxApparatusAPI parentapi = new AuxApparatusAPI();
		parentapi.controlData(parent);
		//get reference to energy sector
		EnergySectorFormEPW es = (EnergySectorFormEPW)unmarshallFormReference(el,"esepwid");
		// A missing connected flag is passed on as null; no default is applied here.
		Boolean connected = unmarshallBoolean("connected",el);
		//connect values
		parentapi.editConnection(connected,es);
	}

	@Override
	public void unmarshallTapSystem(Element el) throws ConstraintFailedException {
		//retrieve parent form
		Form parent = parents.peek();
		// The tap water system is not created from the XML. It already exists as the volume's
		// tapwatersystem element, and only its children are added.
		TapSystemADTManager tapSystemADTManager = (TapSystemADTManager) parent.getElement("tapwatersystem");
		// unmarshallCirculationLine casts the top of the stack to TapSystemForm, so this manager
		// must be one while lines and nodes are read.
		parents.push(tapSystemADTManager);
		// Circulation lines are read before tap nodes, so each line already exists when a tap node
		// connects to it through clid.
		volumeUnmarshallerHelper.unmarshallCirculationLines(el,"cl");
		volumeUnmarshallerHelper.unmarshallTapNodes(el,"tn");
		parents.pop();
	}

	@Override
	public void unmarshallCirculationLine(Element el) throws ConstraintFailedException {
		//retrieve parent form
		TapSystemForm parent = (TapSystemForm)parents.peek();
		circLineUnmarshaller.umTapsystemCircLine(el, parent);
	}

	@Override
	public void unmarshallTapNode(Element el) throws ConstraintFailedException {
		//retrieve parent form
		Form parent = parents.peek();
		TapSystemAPI parentapi = new TapSystemAPI();
		parentapi.controlData(parent);
		// The node is created with an empty name, and the name from the XML is set on it just
		// below.
		Form tapnode = parentapi.addTapNode(StringUtils.EMPTY);	
		TapNodeAPI api = new TapNodeAPI();
		api.controlData(tapnode);
		helper.getElements().put(el.attributeValue("id"), tapnode);

		api.editStringValue(unmarshallString("name",el),"setName");
		api.connectToCirculationLine(unmarshallFormReference(el,"clid"));
		api.editBooleanValue(unmarshallBoolean("lengthknown",el),"setTubeLengthKnown");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length",el),"setTubeLengthInMeters");
		api.editBooleanValue(unmarshallBoolean("heatstorage",el),"setHeatStorage");
		TapNodeType type = TapNodeType.getOption(unmarshallOptionType("tntype",el));
		api.editType(type);
		api.editGenerator(unmarshallMixedOptionType("tnheatgenid",el));
		api.editFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
		api.editBooleanValue(unmarshallBoolean("connectedtotse",el),"setConnectedToTSE");

		// For a SINK node, the douche and reduction-factor values in the XML are ignored. Douche
		// is set to false, the default reduction factor is switched on, and both the factor and
		// the gross factor are set to 1.
		if(TapNodeType.SINK.equals(type)) {
			api.editBooleanValue(false, "setDouche");
			api.editBooleanValue(true, "setIs_reductionfactor_default");
			api.editDoubleValue(new Double(1), "set_reductionfactor");
			api.editDoubleValue(new Double(1), "set_reductionfactor_gross");
		} else {
			// For other node types, a missing is_douche becomes false and a missing
			// reductionfactor_default_tap becomes true. Both factors are forced to 1 only in that
			// missing case. When the flag is present, true or false, the factors are left as they
			// are, because no factor value is read from the XML in this method.
			Boolean isDouche = unmarshallBoolean("is_douche",el);
			api.editBooleanValue(isDouche == null?false:isDouche,"setDouche");
			Boolean reductionFactorDefaultTap = unmarshallBoolean("reductionfactor_default_tap", el);
			api.editBooleanValue(reductionFactorDefaultTap==null?true:reductionFactorDefaultTap,
								  "setIs_reductionfactor_default");
			if(reductionFactorDefaultTap==null){
				api.editDoubleValue(new Double(1), "set_reductionfactor");
				api.editDoubleValue(new Double(1), "set_reductionfactor_gross");
			}
		}
		// The node is pushed so that both reduction-factor equivalence proofs are filled on this
		// node rather than on the tap system.
		parents.push(tapnode);
		umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_tap",getNamespace())),
				"reductionfactor_equivalence");
		umDefault_EQ_ProofForm(el.element(QName.get("rf_gross_equivalence_tap",getNamespace())),
				"reductionfactor_gross_equivalence");
		parents.pop();

	}

	@Override
	public void umVentilationZone(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		Form vz = parentapi.addVentilationZone(StringUtils.EMPTY);
		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(vz);
		helper.getElements().put(el.attributeValue("id"), vz);

		// The zone name is kept in a local so it can also label the change entry logged below.
		String ventilationZoneName =  unmarshallString("name",el);
		api.editStringValue(ventilationZoneName,"setName");
		api.editBooleanValue(unmarshallBoolean("preheat",el),"setPreheatingOfVentilationAir");
		api.editBooleanValue(unmarshallBoolean("dedfanspresent",el),"setHasFansForDedicated");
		api.editBooleanValue(unmarshallBoolean("ahfanspresent",el),"setHasFansForHeating");        
		api.editBooleanValue(unmarshallBoolean("dedventmethod",el),"setIsCalculationMethodVentDefault");
		api.editBooleanValue(unmarshallBoolean("ahventmethod",el),"setIsCalculationMethodHeatDefault");
		api.editBooleanValue(unmarshallBoolean("ahdedheatpumppresent",el),"setExhaustAirIsHeatSourceForCogen");

		api.editBooleanValue(unmarshallBoolean("mulitiplicationfactor_m_default",el),
				"setIs_m_seci_default");
		// a factor below 1 is not accepted; it is logged as a change instead
		Double multiplicationFactorM = UnmarshallUtility.unmarshallDouble("multiplicationfactor_m", el);
		// For example, a factor of 0.8 logs a MultiplicationFactorMConstraintChange for this zone
		// and leaves set_m_seci unedited. A factor of 1.2, or a missing factor, is passed to
		// set_m_seci unchanged, null included.
		if(multiplicationFactorM != null && multiplicationFactorM < 1){
			helper.getChangeLogger().addChange(new MultiplicationFactorMConstraintChange(ventilationZoneName
					));
		} else {
			api.editDoubleValue(multiplicationFactorM,"set_m_seci");
		}

		// A missing default flag becomes true and a missing reductiefactor_v becomes 1.0. A zone
		// without either element therefore ends up with the default reduction factor switched on
		// and a value of 1.0.
		Boolean reductionFactorVDefault = unmarshallBoolean("reductionfactor_v_default", el);
		api.editBooleanValue(reductionFactorVDefault==null?true:reductionFactorVDefault,
				"setIs_v_reductionfactor_seci_default");
		Double reductionfactorV = UnmarshallUtility.unmarshallDouble("reductiefactor_v", el);
		api.editDoubleValue(reductionfactorV==null?1.0:reductionfactorV,
				"set_v_reductionfactor");

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom",el),"set_P_instal_j");

		api.editAirheatingFanType(AirheatingDedicatedFanType.getOption(unmarshallOptionType("ahdedfantype",el)));
		api.editDedicatedFanType(DedicatedFanType.getOption(unmarshallOptionType("fantype",el)));
		api.editVentilationSystemType(VentilationSystem.getOption(unmarshallOptionType("vensystype",el)));

		// Energy sectors are read first inside the zone, because default airheating fans look them
		// up through esid and detailed fan connections look them up through esepwid.
		parents.push(vz);
		volumeUnmarshallerHelper.unmarshallEnergySectors(el,"esepw");
		volumeUnmarshallerHelper.unmarshallDedicatedFans(el,"dedfan");
		volumeUnmarshallerHelper.unmarshallDefaultAirHeatingFans(el,"defahfan");		
		volumeUnmarshallerHelper.unmarshallDetailedAirHeatingFans(el,"detahfan");
		volumeUnmarshallerHelper.unmarshallDedicatedAirHeatingFans(el,"ahded");
		// Ventilation locations are read after the fans; umVentilationLocation casts the zone on
		// top of the stack to VentilationZoneADTManagerEPW.
		volumeUnmarshallerHelper.unmarshallVentilationlocations(el,"venloc");
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence",getNamespace())),
				"multiplicationfactor_m_equivalence");
		umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence",getNamespace())),
				"reductionfactor_v_equivalence");
		parents.pop();
	}

	@Override
	public void unmarshallDedicatedFan(Element el) throws ConstraintFailedException {
		//retrieve parent form
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		// The fan is added to the zone with an empty name, and the name from the XML is set on it
		// below.
		Form fan = parentapi.addDedicatedFan(StringUtils.EMPTY);
		DedicatedFanAPI api= new DedicatedFanAPI();

		api.controlData(fan);
		helper.getElements().put(el.attributeValue("id"), fan);

		api.editStringValue(unmarshallString("name",el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power",el),"set_PHI_fans_vent");

	}

	/**
	 * The form on top of the stack must be a ventilation zone. The default airheating fan is not
	 * added here; it is obtained from the zone for the energy sector referenced by esid, which
	 * must resolve to an EnergySectorFormEPW.
	 */
	@Override
	public void unmarshallDefaultAirheatingFan(Element el) throws ConstraintFailedException{
		//retrieve parent form
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		EnergySectorFormEPW es = (EnergySectorFormEPW)unmarshallFormReference(el,"esid");
		Form fan = parentapi.getDefaultAirheatingFan(es);
		DefaultAirheatingFanAPI api= new DefaultAirheatingFanAPI();
		api.controlData(fan);
		helper.getElements().put(el.attributeValue("id"), fan);

		api.editStringValue(unmarshallString("name",el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom", el),"set_P_instal_j");
		api.editFanType(AirheatingFanType.getOption(unmarshallOptionType("type", el)));

	}

	@Override
	public void unmarshallDetailedAirheatingFan(Element el) throws ConstraintFailedException{
		//retrieve parent form
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form fan = parentapi.addDetailedAirheatingFan(StringUtils.EMPTY);
		DetailedAirheatingFanAPI api= new DetailedAirheatingFanAPI();

		api.controlData(fan);
		helper.getElements().put(el.attributeValue("id"), fan);
		api.editStringValue(unmarshallString("name",el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power",el),"set_PHI_fans_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom",el),"set_P_instal_j");

		// The fan is pushed so that its ahfanesconnection children are read by
		// unmarshallAirheatingfanESConnection with this fan as parent.
		parents.push(fan);
		volumeUnmarshallerHelper.unmarshallAirHeatingFanEnergySectorConnection(el,"ahfanesconnection");
		parents.pop();
	}

	@Override
	public void unmarshallAirheatingfanESConnection(Element el) throws ConstraintFailedException {

		//retrieve parent form
		Form parent = parents.peek();
		// The form on top of the stack must be a detailed airheating fan pushed by
		// unmarshallDetailedAirheatingFan; a null connected flag is passed on unchanged.
		DetailedAirheatingFanAPI parentapi = new DetailedAirheatingFanAPI();
		parentapi.controlData(parent);
		EnergySectorFormEPW es = (EnergySectorFormEPW)unmarshallFormReference(el,"esepwid");
		Boolean connected = unmarshallBoolean("connected",el);
		parentapi.editConnection(connected,es);

	}

	/**
	 * Creates an airheating dedicated fan under the zone on top of the stack and sets its name,
	 * power and P_instal_j; it has no children and no connections.
	 */
	@Override
	public void unmarshallAirheatingDedicatedFan(Element el) throws ConstraintFailedException{
		//retrieve parent form
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form fan = parentapi.addAirHeatingDedicatedFan(StringUtils.EMPTY);
		AirheatingDedicatedFanAPI api= new AirheatingDedicatedFanAPI();

		api.controlData(fan);
		helper.getElements().put(el.attributeValue("id"), fan);

		api.editStringValue(unmarshallString("name",el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power",el),"set_PHI_fans_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom",el),"set_P_instal_j");
	}

	@Override
	public void umVentilationLocation(Element el) throws ConstraintFailedException{
		// The counter is private and incremented on every location read by this instance, with
		// nothing resetting it. Numbering therefore runs on across zones and across calls to
		// unmarshall. The third location read is reported as "3" in any change entry, even if it
		// is the first location of its zone.
		locationsCounter++;
		//retrieve parent form
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form location = parentapi.addVentilationLocation();
		VentilationLocationAPI_EPW api= new VentilationLocationAPI_EPW();

		api.controlData(location);
		helper.getElements().put(el.attributeValue("id"), location);

		api.editStringValue(unmarshallString("name",el),"setName");
		api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype",el)));
		api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm)unmarshallFormReference(el,"hgsys"));
		api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass",el)));

		api.editBooleanValue(unmarshallBoolean("cntevalsup",el),"setContinuedEvaluationSupply");
		api.editBooleanValue(unmarshallBoolean("cntevalexh",el),"setContinuedEvaluationExhaust");
		Boolean flowInKnown = unmarshallBoolean("flowinknown",el);
		api.editBooleanValue(flowInKnown,"FLOW_IN_KNOWN");
		Boolean leakInKnown = unmarshallBoolean("leakinknown",el);
		api.editBooleanValue(leakInKnown,"LEAK_IN_KNOWN");
		Boolean flowOutKnown = unmarshallBoolean("flowoutknown",el);
		api.editBooleanValue(flowOutKnown,"FLOW_OUT_KNOWN");
		Boolean leakOutKnown = unmarshallBoolean("leakoutknown",el);
		api.editBooleanValue(leakOutKnown,"LEAK_OUT_KNOWN");

		//Get VentilationZoneName
		String ventilatieZone = ((VentilationZoneADTManagerEPW)parent).toString();

		Double flowInCustom = UnmarshallUtility.unmarshallDouble("flowincustom" ,el);
		// Each of the four flow and leak values follows one rule. If its known flag is TRUE and a
		// value is present, the value is logged and the field is set to null; otherwise the value,
		// possibly null, is stored. For example, flowinknown true with flowincustom 12.5 logs
		// FLOWIN_TYPE with the zone label, the counter and 12.5, and leaves FLOW_IN_CUSTOM null.
		if(Boolean.TRUE.equals(flowInKnown) && flowInCustom != null){
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.FLOWIN_TYPE, ventilatieZone, String.valueOf(locationsCounter),flowInCustom));
			api.editDoubleValue(null,"FLOW_IN_CUSTOM");
		} else {
			api.editDoubleValue(flowInCustom,"FLOW_IN_CUSTOM");
		}
		// Default and nominal flows are stored as read, whatever the known flags are.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowindefault",el),"FLOW_IN_DEFAULT");
		Double leakIn = UnmarshallUtility.unmarshallDouble("leakin",el);
		if(Boolean.TRUE.equals(leakInKnown) && leakIn != null){
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.LEAKIN_TYPE, ventilatieZone, String.valueOf(locationsCounter),leakIn));
			api.editDoubleValue(null,"LEAK_IN");
		} else {
			api.editDoubleValue(leakIn,"LEAK_IN");
		}
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowin",el),"NOM_FLOW_IN");

		//Flow out
		Double flowOutCustom = UnmarshallUtility.unmarshallDouble("flowoutcustom" , el);
		if(Boolean.TRUE.equals(flowOutKnown) && flowOutCustom != null){
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.FLOWOUT_TYPE, ventilatieZone, String.valueOf(locationsCounter),flowOutCustom));
			api.editDoubleValue(null,"FLOW_OUT_CUSTOM");
		} else {
			api.editDoubleValue(flowOutCustom,"FLOW_OUT_CUSTOM");
		}
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowoutdefault",el),"FLOW_OUT_DEFAULT");
		Double leakOut = UnmarshallUtility.unmarshallDouble("leakout",el);
		if(Boolean.TRUE.equals(leakOutKnown) && leakOut != null){
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.LEAKOUT_TYPE, ventilatieZone, String.valueOf(locationsCounter),leakOut));
			api.editDoubleValue(null,"LEAK_OUT");
		} else {
			api.editDoubleValue(leakOut,"LEAK_OUT");
		}
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowout",el),"NOM_OUT_FLOW");

	}

	@Override
	public void umEnergySector(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		// The sector is added with an empty name, and the name from the XML is set on it below.
		Form es = parentapi.addEnergySector("");
		EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
		api.controlData(es);
		helper.getElements().put(el.attributeValue("id"), es);

		api.editStringValue(unmarshallString("name",el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el),"setVolumeInCubicMeters");
		api.editBooleanValue(unmarshallBoolean("connectedtotse", el),"setConnectedToTSE");
		api.editConstructionType(ConstructionTypeOption.getOption(unmarshallOptionType("constructiontype", el)));

		parents.push(es);
		// The sector must have an hcsysepw child: umHeatingAndCoolingSystem reads its id attribute
		// directly. The heating system is filled before spaces and facades are added.
		umHeatingAndCoolingSystem(el.element(QName.get("hcsysepw",getNamespace())));
		volumeUnmarshallerHelper.unmarshallSpaces(el,"space");
		volumeUnmarshallerHelper.unmarshallFacades(el,"facepw");
		parents.pop();
	}

	@Override
	public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		// The heating and cooling system is not created here. It is the existing
		// heatingandcoolingsystem element of the energy sector on top of the stack, registered
		// under the XML element's id.
		Form hcsystem = (Form) parent.getElement("heatingandcoolingsystem");
		HeatingAndCoolingSystemAPI_EPW api =new HeatingAndCoolingSystemAPI_EPW();
		api.controlData(hcsystem);
		helper.getElements().put(el.attributeValue("id"), hcsystem);

		api.editCoolingSystemType(CoolingSystemType.getOption(unmarshallOptionType("csystypeepw", el)));
		api.editHeatingSystemType(HeatingSystemType.getOption(unmarshallOptionType("hsystypeepw", el)));
		api.editCentralHeatGenerator(unmarshallMixedOptionType("heatgenid",el));
		api.editEmissionSystemType(EmissionSystemOption.getOption(unmarshallOptionType("emmsysepw", el)));
		api.editLocalHeatGenerator(HeatGeneratorOption.getOption(unmarshallOptionType("generatortype", el)));
		api.editHeatPumpType(unmarshallMixedOptionType("heatpump",el));
		api.editBooleanValue(unmarshallBoolean("controlperspace", el), "controlPerSpace");
		api.editBooleanValue(unmarshallBoolean("variabletemp", el), "variableStartTemp");
		api.editBooleanValue(unmarshallBoolean("infrontofglazing", el), "setInFrontOfGlazing");
		api.editBooleanValue(unmarshallBoolean("pipesinside", el), "pipesInside");
		api.editBooleanValue(unmarshallBoolean("bufferpresent", el), "bufferTankPresent");
		api.editBooleanValue(unmarshallBoolean("bufferinside", el), "bufferTankInside");
		api.editBooleanValue(unmarshallBoolean("heating_bill_individual", el), "setHeatingBillIndividual");
		api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
		api.editBooleanValue(unmarshallBoolean("kettlecool", el), "setKettleCanCoolDown");
		Boolean designTemperatureKnown = unmarshallBoolean("designtempknown", el);
		api.editBooleanValue(designTemperatureKnown, "designtempknown");
		Double designTemperature = UnmarshallUtility.unmarshallDouble("designtemp", el);
		// When designtempknown is TRUE and a temperature is given, the temperature is passed to
		// checkDesignTemp along with the sector, and the stored return temperature becomes null.
		// For example, designtempknown true with designtemp 55 calls checkDesignTemp(sector, 55.0)
		// and stores null. Any other combination stores designtemp as read.
		if(Boolean.TRUE.equals(designTemperatureKnown) && designTemperature != null){
			//check validity of value
			volumeUnmarshallerHelper.checkDesignTemp((EnergySectorForm)parent, designTemperature);
			//unvalid so edit to null
			api.editDoubleValue(null, "setDesignReturnTemperature");
		}else{
			api.editDoubleValue(designTemperature, "setDesignReturnTemperature");
		}
		Boolean thetaSupplyDesignKnown = unmarshallBoolean("thetasupplydesignknown", el);
		api.editBooleanValue(thetaSupplyDesignKnown, "setSupplyTempToEmissionKnown");
		api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el), "setTempDiffSupplyToReturnKnown");
		api.editBooleanValue(unmarshallBoolean("pumppresent", el), "setHasHeatSupplyToEvaporator");
		api.editBooleanValue(unmarshallBoolean("ppumpsknown", el), "setPumpPowerKnown");
		api.editBooleanValue(unmarshallBoolean("defaultcalculation", el), "setIs_f_AHU_default");
		Double thetaDesignTemperature = UnmarshallUtility.unmarshallDouble("thetasupplydesign", el);
		// The supply design temperature follows the same rule as the return temperature above, but
		// is checked by checkThetaDesignTemp and guarded by thetasupplydesignknown.
		if(Boolean.TRUE.equals(thetaSupplyDesignKnown) && thetaDesignTemperature != null){
			volumeUnmarshallerHelper.checkThetaDesignTemp((EnergySectorForm) parent, thetaDesignTemperature);
			//unvalid so edit to null
			api.editDoubleValue(null, "set_theta_supply_design");
		}else{
			api.editDoubleValue(thetaDesignTemperature, "set_theta_supply_design");
		}
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");
	}

	@Override
	public void umSpace(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		// The parent on top of the stack must be an energy sector; the EPW API is used through the
		// EnergySectorAPI type.
		EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
		parentapi.controlData(parent);
		Form space = parentapi.addSpace(StringUtils.EMPTY);
		SpaceAPI api = new SpaceAPI();
		api.controlData(space);
		helper.getElements().put(el.attributeValue("id"), space);

		api.editStringValue(unmarshallString("description", el),"description");
		// The shared SpaceUnmarshaller sets the space's default-related values through the same
		// API before its kind and surface are set.
		spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);
		api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind", el)));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
		// The space is pushed so its grates and transmission openings are created under it; those
		// methods cast the top of the stack to SpaceForm.
		parents.push(space);
		volumeUnmarshallerHelper.unmarshallSupplyGrates(el,"supgr");
		volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el,"supto");
		volumeUnmarshallerHelper.unmarshallExhaustGrates(el,"exhgr");
		volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el,"exhto");
		parents.pop();

		// The design supply rate is read only if, once the grates and openings have been read, the
		// space lists set_q_supply_rmr_design among its persistent aspects. Otherwise
		// designratesup in the XML is ignored.
		if(space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
		}
	}
	

	@Override
	public void umFacade(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
		parentapi.controlData(parent);
		Form facade = parentapi.addFacade(StringUtils.EMPTY);
		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData(facade);
		helper.getElements().put(el.attributeValue("id"), facade);

		api.editStringValue(unmarshallString("name", el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el),"setOrientationInDegrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),"setSlopeInDegrees");
		//INFO: always a mixedoption type because this can be null (rand)
		api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

		// The facade is pushed before its walls, because umWall reads the facade's adjacentspace
		// value to decide whether a wall surface is read.
		parents.push(facade);
		
		volumeUnmarshallerHelper.unmarshallWalls(el,"wllepw");
		volumeUnmarshallerHelper.unmarshallWindows(el,"winepw");
		
		parents.pop();
	}

	@Override
	public void umWall(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
		parentapi.controlData(parent);
		Form wall = parentapi.addWall(StringUtils.EMPTY);
		WallAPI_EPW api = new WallAPI_EPW();
		api.controlData(wall);
		helper.getElements().put(el.attributeValue("id"), wall);

		api.editStringValue(unmarshallString("name", el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),"set_theta_In_Degrees");
		api.editBooleanValue(unmarshallBoolean("is_existing", el),"setExistingSeparationConstruction");
		//THERE IS NO CONSTRUCTION TYPE WITH STRING VALUE FOR NOW
		api.editType(unmarshallFormReference(el,"type"));
		// The boundary comes from the facade on top of the stack, not from the wall element, so it
		// is the value that umFacade set from adjacent.
		Object boundaryType = parentapi.getData().getElement("adjacentspace");

		// For a boundary in BoundaryType.volumeEnclosingBoundaries, or an AORForm, the surface is
		// always read. For any other boundary, it is read only when isSurfaceNeeded returns true
		// for this wall, whose type has already been set above; otherwise the surface in the XML
		// is left unread.
		if(!isVak1OrAor(boundaryType)){
			//surface only when it is needed
			if(isSurfaceNeeded((WallForm)wall)){
				api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el),"setSurface");
			}
		} else {
			//surface is always needed
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el),"setSurface");

		}
		
	}

	/**
	 * Returns false when the wall has no ADT. Otherwise it returns true only when the ADT is not
	 * transmission-demand compliant. The wall form must be a WallAdtManager for the cast to
	 * succeed.
	 */
	private boolean isSurfaceNeeded(WallForm wallForm){
		WallAdtManager wallAdtManager = ((WallAdtManager)wallForm);
		if(wallAdtManager.getADT() != null){
			return !wallAdtManager.getADT().isTransmissionDemandCompliant();
		}
		return false;
	}

	/**
	 * Takes Object because the facade's adjacent value can be a BoundaryType option or a form; of
	 * the forms, only an AORForm counts.
	 */
	private boolean isVak1OrAor(Object boundaryType){
		return BoundaryType.volumeEnclosingBoundaries.contains(boundaryType) || boundaryType instanceof AORForm;
	}

	@Override
	public void umWindow(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
		parentapi.controlData(parent);
		// The window is added under the facade with an empty name, and the name from the XML is
		// set below, after the type and awnings.
		Form window = parentapi.addWindow(StringUtils.EMPTY);
		WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(window);
		helper.getElements().put(el.attributeValue("id"), window);

		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		//THERE IS NO CONSTRUCTION TYPE WITH STRING VALUE FOR NOW
		api.editType(unmarshallFormReference(el, "type"));
		// INFO: always a mixedoption type because this can be null (rand)
		api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
		api.editIPAwning2(unmarshallMixedOptionType("awntype2",el));
		api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
		api.editStringValue(unmarshallString("name", el),"setName");
		api.editIntegerValue(unmarshallInteger("number", el),"set_n_j");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el),"set_alpha_r");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el),"set_alpha_l");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el),"set_alpha_v");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el),"set_alpha_h");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el),"set_alpha_r_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el),"set_alpha_l_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el),"set_alpha_v_aw");

		this.interruptElementUnMarshalling(window,el);
	}

	@Override
	public void umSupplyGrate(Element el) throws ConstraintFailedException{

		Form parent = parents.peek();
		// Grates and transmission openings are not registered in the element map here. The parent
		// must be a SpaceForm, and the result of SpaceUtility.isResidentieel for it is passed on
		// with the API so the shared supply and exhaust unmarshaller can read the remaining
		// fields.
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form grate = parentapi.addSupplyGrate();
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData(grate);

		supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el,api,
				SpaceUtility.isResidentieel((SpaceForm)parent));


	}

	@Override
	public void umSupplyTO(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form to = parentapi.addSupplyTO();
		SupplyTOAPI api = new SupplyTOAPI();
		api.controlData(to);
		supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el, api,
				SpaceUtility.isResidentieel((SpaceForm)parent));
	}

	@Override
	public void umExhaustGrate(Element el) throws ConstraintFailedException{

		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form grate = parentapi.addExhaustGrate();
		ExhaustGrateAPI api = new ExhaustGrateAPI();
		api.controlData(grate);

		supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el,api,
				SpaceUtility.isResidentieel((SpaceForm)parent));


	}

	@Override
	public void umExhaustTO(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form to = parentapi.addExhaustTO();
		ExhaustTOAPI api = new ExhaustTOAPI();
		api.controlData(to);
		supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el, api,
				SpaceUtility.isResidentieel((SpaceForm)parent));

	}

	@Override
	public void umPilotFlame(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		Form flame = parentapi.addPilotFlame(StringUtils.EMPTY);
		PilotFlameAPI api = new PilotFlameAPI();
		api.controlData(flame);

		api.editStringValue(unmarshallString("name", el),"setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el),
							"set_n_pilot_j");
		api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
	}
	
	@Override
	public void unmarshallTubeSegment(Element el) throws ConstraintFailedException{
	}


}
