/*
 * Fills one sub-file with a fixed building volume, together with its installations, ventilation
 * and tap water system. loadVolume drives everything: it stores the GTC1Project, binds an
 * EPWVolumeAPI to the inherited volume form, and then calls the load helpers so that each child
 * element is added through the API object returned by its parent's helper. Each helper follows the
 * same pattern: create an API wrapper, add an element to its parent, bind the wrapper with
 * controlData, then apply hard-coded values by enum, library entry or string property key. The
 * created forms and managers are kept in public fields, and later helpers read them to link
 * heating systems, tap nodes and auxiliary apparatus to elements that already exist, so the call
 * order in loadVolume matters.
 */
package com.talmerex.epb.tests.GTC1;

import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.AuxApparatusADTManager;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.CirculationLineADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TubeSegmentADTManager;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.adtmanagers.ventilation.SupplyTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.apis.construction.WallAPI_EPW;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.apis.tapwater.TapSystemAPI;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCSubFile;

import java.util.Date;

/**
 * Keeps the elements it creates in public fields so that later helpers and outside code can reach
 * them. The constructor sets none of these fields; loadVolume and its helpers assign them.
 */
public class GTC1_EPW extends GTCSubFile {
    /**
     * Assigned at the start of loadVolume from its argument; the cast there throws
     * ClassCastException for any object that is not a GTC1Project.
     */
    public GTC1Project project;
    //Energy sector1
    public VentilationZoneADTManagerEPW ventilationZone1;
    /**
     * Assigned by loadES1. loadHNC1 reads its heating element, and all three auxiliary apparatus
     * connect to it, so loadES1 must run before any of those helpers.
     */
    public EnergySectorADTManagerEPW energySectorepw1;
    /**
     * Declared as HNC_Form, but loadHNC1 fills it with the sector's "heatingandcoolingsystem"
     * element after casting it to HNC_FormEPW.
     */
    public HNC_Form hnc1;
    //Energy sector2
    public EnergySectorADTManagerEPW energySectorepw2;
    /**
     * Filled by loadHNC2 from the second energy sector, so loadES2 must have assigned
     * energySectorepw2 first.
     */
    public HNC_Form hnc2;
    /**
     * Unlike most fields here, this one is not filled by an add call. loadTapSystem takes it from
     * the tap water API that the volume already provides.
     */
    public TapSystemADTManager tapSystem;

    //Installation 
    public SunCollectorForm tsePanel1;
    /**
     * Each of the four collectors and four PV panels is set by its own load helper called from
     * loadVolume. The collectors are loaded in order 1 to 4, and then the panels in order 1 to 4.
     */
    public SunCollectorForm tsePanel2;
    public SunCollectorForm tsePanel3;
    public SunCollectorForm tsePanel4;
    public PVPanelForm pvPanel1;
    public PVPanelForm pvPanel2;
    public PVPanelForm pvPanel3;
    public PVPanelForm pvPanel4;
    //Spaces
    public SpaceForm space1;
    /**
     * loadSpace1 to loadSpace10 add their spaces to the first energy sector, and loadSpace11 to
     * loadSpace15 add theirs to the second, fifteen spaces in all.
     */
    public SpaceForm space2;
    public SpaceForm space3;
    public SpaceForm space4;
    public SpaceForm space5;
    public SpaceForm space6;
    public SpaceForm space7;
    public SpaceForm space8;
    public SpaceForm space9;
    public SpaceForm space10;
    public SpaceForm space11;
    public SpaceForm space12;
    public SpaceForm space13;
    public SpaceForm space14;
    public SpaceForm space15;
    //facade
    public FacadeFormEPW facade11;
    /**
     * Facades 11 to 14 belong to the first sector and 21 to 25 to the second. Each facade's API
     * object is handed on to its wall and, for every facade except 25, to its window.
     */
    public FacadeFormEPW facade12;
    public FacadeFormEPW facade13;
    public FacadeFormEPW facade14;
    public FacadeFormEPW facade21;
    public FacadeFormEPW facade22;
    public FacadeFormEPW facade23;
    public FacadeFormEPW facade24;
    public FacadeFormEPW facade25;
    //window
    public WindowFormEPW window11;
    /**
     * Windows of the first sector, each added to the facade with the same last digit.
     */
    public WindowFormEPW window12;
    public WindowFormEPW window13;
    public WindowFormEPW window14;
    //wall
    public WallFormEPW wall11;
    /**
     * Only the first sector's walls are kept in fields. loadWall21 to loadWall25 hold their walls
     * in local variables.
     */
    public WallFormEPW wall12;
    public WallFormEPW wall13;
    public WallFormEPW wall14;
    /**
     * Windows of the second sector, filled by loadWindow21 to loadWindow24 on facades 21 to 24.
     */
    public WindowFormEPW window21;
    public WindowFormEPW window22;
    public WindowFormEPW window23;
    public WindowFormEPW window24;
    
    /**
     * Set by loadCircLine1 and read by loadTapNode1 and loadTapNode4, which connect to it. Those
     * two must run after loadCircLine1, or they pass null.
     */
    public CirculationLineADTManager circulationLine;
    
    /**
     * The four tap nodes are added under the names "bath 1", "bath 2", "sink 1" and "sink 2", and
     * loadTapNode1 to loadTapNode4 fill them in that order.
     */
    public TapNodeADTManager bath1;
    public TapNodeADTManager bath2;
    public TapNodeADTManager sink1;
    public TapNodeADTManager sink2;
    
    /**
     * The field order does not follow the helper numbers: loadAuxApp3 fills kettleBuildInFan,
     * loadAuxApp2 fills extraPump and loadAuxApp1 fills kettleElectronic.
     */
    public AuxApparatusADTManager kettleBuildInFan;
    public AuxApparatusADTManager extraPump;
    public AuxApparatusADTManager kettleElectronic ;
    
    
    /**
     * Five pilot flames are added under the same name "Waakvlam" and differ only in the fuel given
     * to each.
     */
    public PilotFlameForm pilot1 ;
    public PilotFlameForm pilot2 ;
    public PilotFlameForm pilot3 ;
    public PilotFlameForm pilot4 ;
    public PilotFlameForm pilot5 ;
    
    
    
