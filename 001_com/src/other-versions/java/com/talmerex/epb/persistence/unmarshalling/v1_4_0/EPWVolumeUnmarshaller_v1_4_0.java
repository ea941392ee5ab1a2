/*
 * Rebuilds a volume form tree from a dom4j XML element in the v1_4_0 layout. It descends from the
 * volume through its tap system, ventilation zones, energy sectors, spaces, facades, walls,
 * windows and installations. At each level a typed API object is bound to a form with controlData,
 * and child-element values are copied in through edit calls. That form is then pushed onto the
 * inherited parents stack while its child collections are handed to an
 * EPWVolumeUnmarshallerHelper, and popped afterwards. The per-item public methods therefore find
 * their owner by peeking at the stack, so each assumes the enclosing level's form is on top. Most
 * created forms are recorded under their XML id in the helper's shared element map, and
 * collections are read so that energy sectors and circulation lines exist before the items that
 * refer to them.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

import com.talmerex.epb.adt.results.EPVolumeResults;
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
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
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
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPWVolumeUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SupplyAndExhaustUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Keeps no per-document state of its own beyond the three collaborators below; the current
 * position in the tree lives in the inherited parents stack and in the helper's shared element
 * map.
 */
@SuppressWarnings("deprecation")
public class EPWVolumeUnmarshaller_v1_4_0 extends FormUnmarshaller implements
        EPWVolumeUnmarshaller {

    /**
     * Delegate for the circulation-line elements of the tap system; it is built with a reference
     * to this instance as well as the shared helper.
     */
    private CirculationLineUnmarshaller_v1_4_0 circLineUnmarshaller;

    /**
     * Shared reader for supply and exhaust grates and transmission openings. Each grate and
     * opening method below passes it an API already bound to the new form, plus the owning space's
     * residential flag.
     */
    private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;

    /**
     * Walks the named child collections of an element for this class; the constructor wires it
     * with a back-reference and the namespace.
     */
    private EPWVolumeUnmarshallerHelper volumeUnmarshallerHelper;

    /**
     * super(helper) runs first, so getNamespace() already returns the namespace used by this
     * class's QName lookups when that namespace is handed to the volume helper. The helper
     * receives both the namespace and the back-reference before any unmarshall call can reach it.
     */
    public EPWVolumeUnmarshaller_v1_4_0(UnmarshallHelper helper) {
        super(helper);
        circLineUnmarshaller = new CirculationLineUnmarshaller_v1_4_0(this,
                helper);
        supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);

        volumeUnmarshallerHelper = new EPWVolumeUnmarshallerHelper();
        volumeUnmarshallerHelper.setEPWVolumeUnmarshaller(this);
        volumeUnmarshallerHelper.setNamespace(getNamespace());
    }

    /**
     * Fills the given volume form in place and returns that same instance. Scalars are applied
     * first, while only the API is bound. The volume is then pushed so every child collection
     * attaches to it, and popped only after umCertificate, which also reads it from the stack.
     */
    public Form unmarshall(Element el, Form epwVolume)
            throws ConstraintFailedException {
        init();

        EPWVolumeAPI api = new EPWVolumeAPI();
        // controlData binds this API to the caller's form, and every edit call after it writes
        // into that form. The string argument of the generic edit methods names the property to
        // set.
        api.controlData(epwVolume);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDefaultFlowLeak(unmarshallBoolean("defflowleak", el));
        // The default-flag and the explicit flow-leak value are stored independently; reading one
        // does not depend on the other.
        api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak", el));
        api
                .editInfiltrationP50(UnmarshallUtility.unmarshallDouble(
                        "infiltratie_p50", el));

        api.editBooleanValue(unmarshallBoolean("tse", el),
                "thermalsunenergy");
        
        api.editBooleanValue(unmarshallBoolean("externalcalculation", el),
                "setCalculatedExternally");

        // Six scale factors, from scale_heat to scale_water, are each read as a Double and stored
        // under their own property name; an absent element yields whatever unmarshallDouble
        // returns for it.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat",
                el), "setF_scale_ep_heat");
        api.editDoubleValue(
                UnmarshallUtility.unmarshallDouble("scale_aux", el),
                "setF_scale_ep_aux");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool",
                el), "setF_scale_ep_cool");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv", el),
                "setF_scale_ep_p_pv");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen",
                el), "setF_scale_ep_cogen");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_water",
                el), "setF_scale_ep_water");

        // The comment, pages and reference for the scale factors are kept as strings here, whereas
        // the equivalence form reads its pages as an integer.
        api.editStringValue(unmarshallString("scale_comment", el),
                "addcomment");
        api.editStringValue(unmarshallString("scale_pages", el), "pages");
        api.editStringValue(unmarshallString("scale_reference", el),
                "reference");

        // Reads the monthly values under fasheat into the array the volume exposes through
        // get_f_as_heat, using the inherited month-array helper.
        unmarshallMonthArray(api, "fasheat", el, "get_f_as_heat");

        // From here until the pop, the volume is the top of parents. The tap system, zone,
        // apparatus, collector, panel, pilot-flame and certificate methods all peek at it.
        parents.push(epwVolume);

        // tapwater systems
        unmarshallTapSystem(el.element(QName.get("twsys", getNamespace())));

        // vzepws
        volumeUnmarshallerHelper.unmarshallVentilationZones(el, "vzepw");

        // auxapparatus
        volumeUnmarshallerHelper.unmarshallAuxiliaryApparatuses(el, "auxappepw");

        // suncollectors
        volumeUnmarshallerHelper.unmarshallSunCollectors(el, "suncollector");

        // pvpanels
        volumeUnmarshallerHelper.unmarshallPvPanels(el, "pvpanel");

        // default eq proof form di volume
        umDefault_EQ_ProofForm(
                el.element(QName.get("equivalence", getNamespace())),
                "FlowLeakEQForm");

        // pilot flames
        volumeUnmarshallerHelper.unmarshallPilotFlames(el, "flames");

        // comment for certificate and reference surface
        umCertificate(el);

        // Matches the push above, so the caller sees the stack as it was before this volume was
        // read.
        parents.pop();

        // Returns the same object that was passed in, now populated; no new volume form is
        // created.
        return epwVolume;
    }

    // equivalence form case
    public void umInfiltrationDefault_EQ_ProofForm(Element el, Form form)
            throws ConstraintFailedException {
        // parent: volume
        parents.peek();
        Form EQ_form = form;

        Default_EQ_API api = new Default_EQ_API();
        api.controlData(EQ_form);

        api.editStringValue(unmarshallString("reference", el), "reference");
        // pages is read as an integer for this form, unlike the volume's scale_pages, which is
        // stored as a string.
        api.editIntegerValue(unmarshallInteger("pages", el), "pages");
        api.editStringValue(unmarshallString("addcomment", el), "addcomment");
    }

    /**
     * Writes the reporter comment and the reference surface into the volume on top of parents, so
     * it must run while unmarshall still has the volume pushed. The surface goes into the form
     * and, separately, into the volume ADT's results.
     */
    public void umCertificate(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        EPWVolumeAPI api = new EPWVolumeAPI();
        api.controlData(parent);

        //comment for certificate
        Element comment_by_reporter = el.element(QName.get(
                "comment_by_reporter", getNamespace()));
        // limit comment for certificate to 720 characters
        api.editStringValue(StringUtils.substring(comment_by_reporter
                .getText(), 0, 720),
                "comment_by_reporter");
        
        //reference surface
        Double referenceSurface = UnmarshallUtility.unmarshallDouble(
                "reference_surface", el);
        // A missing reference_surface gives null here, and that null is passed to the form as it
        // is.
        api.editDoubleValue(referenceSurface, "get_A_ref");
        EPVolumeResults epVolumeResults = new EPVolumeResults();
        // getData returns the bound form, which is cast to VolumeADTManager to reach the results
        // object held by its volume ADT.
        epVolumeResults = (EPVolumeResults) ((VolumeADTManager) api.getData())
                .getVolumeADT().getResults();
        // A null surface is mapped to 0 for the results. An absent reference_surface therefore
        // leaves A_ref at 0 there, while a value of 125.5 is copied as 125.5.
        epVolumeResults
                .set_A_ref(referenceSurface != null ? referenceSurface : 0);
    }

    /**
     * Creates a new PV panel on the volume that is on top of parents and fills it in. The panel
     * itself is not pushed, since this method reads no child collections for it.
     */
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        parentapi.controlData(parent);
        Form pvPanel = parentapi.addPVPanel();

        // position of the pvpanel
        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);
        // The panel is registered in the helper's shared id map, under the id attribute value as
        // given, before any of its fields are read.
        helper.getElements().put(el.attributeValue("id"), pvPanel);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",
                el), "orientation");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "slope");
        // number is parsed as an integer, unlike the double-valued angles around it.
        api.editIntegerValue(unmarshallInteger("number", el), "number");

        // takhelling
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el),
                "alphasr");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el),
                "alphasl");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el),
                "alphav");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el),
                "alphah");

        // The type is resolved as a form reference rather than as an option.
        api.editType(unmarshallFormReference(el,
                "type"));
        // Option-typed fields go through the static getOption lookup of each option class, applied
        // to the raw option value read from the element.
        api.editTransformator(TransformatorOption
                .getOption(unmarshallOptionType("transformator", el)));

        api.editPositioning(PositioningOption.getOption(unmarshallOptionType(
                "positioning", el)));

        // interrupt and resume
        interruptElementUnMarshalling(pvPanel, el);
    }

    /**
     * Follows the same steps as unmarshallPVPanel, but has shadowing instead of number,
     * transformator and positioning.
     */
    public void unmarshallSunCollector(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        parentapi.controlData(parent);
        // addSunCollector creates the child and attaches it to the volume; the API is then bound
        // to the returned form.
        Form sunCollector = parentapi.addSunCollector();

        // position of the suncollector
        SunCollectorAPI api = new SunCollectorAPI();
        api.controlData(sunCollector);
        helper.getElements().put(el.attributeValue("id"), sunCollector);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation",
                el), "orientation");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "slope");

        // takhelling
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el),
                "alphasr");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el),
                "alphasl");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el),
                "alphav");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el),
                "alphah");

        api.editType(unmarshallFormReference(el,
                "type"));
        api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing",
                el)));

        // interrupt and resume
        interruptElementUnMarshalling(sunCollector, el);
    }

    /**
     * Creates an auxiliary apparatus on the volume and sets its type and realization. It then
     * pushes the apparatus so that the connection entries read next see it as their parent.
     */
    public void unmarshallAuxApparatus(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        parentapi.controlData(parent);
        Form auxApparatus = parentapi.addAuxApparatues();

        AuxApparatusAPI api = new AuxApparatusAPI();
        api.controlData(auxApparatus);
        helper.getElements().put(el.attributeValue("id"), auxApparatus);

        api.editType(AuxApparatusType.getOption(unmarshallOptionType(
                "auxapptype", el)));
        api.editRealization(AuxApparatusRealization
                .getOption(unmarshallOptionType("auxapprealization", el)));

        // unmarshall connections to energy sectors
        parents.push(auxApparatus);
        // The connection entries name energy sectors by esepwid. Those sectors were created
        // earlier, because unmarshall reads ventilation zones before auxiliary apparatuses.
        volumeUnmarshallerHelper.unmarshallAuxiliaryApparatusEnergySectorConnection(
                el, "auxappesconnection");
        // Puts the volume back on top of the stack for the next apparatus.
        parents.pop();
    }

    /**
     * Links one energy sector to the apparatus on top of parents. The reference must resolve to an
     * EnergySectorFormEPW, or the cast throws ClassCastException.
     */
    public void unmarshallApparatusESConnection(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        AuxApparatusAPI parentapi = new AuxApparatusAPI();
        parentapi.controlData(parent);
        EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference(
                el, "esepwid");
        Boolean connected = unmarshallBoolean("connected", el);
        parentapi.editConnection(connected, es);
    }

    /**
     * Fills the tap system the volume already owns rather than creating one. getElement fetches
     * it, and it is pushed so its lines and nodes attach to it.
     */
    public void unmarshallTapSystem(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();

        // The object stored under tapwatersystem is used here as a TapSystemADTManager.
        // unmarshallCirculationLine also casts this same stack entry to TapSystemForm, so it must
        // be both.
        TapSystemADTManager tapSystemADTManager = (TapSystemADTManager) parent
                .getElement("tapwatersystem");
        parents.push(tapSystemADTManager);

        // Circulation lines come before tap nodes, so every line of this system already exists
        // when a node reads its clid reference.
        volumeUnmarshallerHelper.unmarshallCirculationLines(el, "cl");
        volumeUnmarshallerHelper.unmarshallTapNodes(el, "tn");

        parents.pop();
    }

    /**
     * Hands the element to the circulation-line reader, together with the tap system currently on
     * top of parents.
     */
    public void unmarshallCirculationLine(Element el)
            throws ConstraintFailedException {
        TapSystemForm parent = (TapSystemForm) parents.peek();

        circLineUnmarshaller.umTapsystemCircLine(el, parent);
    }

    public void unmarshallTubeSegment(Element el) throws ConstraintFailedException {
        // version 1.4.0, so no tube segments
    }

    /**
     * Adds a tap node to the tap system on top of parents and registers it under its id before any
     * of its fields are set.
     */
    public void unmarshallTapNode(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        TapSystemAPI parentapi = new TapSystemAPI();
        parentapi.controlData(parent);
        // The empty string is only the initial name; the setName edit below replaces it with the
        // stored name.
        Form tapnode = parentapi.addTapNode("");

        TapNodeAPI api = new TapNodeAPI();
        api.controlData(tapnode);
        // store id
        helper.getElements().put(el.attributeValue("id"), tapnode);

        // name
        api.editStringValue(unmarshallString("name", el), "setName");

        // connect to circlulation line
        api.connectToCirculationLine(unmarshallFormReference(el, "clid"));

        // tube length
        api.editBooleanValue(unmarshallBoolean("lengthknown", el),
                "setTubeLengthKnown");
        // The length is stored whatever lengthknown says, so the flag and the value are kept side
        // by side.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("length", el),
                "setTubeLengthInMeters");

        // tn heat storage aspect
        api.editBooleanValue(unmarshallBoolean("heatstorage", el),
                "setHeatStorage");

        // type
        api.editType(TapNodeType.getOption(unmarshallOptionType("tntype", el)));
        // generator
        api.editGenerator(unmarshallMixedOptionType("tnheatgenid", el));
        // fuel
        api.editFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));

        // connection to TSE
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el),
                "setConnectedToTSE");
    }

    /**
     * Creates a zone on the volume and fills in its flags, factors and fan types. It then pushes
     * the zone and reads its energy sectors, fans, ventilation locations and equivalence form, in
     * that order.
     */
    public void umVentilationZone(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        parentapi.controlData(parent);

        // Created with an empty name, which setName overwrites below.
        Form vz = parentapi.addVentilationZone("");
        VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
        api.controlData(vz);

        helper.getElements().put(el.attributeValue("id"), vz);

        api.editStringValue(unmarshallString("name", el), "setName");

        // preheat
        api.editBooleanValue(unmarshallBoolean("preheat", el),
                "setPreheatingOfVentilationAir");
        // fans present (both dedicated and airheating)
        api.editBooleanValue(unmarshallBoolean("dedfanspresent", el),
                "setHasFansForDedicated");
        api.editBooleanValue(unmarshallBoolean("ahfanspresent", el),
                "setHasFansForHeating");

        // ventilation calculation method
        api.editBooleanValue(unmarshallBoolean("dedventmethod", el),
                "setIsCalculationMethodVentDefault");
        api.editBooleanValue(unmarshallBoolean("ahventmethod", el),
                "setIsCalculationMethodHeatDefault");

        // air heating dedicated
        api.editBooleanValue(unmarshallBoolean("ahdedheatpumppresent", el),
                "setExhaustAirIsHeatSourceForCogen");

        // multiplication factor
        api.editBooleanValue(unmarshallBoolean(
                "mulitiplicationfactor_m_default", el),
                "setIs_m_seci_default");
        // The default flag and the custom m value are both stored; the value is read even when the
        // flag marks the default.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
                "multiplicationfactor_m", el), "set_m_seci");
        // The same pnom element name also feeds set_P_instal_j on the airheating fans read below.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom", el),
                "set_P_instal_j");

        // dedicated airheating fan type
        api.editAirheatingFanType(AirheatingDedicatedFanType
                .getOption(unmarshallOptionType("ahdedfantype", el)));

        // dedicated fan type
        api.editDedicatedFanType(DedicatedFanType
                .getOption(unmarshallOptionType("fantype", el)));

        // ventilation system type of the vz
        api.editVentilationSystemType(VentilationSystem
            .getOption(unmarshallOptionType("vensystype", el)));

        // From here on, the zone is the parent that the sector, fan and location methods peek at.
        parents.push(vz);
        // Energy sectors are read first, because default airheating fans look up their sector by
        // esid and detailed airheating fans link to sectors by esepwid.
        volumeUnmarshallerHelper.unmarshallEnergySectors(el, "esepw");
        volumeUnmarshallerHelper.unmarshallDedicatedFans(el, "dedfan");
        volumeUnmarshallerHelper.unmarshallDefaultAirHeatingFans(el,
                "defahfan");
        volumeUnmarshallerHelper.unmarshallDetailedAirHeatingFans(el,
                "detahfan");
        volumeUnmarshallerHelper.unmarshallDedicatedAirHeatingFans(el, "ahded");

        volumeUnmarshallerHelper.unmarshallVentilationlocations(el, "venloc");

        // The equivalence form of the multiplication factor is read before the pop, while the zone
        // is still on top of parents.
        umDefault_EQ_ProofForm(
                el.element(QName.get("equivalence", getNamespace())),
                "multiplicationfactor_m_equivalence");
        parents.pop();

    }

    /**
     * Adds a dedicated fan to the zone on top of parents, registers it, and stores its name and
     * power.
     */
    public void unmarshallDedicatedFan(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);
        Form fan = parentapi.addDedicatedFan("");

        DedicatedFanAPI api = new DedicatedFanAPI();
        api.controlData(fan);
        helper.getElements().put(el.attributeValue("id"), fan);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el),
                "set_PHI_fans_vent");
    }

    /**
     * Unlike the other fan methods, this one adds no fan. It fetches the default airheating fan
     * that the zone holds for the referenced energy sector and fills in that form.
     */
    public void unmarshallDefaultAirheatingFan(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);
        // esid has to name an energy sector that already exists; umVentilationZone reads the
        // sectors of a zone before its fans.
        EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference(
                el, "esid");
        // getDefaultAirheatingFan returns the zone's existing form for that sector, and the XML id
        // is then registered against that form.
        Form fan = parentapi.getDefaultAirheatingFan(es);

        DefaultAirheatingFanAPI api = new DefaultAirheatingFanAPI();
        api.controlData(fan);
        helper.getElements().put(el.attributeValue("id"), fan);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom", el),
                "set_P_instal_j");
        api.editFanType(AirheatingFanType.getOption(unmarshallOptionType(
                "type", el)));
    }

    /**
     * Adds a detailed airheating fan and stores its power and nominal power. It then pushes the
     * fan so its energy-sector connection entries attach to it.
     */
    public void unmarshallDetailedAirheatingFan(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);
        Form fan = parentapi.addDetailedAirheatingFan("");

        DetailedAirheatingFanAPI api = new DetailedAirheatingFanAPI();
        api.controlData(fan);
        helper.getElements().put(el.attributeValue("id"), fan);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el),
                "set_PHI_fans_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom", el),
                "set_P_instal_j");

        // unmarshall connections to energy sectors
        parents.push(fan);
        // These connections name sectors by esepwid; the sectors were created earlier in the same
        // zone.
        volumeUnmarshallerHelper.unmarshallAirHeatingFanEnergySectorConnection(
                el, "ahfanesconnection");
        parents.pop();
    }

    /**
     * Sets one sector connection flag on the detailed fan on top of parents. It works like
     * unmarshallApparatusESConnection, but with the fan as the parent.
     */
    public void unmarshallAirheatingfanESConnection(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();

        DetailedAirheatingFanAPI parentapi = new DetailedAirheatingFanAPI();
        parentapi.controlData(parent);

        EnergySectorFormEPW es = (EnergySectorFormEPW) unmarshallFormReference(
                el, "esepwid");
        Boolean connected = unmarshallBoolean("connected", el);
        parentapi.editConnection(connected, es);
    }

    /**
     * Adds a dedicated airheating fan. It stores power under set_PHI_fans_heat and nominal power
     * under set_P_instal_j, the same properties the detailed fan uses, but reads no sector
     * connections.
     */
    public void unmarshallAirheatingDedicatedFan(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);
        Form fan = parentapi.addAirHeatingDedicatedFan("");

        AirheatingDedicatedFanAPI api = new AirheatingDedicatedFanAPI();
        api.controlData(fan);
        helper.getElements().put(el.attributeValue("id"), fan);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el),
                "set_PHI_fans_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("pnom", el),
                "set_P_instal_j");
    }

    /**
     * Adds a ventilation location to the zone on top of parents. It fills in the location type,
     * heat-gain system, bypass, continuation flags, known-flags and the inflow and outflow values.
     */
    public void umVentilationLocation(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);
        Form location = parentapi.addVentilationLocation();

        VentilationLocationAPI_EPW api = new VentilationLocationAPI_EPW();
        api.controlData(location);
        helper.getElements().put(el.attributeValue("id"), location);

        api.editStringValue(unmarshallString("name", el), "setName");

        // type
        api.editLocationType(VentilationLocation
                .getOption(unmarshallOptionType("venloctype", el)));

        // heatgainsystem
        api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) unmarshallFormReference(
                el, "hgsys"));

        // bypass
        api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass",
                el)));

        // Continue with...
        api.editBooleanValue(unmarshallBoolean("cntevalsup", el),
        "setContinuedEvaluationSupply");
        api.editBooleanValue(unmarshallBoolean("cntevalexh", el),
                "setContinuedEvaluationExhaust");

        // flowin leak in
        api.editBooleanValue(unmarshallBoolean("flowinknown", el),
                "FLOW_IN_KNOWN");
        // The known-flags and the flow values are all stored; the custom and default flows below
        // are both kept whatever these flags say.
        api.editBooleanValue(unmarshallBoolean("leakinknown", el),
                "LEAK_IN_KNOWN");

        // flowout leak out
        api.editBooleanValue(unmarshallBoolean("flowoutknown", el),
                "FLOW_OUT_KNOWN");
        api.editBooleanValue(unmarshallBoolean("leakoutknown", el),
                "LEAK_OUT_KNOWN");

        // flowin's
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowincustom",
                el), "FLOW_IN_CUSTOM");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowindefault",
                el), "FLOW_IN_DEFAULT");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("leakin", el),
                "LEAK_IN");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowin", el),
                "NOM_FLOW_IN");

        // flowout's
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowoutcustom",
                el), "FLOW_OUT_CUSTOM");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("flowoutdefault",
                el), "FLOW_OUT_DEFAULT");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("leakout", el),
                "LEAK_OUT");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("nomflowout",
                el), "NOM_OUT_FLOW");
    }

    /**
     * Adds an energy sector to the zone on top of parents and registers it. It then keeps the
     * sector pushed while its heating and cooling system, spaces and facades are read.
     */
    public void umEnergySector(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        VentilationZoneAPI_EPW parentapi = new VentilationZoneAPI_EPW();
        parentapi.controlData(parent);

        // Created with an empty name, which setName replaces below.
        Form es = parentapi.addEnergySector("");

        EnergySectorAPI_EPW api = new EnergySectorAPI_EPW();
        api.controlData(es);

        helper.getElements().put(el.attributeValue("id"), es);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el),
                "setVolumeInCubicMeters");
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el),
                "setConnectedToTSE");
        api.editConstructionType(ConstructionTypeOption
                .getOption(unmarshallOptionType("constructiontype", el)));

        // Pushed before the heating and cooling system is read, because umHeatingAndCoolingSystem
        // finds its form through the sector on top of parents.
        parents.push(es);
        // heatingandcoolingsystem
        umHeatingAndCoolingSystem(el.element(QName.get("hcsysepw",
                getNamespace())));
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepw");
        parents.pop();
    }

    /**
     * Fills the heating and cooling system that the sector on top of parents already owns. The
     * form is fetched with getElement rather than created, and is registered under the element's
     * id.
     */
    public void umHeatingAndCoolingSystem(Element el)
            throws ConstraintFailedException {
        Form parent = parents.peek();
        // The cast assumes that the sector's heatingandcoolingsystem entry is a Form.
        Form hcsystem = (Form) parent.getElement("heatingandcoolingsystem");

        HeatingAndCoolingSystemAPI_EPW api = new HeatingAndCoolingSystemAPI_EPW();
        api.controlData(hcsystem);

        // store id of the element
        helper.getElements().put(el.attributeValue("id"), hcsystem);

        api.editCoolingSystemType(CoolingSystemType
                .getOption(unmarshallOptionType("csystypeepw", el)));

        api.editHeatingSystemType(HeatingSystemType
                .getOption(unmarshallOptionType("hsystypeepw", el)));

        // The central heat generator and, further down, the heat pump are read with
        // unmarshallMixedOptionType rather than through a single option class.
        api.editCentralHeatGenerator(unmarshallMixedOptionType("heatgenid", el));

        api.editEmissionSystemType(EmissionSystemOption
                .getOption(unmarshallOptionType("emmsysepw", el)));

        api.editLocalHeatGenerator(HeatGeneratorOption
                .getOption(unmarshallOptionType("generatortype", el)));

        api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));

        api.editBooleanValue(unmarshallBoolean("controlperspace", el),
                "controlPerSpace");
        api.editBooleanValue(unmarshallBoolean("variabletemp", el),
                "variableStartTemp");
        api.editBooleanValue(unmarshallBoolean("infrontofglazing", el),
                "setInFrontOfGlazing");
        api.editBooleanValue(unmarshallBoolean("pipesinside", el),
                "pipesInside");
        api
                .editBooleanValue(unmarshallBoolean("bufferpresent", el),
                        "bufferTankPresent");
        api
                .editBooleanValue(unmarshallBoolean("bufferinside", el),
                        "bufferTankInside");

        api.editBooleanValue(unmarshallBoolean("heating_bill_individual", el),
                "setHeatingBillIndividual");
        api.editBooleanValue(unmarshallBoolean("insidevolume", el),
                "setInsideHeatedVolume");
        api.editBooleanValue(unmarshallBoolean("kettlecool", el),
                "setKettleCanCoolDown");

        // design temperature
        api.editBooleanValue(unmarshallBoolean("designtempknown", el),
                "designtempknown");
        // The design return temperature is stored even when designtempknown is false.
        api.editDoubleValue(UnmarshallUtility
                .unmarshallDouble("designtemp", el), "setDesignReturnTemperature");

        api.editBooleanValue(unmarshallBoolean("thetasupplydesignknown", el),
                "setSupplyTempToEmissionKnown");
        api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el),
                "setTempDiffSupplyToReturnKnown");
        api.editBooleanValue(unmarshallBoolean("pumppresent", el),
                "setHasHeatSupplyToEvaporator");
        api.editBooleanValue(unmarshallBoolean("ppumpsknown", el),
                "setPumpPowerKnown");
        api.editBooleanValue(unmarshallBoolean("defaultcalculation", el),
                "setIs_f_AHU_default");

        // The supply design temperature, temperature difference and pump power are stored
        // alongside their known-flags above, independently of them.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
                "thetasupplydesign", el), "set_theta_supply_design");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
                "deltathetadesign", el), "set_delta_theta_design");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el),
                "set_P_pumps");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el),
        "set_V_supply");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el),
        "set_V_extr");

    }

    /**
     * Adds a space to the sector on top of parents and fills in its fields. It reads the space's
     * grates and transmission openings while the space is pushed, and only then reads
     * designratesup, if the space supports it.
     */
    public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        // Declared as EnergySectorAPI but built as the EPW variant, so the sector form is
        // controlled by the EPW API.
        EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
        parentapi.controlData(parent);

        Form space = parentapi.addSpace("");

        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        helper.getElements().put(el.attributeValue("id"), space);

        api.editFunction(SpaceFunction
                .getOption(unmarshallOptionType("function", el)));
        api.editSpaceKind(SpaceKind.getOption(unmarshallOptionType("kind", el)));
        api.editBooleanValue(unmarshallBoolean("newwindows", el),
                "setHasNewWindows");
        api.editSpaceCategory(SpaceCategory
                .getOption(unmarshallOptionType("spcategory", el)));
        api.editSpaceType(SpaceType.getOption(unmarshallOptionType("sptype", el)));
        api.editSupplyType(SupplyType.getOption(unmarshallOptionType("suptype",
                el)));
        api.editExhaustType(ExhaustType.getOption(unmarshallOptionType(
                "exhtype", el)));
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editStringValue(unmarshallString("code", el), "code");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el),
                "set_A_f_rmr");
        api.editBooleanValue(unmarshallBoolean("personsknown", el),
                "setDesignKnown");
        // Person and toilet counts are integers, and their known-flags are stored separately.
        api.editIntegerValue(unmarshallInteger("persons", el),
                "set_n_pers_design");
        api.editBooleanValue(unmarshallBoolean("toiletsknown", el),
                "setNumberKnown");
        api.editIntegerValue(unmarshallInteger("toilets", el), "setNumber");
        api.editBooleanValue(unmarshallBoolean("smoking", el),
                "setSmokingAllowed");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup1", el),
                "set_q_supply_design_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup2", el),
                "set_q_supply_design_non_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechexh", el),
                "set_q_exhaust_design");
        api.editStringValue(unmarshallString("description", el), "description");

        // substructure open openings
        parents.push(space);
        // The four opening kinds are read while the space is on top, because each grate and
        // opening method asks that space for its residential flag.
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el,
                "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el,
                "exhto");
        parents.pop();

        // unmarshall ressource specifics.
        if (space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            // Only spaces whose persistent aspects include set_q_supply_rmr_design take
            // designratesup; for any other space the element is ignored, even if present.
            api
                    .editDoubleValue(UnmarshallUtility.unmarshallDouble(
                            "designratesup", el), "set_q_supply_rmr_design");
        }
    }

    /**
     * Adds a facade to the sector on top of parents and sets its name, orientation, slope and
     * adjacent boundary. It then pushes the facade while its walls and windows are read.
     */
    public void umFacade(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EnergySectorAPI parentapi = new EnergySectorAPI_EPW();
        parentapi.controlData(parent);

        // add the new facade
        Form facade = parentapi.addFacade("");

        FacadeAPI_EPW api = new FacadeAPI_EPW();
        api.controlData(facade);

        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility
                .unmarshallDouble("orientation", el),
                "setOrientationInDegrees");

        api.editDoubleValue(
                UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        // adjacent  
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
        
        // connect walls and windows to this facade.
        parents.push(facade);
        // The adjacent boundary is set before the walls are read, because umWall reads the
        // facade's adjacentspace to decide whether to read a wall's surface.
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepw");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepw");
        parents.pop();

    }

    /**
     * Adds a wall to the facade on top of parents. Whether its surface element is read depends on
     * the facade's boundary and on the wall's ADT.
     */
    public void umWall(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
        parentapi.controlData(parent);

        Form wall = parentapi.addWall("");
        WallAPI_EPW api = new WallAPI_EPW();
        api.controlData(wall);

        helper.getElements().put(el.attributeValue("id"), wall);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "set_theta_In_Degrees");
        api.editBooleanValue(unmarshallBoolean("is_existing", el),
                "setExistingSeparationConstruction");
        // The type is applied before the surface decision, which inspects the wall ADT afterwards.
        api.editType(unmarshallFormReference(el,
                "type"));

        // surface always for VAK1 or AOR boundaries, otherwise only when needed
        Object boundaryType = parentapi.getData().getElement("adjacentspace");
        // Example: if the facade's adjacentspace is an AORForm, the wall's surface is always read.
        // For a boundary that is neither AOR nor in volumeEnclosingBoundaries, a wall whose ADT
        // reports transmission-demand compliance gets no surface, and neither does a wall with no
        // ADT.
        if (!isVak1OrAor(boundaryType)) {
            //check if input surface is needed
            if (isSurfaceNeeded((WallForm) wall)) {
                // Reached only for a boundary that is neither VAK1 nor AOR, when isSurfaceNeeded
                // is true; otherwise this method sets no surface on the wall.
                api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
                        "surface", el), "setSurface");    
            }
        } else {
            // Boundaries in volumeEnclosingBoundaries and AOR boundaries take the stored surface
            // unconditionally.
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble(
                    "surface", el), "setSurface");
        }

    }
    
    /**
     * Returns true only when the wall, viewed as a WallAdtManager, has an ADT that is not
     * transmission-demand compliant; a missing ADT yields false. The cast requires the wall form
     * to be a WallAdtManager.
     */
    private boolean isSurfaceNeeded(WallForm wallForm){
        WallAdtManager wallAdtManager = (WallAdtManager) wallForm;
        if(wallAdtManager.getADT() != null){
            return !wallAdtManager.getADT().isTransmissionDemandCompliant();    
        } else {
            return false;
        }
    }
    
    /**
     * True when the value is in BoundaryType.volumeEnclosingBoundaries or is an AORForm. The
     * parameter is an Object because the adjacent value may be an option or a form. A null value
     * fails the instanceof test, so the result then rests on the collection alone.
     */
    private boolean isVak1OrAor(Object boundaryType){
        if(BoundaryType.volumeEnclosingBoundaries.contains(boundaryType) || boundaryType instanceof AORForm){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a window to the facade on top of parents and registers it. Unlike a wall, a window
     * always has its surface read, and it also gets three awnings read as mixed options.
     */
    public void umWindow(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        FacadeAPI_EPW parentapi = new FacadeAPI_EPW();
        parentapi.controlData(parent);

        Form window = parentapi.addWindow("");
        WindowAPI_EPW api = new WindowAPI_EPW();
        api.controlData(window);

        helper.getElements().put(el.attributeValue("id"), window);

        // set existing
        api.editBooleanValue(unmarshallBoolean("is_existing", el),
                "setExistingSeparationConstruction");

        api.editType(unmarshallFormReference(el,
                "type"));

        // awnings
        api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
        api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
        api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
        api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing",
                el)));
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el),
                "setSurface");
        api.editDoubleValue(UnmarshallUtility
                .unmarshallDouble("orientation", el), "set_phi_In_Degrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el),
                "set_theta_In_Degrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el),
                "set_alpha_r");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el),
                "set_alpha_l");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el),
                "set_alpha_v");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el),
                "set_alpha_h");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw",
                el), "set_alpha_r_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw",
                el), "set_alpha_l_aw");
        api.editDoubleValue(UnmarshallUtility
                .unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");

        // interrupt and resume
        interruptElementUnMarshalling(window, el);
    }

    /**
     * Adds a supply grate to the space on top of parents. It then hands the bound API to the
     * shared supply and exhaust reader, together with whether that space is residential.
     */
    public void umSupplyGrate(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form grate = parentapi.addSupplyGrate();

        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);
        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, parentapi
                .isSpaceResidential());

    }

    /**
     * Same steps as umSupplyGrate, but for a supply transmission opening.
     */
    public void umSupplyTO(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form to = parentapi.addSupplyTO();

        SupplyTOAPI api = new SupplyTOAPI();
        api.controlData(to);
        supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el,
                api, parentapi.isSpaceResidential());

    }

    /**
     * Same steps as umSupplyGrate, but for an exhaust grate of the space on top of parents.
     */
    public void umExhaustGrate(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form grate = parentapi.addExhaustGrate();

        ExhaustGrateAPI api = new ExhaustGrateAPI();
        api.controlData(grate);
        supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el, api, parentapi
                .isSpaceResidential());
    }

    /**
     * Same steps as umSupplyGrate, but for an exhaust transmission opening.
     */
    public void umExhaustTO(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form to = parentapi.addExhaustTO();

        ExhaustTOAPI api = new ExhaustTOAPI();
        api.controlData(to);
        supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el,
                api, parentapi.isSpaceResidential());
    }

    /**
     * Adds a pilot flame to the volume on top of parents. Unlike most items, this method does not
     * register it in the shared id map.
     */
    public void umPilotFlame(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EPWVolumeAPI parentapi = new EPWVolumeAPI();
        parentapi.controlData(parent);
        Form flame = parentapi.addPilotFlame("");

        PilotFlameAPI api = new PilotFlameAPI();
        api.controlData(flame);

        api.editStringValue(unmarshallString("name", el), "setName");
        // number_of_flames is read as a Double and stored through the double-valued edit.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el), "set_n_pilot_j");
        api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
    }

}
