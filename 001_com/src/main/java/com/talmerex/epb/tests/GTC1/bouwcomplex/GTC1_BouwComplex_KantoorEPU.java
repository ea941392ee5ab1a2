/*
 * Fills in the office sub file of a building-complex test case by driving the construction and
 * installation APIs, and keeps each created form in a public field. The constructor names the sub
 * file, sets its function and covering volume kind and fills the administrative items. loadVolume
 * then builds the volume from the top down: volume-wide settings, PV panels and humidifiers, then
 * one ventilation zone holding two energy sectors. Each sector gets its heating-and-cooling
 * system, facades with walls and windows, and spaces with fittings, transfer openings and
 * switching systems.
 */
package com.talmerex.epb.tests.GTC1.bouwcomplex;

import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.installation.HumidifierADTManagerEPU;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.apis.construction.FloorConstructionAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.apis.construction.WallAPI_EPU;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.installation.FittingAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.ventilation.ExhaustTOAPI;
import com.talmerex.epb.apis.ventilation.SupplyTOAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.installation.hnc.HNC_Form;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ventilation.TransmissionOpeningForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.tests.GTCLibrary;
import com.talmerex.epb.tests.framework.GTCClaimFile;
import com.talmerex.epb.tests.framework.GTCSubFile;

import java.util.Date;

/**
 * Sub file fixture on top of GTCSubFile, which provides the subFileAPI, library, getVolume and
 * fillClaimAdministrativeItems members used here, since none of them are declared in this class.
 */
public class GTC1_BouwComplex_KantoorEPU extends GTCSubFile{
	/**
	 * Written into the sub file form as its name by the constructor; because the field is public,
	 * static and not final, a change to it only affects instances built after the change.
	 */
	public static String NAME = "Kantoor EPU";

	//ALL VENTILATIONZONES
	public VentilationZoneForm ventilationZone1;
	//ALL ENERGY SECTORS
	public EnergySectorForm energySectorepu1;
	/**
	 * The form fields from here on are assigned only inside loadVolume, so they are all null after
	 * construction until that method has run.
	 */
	public HNC_Form hnc1;
	public FloorConstructionForm floor11;
	/**
	 * Facades are numbered per energy sector: the 1x fields belong to the first sector and the 2x
	 * fields to the second.
	 */
	public FacadeForm facade11;
	public FacadeForm facade12;
	public FacadeForm facade13;
	public FacadeForm facade14;
	public WallForm wall11;
	public WallForm wall12;
	public WallForm wall13;
	public WallForm wall14;
	/**
	 * Window field numbers are not the order of creation; in the second sector, for example,
	 * window23 is created first, on the north facade.
	 */
	public WindowForm window11;
	public WindowForm window12;
	public WindowForm window13;
	public WindowForm window14;
	public WindowForm window15;
	/**
	 * One space form per room; spaces 101 to 108 sit in the first energy sector.
	 */
	public SpaceForm space101;
	public SpaceForm space102;
	public SpaceForm space103;
	public SpaceForm space104;
	public SpaceForm space105;
	public SpaceForm space106;
	public SpaceForm space107;
	public SpaceForm space108;
	/**
	 * Supply and exhaust transfer openings, named after the space they belong to, with a trailing
	 * digit when a space has more than one.
	 */
	public TransmissionOpeningForm supplyGap101;
	public TransmissionOpeningForm supplyGrating1021;
	public TransmissionOpeningForm supplyGap1021;
	public TransmissionOpeningForm supplyGap103;
	public TransmissionOpeningForm supplyGap104;
	public TransmissionOpeningForm supplyGap1051;
	public TransmissionOpeningForm supplyGrating1052;
	public TransmissionOpeningForm supplyGap1061;
	public TransmissionOpeningForm supplyGap1062;
	public TransmissionOpeningForm exhaustGrating1011;
	public TransmissionOpeningForm exhaustGap1012;
	public TransmissionOpeningForm exhaustGap1031;
	public TransmissionOpeningForm exhaustGrating1032;
	public TransmissionOpeningForm exhaustGap104;
	public TransmissionOpeningForm exhaustGap107;
	public TransmissionOpeningForm exhaustGap108;
	/**
	 * One lighting fitting form per space, each holding a single fitting type and a count.
	 */
	public FittingForm fitting101;
	public FittingForm fitting102;
	public FittingForm fitting103;
	public FittingForm fitting104;
	public FittingForm fitting105;
	public FittingForm fitting106;
	public FittingForm fitting107;
	public FittingForm fitting108;
	/**
	 * One switching system per space; every one loadVolume creates is set to the central option.
	 */
	public SwitchingSystemForm switchSystem1;
	public SwitchingSystemForm switchSystem2;
	public SwitchingSystemForm switchSystem3;
	public SwitchingSystemForm switchSystem4;
	public SwitchingSystemForm switchSystem5;
	public SwitchingSystemForm switchSystem6;
	public SwitchingSystemForm switchSystem7;
	public SwitchingSystemForm switchSystem8;