    /**
     * Constructor.
     * @param library library
     * @param coveringKVolumeForm form
     * @param subFileForm form
     */
    public GTC1_EPW(GTCLibrary library, CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException {
        // Passes the library and the sub-file form to the superclass. The helpers below read
        // catalogue entries such as library.muur03 or library.DrsR4 through the inherited library
        // field.
        super(library, subFileForm);
        
    }

    /**
     * Runs the superclass's administrative filling first, then ticks two function-type flags on
     * the inherited subFileAPI for this sub-file.
     */
    @Override
    public void fillClaimAdministrativeItems(ApplicationAPI api) throws ConstraintFailedException{
        super.fillClaimAdministrativeItems(api);
        
        // Both flags are set to TRUE, so this sub-file is marked for both function types at once
        // rather than for one of them.
        subFileAPI.editBooleanValue(Boolean.TRUE,  "functiontypenormalhousing");
        subFileAPI.editBooleanValue(Boolean.TRUE,  "functiontypeotherresidential");
 
    }
    
    
    /**
     * Load a volume so that EP can be performed.
     */
    @Override
    public void loadVolume(Object volumeData) throws ConstraintFailedException {
        // Stored before anything is added. A wrong argument type therefore fails on this cast,
        // before the volume is touched.
        project = (GTC1Project) volumeData;

        // The volume is bound first because the pilot flames, collectors, PV panels, ventilation
        // zone, tap system and auxiliary apparatus are all added through apiEV.
        EPWVolumeAPI apiEV = loadEPWVolume();
        // The fuel input factors go on the volume's parent project rather than on the volume, and
        // no later step reads them.
        loadFuelInput();
        loadPilotFlame1(apiEV);
        loadPilotFlame2(apiEV);
        loadPilotFlame3(apiEV);
        loadPilotFlame4(apiEV);
        loadPilotFlame5(apiEV);
        loadTSEPanel1(apiEV);
        loadTSEPanel2(apiEV);
        loadTSEPanel3(apiEV);
        loadTSEPanel4(apiEV);
        loadPVPanel1(apiEV);
        loadPVPanel2(apiEV);
        loadPVPanel3(apiEV);
        loadPVPanel4(apiEV);

        // A single ventilation zone holds both energy sectors. The sectors must exist before the
        // facades, spaces, heating systems and auxiliary apparatus that refer to them.
        VentilationZoneAPI_EPW apiVZ1 = loadVZ1(apiEV);
        EnergySectorAPI apiES1 = loadES1(apiVZ1);
        EnergySectorAPI apiES2 = loadES2(apiVZ1);

        // Facades are created before walls and windows because the returned facade API objects are
        // the parents those helpers add to.
        FacadeAPI_EPW apiFA11 = loadFacade11(apiES1);
        FacadeAPI_EPW apiFA12 = loadFacade12(apiES1);
        FacadeAPI_EPW apiFA13 = loadFacade13(apiES1);
        FacadeAPI_EPW apiFA14 = loadFacade14(apiES1);

        loadWall11(apiFA11);
        loadWall12(apiFA12);
        loadWall13(apiFA13);
        loadWall14(apiFA14);

        loadWindow11(apiFA11);
        loadWindow12(apiFA12);
        loadWindow13(apiFA13);
        loadWindow14(apiFA14);

        // Ten spaces go to the first sector through apiES1, in the order 1 to 10.
        loadSpace1(apiES1);
        loadSpace2(apiES1);
        loadSpace3(apiES1);
        loadSpace4(apiES1);
        loadSpace5(apiES1);
        loadSpace6(apiES1);
        loadSpace7(apiES1);
        loadSpace8(apiES1);
        loadSpace9(apiES1);
        loadSpace10(apiES1);
        
        // The remaining five spaces go to the second sector through apiES2.
        loadSpace11(apiES2);
        loadSpace12(apiES2);
        loadSpace13(apiES2);
        loadSpace14(apiES2);
        loadSpace15(apiES2);
        
        // The second sector has five facades but only four windows, so apiFA25 carries a wall and
        // no window.
        FacadeAPI_EPW apiFA21 = loadFacade21(apiES2);
        FacadeAPI_EPW apiFA22 = loadFacade22(apiES2);
        FacadeAPI_EPW apiFA23 = loadFacade23(apiES2);
        FacadeAPI_EPW apiFA24 = loadFacade24(apiES2);
        FacadeAPI_EPW apiFA25 = loadFacade25(apiES2);
        
        loadWall21(apiFA21);
        loadWall22(apiFA22);
        loadWall23(apiFA23);
        loadWall24(apiFA24);
        loadWall25(apiFA25);
        
        loadWindow21(apiFA21);
        loadWindow22(apiFA22);
        loadWindow23(apiFA23);
        loadWindow24(apiFA24);
        
        // The heating systems are loaded only now because loadHNC1 and loadHNC2 fetch their
        // element from energySectorepw1 and energySectorepw2, which loadES1 and loadES2 set above.
        loadHNC1();
        loadHNC2();
        
        // The tap system comes first, then the circulation line, then the tap nodes. This order is
        // needed because loadTapNode1 and loadTapNode4 connect to the circulationLine field that
        // loadCircLine1 sets.
        TapSystemAPI apiTAP = loadTapSystem(apiEV);
        loadCircLine1(apiTAP);
        loadTapNode1(apiTAP);
        loadTapNode2(apiTAP);
        loadTapNode3(apiTAP);
        loadTapNode4(apiTAP);
        
        
        // Auxiliary apparatus are loaded last because each of them connects to the energy sector
        // fields.
        loadAuxApp1(apiEV);
        loadAuxApp2(apiEV);
        loadAuxApp3(apiEV);
       
    }


    /**
     * Adds a KETTLE with realization BUILDINT_FAN and connects it to both energy sectors. It is
     * the only apparatus linked to energySectorepw2, so loadES1 and loadES2 must both have run.
     */
    protected AuxApparatusAPI loadAuxApp3(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        AuxApparatusAPI apiAUX = new AuxApparatusAPI();
        // The manager returned by addAuxApparatues is cast to AuxApparatusADTManager, kept in a
        // field, and bound with controlData before any edit is made.
        kettleBuildInFan =(AuxApparatusADTManager)apiEV.addAuxApparatues();
        apiAUX.controlData(kettleBuildInFan);
        apiAUX.editType(AuxApparatusType.KETTLE);
        apiAUX.editRealization(AuxApparatusRealization.BUILDINT_FAN);
        // Each editConnection call pairs a Boolean TRUE with one sector, so this call and the next
        // give one connection per sector.
        apiAUX.editConnection(new Boolean(true),energySectorepw1);
        apiAUX.editConnection(new Boolean(true),energySectorepw2);
        return apiAUX;
    }

    /**
     * Adds an EXTRA_PUMP with realization BUFFERTANK, connected only to the first energy sector.
     */
    protected AuxApparatusAPI loadAuxApp2(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        AuxApparatusAPI apiAUX = new AuxApparatusAPI();
        extraPump =(AuxApparatusADTManager)apiEV.addAuxApparatues();
        apiAUX.controlData(extraPump);
        apiAUX.editType(AuxApparatusType.EXTRA_PUMP);
        apiAUX.editRealization(AuxApparatusRealization.BUFFERTANK);
        apiAUX.editConnection(new Boolean(true),energySectorepw1);
        return apiAUX;
    }

    /**
     * Adds a KETTLE with realization ELECTRIC, connected only to the first energy sector.
     * loadVolume calls this helper first of the three.
     */
    protected AuxApparatusAPI loadAuxApp1(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        AuxApparatusAPI apiAUX = new AuxApparatusAPI();
        kettleElectronic =(AuxApparatusADTManager)apiEV.addAuxApparatues();
        apiAUX.controlData(kettleElectronic);
        apiAUX.editType(AuxApparatusType.KETTLE);
        apiAUX.editRealization(AuxApparatusRealization.ELECTRIC);
        apiAUX.editConnection(new Boolean(true),energySectorepw1);
        
        return apiAUX;
    }

    /**
     * Sets up "sink 2", a SINK fed by a HEATPUMP generator on ELECTRICITY without heat storage. It
     * is linked to the circulation line and has setConnectedToTSE true.
     */
    protected TapNodeAPI loadTapNode4(TapSystemAPI apiTAP) throws ConstraintFailedException {
        TapNodeAPI apiTNO = new TapNodeAPI();
        sink2 = (TapNodeADTManager)apiTAP.addTapNode("sink 2");
        apiTNO.controlData(sink2);
        apiTNO.editType(TapNodeType.SINK);
        // Because the tube length is marked unknown, no setTubeLengthInMeters value follows.
        // loadTapNode3, by contrast, marks the length known and then supplies 7.0.
        apiTNO.editBooleanValue(new Boolean(false),"setTubeLengthKnown");
        apiTNO.editGenerator(TapWaterGenerator.HEATPUMP);
        apiTNO.editBooleanValue(new Boolean(false),"setHeatStorage");
        apiTNO.editFuel(Fuel.ELECTRICITY);
        // Reads the circulationLine field, so loadCircLine1 must have run before this helper.
        apiTNO.connectToCirculationLine(circulationLine);

        apiTNO.editBooleanValue(new Boolean(true),"setConnectedToTSE");
        return apiTNO;
    }
    /**
     * Sets up "sink 1", the only tap node with an ELECTRIC_RESISTANCE generator and the only one
     * with setConnectedToTSE false. It is not linked to the circulation line.
     */
    protected TapNodeAPI loadTapNode3(TapSystemAPI apiTAP) throws ConstraintFailedException {
        TapNodeAPI apiTNO = new TapNodeAPI();
        sink1 = (TapNodeADTManager)apiTAP.addTapNode("sink 1");
        apiTNO.controlData(sink1);
        apiTNO.editType(TapNodeType.SINK);
        // A known tube length is given in two steps: the flag is set true first, and then the
        // length follows as 7.0 under its own key.
        apiTNO.editBooleanValue(new Boolean(true),"setTubeLengthKnown");
        apiTNO.editDoubleValue(new Double(7.0),"setTubeLengthInMeters");
        apiTNO.editGenerator(TapWaterGenerator.ELECTRIC_RESISTANCE);
        apiTNO.editBooleanValue(new Boolean(false),"setHeatStorage");
        apiTNO.editFuel(Fuel.ELECTRICITY);

        apiTNO.editBooleanValue(new Boolean(false),"setConnectedToTSE");
        return apiTNO;
    }

    /**
     * Sets up "bath 2", a BATH with a COMBUSTION generator on LPG and an unknown tube length. It
     * is the only tap node with setHeatStorage true, and it is not linked to the circulation line.
     */
    protected TapNodeAPI loadTapNode2(TapSystemAPI apiTAP) throws ConstraintFailedException {
        TapNodeAPI apiTNO = new TapNodeAPI();
        bath2 = (TapNodeADTManager)apiTAP.addTapNode("bath 2");
        apiTNO.controlData(bath2);
        apiTNO.editType(TapNodeType.BATH);
        apiTNO.editBooleanValue(new Boolean(false),"setTubeLengthKnown");
        apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
        apiTNO.editBooleanValue(new Boolean(true),"setHeatStorage");
        apiTNO.editFuel(Fuel.LPG);

        apiTNO.editBooleanValue(new Boolean(true),"setConnectedToTSE");
        return apiTNO;
    }
    
    /**
     * Sets up "bath 1", a BATH with a COMBUSTION generator on GAS, a known tube length of 5.0, no
     * heat storage, and setConnectedToTSE true.
     */
    protected TapNodeAPI loadTapNode1(TapSystemAPI apiTAP) throws ConstraintFailedException {
        TapNodeAPI apiTNO = new TapNodeAPI();
        bath1 = (TapNodeADTManager)apiTAP.addTapNode("bath 1");
        apiTNO.controlData(bath1);
        apiTNO.editType(TapNodeType.BATH);
        apiTNO.editBooleanValue(new Boolean(true),"setTubeLengthKnown");
        apiTNO.editDoubleValue(new Double(5.0),"setTubeLengthInMeters");
        apiTNO.editGenerator(TapWaterGenerator.COMBUSTION);
        apiTNO.editBooleanValue(new Boolean(false),"setHeatStorage");
        apiTNO.editFuel(Fuel.GAS);
        // Together with loadTapNode4, this puts two of the four nodes on the single circulation
        // line.
        apiTNO.connectToCirculationLine(circulationLine);

        apiTNO.editBooleanValue(new Boolean(true),"setConnectedToTSE");
        return apiTNO;
    }
 
    
    /**
     * Adds the circulation line "circline" to the tap system and gives it two tube segments:
     * length 8.0 with resistence 1.0 INSIDE, and length 4.5 with resistence 3.44 OUTSIDE, 12.5 in
     * total. The line manager is kept in circulationLine so the tap nodes can connect to it.
     */
    protected CirculationLineAPI loadCircLine1(TapSystemAPI apiTAP) throws ConstraintFailedException {
        CirculationLineAPI apiCIR = new CirculationLineAPI();
        circulationLine = (CirculationLineADTManager)apiTAP.addCirculationLine("circline");
        apiCIR.controlData(circulationLine);
        
        // One TubeSegmentAPI serves both segments. Each new segment is bound with controlData just
        // before its own environment, length and resistence edits, so the edits for each segment
        // stay grouped behind its binding.
        TubeSegmentAPI apiTUB = new TubeSegmentAPI();
        TubeSegmentADTManager segment1 = (TubeSegmentADTManager)apiCIR.addTubeSegement();
        apiTUB.controlData(segment1);
        apiTUB.editEnvironment(AdjacentSpace.INSIDE);
        // Values are passed as boxed Double objects together with the string key of the property
        // they set, as in every edit call in this class.
        apiTUB.editDoubleValue(new Double(8.0), "setLength");
        apiTUB.editDoubleValue(new Double(1.0), "setResistence");

        TubeSegmentADTManager segment2 = (TubeSegmentADTManager)apiCIR.addTubeSegement();
        apiTUB.controlData(segment2);
        apiTUB.editEnvironment(AdjacentSpace.OUTSIDE);
        apiTUB.editDoubleValue(new Double(4.5), "setLength");
        apiTUB.editDoubleValue(new Double(3.44), "setResistence");
        
        return apiCIR;
    }


    /**
     * Adds nothing. It takes the tap water system API that the volume already has and stores that
     * API's data, cast to TapSystemADTManager, in tapSystem. It is the only helper here that
     * declares no ConstraintFailedException.
     */
    protected TapSystemAPI loadTapSystem(EPWVolumeAPI apiEV) {
        TapSystemAPI apiTAP = apiEV.getTapwaterSystemAPI();
        tapSystem = (TapSystemADTManager)apiTAP.getData();
        
        return apiTAP;
    }


    /**
     * Configures the second sector's heating: CENTRAL heating, NO_ACTIVE_COOLING and emission type
     * OTHER, with the central generator taken from library.coKEt01 rather than a heat pump. It
     * also sets three flags that loadHNC1 leaves untouched: setInsideHeatedVolume,
     * setKettleCanCoolDown and designtempknown.
     */
    protected HeatingAndCoolingSystemAPI_EPW loadHNC2() throws ConstraintFailedException {
        HeatingAndCoolingSystemAPI_EPW apiHC = new HeatingAndCoolingSystemAPI_EPW();
        // The element is fetched from the sector by the key "heatingandcoolingsystem" rather than
        // added, so energySectorepw2 must already be set. The result is cast to HNC_FormEPW.
        hnc2 = (HNC_FormEPW) energySectorepw2.getElement("heatingandcoolingsystem");
        apiHC.controlData(hnc2);
        apiHC.editHeatingSystemType(HeatingSystemType.CENTRAL);
        
        apiHC.editCoolingSystemType(CoolingSystemType.NO_ACTIVE_COOLING);
        
        apiHC.editEmissionSystemType(EmissionSystemOption.OTHER);
        apiHC.editBooleanValue(new Boolean(true), "controlPerSpace");
        apiHC.editBooleanValue(new Boolean(true), "variableStartTemp");
        apiHC.editBooleanValue(new Boolean(false), "setInFrontOfGlazing");
        apiHC.editBooleanValue(new Boolean(true), "pipesInside");
        apiHC.editBooleanValue(new Boolean(false), "bufferTankPresent");
        // editCentralHeatGenerator receives a library entry here, but loadHNC1 passes it a
        // HeatPumpOption instead.
        apiHC.editCentralHeatGenerator(library.coKEt01);
        apiHC.editBooleanValue(new Boolean(true), "setInsideHeatedVolume");
        apiHC.editBooleanValue(new Boolean(false), "setKettleCanCoolDown");
        apiHC.editBooleanValue(new Boolean(false), "designtempknown");

        return (apiHC);
    }

    /**
     * Configures the first sector's heating: CENTRAL heating with HeatPumpOption.HEATPUMP as the
     * central generator and library.wp_lucht_lucht4 as the heat pump type. The emission and
     * control flags are the same as in loadHNC2.
     */
    protected HeatingAndCoolingSystemAPI_EPW loadHNC1() throws ConstraintFailedException {
        HeatingAndCoolingSystemAPI_EPW apiHC = new HeatingAndCoolingSystemAPI_EPW();
        // Like loadHNC2, this fetches the existing element from the sector by key, so loadES1 must
        // have assigned energySectorepw1.
        hnc1 = (HNC_FormEPW) energySectorepw1.getElement("heatingandcoolingsystem");
        apiHC.controlData(hnc1);
        apiHC.editHeatingSystemType(HeatingSystemType.CENTRAL);
        
        apiHC.editCoolingSystemType(CoolingSystemType.NO_ACTIVE_COOLING);
        apiHC.editCentralHeatGenerator(HeatPumpOption.HEATPUMP);
        apiHC.editHeatPumpType(library.wp_lucht_lucht4);
        // setIs_f_AHU_default is turned off before 5.0 is given for set_V_extr, the same
        // flag-then-value pattern used for tube lengths.
        apiHC.editBooleanValue(Boolean.FALSE, "setIs_f_AHU_default");
        apiHC.editDoubleValue(new Double(5.0),"set_V_extr");
                          
        apiHC.editEmissionSystemType(EmissionSystemOption.OTHER);
        // These five flags have identical values in loadHNC1 and loadHNC2.
        apiHC.editBooleanValue(new Boolean(true), "controlPerSpace");
        apiHC.editBooleanValue(new Boolean(true), "variableStartTemp");
        apiHC.editBooleanValue(new Boolean(false), "setInFrontOfGlazing");
        apiHC.editBooleanValue(new Boolean(true), "pipesInside");
        apiHC.editBooleanValue(new Boolean(false), "bufferTankPresent");
        
        return (apiHC);
    }

    /**
     * Adds "Westraam eerste verdieping" with surface 1.0, phi 90, theta 90, set_n_j 3, type
     * library.window03 and no awning. For loadWindow21 to loadWindow24, phi runs 180, 270, 0 and
     * 90, following the facades 21 to 24 they are given.
     */
    protected WindowAPI_EPW loadWindow24(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        // Every window is added with an empty name and is named afterwards through the "setName"
        // key.
        window24 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window24);
        apiWI.editStringValue("Westraam eerste verdieping", "setName");
        apiWI.editDoubleValue(new Double(1.0), "setSurface");
        apiWI.editDoubleValue(new Double(90.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        // At 3, this is the highest set_n_j of the eight windows; the others use 1 or 2.
        apiWI.editIntegerValue(new Integer(3), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.window03);
        apiWI.editIPAwning1(Awning.NO_AWNING);
        return apiWI;
    }
    /**
     * Adds "Zuidraam eerste verdieping" with surface 4.0, the largest window surface here, and phi
     * 0. Its type is library.curtainwall1.
     */
    protected WindowAPI_EPW loadWindow23(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window23 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window23);
        apiWI.editStringValue("Zuidraam eerste verdieping", "setName");
        apiWI.editDoubleValue(new Double(4.0), "setSurface");
        apiWI.editDoubleValue(new Double(0.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(1), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.curtainwall1);
        apiWI.editIPAwning1(Awning.NO_AWNING);
        return apiWI;
    }

    /**
     * Adds "Oostraam eerste verdieping" with surface 3.0 and phi 270. It is the only second-sector
     * window with an awning, library.sun1, passed to the same editIPAwning1 that elsewhere
     * receives Awning.NO_AWNING.
     */
    protected WindowAPI_EPW loadWindow22(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window22 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window22);
        apiWI.editStringValue("Oostraam eerste verdieping", "setName");
        apiWI.editDoubleValue(new Double(3.0), "setSurface");
        apiWI.editDoubleValue(new Double(270.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(1), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.window03);
        apiWI.editIPAwning1(library.sun1);
        return apiWI;
    }

    /**
     * Adds "Noordraam eerste verdieping" with surface 1.0, phi 180, set_n_j 2 and type
     * library.glassblock1. The second sector's window surfaces sum to 1.0 + 3.0 + 4.0 + 1.0 = 9.0.
     */
    protected WindowAPI_EPW loadWindow21(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window21 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window21);
        apiWI.editStringValue("Noordraam eerste verdieping", "setName");
        apiWI.editDoubleValue(new Double(1.0), "setSurface");
        apiWI.editDoubleValue(new Double(180.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(2), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.glassblock1);
        apiWI.editIPAwning1(Awning.NO_AWNING);
        return apiWI;
    }

    /**
     * Adds the "binnenmuur" wall to the facade bounded by BoundaryType.AVR. It is the only wall
     * with no setSurface value and the only one using library.muur02 instead of library.muur03.
     */
    protected WallAPI_EPW loadWall25(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WallAPI_EPW apiWA = new WallAPI_EPW();
        // The second sector's walls are kept in local variables, unlike wall11 to wall14, which
        // are stored in fields.
        WallFormEPW wall25 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall25);
        apiWA.editStringValue("binnenmuur", "setName");
        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur02);
        return apiWA;
    }

    
    /**
     * Adds "Westmuur eerste verdieping" with surface 27.0. Walls 21 to 24 have surfaces 25.0,
     * 27.0, 23.0 and 27.0, which sum to 102.0.
     */
    protected WallAPI_EPW loadWall24(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WallAPI_EPW apiWA = new WallAPI_EPW();
        WallFormEPW wall24 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall24);
        apiWA.editStringValue("Westmuur eerste verdieping", "setName");
        apiWA.editDoubleValue(new Double(27.0), "setSurface");
        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }
    /**
     * Adds "Zuidmuur eerste verdieping" with surface 23.0, theta 90 and library.muur03.
     */
    protected WallAPI_EPW loadWall23(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WallAPI_EPW apiWA = new WallAPI_EPW();
        WallFormEPW wall23 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall23);
        apiWA.editStringValue("Zuidmuur eerste verdieping", "setName");
        apiWA.editDoubleValue(new Double(23.0), "setSurface");

        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }

    /**
     * Adds "Oostmuur eerste verdieping" with surface 27.0, theta 90 and library.muur03.
     */
    protected WallAPI_EPW loadWall22(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WallAPI_EPW apiWA = new WallAPI_EPW();
        WallFormEPW wall22 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall22);
        apiWA.editStringValue("Oostmuur eerste verdieping", "setName");
        apiWA.editDoubleValue(new Double(27.0), "setSurface");

        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }

    /**
     * Adds "Noordmuur eerste verdieping" with surface 25.0 on the facade created by loadFacade21.
     */
    protected WallAPI_EPW loadWall21(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        WallAPI_EPW apiWA = new WallAPI_EPW();
        WallFormEPW wall21 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall21);
        apiWA.editStringValue("Noordmuur eerste verdieping", "setName");
        apiWA.editDoubleValue(new Double(25.0), "setSurface");

        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }

    
    
    
    
    
    
    /**
     * Adds the second sector's fifth facade, "Binnenmuur", bounded by BoundaryType.AVR. It is the
     * only facade not bounded by OUTSIDE, and loadVolume gives it a wall but no window.
     */
    protected FacadeAPI_EPW loadFacade25(EnergySectorAPI apiES) throws ConstraintFailedException {
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade25 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade25);
        apiFA.editStringValue("Binnenmuur", "setName");
        apiFA.editAdjacentSpace(BoundaryType.AVR);
        return apiFA;
    }
    
    /**
     * Adds "Westgevel" to the second sector, bounded by OUTSIDE. No slope or orientation is set,
     * unlike in loadFacade11.
     */
    protected FacadeAPI_EPW loadFacade24(EnergySectorAPI apiES) throws ConstraintFailedException {
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade24 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade24);
        apiFA.editStringValue("Westgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }
    /**
     * Adds "Zuidgevel" to the second sector, bounded by OUTSIDE. Its API object becomes the parent
     * of wall 23 and window 23.
     */
    protected FacadeAPI_EPW loadFacade23(EnergySectorAPI apiES) throws ConstraintFailedException {
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade23 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade23);
        apiFA.editStringValue("Zuidgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }

    /**
     * Adds "Oostgevel" to the second sector, bounded by OUTSIDE. Its API object becomes the parent
     * of wall 22 and window 22.
     */
    protected FacadeAPI_EPW loadFacade22(EnergySectorAPI apiES) throws ConstraintFailedException {
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade22 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade22);
        apiFA.editStringValue("Oostgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }
    

    
    /**
     * Adds "Noordgevel" to the second sector, bounded by OUTSIDE. Its API object becomes the
     * parent of wall 21 and window 21.
     */
    protected FacadeAPI_EPW loadFacade21(EnergySectorAPI apiES) throws ConstraintFailedException {
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade21 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade21);
        apiFA.editStringValue("Noordgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }

    
    
    
//Space
    protected SpaceAPI loadSpace15(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds the ATTIC "Zolder" to the second sector with only its kind set: no set_A_f_rmr, no
        // supply and no exhaust.
        SpaceAPI apiSPA = new SpaceAPI();
        space15 = apiES.addSpace("Zolder");
        apiSPA.controlData(space15);
        apiSPA.editSpaceKind(SpaceKind.ATTIC);

        return apiSPA;
    }
    
    protected SpaceAPI loadSpace14(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Badkamer", a BATH_ROOM with set_A_f_rmr 22.0, fed by three supply transfer
        // openings and emptied by one exhaust grate. The supply and exhaust types are set before
        // the matching add calls.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyTOAPI apiSUPTO = new SupplyTOAPI();
         // One API object per child kind is created up front and bound again with controlData for
         // each opening or grate added below.
         ExhaustGrateAPI apiEXHGRAT = new ExhaustGrateAPI();
        space14 = apiES.addSpace("Badkamer");
        apiSPA.controlData(space14);
        apiSPA.editSpaceKind(SpaceKind.BATH_ROOM);  
        apiSPA.editDoubleValue(new Double(22.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);

        // The first and third openings take a library type. The middle one uses
        // GAP_HIGHER_THEN_5MM and, like every gap opening in this class, also receives its own
        // set_A_opening, here 140.0.
        SupplyTransmissionOpeningADTManagerEPU to141 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to141);
        apiSUPTO.editOpeningType(library.DrsR4);
        
        SupplyTransmissionOpeningADTManagerEPU to142 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to142);
        apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiSUPTO.editDoubleValue(new Double(140.0), "set_A_opening");

        SupplyTransmissionOpeningADTManagerEPU to143 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to143);
        apiSUPTO.editOpeningType(library.DrsR5);
        
        ExhaustGrateADTManagerEPU grate141 = apiSPA.addExhaustGrate();
        apiEXHGRAT.controlData(grate141);
        apiEXHGRAT.editExhaustGrate(library.AfvR1);
        // Every exhaust grate in this class gets a set_A_exhaust_ducti_design value after its
        // library type; this one gets 144.0.
        apiEXHGRAT.editDoubleValue(new Double(144.0),"set_A_exhaust_ducti_design");
        return apiSPA;
    }
    
    protected SpaceAPI loadSpace13(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Slaapkamer3", a RECREATION_ROOM with set_A_f_rmr 30.0, three supply grates and
        // four exhaust transfer openings. The grates and openings match loadSpace3 one for one.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyGrateAPI apiSUPGRAT = new SupplyGrateAPI();
        ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
        space13 = apiES.addSpace("Slaapkamer3");
        apiSPA.controlData(space13);
        apiSPA.editSpaceKind(SpaceKind.RECREATION_ROOM);
        apiSPA.editDoubleValue(new Double(30.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        SupplyGrateADTManagerEPU grate131 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate131);
        // library.ToevR1 grates never get set_l, while each library.ToevR2 grate is followed by a
        // set_l value, 2.5 or 10.0 here.
        apiSUPGRAT.editSupplyGrate(library.ToevR1);
        
        SupplyGrateADTManagerEPU grate132 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate132);
        apiSUPGRAT.editSupplyGrate(library.ToevR2); 
        apiSUPGRAT.editDoubleValue(new Double(2.5), "set_l");


        SupplyGrateADTManagerEPU grate133 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate133);
        apiSUPGRAT.editSupplyGrate(library.ToevR2); 
        apiSUPGRAT.editDoubleValue(new Double(10.0), "set_l");
        
        ExhaustTransmissionOpeningADTManagerEPU to131 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to131);
        apiEXHTO.editOpeningType(library.DrsR4);

        ExhaustTransmissionOpeningADTManagerEPU to132 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to132);
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        // The two gap openings differ only in set_A_opening, 140.0 here and 2800.0 for the fourth
        // opening.
        apiEXHTO.editDoubleValue(new Double(140.0), "set_A_opening");
        
        ExhaustTransmissionOpeningADTManagerEPU to133 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to133);
        apiEXHTO.editOpeningType(library.DrsR1);

        ExhaustTransmissionOpeningADTManagerEPU to134 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to134);
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(new Double(2800.0), "set_A_opening");
          
        return apiSPA;
    }
    
    protected SpaceAPI loadSpace12(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Slaapkamer2", a RECREATION_ROOM with set_A_f_rmr 10.0, two supply grates and two
        // exhaust transfer openings. These are the first two of each used in loadSpace13.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyGrateAPI apiSUPGRAT = new SupplyGrateAPI();
        ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
        space12 = apiES.addSpace("Slaapkamer2");
        apiSPA.controlData(space12);
        apiSPA.editSpaceKind(SpaceKind.RECREATION_ROOM);
        apiSPA.editDoubleValue(new Double(10.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        SupplyGrateADTManagerEPU grate121 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate121);
        apiSUPGRAT.editSupplyGrate(library.ToevR1);
        
        SupplyGrateADTManagerEPU grate122 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate122);
        apiSUPGRAT.editSupplyGrate(library.ToevR2); 
        apiSUPGRAT.editDoubleValue(new Double(2.5), "set_l");

        ExhaustTransmissionOpeningADTManagerEPU to121 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to121);
        apiEXHTO.editOpeningType(library.DrsR4);
        
        ExhaustTransmissionOpeningADTManagerEPU to122 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to122);
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(new Double(140.0), "set_A_opening");
        
        
        return apiSPA;
    }
    
    protected SpaceAPI loadSpace11(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Slaapkamer1", a RECREATION_ROOM with set_A_f_rmr 5.0, one library.ToevR1 supply
        // grate and one library.DrsR1 exhaust opening, the same layout as loadSpace1.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyGrateAPI apiSUPGRAT = new SupplyGrateAPI();
        ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
        space11 = apiES.addSpace("Slaapkamer1");
        apiSPA.controlData(space11);
        apiSPA.editSpaceKind(SpaceKind.RECREATION_ROOM);
        apiSPA.editDoubleValue(new Double(5.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        SupplyGrateADTManagerEPU grate111 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate111);
        apiSUPGRAT.editSupplyGrate(library.ToevR1);
        
        
        ExhaustTransmissionOpeningADTManagerEPU to111 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to111);
        apiEXHTO.editOpeningType(library.DrsR1);
  
        return apiSPA;
    }
    
    
    
    protected SpaceAPI loadSpace10(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Garage" to the first sector with only its kind set. loadSpace8 and loadSpace9
        // follow the same bare pattern.
        SpaceAPI apiSPA = new SpaceAPI();
        space10 = apiES.addSpace("Garage");
        apiSPA.controlData(space10);
        apiSPA.editSpaceKind(SpaceKind.GARAGE);


        return apiSPA;
    }
    
    protected SpaceAPI loadSpace9(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds the STORAGE space "Bergruimte" with no area, supply or exhaust.
        SpaceAPI apiSPA = new SpaceAPI();

        space9 = apiES.addSpace("Bergruimte");
        apiSPA.controlData(space9);
        apiSPA.editSpaceKind(SpaceKind.STORAGE);

        return apiSPA;
    }
    protected SpaceAPI loadSpace8(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds the HALL space "Gang" with no area, supply or exhaust.
        SpaceAPI apiSPA = new SpaceAPI();

        space8 = apiES.addSpace("Gang");
        apiSPA.controlData(space8);
        apiSPA.editSpaceKind(SpaceKind.HALL);

        return apiSPA;
    }
    
    
    protected SpaceAPI loadSpace7(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Keuken3", a KITCHEN with set_A_f_rmr 20.0, one library.DrsR4 supply transfer
        // opening and one library.AfvR2 exhaust grate with set_A_exhaust_ducti_design 5.0.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyTOAPI apiSUPTO = new SupplyTOAPI();
         ExhaustGrateAPI apiEXHGRAT = new ExhaustGrateAPI();
        space7 = apiES.addSpace("Keuken3");
        apiSPA.controlData(space7);
        apiSPA.editSpaceKind(SpaceKind.KITCHEN);  
        apiSPA.editDoubleValue(new Double(20.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        
        SupplyTransmissionOpeningADTManagerEPU to71 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to71);
        apiSUPTO.editOpeningType(library.DrsR4);

        ExhaustGrateADTManagerEPU grate71 = apiSPA.addExhaustGrate();
        apiEXHGRAT.controlData(grate71);
        apiEXHGRAT.editExhaustGrate(library.AfvR2);
        apiEXHGRAT.editDoubleValue(new Double(5.0),"set_A_exhaust_ducti_design");
        return apiSPA;
    }
    
    protected SpaceAPI loadSpace6(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Keuken2", a KITCHEN with set_A_f_rmr 13.0 and one library.DrsR4 supply opening. It
        // has two exhaust grates: library.AfvR5 at 10.0 and library.AfvR1 at 200.0.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyTOAPI apiSUPTO = new SupplyTOAPI();
         ExhaustGrateAPI apiEXHGRAT = new ExhaustGrateAPI();
        space6 = apiES.addSpace("Keuken2");
        apiSPA.controlData(space6);
        apiSPA.editSpaceKind(SpaceKind.KITCHEN);  
        apiSPA.editDoubleValue(new Double(13.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        // This is the only space in the class with setHasDemand set to TRUE.
        apiSPA.editBooleanValue(Boolean.TRUE, "setHasDemand");

        SupplyTransmissionOpeningADTManagerEPU to61 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to61);
        apiSUPTO.editOpeningType(library.DrsR4);
        
        ExhaustGrateADTManagerEPU grate61 = apiSPA.addExhaustGrate();
        apiEXHGRAT.controlData(grate61);
        apiEXHGRAT.editExhaustGrate(library.AfvR5);
        apiEXHGRAT.editDoubleValue(new Double(10.0),"set_A_exhaust_ducti_design");

        ExhaustGrateADTManagerEPU grate62 = apiSPA.addExhaustGrate();
        apiEXHGRAT.controlData(grate62);
        apiEXHGRAT.editExhaustGrate(library.AfvR1);
        apiEXHGRAT.editDoubleValue(new Double(200.0),"set_A_exhaust_ducti_design");
        return apiSPA;
    }
    
    
    protected SpaceAPI loadSpace5(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Keuken1" as an OPEN_KITCHEN with no set_A_f_rmr. Its single supply opening is a
        // gap with set_A_opening 50000.0, the largest opening value here, and its exhaust grate is
        // library.AfvR5 at 10.0.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyTOAPI apiSUPTO = new SupplyTOAPI();
         ExhaustGrateAPI apiEXHGRAT = new ExhaustGrateAPI();
        space5 = apiES.addSpace("Keuken1");
        apiSPA.controlData(space5);
        apiSPA.editSpaceKind(SpaceKind.OPEN_KITCHEN);  
 
        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        
        SupplyTransmissionOpeningADTManagerEPU to51 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to51);
        apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiSUPTO.editDoubleValue(new Double(50000.0), "set_A_opening");
        
        ExhaustGrateADTManagerEPU grate51 = apiSPA.addExhaustGrate();
        apiEXHGRAT.controlData(grate51);
        apiEXHGRAT.editExhaustGrate(library.AfvR5);
        apiEXHGRAT.editDoubleValue(new Double(10.0),"set_A_exhaust_ducti_design");
        return apiSPA;
    }

    protected SpaceAPI loadSpace4(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Toilet" with no set_A_f_rmr, one library.DrsR1 supply opening and one
        // library.AfvR3 exhaust grate at 25.0.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyTOAPI apiSUPTO = new SupplyTOAPI();
         ExhaustGrateAPI apiEXHGRAT = new ExhaustGrateAPI();
        space4 = apiES.addSpace("Toilet");
        apiSPA.controlData(space4);
        apiSPA.editSpaceKind(SpaceKind.TOILET);  

        apiSPA.editSupplyType(SupplyType.TRANSFER_OPENING);
        apiSPA.editExhaustType(ExhaustType.EXHAUST_GRATE);
        
        SupplyTransmissionOpeningADTManagerEPU to41 = apiSPA.addSupplyTO();
        apiSUPTO.controlData(to41);
        apiSUPTO.editOpeningType(library.DrsR1);
        
        ExhaustGrateADTManagerEPU grate41 = apiSPA.addExhaustGrate();
        apiEXHGRAT.controlData(grate41);
        apiEXHGRAT.editExhaustGrate(library.AfvR3);
        apiEXHGRAT.editDoubleValue(new Double(25.0),"set_A_exhaust_ducti_design");
        
        return apiSPA;
    }
    
    protected SpaceAPI loadSpace3(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Woonkamer3", a LIVING_ROOM with set_A_f_rmr 60.0, the largest in the class. The
        // first sector's spaces that have an area sum to 10 + 30 + 60 + 13 + 20 = 133, and the
        // second sector's to 5 + 10 + 30 + 22 = 67.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyGrateAPI apiSUPGRAT = new SupplyGrateAPI();
        ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
        space3 = apiES.addSpace("Woonkamer3");
        apiSPA.controlData(space3);
        apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
        apiSPA.editDoubleValue(new Double(60.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        SupplyGrateADTManagerEPU grate31 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate31);
        apiSUPGRAT.editSupplyGrate(library.ToevR1);
        
        SupplyGrateADTManagerEPU grate32 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate32);
        apiSUPGRAT.editSupplyGrate(library.ToevR2); 
        apiSUPGRAT.editDoubleValue(new Double(2.5), "set_l");

        SupplyGrateADTManagerEPU grate33 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate33);
        apiSUPGRAT.editSupplyGrate(library.ToevR2); 
        apiSUPGRAT.editDoubleValue(new Double(10.0), "set_l");

        ExhaustTransmissionOpeningADTManagerEPU to31 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to31);
        apiEXHTO.editOpeningType(library.DrsR4);
        
        ExhaustTransmissionOpeningADTManagerEPU to32 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to32);
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(new Double(140.0), "set_A_opening");
        
        ExhaustTransmissionOpeningADTManagerEPU to33 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to33);
        apiEXHTO.editOpeningType(library.DrsR1);

        ExhaustTransmissionOpeningADTManagerEPU to34 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to34);
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        // The second gap opening of this space gets 2800.0, twenty times the 140.0 given to the
        // first.
        apiEXHTO.editDoubleValue(new Double(2800.0), "set_A_opening");
       
        return apiSPA;
    }
    
    
    
    protected SpaceAPI loadSpace2(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Woonkamer2", a LIVING_ROOM with set_A_f_rmr 30.0, a ToevR1 grate, a ToevR2 grate
        // with set_l 2.5, and two exhaust openings.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyGrateAPI apiSUPGRAT = new SupplyGrateAPI();
        ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
        space2 = apiES.addSpace("Woonkamer2");
        apiSPA.controlData(space2);
        apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
        apiSPA.editDoubleValue(new Double(30.0), "set_A_f_rmr");
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        SupplyGrateADTManagerEPU grate21 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate21);
        apiSUPGRAT.editSupplyGrate(library.ToevR1);
        
        SupplyGrateADTManagerEPU grate22 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate22);
        apiSUPGRAT.editSupplyGrate(library.ToevR2); 
        apiSUPGRAT.editDoubleValue(new Double(2.5), "set_l");

        ExhaustTransmissionOpeningADTManagerEPU to21 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to21);
        apiEXHTO.editOpeningType(library.DrsR4);

        ExhaustTransmissionOpeningADTManagerEPU to22 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to22);
        apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
        apiEXHTO.editDoubleValue(new Double(140.0), "set_A_opening");
        
        return apiSPA;
    }
    
    
    
    protected SpaceAPI loadSpace1(EnergySectorAPI apiES) throws ConstraintFailedException  {
        // Adds "Woonkamer1", a LIVING_ROOM with set_A_f_rmr 10.0, one supply grate and one exhaust
        // opening.
        SpaceAPI apiSPA = new SpaceAPI();
        SupplyGrateAPI apiSUPGRAT = new SupplyGrateAPI();
        ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
        space1 = apiES.addSpace("Woonkamer1");
        apiSPA.controlData(space1);
        apiSPA.editSpaceKind(SpaceKind.LIVING_ROOM);
        apiSPA.editDoubleValue(new Double(10.0), "set_A_f_rmr");
        // The living rooms and bedrooms take supply through grates and exhaust through transfer
        // openings. The kitchens, toilet and bathroom are set up the other way round.
        apiSPA.editSupplyType(SupplyType.SUPPLY_GRATE);
        apiSPA.editExhaustType(ExhaustType.TRANSFER_OPENING);

        SupplyGrateADTManagerEPU grate11 = apiSPA.addSupplyGrate();
        apiSUPGRAT.controlData(grate11);
        apiSUPGRAT.editSupplyGrate(library.ToevR1);
        
        ExhaustTransmissionOpeningADTManagerEPU to11 = apiSPA.addExhaustTO();
        apiEXHTO.controlData(to11);
        apiEXHTO.editOpeningType(library.DrsR1);
        return apiSPA;
    }
    
    
