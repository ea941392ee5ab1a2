/*
 * Reads an EPU volume XML element (dom4j) into an existing volume form and builds the form tree
 * below it: ventilation zones, energy sectors, facades, walls, windows, floors, spaces and their
 * fittings, switching systems, grates and openings, plus humidifiers, fans, PV panels and pilot
 * flames on the volume. Every um* method takes the form it belongs to from the inherited `parents`
 * stack. Most of them create a child through the parent's API (umHeatingAndCoolingSystem reuses an
 * existing one), register most children in helper.getElements() under the element's id attribute,
 * and fill values through an API bound with controlData. Methods with nested lists push the new
 * form, hand the child tag name to the shared EPUVolumeUnmarshallerHelper (which holds this
 * instance), and pop afterwards, so every push must be matched by a pop. Once the volume is read,
 * unmarshall climbs to the enclosing subproject element and attaches its linear and point thermal
 * bridges to the k-volume forms they reference.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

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
 * Inherits from FormUnmarshaller the `parents` stack, the `helper` id registry, getNamespace() and
 * the unmarshallString/Boolean/Integer/OptionType/FormReference readers used throughout; the one
 * public entry is unmarshall, and the um* overrides are reached through the volume helper.
 */
public class EPUVolumeUnmarshaller_v1_6_0 extends FormUnmarshaller implements EPUVolumeUnmarshaller {

    /**
     * Handles the field reading for supply and exhaust grates and transmission openings; only the
     * four um*Grate/um*TO methods use it.
     */
    private SupplyAndExhaustUnmarshaller supplyAndExhaustUnmarshaller;
    /**
     * Shared helper that iterates named child lists and checks design temperatures; it is wired to
     * this instance in the constructor, so it must not be replaced without rewiring.
     */
    protected EPUVolumeUnmarshallerHelper volumeUnmarshallerHelper;
    /**
     * Used only by umSpace to apply the space form defaults.
     */
    protected SpaceUnmarshaller spaceUnmarshaller;