	/**
	 * Fields for the second energy sector, which is added to the same ventilation zone as the
	 * first.
	 */
	public EnergySectorForm energySectorepu2;
	public HNC_Form hnc2;
	public FloorConstructionForm floor21;
	public FacadeForm facade21;
	public FacadeForm facade22;
	public FacadeForm facade23;
	public FacadeForm facade24;
	public FacadeForm facade25;
	public WallForm wall21;
	public WallForm wall22;
	public WallForm wall23;
	public WallForm wall24;
	public WallForm wall25;
	public WallForm wall26;
	public WindowForm window21;
	public WindowForm window22;
	public WindowForm window23;
	public WindowForm window24;
	public SpaceForm space201;
	public SpaceForm space202;
	public SpaceForm space203;
	public SpaceForm space204;
	public SpaceForm space205;
	public SpaceForm space206;
	public TransmissionOpeningForm supplyGap201;
	public TransmissionOpeningForm supplyGap202;
	public TransmissionOpeningForm supplyGap2031;
	public TransmissionOpeningForm supplyGrating2032;
	public TransmissionOpeningForm supplyGap2041;
	public TransmissionOpeningForm supplyGrating2042;
	public TransmissionOpeningForm exhaustGap2011;
	public TransmissionOpeningForm exhaustGrating2012;
	public TransmissionOpeningForm exhaustGap202;
	public TransmissionOpeningForm exhaustGap205;
	public TransmissionOpeningForm exhaustGap206;
	public FittingForm fitting201;
	public FittingForm fitting202;
	public FittingForm fitting203;
	public FittingForm fitting204;
	public FittingForm fitting205;
	public FittingForm fitting206;
	public SwitchingSystemForm switchSystem21;
	public SwitchingSystemForm switchSystem22;
	public SwitchingSystemForm switchSystem23;
	public SwitchingSystemForm switchSystem24;
	public SwitchingSystemForm switchSystem25;
	public SwitchingSystemForm switchSystem26;
	/**
	 * Humidifiers are added on the volume itself through the volume API, not under an energy
	 * sector, and are held by their ADT manager type.
	 */
	public HumidifierADTManagerEPU humidifier1;
	public HumidifierADTManagerEPU humidifier2;
	/**
	 * PV panels are also added at volume level; all four share one PVPanelAPI that is re-aimed
	 * before each panel is edited.
	 */
	public PVPanelForm pvPanel1;
	public PVPanelForm pvPanel2;
	public PVPanelForm pvPanel3;
	public PVPanelForm pvPanel4;

	
	/**
	 * Constructor which sets up the office sub file
	 * @param libraryElements
	 * @param coveringKVolumeForm covering kind of volume: epb,epc or epu
	 * @param subFileForm the sub file form to fill in
	 */
	public GTC1_BouwComplex_KantoorEPU(GTCLibrary libraryElements, CoveringKVolumeForm coveringKVolumeForm, SubFileForm subFileForm) throws ConstraintFailedException{
		// The base constructor must run first; it prepares subFileAPI, which every following line
		// edits.
		super(libraryElements, subFileForm);
		
		// The sub file name goes in under the "subfilename" key; the edit methods pick the target
		// property by this string.
		subFileAPI.editStringValue(NAME, "subfilename");
		subFileAPI.editFunction(SubFileFunction.OFFICE);
		// Records whether the covering volume kind is EPB, EPC or EPU, as passed in by the caller.
		subFileAPI.editCoveringKVolume(coveringKVolumeForm);
		// Administrative claim items are filled last, through the same subFileAPI, once name,
		// function and volume kind are set.
		this.fillClaimAdministrativeItems(subFileAPI);

		
	}
	
	/**
	 * Generate the contents of the volume
	 */
	@Override
	public void loadVolume(Object userData) throws ConstraintFailedException {

		//BOUNDARY VOLUME
		Form boundaryVolume = ((GTCClaimFile) userData).getVolume();
		
		//ALL VOLUMEAPIS
		EPUVolumeAPI apiEV = new EPUVolumeAPI();
		// Each API object acts as a cursor: controlData aims it at a form, and every edit call
		// after that writes to that form until it is aimed elsewhere. Here the cursor is set to
		// this sub file's own volume. The cast of userData above throws a ClassCastException if
		// the caller passes anything other than a GTCClaimFile.
		apiEV.controlData(this.getVolume());

		//set boolean values in the control level
		apiEV.editBooleanValue(new Boolean(false), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
		apiEV.editBooleanValue(new Boolean(false), "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
		
		
		// Free text stored as the reporter's comment; the value is only carried along and is not
		// parsed here.
		apiEV.editStringValue("De term passiefhuis staat voor een specifieke constructiestandaard voor woongebouwen met een goed binnenklimaat gedurende winter zowel als zomer, zonder traditioneel verwarmings- of koelsysteem."
				+"Dit houdt een zeer goede thermische isolatie en zeer goede lucht-/ kierdichting van de constructie in, terwijl een goed binnenklimaat verzekerd is door gebalanceerde ventilatie met hoge mate van warmterecuperatie / terugwinning."
				+"Op basis van het voorgaande is het ontwerp-verwarmingsvermogen beperkt tot het vermogen dat kan worden getransporteerd door de minimaal vereiste ventilatie-lucht. Echter, de daadwerkelijke ruimteverwarming kan ook anders worden voorzien dan middels het ventilatiesysteem."
				+" Voor het gebied van 40\u00b0-60", 
				  "comment_by_reporter");
		
		// The default flow leak is switched off first, so that the explicit flow leak of 12 on the
		// next line is the one that applies.
		apiEV.editDefaultFlowLeak(new Boolean(false));
		// Custom flow leak value for this volume; the equivalence proof for it is filled in just
		// below.
		apiEV.editFlowLeak(new Double(12));
		
		//forfaitaire waarde voor inputfactoren
		ProjectAPI apiPROJ = new ProjectAPI();
		// The input factors are written on the parent project form of this volume, not on the
		// volume, so they are project-level values.
		apiPROJ.controlData(FormUtility.getParentProjectForm((getVolume())));
		// Nine energy carriers get a factor; electricity and PV share the same value, 0.1584.
		apiPROJ.editDoubleValue(new Double(1.611), "set_f_input_butane");
		apiPROJ.editDoubleValue(new Double(0.428), "set_f_input_coals");
		apiPROJ.editDoubleValue(new Double(0.1584), "set_f_input_electricity");
		apiPROJ.editDoubleValue(new Double(0.6466), "set_f_input_gasOil");
		apiPROJ.editDoubleValue(new Double(0.523), "set_f_input_LPG");
		apiPROJ.editDoubleValue(new Double(0.03717), "set_f_input_naturalGas");
		apiPROJ.editDoubleValue(new Double(0.5662), "set_f_input_propane");
		apiPROJ.editDoubleValue(new Double(0.1584), "set_f_input_PV");
		apiPROJ.editDoubleValue(new Double(0.01), "set_f_input_wood");
		
		Default_EQ_API apiEQ = new Default_EQ_API();
		// The proof form for the flow leak is looked up on the volume by its element name and cast
		// to Form, so that element must already exist when the volume is created.
		apiEQ.controlData((Form) getVolume().getElement("FlowLeakEQForm"));
		// Reference and comment are placeholder texts, and the proof is given one page.
		apiEQ.editStringValue("nog aan te vullen", "reference");
		apiEQ.editIntegerValue(new Integer(1), "pages");
		apiEQ.editStringValue("nog aan te vullen", "addcomment");

		// One PVPanelAPI is reused: after each addPVPanel the cursor is moved to the new panel
		// before its fields are edited.
		PVPanelAPI apiPV = new PVPanelAPI();
		// Panel 1: one module facing orientation 0 with slope 0, all four alpha shading angles at
		// 10, bound to the building.
		pvPanel1 = apiEV.addPVPanel();
		apiPV.controlData(pvPanel1);
		apiPV.editType(library.lenoir1);
		apiPV.editIntegerValue(new Integer(1), "number");
		apiPV.editDoubleValue(new Double(0), "orientation");
		apiPV.editDoubleValue(new Double(0), "slope");
		apiPV.editDoubleValue(new Double(10), "alphah");
		apiPV.editDoubleValue(new Double(10), "alphav");
		apiPV.editDoubleValue(new Double(10), "alphasl");
		apiPV.editDoubleValue(new Double(10), "alphasr");
		apiPV.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);

		// Panel 2 is the only one placed on the plot rather than on the building, and the only one
		// with a placement date.
		pvPanel2 = apiEV.addPVPanel();
		apiPV.controlData(pvPanel2);
		apiPV.editType(library.lenoir2);
		apiPV.editIntegerValue(new Integer(3), "number");
		apiPV.editDoubleValue(new Double(90), "orientation");
		apiPV.editDoubleValue(new Double(30), "slope");
		apiPV.editDoubleValue(new Double(0), "alphah");
		apiPV.editDoubleValue(new Double(0), "alphav");
		apiPV.editDoubleValue(new Double(0), "alphasl");
		apiPV.editDoubleValue(new Double(0), "alphasr");
		apiPV.editPlace(PvPanelPlaceOption.PERCEELSGEBONDEN);
		// new Date() stamps the moment the test runs, so this field differs from run to run.
		apiPV.editDateValue(new Date(), "date_placement");
		
		// Panel 3 uses the same library type as panel 1, with two modules at orientation 180 and
		// slope 72, and different shading angles on each side.
		pvPanel3 = apiEV.addPVPanel();
		apiPV.controlData(pvPanel3);
		apiPV.editType(library.lenoir1);
		apiPV.editIntegerValue(new Integer(2), "number");
		apiPV.editDoubleValue(new Double(180), "orientation");
		apiPV.editDoubleValue(new Double(72), "slope");
		apiPV.editDoubleValue(new Double(0), "alphah");
		apiPV.editDoubleValue(new Double(35), "alphav");
		apiPV.editDoubleValue(new Double(62), "alphasl");
		apiPV.editDoubleValue(new Double(47), "alphasr");
		apiPV.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);
		
		// Panel 4 again uses panel 1's type, with four modules at orientation -90, slope 110 and
		// only the alphah angle set, to 50.
		pvPanel4 = apiEV.addPVPanel();
		apiPV.controlData(pvPanel4);
		apiPV.editType(library.lenoir1);
		apiPV.editIntegerValue(new Integer(4), "number");
		apiPV.editDoubleValue(new Double(-90), "orientation");
		apiPV.editDoubleValue(new Double(110), "slope");
		apiPV.editDoubleValue(new Double(50), "alphah");
		apiPV.editDoubleValue(new Double(0), "alphav");
		apiPV.editDoubleValue(new Double(0), "alphasl");
		apiPV.editDoubleValue(new Double(0), "alphasr");
		apiPV.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);

