/*
 * Reads one EPW volume element of the 1.6.0 file layout and writes its values into an existing
 * volume Form, creating child forms for ventilation zones, energy sectors, spaces, facades, walls,
 * windows, fans, tap nodes and installations along the way. Each method binds an API object to its
 * target with controlData and then applies edit calls, while the inherited parents stack holds the
 * form that child elements attach to: a method pushes the form it owns, hands the child element
 * names to EPWVolumeUnmarshallerHelper, and pops afterwards. Created forms are stored in
 * helper.getElements() under their XML id attribute, so child elements can name earlier forms by
 * id. Values that the current rules reject are dropped and recorded in the change logger instead.
 * Finally the method climbs to the enclosing subproject and attaches its linear and point thermal
 * bridges to K-volume forms.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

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
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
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
import com.talmerex.epb.persistence.changelog.change.ShowerReductionFactorRemovedChange;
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

public class EPWVolumeUnmarshaller_v1_6_0 extends FormUnmarshaller implements EPWVolumeUnmarshaller{

	/**
	 * Reads circulation lines of the tap water system; it is built with this instance as well as
	 * the shared helper.
	 */
	private CirculationLineUnmarshaller_v1_6_0 circLineUnmarshaller;
	private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;
	/**
	 * Receives this instance, its namespace and the unmarshall helper in the constructor, and is
	 * given the element name to look for on each call.
	 */
	private EPWVolumeUnmarshallerHelper volumeUnmarshallerHelper;
	private SpaceUnmarshaller spaceUnmarshaller;
	/**
	 * One-based running number of ventilation locations read by this instance, used only to label
	 * change log entries. The field is private and nothing here resets it, so numbering continues
	 * across every volume this instance reads.
	 */
	private int locationsCounter = 0;
	
	/**
	 * The helper object takes getNamespace() at construction time, so the namespace must already
	 * be known when this constructor runs.
	 */
	public EPWVolumeUnmarshaller_v1_6_0(UnmarshallHelper helper) {
		super(helper);
		circLineUnmarshaller = new CirculationLineUnmarshaller_v1_6_0(this,helper);
		supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
		volumeUnmarshallerHelper = new EPWVolumeUnmarshallerHelper();
		volumeUnmarshallerHelper.setEPWVolumeUnmarshaller(this);
		volumeUnmarshallerHelper.setNamespace(this.getNamespace());
		volumeUnmarshallerHelper.setUnmarshallHelper(this.helper);
		spaceUnmarshaller = new SpaceUnmarshaller(helper);
	}

	/**
	 * Order matters: the tap system is read before anything else that is pushed, and ventilation
	 * zones, which create and register energy sectors, are read before auxiliary apparatuses,
	 * whose connection elements refer to energy sectors by id. The same form that was passed in is
	 * returned, after it has been filled in.
	 */
	@Override
	public Form unmarshall(Element el, Form epwVolume) throws ConstraintFailedException{
		init();
		
		//control data
		EPWVolumeAPI api = new EPWVolumeAPI();
		// Binds the API to the passed form; every edit call below writes into epwVolume.
		api.controlData(epwVolume);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDefaultFlowLeak(unmarshallBoolean("defflowleak",el));
		api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak",el));
		api.editBooleanValue(unmarshallBoolean("tse",el), "thermalsunenergy");
		api.editBooleanValue(unmarshallBoolean("externalcalculation",el), "setCalculatedExternally");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat",el), "setF_scale_ep_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_aux",el), "setF_scale_ep_aux");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool",el), "setF_scale_ep_cool");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv",el), "setF_scale_ep_p_pv");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen",el), "setF_scale_ep_cogen");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_water",el), "setF_scale_ep_water");
		
		api.editStringValue(unmarshallString("scale_comment",el), "addcomment");
		api.editStringValue(unmarshallString("scale_pages",el), "pages");
		api.editStringValue(unmarshallString("scale_reference",el), "reference");
		
		// Reads a month-by-month series from the fasheat element into the array returned by
		// get_f_as_heat.
		unmarshallMonthArray(api, "fasheat", el, "get_f_as_heat");
		
		//set form parent
		parents.push(epwVolume);

		//unmarshall tapnodes
		unmarshallTapSystem(el.element(QName.get("twsys", getNamespace())));
		
		//unmarshall ventilation zones
		volumeUnmarshallerHelper.unmarshallVentilationZones(el,"vzepw");
		
		//unmarshall auxiliary apparatuses
		volumeUnmarshallerHelper.unmarshallAuxiliaryApparatuses(el,"auxappepw");
		
		//unmarshall suncollectors
		volumeUnmarshallerHelper.unmarshallSunCollectors(el,"suncollector");
		
		//unmarshall pvpanels
		volumeUnmarshallerHelper.unmarshallPvPanels(el,"pvpanel");
		
		//unmarshall infiltration default_EQ_Proof form
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "FlowLeakEQForm");
		
		//unmarshall pilot flames
		volumeUnmarshallerHelper.unmarshallPilotFlames(el,"flames");
		
		//unmarshall certificate data
		umCertificate(el);
		
		// The pop must balance the earlier push of epwVolume before the method leaves the volume
		// subtree, or later readers would attach to the wrong parent.
		parents.pop();
		
		// Climbs from the volume element to its nearest ancestor named subproject, or stays put if
		// the element already has that name. The element must have such an ancestor: at the root
		// getParent() yields null and the next getName() call throws.
		while (!el.getName().equals("subproject")) {
			el = el.getParent();
		}
		
		
		//unmarshall linear thermal bridges 
		LinearThermalBridgesUnmarshaller ltbUnmarshaller = new  LinearThermalBridgesUnmarshaller(helper);
		// Reads every ltb child of the subproject, not only those tied to this volume. Each one is
		// attached to the form that its ltb_b_kvolume_id reference resolves to, and that form must
		// be a CoveringKVolumeForm for the cast to succeed.
		for (Object ltb : el.elements("ltb")) {
			Object kvl = unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kvl;
			LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb,true);
			// A null result from the thermal bridge unmarshaller skips the entry, so nothing is
			// added for it.
			if(linearThermalBridge != null)
				coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges",linearThermalBridge, true);
			
		}
		
		//unmarshall point thermal bridges
		PointThermalBridgesUnmarshaller ptbUnmarshaller = new  PointThermalBridgesUnmarshaller(helper);
		// Same pass as for linear bridges, but over ptb children, with the target K-volume form
		// given by ptb_b_kvolume_id.
		for (Object ptb : el.elements("ptb")) {
			Object kvl = unmarshallFormReference((Element) ptb, "ptb_b_kvolume_id");
			CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kvl;
			PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge((Element) ptb);
			if(pointThermalBridge != null)
				coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges",pointThermalBridge, true);
			
		}
		
		return epwVolume;
		
	}
	
	/**
	 * Writes reference, pages and comment directly into the form that is passed in, rather than
	 * into one found under the current parent. Pages is read as an integer here, while unmarshall
	 * reads scale_pages as a string.
	 */
	public void umInfiltrationDefault_EQ_ProofForm(Element el, Form form) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		Form EQ_form = form;
		Default_EQ_API api = new Default_EQ_API();
		api.controlData(EQ_form);
		
		api.editStringValue(unmarshallString("reference", el), "reference");
		api.editIntegerValue(unmarshallInteger("pages", el), "pages");
		api.editStringValue(unmarshallString("addcomment", el), "addcomment");
	}
	
	
	@Override
	public void umCertificate(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(parent);

		Element comment_by_reporter = el.element(QName.get("comment_by_reporter", getNamespace()));
		// StringUtils.substring clamps the end index: a 1000-character comment keeps its first 720
		// characters, and a 50-character comment is kept whole.
		api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");
		
		Double referenceSurface = UnmarshallUtility.unmarshallDouble("reference_surface",el);
		// The reference surface is stored twice: in the form through get_A_ref, and in the
		// volume's results object below.
		api.editDoubleValue(referenceSurface, "get_A_ref");
		
		EPVolumeResults epVolumeResults = new EPVolumeResults();
		epVolumeResults = (EPVolumeResults) ((VolumeADTManager)api.getData()).getVolumeADT().getResults();
		// The results object needs a primitive value, so a missing reference_surface is stored
		// there as 0.0 while the form receives the null.
		epVolumeResults.set_A_ref(referenceSurface != null? referenceSurface.doubleValue() : 0.0);
		
	}
	
	
	@Override
	public void unmarshallPVPanel(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		Form pvPanel = parentapi.addPVPanel();
		
		PVPanelAPI api = new PVPanelAPI();
		api.controlData(pvPanel);
		
		helper.getElements().put(el.attributeValue("id"), pvPanel);
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",el), "orientation");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "slope");
		api.editIntegerValue(unmarshallInteger("number",el), "number");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr",el), "alphasr");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl",el), "alphasl");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v",el), "alphav");
		// The element read is named alpah_h, so files must use that spelling for the value to be
		// found; the same name is read for sun collectors and windows.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h",el), "alphah");
		
		// The panel type is a reference to another form, resolved from the id stored in the type
		// element.
		api.editType(unmarshallFormReference(el, "type"));
		api.editTransformator(TransformatorOption.getOption(unmarshallOptionType("transformator", el)));
		api.editPositioning(PositioningOption.getOption(unmarshallOptionType("positioning", el)));
		
		interruptElementUnMarshalling(pvPanel, el);
	}
	
	
	@Override
	public void unmarshallSunCollector(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		Form sunCollector = parentapi.addSunCollector();
		
		SunCollectorAPI api = new SunCollectorAPI();
		api.controlData(sunCollector);
		
		helper.getElements().put(el.attributeValue("id"), sunCollector);
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",el), "orientation");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "slope");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr",el), "alphasr");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl",el), "alphasl");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v",el), "alphav");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h",el), "alphah");
	
		api.editType(unmarshallFormReference(el, "type"));
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
		
		interruptElementUnMarshalling(sunCollector, el);
	}
	
	
	@Override
	public void unmarshallAuxApparatus(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		Form auxApparatus = parentapi.addAuxApparatues();
		
		AuxApparatusAPI api = new AuxApparatusAPI();
		api.controlData(auxApparatus);
		
		helper.getElements().put(el.attributeValue("id"), auxApparatus);
		
		// Type and realization are chosen through each option class's getOption, using the option
		// value stored in the element.
		api.editType(AuxApparatusType.getOption(unmarshallOptionType("auxapptype",el)));
		api.editRealization(AuxApparatusRealization.getOption(unmarshallOptionType("auxapprealization",el)));
		
		
		parents.push(auxApparatus);
		
		volumeUnmarshallerHelper.unmarshallAuxiliaryApparatusEnergySectorConnection(el, "auxappesconnection");
		
		parents.pop();
	}
	
	
	@Override
	public void unmarshallApparatusESConnection(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		AuxApparatusAPI parentapi = new AuxApparatusAPI();
		parentapi.controlData(parent);
		
		EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference(el, "esepwid");
		
		Boolean connected = unmarshallBoolean("connected", el);
		
		parentapi.editConnection(connected, es);
	}
	
	@Override
	public void unmarshallTapSystem(Element el) throws ConstraintFailedException {
		Form parent = parents.peek();
		TapSystemADTManager tapSystemADTManager = (TapSystemADTManager) parent.getElement("tapwatersystem");
		parents.push(tapSystemADTManager);
		
		
		volumeUnmarshallerHelper.unmarshallCirculationLines(el,"cl");
		volumeUnmarshallerHelper.unmarshallTapNodes(el, "tn");
		
		
		parents.pop();
	}
	
	@Override
	public void unmarshallCirculationLine(Element el) throws ConstraintFailedException{
		// The tap system pushed by unmarshallTapSystem must also be a TapSystemForm for this cast
		// to succeed.
		TapSystemForm parent = (TapSystemForm) parents.peek();
		circLineUnmarshaller.umTapsystemCircLine(el, parent);
	}
	
	@Override
	public void unmarshallTubeSegment(Element el) throws ConstraintFailedException{
	}
	
	@Override
	public void unmarshallTapNode(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		TapSystemAPI parentapi = new TapSystemAPI();
		parentapi.controlData(parent);
		Form tapnode = parentapi.addTapNode("");
		
		TapNodeAPI api = new TapNodeAPI();
		api.controlData(tapnode);
		
		helper.getElements().put(el.attributeValue("id"), tapnode);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.connectToCirculationLine(unmarshallFormReference(el, "clid"));
		api.editBooleanValue(unmarshallBoolean("lengthknown",el), "setTubeLengthKnown");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length",el), "setTubeLengthInMeters");
		api.editBooleanValue(unmarshallBoolean("heatstorage",el), "setHeatStorage");
		
		TapNodeType type = TapNodeType.getOption(unmarshallOptionType("tntype", el));
		api.editType(type);
		api.editGenerator(unmarshallMixedOptionType("tnheatgenid", el));
		api.editFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
		
		api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
		
			
		// A sink is never treated as a shower and always gets default reduction factors of 1,
		// whatever the element contains.
		if (TapNodeType.SINK.equals(type)) {
			api.editBooleanValue(false, "setDouche");
			api.editBooleanValue(true, "setIs_reductionfactor_default");
			api.editDoubleValue(new Double(1), "set_reductionfactor");
			api.editDoubleValue(new Double(1), "set_reductionfactor_gross");
		} else {
			//reduction factors
			Boolean isDouche =unmarshallBoolean("is_douche", el);
			// A missing is_douche element counts as false.
			api.editBooleanValue(isDouche == null? false : isDouche.booleanValue(), "setDouche");
			
			Boolean reductionFactorDefaultTap =unmarshallBoolean("reductionfactor_default_tap", el);
			// A missing reductionfactor_default_tap element counts as true, so both a missing flag
			// and a true flag lead to factors of 1.
			api.editBooleanValue(reductionFactorDefaultTap == null? true : reductionFactorDefaultTap, "setIs_reductionfactor_default");
			
			if (Boolean.TRUE.equals(reductionFactorDefaultTap) || reductionFactorDefaultTap == null) {
				api.editDoubleValue(new Double(1), "set_reductionfactor");
				api.editDoubleValue(new Double(1), "set_reductionfactor_gross");
			} else {
				// When the default flag is false, an explicit reduction factor is no longer
				// accepted: it is not written to the node. Example: with the flag false and
				// reductiefactor_tap 0.7, a change carrying 0.7 is logged and no factor is edited.
				Double reductieFactor = UnmarshallUtility.unmarshallDouble("reductiefactor_tap", el);
				//Voeg change toe wanneer false en reductiefactor nog aanwezig is
				if (reductieFactor != null) {
					// The change label is the enclosing SubFileForm's text, a space, and the tap
					// node name; this needs the node to have a SubFileForm ancestor.
					helper.getChangeLogger().addChange(new ShowerReductionFactorRemovedChange(FormUtility.getParentOfType(SubFileForm.class, tapnode).toString() + " " + tapnode.getName(), UnmarshallUtility.unmarshallDouble("reductiefactor_tap", el)));
				}
			}
		}
		
		//rf equivalence
		parents.push(tapnode);
		// The tap node is pushed so that both equivalence proof forms are read into this node
		// rather than the tap system.
		umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_tap", getNamespace())), "reductionfactor_equivalence");
		umDefault_EQ_ProofForm(el.element(QName.get("rf_gross_equivalence_tap", getNamespace())), "reductionfactor_gross_equivalence");
		parents.pop();
		
	}
	
	
	/*
	 * 
	 * Ventilation system 
	 * 
	 * */
	
	
	
	@Override
	public void umVentilationZone(Element el) throws ConstraintFailedException{
		// Reads a ventilation zone under the volume; energy sectors are read first among its
		// children because fans and their connections refer to energy sectors by id.
		Form parent = parents.peek();
		
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		Form vz = parentapi.addVentilationZone("");
		
		VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		api.controlData(vz);
		
		helper.getElements().put(el.attributeValue("id"), vz);
		
		String ventilationZoneName = unmarshallString("name",el);
		
		api.editStringValue(ventilationZoneName, "setName");
		api.editBooleanValue(unmarshallBoolean("preheat",el), "setPreheatingOfVentilationAir");
		
		//set fan and method Data
		api.editBooleanValue(unmarshallBoolean("dedfanspresent",el),"setHasFansForDedicated");
		api.editBooleanValue(unmarshallBoolean("ahfanspresent",el),"setHasFansForHeating");
		api.editBooleanValue(unmarshallBoolean("dedventmethod",el), "setIsCalculationMethodVentDefault");
		api.editBooleanValue(unmarshallBoolean("ahventmethod",el),"setIsCalculationMethodHeatDefault");
		api.editBooleanValue(unmarshallBoolean("ahdedheatpumppresent",el),"setExhaustAirIsHeatSourceForCogen");
		
		//setMultiplication Factor [m]
		Boolean mulitiplicationFactorDefault = unmarshallBoolean("mulitiplicationfactor_m_default",el); 
		// The default flag is stored as read, independently of whether the factor value below is
		// kept.
		api.editBooleanValue(mulitiplicationFactorDefault, "setIs_m_seci_default");
		// Factors below 1 are rejected and logged. Example: 0.8 logs a change for the zone name
		// and set_m_seci is not called; 1.0 or 2.5 is written; a missing value is passed on as
		// null.
		Double multiplicationFactorM = UnmarshallUtility.unmarshallDouble("multiplicationfactor_m",el);
		// Verwijder value die kleiner is dan 1
		if (multiplicationFactorM != null && multiplicationFactorM < 1) {
			helper.getChangeLogger().addChange(new MultiplicationFactorMConstraintChange(ventilationZoneName));
		} else {
			api.editDoubleValue(multiplicationFactorM, "set_m_seci");
		}
		
		//setRF-corrections
		Boolean reductionfactorVDefault = unmarshallBoolean("reductionfactor_v_default",el);
		api.editBooleanValue(reductionfactorVDefault, "setIs_v_reductionfactor_seci_default");
		// The element name read here is reductiefactor_v, while the default flag comes from
		// reductionfactor_v_default.
		Double reductionfactorVValue = UnmarshallUtility.unmarshallDouble("reductiefactor_v",el);
		api.editDoubleValue(reductionfactorVValue, "set_v_reductionfactor");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom",el), "set_P_instal_j");
		
		
		api.editAirheatingFanType(AirheatingDedicatedFanType.getOption(unmarshallOptionType("ahdedfantype",el)));
		api.editDedicatedFanType(DedicatedFanType.getOption(unmarshallOptionType("fantype",el)));
		//Set vensys
		api.editVentilationSystemType(VentilationSystem.getOption(unmarshallOptionType("vensystype", el)));
		
		// The zone stays pushed while energy sectors, fans, locations and its two equivalence
		// proof forms are read.
		parents.push(vz);
		
		//unmarshall energie sectoren
		volumeUnmarshallerHelper.unmarshallEnergySectors(el,"esepw");
		//unmarshall dedficated fans 
		volumeUnmarshallerHelper.unmarshallDedicatedFans(el,"dedfan");
		//unmarshall defaultairheatingfan fan 
		volumeUnmarshallerHelper.unmarshallDefaultAirHeatingFans(el,"defahfan");
		//unmarshall detailedairheatingfan fan 
		volumeUnmarshallerHelper.unmarshallDetailedAirHeatingFans(el,"detahfan");
		//unmarshall airheatingDedicatedFan 
		volumeUnmarshallerHelper.unmarshallDedicatedAirHeatingFans(el,"ahded");
		//unmershall ventilationlocationen
		volumeUnmarshallerHelper.unmarshallVentilationlocations(el,"venloc");
		//equivalence forms
		umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "multiplicationfactor_m_equivalence");
		// Both equivalence forms are read while the zone is pushed, so they are filled under this
		// zone.
		umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence", getNamespace())), "reductionfactor_v_equivalence");
		
		parents.pop();
	}

	@Override
	public void unmarshallDedicatedFan(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form fan = parentapi.addDedicatedFan("");
		
		DedicatedFanAPI api = new DedicatedFanAPI();
		api.controlData(fan);
		
		helper.getElements().put(el.attributeValue("id"), fan);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power",el), "set_PHI_fans_vent");
	}
	
	
	@Override
	public void unmarshallDefaultAirheatingFan(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent); 
		EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference(el, "esid");
		Form fan = parentapi.getDefaultAirheatingFan(es);
		
		DefaultAirheatingFanAPI api = new DefaultAirheatingFanAPI();
		api.controlData(fan);
		
		helper.getElements().put(el.attributeValue("id"), fan);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom", el), "set_P_instal_j");
		api.editFanType(AirheatingFanType.getOption(unmarshallOptionType("type", el)));
	}
	
	
	
	@Override
	public void unmarshallDetailedAirheatingFan(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form fan = parentapi.addDetailedAirheatingFan("");
		
		DetailedAirheatingFanAPI api = new DetailedAirheatingFanAPI();
		api.controlData(fan);
		
		helper.getElements().put(el.attributeValue("id"), fan);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power",el), "set_PHI_fans_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom",el), "set_P_instal_j");
		parents.push(fan);
		
		volumeUnmarshallerHelper.unmarshallAirHeatingFanEnergySectorConnection(el, "ahfanesconnection");
		
		parents.pop();
	}
	
	@Override
	public void unmarshallAirheatingfanESConnection(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		DetailedAirheatingFanAPI parentapi = new DetailedAirheatingFanAPI();
		parentapi.controlData(parent);
		
		EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference(el, "esepwid");
		
		Boolean connected = unmarshallBoolean("connected", el);
		
		parentapi.editConnection(connected, es);
	}
	
	
	@Override
	public void unmarshallAirheatingDedicatedFan(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form fan = parentapi.addAirHeatingDedicatedFan("");
		
		AirheatingDedicatedFanAPI api = new AirheatingDedicatedFanAPI();
		api.controlData(fan);
		
		helper.getElements().put(el.attributeValue("id"), fan);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power",el), "set_PHI_fans_heat");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom",el), "set_P_instal_j");
	}
	
	
	@Override
	public void umVentilationLocation(Element el) throws ConstraintFailedException{
		locationsCounter ++;
		
		Form parent = parents.peek();
		
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form location = parentapi.addVentilationLocation();
		
		VentilationLocationAPI_EPW api = new VentilationLocationAPI_EPW();
		api.controlData(location);
		
		helper.getElements().put(el.attributeValue("id"), location);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype",el)));
		api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm)unmarshallFormReference(el, "hgsys"));
		api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass", el)));
		api.editBooleanValue(unmarshallBoolean("cntevalsup",el), "setContinuedEvaluationSupply");
		api.editBooleanValue(unmarshallBoolean("cntevalexh",el), "setContinuedEvaluationExhaust");

		Boolean flowInKnown = unmarshallBoolean("flowinknown",el);
		// The four known flags are stored as read; each then decides whether its matching value
		// below is kept.
		api.editBooleanValue(flowInKnown, "FLOW_IN_KNOWN");
		
		Boolean leakInKnown = unmarshallBoolean("leakinknown",el);
		api.editBooleanValue(leakInKnown, "LEAK_IN_KNOWN");
		
		Boolean flowOutKnown = unmarshallBoolean("flowoutknown",el);
		api.editBooleanValue(flowOutKnown, "FLOW_OUT_KNOWN");
		
		Boolean leakOutKnown = unmarshallBoolean("leakoutknown",el);
		api.editBooleanValue(leakOutKnown, "LEAK_OUT_KNOWN");
		
		// The zone on top of the stack must be a VentilationZoneADTManagerEPW; its text labels the
		// change log entries.
		String ventilatieZone = ((VentilationZoneADTManagerEPW) parent).toString();
		
		Double flowInCustom = UnmarshallUtility.unmarshallDouble("flowincustom", el);
		// A custom inflow is dropped when the flow is marked known. Example: for the third
		// location with flowinknown true and flowincustom 12.5, a FLOWIN_TYPE change with label
		// "3" and 12.5 is logged and FLOW_IN_CUSTOM is set to null; with the flag false or
		// missing, 12.5 is kept.
		if(Boolean.TRUE.equals(flowInKnown) && flowInCustom != null) {
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.FLOWIN_TYPE, ventilatieZone, String.valueOf(locationsCounter), flowInCustom));
			//flowincustom invalid
			api.editDoubleValue(null, "FLOW_IN_CUSTOM");
		} else {
			api.editDoubleValue(flowInCustom, "FLOW_IN_CUSTOM");
		}
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowindefault",el), "FLOW_IN_DEFAULT");
		
		Double leakIn = UnmarshallUtility.unmarshallDouble("leakin",el);
		// Same rule for inflow leakage: a known flag of true with a leakin value logs a
		// LEAKIN_TYPE change and clears the value.
		if(Boolean.TRUE.equals(leakInKnown) && leakIn != null) {
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.LEAKIN_TYPE, ventilatieZone, String.valueOf(locationsCounter), leakIn));
			//leakin invalid
			api.editDoubleValue(null, "LEAK_IN");
		} else {
			api.editDoubleValue(leakIn, "LEAK_IN");
		}
		 
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowin",el), "NOM_FLOW_IN");
		
		Double flowOutCustom = UnmarshallUtility.unmarshallDouble("flowoutcustom", el);
		// Same rule for custom outflow, logged as FLOWOUT_TYPE.
		if(Boolean.TRUE.equals(flowOutKnown) && flowOutCustom != null) {
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.FLOWOUT_TYPE, ventilatieZone, String.valueOf(locationsCounter), flowOutCustom));
			//flowOutCustom invalid
			api.editDoubleValue(null, "FLOW_OUT_CUSTOM");
		} else {
			api.editDoubleValue(flowOutCustom, "FLOW_OUT_CUSTOM");
		}
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowoutdefault",el), "FLOW_OUT_DEFAULT");
		
		Double leakOut = UnmarshallUtility.unmarshallDouble("leakout",el);
		// Same rule for outflow leakage, logged as LEAKOUT_TYPE; default and nominal flows are
		// always kept as read.
		if(Boolean.TRUE.equals(leakOutKnown) && leakOut != null) {
			helper.getChangeLogger().addChange(new InvalidLocationValueChange(InvalidLocationTypeValueType.LEAKOUT_TYPE, ventilatieZone, String.valueOf(locationsCounter), leakOut));
			//leakOut invalid
			api.editDoubleValue(null, "LEAK_OUT");
		} else {
			api.editDoubleValue(leakOut, "LEAK_OUT");
		}
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowout",el), "NOM_OUT_FLOW");
		
	}
	
	@Override
	public void umEnergySector(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
		parentapi.controlData(parent);
		Form es = parentapi.addEnergySector("");
		
		EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
		api.controlData(es);
		
		helper.getElements().put(el.attributeValue("id"), es);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume",el), "setVolumeInCubicMeters");
		api.editBooleanValue(unmarshallBoolean("connectedtotse",el), "setConnectedToTSE");
		api.editConstructionType(ConstructionTypeOption.getOption(unmarshallOptionType("constructiontype", el)));
		
		parents.push(es);
		
		//unmarhall Heating and cooling sys
		umHeatingAndCoolingSystem(el.element(QName.get("hcsysepw", getNamespace())));

		
		//unmarhsall spaces
		volumeUnmarshallerHelper.unmarshallSpaces(el,"space");
		//unmarshall facades
		volumeUnmarshallerHelper.unmarshallFacades(el,"facepw");
		
		
		parents.pop();
		
	}
	
	@Override
	public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		Form hcsystem = (Form) parent.getElement("heatingandcoolingsystem");
	
		HeatingAndCoolingSystemAPI_EPW api = new HeatingAndCoolingSystemAPI_EPW();
		api.controlData(hcsystem);
		
		helper.getElements().put(el.attributeValue("id"), hcsystem);
		
		api.editCoolingSystemType(CoolingSystemType.getOption(unmarshallOptionType("csystypeepw",el)));
		api.editHeatingSystemType(HeatingSystemType.getOption(unmarshallOptionType("hsystypeepw",el)));
		api.editCentralHeatGenerator(unmarshallMixedOptionType("heatgenid", el));
		api.editEmissionSystemType(EmissionSystemOption.getOption(unmarshallOptionType("emmsysepw",el)));
		api.editLocalHeatGenerator(HeatGeneratorOption.getOption(unmarshallOptionType("generatortype", el)));
		api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));
	

		//set booleans
		api.editBooleanValue(unmarshallBoolean("controlperspace",el), "controlPerSpace");
		api.editBooleanValue(unmarshallBoolean("variabletemp",el), "variableStartTemp");
		api.editBooleanValue(unmarshallBoolean("infrontofglazing",el), "setInFrontOfGlazing");
		api.editBooleanValue(unmarshallBoolean("pipesinside",el), "pipesInside");
		api.editBooleanValue(unmarshallBoolean("bufferpresent",el), "bufferTankPresent");
		api.editBooleanValue(unmarshallBoolean("bufferinside",el), "bufferTankInside");
		api.editBooleanValue(unmarshallBoolean("heating_bill_individual",el), "setHeatingBillIndividual");
		api.editBooleanValue(unmarshallBoolean("insidevolume",el), "setInsideHeatedVolume");
		api.editBooleanValue(unmarshallBoolean("kettlecool",el), "setKettleCanCoolDown");
		
		
		Boolean designTemperatureKnown =unmarshallBoolean("designtempknown",el);
		api.editBooleanValue(designTemperatureKnown, "designtempknown");
		
		Double designTemperature = UnmarshallUtility.unmarshallDouble("designtemp",el);
		// A design temperature marked known is not stored: it is passed to checkDesignTemp with
		// the sector, and the form value is set to null. When the flag is false or missing, the
		// value is written as read.
		if (Boolean.TRUE.equals(designTemperatureKnown) && designTemperature!= null) {
			volumeUnmarshallerHelper.checkDesignTemp((EnergySectorForm) parent, designTemperature);
			api.editDoubleValue(null, "setDesignReturnTemperature");
		} else {
			api.editDoubleValue(designTemperature, "setDesignReturnTemperature");
		}
		
		Boolean thetaSupplyDesignKnown = unmarshallBoolean("thetasupplydesignknown",el);
		api.editBooleanValue(thetaSupplyDesignKnown, "setSupplyTempToEmissionKnown");
		api.editBooleanValue(unmarshallBoolean("deltathetadesignknown",el), "setTempDiffSupplyToReturnKnown");
		api.editBooleanValue(unmarshallBoolean("pumppresent",el), "setHasHeatSupplyToEvaporator");
		api.editBooleanValue(unmarshallBoolean("ppumpsknown",el), "setPumpPowerKnown");
		api.editBooleanValue(unmarshallBoolean("defaultcalculation",el), "setIs_f_AHU_default");
		
		//set doubles
		Double thetaDesignTemperature =UnmarshallUtility.unmarshallDouble("thetasupplydesign",el);
		
		// Same rule for the supply design temperature: if known and present, it is passed to
		// checkThetaDesignTemp and the stored value is cleared.
		if (Boolean.TRUE.equals(thetaSupplyDesignKnown) && thetaDesignTemperature != null) {
			volumeUnmarshallerHelper.checkThetaDesignTemp((EnergySectorForm) parent, thetaDesignTemperature);
			api.editDoubleValue(null, "set_theta_supply_design");
		} else {
			api.editDoubleValue(thetaDesignTemperature, "set_theta_supply_design");
		}
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign",el), "set_delta_theta_design");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps",el), "set_P_pumps");

		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply",el), "set_V_supply");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr",el), "set_V_extr");

	}
	
	
	@Override
	public void umSpace(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
		parentapi.controlData(parent);
		Form space = parentapi.addSpace("");
		
		SpaceAPI api = new SpaceAPI();
		api.controlData(space);
		
		helper.getElements().put(el.attributeValue("id"), space);
		
		api.editStringValue(unmarshallString("description",el), "description");
		spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);
		
		api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind", el)));
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "set_A_f_rmr");
		
		
		parents.push(space);
		
		volumeUnmarshallerHelper.unmarshallSupplyGrates(el,"supgr");
		volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
		volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
		volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
		
		
		parents.pop();
		
		// The design supply rate is written only when the space lists set_q_supply_rmr_design
		// among its persistent aspects; the check runs after grates and openings have been added.
		if (space.getPersistentAspects().contains("set_q_supply_rmr_design") ) {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup",el), "set_q_supply_rmr_design");
		}
	}
	
	@Override
	public void umFacade(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
		parentapi.controlData(parent);
		Form facade = parentapi.addFacade("");
		
		FacadeAPI_EPW api = new FacadeAPI_EPW();
		api.controlData(facade);
		
		helper.getElements().put(el.attributeValue("id"), facade);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",el), "setOrientationInDegrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "setSlopeInDegrees");
		
		
		api.editAdjacentSpace(unmarshallMixedOptionType("adjacent",el));
		
		parents.push(facade);
		
		volumeUnmarshallerHelper.unmarshallWalls(el, "wllepw");
		volumeUnmarshallerHelper.unmarshallWindows(el, "winepw");
	
		parents.pop();
	}
	
	@Override
	public void umWall(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
		parentapi.controlData(parent);
		Form wall = parentapi.addWall("");
		
		WallAPI_EPW api = new WallAPI_EPW();
		api.controlData(wall);
		
		helper.getElements().put(el.attributeValue("id"), wall);
		
		api.editStringValue(unmarshallString("name",el), "setName");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "set_theta_In_Degrees");
		
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));
		
		Object boundaryType = parentapi.getData().getElement("adjacentspace");
		
		// The surface is read when the facade borders a volume-enclosing boundary or an AORForm,
		// or otherwise when isSurfaceNeeded returns true; in every other case the stored surface
		// is ignored.
		if (isVak1OrAor(boundaryType)) {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "setSurface");
		} else if (isSurfaceNeeded( (WallForm) wall)) {
			api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "setSurface");
		}
	
	}
	
	/**
	 * A wall whose ADT is null needs no surface; otherwise a surface is needed exactly when the
	 * ADT is not transmission-demand compliant.
	 */
	private boolean isSurfaceNeeded(WallForm wallForm) {
		WallAdtManager wallAdtManager = ((WallAdtManager) wallForm);
		if (wallAdtManager.getADT() != null) {
				return !wallAdtManager.getADT().isTransmissionDemandCompliant();
			} 
		return false;
	}

	/**
	 * True when the value is one of BoundaryType.volumeEnclosingBoundaries or is an AORForm
	 * instance.
	 */
	private boolean isVak1OrAor(Object boundaryType) {
		return BoundaryType.volumeEnclosingBoundaries.contains(boundaryType) || boundaryType instanceof AORForm;
	}
	
	@Override
	public void umWindow(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
		parentapi.controlData(parent);
		Form window = parentapi.addWindow("");
		
		WindowAPI_EPW api = new WindowAPI_EPW();
		api.controlData(window);
		
		helper.getElements().put(el.attributeValue("id"), window);
		
		api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
		api.editType(unmarshallFormReference(el, "type"));
		
		api.editIPAwning1(unmarshallMixedOptionType("awntype1",el));
		api.editIPAwning2(unmarshallMixedOptionType("awntype2",el));
		api.editNIPAwning(unmarshallMixedOptionType("buildawning",el));
		
		api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
		
		api.editStringValue(unmarshallString("name",el), "setName");
		
		api.editIntegerValue(unmarshallInteger("number",el), "set_n_j");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface",el), "setSurface");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",el), "set_phi_In_Degrees");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope",el), "set_theta_In_Degrees");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr",el), "set_alpha_r");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl",el), "set_alpha_l");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v",el), "set_alpha_v");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h",el), "set_alpha_h");
		
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw",el), "set_alpha_r_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw",el), "set_alpha_l_aw");
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw",el), "set_alpha_v_aw");
		
		interruptElementUnMarshalling(window, el);
		
		
	}
	
	/*
	 * 
	 * grates and transmission openings
	 * 
	 * */
	
	@Override
	public void umSupplyGrate(Element el) throws ConstraintFailedException{
		// The space on top of the stack must be a SpaceForm; whether it is residential is passed
		// on, together with the new grate's API, to the shared supply and exhaust reader.
		Form parent = parents.peek();
		
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form grate = parentapi.addSupplyGrate();
		
		SupplyGrateAPI api = new SupplyGrateAPI();
		api.controlData(grate);
		
		supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
		
	}
	
	@Override
	public void umSupplyTO(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form to = parentapi.addSupplyTO();
		
		SupplyTOAPI api = new SupplyTOAPI();
		api.controlData(to);
		
		supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}
	
	
	
	@Override
	public void umExhaustGrate(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form grate = parentapi.addExhaustGrate();
		
		ExhaustGrateAPI api = new ExhaustGrateAPI();
		api.controlData(grate);
		
		supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}
	
	@Override
	public void umExhaustTO(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		SpaceAPI parentapi = new SpaceAPI();
		parentapi.controlData(parent);
		Form to = parentapi.addExhaustTO();
		
		ExhaustTOAPI api = new ExhaustTOAPI();
		api.controlData(to);
		
		supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm)parent));
	}
	
	
	@Override
	public void umPilotFlame(Element el) throws ConstraintFailedException{
		Form parent = parents.peek();
		
		EPWVolumeAPI parentapi = new EPWVolumeAPI();
		parentapi.controlData(parent);
		
		Form flame = parentapi.addPilotFlame("");
		
		PilotFlameAPI api = new PilotFlameAPI();
		api.controlData(flame);
		
		api.editStringValue(unmarshallString("name", el), "setName");
		// The number of flames is read as a double and stored through set_n_pilot_j.
		api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el), "set_n_pilot_j");
		api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
				
	}
	
	
}