    /**
     * Runs super(helper) first, because getNamespace() and the helper the sub-unmarshallers share
     * both come from the base class.
     */
    public EPUVolumeUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
        supplyAndExhaustUnmarshaller = new SupplyAndExhaustUnmarshaller(helper);
        volumeUnmarshallerHelper = new EPUVolumeUnmarshallerHelper();
        // Gives the volume helper this instance and the same namespace and UnmarshallHelper, so
        // child lists it walks resolve ids into the same registry that the um* methods write to.
        volumeUnmarshallerHelper.setEPUVolumeUnmarshaller(this);
        volumeUnmarshallerHelper.setNamespace(getNamespace());
        volumeUnmarshallerHelper.setUnmarshallHelper(helper);
        spaceUnmarshaller = new SpaceUnmarshaller(helper);
    }

    /**
     * Fills the passed form in place and returns that same instance. Order matters inside the push
     * block: ventilation zones, and with them every energy sector, are read and registered before
     * fans, so a fan's energy-sector reference (esid) can resolve. Thermal bridges come last
     * because they refer to k-volume forms by id.
     */
    @Override
    public Form unmarshall(Element el, Form epuVolume) throws ConstraintFailedException {
        // Inherited setup runs before any element is read or any form is edited.
        init();

        EPUVolumeAPI api = new EPUVolumeAPI();
        // controlData binds the API to the incoming form; every edit* call below writes to that
        // form, not to a copy.
        api.controlData(epuVolume);

        // name
        api.editStringValue(unmarshallString("name", el), "setName");

        // defaultflowleakage
        api.editDefaultFlowLeak(unmarshallBoolean("defflowleak", el));

        // flowleakage
        api.editFlowLeak(UnmarshallUtility.unmarshallDouble("flowleak", el));
        // hasautocontrolmorethan75percentofpump
        api.editBooleanValue(unmarshallBoolean("autocontrolheat75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");

        // hasautocontrolmorethan75percentofcooledwater
        api.editBooleanValue(unmarshallBoolean("autocontrolcool75", el), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");

        // hasthermalsunenergysector
        api.editBooleanValue(unmarshallBoolean("tse", el), "thermalsunenergy");
        // write factors eg scale_heat
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_heat", el), "setF_scale_ep_heat");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_aux", el), "setF_scale_ep_aux");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cool", el), "setF_scale_ep_cool");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_pv", el), "setF_scale_ep_p_pv");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_cogen", el), "setF_scale_ep_cogen");
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_hum", el), "setF_scale_ep_hum");
        // Seven scale factors (heat, aux, cool, pv, cogen, hum, light), each read as a double and
        // written to its own aspect.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("scale_light", el), "setF_scale_ep_light");
        // scale comment
        api.editStringValue(unmarshallString("scale_comment", el), "addcomment");
        // scale pages
        api.editStringValue(unmarshallString("scale_pages", el), "pages");
        // scale reference
        api.editStringValue(unmarshallString("scale_reference", el), "reference");
        // fasheat
        unmarshallMonthArray(api, "fasheat", el, "get_f_as_heat");

        // parent's
        parents.push(epuVolume); //up
        {
            // vzepu
            volumeUnmarshallerHelper.unmarshallVentilationZones(el, "vzepu");

            // hum
            volumeUnmarshallerHelper.unmarshallHumidifiers(el, "hum");

            // fanepu
            volumeUnmarshallerHelper.unmarshallFans(el, "fanepu");

            // pvpanel
            volumeUnmarshallerHelper.unmarshallPvPanels(el, "pvpanel");

            //Equivalence
            umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "FlowLeakEQForm");

            //Pilotflames
            volumeUnmarshallerHelper.unmarshallPilotFlames(el, "flames");

            //Certificate
            umCertificate(el);

        }
        // Matches the push above; after it the stack top is again whatever it was when unmarshall
        // was entered.
        parents.pop(); //down

        // walk up to the subproject element, which holds the linear and point thermal bridges
        // unmarshall <ltb>
        while (!el.getName().equals("subproject")) {
            // Reassigns el, so from here on el is the subproject element and not the volume
            // element. If el is already a subproject the loop does not run. The volume element
            // must have a subproject ancestor: above the root getParent() returns null and the
            // next getName() call would throw.
            el = el.getParent();
        }

        // One bridge unmarshaller serves every ltb element; each ltb child of the subproject is
        // read on this call, not only bridges for this volume.
        LinearThermalBridgesUnmarshaller ltbUnmarshaller = new LinearThermalBridgesUnmarshaller(helper);
        for (Object ltb : el.elements("ltb")) {
            // The referenced k-volume must already be registered under ltb_b_kvolume_id and be a
            // CoveringKVolumeForm; a different form type fails the cast, and an unresolved
            // reference fails when a bridge is added to it.
            CoveringKVolumeForm kPeilVolumeForm = (CoveringKVolumeForm) unmarshallFormReference((Element) ltb, "ltb_b_kvolume_id");
            LinearThermalBridge linearThermalBridge = ltbUnmarshaller.unMarshalLinearThermalBridge((Element) ltb, true);
            // A null result from the bridge unmarshaller skips that ltb element silently, and
            // nothing is added for it.
            if (linearThermalBridge != null) {
                kPeilVolumeForm.addToCollectionThermalBridges("linear_thermal_bridges", linearThermalBridge, true);
            }
        }


        // unmarshall <ptb>
        PointThermalBridgesUnmarshaller ptbUnmarshaller = new PointThermalBridgesUnmarshaller(helper);
        // Same pattern as the linear bridges: each ptb child is resolved to its k-volume through
        // ptb_b_kvolume_id and attached only when a bridge was produced.
        for (Object ptb : el.elements("ptb")) {
            CoveringKVolumeForm kPeilVolumeForm = (CoveringKVolumeForm) unmarshallFormReference((Element) ptb, "ptb_b_kvolume_id");
            PointThermalBridge pointThermalBridge = ptbUnmarshaller.unMarshalPointThermalBridge((Element) ptb);
            if (pointThermalBridge != null) {
                kPeilVolumeForm.addToCollectionThermalBridges("point_thermal_bridges", pointThermalBridge, true);

            }
        }

        // The same form object that was passed in, now filled; no new form is made here.
        return epuVolume;
    }

    /**
     * Called from inside the push block of unmarshall, so the stack top is the volume form and the
     * reporter comment is written to the volume.
     */
    @Override
    public void umCertificate(Element el) throws ConstraintFailedException {
        Form e = parents.peek();

        EPUVolumeAPI api = new EPUVolumeAPI();
        api.controlData(e);

        // comment_by_reporter is required: if it is absent, el.element returns null and getText()
        // throws.
        Element comment_by_reporter = el.element(QName.get("comment_by_reporter", this.getNamespace()));
        // StringUtils.substring keeps at most the first 720 characters. For example, a
        // 1000-character comment keeps indices 0 to 719, and a 300-character one is kept whole.
        api.editStringValue(StringUtils.substring(comment_by_reporter.getText(), 0, 720), "comment_by_reporter");


    }

    //PV panel
    @Override
    public void unmarshallPVPanel(Element el) throws ConstraintFailedException {
        // Reads one PV panel onto the volume at the stack top, registers it by id, and ends with
        // the inherited interruptElementUnMarshalling hook, which gets the finished panel and its
        // element.
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);

        // create
        Form pvPanel = parentapi.addPVPanel();

        PVPanelAPI api = new PVPanelAPI();
        api.controlData(pvPanel);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), pvPanel);

        // values
        // orientation
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "orientation");
        // slope
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "slope");
        // number
        api.editIntegerValue(unmarshallInteger("number", el), "number");
        // alpha sr
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "alphasr");
        // alpha sl
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "alphasl");
        // alpha v
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "alphav");
        // alpha h
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "alphah");
        // type
        api.editType(unmarshallFormReference(el, "type"));
        // transformator
        api.editTransformator(TransformatorOption.getOption(unmarshallOptionType("transformator", el)));
        // positioning
        api.editPositioning(PositioningOption.getOption(unmarshallOptionType("positioning", el)));

        // Called after every value is set, so the hook sees a fully populated panel.
        interruptElementUnMarshalling(pvPanel, el);
    }

    @Override
    public void umVentilationZone(Element el) throws ConstraintFailedException {
        // The stack top must be the volume form. The zone is pushed while its energy sectors and
        // ventilation locations are read, then popped.
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);

        // create
        Form vz = parentapi.addVentilationZone("");

        VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
        api.controlData(vz);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), vz);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // with preheating
        api.editBooleanValue(unmarshallBoolean("preheat", el), "setPreheatingOfVentilationAir");
        // with recirc
        api.editBooleanValue(unmarshallBoolean("recirculation", el), "setRecirculationOfVentilationAir");
        // with automatic night function
        api.editBooleanValue(unmarshallBoolean("nightworking", el), "setAutomaticNightFunction");
        // has supply air cooler
        api.editBooleanValue(unmarshallBoolean("cooling", el), "setCoolingOfSupplyAir");
        // ventilation system type
        api.editVentilationSystemType(VentilationSystem.getOption(unmarshallOptionType("vensystype", el)));
        // v reductionfactor seci default heat
        api.editBooleanValue(unmarshallBoolean("reductionfactor_v_default_heat", el), "setIs_v_reductionfactor_seci_default_heat");
        // v_reductionfactor_heat
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_v_heat", el), "set_v_reductionfactor_heat");
        // v reductionfactor seci default cool
        api.editBooleanValue(unmarshallBoolean("reductionfactor_v_default_cool", el), "setIs_v_reductionfactor_seci_default_cool");
        // v_reductionfactor_cool
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("reductiefactor_v_cool", el), "set_v_reductionfactor_cool");

        // parent's
        parents.push(vz); //up
        {
            // esepu
            volumeUnmarshallerHelper.unmarshallEnergySectors(el, "esepu");
            // venloc
            volumeUnmarshallerHelper.unmarshallVentilationlocations(el, "venloc");

            //Default_EQForm
            umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_heat", getNamespace())), "reductionfactor_v_equivalence_heat");
            // Two separate equivalence proofs, for the heating and for the cooling reduction
            // factor, each read from its own named child element.
            umDefault_EQ_ProofForm(el.element(QName.get("rf_equivalence_cool", getNamespace())), "reductionfactor_v_equivalence_cool");
        }
        // Restores the volume form as stack top before the next zone or the volume's other lists
        // are read.
        parents.pop();
    }

    @Override
    public void umEnergySector(Element el) throws ConstraintFailedException {
        // Parent must be a ventilation zone. The new sector is cast to EnergySectorFormEPU, so
        // addEnergySector must return that subtype.
        Form parent = parents.peek();
        VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
        parentapi.controlData(parent);

        // create
        EnergySectorFormEPU es = (EnergySectorFormEPU) parentapi.addEnergySector("");

        EnergySectorAPI_EPU api = new EnergySectorAPI_EPU();
        api.controlData(es);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), es);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // volume
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("volume", el), "setVolumeInCubicMeters");
        // connectedtotse
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");
        // illumination custom
        api.editBooleanValue(unmarshallBoolean("calcillumination", el), "setIlluminationCalculationTypeCustom");
        // etc calc def
        api.editBooleanValue(unmarshallBoolean("calcetc", el), "setIsETCCalcDefault");
        // air ventilation calc
        api.editAuxVentilationCalculationMethod(AuxVentilationCalculation.getOption(unmarshallOptionType("calcventilation", el)));
        // at least 70 percent of armatures vented
        api.editBooleanValue(unmarshallBoolean("suckfitting70", el), "setIsAtLeast70PercentOfArmaturesVented");

        // parent's
        parents.push(es); //up
        {
            // heat & cool
            umHeatingAndCoolingSystem(el.element(QName.get("hcsysepu", getNamespace())));
            // fepu
            volumeUnmarshallerHelper.unmarshallFacades(el, "facepu");
            // flcepu
            volumeUnmarshallerHelper.unmarshallFloors(el, "flcepu");
            // space
            volumeUnmarshallerHelper.unmarshallSpaces(el, "space");
        }
        // Pops the sector only after its heating and cooling system, facades, floors and spaces
        // are read, since each of those peeks the sector.
        parents.pop();
    }


    @Override
    public void umFacade(Element el) throws ConstraintFailedException {
        // Parent must be an energy sector. The facade is pushed so that its walls and windows
        // attach to it rather than to the sector.
        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);

        // create
        Form facade = parentapi.addFacade("");

        FacadeAPI_EPU api = new FacadeAPI_EPU();
        api.controlData(facade);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), facade);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // orientation
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "setOrientationInDegrees");
        // slope
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "setSlopeInDegrees");
        // adjacent
        api.editAdjacentSpace(unmarshallMixedOptionType("adjacent", el));

        // parent's
        parents.push(facade); //up
        {
            // wllepu
            volumeUnmarshallerHelper.unmarshallWalls(el, "wllepu");
            // winepu
            volumeUnmarshallerHelper.unmarshallWindows(el, "winepu");
        }
        // Matches the push above and leaves the energy sector on top for the following floors and
        // spaces.
        parents.pop(); //down
    }

    @Override
    public void umFloorconstruction(Element el) throws ConstraintFailedException {
        // Leaf child of an energy sector: it sets values only and pushes nothing, so the sector
        // stays on top.
        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);

        // create
        Form floorconstruction = parentapi.addFloorConstruction("");

        FloorConstructionAPI api = new FloorConstructionAPI();
        api.controlData(floorconstruction);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), floorconstruction);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // surface
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setUsedSurface");
        // mass
        api.editMass(Mass.getOption(unmarshallOptionType("mass", el)));
        // realization
        api.editRealization(Realization.getOption(unmarshallOptionType("flcreal", el)));
    }

    @Override
    public void umSpace(Element el) throws ConstraintFailedException {
        // Parent must be an energy sector. Several values are read before the children and one
        // after them, so the space is pushed only for its fittings, switching systems, grates,
        // openings and L_rmr equivalence.
        Form parent = parents.peek();
        EnergySectorAPI_EPU parentapi = new EnergySectorAPI_EPU();
        parentapi.controlData(parent);

        // create
        Form space = parentapi.addSpace("");

        SpaceAPI api = new SpaceAPI();
        api.controlData(space);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), space);

        // values
        // fixed
        api.editBooleanValue(unmarshallBoolean("fixed", el), "setFittingsFixed");
        // calcauxvar
        api.editBooleanValue(unmarshallBoolean("calcauxvar", el), "setLrmrCalculatedInternally");
        // artiall
        api.editBooleanValue(unmarshallBoolean("artiall", el), "set_arti_all_auto");
        // daylall
        api.editBooleanValue(unmarshallBoolean("daylall", el), "set_dayl_all_auto");
        // daylareaKnown
        api.editBooleanValue(unmarshallBoolean("daylareaknown", el), "set_daylareaKnown");
        // daylightarea
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("daylightarea", el), "set_A_f_rmr_daylarea");
        // isamknown
        api.editBooleanValue(unmarshallBoolean("amknown", el), "setIsA_mKnown");
        // amvalue
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("amvalue", el), "set_A_m");
        // lrmr
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("lrmr", el), "get_L_rmr");
        // description
        api.editStringValue(unmarshallString("description", el), "description");

        // design supply rate, only when the space form persists it
        if (space.getPersistentAspects().contains("set_q_supply_rmr_design")) {
            api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "set_q_supply_rmr_design");
        }

        // space form defaults
        spaceUnmarshaller.unMarshallSpaceFormDefaults(el, api);

        // a_f_rmr
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "set_A_f_rmr");

        // parent's
        parents.push(space); //up
        {

            // fit
            volumeUnmarshallerHelper.unmarshallFittings(el, "fit");
            // switchsys
            volumeUnmarshallerHelper.unmarshallSwitchingSystems(el, "switchsys");

            // supgr
            volumeUnmarshallerHelper.unmarshallSupplyGrates(el, "supgr");
            // supto
            volumeUnmarshallerHelper.unmarshallSupplyTransmissionOpenings(el, "supto");
            // exhgr
            volumeUnmarshallerHelper.unmarshallExhaustGrates(el, "exhgr");
            // exhto
            volumeUnmarshallerHelper.unmarshallExhaustTransmissionOpenings(el, "exhto");

            //Default_EQForm
            umDefault_EQ_ProofForm(el.element(QName.get("equivalence", getNamespace())), "L_rmr_EQ");
        }
        // After the pop, the same designratesup value is written again, unconditionally, to the
        // get_q_supply_design_rmr aspect; this second write comes after all grates and openings
        // have been added to the space.
        parents.pop(); //down

        // design supply rate, set after the children
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "get_q_supply_design_rmr");

    }

    @Override
    public void umWall(Element el) throws ConstraintFailedException {
        // Parent must be a facade. Walls are leaves; type is a form reference resolved by id, so
        // the referenced type must be registered first.
        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);

        // create
        Form wall = parentapi.addWall("");

        WallAPI_EPU api = new WallAPI_EPU();
        api.controlData(wall);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), wall);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // surface
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        // slope
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
        // existing
        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
        // type
        api.editType(unmarshallFormReference(el, "type"));
    }

    @Override
    public void umWindow(Element el) throws ConstraintFailedException {
        // Parent must be a facade. Like the PV panel, it finishes with the inherited
        // interruptElementUnMarshalling hook once every value has been set.
        Form parent = parents.peek();
        FacadeAPI_EPU parentapi = new FacadeAPI_EPU();
        parentapi.controlData(parent);

        // create
        Form window = parentapi.addWindow("");

        WindowAPI_EPU api = new WindowAPI_EPU();
        api.controlData(window);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), window);
        // values
        // existing
        api.editBooleanValue(unmarshallBoolean("is_existing", el), "setExistingSeparationConstruction");
        // type
        api.editType(unmarshallFormReference(el, "type"));
        // awntype1
        api.editIPAwning1(unmarshallMixedOptionType("awntype1", el));
        // awntype2
        api.editIPAwning2(unmarshallMixedOptionType("awntype2", el));
        // permanentawn1
        api.editBooleanValue(unmarshallBoolean("permanentawn1", el), "setPermanentlyUsed_a");
        // permanentawn2
        api.editBooleanValue(unmarshallBoolean("permanentawn2", el), "setPermanentlyUsed_b");
        // buildawning
        api.editNIPAwning(unmarshallMixedOptionType("buildawning", el));
        // shadowing
        api.editShadowing(Shadowing.getOption(unmarshallOptionType("shadowing", el)));
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // set nj
        api.editIntegerValue(unmarshallInteger("number", el), "set_n_j");
        // surface
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("surface", el), "setSurface");
        // orientation
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("orientation", el), "set_phi_In_Degrees");
        // slope
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("slope", el), "set_theta_In_Degrees");
        // alpha_sr
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sr", el), "set_alpha_r");
        // alpha_sl
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sl", el), "set_alpha_l");
        // alpha_v
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_v", el), "set_alpha_v");
        // alpah_h
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpah_h", el), "set_alpha_h");
        // alpha_sraw
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_sraw", el), "set_alpha_r_aw");
        // alpha_slaw
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_slaw", el), "set_alpha_l_aw");
        // alpha_vaw
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("alpha_vaw", el), "set_alpha_v_aw");

        // Runs last, so the hook receives the window with all awning, shading and angle values in
        // place.
        interruptElementUnMarshalling(window, el);
    }


    @Override
    public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException {
        // The stack top is the energy sector because umEnergySector calls this inside its push
        // block. The later casts of parent to EnergySectorForm depend on that.
        Form parent = parents.peek(); // energy sector form

        // existing form, owned by the energy sector; not created here
        Form hcsystem = (Form) parent.getElement("heatingandcoolingsystem");

        HeatingAndCoolingSystemAPI_EPU api = new HeatingAndCoolingSystemAPI_EPU();
        api.controlData(hcsystem);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), hcsystem);

        // values
        // csystype
        api.editCoolingSystemType(CoolingSystemType.getOption(unmarshallOptionType("csystypeepu", el)));
        // hsystype
        api.editHeatingSystemType(HeatingSystemType.getOption(unmarshallOptionType("hsystypeepu", el)));
        // heatgenid
        api.editCentralHeatGenerator(unmarshallMixedOptionType("heatgenid", el));
        // coolgenid
        api.editCoolingGenerator(unmarshallMixedOptionType("coolgenid", el));
        // ctm
        api.editCoolingTransportMedium(CoolingTransportMediumOption.getOption(unmarshallOptionType("ctm", el)));
        // emmsysepw
        api.editEmissionSystemType(EmissionSystemOption.getOption(unmarshallOptionType("emmsysepw", el)));
        // htm
        api.editHeatingTransportMedium(HeatingTransportMediumOption.getOption(unmarshallOptionType("htm", el)));
        // locheatgenid
        api.editLocalHeatGenerator(HeatGeneratorOption.getOption(unmarshallOptionType("locheatgenid", el)));
        // heatpump
        api.editHeatPumpType(unmarshallMixedOptionType("heatpump", el));
        // controlperspace
        api.editBooleanValue(unmarshallBoolean("controlperspace", el), "setControlHeatingAndCoolgin");
        // mixedair
        api.editBooleanValue(unmarshallBoolean("mixedair", el), "setMixedHeatedAndCooledAir");
        // insidevolume
        api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
        // kettlecool
        api.editBooleanValue(unmarshallBoolean("kettlecool", el), "setKettleCanCoolDown");
        //design temp known
        Boolean designTemperatureKnown = unmarshallBoolean("designtempknown", el);
        // The known flag is stored as read, even when it is null.
        api.editBooleanValue(designTemperatureKnown, "designtempknown");
        // design temp
        Double designTemperature = UnmarshallUtility.unmarshallDouble("designtemp", el);
        // When the temperature is known and present, the value goes through checkDesignTemp
        // against the sector and the stored aspect is cleared. For example, known=true with 55
        // gives checkDesignTemp(sector, 55) and null stored; known=false with 55 stores 55;
        // known=true with no value stores null and skips the check.
        if (designTemperature != null && Boolean.TRUE.equals(designTemperatureKnown)) {
            volumeUnmarshallerHelper.checkDesignTemp((EnergySectorForm) parent, designTemperature);
            api.editDoubleValue(null, "setDesignReturnTemperature");
        } else {
            api.editDoubleValue(designTemperature, "setDesignReturnTemperature");
        }
        // theta supply design known
        Boolean thetaSupplyDesignKnown = unmarshallBoolean("thetasupplydesignknown", el);
        // Read into a local variable because the theta supply value below depends on it.
        api.editBooleanValue(thetaSupplyDesignKnown, "setSupplyTempToEmissionKnown");
        // delta theta design known
        api.editBooleanValue(unmarshallBoolean("deltathetadesignknown", el), "setTempDiffSupplyToReturnKnown");
        // pump present
        api.editBooleanValue(unmarshallBoolean("pumppresent", el), "setHasHeatSupplyToEvaporator");
        // ppumps known
        api.editBooleanValue(unmarshallBoolean("ppumpsknown", el), "setPumpPowerKnown");

        // is_f_AHU_default
        api.editBooleanValue(unmarshallBoolean("defaultcalculation", el), "setIs_f_AHU_default");

        // theta supply design
        Double thetaDesignTemperature = UnmarshallUtility.unmarshallDouble("thetasupplydesign", el);
        // Same rule as the design return temperature: a known, present value goes to
        // checkThetaDesignTemp and the aspect is set to null; otherwise the raw value, possibly
        // null, is stored.
        if (Boolean.TRUE.equals(thetaSupplyDesignKnown) && thetaDesignTemperature != null) {
            volumeUnmarshallerHelper.checkThetaDesignTemp((EnergySectorForm) parent, thetaDesignTemperature);
            api.editDoubleValue(null, "set_theta_supply_design");
        } else {
            api.editDoubleValue(thetaDesignTemperature, "set_theta_supply_design");
        }
        // delta theta design
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("deltathetadesign", el), "set_delta_theta_design");
        // ppumps
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("ppumps", el), "set_P_pumps");
        // v supply
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vsupply", el), "set_V_supply");
        // v extr
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("vextr", el), "set_V_extr");

        // parent's
        parents.push(hcsystem); //up
        {
            //Default Heat/Cool sys EQ
            umDefault_EQ_ProofForm(el.element(QName.get("n_sys_heat_eq", getNamespace())).element(QName.get("equivalence", getNamespace())), "n_sys_heat_equivalence");
            // Both wrapper elements, n_sys_heat_eq and n_sys_cool_eq, and their equivalence
            // children are dereferenced without a check, so each must be present. The system form
            // is pushed so the proofs attach to it.
            umDefault_EQ_ProofForm(el.element(QName.get("n_sys_cool_eq", getNamespace())).element(QName.get("equivalence", getNamespace())), "n_sys_cool_equivalence");


        }
        // Pops back to the energy sector so the facades, floors and spaces that follow attach to
        // it.
        parents.pop(); //down

        // system efficiencies, set after the equivalences
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_heat", el), "get_eta_sys_heat");
        // The heat and cool system efficiencies are written only after the equivalence proofs have
        // been read.
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("n_sys_cool", el), "get_eta_sys_cool");
    }


    @Override
    public void umHumidifier(Element el) throws ConstraintFailedException {
        // Parent must be the volume form. The humidifier is a leaf and pushes nothing.
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);

        // create
        Form humidifier = parentapi.addHumidifier("");

        HumidifierAPI api = new HumidifierAPI();
        api.controlData(humidifier);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), humidifier);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // humsysid
        api.editHeatSupply(unmarshallMixedOptionType("humsysid", el));
        // designrate
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrate", el), "set_V_supply_j_design");
        // insidevolume
        api.editBooleanValue(unmarshallBoolean("insidevolume", el), "setInsideHeatedVolume");
        // abletotransportvapor
        api.editBooleanValue(unmarshallBoolean("transport", el), "setAbleToTransportVapor");
        // kettlecandcooldown
        api.editBooleanValue(unmarshallBoolean("cooldown", el), "setKettleCanCoolDown");
        //design temp
        Boolean desingTemperatureKnown = unmarshallBoolean("tempknown", el);
        // design temp known
        api.editBooleanValue(desingTemperatureKnown, "retourTempKnown");
        // retour temp
        Double retourTemp = UnmarshallUtility.unmarshallDouble("retourtemp", el);
        // Unlike the heating system, the check runs whenever the flag is true, even if retourtemp
        // is missing. It also receives the humidifier form itself rather than its parent, and the
        // stored value is then null.
        if (Boolean.TRUE.equals(desingTemperatureKnown)) {
            volumeUnmarshallerHelper.checkRetourTemp((HumidifierForm) humidifier, retourTemp);
            api.editDoubleValue(null, "setRetourTemp");

        } else {
            api.editDoubleValue(retourTemp, "setRetourTemp");
        }
        // connectedtotse
        api.editBooleanValue(unmarshallBoolean("connectedtotse", el), "setConnectedToTSE");

    }

    @Override
    public void umFitting(Element el) throws ConstraintFailedException {
        // Parent must be a space. The fitting type reference must resolve to a
        // FittingLibraryItemForm, or the cast fails.
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);

        // create
        Form fitting = parentapi.addFitting();

        FittingAPI api = new FittingAPI();
        api.controlData(fitting);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), fitting);

        // values
        // nk
        api.editIntegerValue(unmarshallInteger("number", el), "set_n_k");
        // fittype
        api.editFittingType((FittingLibraryItemForm) unmarshallFormReference(el, "fittypeid"));

        // isceiling
        api.editBooleanValue(unmarshallBoolean("isceiling", el), "setIsCeilingFitting");
    }

    @Override
    public void umSwitchingSystem(Element el) throws ConstraintFailedException {
        // Parent must be a space; a leaf that sets the known flag, the area and the system type.
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);

        // create
        Form switchsystem = parentapi.addSwitchingSystem();

        SwitchingSystemAPI api = new SwitchingSystemAPI();
        api.controlData(switchsystem);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), switchsystem);

        // values
        // asknown
        api.edit_A_s_Known(unmarshallBoolean("asknown", el));
        // asvalue
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("asvalue", el), "set_A_s");
        // switchsystype
        api.editSystemType(SwitchingSystemOption.getOption(unmarshallOptionType("switchsystype", el)));
    }

    @Override
    public void umFan(Element el) throws ConstraintFailedException {
        // Parent must be the volume. The fan is pushed so its energy-sector connections find it at
        // the stack top.
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);

        // create
        Form fan = parentapi.addFan();

        FanAPI api = new FanAPI();
        api.controlData(fan);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), fan);

        // values
        // power
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("power", el), "set_P_instal_j");
        // control
        api.editControl(FanControl.getOption(unmarshallOptionType("fanctrl", el)));

        // parent's
        parents.push(fan); //up
        {
            // fanesconn
            volumeUnmarshallerHelper.unmarshallFanEnergySectorConnections(el, "fanesconn");
        }
        // Restores the volume form for the PV panels and the other lists that follow.
        parents.pop();
    }

    @Override
    public void umFanESConnection(Element el) throws ConstraintFailedException {
        // Creates and registers no form: each connection is stored on the fan at the stack top and
        // keyed by the referenced energy sector.
        Form parent = parents.peek();  // Fan form
        FanAPI parentapi = new FanAPI();
        parentapi.controlData(parent);

        // no form of its own; the values are set on the fan directly
        // esid
        EnergySectorFormEPU es = (EnergySectorFormEPU) unmarshallFormReference(el, "esid");
        // connected
        Boolean connected = unmarshallBoolean("connected", el);
        // Connection flag and airflow are both keyed by the same sector, so one fanesconn element
        // sets both values for one fan–sector pair.
        parentapi.editConnection(connected, es);

        // airflow
        parentapi.editAirFlow(UnmarshallUtility.unmarshallDouble("airflow", el), es);


    }

    @Override
    public void umVentilationLocation(Element el) throws ConstraintFailedException {
        // Parent must be a ventilation zone. A leaf: it sets flows, type, heat-gain system
        // reference and bypass type.
        Form parent = parents.peek();
        VentilationZoneAPI_EPU parentapi = new VentilationZoneAPI_EPU();
        parentapi.controlData(parent);

        // create
        Form location = parentapi.addVentilationLocation();

        VentilationLocationAPI_EPU api = new VentilationLocationAPI_EPU();
        api.controlData(location);

        // element (id, values) to helper
        helper.getElements().put(el.attributeValue("id"), location);

        // values
        // continuedevalsup
        api.editBooleanValue(unmarshallBoolean("cntevalsup", el), "setContinuedEvaluationSupply");
        // continuedevalexh
        api.editBooleanValue(unmarshallBoolean("cntevalexh", el), "setContinuedEvaluationExhaust");
        // designratesup
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designratesup", el), "designflowinlet");
        // customratesup
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customratesup", el), "givenflowinlet");
        // designrateexh
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("designrateexh", el), "designflowoutlet");
        // customrateexh
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("customrateexh", el), "givenflowoutlet");
        // venloctype
        api.editLocationType(VentilationLocation.getOption(unmarshallOptionType("venloctype", el)));
        // hgsys
        api.editLocationHeatgainSystem((HeatgainSystemLibraryItemForm) unmarshallFormReference(el, "hgsys"));
        // bypass
        api.editBypassType(BypassType.getOption(unmarshallOptionType("bypass", el)));

    }

    @Override
    public void umSupplyGrate(Element el) throws ConstraintFailedException {
        // Parent must be a space, since it is cast to SpaceForm for the residential test. Field
        // reading and any id handling are delegated to supplyAndExhaustUnmarshaller.
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);

        // create
        Form grate = parentapi.addSupplyGrate();

        SupplyGrateAPI api = new SupplyGrateAPI();
        api.controlData(grate);

        // Passes the residential flag computed from the parent space, so the delegate gets the
        // same space context that the three sibling methods pass.
        supplyAndExhaustUnmarshaller.unmarshallSupplyGrate(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));

    }

    @Override
    public void umSupplyTO(Element el) throws ConstraintFailedException {
        // Same delegation as the supply grate, for a supply transmission opening.
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);

        // create
        Form to = parentapi.addSupplyTO();

        SupplyTOAPI api = new SupplyTOAPI();
        api.controlData(to);

        supplyAndExhaustUnmarshaller.unmarshallSupplyTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }

    @Override
    public void umExhaustGrate(Element el) throws ConstraintFailedException {
        // Same delegation pattern, for an exhaust grate added to the space at the stack top.
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);

        // create
        Form grate = parentapi.addExhaustGrate();

        ExhaustGrateAPI api = new ExhaustGrateAPI();
        api.controlData(grate);

        supplyAndExhaustUnmarshaller.unmarshallExhaustGrate(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }

    @Override
    public void umExhaustTO(Element el) throws ConstraintFailedException {
        // Same delegation pattern, for an exhaust transmission opening.
        Form parent = parents.peek();
        SpaceAPI parentapi = new SpaceAPI();
        parentapi.controlData(parent);

        // create
        Form to = parentapi.addExhaustTO();

        ExhaustTOAPI api = new ExhaustTOAPI();
        api.controlData(to);

        supplyAndExhaustUnmarshaller.unmarshallExhaustTransmissionOpening(el, api, SpaceUtility.isResidentieel((SpaceForm) parent));
    }


    @Override
    public void umPilotFlame(Element el) throws ConstraintFailedException {
        // Parent must be the volume form. Unlike most creators here, it does not put the new flame
        // into helper.getElements().
        Form parent = parents.peek();
        EPUVolumeAPI parentapi = new EPUVolumeAPI();
        parentapi.controlData(parent);

        // create
        Form flame = parentapi.addPilotFlame("");

        PilotFlameAPI api = new PilotFlameAPI();
        api.controlData(flame);

        // values
        // name
        api.editStringValue(unmarshallString("name", el), "setName");
        // number of flames
        api.editDoubleValue(UnmarshallUtility.unmarshallDouble("number_of_flames", el), "set_n_pilot_j");
        // fuel
        api.setFuel(Fuel.getOption(unmarshallOptionType("fuel", el)));

    }
}