//Window    
    protected WindowAPI_EPW loadWindow14(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Westraam gelijkvloers" with surface 3.0, phi 90 and type library.window03. The
        // first sector's window surfaces sum to 2.0 + 2.0 + 2.0 + 3.0 = 9.0, the same total as the
        // second sector's.
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window14 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window14);
        apiWI.editStringValue("Westraam gelijkvloers", "setName");
        apiWI.editDoubleValue(new Double(3.0), "setSurface");
        apiWI.editDoubleValue(new Double(90.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(1), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.window03);
        apiWI.editIPAwning1(Awning.NO_AWNING);
        return apiWI;
    }

    protected WindowAPI_EPW loadWindow13(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Zuidraam gelijkvloers" with surface 2.0, phi 0 and set_n_j 2, type
        // library.trDoor01 and awning library.sun2. It is the only first-sector window with an
        // awning.
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window13 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window13);
        apiWI.editStringValue("Zuidraam gelijkvloers", "setName");
        apiWI.editDoubleValue(new Double(2.0), "setSurface");
        apiWI.editDoubleValue(new Double(0.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(2), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.trDoor01);
        apiWI.editIPAwning1(library.sun2);
        return apiWI;
    }

    protected WindowAPI_EPW loadWindow12(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Oostraam gelijkvloers" with surface 2.0, phi 270 and type library.window06.
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window12 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window12);
        apiWI.editStringValue("Oostraam gelijkvloers", "setName");
        apiWI.editDoubleValue(new Double(2.0), "setSurface");
        apiWI.editDoubleValue(new Double(270.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(1), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.window06);
        apiWI.editIPAwning1(Awning.NO_AWNING);
        return apiWI;
    }

    protected WindowAPI_EPW loadWindow11(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Noordraam gelijkvloers" with surface 2.0, phi 180 and type library.window06. All
        // eight windows share theta 90 and FORFAITAIR shadowing.
        WindowAPI_EPW apiWI = new WindowAPI_EPW();
        window11 = (WindowFormEPW) apiFA.addWindow("");
        apiWI.controlData(window11);
        apiWI.editStringValue("Noordraam gelijkvloers", "setName");
        apiWI.editDoubleValue(new Double(2.0), "setSurface");
        apiWI.editDoubleValue(new Double(180.0), "set_phi_In_Degrees");
        apiWI.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWI.editIntegerValue(new Integer(1), "set_n_j");
        apiWI.editShadowing(Shadowing.FORFAITAIR);
        apiWI.editType(library.window06);
        apiWI.editIPAwning1(Awning.NO_AWNING);
        return apiWI;
    }

    //Wall
    protected WallAPI_EPW loadWall14(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Westmuur gelijkvloers" with surface 27.0. Walls 11 to 14 have surfaces 25.0, 7.0,
        // 5.0 and 27.0, 64.0 in total, all with library.muur03 at theta 90.
        WallAPI_EPW apiWA = new WallAPI_EPW();
        wall14 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall14);
        apiWA.editStringValue("Westmuur gelijkvloers", "setName");
        apiWA.editDoubleValue(new Double(27.0), "setSurface");
        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }

    protected WallAPI_EPW loadWall13(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Zuidmuur gelijkvloers" with surface 5.0, the smallest wall surface here.
        WallAPI_EPW apiWA = new WallAPI_EPW();
        wall13 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall13);
        apiWA.editStringValue("Zuidmuur gelijkvloers", "setName");
        apiWA.editDoubleValue(new Double(5.0), "setSurface");
        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }

    protected WallAPI_EPW loadWall12(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Oostmuur gelijkvloers" with surface 7.0.
        WallAPI_EPW apiWA = new WallAPI_EPW();
        wall12 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall12);
        apiWA.editStringValue("Oostmuur gelijkvloers", "setName");
        apiWA.editDoubleValue(new Double(7.0), "setSurface");
        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }

    protected WallAPI_EPW loadWall11(FacadeAPI_EPW apiFA) throws ConstraintFailedException {
        // Adds "Noordmuur gelijkvloers" with surface 25.0 on the facade from loadFacade11.
        WallAPI_EPW apiWA = new WallAPI_EPW();
        wall11 = (WallFormEPW) apiFA.addWall("");
        apiWA.controlData(wall11);
        apiWA.editStringValue("Noordmuur gelijkvloers", "setName");
        apiWA.editDoubleValue(new Double(25.0), "setSurface");
        apiWA.editDoubleValue(new Double(90.0), "set_theta_In_Degrees");
        apiWA.editType(library.muur03);
        return apiWA;
    }
    
    