		// Thermal sun energy is switched on for the volume; later, both sectors and both
		// humidifiers are marked as connected to TSE.
		apiEV.editBooleanValue(new Boolean(true),"thermalsunenergy");

		//monthly values of f_as_heat
		apiEV.editDoubleArrayValue(new Double(0), "get_f_as_heat",0);
		apiEV.editDoubleArrayValue(new Double(0), "get_f_as_heat",1);
		apiEV.editDoubleArrayValue(new Double(0.03), "get_f_as_heat",2);
		apiEV.editDoubleArrayValue(new Double(0.12), "get_f_as_heat",3);
		apiEV.editDoubleArrayValue(new Double(0.8), "get_f_as_heat",4);
		apiEV.editDoubleArrayValue(new Double(1), "get_f_as_heat",5);
		apiEV.editDoubleArrayValue(new Double(0.71), "get_f_as_heat",6);
		apiEV.editDoubleArrayValue(new Double(0.43), "get_f_as_heat",7);
		apiEV.editDoubleArrayValue(new Double(0.15), "get_f_as_heat",8);
		apiEV.editDoubleArrayValue(new Double(0.21), "get_f_as_heat",9);
		apiEV.editDoubleArrayValue(new Double(0.05), "get_f_as_heat",10);
		apiEV.editDoubleArrayValue(new Double(0.01), "get_f_as_heat",11);
		
		
		
		// 1016.6 is the sum of the floor areas given to all spaces below: 509.3 for spaces 101 to
		// 108 plus 507.3 for spaces 201 to 206.
		apiEV.editDoubleValue(new Double(1016.6), "get_A_ref");
  	    
  	    EPVolumeResults epVolumeResults = new EPVolumeResults();
  	    // The results object is reached through the volume's data manager; this cast requires
  	    // apiEV.getData() to return a VolumeADTManager, and the cast on the result requires
  	    // EPVolumeResults.
  	    epVolumeResults = (EPVolumeResults) ((VolumeADTManager)apiEV.getData()).getVolumeADT().getResults();
  	    
  	    // The same A_ref is also written straight into the results object, so the edited field and
  	    // the results hold the same 1016.6.
  	    epVolumeResults.set_A_ref(new Double(1016.6));
  	    

  	    // Q_RE is handled the same way as A_ref: 123 is set through the API and then directly on
  	    // the results, which must be EPUVolumeResults for the cast to succeed.
  	    apiEV.editDoubleValue(new Double(123), "get_Q_RE");
  	    
  	    ((EPUVolumeResults) epVolumeResults).set_Q_RE(123.0);
  	    
