/*
 * Rebuilds an EPU volume form tree from a dom4j XML element by copying each child element's value
 * into the matching form through that form's API object. unmarshall fills the volume's own fields,
 * pushes the volume onto the inherited parents stack and lets EPUVolumeUnmarshallerHelper walk the
 * repeated child elements. Each um* method peeks the current parent, adds a child form to it,
 * copies the XML values in, and pushes that child while its own children are read. Most new forms
 * are put into the shared map from helper.getElements() under their XML id attribute. Grates and
 * transmission openings are handed to a SupplyAndExhaustUnmarshaller built on the same
 * UnmarshallHelper.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_4_0;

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
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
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
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.EPUVolumeUnmarshallerHelper;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.SupplyAndExhaustUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Extends FormUnmarshaller, whose parents stack, helper and namespace are used throughout. Every
 * um* method and unmarshallPVPanel reads its parent with parents.peek(), so the right parent form
 * must be on top of that stack when one of them is called.
 */
public class EPUVolumeUnmarshaller_v1_4_0 extends FormUnmarshaller implements EPUVolumeUnmarshaller {

    /**
     * Reads grates and transmission openings for spaces. It is built with the same
     * UnmarshallHelper instance as this reader, so both work against the same helper state.
     */
    private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;
    /**
     * Protected, so subclasses can use it. It walks the lists of repeated child elements such as
     * zones, sectors, walls and fittings.
     */
    protected EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper;