//Facade    
    protected FacadeAPI_EPW loadFacade14(EnergySectorAPI apiES) throws ConstraintFailedException {
        // Adds "Westgevel" to the first sector, bounded by OUTSIDE.
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade14 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade14);
        apiFA.editStringValue("Westgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }

    protected FacadeAPI_EPW loadFacade13(EnergySectorAPI apiES) throws ConstraintFailedException {
        // Adds "Zuidgevel" to the first sector, bounded by OUTSIDE.
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade13 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade13);
        apiFA.editStringValue("Zuidgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }

    protected FacadeAPI_EPW loadFacade12(EnergySectorAPI apiES) throws ConstraintFailedException {
        // Adds "Oostgevel" to the first sector, bounded by OUTSIDE.
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade12 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade12);
        apiFA.editStringValue("Oostgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        return apiFA;
    }

    protected FacadeAPI_EPW loadFacade11(EnergySectorAPI apiES) throws ConstraintFailedException {
        // Adds "Noordgevel" to the first sector. It is the only facade given an explicit slope and
        // orientation, both 0.0, through editSlope and editOrientation rather than string-keyed
        // edits.
        FacadeAPI_EPW apiFA = new FacadeAPI_EPW();
        facade11 = (FacadeFormEPW) apiES.addFacade("");
        apiFA.controlData(facade11);
        apiFA.editStringValue("Noordgevel", "setName");
        apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
        apiFA.editSlope(new Double(0.0));
        apiFA.editOrientation(new Double(0.0));
        return apiFA;
    }
    
    
    
//Energy sector

    protected EnergySectorAPI loadES2(VentilationZoneAPI_EPW apiVZ) throws ConstraintFailedException {
        // Adds the second energy sector "eerste verdieping" to the ventilation zone: 270.0 under
        // setVolumeInCubicMeters, SEMI_HEAVY construction, and setConnectedToTSE true, which
        // loadES1 does not set. The manager is kept in energySectorepw2 for loadHNC2 and
        // loadAuxApp3.
        EnergySectorAPI_EPW apiES = new EnergySectorAPI_EPW();
        // The sector is added with an empty name, cast to EnergySectorADTManagerEPW, and named
        // through the "setName" edit.
        energySectorepw2 = (EnergySectorADTManagerEPW) apiVZ.addEnergySector("");
        apiES.controlData(energySectorepw2);
        apiES.editStringValue("eerste verdieping", "setName");
        apiES.editDoubleValue(new Double(270.0),"setVolumeInCubicMeters");
        apiES.editConstructionType(ConstructionTypeOption.SEMI_HEAVY);
        apiES.editBooleanValue(new Boolean(true),"setConnectedToTSE");

        return apiES;
    }
    
    protected EnergySectorAPI loadES1(VentilationZoneAPI_EPW apiVZ) throws ConstraintFailedException {
        // Adds the first energy sector "gelijkvloers" with 270.0 and SEMI_HEAVY construction.
        // Together the two sectors have 540.0 under setVolumeInCubicMeters.
        EnergySectorAPI_EPW apiES = new EnergySectorAPI_EPW();
        energySectorepw1 = (EnergySectorADTManagerEPW) apiVZ.addEnergySector("");
        apiES.controlData(energySectorepw1);
        apiES.editStringValue("gelijkvloers", "setName");
        apiES.editDoubleValue(new Double(270.0),"setVolumeInCubicMeters");
        apiES.editConstructionType(ConstructionTypeOption.SEMI_HEAVY);

        return apiES;
    }
//INSTALLATIONS    
    protected PVPanelAPI loadPVPanel4(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a library.lenoir1 panel with "number" 4, orientation -90.0 and slope 110.0, alphah
        // 50.0 and the other three alpha values 0.0, placed GEBOUWGEBONDEN.
        PVPanelAPI apiPV = new PVPanelAPI();
        pvPanel4 = apiEV.addPVPanel();
        apiPV.controlData(pvPanel4);
        apiPV.editType(library.lenoir1);
        apiPV.editIntegerValue(new Integer(4), "number");
        apiPV.editDoubleValue(new Double(-90.0), "orientation");
        apiPV.editDoubleValue(new Double(110.0), "slope");
        apiPV.editDoubleValue(new Double(50.0), "alphah");
        apiPV.editDoubleValue(new Double(0.0), "alphav");
        apiPV.editDoubleValue(new Double(0.0), "alphasl");
        apiPV.editDoubleValue(new Double(0.0), "alphasr");
        apiPV.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);
        
        return apiPV;
    }    
    
    /**
     * Adds a library.lenoir1 panel with "number" 2, orientation 180.0 and slope 72.0, alphav 35.0,
     * alphasl 62.0 and alphasr 47.0. Each PV panel shares its orientation and slope with the
     * collector of the same number.
     */
    public PVPanelAPI loadPVPanel3(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        PVPanelAPI apiPV = new PVPanelAPI();
        pvPanel3 = apiEV.addPVPanel();
        apiPV.controlData(pvPanel3);
        apiPV.editType(library.lenoir1);
        apiPV.editIntegerValue(new Integer(2), "number");
        apiPV.editDoubleValue(new Double(180.0), "orientation");
        apiPV.editDoubleValue(new Double(72.0), "slope");
        apiPV.editDoubleValue(new Double(0.0), "alphah");
        apiPV.editDoubleValue(new Double(35.0), "alphav");
        apiPV.editDoubleValue(new Double(62.0), "alphasl");
        apiPV.editDoubleValue(new Double(47.0), "alphasr");
        apiPV.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);
       
        return apiPV;
    }

    
