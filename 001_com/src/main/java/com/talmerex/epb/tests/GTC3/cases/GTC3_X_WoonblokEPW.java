/*
 * Builds a test fixture by extending the GTC1 residential-block case: the constructor changes
 * project-level flags and values, and loadVolume lets the parent build its volume and then adds to
 * and edits that model. Every edit uses one pattern: an API object is pointed at a form with
 * controlData, and the edit and add calls that follow act on that form, often by string key, until
 * the next controlData call. Because of this, the order of calls decides which form each value
 * lands on. The override tunes inherited ventilation zone 1, adds ventilation zone 2 with explicit
 * fans, seven ventilation locations and two energy sectors, and then links the inherited auxiliary
 * apparatus and the new fans to those sectors.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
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
import com.talmerex.epb.apis.installation.VentilationLocationAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.VentilationZoneForm;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.ConstructionTypeOption;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_WoonblokEPW;
import com.talmerex.epb.tests.GTCLibrary;

/**
 * @see com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_WoonblokEPW
 */
public class GTC3_X_WoonblokEPW extends GTC1_BouwComplex_WoonblokEPW {
    /**
     * Second ventilation zone, created and filled inside loadVolume, so it holds null until that
     * method has run.
     */
    public VentilationZoneForm ventilationZone2;
    /**
     * First energy sector added to ventilationZone2 in loadVolume; it has a local heater and is
     * later linked to both auxiliary apparatus and both detailed air-heating fans.
     */
    public EnergySectorForm energySectorepw3;
    /**
     * Second energy sector of ventilationZone2, with a common heating and cooling system; it is
     * linked only to the kettle fan and to fan2.
     */
    public EnergySectorForm energySectorepw4;

    /**
     * Takes the same arguments as the parent constructor and passes them on unchanged, then
     * overrides selected sub-file answers through the inherited subFileAPI.
     */
    public GTC3_X_WoonblokEPW(GTCLibrary library, CoveringKVolumeForm volume, SubFileForm subfileForm) throws ConstraintFailedException {
        // Must run first because subFileAPI, used on the next lines, is only available after the
        // parent constructor has finished.
        super(library,volume,subfileForm);

        //vraag 1.2
        subFileAPI.editBooleanValue(true,"functiontypeonefamilyhouse");

        // Of the three building-form flags, only "buildingformopen" is left true, replacing
        // whatever combination the parent had set.
        subFileAPI.editBooleanValue(false,"buildingformclosed");
        subFileAPI.editBooleanValue(false,"buildingformhalfopen");
        subFileAPI.editBooleanValue(true,"buildingformopen");

        // These six function-type flags, together with the one-family-house flag above, are all
        // set true, so the sub-file carries every residential function type at once.
        subFileAPI.editBooleanValue(true,"functiontypeappartment");
        subFileAPI.editBooleanValue(true,"functiontypestudio");
        subFileAPI.editBooleanValue(true,"functiontypeloft");
        subFileAPI.editBooleanValue(true,"functiontypevacationhouse");
        subFileAPI.editBooleanValue(true,"functiontypecollectivehousing");
        subFileAPI.editBooleanValue(true,"functiontypeotherresidential");

        //vraag 1.5.3
        subFileAPI.editDoubleValue(new Double(123),"get_A_ref");

    }


