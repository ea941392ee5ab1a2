/*
 * Builds an EPU volume's form tree from a dom4j XML element, filling a Form that the caller
 * already created and adding child forms level by level: volume, ventilation zones, energy
 * sectors, facades, floors and spaces, then walls, windows, fittings, switching systems and
 * grates. The inherited parents stack is the shared state. Each um* method peeks at the top to
 * find the form it attaches to, creates its child through that parent's API and, when it has
 * children of its own, pushes the child, delegates to the helper, then pops. Most child forms are
 * stored in the helper's element map under their XML "id", so later form references can resolve
 * against them. After the volume is done, linear and point thermal bridges are read from the
 * enclosing subproject element and attached to the covering K-volume forms they reference.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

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
import com.talmerex.epb.forms.construction.EnergySectorForm;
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
 * The um* methods are public overrides that depend on the parents stack. Each one casts or wraps
 * the top of the stack as a specific parent kind, so a caller must push the matching form before
 * it calls one.
 */
public class EPUVolumeUnmarshaller_v1_5_0 extends FormUnmarshaller implements EPUVolumeUnmarshaller {

    /**
     * Handles grates and transmission openings for spaces; umSupplyGrate, umSupplyTO,
     * umExhaustGrate and umExhaustTO pass their element to it.
     */
    private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;
    /**
     * Applies the space-form defaults in umSpace, using the same SpaceAPI that umSpace has bound
     * to the new space.
     */
    protected SpaceUnmarshaller spaceUnmarshaller;
    /**
     * Walks the child elements of a given XML tag. It is wired to this instance in the
     * constructor, and the unmarshallX calls here go through it.
     */
    protected EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper;