    public EPUVolumeUnmarshaller_v1_4_0(UnmarshallHelper helper) {
        super(helper);
        supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
        // The helper gets a reference to this reader and the inherited namespace. Both are set
        // here, before unmarshall or any um* method can use the helper.
        volumeUnmarshallerHelper = new EPUVolumeUnmarshallerHelper();
        volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);
        volumeUnmarshallerHelper.setNamespace(getNamespace());
    }

    @Override
    public Form unmarshall(Element el, Form epuVolume) throws ConstraintFailedException {

        // The inherited init() runs first, before any value is read or any form is pushed onto
        // parents.
        init();
        EPUVolumeAPI api = new EPUVolumeAPI();
        // controlData binds the API to the passed volume form. Every edit below writes into
        // epuVolume, and that same object is returned at the end.
        api.controlData(epuVolume);

        // Each edit pairs a value read from a named child element with the aspect name the API
        // should set. The XML element name and the aspect string are independent, so changing one
        // does not change the other.
        api.editStringValue(unmarshallString("name", el), "setName");
        // The default-flow-leak flag goes through its own edit method and is set before the flow
        // leak and P50 infiltration values.
        api.editDefaultFlowLeak(unmarshallBoolean("defflowleak", el));
        api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak", el));
        api.editInfiltrationP50(UnmarshallUtility.unmarshallDouble("infiltratie_p50", el));

        api.editBooleanValue(unmarshallBoolean("autocontrolheat75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
        api.editBooleanValue(unmarshallBoolean("autocontrolcool75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
        // Thermal sun energy is a volume-wide flag. Energy sectors and humidifiers each carry
        // their own connectedtotse flag as well.
        api.editBooleanValue(unmarshallBoolean("tse", el), "thermalsunenergy");
        // The seven scale factors (heat, aux, cool, pv, cogen, hum, light) are separate elements,
        // each written to its own aspect.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat", el), "setF_scale_ep_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_aux", el), "setF_scale_ep_aux");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool", el), "setF_scale_ep_cool");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv", el), "setF_scale_ep_p_pv");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen", el), "setF_scale_ep_cogen");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_hum", el), "setF_scale_ep_hum");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_light", el), "setF_scale_ep_light");

        // The scale comment, pages and reference are stored as text next to the scale factors.
        api.editStringValue(unmarshallString("scale_comment", el), "addcomment");
        api.editStringValue(unmarshallString("scale_pages", el), "pages");
        api.editStringValue(unmarshallString("scale_reference", el), "reference");

        // The fasheat element holds month values. They are read by the inherited
        // unmarshallMonthArray and addressed by the get_f_as_heat aspect.
        unmarshallMonthArray(api, "fasheat", el, "get_f_as_heat");


        //Child forms
        parents.push(epuVolume);
        // The volume stays on top of parents for all the child reads below, so zones, humidifiers,
        // fans, panels, flames and the certificate attach to it. The pop afterwards restores the
        // stack depth the caller had.
        volumeUnmarshallerHelper.unmarshallVentilationZones(el, "vzepu");
        volumeUnmarshallerHelper.unmarshallHumidifiers(el, "hum");
        // Fans are read after the ventilation zones. Fan connections name energy sectors by esid,
        // and those sectors are created and registered under their ids while the zones are read.
        volumeUnmarshallerHelper.unmarshallFans(el, "fanepu");
        volumeUnmarshallerHelper.unmarshallPvPanels(el, "pvpanel");
        // The equivalence element is looked up in this reader's namespace and read as a
        // FlowLeakEQForm under the volume.
        umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "FlowLeakEQForm");
        volumeUnmarshallerHelper.unmarshallPilotFlames(el, "flames");
        // umCertificate writes to whatever form is on top of parents, so it must run before the
        // pop while the volume is still pushed.
        umCertificate(el);
        parents.pop();

        return epuVolume;
    }

    public void umCertificate(Element el) throws ConstraintFailedException {

        // The form edited is the top of parents, so a caller must push the volume first, as
        // unmarshall does.
        Form parent = parents.peek();
        EPUVolumeAPI api = new EPUVolumeAPI();
        api.controlData(parent);

        // The reporter's comment is limited to 720 characters
        final Element comment_by_reporter = el.element(QName.get("comment_by_reporter", getNamespace()));
        // The comment_by_reporter element must be present, because getText is called on it
        // directly. StringUtils.substring keeps characters 0 through 719: a 1000-character text is
        // cut to 720 characters and a 300-character text is kept whole.
        api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");
    }

    /**
     * Adds one PV panel to the volume on top of parents. Unlike most children, it is created by
     * addPVPanel without a name argument.
     */
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        final Form pvPanel = parentapi.addPVPanel();
        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);

        // The panel is registered under its XML id before any of its fields are set.
        helper.getElements().put(el.attributeValue("id"), pvPanel);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
        api.editIntegerValue(unmarshallInteger("number", el), "number");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");
        // type names another form by id and is resolved through the inherited
        // unmarshallFormReference.
        api.editType(unmarshallFormReference(el, "type"));
        // Option elements are read as a type value by unmarshallOptionType and then mapped to an
        // option constant by each option class's getOption.
        api.editTransformator(TransformatorOption.getOption(unmarshallOptionType("transformator", el)));
        api.editPositioning(PositioningOption.getOption(unmarshallOptionType("positioning", el)));       

        // The finished panel and its source element are passed to the inherited
        // interruptElementUnMarshalling after all fields are set.
        interruptElementUnMarshalling(pvPanel, el);
    }

    
    public void umVentilationZone(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // The zone is created with an empty name, which the name element overwrites below.
        final Form vz = parentapi.addVentilationZone("");
        VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
        api.controlData(vz);

        helper.getElements().put(el.attributeValue("id"), vz);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editBooleanValue(unmarshallBoolean("preheat", el), "setPreheatingOfVentilationAir");
        api.editBooleanValue(unmarshallBoolean("recirculation", el), "setRecirculationOfVentilationAir");
        api.editBooleanValue(unmarshallBoolean("nightworking", el), "setAutomaticNightFunction");
        api.editBooleanValue(unmarshallBoolean("cooling", el), "setCoolingOfSupplyAir");
        api.editVentilationSystemType(VentilationSystem.getOption(unmarshallOptionType("vensystype", el)));
        // The zone is pushed so the energy sectors and ventilation locations read by the helper
        // attach to it rather than to the volume. The pop returns the volume to the top.
        parents.push(vz);
        volumeUnmarshallerHelper.unmarshallEnergySectors(el, "esepu");
        volumeUnmarshallerHelper.unmarshallVentilationlocations(el, "venloc");
        parents.pop();

    }

    public void umEnergySector(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
        parentapi.controlData(parent);
        // The cast requires addEnergySector to return an EnergySectorFormEPU; any other Form type
        // would raise ClassCastException here.
        final EnergySectorFormEPU es = (EnergySectorFormEPU) parentapi.addEnergySector("");
        EnergySectorAPI_EPU api = new EnergySectorAPI_EPU();
        api.controlData(es);

        // Sectors are registered by id. Fan connections later refer to these ids through esid.
        helper.getElements().put(el.attributeValue("id"), es);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
        api.editBooleanValue(unmarshallBoolean("calcillumination", el), "setIlluminationCalculationTypeCustom");
        api.editBooleanValue(unmarshallBoolean("calcetc", el), "setIsETCCalcDefault");
        // The auxiliary ventilation calculation method is an option value, mapped by
        // AuxVentilationCalculation.getOption.
        api.editAuxVentilationCalculationMethod(AuxVentilationCalculation.getOption(unmarshallOptionType("calcventilation", el)));
        api.editBooleanValue(unmarshallBoolean("suckfitting70", el), "setIsAtLeast70PercentOfArmaturesVented");
        parents.push(es);
        // The heating and cooling system is read first and called directly.
        // umHeatingAndCoolingSystem adds no form and instead fills the one this sector already
        // holds, so the sector must be on top of parents here. The hcsysepu element is expected to
        // be present.
        umHeatingAndCoolingSystem(el.element(QName.get("hcsysepu", getNamespace())));
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallFloors(el, "flcepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();
    }

    public void umFacade(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);
        // The facade is added to the energy sector on top of parents with an empty name. The name
        // element sets the real name below.
        final Form facade = parentapi.addFacade("");
        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        helper.getElements().put(el.attributeValue("id"), facade);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        // adjacent is a mixed option. It is read by unmarshallMixedOptionType and passed on as is,
        // without a getOption mapping.
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
        // The facade is pushed so the walls and windows read by the helper attach to it.
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }

    /**
     * This is a leaf form. Nothing is pushed, because no child elements are read for a floor
     * construction here.
     */
    public void umFloorconstruction(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);
        final Form floorconstruction = parentapi.addFloorConstruction("");
        FloorConstructionAPI api = new FloorConstructionAPI();
        api.controlData(floorconstruction);

        helper.getElements().put(el.attributeValue("id"), floorconstruction);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setUsedSurface");
        // Mass and realization are option values, each mapped through its own getOption.
        api.editMass(Mass.getOption(unmarshallOptionType("mass", el)));
        api.editRealization(Realization.getOption(unmarshallOptionType("flcreal", el)));
    }

    public void umSpace(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);
        final Form space = parentapi.addSpace("");
        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        helper.getElements().put(el.attributeValue("id"), space);

        // Function, category, space type, supply type and exhaust type are option values, set
        // before the name and the numeric fields.
        api.editFunction(SpaceFunction.getOption(unmarshallOptionType("function", el)));
        api.editSpaceCategory(SpaceCategory.getOption(unmarshallOptionType("spcategory", el)));
        api.editBooleanValue(unmarshallBoolean("newwindows", el), "setHasNewWindows");
        api.editSpaceType(SpaceType.getOption(unmarshallOptionType("sptype", el)));
        api.editSupplyType(SupplyType.getOption(unmarshallOptionType("suptype", el)));
        api.editExhaustType(ExhaustType.getOption(unmarshallOptionType("exhtype", el)));

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editStringValue(unmarshallString("code", el), "code");
        api.editBooleanValue(unmarshallBoolean("fixed", el), "setFittingsFixed");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
        api.editBooleanValue(unmarshallBoolean("calcauxvar", el), "setLrmrCalculatedInternally");
        api.editBooleanValue(unmarshallBoolean("artiall", el), "set_arti_all_auto");
        api.editBooleanValue(unmarshallBoolean("daylall", el), "set_dayl_all_auto");
        api.editBooleanValue(unmarshallBoolean("daylareaknown", el), "set_daylareaKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("daylightarea", el), "set_A_f_rmr_daylarea");
        // Known flags are set before their values, as with amknown and amvalue, personsknown and
        // persons, and toiletsknown and toilets.
        api.editBooleanValue(unmarshallBoolean("amknown", el), "setIsA_mKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("amvalue", el), "set_A_m");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lrmr", el), "get_L_rmr");
        api.editBooleanValue(unmarshallBoolean("personsknown", el), "setDesignKnown");
        api.editIntegerValue(unmarshallInteger("persons", el), "set_n_pers_design");
        api.editBooleanValue(unmarshallBoolean("toiletsknown", el), "setNumberKnown");
        api.editIntegerValue(unmarshallInteger("toilets", el), "setNumber");
        api.editBooleanValue(unmarshallBoolean("smoking", el), "setSmokingAllowed");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup1", el), "set_q_supply_design_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechsup2", el), "set_q_supply_design_non_fresh");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("mechexh", el), "set_q_exhaust_design");
        api.editStringValue(unmarshallString("description", el), "description");

        // designratesup is written to set_q_supply_rmr_design only when the new space lists that
        // aspect among its persistent aspects. Otherwise that aspect is left untouched at this
        // point.
        if (space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
        }

        // The space is pushed so fittings, switching systems, grates, transmission openings and
        // the L_rmr_EQ equivalence form all attach to it.
        parents.push(space);
        volumeUnmarshallerHelper.unmarshallFittings(el, "fit");
        volumeUnmarshallerHelper.unmarshallSwitchingSystems(el, "switchsys");
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "L_rmr_EQ");
        parents.pop();

        // After the pop, the same designratesup value is written again, this time to
        // get_q_supply_design_rmr. This happens only once all grates, transmission openings and
        // the equivalence form are attached to the space.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "get_q_supply_design_rmr");
    }

    public void umWall(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        // The wall is added to the facade on top of parents. Its type is a reference to another
        // form by id.
        final Form wall = parentapi.addWall("");
        WallAPI_EPU api = new WallAPI_EPU();
        api.controlData(wall);

        helper.getElements().put(el.attributeValue("id"), wall);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
        // Walls and windows both read is_existing into setExistingSeparationConstruction.
        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
        api.editType(unmarshallFormReference(el, "type"));
    }

    public void umWindow(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        final Form window = parentapi.addWindow("");
        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);

        helper.getElements().put(el.attributeValue("id"), window);

        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
        api.editType(unmarshallFormReference(el, "type"));
        // There are two awning slots, each with its own permanently-used flag, plus a separate
        // building awning. All three are read as mixed options.
        api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
        api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
        api.editBooleanValue(unmarshallBoolean("permanentawn1", el), "setPermanentlyUsed_a");
        api.editBooleanValue(unmarshallBoolean("permanentawn2", el), "setPermanentlyUsed_b");
        api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
        api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
        // The four alpha angles are read first without and then with awnings. The awning set has
        // no separate h value here.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");

        // As with PV panels, the finished window and its element go to the inherited
        // interruptElementUnMarshalling last.
        this.interruptElementUnMarshalling(window, el);
    }

    public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();

        // The system form is taken from the energy sector under the heatingandcoolingsystem key
        // instead of being added. The parent on top of parents must therefore be a form that holds
        // that element.
        Form hcsystem = (Form) parent.getElement("heatingandcoolingsystem");
        HeatingAndCoolingSystemAPI_EPU api = new HeatingAndCoolingSystemAPI_EPU();
        api.controlData(hcsystem);

        // The existing system form is registered under this element's id, the same as forms that
        // are newly added.
        helper.getElements().put(el.attributeValue("id"), hcsystem);

        api.editCoolingSystemType(CoolingSystemType.getOption(unmarshallOptionType("csystypeepu", el)));
        api.editHeatingSystemType(HeatingSystemType.getOption(unmarshallOptionType("hsystypeepu", el)));
        // Central heat generator, cooling generator and heat pump are mixed options. The local
        // heat generator is a plain option mapped by HeatGeneratorOption.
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
        api.editBooleanValue(unmarshallBoolean("thetasupplydesignknown", el), "setSupplyTempToEmissionKnown");
        api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el), "setTempDiffSupplyToReturnKnown");
        api.editBooleanValue(unmarshallBoolean("pumppresent", el), "setHasHeatSupplyToEvaporator");
        api.editBooleanValue(unmarshallBoolean("ppumpsknown", el), "setPumpPowerKnown");
        api.editBooleanValue(unmarshallBoolean("defaultcalculation", el), "setIs_f_AHU_default");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("thetasupplydesign", el), "set_theta_supply_design");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");

        // The system is pushed so the two equivalence proof forms are created under it. Each chain
        // calls element() on the first result directly, so both the n_sys_*_eq element and its
        // inner equivalence element must exist.
        parents.push(hcsystem);

        umDefault_EQ_ProofForm(el.element(QName.get("n_sys_heat_eq", getNamespace())).element(QName.get("equivalence", getNamespace())), "n_sys_heat_equivalence");
        umDefault_EQ_ProofForm(el.element(QName.get("n_sys_cool_eq", getNamespace())).element(QName.get("equivalence", getNamespace())), "n_sys_cool_equivalence");
        parents.pop();

        // The heating and cooling efficiencies are written only after the pop, once both
        // equivalence forms already exist on the system.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_heat", el), "get_eta_sys_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_cool", el), "get_eta_sys_cool");

    }

    public void umHumidifier(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // The humidifier is added to the volume on top of parents, not to a zone or sector.
        final Form humidifier = parentapi.addHumidifier("");
        HumidifierAPI api = new HumidifierAPI();
        api.controlData(humidifier);

        helper.getElements().put(el.attributeValue("id"), humidifier);

        api.editStringValue(unmarshallString("name", el), "setName");
        // humsysid is a mixed option that selects the humidifier's heat supply.
        api.editHeatSupply(unmarshallMixedOptionType("humsysid", el));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrate", el), "set_V_supply_j_design");
        api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
        api.editBooleanValue(unmarshallBoolean("transport", el), "setAbleToTransportVapor");
        api.editBooleanValue(unmarshallBoolean("cooldown", el), "setKettleCanCoolDown");
        // The retour-temperature known flag is set before the temperature value it governs.
        api.editBooleanValue(unmarshallBoolean("tempknown", el), "retourTempKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("retourtemp", el), "setRetourTemp");
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");

    }

    public void umFitting(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        // The fitting is added to the space on top of parents, so this method only works while
        // umSpace has the space pushed.
        final Form fitting = parentapi.addFitting();
        FittingAPI api = new FittingAPI();
        api.controlData(fitting);

        helper.getElements().put(el.attributeValue("id"), fitting);

        api.editIntegerValue(unmarshallInteger("number", el), "set_n_k");
        // The fittypeid reference is cast to FittingLibraryItemForm; a form of another kind would
        // raise ClassCastException.
        api.editFittingType((FittingLibraryItemForm) unmarshallFormReference(el, "fittypeid"));
        api.editBooleanValue(unmarshallBoolean("isceiling", el), "setIsCeilingFitting");
    }

    public void umSwitchingSystem(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        final Form switchsystem = parentapi.addSwitchingSystem();
        SwitchingSystemAPI api = new SwitchingSystemAPI();
        api.controlData(switchsystem);

        helper.getElements().put(el.attributeValue("id"), switchsystem);

        // The A_s known flag has its own edit method and is applied before the A_s value.
        api.edit_A_s_Known(unmarshallBoolean("asknown", el));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("asvalue", el), "set_A_s");
        api.editSystemType(SwitchingSystemOption.getOption(unmarshallOptionType("switchsystype", el)));
    }

    public void umFan(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // The fan is added to the volume. It is pushed next so its energy sector connections edit
        // this fan.
        final Form fan = parentapi.addFan();
        FanAPI api = new FanAPI();
        api.controlData(fan);

        helper.getElements().put(el.attributeValue("id"), fan);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el), "set_P_instal_j");
        api.editControl(FanControl.getOption(unmarshallOptionType("fanctrl", el)));
        parents.push(fan);
        volumeUnmarshallerHelper.unmarshallFanEnergySectorConnections(el, "fanesconn");
        parents.pop();
    }

    public void umFanESConnection(Element el) throws ConstraintFailedException {

        // No form is created here. The fan on top of parents is edited instead, with the connected
        // flag and the air flow both keyed by the referenced energy sector.
        Form parent = parents.peek();
        FanAPI parentapi = new FanAPI();
        parentapi.controlData(parent);
        // esid must resolve to an EnergySectorFormEPU. That sector was created while the
        // ventilation zones were read, because fans come after zones in unmarshall.
        EnergySectorFormEPU es = (EnergySectorFormEPU) unmarshallFormReference(el, "esid");
        Boolean connected = unmarshallBoolean("connected", el);
        parentapi.editConnection(connected, es);
        parentapi.editAirFlow(UnmarshallUtility.unmarshallDouble("airflow", el), es);

    }

    public void umVentilationLocation(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
        parentapi.controlData(parent);
        // The location is added to the ventilation zone on top of parents. It has no child
        // elements of its own.
        final Form location = parentapi.addVentilationLocation();
        VentilationLocationAPI_EPU api = new VentilationLocationAPI_EPU();
        api.controlData(location);

        helper.getElements().put(el.attributeValue("id"), location);

        api.editBooleanValue(unmarshallBoolean("cntevalsup", el), "setContinuedEvaluationSupply");
        api.editBooleanValue(unmarshallBoolean("cntevalexh", el), "setContinuedEvaluationExhaust");
        // Supply and exhaust each have a design rate and a custom rate, mapped to the inlet and
        // outlet aspects.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "designflowinlet");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customratesup", el), "givenflowinlet");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrateexh", el), "designflowoutlet");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customrateexh", el), "givenflowoutlet");
        api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype", el)));
        // The hgsys reference is cast to HeatgainSystemLibraryItemForm before it is set on the
        // location.
        api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) unmarshallFormReference(el, "hgsys"));
        api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass", el)));
    }

    public void umSupplyGrate(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        // Only the grate form is created here. The delegate reads all of its fields and also gets
        // whether the parent space is residential.
        final Form grate = parentapi.addSupplyGrate();
        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);

        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, parentapi.isSpaceResidential());

    }

    public void umSupplyTO(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        // A supply transmission opening is added to the space and filled by the shared delegate,
        // as with grates.
        final Form to = parentapi.addSupplyTO();
        SupplyTOAPI api = new SupplyTOAPI();
        api.controlData(to);

        supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el, api, parentapi.isSpaceResidential());
    }

    public void umExhaustGrate(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        // The exhaust side mirrors the supply side: the form is added to the space, then passed to
        // the delegate with the residential flag.
        final Form grate = parentapi.addExhaustGrate();
        ExhaustGrateAPI api = new ExhaustGrateAPI();
        api.controlData(grate);
        supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el, api, parentapi.isSpaceResidential());

    }

    public void umExhaustTO(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        // Exhaust transmission openings are handled the same way as exhaust grates.
        final Form to = parentapi.addExhaustTO();
        ExhaustTOAPI api = new ExhaustTOAPI();
        api.controlData(to);
        supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el, api, parentapi.isSpaceResidential());
    }

    public void umPilotFlame(Element el) throws ConstraintFailedException {

        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // The pilot flame is added to the volume with an empty name that the name element
        // replaces. No id is registered for flames in this method.
        final Form flame = parentapi.addPilotFlame("");
        PilotFlameAPI api = new PilotFlameAPI();
        api.controlData(flame);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el), "set_n_pilot_j");
        // The fuel is set through setFuel directly, with the option mapped by Fuel.getOption.
        api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
    }
}