/**
 * Adds a library.lenoir1 panel with "number" 1, orientation and slope 0.0, and all four alpha
 * values 10.0.
 */
protected PVPanelAPI loadPVPanel1(EPWVolumeAPI apiEV) throws ConstraintFailedException {
    PVPanelAPI apiPV = new PVPanelAPI();
    pvPanel1 = apiEV.addPVPanel();
    apiPV.controlData(pvPanel1);
    apiPV.editType(library.lenoir1);
    apiPV.editIntegerValue(new Integer(1), "number");
    apiPV.editDoubleValue(new Double(0.0), "orientation");
    apiPV.editDoubleValue(new Double(0.0), "slope");
    apiPV.editDoubleValue(new Double(10.0), "alphah");
    apiPV.editDoubleValue(new Double(10.0), "alphav");
    apiPV.editDoubleValue(new Double(10.0), "alphasl");
    apiPV.editDoubleValue(new Double(10.0), "alphasr");
    apiPV.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);
    
    return apiPV;
}
    
    /**
     * Adds a library.lenoir2 panel with "number" 3, orientation 90.0 and slope 30.0. It is the
     * only panel placed PERCEELSGEBONDEN and the only one given date_placement.
     */
    protected PVPanelAPI loadPVPanel2(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        PVPanelAPI apiPV = new PVPanelAPI();
        pvPanel2 = apiEV.addPVPanel();
        apiPV.controlData(pvPanel2);
        apiPV.editType(library.lenoir2);
        apiPV.editIntegerValue(new Integer(3), "number");
        apiPV.editDoubleValue(new Double(90.0), "orientation");
        apiPV.editDoubleValue(new Double(30.0), "slope");
        apiPV.editDoubleValue(new Double(0.0), "alphah");
        apiPV.editDoubleValue(new Double(0.0), "alphav");
        apiPV.editDoubleValue(new Double(0.0), "alphasl");
        apiPV.editDoubleValue(new Double(0.0), "alphasr");
        apiPV.editPlace(PvPanelPlaceOption.PERCEELSGEBONDEN);
        // new Date() stamps the moment of loading, so this value differs from one run to the next.
        apiPV.editDateValue(new Date(), "date_placement");
        return apiPV;
    }
    /**
     * Adds the single ventilation zone, names it "VentilationZone1" and sets
     * NATURAL_INLET_AND_MECH_OUTLET. The default flags and both fan flags are turned on, and
     * setExhaustAirIsHeatSourceForCogen is turned off. Both energy sectors are then added through
     * the returned API.
     */
    protected VentilationZoneAPI_EPW loadVZ1(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Here the element is added before its API wrapper is created, unlike in the other
        // helpers. controlData still comes before every edit.
        ventilationZone1 = (VentilationZoneADTManagerEPW) apiEV.addVentilationZone("");
        VentilationZoneAPI_EPW apiVZ = new VentilationZoneAPI_EPW();
        apiVZ.controlData(ventilationZone1);
        apiVZ.editStringValue("VentilationZone1", "setName");
        apiVZ.editBooleanValue(new Boolean(true),"setIs_m_seci_default");
        apiVZ.editVentilationSystemType(VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET);
        apiVZ.editBooleanValue(new Boolean(true),"setHasFansForDedicated");
        apiVZ.editBooleanValue(new Boolean(true),"setHasFansForHeating");
        apiVZ.editBooleanValue(new Boolean(true),"setIsCalculationMethodVentDefault");
        apiVZ.editBooleanValue(new Boolean(false),"setExhaustAirIsHeatSourceForCogen");
        
        return apiVZ;
    }

    
    protected SunCollectorAPI loadTSEPanel4(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a library.collectorS collector at orientation -90.0 and slope 110.0 with DETAILED
        // shadowing. Only the DETAILED collectors get alpha values, here 10.0, 35.0, 0.0 and 47.0.
        SunCollectorAPI apiTSE = new SunCollectorAPI();
        tsePanel4 = apiEV.addSunCollector();
        apiTSE.controlData(tsePanel4);
        apiTSE.editType(library.collectorS);
        apiTSE.editDoubleValue(new Double(-90.0), "orientation");
        apiTSE.editDoubleValue(new Double(110.0), "slope");
        apiTSE.editShadowing(Shadowing.DETAILED);        
        apiTSE.editDoubleValue(new Double(10.0), "alphah");
        apiTSE.editDoubleValue(new Double(35.0), "alphav");
        apiTSE.editDoubleValue(new Double(0.0), "alphasl");
        apiTSE.editDoubleValue(new Double(47.0), "alphasr");
        
        return apiTSE;
    }
    
    protected SunCollectorAPI loadTSEPanel3(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a library.collectorS collector at orientation 180.0 and slope 72.0. Its shadowing
        // is DETAILED, but all four alpha values are 0.0.
        SunCollectorAPI apiTSE = new SunCollectorAPI();
        tsePanel3 = apiEV.addSunCollector();
        apiTSE.controlData(tsePanel3);
        apiTSE.editType(library.collectorS);
        apiTSE.editDoubleValue(new Double(180.0), "orientation");
        apiTSE.editDoubleValue(new Double(72.0), "slope");
        apiTSE.editShadowing(Shadowing.DETAILED);        
        apiTSE.editDoubleValue(new Double(0.0), "alphah");
        apiTSE.editDoubleValue(new Double(0.0), "alphav");
        apiTSE.editDoubleValue(new Double(0.0), "alphasl");
        apiTSE.editDoubleValue(new Double(0.0), "alphasr");
        
        return apiTSE;
    }
    
    protected SunCollectorAPI loadTSEPanel2(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds the only library.collectorM collector, at orientation 90.0 and slope 30.0 with
        // FORFAITAIR shadowing, so no alpha values are given.
        SunCollectorAPI apiTSE = new SunCollectorAPI();
        tsePanel2 = apiEV.addSunCollector();
        apiTSE.controlData(tsePanel2);
        apiTSE.editType(library.collectorM);
        apiTSE.editDoubleValue(new Double(90.0), "orientation");
        apiTSE.editDoubleValue(new Double(30.0), "slope");
        apiTSE.editShadowing(Shadowing.FORFAITAIR);        
        
        return apiTSE;
    }
    
    protected SunCollectorAPI loadTSEPanel1(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a library.collectorS collector at orientation and slope 0.0 with FORFAITAIR
        // shadowing.
        SunCollectorAPI apiTSE = new SunCollectorAPI();
        tsePanel1 = apiEV.addSunCollector();
        apiTSE.controlData(tsePanel1);
        apiTSE.editType(library.collectorS);
        apiTSE.editDoubleValue(new Double(0.0), "orientation");
        apiTSE.editDoubleValue(new Double(0.0), "slope");
        apiTSE.editShadowing(Shadowing.FORFAITAIR);        
        
        return apiTSE;
    }
    
    protected PilotFlameAPI loadPilotFlame5(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a pilot flame burning LPG. The pilot helpers set the fuel through setFuel rather
        // than an edit method.
        PilotFlameAPI apiPIL  = new PilotFlameAPI();
        pilot5 = apiEV.addPilotFlame("Waakvlam");
        apiPIL.controlData(pilot5);
        apiPIL.setFuel(Fuel.LPG);
        return apiPIL;
    }
    
    protected PilotFlameAPI loadPilotFlame4(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a pilot flame burning BUTANE.
        PilotFlameAPI apiPIL  = new PilotFlameAPI();
        pilot4 = apiEV.addPilotFlame("Waakvlam");
        apiPIL.controlData(pilot4);
        apiPIL.setFuel(Fuel.BUTANE);
        return apiPIL;
    }
    
    protected PilotFlameAPI loadPilotFlame3(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a pilot flame burning PROPANE.
        PilotFlameAPI apiPIL  = new PilotFlameAPI();
        pilot3 = apiEV.addPilotFlame("Waakvlam");
        apiPIL.controlData(pilot3);
        apiPIL.setFuel(Fuel.PROPANE);
        return apiPIL;
    }
    
    protected PilotFlameAPI loadPilotFlame2(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds a pilot flame burning GAS, the same fuel as loadPilotFlame1.
        PilotFlameAPI apiPIL  = new PilotFlameAPI();
        pilot2 = apiEV.addPilotFlame("Waakvlam");
        apiPIL.controlData(pilot2);
        apiPIL.setFuel(Fuel.GAS);
        return apiPIL;
    }

    protected PilotFlameAPI loadPilotFlame1(EPWVolumeAPI apiEV) throws ConstraintFailedException {
        // Adds the first pilot flame, burning GAS.
        PilotFlameAPI apiPIL  = new PilotFlameAPI();
        pilot1 = apiEV.addPilotFlame("Waakvlam");
        apiPIL.controlData(pilot1);
        apiPIL.setFuel(Fuel.GAS);
        return apiPIL;
    }
 
    
    