    /**
     * Wires the helper object to this instance, to getNamespace() and to the shared
     * UnmarshallHelper before any unmarshall call. The namespace the helper receives is whatever
     * getNamespace() returns at construction time.
     */
    public EPUVolumeUnmarshaller_v1_5_0(UnmarshallHelper helper) {
        super(helper);
        supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
        volumeUnmarshallerHelper = new EPUVolumeUnmarshallerHelper();
        volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);
        volumeUnmarshallerHelper.setNamespace(getNamespace());
        volumeUnmarshallerHelper.setUnmarshallHelper(helper);
        spaceUnmarshaller = new SpaceUnmarshaller(helper);
    }

    /**
     * Fills epuVolume in place and returns that same object. It runs init() first, then the
     * volume's scalar fields, then its nested children with the volume pushed as parent. Last come
     * the thermal bridges, which are read from the subproject ancestor rather than from el.
     */
    @Override
    public Form unmarshall(Element el, Form epuVolume) throws ConstraintFailedException {
        init();
        EPUVolumeAPI api = new EPUVolumeAPI();
        // Binds the API to the caller's form, so every edit below changes epuVolume itself rather
        // than a copy that gets returned.
        api.controlData(epuVolume);

        // Most fields go through generic edit methods that take the value and a setter or aspect
        // name as a string. The string must match the name the API expects, so renaming an XML tag
        // or setter means changing both sides.
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDefaultFlowLeak(unmarshallBoolean("defflowleak", el));
        api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak", el));
        api.editBooleanValue(unmarshallBoolean("autocontrolheat75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
        api.editBooleanValue(unmarshallBoolean("autocontrolcool75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
        api.editBooleanValue(unmarshallBoolean("tse", el), "thermalsunenergy");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat", el), "setF_scale_ep_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_aux", el), "setF_scale_ep_aux");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool", el), "setF_scale_ep_cool");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv", el), "setF_scale_ep_p_pv");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen", el), "setF_scale_ep_cogen");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_hum", el), "setF_scale_ep_hum");
        // The seven scale factors are read as Doubles and handed over unchanged; no range is
        // enforced in this method.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_light", el), "setF_scale_ep_light");

        api.editStringValue(unmarshallString("scale_comment", el), "addcomment");
        api.editStringValue(unmarshallString("scale_pages", el), "pages");
        api.editStringValue(unmarshallString("scale_reference", el), "reference");
        // Reads a month-indexed series from the "fasheat" element into the "get_f_as_heat" aspect
        // through the inherited month-array routine.
        unmarshallMonthArray(api, "fasheat", el, "get_f_as_heat");
        // The volume must be on top while zones, humidifiers, fans, PV panels, the flow-leak
        // equivalence, pilot flames and the certificate are read. umVentilationZone, umHumidifier,
        // umFan, unmarshallPVPanel, umPilotFlame and umCertificate all peek at it as an
        // EPUVolumeAPI parent.
        parents.push(epuVolume);
        volumeUnmarshallerHelper.unmarshallVentilationZones(el, "vzepu");
        volumeUnmarshallerHelper.unmarshallHumidifiers(el, "hum");
        volumeUnmarshallerHelper.unmarshallFans(el, "fanepu");
        volumeUnmarshallerHelper.unmarshallPvPanels(el, "pvpanel");
        // The equivalence child is looked up by qualified name in this unmarshaller's namespace.
        // An element with the same local name in another namespace is not matched.
        umDefault_EQ_ProofForm(el.element(QName.get("equivalence", this.getNamespace())), "FlowLeakEQForm");
        volumeUnmarshallerHelper.unmarshallPilotFlames(el, "flames");
        // Called directly rather than through the helper; it reads the single comment_by_reporter
        // child of the volume element.
        umCertificate(el);
        // Popping here restores the stack to its state on entry. The thermal-bridge loops below
        // take their targets from form references, not from the stack.
        parents.pop();

        // Reassigns el to each ancestor in turn until one whose local name is "subproject" is
        // reached. From here on el is that subproject, so the "ltb" and "ptb" lookups search its
        // direct children, not the volume's.
        while (!el.getName().equals("subproject")) {
            el = el.getParent();
        }

        // Every "ltb" child of the subproject is read, not only bridges tied to this volume. Each
        // one is routed by its ltb_b_kvolume_id reference to the covering K-volume form it belongs
        // to.
        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        for (Object ltb : el.elements("ltb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
            // The reference is cast to CoveringKVolumeForm, so a reference that resolves to any
            // other form type throws ClassCastException here.
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;
            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb, true);
            // A bridge that the linear unmarshaller returns as null is skipped, and the K-volume
            // is left unchanged for that element.
            if (linearThermalBridge != null) {
                coveringKVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
            }
        }

        // Point bridges follow the same pattern as the linear ones, keyed by ptb_b_kvolume_id and
        // added under "point_thermal_bridges".
        PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
        for (Object ptb : el.elements("ptb")) {
            Object kPeilVolumeForm = unmarshallFormReference((Element) ptb, "ptb_b_kvolume_id");
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) kPeilVolumeForm;
            PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge((Element) ptb);
            if (pointThermalBridge != null) {
                coveringKVolumeForm.addToCollectionThermalBridges("point_thermal_bridges", pointThermalBridge, true);
            }
        }
        return epuVolume;
    }

    /**
     * Writes the reporter's comment onto the form at the top of the stack, which during unmarshall
     * is the volume pushed just before.
     */
    @Override
    public void umCertificate(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        EPUVolumeAPI api = new EPUVolumeAPI();
        api.controlData(parent);
        Element comment_by_reporter = el.element(QName.get("comment_by_reporter", this.getNamespace()));
        // StringUtils.substring keeps at most the first 720 characters and does not throw for
        // shorter text. For example, a 1000-character comment is stored as characters 0 to 719,
        // while a 50-character comment is stored whole.
        api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");
    }

    /**
     * Adds a PV panel to the volume on top of the stack, registers it by id and fills its
     * geometry, count, shading angles, type reference, transformator and positioning options.
     */
    @Override
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // addPVPanel creates the child form under the volume; the id registration and all edits
        // then target that new form.
        Form pvPanel = parentapi.addPVPanel();

        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);
        // Registered before any field is read, so the panel is already in the element map when its
        // own type reference is resolved below.
        helper.getElements().put(el.attributeValue("id"), pvPanel);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
        api.editIntegerValue(unmarshallInteger("number", el), "number");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");

        // "type" is resolved as a form reference, so whatever it names must already be available
        // to the reference lookup when the panel is read.
        api.editType(unmarshallFormReference(el, "type"));

        // The raw option value is mapped to an enum-like option through getOption before editing;
        // unknown values behave however getOption treats them.
        api.editTransformator(TransformatorOption.getOption(unmarshallOptionType("transformator", el)));
        api.editPositioning(PositioningOption.getOption(unmarshallOptionType("positioning", el)));

        interruptElementUnMarshalling(pvPanel, el);
    }


    /**
     * Adds a ventilation zone to the volume, fills its flags, system type and heat/cool reduction
     * factors, then reads its energy sectors and ventilation locations with the zone pushed as
     * parent.
     */
    @Override
    public void umVentilationZone(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        // The zone is created with an empty name; the stored name is applied a few lines later
        // through setName.
        Form vz = parentapi.addVentilationZone("");

        VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
        api.controlData(vz);
        helper.getElements().put(el.attributeValue("id"), vz);
        api.editStringValue(unmarshallString("name", el), "setName");

        api.editBooleanValue(unmarshallBoolean("preheat", el), "setPreheatingOfVentilationAir");
        api.editBooleanValue(unmarshallBoolean("recirculation", el), "setRecirculationOfVentilationAir");
        api.editBooleanValue(unmarshallBoolean("nightworking", el), "setAutomaticNightFunction");
        api.editBooleanValue(unmarshallBoolean("cooling", el), "setCoolingOfSupplyAir");
        api.editVentilationSystemType(VentilationSystem.getOption(unmarshallOptionType("vensystype", el)));

        // Each reduction factor comes as a pair: a default flag and an explicit value. Both are
        // stored as read, and neither one overrides the other here.
        api.editBooleanValue(unmarshallBoolean("reductionfactor_v_default_heat", el), "setIs_v_reductionfactor_seci_default_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_v_heat", el), "set_v_reductionfactor_heat");
        api.editBooleanValue(unmarshallBoolean("reductionfactor_v_default_cool", el), "setIs_v_reductionfactor_seci_default_cool");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_v_cool", el), "set_v_reductionfactor_cool");

        // Pushing the zone is required because umEnergySector and umVentilationLocation both treat
        // the top of the stack as a VentilationZoneAPI_EPU parent. The two reduction-factor
        // equivalence forms are also read while the zone is on top.
        parents.push(vz);
        volumeUnmarshallerHelper.unmarshallEnergySectors(el, "esepu");
        volumeUnmarshallerHelper.unmarshallVentilationlocations(el, "venloc");
        umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_heat", this.getNamespace())), "reductionfactor_v_equivalence_heat");
        umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_cool", this.getNamespace())), "reductionfactor_v_equivalence_cool");
        // Pops the zone so the volume is back on top for the remaining volume-level children in
        // unmarshall.
        parents.pop();
    }

    /**
     * Adds an energy sector under the zone on top of the stack, fills its volume and calculation
     * flags, then reads its heating and cooling system, facades, floors and spaces with the sector
     * pushed.
     */
    @Override
    public void umEnergySector(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
        parentapi.controlData(parent);
        // The cast to EnergySectorFormEPU relies on addEnergySector of the EPU zone API returning
        // that concrete type.
        EnergySectorFormEPU es = (EnergySectorFormEPU) parentapi.addEnergySector("");

        EnergySectorAPI_EPU api = new EnergySectorAPI_EPU();
        api.controlData(es);
        helper.getElements().put(el.attributeValue("id"), es);
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
        api.editBooleanValue(unmarshallBoolean("calcillumination", el), "setIlluminationCalculationTypeCustom");
        api.editBooleanValue(unmarshallBoolean("calcetc", el), "setIsETCCalcDefault");

        api.editAuxVentilationCalculationMethod(AuxVentilationCalculation.getOption(unmarshallOptionType("calcventilation", el)));
        api.editBooleanValue(unmarshallBoolean("suckfitting70", el), "setIsAtLeast70PercentOfArmaturesVented");

        parents.push(es);
        // This must run after the sector is pushed. umHeatingAndCoolingSystem peeks at the sector,
        // takes its existing "heatingandcoolingsystem" element instead of adding one, and casts
        // the parent to EnergySectorForm for its temperature checks.
        umHeatingAndCoolingSystem(el.element(QName.get("hcsysepu", this.getNamespace())));

        // Facades, floors and spaces all peek at the sector as an EnergySectorAPI_EPU parent. The
        // heating system pops back to the sector before these reads begin.
        volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
        volumeUnmarshallerHelper.unmarshallFloors(el, "flcepu");
        volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        parents.pop();
    }

    /**
     * Adds a facade to the sector on top, fills its name, orientation, slope and adjacent-space
     * option, then reads walls and windows with the facade pushed so they attach to it.
     */
    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);
        Form facade = parentapi.addFacade("");

        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);
        helper.getElements().put(el.attributeValue("id"), facade);
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        // The adjacent space is read as a mixed option type, which may refer to either a fixed
        // option or another form, and is passed through to editAdjacentSpace.
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));
        parents.push(facade);
        volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
        volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        parents.pop();
    }

    /**
     * Adds a floor construction to the sector and fills name, used surface, mass and realization.
     * It has no children, so nothing is pushed.
     */
    @Override
    public void umFloorconstruction(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);
        Form floorconstruction = parentapi.addFloorConstruction("");

        FloorConstructionAPI api = new FloorConstructionAPI();
        api.controlData(floorconstruction);
        helper.getElements().put(el.attributeValue("id"), floorconstruction);

        api.editStringValue(unmarshallString("name", el), "setName");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setUsedSurface");
        api.editMass(Mass.getOption(unmarshallOptionType("mass", el)));
        api.editRealization(Realization.getOption(unmarshallOptionType("flcreal", el)));
    }

    /**
     * Adds a space to the sector, fills its lighting and daylight flags, areas and defaults, then
     * reads fittings, switching systems, grates and transmission openings with the space pushed.
     * The design supply rate is written again after the children.
     */
    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);
        Form space = parentapi.addSpace("");

        SpaceAPI api = new SpaceAPI();
        api.controlData(space);
        helper.getElements().put(el.attributeValue("id"), space);
        // Each known/value pair, such as daylareaknown with daylightarea or amknown with amvalue,
        // is stored as two independent edits. The flag does not stop the value from being written.
        api.editBooleanValue(unmarshallBoolean("fixed", el), "setFittingsFixed");
        api.editBooleanValue(unmarshallBoolean("calcauxvar", el), "setLrmrCalculatedInternally");

        api.editBooleanValue(unmarshallBoolean("artiall", el), "set_arti_all_auto");
        api.editBooleanValue(unmarshallBoolean("daylall", el), "set_dayl_all_auto");
        api.editBooleanValue(unmarshallBoolean("daylareaknown", el), "set_daylareaKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("daylightarea", el), "set_A_f_rmr_daylarea");
        api.editBooleanValue(unmarshallBoolean("amknown", el), "setIsA_mKnown");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("amvalue", el), "set_A_m");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lrmr", el), "get_L_rmr");
        api.editStringValue(unmarshallString("description", el), "description");
        // The design supply rate is written under "set_q_supply_rmr_design" only when the new
        // space form lists that aspect as persistent. Otherwise this edit is skipped, and only the
        // later write at the end of the method uses the value.
        if(space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
        }
        // Defaults are applied through the same API after the fields above and before the surface.
        // The stored surface is therefore the last value set for set_A_f_rmr in this method.
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");
        // The space must be on top for all six child kinds. Their handlers add to it through
        // SpaceAPI, and the grate and opening handlers cast it to SpaceForm to test whether it is
        // residential.
        parents.push(space);
        volumeUnmarshallerHelper.unmarshallFittings(el, "fit");
        volumeUnmarshallerHelper.unmarshallSwitchingSystems(el, "switchsys");
        volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
        volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
        volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
        volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");
        // The L_rmr equivalence is read while the space is still pushed, after all its child
        // elements.
        umDefault_EQ_ProofForm(el.element(QName.get("equivalence", this.getNamespace())), "L_rmr_EQ");
        parents.pop();

        // The same "designratesup" value is applied again, now to "get_q_supply_design_rmr", and
        // only after the children have been added and the stack popped.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "get_q_supply_design_rmr");
    }

    /**
     * Adds a wall to the facade on top and fills name, surface, slope, the existing-construction
     * flag and the construction type reference.
     */
    @Override
    public void umWall(Element el) throws ConstraintFailedException {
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
        // The wall's type is resolved as a form reference, so the referenced construction must
        // already be available to the reference lookup.
        api.editType(unmarshallFormReference(el, "type"));
    }

    /**
     * Adds a window to the facade on top and fills its type, awnings, shadowing, count, surface,
     * orientation and the two sets of shading angles.
     */
    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);
        Form window = parentapi.addWindow("");

        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);
        helper.getElements().put(el.attributeValue("id"), window);

        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
        api.editType(unmarshallFormReference(el, "type"));

        // Awnings 1 and 2 are mixed option types, each paired with its own permanently-used flag
        // stored through setPermanentlyUsed_a and setPermanentlyUsed_b.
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

        // The first four angles apply without awnings; the three "aw" variants below hold the
        // corresponding values with awnings. The window has no awning-variant h angle.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");

        // Called only after every window field is set, and with both the new form and its source
        // element, as the PV panel does.
        interruptElementUnMarshalling(window, el);
    }

    /**
     * Fills the heating and cooling system that the energy sector on top of the stack already
     * owns. The sector is cast to EnergySectorForm, so a caller must push a sector before calling
     * this.
     */
    @Override
    public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        // The system form is taken from the sector, not created, so a sector without a
        // "heatingandcoolingsystem" element gives this method nothing to bind to.
        Form hcsystem = (Form) parent.getElement("heatingandcoolingsystem");

        HeatingAndCoolingSystemAPI_EPU api = new HeatingAndCoolingSystemAPI_EPU();
        api.controlData(hcsystem);
        // The system is registered under the XML id of the hcsysepu element, so other elements can
        // refer to it like any newly created form.
        helper.getElements().put(el.attributeValue("id"), hcsystem);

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

        // The known flag is kept as a Boolean that may be null; Boolean.TRUE.equals below treats
        // null the same as false.
        Boolean designTemperatureKnown = unmarshallBoolean("designtempknown", el);
        api.editBooleanValue(designTemperatureKnown, "designtempknown");

        Double designTemperature = UnmarshallUtility.unmarshallDouble("designtemp", el);
        // If the flag is true and a temperature is present, the value goes to checkDesignTemp on
        // the sector and the system's own field is set to null. Otherwise the read value, possibly
        // null, is stored directly. For example, known=true and designtemp=55.0 sends 55.0 to the
        // check and stores null, while known=false and 55.0 stores 55.0.
        if (designTemperature != null && Boolean.TRUE.equals(designTemperatureKnown)) {
            volumeUnmarshallerHelper.checkDesignTemp((EnergySectorForm) parent, designTemperature);
            api.editDoubleValue(null, "setDesignReturnTemperature");
        } else api.editDoubleValue(designTemperature, "setDesignReturnTemperature");

        Boolean thetaSupplyDesignKnown = unmarshallBoolean("thetasupplydesignknown", el);
        api.editBooleanValue(thetaSupplyDesignKnown, "setSupplyTempToEmissionKnown");
        api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el), "setTempDiffSupplyToReturnKnown");
        api.editBooleanValue(unmarshallBoolean("pumppresent", el), "setHasHeatSupplyToEvaporator");
        api.editBooleanValue(unmarshallBoolean("ppumpsknown", el), "setPumpPowerKnown");
        api.editBooleanValue(unmarshallBoolean("defaultcalculation", el), "setIs_f_AHU_default");

        Double thetaDesignTemperature = UnmarshallUtility.unmarshallDouble("thetasupplydesign", el);
        // Same rule for the supply design temperature. Known and present sends the value to
        // checkThetaDesignTemp and stores null; any other case stores the read value as is.
        if (Boolean.TRUE.equals(thetaSupplyDesignKnown) && thetaDesignTemperature != null) {
            volumeUnmarshallerHelper.checkThetaDesignTemp((EnergySectorForm) parent, thetaDesignTemperature);
            api.editDoubleValue(null, "set_theta_supply_design");
        } else api.editDoubleValue(thetaDesignTemperature, "set_theta_supply_design");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");

        // The system is pushed only around the two efficiency equivalence reads. Popping right
        // after puts the sector back on top before umEnergySector goes on to facades, floors and
        // spaces.
        parents.push(hcsystem);
        // Each equivalence sits one level deeper, inside an n_sys_heat_eq or n_sys_cool_eq
        // wrapper, and both levels are looked up in this unmarshaller's namespace.
        umDefault_EQ_ProofForm(el.element(QName.get("n_sys_heat_eq", this.getNamespace())).element(QName.get("equivalence", this.getNamespace())), "n_sys_heat_equivalence");
        umDefault_EQ_ProofForm(el.element(QName.get("n_sys_cool_eq", this.getNamespace())).element(QName.get("equivalence", this.getNamespace())), "n_sys_cool_equivalence");
        parents.pop();
        // The system efficiencies are written after their equivalence forms have been read.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_heat", el), "get_eta_sys_heat");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_cool", el), "get_eta_sys_cool");
    }

    /**
     * Adds a humidifier to the volume on top, fills its heat supply, design rate and flags, and
     * handles the return temperature according to its known flag.
     */
    @Override
    public void umHumidifier(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        Form humidifier = parentapi.addHumidifier("");

        HumidifierAPI api = new HumidifierAPI();
        api.controlData(humidifier);

        helper.getElements().put(el.attributeValue("id"), humidifier);
        api.editStringValue(unmarshallString("name", el), "setName");
        api.editHeatSupply(unmarshallMixedOptionType("humsysid", el));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrate", el), "set_V_supply_j_design");

        api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
        api.editBooleanValue(unmarshallBoolean("transport", el), "setAbleToTransportVapor");
        api.editBooleanValue(unmarshallBoolean("cooldown", el), "setKettleCanCoolDown");

        Boolean desingTemperatureKnown = unmarshallBoolean("tempknown", el);
        api.editBooleanValue(desingTemperatureKnown, "retourTempKnown");

        Double retourTemp = UnmarshallUtility.unmarshallDouble("retourtemp", el);
        // Unlike the system method, only the flag is tested. When tempknown is true,
        // checkRetourTemp receives retourTemp even if it is null, and the humidifier's own field
        // is set to null. When the flag is false or missing, retourTemp is stored directly.
        if (Boolean.TRUE.equals(desingTemperatureKnown)) {
            volumeUnmarshallerHelper.checkRetourTemp((HumidifierForm) humidifier, retourTemp);
            api.editDoubleValue(null, "setRetourTemp");
        } else api.editDoubleValue(retourTemp, "setRetourTemp");
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
    }

    /**
     * Adds a fitting to the space on top and fills its count, library fitting type and ceiling
     * flag.
     */
    @Override
    public void umFitting(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form fitting = parentapi.addFitting();

        FittingAPI api = new FittingAPI();
        api.controlData(fitting);
        helper.getElements().put(el.attributeValue("id"), fitting);

        api.editIntegerValue(unmarshallInteger("number", el), "set_n_k");
        // The fittypeid reference is cast to FittingLibraryItemForm, so it must resolve to a
        // library fitting form or the cast throws.
        api.editFittingType((FittingLibraryItemForm) unmarshallFormReference(el, "fittypeid"));
        api.editBooleanValue(unmarshallBoolean("isceiling", el), "setIsCeilingFitting");
    }

    /**
     * Adds a switching system to the space on top and fills the A_s known flag, the A_s value and
     * the system type.
     */
    @Override
    public void umSwitchingSystem(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form switchsystem = parentapi.addSwitchingSystem();

        SwitchingSystemAPI api = new SwitchingSystemAPI();
        api.controlData(switchsystem);
        helper.getElements().put(el.attributeValue("id"), switchsystem);
        // The known flag uses its own edit method rather than the generic boolean one, while the
        // value that follows goes through editDoubleValue.
        api.edit_A_s_Known(unmarshallBoolean("asknown", el));
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("asvalue", el), "set_A_s");
        api.editSystemType(SwitchingSystemOption.getOption(unmarshallOptionType("switchsystype", el)));
    }

    /**
     * Adds a fan to the volume on top, fills its installed power and control option, then reads
     * its energy-sector connections with the fan pushed.
     */
    @Override
    public void umFan(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);
        Form fan = parentapi.addFan();

        FanAPI api = new FanAPI();
        api.controlData(fan);
        helper.getElements().put(el.attributeValue("id"), fan);
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el), "set_P_instal_j");
        api.editControl(FanControl.getOption(unmarshallOptionType("fanctrl", el)));

        // The fan must be on top because umFanESConnection edits the fan taken from the stack
        // rather than creating a new form.
        parents.push(fan);
        volumeUnmarshallerHelper.unmarshallFanEnergySectorConnections(el, "fanesconn");
        parents.pop();
    }

    /**
     * Creates no form. It records, on the fan on top of the stack, whether the fan is connected to
     * a referenced energy sector and at what air flow.
     */
    @Override
    public void umFanESConnection(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        FanAPI parentapi = new FanAPI();
        parentapi.controlData(parent);

        // The sector comes from a form reference, so any sector named here must already be
        // available to the reference lookup. It is cast to the EPU sector type.
        EnergySectorFormEPU es = (EnergySectorFormEPU) unmarshallFormReference(el, "esid");
        Boolean connected = unmarshallBoolean("connected", el);
        // Both the connection flag and the air flow are stored per sector, with the same sector
        // object as the key for each.
        parentapi.editConnection(connected, es);
        parentapi.editAirFlow(UnmarshallUtility.unmarshallDouble("airflow", el), es);
    }


    /**
     * Adds a ventilation location to the zone on top and fills its evaluation flags, supply and
     * exhaust flow rates, location type, heat-gain system and bypass type.
     */
    @Override
    public void umVentilationLocation(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
        parentapi.controlData(parent);
        Form location = parentapi.addVentilationLocation();

        VentilationLocationAPI_EPU api = new VentilationLocationAPI_EPU();
        api.controlData(location);
        helper.getElements().put(el.attributeValue("id"), location);

        api.editBooleanValue(unmarshallBoolean("cntevalsup", el), "setContinuedEvaluationSupply");
        api.editBooleanValue(unmarshallBoolean("cntevalexh", el), "setContinuedEvaluationExhaust");

        // Each direction has a design rate and a separately given rate, stored under distinct
        // inlet and outlet aspects.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "designflowinlet");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customratesup", el), "givenflowinlet");

        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrateexh", el), "designflowoutlet");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customrateexh", el), "givenflowoutlet");

        api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype", el)));
        // The heat-gain system reference is cast to HeatgainSystemLibraryItemForm, so it must
        // resolve to a library item of that type.
        api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) unmarshallFormReference(el, "hgsys"));
        api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass", el)));
    }

    /**
     * Adds a supply grate to the space on top and hands its element to the shared supply/exhaust
     * unmarshaller, which receives the bound API.
     */
    @Override
    public void umSupplyGrate(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();

        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form grate = parentapi.addSupplyGrate();

        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);
        // The residential flag is computed from the parent space, which is cast to SpaceForm. A
        // form of any other type on top of the stack throws here.
        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }

    /**
     * Adds a supply transmission opening to the space on top and delegates its fields to the
     * shared supply/exhaust unmarshaller, passing the space's residential flag.
     */
    @Override
    public void umSupplyTO(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form to = parentapi.addSupplyTO();

        SupplyTOAPI api = new SupplyTOAPI();
        api.controlData(to);
        supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }

    /**
     * Adds an exhaust grate to the space on top and delegates its fields in the same way as the
     * supply grate.
     */
    @Override
    public void umExhaustGrate(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form grate = parentapi.addExhaustGrate();
        ExhaustGrateAPI api = new ExhaustGrateAPI();
        api.controlData(grate);
        supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }

    /**
     * Adds an exhaust transmission opening to the space on top and delegates its fields with the
     * space's residential flag.
     */
    @Override
    public void umExhaustTO(Element el) throws ConstraintFailedException {
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);
        Form to = parentapi.addExhaustTO();

        ExhaustTOAPI api = new ExhaustTOAPI();
        api.controlData(to);
        supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }

    /**
     * Adds a pilot flame to the volume on top and fills its name, flame count and fuel. It is not
     * registered in the element map here.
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
        // The flame count is read with the double unmarshaller and stored through editDoubleValue,
        // so fractional values pass through unchanged.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el), "set_n_pilot_j");
        api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));
    }

}