		//ventilatiezone
		ventilationZone1 = apiEV.addVentilationZone("");
		// The zone is added with an empty name and named afterwards through setName.
		VentilationZoneAPI_EPU apiVZ = new VentilationZoneAPI_EPU();
		apiVZ.controlData(ventilationZone1);
		apiVZ.editStringValue("VentilationZone1", "setName");
		// Mechanical supply and mechanical exhaust; the four zone options after this are all
		// switched off.
		apiVZ.editVentilationSystemType(VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
		apiVZ.editBooleanValue(new Boolean(false),"setPreheatingOfVentilationAir");
		apiVZ.editBooleanValue(new Boolean(false),"setRecirculationOfVentilationAir");
		apiVZ.editBooleanValue(new Boolean(false),"setAutomaticNightFunction");
		apiVZ.editBooleanValue(new Boolean(false),"setCoolingOfSupplyAir");
		
		//energiesector 1
		energySectorepu1 = apiVZ.addEnergySector("");
		// apiES serves both sectors: it is aimed at sector 1 now and re-aimed at sector 2 later,
		// and all facades and spaces are added to whichever sector it points at.
		EnergySectorAPI_EPU apiES = new EnergySectorAPI_EPU();
		apiES.controlData(energySectorepu1);
		apiES.editStringValue("EnergySector1","setName");
		// 1834 is given as the volume in cubic metres; the second sector gets the same figure.
		apiES.editDoubleValue(new Double(1834), "setVolumeInCubicMeters");
		// Custom illumination calculation, so the lighting fittings added to each space below feed
		// the lighting result.
		apiES.editBooleanValue(new Boolean(true), "setIlluminationCalculationTypeCustom");
		apiES.editBooleanValue(new Boolean(false), "setIsAtLeast70PercentOfArmaturesVented");
		// The auxiliary ventilation energy uses the flat-rate method; the second sector uses the
		// same.
		apiES.editAuxVentilationCalculationMethod(AuxVentilationCalculation.FORFAITAIR);
		
		//extra gegevens toegevoegd aan hnc
		hnc1 = (HNC_FormEPU) (energySectorepu1.getElement("heatingandcoolingsystem"));
	
		// The heating-and-cooling element is not added here; it is read from the sector by the
		// element name "heatingandcoolingsystem" and cast to HNC_FormEPU. The field is typed as
		// HNC_Form, and the cast throws if the element has another type.
		apiES.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		
		// One HeatingAndCoolingSystemAPI is used for both sectors; it is re-aimed at hnc2 later.
		HeatingAndCoolingSystemAPI_EPU apiHC = new HeatingAndCoolingSystemAPI_EPU();
		apiHC.controlData(hnc1);
		// Sector 1 has central heating with water as medium and the library boiler coKEt03 as
		// generator, and no active cooling.
		apiHC.editHeatingSystemType(HeatingSystemType.CENTRAL);
		apiHC.editCoolingSystemType(CoolingSystemType.NO_ACTIVE_COOLING);
		apiHC.editHeatingTransportMedium(HeatingTransportMediumOption.WATER);
		apiHC.editCentralHeatGenerator(library.coKEt03);
		apiHC.editBooleanValue(new Boolean(true), "setKettleCanCoolDown");
		// The design temperature is first marked as known, which the return temperature of 70 and
		// the proof form below go with.
		apiHC.editBooleanValue(new Boolean(true), "designtempknown");
		apiHC.editDoubleValue(new Double(70), "setDesignReturnTemperature");
		
		// The proof form is built directly on the heating-and-cooling data with addElement instead
		// of through an API, and is then attached under the element name
		// "designreturntemperature_equivalence".
		Default_EQ_ProofForm design_temp_eq = new Default_EQ_ProofForm(apiHC.getData());
		design_temp_eq.addElement("reference", "test reference");
		design_temp_eq.addElement("pages", 2);
		
		apiHC.getData().addElement("designreturntemperature_equivalence", design_temp_eq);
		apiHC.editBooleanValue(new Boolean(true), "setInsideHeatedVolume");
		apiHC.editBooleanValue(new Boolean(true), "setControlHeatingAndCoolgin");
		
		HumidifierAPI apiHUM = new HumidifierAPI();
		// The humidifier name "Toestel 1" is passed to addHumidifier; it is added on the volume
		// through apiEV.
		humidifier1 = apiEV.addHumidifier("Toestel 1");
		apiHUM.controlData(humidifier1);
		// 2400 equals the sum of the fresh design supply of spaces 107 and 108 (1300 + 1100).
		apiHUM.editDoubleValue(new Double(2400), "set_V_supply_j_design");
		apiHUM.editBooleanValue(new Boolean(true), "setAbleToTransportVapor");
		apiHUM.editHeatSupply(library.coKEt02);
		apiHUM.editBooleanValue(new Boolean(true), "setInsideHeatedVolume");
		apiHUM.editBooleanValue(new Boolean(false), "retourTempKnown");
		apiHUM.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		
		//Tweede ((test)) humidifier
		humidifier2 = apiEV.addHumidifier("Toestel 2");
		apiHUM.controlData(humidifier2);
		apiHUM.editDoubleValue(new Double(300), "set_V_supply_j_design");
		apiHUM.editBooleanValue(new Boolean(false), "setAbleToTransportVapor");
		apiHUM.editHeatSupply(HeatGeneratorOption.WOOD_STOVE);	
		apiHUM.editBooleanValue(new Boolean(true), "setConnectedToTSE");

		FacadeAPI_EPU apiFA = new FacadeAPI_EPU();
		// Facades are added to the sector apiES points at, and walls and windows are then added
		// through apiFA to the facade it points at. This north facade's parts add up to 97.14 +
		// 18.25 + 0.42 + 3.47 = 119.28 of surface.
		facade11 = apiES.addFacade("");
		apiFA.controlData(facade11);
		apiFA.editStringValue("noordgevel","setName");
		// Facades of this sector border the outside; only facade25 in sector 2 borders another
		// volume.
		apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);

		// One WallAPI_EPU is shared by all walls; every wall in this method gets theta 90.
		WallAPI_EPU apiWA = new WallAPI_EPU();
		wall11 = apiFA.addWall("");
		apiWA.controlData(wall11);
		apiWA.editStringValue("muur1","setName");
		apiWA.editDoubleValue(new Double(97.14),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me01);

		wall12 = apiFA.addWall("");
		apiWA.controlData(wall12);
		apiWA.editStringValue("muur2","setName");
		apiWA.editDoubleValue(new Double(18.25),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me02);

		// One WindowAPI_EPU is shared by all windows; each window gets surface, phi, theta, a
		// count n_j, flat-rate shadowing and a library type.
		WindowAPI_EPU apiWI = new WindowAPI_EPU();
		window11 = apiFA.addWindow("");
		apiWI.controlData(window11);
		apiWI.editStringValue("raam1","setName");
		apiWI.editDoubleValue(new Double(0.42),"setSurface");
		// Windows on the north facades get phi 180, those on the east facades -90 and those on the
		// west facades 90.
		apiWI.editDoubleValue(new Double(180),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		// raam1 is the only window in sector 1 with an n_j of 2; the others have 1.
		apiWI.editIntegerValue(new Integer(2),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe1);

		window12 = apiFA.addWindow("");
		apiWI.controlData(window12);
		apiWI.editStringValue("raam5","setName");
		apiWI.editDoubleValue(new Double(3.47),"setSurface");
		apiWI.editDoubleValue(new Double(180),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe5);

		facade12 = apiES.addFacade("");
		apiFA.controlData(facade12);
		apiFA.editStringValue("oostgevel","setName");
		apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);