//Volume
    protected EPWVolumeAPI loadEPWVolume() throws ConstraintFailedException {
       
        // getVolume comes from the superclass. loadFuelInput calls it again to reach the parent
        // project.
        Form volume = getVolume();
       
        EPWVolumeAPI apiEV = new EPWVolumeAPI();
        apiEV.controlData(volume);
        // Every edit below targets the volume form bound on the line above.
        apiEV.editBooleanValue(new Boolean(true), "useDefaultFlowLeak");
        // A fixed free-text value stored under the "comment_by_reporter" key.
        apiEV.editStringValue("Voor het creëren van een gezond binnenklimaat is luchtverversing heel belangrijk. Ventilatie heeft echter een grote invloed op het energieverbruik van een woning. Mede door aanscherpingen van de energieprestatiecoëfficiënt worden steeds hogere eisen gesteld aan de energiezuinigheid van woningen. Dit leidt tot beter geïsoleerde woningen, waarbij de keuze en de kwaliteit van het ventilatiesysteem steeds meer aandacht vraagt. De publicatie 'Energie-efficiënt ventileren' biedt de helpende hand bij de selectie en het ontwerp van ventilatiesystemen.",
                "comment_by_reporter");
        apiEV.editBooleanValue(new Boolean(true), "thermalsunenergy");
   
        // A_ref is set twice to 123: once here through the "get_A_ref" edit key, and once directly
        // on the volume's results object below.
        apiEV.editDoubleValue(new Double(123.0), "get_A_ref");
        EPVolumeResults epVolumeResults = new EPVolumeResults();
        // The API data is cast to VolumeADTManager and its volume ADT's results to
        // EPVolumeResults, which are then given set_A_ref 123.
        epVolumeResults = (EPVolumeResults) ((VolumeADTManager)apiEV.getData()).getVolumeADT().getResults();
        epVolumeResults.set_A_ref(new Double(123));
        
        return (apiEV);
    }
    
    protected ProjectAPI loadFuelInput() throws ConstraintFailedException {
        // Fetches the project form above the inherited volume. When none is found, no factor is
        // written and an unbound ProjectAPI is returned.
        ProjectForm project = FormUtility.getParentProjectForm(getVolume());
        ProjectAPI apiPROJ = new ProjectAPI();
        if (project !=null){
            apiPROJ.controlData(project);
            // Writes nine fuel input factors by key. Electricity and PV share the same value,
            // 0.1584.
            apiPROJ.editDoubleValue(new Double(1.611), "set_f_input_butane");
            apiPROJ.editDoubleValue(new Double(0.428), "set_f_input_coals");
            apiPROJ.editDoubleValue(new Double(0.1584), "set_f_input_electricity");
            apiPROJ.editDoubleValue(new Double(0.6466), "set_f_input_gasOil");
            apiPROJ.editDoubleValue(new Double(0.523), "set_f_input_LPG");
            apiPROJ.editDoubleValue(new Double(0.03717), "set_f_input_naturalGas");
            apiPROJ.editDoubleValue(new Double(0.5662), "set_f_input_propane");
            apiPROJ.editDoubleValue(new Double(0.1584), "set_f_input_PV");
            apiPROJ.editDoubleValue(new Double(0.01), "set_f_input_wood");
        }
        

        return apiPROJ;
    }

   
    
}