    @Override
    public void loadVolume(Object userData) throws ConstraintFailedException {
        // The parent builds the base volume and the inherited forms (ventilationZone1,
        // energySectorepw1/2, facade11, extraPump, kettleBuildInFan) that this method edits, so it
        // has to be called before anything below.
        super.loadVolume(userData);

        // One API instance per form kind is reused for many forms; each one acts only on the form
        // passed to its latest controlData call.
        VentilationZoneAPI_EPW aVentilationZoneAPI_EPW = new VentilationZoneAPI_EPW();
        VentilationLocationAPI_EPW aVentilationLocationAPI_EPW = new VentilationLocationAPI_EPW();
        DefaultAirheatingFanAPI aDefaultAirheatingFanAPI = new DefaultAirheatingFanAPI();
        DetailedAirheatingFanAPI aDetailedAirHeatingFanAPI = new DetailedAirheatingFanAPI();
        DedicatedFanAPI aDedicatedFanAPI = new DedicatedFanAPI();
        AirheatingDedicatedFanAPI aAirHeatingDedicatedFanAPI = new AirheatingDedicatedFanAPI();
        EnergySectorAPI_EPW aEnergySectorAPI_EPW = new EnergySectorAPI_EPW();
        HeatingAndCoolingSystemAPI_EPW aHeatingAndCoolingsystemAPI = new HeatingAndCoolingSystemAPI_EPW();
        FacadeAPI_EPW aFacadeAPI = new FacadeAPI_EPW();
        WallAPI_EPW aWallAPI_EPW = new WallAPI_EPW();
        AuxApparatusAPI aAuxApparatusAPI = new AuxApparatusAPI();
        EPWVolumeAPI aEPWVolumeAPI = new EPWVolumeAPI();
        WindowAPI_EPW aWindowAPI_EPU = new WindowAPI_EPW();

        // Points the volume API at the parent's volume; later volume edits and the
        // addVentilationZone call below depend on this selection.
        aEPWVolumeAPI.controlData(getVolume());

        //infiltratie
        aEPWVolumeAPI.editDefaultFlowLeak(false);
        // The 7.3 leak flow is entered only after the default-leak flag has been set to false, and
        // "setCalculatedExternally" is switched on for the same volume.
        aEPWVolumeAPI.editFlowLeak(new Double(7.3));
        aEPWVolumeAPI.editBooleanValue(true,"setCalculatedExternally");


        // Fills the twelve entries 0 to 11 of the "get_f_as_heat" array with 0.1 to 0.6 twice
        // over, so index 6 gets 0.1 again and index 11 gets 0.6.
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.1),"get_f_as_heat",0);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.2),"get_f_as_heat",1);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.3),"get_f_as_heat",2);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.4),"get_f_as_heat",3);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.5),"get_f_as_heat",4);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.6),"get_f_as_heat",5);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.1),"get_f_as_heat",6);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.2),"get_f_as_heat",7);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.3),"get_f_as_heat",8);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.4),"get_f_as_heat",9);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.5),"get_f_as_heat",10);
        aEPWVolumeAPI.editDoubleArrayValue(new Double(0.6),"get_f_as_heat",11);

        // Selects the inherited field facade11, not the local variable of the same name declared
        // further down; no facade edit follows, and aFacadeAPI is re-pointed when the first new
        // facade is created.
        aFacadeAPI.controlData(this.facade11);

        // Edits the inherited zone 1: fans for heating are enabled and the heat calculation method
        // stays on its default, which goes with reading per-sector default air-heating fans below
        // rather than adding detailed ones.
        aVentilationZoneAPI_EPW.controlData(ventilationZone1);
        aVentilationZoneAPI_EPW.editBooleanValue(true,  "setHasFansForHeating");
        aVentilationZoneAPI_EPW.editDedicatedFanType(DedicatedFanType.DIRECT_CURRENT);
        aVentilationZoneAPI_EPW.editBooleanValue(true,  "setIsCalculationMethodHeatDefault");
        // Zone 1 gets the ALTERNATING_NON_AUTOMATIC air-heating fan type with an installed power
        // of 2.5; zone 2 later gets NONE.
        aVentilationZoneAPI_EPW.editAirheatingFanType(AirheatingDedicatedFanType.ALTERNATING_NON_AUTOMATIC);
        aVentilationZoneAPI_EPW.editDoubleValue(new Double(2.5),"set_P_instal_j");
        aVentilationZoneAPI_EPW.editBooleanValue(true,  "setExhaustAirIsHeatSourceForCogen");

        // getDefaultAirheatingFan is asked from zone 1, which is still the controlled zone, and
        // returns the fan form for the given inherited sector; that form is then edited through a
        // separate API.
        DefaultAirheatingFanForm air1 = aVentilationZoneAPI_EPW.getDefaultAirheatingFan(energySectorepw1);
        aDefaultAirheatingFanAPI.controlData(air1);
        aDefaultAirheatingFanAPI.editFanType(AirheatingFanType.NOT_AUTOMATIC);
        aDefaultAirheatingFanAPI.editDoubleValue(new Double(1.0),"set_P_instal_j");

        // controlData must be called again here; without it, AUTOMATIC and 12 would overwrite the
        // values just set on air1 instead of going to the fan for energySectorepw2.
        DefaultAirheatingFanForm air2 = aVentilationZoneAPI_EPW.getDefaultAirheatingFan(energySectorepw2);
        aDefaultAirheatingFanAPI.controlData(air2);
        aDefaultAirheatingFanAPI.editFanType(AirheatingFanType.AUTOMATIC);
        aDefaultAirheatingFanAPI.editDoubleValue(new Double(12),"set_P_instal_j");


        // The volume API still controls getVolume() from the call above, so the new zone is added
        // to the parent's volume.
        ventilationZone2 = aEPWVolumeAPI.addVentilationZone("VentilationZone2");

        // From here on, every addDedicatedFan, addDetailedAirheatingFan, addVentilationLocation
        // and addEnergySector call on this API goes into zone 2, because it is not re-pointed
        // again.
        aVentilationZoneAPI_EPW.controlData(ventilationZone2);
        aVentilationZoneAPI_EPW.editVentilationSystemType(VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
        // The default flag for m_seci is switched off before the custom value 1.0 is entered;
        // mechanical inlet and outlet ventilation and preheating are enabled for the zone.
        aVentilationZoneAPI_EPW.editBooleanValue(false,"setIs_m_seci_default");
        aVentilationZoneAPI_EPW.editDoubleValue(new Double(1.0),"set_m_seci");
        aVentilationZoneAPI_EPW.editBooleanValue(true,"setPreheatingOfVentilationAir");

        aVentilationZoneAPI_EPW.editBooleanValue(true, "setHasFansForDedicated");
        aVentilationZoneAPI_EPW.editBooleanValue(true, "setHasFansForHeating");
        // Unlike zone 1, both calculation methods are set to non-default here, and the fans are
        // then listed one by one below instead of using per-sector default forms.
        aVentilationZoneAPI_EPW.editBooleanValue(false, "setIsCalculationMethodVentDefault");
        aVentilationZoneAPI_EPW.editBooleanValue(false, "setIsCalculationMethodHeatDefault");
        aVentilationZoneAPI_EPW.editAirheatingFanType(AirheatingDedicatedFanType.NONE);

        // Three dedicated ventilation fans are named "1" to "3", with PHI_fans_vent values 25.7,
        // 100 and 12.8, which sum to 138.5.
        DedicatedFanForm dfan1 = aVentilationZoneAPI_EPW.addDedicatedFan("1");
        aDedicatedFanAPI.controlData(dfan1);
        aDedicatedFanAPI.editDoubleValue(new Double(25.7),"set_PHI_fans_vent");

        DedicatedFanForm dfan2 = aVentilationZoneAPI_EPW.addDedicatedFan("2");
        aDedicatedFanAPI.controlData(dfan2);
        aDedicatedFanAPI.editDoubleValue(new Double(100),"set_PHI_fans_vent");



        DedicatedFanForm dfan3 = aVentilationZoneAPI_EPW.addDedicatedFan("3");
        aDedicatedFanAPI.controlData(dfan3);
        aDedicatedFanAPI.editDoubleValue(new Double(12.8),"set_PHI_fans_vent");

        // fan1 and fan2 are kept in local variables because they are controlled again at the end
        // of the method to connect them to energy sectors, and those sectors only exist once they
        // have been created below.
        DetailedAirheatingFanForm fan1 = aVentilationZoneAPI_EPW.addDetailedAirheatingFan("1");
        aDetailedAirHeatingFanAPI.controlData(fan1);
        aDetailedAirHeatingFanAPI.editDoubleValue(new Double(110),"set_PHI_fans_heat");
        aDetailedAirHeatingFanAPI.editDoubleValue(new Double(0.5),"set_P_instal_j");

        DetailedAirheatingFanForm fan2 = aVentilationZoneAPI_EPW.addDetailedAirheatingFan("2");
        aDetailedAirHeatingFanAPI.controlData(fan2);
        // fan2 has the largest values in this zone, 2400 for PHI_fans_heat and 24 for installed
        // power, against 110 and 0.5 for fan1.
        aDetailedAirHeatingFanAPI.editDoubleValue(new Double(2400),"set_PHI_fans_heat");
        aDetailedAirHeatingFanAPI.editDoubleValue(new Double(24),"set_P_instal_j");




        // The third air-heating fan uses the dedicated variant, with its own form and API, and
        // reuses the name "3", which is also used by the third dedicated fan.
        AirHeatingDedicatedFanForm fan3 = aVentilationZoneAPI_EPW.addAirHeatingDedicatedFan("3");
        aAirHeatingDedicatedFanAPI.controlData(fan3);
        aAirHeatingDedicatedFanAPI.editDoubleValue(new Double(47.0),"set_PHI_fans_heat");
        aAirHeatingDedicatedFanAPI.editDoubleValue(new Double(3.0),"set_P_instal_j");


        // locaties
        VentilationLocationForm location1 = aVentilationZoneAPI_EPW.addVentilationLocation();
        // Seven locations cover inlet, outlet and combined cases; in each one, a
        // continued-evaluation flag set to true is followed by a nominal flow, while a false flag
        // is followed by a KNOWN flag and a CUSTOM value (known) or a DEFAULT value (not known).
        aVentilationLocationAPI_EPW.controlData(location1);
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.INLET);
        aVentilationLocationAPI_EPW.editBooleanValue(true,"setContinuedEvaluationSupply");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(10),"NOM_FLOW_IN");

        VentilationLocationForm location2 = aVentilationZoneAPI_EPW.addVentilationLocation();
        aVentilationLocationAPI_EPW.controlData(location2);
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.INLET);
        aVentilationLocationAPI_EPW.editBooleanValue(false,"setContinuedEvaluationSupply");
        // Location 2 takes the not-continued inlet path: known custom flow 23 and a known leak of
        // 37.
        aVentilationLocationAPI_EPW.editBooleanValue(true,"FLOW_IN_KNOWN");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(23),"FLOW_IN_CUSTOM");
        aVentilationLocationAPI_EPW.editBooleanValue(true,"LEAK_IN_KNOWN");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(37),"LEAK_IN");

        VentilationLocationForm location3 = aVentilationZoneAPI_EPW.addVentilationLocation();
        aVentilationLocationAPI_EPW.controlData(location3);
        // A continued-evaluation outlet, so only the nominal outflow of 111 is given.
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.OUTLET);
        aVentilationLocationAPI_EPW.editBooleanValue(true,"setContinuedEvaluationExhaust");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(111),"NOM_OUT_FLOW");

        VentilationLocationForm location4 = aVentilationZoneAPI_EPW.addVentilationLocation();
        aVentilationLocationAPI_EPW.controlData(location4);
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.OUTLET);
        aVentilationLocationAPI_EPW.editBooleanValue(false,"setContinuedEvaluationExhaust");
        aVentilationLocationAPI_EPW.editBooleanValue(true,"FLOW_OUT_KNOWN");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(64),"FLOW_OUT_CUSTOM");
        aVentilationLocationAPI_EPW.editBooleanValue(false,"LEAK_IN_KNOWN");

        VentilationLocationForm location5 = aVentilationZoneAPI_EPW.addVentilationLocation();
        aVentilationLocationAPI_EPW.controlData(location5);
        // Location 5 is a combined inlet and outlet with a custom inflow of 75.4, a default
        // outflow of 45 (FLOW_OUT_KNOWN is false) and a known inlet leak of 63.
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.INLET_AND_OUTLET);
        aVentilationLocationAPI_EPW.editBooleanValue(false,"setContinuedEvaluationSupply");
        aVentilationLocationAPI_EPW.editBooleanValue(true,"FLOW_IN_KNOWN");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(75.4),"FLOW_IN_CUSTOM");
        aVentilationLocationAPI_EPW.editBooleanValue(false,"LEAK_OUT_KNOWN");
        aVentilationLocationAPI_EPW.editBooleanValue(false,"setContinuedEvaluationExhaust");
        aVentilationLocationAPI_EPW.editBooleanValue(false,"FLOW_OUT_KNOWN");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(45),"FLOW_OUT_DEFAULT");
        aVentilationLocationAPI_EPW.editBooleanValue(true,"LEAK_IN_KNOWN");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(63),"LEAK_IN");
        // Passes null as the heat gain system for location 5, whereas locations 6 and 7 pass
        // library.heatgain1.
        aVentilationLocationAPI_EPW.editLocationHeatgainSystem(null);

        VentilationLocationForm location6 = aVentilationZoneAPI_EPW.addVentilationLocation();
        aVentilationLocationAPI_EPW.controlData(location6);
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.INLET_AND_OUTLET);
        aVentilationLocationAPI_EPW.editBooleanValue(false,"setContinuedEvaluationSupply");
        aVentilationLocationAPI_EPW.editBooleanValue(false,"FLOW_IN_KNOWN");
        // FLOW_IN_KNOWN is false, so the inlet side of location 6 gets a default value of 32,
        // while its exhaust side is continued with a nominal value of 87.
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(32),"FLOW_IN_DEFAULT");
        aVentilationLocationAPI_EPW.editBooleanValue(false,"LEAK_OUT_KNOWN");
        aVentilationLocationAPI_EPW.editBooleanValue(true,"setContinuedEvaluationExhaust");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(87),"NOM_OUT_FLOW");
        aVentilationLocationAPI_EPW.editLocationHeatgainSystem(library.heatgain1);
        // Locations 6 and 7 share heatgain1 but differ in bypass: NO_BYPASS here, COMPLETE_BYPASS
        // for location 7.
        aVentilationLocationAPI_EPW.editBypassType(BypassType.NO_BYPASS);

        VentilationLocationForm location7 = aVentilationZoneAPI_EPW.addVentilationLocation();
        aVentilationLocationAPI_EPW.controlData(location7);
        aVentilationLocationAPI_EPW.editLocationType(VentilationLocation.INLET_AND_OUTLET);
        aVentilationLocationAPI_EPW.editBooleanValue(true,"setContinuedEvaluationSupply");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(104),"NOM_FLOW_IN");
        aVentilationLocationAPI_EPW.editBooleanValue(true,"setContinuedEvaluationExhaust");
        aVentilationLocationAPI_EPW.editDoubleValue(new Double(102),"NOM_OUT_FLOW");
        aVentilationLocationAPI_EPW.editLocationHeatgainSystem(library.heatgain1);
        // Location 7 is the only one with continued evaluation on both sides, with nominal flows
        // of 104 in and 102 out.
        aVentilationLocationAPI_EPW.editBypassType(BypassType.COMPLETE_BYPASS);

        // energysectoren
        energySectorepw3 = aVentilationZoneAPI_EPW.addEnergySector("Gelijkvloers b");
        // The sector was added to zone 2 just above; from here, addSpace and addFacade on this API
        // go into energySectorepw3 until controlData is called on energySectorepw4. Both new
        // sectors get 270.0, which adds 540.0 in total.
        aEnergySectorAPI_EPW.controlData(energySectorepw3);
        aEnergySectorAPI_EPW.editDoubleValue(new Double(270.0),"setVolumeInCubicMeters");
        aEnergySectorAPI_EPW.editConstructionType(ConstructionTypeOption.SEMI_HEAVY);

        //Add heating and cooling system
        HNC_FormEPW hnc_FormEPW1 = (HNC_FormEPW) energySectorepw3.getElement("heatingandcoolingsystem");
        // The heating and cooling system is not created here; it is looked up on the sector under
        // the key "heatingandcoolingsystem", and the cast throws ClassCastException if that
        // element is not an HNC_FormEPW.
        aHeatingAndCoolingsystemAPI.controlData(hnc_FormEPW1);
        aHeatingAndCoolingsystemAPI.editHeatingSystemType(HeatingSystemType.LOCAL);
        aHeatingAndCoolingsystemAPI.editCoolingSystemType(CoolingSystemType.NO_ACTIVE_COOLING);
        aHeatingAndCoolingsystemAPI.editLocalHeatGenerator(HeatGeneratorOption.BUTANE_STOVE);



        // gang b:
        SpaceAPI apiSPA = new SpaceAPI();
        // Assigns the inherited field space8; it is assigned again for the second sector below, so
        // after this method it refers to the hall of energySectorepw4.
        space8 = aEnergySectorAPI_EPW.addSpace("Gang");
        apiSPA.controlData(space8);
        apiSPA.editSpaceKind(SpaceKind.HALL);

        // naar Noord en Oost
        FacadeForm facade11 = aEnergySectorAPI_EPW.addFacade("");
        // The local facade11 hides the inherited field of the same name inside this method; this
        // is a new facade of energySectorepw3. Its walls are 97.14 + 18.25 = 115.39 and its
        // windows 0.42 + 3.47 = 3.89.
        aFacadeAPI.controlData(facade11);
        aFacadeAPI.editStringValue("noordgevel","setName");
        aFacadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        WallForm wall11 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall11);
        aWallAPI_EPW.editStringValue("muur1","setName");
        // Every wall and window in both sectors gets the same theta value of 90.0; only the window
        // phi values differ between facades.
        aWallAPI_EPW.editDoubleValue(new Double(97.14 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me01);

        WallForm wall12 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall12);
        aWallAPI_EPW.editStringValue("muur2","setName");
        aWallAPI_EPW.editDoubleValue(new Double(18.25 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me02);

        WindowForm window11 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window11);
        aWindowAPI_EPU.editStringValue("raam1","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(0.42 ),"setSurface");
        // Windows on the facades named "noordgevel" get phi 180.0, those on "oostgevel" get -90.0
        // and those on "westgevel" get 90.0, in both sectors.
        aWindowAPI_EPU.editDoubleValue(new Double(180.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        // set_n_j is 2 for raam1, 3 for Gordijngevel2 and 1 for every other window.
        aWindowAPI_EPU.editIntegerValue(new Integer(2),"set_n_j");
        // FORFAITAIR windows get no alpha angles in this code; only the DETAILED windows further
        // down are given them.
        aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
        aWindowAPI_EPU.editType(library.fe1);

        WindowForm window12 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window12);
        aWindowAPI_EPU.editStringValue("raam5","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(3.47 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(180.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
        aWindowAPI_EPU.editType(library.fe5);



        FacadeForm facade12 = aEnergySectorAPI_EPW.addFacade("");
        aFacadeAPI.controlData(facade12);
        aFacadeAPI.editStringValue("oostgevel","setName");
        aFacadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        WallForm wall13 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall13);
        aWallAPI_EPW.editStringValue("muur3","setName");
        aWallAPI_EPW.editDoubleValue(new Double(19.2 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me05);

        WindowForm window13 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window13);
        aWindowAPI_EPU.editStringValue("raam3","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(41.8 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(-90.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
        aWindowAPI_EPU.editType(library.fe4);


        // naar West en Zuid
        FacadeForm facade13 = aEnergySectorAPI_EPW.addFacade("");
        // On the west facade of sector 3, muur4 has an area of 119.9, next to windows of 23.92 and
        // 1.68.
        aFacadeAPI.controlData(facade13);
        aFacadeAPI.editStringValue("westgevel","setName");
        aFacadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        WallForm wall14 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall14);
        aWallAPI_EPW.editStringValue("muur4","setName");
        aWallAPI_EPW.editDoubleValue(new Double(119.9 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me06);

        WindowForm window14 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window14);
        aWindowAPI_EPU.editStringValue("raam2","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(23.92 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
        aWindowAPI_EPU.editType(library.fe3);

        WindowForm window15 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window15);
        aWindowAPI_EPU.editStringValue("raam4","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(1.68 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
        aWindowAPI_EPU.editType(library.fe1);


        // energysectoren
        energySectorepw4 = aVentilationZoneAPI_EPW.addEnergySector("Eerste verdiep b");
        // Re-points the sector API, so the hall and facades that follow belong to energySectorepw4
        // and not to energySectorepw3.
        aEnergySectorAPI_EPW.controlData(energySectorepw4);
        aEnergySectorAPI_EPW.editDoubleValue(new Double(270.0),"setVolumeInCubicMeters");
        aEnergySectorAPI_EPW.editConstructionType(ConstructionTypeOption.SEMI_HEAVY);

        // Same lookup and cast as for the first sector; hnc_FormEPW2 is the system belonging to
        // energySectorepw4.
        HNC_FormEPW hnc_FormEPW2 = (HNC_FormEPW) energySectorepw4.getElement("heatingandcoolingsystem");
        aHeatingAndCoolingsystemAPI.controlData(hnc_FormEPW2);
        // Unlike the local butane stove in sector 3, this sector gets a common system with active
        // cooling and surface emission, and a central generator taken from the library.
        aHeatingAndCoolingsystemAPI.editHeatingSystemType(HeatingSystemType.COMMON);
        aHeatingAndCoolingsystemAPI.editCoolingSystemType(CoolingSystemType.ACTIVE_COOLING);
        aHeatingAndCoolingsystemAPI.editEmissionSystemType(EmissionSystemOption.SURFACE);
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"controlPerSpace");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"variableStartTemp");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"setInFrontOfGlazing");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"setHeatingBillIndividual");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"pipesInside");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"bufferTankPresent");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"bufferTankInside");
        aHeatingAndCoolingsystemAPI.editCentralHeatGenerator(library.coKEt02);
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"setInsideHeatedVolume");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"setKettleCanCoolDown");
        aHeatingAndCoolingsystemAPI.editBooleanValue(true,"designtempknown");
        // The return temperature of 33.0 comes after "designtempknown" is set to true, in the same
        // way that values elsewhere follow their KNOWN flags.
        aHeatingAndCoolingsystemAPI.editDoubleValue(new Double(33.0),"setDesignReturnTemperature");

        // gang b:
        space8 = aEnergySectorAPI_EPW.addSpace("Gang");
        // space8 now points at this second hall; the first one stays attached to energySectorepw3.
        apiSPA.controlData(space8);
        apiSPA.editSpaceKind(SpaceKind.HALL);

        // naar Noord en Oost
        FacadeForm facade21 = aEnergySectorAPI_EPW.addFacade("");
        // North facade of sector 4: muur5 (107.77) and muur6 (18.25) give 126.02 in total, against
        // 115.39 on the same facade of sector 3.
        aFacadeAPI.controlData(facade21);
        aFacadeAPI.editStringValue("noordgevel","setName");
        aFacadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        WallForm wall21 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall21);
        aWallAPI_EPW.editStringValue("muur5","setName");
        aWallAPI_EPW.editDoubleValue(new Double(107.77 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me01);

        WallForm wall22 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall22);
        aWallAPI_EPW.editStringValue("muur6","setName");
        aWallAPI_EPW.editDoubleValue(new Double(18.25 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me02);

        WindowForm window23 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window23);
        aWindowAPI_EPU.editStringValue("Gordijngevel2","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(0.84 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(180.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        // Gordijngevel2 is the only window with set_n_j 3; it has one IP awning, and with DETAILED
        // shadowing it gets the four alpha angles r, l, v and h (10, 20, 30, 40).
        aWindowAPI_EPU.editIntegerValue(new Integer(3),"set_n_j");
        aWindowAPI_EPU.editIPAwning1(library.sun1);
        aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
        aWindowAPI_EPU.editDoubleValue(new Double(10.0),"set_alpha_r");
        aWindowAPI_EPU.editDoubleValue(new Double(20.0),"set_alpha_l");
        aWindowAPI_EPU.editDoubleValue(new Double(30.0),"set_alpha_v");
        aWindowAPI_EPU.editDoubleValue(new Double(40.0),"set_alpha_h");
        aWindowAPI_EPU.editType(library.curtainwall2);


        FacadeForm facade22 = aEnergySectorAPI_EPW.addFacade("");
        aFacadeAPI.controlData(facade22);
        aFacadeAPI.editStringValue("oostgevel","setName");
        aFacadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        WallForm wall23 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall23);
        aWallAPI_EPW.editStringValue("muur7","setName");
        aWallAPI_EPW.editDoubleValue(new Double(1.8 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me05);



        WallForm wall24 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall24);
        aWallAPI_EPW.editStringValue("muur8","setName");
        aWallAPI_EPW.editDoubleValue(new Double(119.9 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.me06);

        WindowForm window22 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window22);
        aWindowAPI_EPU.editStringValue("raam7","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(41.8 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(-90.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        // raam7 has two IP awnings but FORFAITAIR shadowing, so, like the other FORFAITAIR
        // windows, it gets no alpha angles.
        aWindowAPI_EPU.editIPAwning1(library.sun2);
        aWindowAPI_EPU.editIPAwning2(library.luik1);
        aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
        aWindowAPI_EPU.editType(library.fe4);



        // naar West en Zuid
        FacadeForm facade23 = aEnergySectorAPI_EPW.addFacade("");
        // West facade of sector 4, holding muur9 (588.7, type library.tt1) with windows raam6 and
        // raam9.
        aFacadeAPI.controlData(facade23);
        aFacadeAPI.editStringValue("westgevel","setName");
        aFacadeAPI.editAdjacentSpace(BoundaryType.OUTSIDE);
        WallForm wall25 = aFacadeAPI.addWall("");
        aWallAPI_EPW.controlData(wall25);
        aWallAPI_EPW.editStringValue("muur9","setName");
        aWallAPI_EPW.editDoubleValue(new Double(588.7 ),"setSurface");
        aWallAPI_EPW.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWallAPI_EPW.editType(library.tt1);

        WindowForm window21 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window21);
        aWindowAPI_EPU.editStringValue("raam6","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(23.92 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        // raam6 has IP awning 2 and a non-IP awning; the non-IP awning goes with three extra _aw
        // angles (r, l, v, with no h) on top of the four regular angles.
        aWindowAPI_EPU.editIPAwning2(library.luik2);
        aWindowAPI_EPU.editNIPAwning(library.sun6);
        aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
        aWindowAPI_EPU.editDoubleValue(new Double(0.0),"set_alpha_r_aw");
        aWindowAPI_EPU.editDoubleValue(new Double(20.0),"set_alpha_l_aw");
        aWindowAPI_EPU.editDoubleValue(new Double(40.0),"set_alpha_v_aw");
        aWindowAPI_EPU.editDoubleValue(new Double(10.0),"set_alpha_r");
        aWindowAPI_EPU.editDoubleValue(new Double(20.0),"set_alpha_l");
        aWindowAPI_EPU.editDoubleValue(new Double(30.0),"set_alpha_v");
        aWindowAPI_EPU.editDoubleValue(new Double(40.0),"set_alpha_h");
        aWindowAPI_EPU.editType(library.fe3);


        // raam9 repeats the pattern of raam6 with only a non-IP awning, and each angle is 1.0
        // higher (1, 21, 41 and 11, 21, 31, 41).
        WindowForm window24 = aFacadeAPI.addWindow("");
        aWindowAPI_EPU.controlData(window24);
        aWindowAPI_EPU.editStringValue("raam9","setName");
        aWindowAPI_EPU.editDoubleValue(new Double(1.68 ),"setSurface");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_phi_In_Degrees");
        aWindowAPI_EPU.editDoubleValue(new Double(90.0 ),"set_theta_In_Degrees");
        aWindowAPI_EPU.editIntegerValue(new Integer(1),"set_n_j");
        aWindowAPI_EPU.editNIPAwning(library.sun5);
        aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
        aWindowAPI_EPU.editDoubleValue(new Double(1.0),"set_alpha_r_aw");
        aWindowAPI_EPU.editDoubleValue(new Double(21.0),"set_alpha_l_aw");
        aWindowAPI_EPU.editDoubleValue(new Double(41.0),"set_alpha_v_aw");
        aWindowAPI_EPU.editDoubleValue(new Double(11.0),"set_alpha_r");
        aWindowAPI_EPU.editDoubleValue(new Double(21.0),"set_alpha_l");
        aWindowAPI_EPU.editDoubleValue(new Double(31.0),"set_alpha_v");
        aWindowAPI_EPU.editDoubleValue(new Double(41.0),"set_alpha_h");
        aWindowAPI_EPU.editType(library.fe1);

        //extra pomp (aux apparatus)
        aAuxApparatusAPI.controlData(extraPump);
        // Connections can only be made at this point, after both new sectors exist; extraPump is
        // linked to energySectorepw3 only. The cast assumes the sectors returned by
        // addEnergySector are EnergySectorFormEPW.
        aAuxApparatusAPI.editConnection(true,(EnergySectorFormEPW) energySectorepw3);

        //kettle build in fan (aux apparatus)
        aAuxApparatusAPI.controlData(kettleBuildInFan);
        // The inherited kettle fan is linked to both new sectors through two separate
        // editConnection calls on the same controlled form.
        aAuxApparatusAPI.editConnection(true,(EnergySectorFormEPW) energySectorepw3);
        aAuxApparatusAPI.editConnection(true,(EnergySectorFormEPW) energySectorepw4);

        // fan1 is controlled again because the API last pointed at fan2 when the fans were
        // created; fan1 is linked to energySectorepw3 only.
        aDetailedAirHeatingFanAPI.controlData(fan1);
        aDetailedAirHeatingFanAPI.editConnection(true,(EnergySectorFormEPW) energySectorepw3);

        // fan2 is linked to both new sectors, while fan1 serves only the first.
        aDetailedAirHeatingFanAPI.controlData(fan2);
        aDetailedAirHeatingFanAPI.editConnection(true,(EnergySectorFormEPW) energySectorepw3);
        aDetailedAirHeatingFanAPI.editConnection(true,(EnergySectorFormEPW) energySectorepw4);

    }

}