		wall13 = apiFA.addWall("");
		apiWA.controlData(wall13);
		apiWA.editStringValue("muur3","setName");
		apiWA.editDoubleValue(new Double(19.2),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me05);

		window13 = apiFA.addWindow("");
		apiWI.controlData(window13);
		apiWI.editStringValue("raam3","setName");
		// The east facade carries one large window of 41.8 next to a wall of 19.2; sector 2
		// repeats the same window on its east facade.
		apiWI.editDoubleValue(new Double(41.8),"setSurface");
		apiWI.editDoubleValue(new Double(-90),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe4);

		facade13 = apiES.addFacade("");
		apiFA.controlData(facade13);
		apiFA.editStringValue("westgevel","setName");
		apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);

		wall14 = apiFA.addWall("");
		apiWA.controlData(wall14);
		apiWA.editStringValue("muur4","setName");
		// The west facade wall of 119.9 comes back, with the same library type, as muur8 in sector
		// 2.
		apiWA.editDoubleValue(new Double(119.9),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me06);

		window14 = apiFA.addWindow("");
		apiWI.controlData(window14);
		apiWI.editStringValue("raam2","setName");
		apiWI.editDoubleValue(new Double(23.92),"setSurface");
		apiWI.editDoubleValue(new Double(90),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe3);

		window15 = apiFA.addWindow("");
		apiWI.controlData(window15);
		apiWI.editStringValue("raam4","setName");
		apiWI.editDoubleValue(new Double(1.68),"setSurface");
		apiWI.editDoubleValue(new Double(90),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe1);

		// These five API cursors are created once and reused for every space, fitting, switching
		// system and opening in both sectors.
		SpaceAPI apiSP = new SpaceAPI();
		FittingAPI apiFI = new FittingAPI();
		SwitchingSystemAPI apiSW = new SwitchingSystemAPI();
		SupplyTOAPI apiSUPTO = new SupplyTOAPI();
		ExhaustTOAPI apiEXHTO = new ExhaustTOAPI();
		

		// Every space is added with the same label "Ruimte " (with a trailing space), so only the
		// fields tell the spaces apart.
		space101 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space101);
		// Each space first gets a category and a floor area, fixed fittings, a daylight area of
		// 0.0 and an internally calculated L; the category decides which other fields are filled.
		apiSP.editSpaceCategory(SpaceCategory.NON_HUMAN);
		apiSP.editDoubleValue(new Double(5.8), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");

		// Each space gets one fitting, added under the space that apiSP points at; here a count
		// n_k of 1, mounted on the ceiling.
		fitting101 = apiSP.addFitting();
		apiFI.controlData(fitting101);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(1), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
				
		// The supply type is set to transfer opening before the openings are added. Each opening
		// is either a gap, given an explicit set_A_opening, or a library grating type, given no
		// area.
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap101 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap101);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editPa(Pa.PA_2);
		// The gap area of 150 goes with a pressure class of PA_2, as with every opening of this
		// space.
		apiSUPTO.editDoubleValue(new Double(150), "set_A_opening");

		// This space exhausts through two openings: a library grating and a gap of area 220.
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGrating1011 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGrating1011);
		apiEXHTO.editPa(Pa.PA_2);
		apiEXHTO.editOpeningType(library.DrsR4);

		exhaustGap1012 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap1012);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editPa(Pa.PA_2);
		apiEXHTO.editDoubleValue(new Double(220), "set_A_opening");
		
		switchSystem1 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem1);
		// Central switching is used for every space in both sectors.
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
				
		space102 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space102);
		apiSP.editSpaceCategory(SpaceCategory.TOILETS);
		// The number of toilets is marked as known before the count itself, 2, is given.
		apiSP.editBooleanValue(new Boolean(true), "setNumberKnown");
		apiSP.editIntegerValue(new Integer(2), "setNumber");
		apiSP.editDoubleValue(new Double(16.7), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");

		fitting102 = apiSP.addFitting();
		apiFI.controlData(fitting102);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(3), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGrating1021 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGrating1021);		
		apiSUPTO.editPa(Pa.PA_10);
		apiSUPTO.editOpeningType(library.DrsR5);
		
		supplyGap1021 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap1021);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editDoubleValue(new Double(100), "set_A_opening");
		apiSUPTO.editPa(Pa.PA_10);
		
		// Mechanical exhaust with a design flow of 200 instead of exhaust openings; the supply
		// side still uses a gap of 100 and a grating, both at PA_10.
		apiSP.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
		apiSP.editDoubleValue(new Double(200), "set_q_exhaust_design");
		
		switchSystem2 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem2);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
				
		space103 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space103);
		apiSP.editSpaceCategory(SpaceCategory.NON_HUMAN);
		// Space 103 is the largest non-human space of sector 1, with 103.4 of floor area and 12
		// fittings.
		apiSP.editDoubleValue(new Double(103.4), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting103 = apiSP.addFitting();
		apiFI.controlData(fitting103);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(12), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap103 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap103);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		// Spaces 103 and 104 each get a supply gap of 5280, the largest opening area used in
		// sector 1.
		apiSUPTO.editDoubleValue(new Double(5280), "set_A_opening");
		apiSUPTO.editPa(Pa.PA_2);
		
		exhaustGap1031 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap1031);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(250), "set_A_opening");
		apiEXHTO.editPa(Pa.PA_2);
		
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGrating1032 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGrating1032);
		apiEXHTO.editPa(Pa.PA_2);
		apiEXHTO.editOpeningType(library.DrsR4);
		
		switchSystem3 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem3);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space104 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space104);
		apiSP.editSpaceCategory(SpaceCategory.NON_HUMAN);
		// Space 104 has an area of 10.0 and one fitting, and both its supply and exhaust use gaps
		// at PA_2.
		apiSP.editDoubleValue(new Double(10.0), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting104 = apiSP.addFitting();
		apiFI.controlData(fitting104);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(1), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap104 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap104);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editDoubleValue(new Double(5280), "set_A_opening");
		apiSUPTO.editPa(Pa.PA_2);
		
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGap104 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap104);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		// The exhaust gap of 2400 is smaller than this space's supply gap of 5280.
		apiEXHTO.editDoubleValue(new Double(2400), "set_A_opening");
		apiEXHTO.editPa(Pa.PA_2);
				
		switchSystem4 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem4);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space105 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space105);
		// Space 105 holds 3 toilets on 14.0 of floor area, with the same mechanical exhaust flow
		// of 200 as space 102.
		apiSP.editSpaceCategory(SpaceCategory.TOILETS);
		apiSP.editBooleanValue(new Boolean(true), "setNumberKnown");
		apiSP.editIntegerValue(new Integer(3), "setNumber");
		apiSP.editDoubleValue(new Double(14.0), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting105 = apiSP.addFitting();
		apiFI.controlData(fitting105);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(1), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap1051 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap1051);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		// The 175.75 supply gap is paired with a library grating, both at PA_2.
		apiSUPTO.editDoubleValue(new Double(175.75), "set_A_opening");
		apiSUPTO.editPa(Pa.PA_2);
		
		supplyGrating1052 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGrating1052);
		apiSUPTO.editPa(Pa.PA_2);
		apiSUPTO.editOpeningType(library.DrsR4);
		
		apiSP.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
		apiSP.editDoubleValue(new Double(200), "set_q_exhaust_design");
				
		switchSystem5 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem5);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space106 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space106);
		apiSP.editSpaceCategory(SpaceCategory.NON_HUMAN);
		// Space 106 is the smallest space, with 1.0 of floor area.
		apiSP.editDoubleValue(new Double(1.0), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting105 = apiSP.addFitting();
		apiFI.controlData(fitting105);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(1), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap1061 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap1061);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editDoubleValue(new Double(2400), "set_A_opening");
		apiSUPTO.editPa(Pa.PA_2);
		
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		supplyGap1062 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap1062);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editDoubleValue(new Double(2400), "set_A_opening");
		apiSUPTO.editPa(Pa.PA_2);
		
		switchSystem6 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem6);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
	
		space107 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space107);
		// The office spaces set both category and type to office, mark the design as known and
		// give a design number of persons, here 22, with smoking allowed.
		apiSP.editSpaceCategory(SpaceCategory.OFFICE);
		apiSP.editSpaceType(SpaceType.OFFICE);
		apiSP.editBooleanValue(new Boolean(true), "setDesignKnown");
		apiSP.editIntegerValue(new Integer(22), "set_n_pers_design");
		apiSP.editBooleanValue(new Boolean(true), "setSmokingAllowed");
		apiSP.editDoubleValue(new Double(237.5), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting107 = apiSP.addFitting();
		apiFI.controlData(fitting107);
		apiFI.editFittingType(library.etap_r1600);
		// 66 ceiling fittings of a second library type light this 237.5 office.
		apiFI.editIntegerValue(new Integer(66), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		// Office spaces are supplied mechanically with fresh air only: 1300 fresh and 0 non-fresh.
		apiSP.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
		apiSP.editDoubleValue(new Double(1300), "set_q_supply_design_fresh");
		apiSP.editDoubleValue(new Double(0),"set_q_supply_design_non_fresh");
		
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGap107 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap107);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(150), "set_A_opening");
		// The offices exhaust through a gap of 150 at pressure class PA_10, unlike the PA_2 used
		// in most non-human spaces.
		apiEXHTO.editPa(Pa.PA_10);
			
		switchSystem7 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem7);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space108 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space108);
		apiSP.editSpaceCategory(SpaceCategory.OFFICE);
		apiSP.editSpaceType(SpaceType.OFFICE);
		apiSP.editBooleanValue(new Boolean(true), "setDesignKnown");
		// Space 108 is the second office: 20 persons on 120.9 of floor area, with 42 fittings of a
		// third library type.
		apiSP.editIntegerValue(new Integer(20), "set_n_pers_design");
		apiSP.editBooleanValue(new Boolean(true), "setSmokingAllowed");
		apiSP.editDoubleValue(new Double(120.9), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting108 = apiSP.addFitting();
		apiFI.controlData(fitting108);
		apiFI.editFittingType(library.sylvania);
		apiFI.editIntegerValue(new Integer(42), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
		// 1100 fresh supply here plus 1300 in space 107 gives the 2400 used as humidifier 1's
		// design supply.
		apiSP.editDoubleValue(new Double(1100),"set_q_supply_design_fresh");
		apiSP.editDoubleValue(new Double(0),"set_q_supply_design_non_fresh");
		
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGap107 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap107);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(150), "set_A_opening");
		apiEXHTO.editPa(Pa.PA_10);
					
		switchSystem8 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem8);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		
		
		
		// apiVZ is aimed at ventilationZone1 again, so the second sector is added to that same
		// zone.
		apiVZ.controlData(this.ventilationZone1);
		
		//ENERGYSECTOR 2
		this.energySectorepu2 = apiVZ.addEnergySector("");
		apiES.controlData(this.energySectorepu2);
		// The ETC calculation is switched off from its default only in the second sector.
		apiES.editBooleanValue(Boolean.FALSE,"setIsETCCalcDefault");
		// Apart from its name and this ETC flag, the second sector repeats the settings of the
		// first: volume 1834, custom illumination, flat-rate auxiliary ventilation and a TSE
		// connection.
		apiES.editStringValue("Energiesector 2","setName");
		apiES.editDoubleValue(new Double(1834), "setVolumeInCubicMeters");
		apiES.editBooleanValue(new Boolean(true), "setIlluminationCalculationTypeCustom");
		apiES.editBooleanValue(new Boolean(false), "setIsAtLeast70PercentOfArmaturesVented");
		apiES.editAuxVentilationCalculationMethod(AuxVentilationCalculation.FORFAITAIR);
		apiES.editBooleanValue(new Boolean(true), "setConnectedToTSE");
		// hnc2 is read from sector 2 in the same way as hnc1, and the same cast applies.
		hnc2 = (HNC_FormEPU) this.energySectorepu2.getElement("heatingandcoolingsystem");
		

		// Sector 2 is heated and cooled centrally, both through air, with the library air heater
		// and the compressor comp01, and heated and cooled air are not mixed.
		apiHC.controlData(hnc2);
		apiHC.editHeatingSystemType(HeatingSystemType.CENTRAL);
		apiHC.editCoolingSystemType(CoolingSystemType.CENTRAL);
		apiHC.editHeatingTransportMedium(HeatingTransportMediumOption.AIR);
		apiHC.editCoolingTransportMedium(CoolingTransportMediumOption.AIR);
		apiHC.editCentralHeatGenerator(library.luchtverwarming);
		apiHC.editBooleanValue(new Boolean(true), "setInsideHeatedVolume");
		apiHC.editBooleanValue(new Boolean(true), "setControlHeatingAndCoolgin");
		apiHC.editCoolingGenerator(library.comp01);
		apiHC.editBooleanValue(new Boolean(false),"setMixedHeatedAndCooledAir");
		
		// Only the second sector gets a floor construction; its used surface of 507.3 equals the
		// sum of that sector's space floor areas: 109.2 + 10 + 14 + 16.7 + 214.7 + 142.7.
		FloorConstructionAPI apiFC = new FloorConstructionAPI();
		this.floor21 = apiES.addFloorConstruction("Vloerdeel");
		apiFC.controlData(floor21);
		apiFC.editDoubleValue(new Double(507.3),"setUsedSurface");
		// A closed or levelled floor with a mass class below 100.
		apiFC.editRealization(Realization.CLOSED_OR_LEVELED);
		apiFC.editMass(Mass.LESS_THEN_100);
		
		// The north facade of sector 2 has walls of 107.77 and 18.25 and a curtain-wall glazing of
		// 0.84 counted three times through n_j.
		this.facade21 = apiES.addFacade("");
		apiFA.controlData(this.facade21);
		apiFA.editStringValue("noordgevel","setName");
		apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
		
		this.wall21 = apiFA.addWall("");
		apiWA.controlData(this.wall21);
		apiWA.editStringValue("muur5","setName");
		apiWA.editDoubleValue(new Double(107.77),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me01);
		
		this.wall22 = apiFA.addWall("");
		apiWA.controlData(this.wall22);
		apiWA.editStringValue("muur6","setName");
		apiWA.editDoubleValue(new Double(18.25),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me02);
		
		this.window23 = apiFA.addWindow("");
		apiWI.controlData(this.window23);
		apiWI.editStringValue("Gordijngevel2","setName");
		apiWI.editDoubleValue(new Double(0.84),"setSurface");
		apiWI.editDoubleValue(new Double(180),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(3),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.curtainwall2);                 
		
		this.facade22 = apiES.addFacade("");
		apiFA.controlData(this.facade22);
		apiFA.editStringValue("oostgevel","setName");
		apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
		
		
		// The east facade of sector 2 has two walls, 1.8 and 119.9, and the 41.8 window.
		this.wall23 = apiFA.addWall("");
		apiWA.controlData(this.wall23);
		apiWA.editStringValue("muur7","setName");
		apiWA.editDoubleValue(new Double(1.8),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me05);
		
		this.wall24 = apiFA.addWall("");
		apiWA.controlData(this.wall24);
		apiWA.editStringValue("muur8","setName");
		apiWA.editDoubleValue(new Double(119.9),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.me06);
	
		this.window22 = apiFA.addWindow("");
		apiWI.controlData(this.window22);
		apiWI.editStringValue("raam7","setName");
		apiWI.editDoubleValue(new Double(41.8),"setSurface");
		apiWI.editDoubleValue(new Double(-90),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe4);
		
		this.facade23 = apiES.addFacade("");
		apiFA.controlData(this.facade23);
		apiFA.editStringValue("westgevel","setName");
		apiFA.editAdjacentSpace(BoundaryType.OUTSIDE);
		
		// The west facade wall of 588.7 uses library type tt1, which no other wall in this method
		// uses.
		this.wall25 = apiFA.addWall("");
		apiWA.controlData(this.wall25);
		apiWA.editStringValue("muur9","setName");
		apiWA.editDoubleValue(new Double(588.7),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.tt1);
		
		this.window21 = apiFA.addWindow("");
		apiWI.controlData(this.window21);
		apiWI.editStringValue("raam6","setName");
		apiWI.editDoubleValue(new Double(23.92),"setSurface");
		apiWI.editDoubleValue(new Double(90),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe3);
		
		this.window24 = apiFA.addWindow("");
		apiWI.controlData(this.window24);
		apiWI.editStringValue("raam9","setName");
		apiWI.editDoubleValue(new Double(1.68),"setSurface");
		apiWI.editDoubleValue(new Double(90),"set_phi_In_Degrees");
		apiWI.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWI.editIntegerValue(new Integer(1),"set_n_j");
		apiWI.editShadowing(Shadowing.FORFAITAIR);
		apiWI.editType(library.fe1);
		
		// This facade is not outside: editAdjacentSpace receives the boundary volume taken from
		// the claim file passed in as userData, so the inner wall links this volume to that one.
		this.facade25 = apiES.addFacade("");
		apiFA.controlData(this.facade25);
		apiFA.editStringValue("Binnenmuur","setName");
		apiFA.editAdjacentSpace(boundaryVolume);
		
		this.wall26 = apiFA.addWall("");
		apiWA.controlData(this.wall26);
		apiWA.editStringValue("binnenmuur","setName");
		// The inner wall is 500 in surface, vertical like all others, with library type muur02.
		apiWA.editDoubleValue(new Double(500),"setSurface");
		apiWA.editDoubleValue(new Double(90),"set_theta_In_Degrees");
		apiWA.editType(library.muur02);

		
			
		// Space 201 is the large non-human space of sector 2: 109.2 of floor area with 12
		// fittings, and a 5280 supply gap like spaces 103 and 104.
		space201 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space201);
		apiSP.editSpaceCategory(SpaceCategory.NON_HUMAN);
		apiSP.editDoubleValue(new Double(109.2), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting201 = apiSP.addFitting();
		apiFI.controlData(fitting201);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(12), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap201 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap201);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editPa(Pa.PA_2);
		apiSUPTO.editDoubleValue(new Double(5280), "set_A_opening");
				
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGrating1011 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGrating1011);
		apiEXHTO.editPa(Pa.PA_2);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(200), "set_A_opening");
			
		exhaustGap1012 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap1012);
		// This exhaust opening uses the library grating type DrsR6, which is used nowhere else
		// here.
		apiEXHTO.editOpeningType(library.DrsR6);
		apiEXHTO.editPa(Pa.PA_2);
		
		switchSystem21 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem21);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
				
		// Space 202 mirrors space 104: area 10, one fitting, and 2400 gaps for both supply and
		// exhaust.
		space202 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space202);
		apiSP.editSpaceCategory(SpaceCategory.NON_HUMAN);
		apiSP.editDoubleValue(new Double(10), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting202 = apiSP.addFitting();
		apiFI.controlData(fitting202);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(1), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap202 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap202);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editPa(Pa.PA_2);
		apiSUPTO.editDoubleValue(new Double(2400), "set_A_opening");
				
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		exhaustGap202 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap202);
		apiEXHTO.editPa(Pa.PA_2);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(2400), "set_A_opening");
		
		switchSystem22 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem22);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space203 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space203);
		// Space 203 holds 2 toilets on 14.0; like space 102 it combines a supply gap of 100 with a
		// DrsR5 grating at PA_10 and exhausts mechanically at 200.
		apiSP.editSpaceCategory(SpaceCategory.TOILETS);
		apiSP.editBooleanValue(new Boolean(true), "setNumberKnown");
		apiSP.editIntegerValue(new Integer(2), "setNumber");
		apiSP.editDoubleValue(new Double(14.0), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting203 = apiSP.addFitting();
		apiFI.controlData(fitting203);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(2), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap2031 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap2031);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editPa(Pa.PA_10);
		apiSUPTO.editDoubleValue(new Double(100), "set_A_opening");
		
		supplyGrating2032 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGrating2032);
		apiSUPTO.editPa(Pa.PA_10);
		apiSUPTO.editOpeningType(library.DrsR5);
		
		apiSP.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
		apiSP.editDoubleValue(new Double(200), "set_q_exhaust_design");
				
		switchSystem23 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem23);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		// Space 204 repeats space 102's figures: 2 toilets, 16.7 of floor area and 3 fittings.
		space204 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space204);
		apiSP.editSpaceCategory(SpaceCategory.TOILETS);
		apiSP.editBooleanValue(new Boolean(true), "setNumberKnown");
		apiSP.editIntegerValue(new Integer(2), "setNumber");
		apiSP.editDoubleValue(new Double(16.7), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting204 = apiSP.addFitting();
		apiFI.controlData(fitting204);
		apiFI.editFittingType(library.philips_tsc_314);
		apiFI.editIntegerValue(new Integer(3), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.TRANSFER_OPENING);
		supplyGap2041 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGap2041);
		apiSUPTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiSUPTO.editPa(Pa.PA_10);
		apiSUPTO.editDoubleValue(new Double(100), "set_A_opening");
		
		supplyGrating2042 = apiSP.addSupplyTO();
		apiSUPTO.controlData(supplyGrating2042);
		apiSUPTO.editPa(Pa.PA_10);
		apiSUPTO.editOpeningType(library.DrsR5);
		
		apiSP.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
		apiSP.editDoubleValue(new Double(200), "set_q_exhaust_design");
		
		switchSystem24 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem24);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space205 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space205);
		// Space 205 is an office for 22 persons on 214.7, with 70 fittings and 1200 of fresh
		// mechanical supply.
		apiSP.editSpaceCategory(SpaceCategory.OFFICE);
		apiSP.editSpaceType(SpaceType.OFFICE);
		apiSP.editBooleanValue(new Boolean(true), "setDesignKnown");
		apiSP.editIntegerValue(new Integer(22), "set_n_pers_design");
		apiSP.editBooleanValue(new Boolean(true), "setSmokingAllowed");
		apiSP.editDoubleValue(new Double(214.7), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.00), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting205 = apiSP.addFitting();
		apiFI.controlData(fitting205);
		apiFI.editFittingType(library.etap_r1600);
		apiFI.editIntegerValue(new Integer(70), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");
		
		apiSP.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
		apiSP.editDoubleValue(new Double(1200), "set_q_supply_design_fresh");
		apiSP.editDoubleValue(new Double(0),"set_q_supply_design_non_fresh");
		// Here the exhaust type is set straight after the supply flows, before the exhaust gap is
		// added, as in space 206.
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		
		exhaustGap205 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap205);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(150), "set_A_opening");
		apiEXHTO.editPa(Pa.PA_10);
		
		switchSystem25 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem25);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);
		
		space206 = apiES.addSpace("Ruimte ");
		apiSP.controlData(space206);
		// Space 206 is an office for 20 persons on 142.7, with 32 fittings and 900 of fresh
		// supply.
		apiSP.editSpaceCategory(SpaceCategory.OFFICE);
		apiSP.editSpaceType(SpaceType.OFFICE);
		apiSP.editBooleanValue(new Boolean(true), "setDesignKnown");
		apiSP.editIntegerValue(new Integer(20), "set_n_pers_design");
		apiSP.editBooleanValue(new Boolean(true), "setSmokingAllowed");
		apiSP.editDoubleValue(new Double(142.7), "set_A_f_rmr");
		apiSP.editBooleanValue(new Boolean(true), "setFittingsFixed");
		apiSP.editDoubleValue(new Double(0.0), "set_A_f_rmr_daylarea");
		apiSP.editBooleanValue(new Boolean(true), "setLrmrCalculatedInternally");
		
		fitting206 = apiSP.addFitting();
		apiFI.controlData(fitting206);
		apiFI.editFittingType(library.etap_r1600);
		apiFI.editIntegerValue(new Integer(32), "set_n_k");
		apiFI.editBooleanValue(Boolean.TRUE,"setIsCeilingFitting");

		apiSP.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
		apiSP.editDoubleValue(new Double(900), "set_q_supply_design_fresh");
		apiSP.editDoubleValue(new Double(0),"set_q_supply_design_non_fresh");
		apiSP.editExhaustType(ExhaustType.TRANSFER_OPENING);
		
		exhaustGap206 = apiSP.addExhaustTO();
		apiEXHTO.controlData(exhaustGap206);
		apiEXHTO.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		apiEXHTO.editDoubleValue(new Double(150), "set_A_opening");
		apiEXHTO.editPa(Pa.PA_10);
		
		// Last step of loadVolume. Nothing here catches ConstraintFailedException, so if any edit
		// throws it, the method stops and the steps after that edit do not run.
		switchSystem26 = apiSP.addSwitchingSystem();
		apiSW.controlData(switchSystem26);
		apiSW.editSystemType(SwitchingSystemOption.CENTRAL);

	}
}
