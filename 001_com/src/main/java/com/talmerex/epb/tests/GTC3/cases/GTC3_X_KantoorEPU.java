/*
 * Extends the volume built by the parent case GTC1_BouwComplex_KantoorEPU with further building,
 * installation and ventilation data: the constructor only passes its arguments on, and loadVolume
 * first lets the parent build its volume and then adds to it. It adds three pilot flames, a second
 * ventilation zone with two new energy sectors (each with a heating and cooling form, outdoor
 * facades of walls and windows, and a set of spaces with supply and exhaust openings or flows) and
 * three fans. It also edits forms held by the parent: humidifier1, ventilationZone1,
 * energySectorepu2 and the space101 field. Every edit goes through an API object that is first
 * pointed at one form with controlData, so the order of controlData and edit calls decides which
 * form gets each value. loadVolume has no catch, so if any call throws ConstraintFailedException
 * the load stops there and the exception reaches the caller.
 */
package com.talmerex.epb.tests.GTC3.cases;

import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.ColdStorage;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.FanControl;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.Realization;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.tests.GTC1.bouwcomplex.GTC1_BouwComplex_KantoorEPU;
import com.talmerex.epb.tests.GTCLibrary;

/**
 * @ingroup tests_gtc3_cases
 */
public class GTC3_X_KantoorEPU extends GTC1_BouwComplex_KantoorEPU
{
  /**
   * Passes the library, the covering volume form and the parent sub-file form straight to the
   * parent constructor; nothing is built here, and the library's fields later supply the wall,
   * window, awning, heat pump and opening types used in loadVolume.
   */
  public GTC3_X_KantoorEPU(GTCLibrary library,CoveringKVolumeForm cData,SubFileForm parent) throws ConstraintFailedException
  {
    super(library,cData,parent);
  }
  
  /**
   * Overrides the parent's loadVolume, so callers get the parent's volume plus everything below;
   * the argument o is only handed on to the parent and is not read here.
   */
  @Override
  public void loadVolume(Object o) throws ConstraintFailedException
  {
    // Must run first: the code below reads getVolume() and the inherited humidifier1,
    // ventilationZone1, energySectorepu2 and space101 fields, and adds to and changes the forms
    // the parent built.
    super.loadVolume(o);
    
    // Each API object is created once and reused for every form of its kind; throughout this
    // method every edit call follows a controlData call on the same object for the form it belongs
    // to, so keep each controlData ahead of the edits it governs when moving code.
    com.talmerex.epb.apis.construction.EPUVolumeAPI aEPUVolumeAPI=new com.talmerex.epb.apis.construction.EPUVolumeAPI();
    com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU aVentilationZoneAPI_EPU=new com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU();
    com.talmerex.epb.apis.installation.VentilationLocationAPI_EPU aVentilationLocationAPI_EPU=new com.talmerex.epb.apis.installation.VentilationLocationAPI_EPU();
    com.talmerex.epb.apis.installation.FanAPI aFanAPI=new com.talmerex.epb.apis.installation.FanAPI();
         
    com.talmerex.epb.apis.construction.EnergySectorAPI_EPU aEnergySectorAPI_EPU=new com.talmerex.epb.apis.construction.EnergySectorAPI_EPU();
    com.talmerex.epb.apis.construction.FacadeAPI_EPU aFacadeAPI_EPU=new com.talmerex.epb.apis.construction.FacadeAPI_EPU();
    com.talmerex.epb.apis.construction.WindowAPI_EPU aWindowAPI_EPU=new com.talmerex.epb.apis.construction.WindowAPI_EPU();
    com.talmerex.epb.apis.construction.WallAPI_EPU aWallAPI_EPU=new com.talmerex.epb.apis.construction.WallAPI_EPU();
    com.talmerex.epb.apis.construction.FloorConstructionAPI apiFC=new com.talmerex.epb.apis.construction.FloorConstructionAPI();
    com.talmerex.epb.apis.construction.SpaceAPI aSpaceAPI=new com.talmerex.epb.apis.construction.SpaceAPI();
    com.talmerex.epb.apis.ventilation.SupplyTOAPI aSupplyTOAPI=new com.talmerex.epb.apis.ventilation.SupplyTOAPI();
    com.talmerex.epb.apis.ventilation.ExhaustTOAPI aExhaustTOAPI=new com.talmerex.epb.apis.ventilation.ExhaustTOAPI();
    com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU aHeatingAndCoolingSystemAPI_EPU=new com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU();
    com.talmerex.epb.apis.application.Default_EQ_API aDefault_EQ_API=new com.talmerex.epb.apis.application.Default_EQ_API();
    com.talmerex.epb.apis.installation.HumidifierAPI aHumidifierAPI=new com.talmerex.epb.apis.installation.HumidifierAPI();
    
    com.talmerex.epb.apis.installation.PilotFlameAPI aPilotFlameAPI=new com.talmerex.epb.apis.installation.PilotFlameAPI();
    
    
    // The edit methods take the new value first and a string key naming the property second; the
    // key is passed exactly as written, so a misspelt key is not caught by the compiler.
    aEPUVolumeAPI.controlData(getVolume());
    // The default flag is set to false before the value 8 is given; the same flag-then-value order
    // recurs below, for example retourTempKnown before setRetourTemp and setIs_f_AHU_default
    // before set_V_supply.
    aEPUVolumeAPI.editDefaultFlowLeak(false);
    aEPUVolumeAPI.editFlowLeak(8d);
    
    aEPUVolumeAPI.editBooleanValue(true,"setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
    
    // Three pilot flames are added to the volume, each made current for aPilotFlameAPI and then
    // given a fuel and a value: GAS with 0.1, BUTANE with 1.0 and LPG with 100.0. Since the same
    // API object serves all three, setFuel and editDoubleValue must come after the controlData of
    // their own flame.
    PilotFlameForm vlam1=aEPUVolumeAPI.addPilotFlame("Vlam1");
    aPilotFlameAPI.controlData(vlam1);
    aPilotFlameAPI.setFuel(Fuel.GAS);
    aPilotFlameAPI.editDoubleValue(0.1d,"set_n_pilot_j");
    
    PilotFlameForm vlam2=aEPUVolumeAPI.addPilotFlame("Vlam2");
    aPilotFlameAPI.controlData(vlam2);
    aPilotFlameAPI.setFuel(Fuel.BUTANE);
    aPilotFlameAPI.editDoubleValue(1.0d,"set_n_pilot_j");
    
    PilotFlameForm vlam3=aEPUVolumeAPI.addPilotFlame("Vlam3");
    aPilotFlameAPI.controlData(vlam3);
    aPilotFlameAPI.setFuel(Fuel.LPG);
    aPilotFlameAPI.editDoubleValue(100.0d,"set_n_pilot_j");
    
    // humidifier1 is a field set up by the parent case; here its return temperature is marked as
    // known and then set to 42.
    aHumidifierAPI.controlData(humidifier1);
    aHumidifierAPI.editBooleanValue(true,"retourTempKnown");
    aHumidifierAPI.editDoubleValue(42d,"setRetourTemp");
    
    // A second ventilation zone is added to the volume and set to natural inlet and natural
    // outlet; both new energy sectors below are added through aVentilationZoneAPI_EPU while it
    // still targets this zone.
    com.talmerex.epb.forms.construction.VentilationZoneForm ventilationZone2=aEPUVolumeAPI.addVentilationZone("Ventilatiezone 2");
    
    
    aVentilationZoneAPI_EPU.controlData(ventilationZone2);
    aVentilationZoneAPI_EPU.editVentilationSystemType(VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
    
    //voor deel b
    EnergySectorForm energySectorepu3=aVentilationZoneAPI_EPU.addEnergySector("Gelijkvloers b");
    
    // Until its next controlData, aEnergySectorAPI_EPU edits this new sector: forfaitair auxiliary
    // ventilation, a volume of 1834 and illumination calculation type custom set to false; the
    // same auxiliary method is set a second time a few lines down with the same value.
    aEnergySectorAPI_EPU.controlData(energySectorepu3);
    
    //gegeven
    aEnergySectorAPI_EPU.editAuxVentilationCalculationMethod(AuxVentilationCalculation.FORFAITAIR);
    aEnergySectorAPI_EPU.editDoubleValue(1834d,"setVolumeInCubicMeters");
    aEnergySectorAPI_EPU.editBooleanValue(false,"setIlluminationCalculationTypeCustom");
    
    aEnergySectorAPI_EPU.editAuxVentilationCalculationMethod(AuxVentilationCalculation.FORFAITAIR);
    
    // The heating and cooling form is not added but fetched from the new sector under the key
    // "heatingandcoolingsystem" and cast to HNC_FormEPU; the cast throws ClassCastException if the
    // element found there is of another type.
    HNC_FormEPU hnc3=(HNC_FormEPU)energySectorepu3.getElement("heatingandcoolingsystem");
    // Though it sits between the fetch and controlData(hnc3), this edit still goes to
    // energySectorepu3, the form last given to aEnergySectorAPI_EPU.
    aEnergySectorAPI_EPU.editBooleanValue(true,"setConnectedToTSE");
    aHeatingAndCoolingSystemAPI_EPU.controlData(hnc3);
    // This sector gets local heating by a natural gas stove and local cooling with
    // ColdStorage.COLDSTORAGE as cooling generator; the second new sector below differs by using
    // central cooling.
    aHeatingAndCoolingSystemAPI_EPU.editHeatingSystemType(HeatingSystemType.LOCAL);
    aHeatingAndCoolingSystemAPI_EPU.editCoolingSystemType(CoolingSystemType.LOCAL);
    aHeatingAndCoolingSystemAPI_EPU.editLocalHeatGenerator(HeatGeneratorOption.NATURALGAS_STOVE);
    aHeatingAndCoolingSystemAPI_EPU.editCoolingGenerator(ColdStorage.COLDSTORAGE);
    
    //outdoor facade
    com.talmerex.epb.forms.construction.FacadeForm facade11=aEnergySectorAPI_EPU.addFacade("");
    
    // Each facade is added with an empty name and then named through setName; all three facades of
    // this sector border the outside.
    aFacadeAPI_EPU.controlData(facade11);
    aFacadeAPI_EPU.editStringValue("noordgevel","setName");
    aFacadeAPI_EPU.editAdjacentSpace(BoundaryType.OUTSIDE);

    // Walls and windows are added to the facade aFacadeAPI_EPU currently targets; each gets a
    // name, a surface, theta 90 in degrees and a library type, and no phi is set for walls. The
    // two walls here total 97.14 + 18.25 = 115.39.
    com.talmerex.epb.forms.construction.WallForm wall11=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall11);
    aWallAPI_EPU.editStringValue("muur1","setName");
    aWallAPI_EPU.editDoubleValue(97.14,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me01);
    
    com.talmerex.epb.forms.construction.WallForm wall12=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall12);
    aWallAPI_EPU.editStringValue("muur2","setName");
    aWallAPI_EPU.editDoubleValue(18.25,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me02);
    
    // Windows also get phi and an integer n_j; the variable names and the setName strings do not
    // line up (window12 is named raam5), so match results by the string. raam1 has surface 0.42
    // with n_j 2, raam5 has 3.47 with n_j 1, both at phi 180.
    com.talmerex.epb.forms.construction.WindowForm window11=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window11);
    aWindowAPI_EPU.editStringValue("raam1","setName");
    aWindowAPI_EPU.editDoubleValue(0.42,"setSurface");
    aWindowAPI_EPU.editDoubleValue(180d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(2,"set_n_j");
    aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
    aWindowAPI_EPU.editType(library.fe1);
    
    com.talmerex.epb.forms.construction.WindowForm window12=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window12);
    aWindowAPI_EPU.editStringValue("raam5","setName");
    aWindowAPI_EPU.editDoubleValue(3.47,"setSurface");
    aWindowAPI_EPU.editDoubleValue(180d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
    aWindowAPI_EPU.editType(library.fe5);
    

    // The second facade holds one wall (library.me05) and one window (library.fe4) at phi -90;
    // they attach to it because they are added while aFacadeAPI_EPU targets facade12.
    com.talmerex.epb.forms.construction.FacadeForm facade12=aEnergySectorAPI_EPU.addFacade("");
    aFacadeAPI_EPU.controlData(facade12);
    aFacadeAPI_EPU.editStringValue("oostgevel","setName");
    aFacadeAPI_EPU.editAdjacentSpace(BoundaryType.OUTSIDE);
    
    com.talmerex.epb.forms.construction.WallForm wall13=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall13);
    aWallAPI_EPU.editStringValue("muur3","setName");
    aWallAPI_EPU.editDoubleValue(19.2,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me05);
    
    com.talmerex.epb.forms.construction.WindowForm window13=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window13);
    aWindowAPI_EPU.editStringValue("raam3","setName");
    aWindowAPI_EPU.editDoubleValue(41.8,"setSurface");
    aWindowAPI_EPU.editDoubleValue(-90d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
    aWindowAPI_EPU.editType(library.fe4);
    
    // The third facade has wall muur4 of 119.9 (library.me06) and two windows at phi 90, window14
    // named raam2 and window15 named raam4, both with forfaitair shading.
    com.talmerex.epb.forms.construction.FacadeForm facade13=aEnergySectorAPI_EPU.addFacade("");
    aFacadeAPI_EPU.controlData(facade13);
    aFacadeAPI_EPU.editStringValue("westgevel","setName");
    aFacadeAPI_EPU.editAdjacentSpace(BoundaryType.OUTSIDE);
    
    com.talmerex.epb.forms.construction.WallForm wall14=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall14);
    aWallAPI_EPU.editStringValue("muur4","setName");
    aWallAPI_EPU.editDoubleValue(119.9,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me06);
    
    com.talmerex.epb.forms.construction.WindowForm window14=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window14);
    aWindowAPI_EPU.editStringValue("raam2","setName");
    aWindowAPI_EPU.editDoubleValue(23.92,"setSurface");
    aWindowAPI_EPU.editDoubleValue(90d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
    aWindowAPI_EPU.editType(library.fe3);
    
    com.talmerex.epb.forms.construction.WindowForm window15=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window15);
    aWindowAPI_EPU.editStringValue("raam4","setName");
    aWindowAPI_EPU.editDoubleValue(1.68,"setSurface");
    aWindowAPI_EPU.editDoubleValue(90d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
    aWindowAPI_EPU.editType(library.fe1);
    
    
    
    

    //voor deel b
    EnergySectorForm energySectorepu4=aVentilationZoneAPI_EPU.addEnergySector("Eerste verdiep b");
    
    // Second new sector, also added to ventilationZone2 since aVentilationZoneAPI_EPU still
    // targets it. It keeps the volume of 1834 but turns the ETC default off, uses custom
    // illumination with the 70 percent vented flag false, and is connected to TSE like the first
    // sector.
    aEnergySectorAPI_EPU.controlData(energySectorepu4);
    
    //gegeven
    
    aEnergySectorAPI_EPU.editAuxVentilationCalculationMethod(AuxVentilationCalculation.FORFAITAIR);
    aEnergySectorAPI_EPU.editBooleanValue(false,"setIsETCCalcDefault");
    aEnergySectorAPI_EPU.editDoubleValue(1834d,"setVolumeInCubicMeters");
    aEnergySectorAPI_EPU.editBooleanValue(true,"setIlluminationCalculationTypeCustom");
    aEnergySectorAPI_EPU.editBooleanValue(false,"setIsAtLeast70PercentOfArmaturesVented");
    
    aEnergySectorAPI_EPU.editAuxVentilationCalculationMethod(AuxVentilationCalculation.FORFAITAIR);
    aEnergySectorAPI_EPU.editBooleanValue(true,"setConnectedToTSE");
    
    // Fetched and cast the same way as hnc3; heating stays local with an electric stove, but
    // cooling is central with water and air as transport medium and HeatPumpOption.HEATPUMP as
    // cooling generator, so editCoolingGenerator receives values of two different enum types in
    // this file.
    HNC_FormEPU hnc4=(HNC_FormEPU)energySectorepu4.getElement("heatingandcoolingsystem");
    
    aHeatingAndCoolingSystemAPI_EPU.controlData(hnc4);
    aHeatingAndCoolingSystemAPI_EPU.editHeatingSystemType(HeatingSystemType.LOCAL);
    aHeatingAndCoolingSystemAPI_EPU.editCoolingSystemType(CoolingSystemType.CENTRAL);
    aHeatingAndCoolingSystemAPI_EPU.editCoolingTransportMedium(CoolingTransportMediumOption.WATER_AND_AIR);
    aHeatingAndCoolingSystemAPI_EPU.editLocalHeatGenerator(HeatGeneratorOption.ELECTRIC_STOVE);
    aHeatingAndCoolingSystemAPI_EPU.editCoolingGenerator(HeatPumpOption.HEATPUMP);

    //outdoor facade
    
    
    com.talmerex.epb.forms.construction.FacadeForm facade21=aEnergySectorAPI_EPU.addFacade("");
    aFacadeAPI_EPU.controlData(facade21);
    aFacadeAPI_EPU.editStringValue("noordgevel","setName");
    aFacadeAPI_EPU.editAdjacentSpace(BoundaryType.OUTSIDE);
    
    com.talmerex.epb.forms.construction.WallForm wall21=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall21);
    aWallAPI_EPU.editStringValue("muur5","setName");
    aWallAPI_EPU.editDoubleValue(107.77,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me01);
    
    com.talmerex.epb.forms.construction.WallForm wall22=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall22);
    aWallAPI_EPU.editStringValue("muur6","setName");
    aWallAPI_EPU.editDoubleValue(18.25,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me02);
    
    // window23 uses detailed shading with one awning from library.sun1, the four alpha angles 10,
    // 20, 30 and 40, and n_j 3; the same awning, shading and angles are set on it again further
    // down.
    com.talmerex.epb.forms.construction.WindowForm window23=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window23);
    aWindowAPI_EPU.editStringValue("Gordijngevel2","setName");
    aWindowAPI_EPU.editDoubleValue(0.84d,"setSurface");
    aWindowAPI_EPU.editDoubleValue(180d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(3,"set_n_j");
    aWindowAPI_EPU.editIPAwning1(library.sun1);
    aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
    aWindowAPI_EPU.editDoubleValue(10d,"set_alpha_r");
    aWindowAPI_EPU.editDoubleValue(20d,"set_alpha_l");
    aWindowAPI_EPU.editDoubleValue(30d,"set_alpha_v");
    aWindowAPI_EPU.editDoubleValue(40d,"set_alpha_h");
    aWindowAPI_EPU.editType(library.curtainwall2);
    
    
    com.talmerex.epb.forms.construction.FacadeForm facade22=aEnergySectorAPI_EPU.addFacade("");
    aFacadeAPI_EPU.controlData(facade22);
    aFacadeAPI_EPU.editStringValue("oostgevel","setName");
    aFacadeAPI_EPU.editAdjacentSpace(BoundaryType.OUTSIDE);
    
    com.talmerex.epb.forms.construction.WallForm wall23=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall23);
    aWallAPI_EPU.editStringValue("muur7","setName");
    aWallAPI_EPU.editDoubleValue(1.8,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me05);
    
    com.talmerex.epb.forms.construction.WallForm wall24=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall24);
    aWallAPI_EPU.editStringValue("muur8","setName");
    aWallAPI_EPU.editDoubleValue(119.9,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.me06);
    
    // window22 keeps forfaitair shading but gets two awnings, library.sun2 as the first and
    // library.luik1 as the second.
    com.talmerex.epb.forms.construction.WindowForm window22=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window22);
    aWindowAPI_EPU.editStringValue("raam7","setName");
    aWindowAPI_EPU.editDoubleValue(41.8,"setSurface");
    aWindowAPI_EPU.editDoubleValue(-90d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    aWindowAPI_EPU.editIPAwning1(library.sun2);
    aWindowAPI_EPU.editIPAwning2(library.luik1);
    aWindowAPI_EPU.editShadowing(Shadowing.FORFAITAIR);
    aWindowAPI_EPU.editType(library.fe4);
    
    com.talmerex.epb.forms.construction.FacadeForm facade23=aEnergySectorAPI_EPU.addFacade("");
    aFacadeAPI_EPU.controlData(facade23);
    aFacadeAPI_EPU.editStringValue("westgevel","setName");
    aFacadeAPI_EPU.editAdjacentSpace(BoundaryType.OUTSIDE);
    
    com.talmerex.epb.forms.construction.WallForm wall25=aFacadeAPI_EPU.addWall("");
    aWallAPI_EPU.controlData(wall25);
    aWallAPI_EPU.editStringValue("muur9","setName");
    // muur9 is the largest surface in the case, 588.7, and takes library.tt1 as its type instead
    // of one of the me walls.
    aWallAPI_EPU.editDoubleValue(588.7,"setSurface");
    aWallAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWallAPI_EPU.editType(library.tt1);
    
    com.talmerex.epb.forms.construction.WindowForm window21=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window21);
    aWindowAPI_EPU.editStringValue("raam6","setName");
    aWindowAPI_EPU.editDoubleValue(23.92,"setSurface");
    aWindowAPI_EPU.editDoubleValue(90d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    // window21 combines a second awning (library.luik2) with an NIPAwning (library.sun6); under
    // detailed shading it takes three _aw angles 0, 20 and 40 besides the four plain angles.
    // window24 below has the same layout with each angle one higher: 1, 21, 41 and 11, 21, 31, 41.
    aWindowAPI_EPU.editIPAwning2(library.luik2);
    aWindowAPI_EPU.editNIPAwning(library.sun6);
    aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
    aWindowAPI_EPU.editDoubleValue(0d,"set_alpha_r_aw");
    aWindowAPI_EPU.editDoubleValue(20d,"set_alpha_l_aw");
    aWindowAPI_EPU.editDoubleValue(40d,"set_alpha_v_aw");
    
    aWindowAPI_EPU.editDoubleValue(10d,"set_alpha_r");
    aWindowAPI_EPU.editDoubleValue(20d,"set_alpha_l");
    aWindowAPI_EPU.editDoubleValue(30d,"set_alpha_v");
    aWindowAPI_EPU.editDoubleValue(40d,"set_alpha_h");
    aWindowAPI_EPU.editType(library.fe3);
    
    com.talmerex.epb.forms.construction.WindowForm window24=aFacadeAPI_EPU.addWindow("");
    aWindowAPI_EPU.controlData(window24);
    aWindowAPI_EPU.editStringValue("raam9","setName");
    aWindowAPI_EPU.editDoubleValue(1.68,"setSurface");
    aWindowAPI_EPU.editDoubleValue(90d,"set_phi_In_Degrees");
    aWindowAPI_EPU.editDoubleValue(90d,"set_theta_In_Degrees");
    aWindowAPI_EPU.editIntegerValue(1,"set_n_j");
    aWindowAPI_EPU.editNIPAwning(library.sun5);
    aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
    aWindowAPI_EPU.editDoubleValue(1d,"set_alpha_r_aw");
    aWindowAPI_EPU.editDoubleValue(21d,"set_alpha_l_aw");
    aWindowAPI_EPU.editDoubleValue(41d,"set_alpha_v_aw");
    
    aWindowAPI_EPU.editDoubleValue(11d,"set_alpha_r");
    aWindowAPI_EPU.editDoubleValue(21d,"set_alpha_l");
    aWindowAPI_EPU.editDoubleValue(31d,"set_alpha_v");
    aWindowAPI_EPU.editDoubleValue(41d,"set_alpha_h");
    aWindowAPI_EPU.editType(library.fe1);

    // ventilationZone1 comes from the parent case; preheating, recirculation, automatic night
    // function and cooling of supply air are all switched on before its locations are added.
    aVentilationZoneAPI_EPU.controlData(ventilationZone1);
    aVentilationZoneAPI_EPU.editBooleanValue(true,"setPreheatingOfVentilationAir");
    aVentilationZoneAPI_EPU.editBooleanValue(true,"setRecirculationOfVentilationAir");
    aVentilationZoneAPI_EPU.editBooleanValue(true,"setAutomaticNightFunction");
    
    aVentilationZoneAPI_EPU.editBooleanValue(true,"setCoolingOfSupplyAir");
    // Three locations are added to ventilationZone1. In this case each false continued-evaluation
    // flag is followed by a design flow key and each true flag by a given flow key, so location1
    // takes a design inlet of 100 and a given outlet of 120, with heat gain system
    // library.heatgain1 and no bypass.
    VentilationLocationForm location1=aVentilationZoneAPI_EPU.addVentilationLocation();
    aVentilationLocationAPI_EPU.controlData(location1);
    aVentilationLocationAPI_EPU.editLocationType(VentilationLocation.INLET_AND_OUTLET);
    aVentilationLocationAPI_EPU.editBooleanValue(false,"setContinuedEvaluationSupply");
    aVentilationLocationAPI_EPU.editDoubleValue(100d,"designflowinlet");
    aVentilationLocationAPI_EPU.editBooleanValue(true,"setContinuedEvaluationExhaust");
    aVentilationLocationAPI_EPU.editDoubleValue(120d,"givenflowoutlet");
    aVentilationLocationAPI_EPU.editLocationHeatgainSystem(library.heatgain1);
    aVentilationLocationAPI_EPU.editBypassType(BypassType.NO_BYPASS);
    
    // location2 takes given flows on both sides, 100 in and 120 out, with an incomplete bypass;
    // location3 is outlet-only and takes a single design outlet flow of 100, with no heat gain
    // system or bypass set.
    VentilationLocationForm location2=aVentilationZoneAPI_EPU.addVentilationLocation();
    aVentilationLocationAPI_EPU.controlData(location2);
    aVentilationLocationAPI_EPU.editLocationType(VentilationLocation.INLET_AND_OUTLET);
    aVentilationLocationAPI_EPU.editBooleanValue(true,"setContinuedEvaluationSupply");
    aVentilationLocationAPI_EPU.editDoubleValue(100d,"givenflowinlet");
    aVentilationLocationAPI_EPU.editBooleanValue(true,"setContinuedEvaluationExhaust");
    aVentilationLocationAPI_EPU.editDoubleValue(120d,"givenflowoutlet");
    aVentilationLocationAPI_EPU.editLocationHeatgainSystem(library.heatgain1);
    aVentilationLocationAPI_EPU.editBypassType(BypassType.INCOMPLETE_BYPASS);
    
    VentilationLocationForm location3=aVentilationZoneAPI_EPU.addVentilationLocation();
    aVentilationLocationAPI_EPU.controlData(location3);
    aVentilationLocationAPI_EPU.editLocationType(VentilationLocation.OUTLET);
    aVentilationLocationAPI_EPU.editBooleanValue(false,"setContinuedEvaluationExhaust");
    aVentilationLocationAPI_EPU.editDoubleValue(100d,"designflowoutlet");
    

    
    // The local space101 declared further down is not yet in scope here, so this name refers to
    // the inherited space101 field; its internal L_rmr calculation is turned off and 200 is
    // entered, backed by the proof form found under "L_rmr_EQ".
    aSpaceAPI.controlData(space101);
    aSpaceAPI.editBooleanValue(false,"setLrmrCalculatedInternally");
    aSpaceAPI.editDoubleValue(200d,"get_L_rmr");
    // Proof forms are fetched by key, cast to Default_EQ_ProofForm and filled with a reference, a
    // page count and a comment through the shared aDefault_EQ_API, which later fills the two proof
    // forms of hnc2 the same way.
    Default_EQ_ProofForm l_rmr_eq=(Default_EQ_ProofForm)space101.getElement("L_rmr_EQ");
    aDefault_EQ_API.controlData(l_rmr_eq);
    aDefault_EQ_API.editStringValue("LimLight 03","reference");
    aDefault_EQ_API.editIntegerValue(7,"pages");
    aDefault_EQ_API.editStringValue("detailberekening voor 1 standaard bureaublad op referentiehoogte ","addcomment");
    
    

    // energySectorepu2 is inherited; its auxiliary ventilation switches to the REAL method, and
    // its heating and cooling form gets water as cooling medium and both control flags set to
    // false.
    aEnergySectorAPI_EPU.controlData(energySectorepu2);
    aEnergySectorAPI_EPU.editAuxVentilationCalculationMethod(AuxVentilationCalculation.REAL);
    
    HNC_FormEPU hnc2=(HNC_FormEPU)energySectorepu2.getElement("heatingandcoolingsystem");
    aHeatingAndCoolingSystemAPI_EPU.controlData(hnc2);
    aHeatingAndCoolingSystemAPI_EPU.editCoolingTransportMedium(CoolingTransportMediumOption.WATER);
    aHeatingAndCoolingSystemAPI_EPU.editBooleanValue(false,"setControlHeatingAndCoolgin");
    aHeatingAndCoolingSystemAPI_EPU.editBooleanValue(false,"setMixedHeatedAndCooledAir");
    
    // Each system efficiency (0.8 for heating, 0.7 for cooling) is entered before its proof form
    // is fetched and filled; aHeatingAndCoolingSystemAPI_EPU keeps targeting hnc2 meanwhile
    // because the proof edits go through a separate API object.
    aHeatingAndCoolingSystemAPI_EPU.editDoubleValue(0.8d,"get_eta_sys_heat");
    Default_EQ_ProofForm n_sys_heat_eq=(Default_EQ_ProofForm)hnc2.getElement("n_sys_heat_equivalence");
    aDefault_EQ_API.controlData(n_sys_heat_eq);
    aDefault_EQ_API.editStringValue("Them 10","reference");
    aDefault_EQ_API.editIntegerValue(5,"pages");
    aDefault_EQ_API.editStringValue("Eigen berekening","addcomment");
    
    aHeatingAndCoolingSystemAPI_EPU.editDoubleValue(0.7d,"get_eta_sys_cool");
    Default_EQ_ProofForm n_sys_cool_eq=(Default_EQ_ProofForm)hnc2.getElement("n_sys_cool_equivalence");
    aDefault_EQ_API.controlData(n_sys_cool_eq);
    aDefault_EQ_API.editStringValue("Them 11","reference");
    aDefault_EQ_API.editIntegerValue(4,"pages");
    aDefault_EQ_API.editStringValue("Eigen berekeningen","addcomment");
    
    // The central heat generator becomes a heat pump of type library.wp_lucht_lucht3; the f_AHU
    // default is turned off and supply and extract values 72 and 95 are entered.
    aHeatingAndCoolingSystemAPI_EPU.editCentralHeatGenerator(HeatPumpOption.HEATPUMP);
    aHeatingAndCoolingSystemAPI_EPU.editHeatPumpType(library.wp_lucht_lucht3);
    aHeatingAndCoolingSystemAPI_EPU.editBooleanValue(false,"setIs_f_AHU_default");
    aHeatingAndCoolingSystemAPI_EPU.editDoubleValue(72d,"set_V_supply");
    aHeatingAndCoolingSystemAPI_EPU.editDoubleValue(95d,"set_V_extr");
    
    // The floor constructions below are added to energySectorepu2, the form this call selects.
    aEnergySectorAPI_EPU.controlData(energySectorepu2);
    
    // Both floor constructions carry the name "deel 1" and a used surface of 507.3 and differ only
    // in realization and mass class. 507.3 is also the sum of the six space areas added to
    // energySectorepu4 below: 109.2 + 10.0 + 14.0 + 16.7 + 214.7 + 142.7.
    FloorConstructionForm floor12=aEnergySectorAPI_EPU.addFloorConstruction("deel 1");
    apiFC.controlData(floor12);
    apiFC.editDoubleValue(507.3d,"setUsedSurface");
    apiFC.editRealization(Realization.CLOSED_AND_LEVELED);
    apiFC.editMass(Mass.FROM_100_TILL_400);
    
    
    FloorConstructionForm floor13=aEnergySectorAPI_EPU.addFloorConstruction("deel 1");
    apiFC.controlData(floor13);
    apiFC.editDoubleValue(507.3d,"setUsedSurface");
    apiFC.editRealization(Realization.NOT_CLOSED_AND_NOT_LEVELED);
    apiFC.editMass(Mass.MORE_THEN_400);
    
    
    // window23, window22, window21 and window24 are selected again; the awning, shading and angle
    // values repeat those set when the windows were created, and the only new data are
    // setPermanentlyUsed_a on window22 and setPermanentlyUsed_b on window21.
    aWindowAPI_EPU.controlData(window23);
    aWindowAPI_EPU.editIPAwning1(library.sun1);
    aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
    aWindowAPI_EPU.editDoubleValue(10d, "set_alpha_r");
    aWindowAPI_EPU.editDoubleValue(20d, "set_alpha_l");
    aWindowAPI_EPU.editDoubleValue(30d, "set_alpha_v");
    aWindowAPI_EPU.editDoubleValue(40d, "set_alpha_h");
    
    aWindowAPI_EPU.controlData(window22);
    aWindowAPI_EPU.editIPAwning1(library.sun2);
    aWindowAPI_EPU.editBooleanValue(true,"setPermanentlyUsed_a");
    aWindowAPI_EPU.editIPAwning2(library.luik1);
    
    aWindowAPI_EPU.controlData(window21);
    aWindowAPI_EPU.editIPAwning2(library.luik2);
    aWindowAPI_EPU.editBooleanValue(true,"setPermanentlyUsed_b");
    aWindowAPI_EPU.editNIPAwning(library.sun6);
    aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
    aWindowAPI_EPU.editDoubleValue(0d, "set_alpha_r_aw");
    aWindowAPI_EPU.editDoubleValue(20d, "set_alpha_l_aw");
    aWindowAPI_EPU.editDoubleValue(40d, "set_alpha_v_aw");
    aWindowAPI_EPU.editDoubleValue(10d, "set_alpha_r");
    aWindowAPI_EPU.editDoubleValue(20d, "set_alpha_l");
    aWindowAPI_EPU.editDoubleValue(30d, "set_alpha_v");
    aWindowAPI_EPU.editDoubleValue(40d, "set_alpha_h");
    
    aWindowAPI_EPU.controlData(window24);
    aWindowAPI_EPU.editNIPAwning(library.sun5);
    aWindowAPI_EPU.editShadowing(Shadowing.DETAILED);
    aWindowAPI_EPU.editDoubleValue(1d, "set_alpha_r_aw");
    aWindowAPI_EPU.editDoubleValue(21d, "set_alpha_l_aw");
    aWindowAPI_EPU.editDoubleValue(41d, "set_alpha_v_aw");
    aWindowAPI_EPU.editDoubleValue(11d, "set_alpha_r");
    aWindowAPI_EPU.editDoubleValue(21d, "set_alpha_l");
    aWindowAPI_EPU.editDoubleValue(31d, "set_alpha_v");
    aWindowAPI_EPU.editDoubleValue(41d, "set_alpha_h");
    
    
    // Three fans are added to the volume, each with installed power 1500 and a different control
    // (NONE, BLADE, SMOOR), and each connected to energySectorepu2 with its own air flow; the
    // flows 500, 1500 and 112 add up to 2112 for that sector.
    FanADTManagerEPU fan1=aEPUVolumeAPI.addFan();
    aFanAPI.controlData(fan1);
    aFanAPI.editDoubleValue(1500.0d,"set_P_instal_j");
    aFanAPI.editControl(FanControl.NONE);
    // editConnection and editAirFlow take the sector as a second argument, so connection and flow
    // are given per sector; the cast to EnergySectorFormEPU throws ClassCastException if the
    // inherited form is of another class.
    aFanAPI.editConnection(Boolean.TRUE,(EnergySectorFormEPU)energySectorepu2);
    aFanAPI.editAirFlow(500d,(EnergySectorFormEPU)energySectorepu2);
    
    FanADTManagerEPU fan2=aEPUVolumeAPI.addFan();
    aFanAPI.controlData(fan2);
    aFanAPI.editDoubleValue(1500.0d,"set_P_instal_j");
    aFanAPI.editControl(FanControl.BLADE);
    aFanAPI.editConnection(Boolean.TRUE,(EnergySectorFormEPU)energySectorepu2);
    aFanAPI.editAirFlow(1500d,(EnergySectorFormEPU)energySectorepu2);
    
    FanADTManagerEPU fan3=aEPUVolumeAPI.addFan();
    aFanAPI.controlData(fan3);
    aFanAPI.editDoubleValue(1500.0d,"set_P_instal_j");
    aFanAPI.editControl(FanControl.SMOOR);
    aFanAPI.editConnection(Boolean.TRUE,(EnergySectorFormEPU)energySectorepu2);
    aFanAPI.editAirFlow(112d,(EnergySectorFormEPU)energySectorepu2);
    aFacadeAPI_EPU.controlData(facade11);
    
    // Back to energySectorepu3 for its spaces: aEnergySectorAPI_EPU last targeted
    // energySectorepu2, so without this call the spaces below would be added there.
    aEnergySectorAPI_EPU.controlData(energySectorepu3);
    
    // From here the name space101 means this new local form, which hides the inherited field
    // edited earlier. Every space is added with the same name string "Ruimte " and is told apart
    // in this code only by its variable.
    SpaceForm space101=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space101);
    aSpaceAPI.editSpaceCategory(SpaceCategory.NON_HUMAN);
    // Two statements share this line: the floor area 5.8, then the supply type. Spaces supplied by
    // transfer opening get openings through addSupplyTO, while mechanically supplied offices get
    // design fresh and non-fresh flows instead.
    aSpaceAPI.editDoubleValue(5.8d,"set_A_f_rmr"); aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    // A gap opening gets its area through set_A_opening; a grating type from the library, such as
    // library.DrsR4, gets only a type and a Pa class and no area.
    SupplyTOForm supplyGap101=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap101);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editPa(Pa.PA_2);
    aSupplyTOAPI.editDoubleValue(150d,"set_A_opening");

    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGrating1011=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGrating1011);
    aExhaustTOAPI.editPa(Pa.PA_2);
    aExhaustTOAPI.editOpeningType(library.DrsR4);
    
    ExhaustTOForm exhaustGap1012=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap1012);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editPa(Pa.PA_2);
    aExhaustTOAPI.editDoubleValue(220d,"set_A_opening");
    
    // Toilet spaces set the known-number flag and a count (2 here, 3 in space105), take supply
    // through a gap and a library grating, and use mechanical exhaust with a design flow of 200
    // instead of exhaust openings.
    SpaceForm space102=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space102);
    aSpaceAPI.editSpaceCategory(SpaceCategory.TOILETS);
    aSpaceAPI.editBooleanValue(true,"setNumberKnown");
    aSpaceAPI.editIntegerValue(2,"setNumber");
    aSpaceAPI.editDoubleValue(16.7d,"set_A_f_rmr"); aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGrating1021=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGrating1021);
    aSupplyTOAPI.editPa(Pa.PA_10);
    aSupplyTOAPI.editOpeningType(library.DrsR5);
    
    SupplyTOForm supplyGap1021=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap1021);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editDoubleValue(100d,"set_A_opening");
    aSupplyTOAPI.editPa(Pa.PA_10);
    
    aSpaceAPI.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
    aSpaceAPI.editDoubleValue(200d,"set_q_exhaust_design");
    
    SpaceForm space103=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space103);
    aSpaceAPI.editSpaceCategory(SpaceCategory.NON_HUMAN);
    aSpaceAPI.editDoubleValue(103.4d,"set_A_f_rmr");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap103=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap103);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editDoubleValue(5280d,"set_A_opening");
    aSupplyTOAPI.editPa(Pa.PA_2);

    // In space103 the first exhaust gap is added before the exhaust type is set to
    // TRANSFER_OPENING and the library grating after it; every other space with exhaust openings
    // sets the exhaust type first.
    ExhaustTOForm exhaustGap1031=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap1031);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(250d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_2);
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGrating1032=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGrating1032);
    aExhaustTOAPI.editPa(Pa.PA_2);
    aExhaustTOAPI.editOpeningType(library.DrsR4);
    
    // space104 and space106 are small non-human spaces (10.0 and 1.0) with large gaps: 5280 supply
    // and 2400 exhaust for space104, 2400 each way for space106.
    SpaceForm space104=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space104);
    aSpaceAPI.editSpaceCategory(SpaceCategory.NON_HUMAN);
    aSpaceAPI.editDoubleValue(10.0d,"set_A_f_rmr");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap104=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap104);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editDoubleValue(5280d,"set_A_opening");
    aSupplyTOAPI.editPa(Pa.PA_2);
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGap104=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap104);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(2400d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_2);
    
    SpaceForm space105=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space105);
    aSpaceAPI.editSpaceCategory(SpaceCategory.TOILETS);
    aSpaceAPI.editBooleanValue(true,"setNumberKnown");
    aSpaceAPI.editIntegerValue(3,"setNumber");
    aSpaceAPI.editDoubleValue(14.0d,"set_A_f_rmr"); aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap1051=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap1051);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editDoubleValue(175.75d,"set_A_opening");
    aSupplyTOAPI.editPa(Pa.PA_2);
    
    SupplyTOForm supplyGrating1052=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGrating1052);
    aSupplyTOAPI.editPa(Pa.PA_2);
    aSupplyTOAPI.editOpeningType(library.DrsR4);
    
    aSpaceAPI.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
    aSpaceAPI.editDoubleValue(200d,"set_q_exhaust_design");
    
    SpaceForm space106=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space106);
    aSpaceAPI.editSpaceCategory(SpaceCategory.NON_HUMAN);
    aSpaceAPI.editDoubleValue(1.0d,"set_A_f_rmr");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap1061=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap1061);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editDoubleValue(2400d,"set_A_opening");
    aSupplyTOAPI.editPa(Pa.PA_2);
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGap1062=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap1062);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(2400d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_2);
    
    // Office spaces set category and type OFFICE, a known design occupancy (22 here, 20 in
    // space108), smoking allowed, mechanical supply with no non-fresh part, and one exhaust gap of
    // 150 at PA_10. The two office fresh flows in this sector add up to 1300 + 1100 = 2400.
    SpaceForm space107=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space107);
    aSpaceAPI.editSpaceCategory(SpaceCategory.OFFICE);
    aSpaceAPI.editSpaceType(SpaceType.OFFICE);
    aSpaceAPI.editBooleanValue(true,"setDesignKnown");
    aSpaceAPI.editIntegerValue(22,"set_n_pers_design");
    aSpaceAPI.editBooleanValue(true,"setSmokingAllowed");
    aSpaceAPI.editDoubleValue(237.5d,"set_A_f_rmr"); aSpaceAPI.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
    aSpaceAPI.editDoubleValue(1300.0d,"set_q_supply_design_fresh");
    aSpaceAPI.editDoubleValue(0.0d,"set_q_supply_design_non_fresh");
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGap107=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap107);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(150d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_10);
    
    SpaceForm space108=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space108);
    aSpaceAPI.editSpaceCategory(SpaceCategory.OFFICE);
    aSpaceAPI.editSpaceType(SpaceType.OFFICE);
    aSpaceAPI.editBooleanValue(true,"setDesignKnown");
    aSpaceAPI.editIntegerValue(20,"set_n_pers_design");
    aSpaceAPI.editBooleanValue(true,"setSmokingAllowed");
    aSpaceAPI.editDoubleValue(120.9d,"set_A_f_rmr"); aSpaceAPI.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
    aSpaceAPI.editDoubleValue(1100.0d,"set_q_supply_design_fresh");
    aSpaceAPI.editDoubleValue(0.0d,"set_q_supply_design_non_fresh");
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    // exhaustGap107 is reused for space108's exhaust gap; reassigning it only changes the local
    // reference, while the form made for space107 stays where addExhaustTO placed it.
    exhaustGap107=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap107);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(150d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_10);
    
    // The remaining spaces go to energySectorepu4; unlike the spaces of the first sector, each of
    // them sets setFittingsFixed to false.
    aEnergySectorAPI_EPU.controlData(energySectorepu4);
    
    SpaceForm space201=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space201);
    aSpaceAPI.editSpaceCategory(SpaceCategory.NON_HUMAN);
    aSpaceAPI.editDoubleValue(109.2d,"set_A_f_rmr");
    aSpaceAPI.editBooleanValue(false,"setFittingsFixed");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap201=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap201);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editPa(Pa.PA_2);
    aSupplyTOAPI.editDoubleValue(5280d,"set_A_opening");
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    // exhaustGrating1011 and exhaustGap1012 are reused for space201; despite its name,
    // exhaustGrating1011 now holds a gap of area 200 and exhaustGap1012 the library grating DrsR6,
    // while the forms added earlier to the local space101 keep their own data.
    exhaustGrating1011=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGrating1011);
    aExhaustTOAPI.editPa(Pa.PA_2);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(200d,"set_A_opening");
    
    exhaustGap1012=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap1012);
    aExhaustTOAPI.editOpeningType(library.DrsR6);
    aExhaustTOAPI.editPa(Pa.PA_2);
    
    // space202 has the area of space104, 10.0, but the 2400 supply and 2400 exhaust gaps of
    // space106.
    SpaceForm space202=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space202);
    aSpaceAPI.editSpaceCategory(SpaceCategory.NON_HUMAN);
    aSpaceAPI.editDoubleValue(10.0d,"set_A_f_rmr");
    aSpaceAPI.editBooleanValue(false,"setFittingsFixed");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap202=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap202);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editPa(Pa.PA_2);
    aSupplyTOAPI.editDoubleValue(2400d,"set_A_opening");
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGap202=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap202);
    aExhaustTOAPI.editPa(Pa.PA_2);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(2400d,"set_A_opening");
    
    SpaceForm space203=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space203);
    aSpaceAPI.editSpaceCategory(SpaceCategory.TOILETS);
    aSpaceAPI.editBooleanValue(true,"setNumberKnown");
    aSpaceAPI.editIntegerValue(2,"setNumber");
    aSpaceAPI.editDoubleValue(14.0d,"set_A_f_rmr");
    aSpaceAPI.editBooleanValue(false,"setFittingsFixed");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap2031=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap2031);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editPa(Pa.PA_10);
    aSupplyTOAPI.editDoubleValue(100d,"set_A_opening");
    
    SupplyTOForm supplyGrating2032=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGrating2032);
    aSupplyTOAPI.editPa(Pa.PA_10);
    aSupplyTOAPI.editOpeningType(library.DrsR5);
    
    aSpaceAPI.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
    aSpaceAPI.editDoubleValue(200d,"set_q_exhaust_design");
    
    

    // space204 matches space203 except for its area, 16.7 against 14.0: two toilets, a gap of 100
    // and a DrsR5 grating at PA_10, and mechanical exhaust of 200.
    SpaceForm space204=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space204);
    aSpaceAPI.editSpaceCategory(SpaceCategory.TOILETS);
    aSpaceAPI.editBooleanValue(true,"setNumberKnown");
    aSpaceAPI.editIntegerValue(2,"setNumber");
    aSpaceAPI.editDoubleValue(16.7d,"set_A_f_rmr");
    aSpaceAPI.editBooleanValue(false,"setFittingsFixed");
    aSpaceAPI.editSupplyType(SupplyType.TRANSFER_OPENING);
    
    SupplyTOForm supplyGap2041=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGap2041);
    aSupplyTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aSupplyTOAPI.editPa(Pa.PA_10);
    aSupplyTOAPI.editDoubleValue(100d,"set_A_opening");
    
    SupplyTOForm supplyGrating2042=aSpaceAPI.addSupplyTO();
    aSupplyTOAPI.controlData(supplyGrating2042);
    aSupplyTOAPI.editPa(Pa.PA_10);
    aSupplyTOAPI.editOpeningType(library.DrsR5);
    
    aSpaceAPI.editExhaustType(ExhaustType.MECHANICAL_EXHAUST);
    aSpaceAPI.editDoubleValue(200d,"set_q_exhaust_design");
    

    // space205 and space206 follow the office layout of the first sector with 22 and 20 people,
    // areas 214.7 and 142.7 and fresh supply 1200 and 900, so this sector's office fresh flows
    // total 2100.
    SpaceForm space205=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space205);
    aSpaceAPI.editSpaceCategory(SpaceCategory.OFFICE);
    aSpaceAPI.editSpaceType(SpaceType.OFFICE);
    aSpaceAPI.editBooleanValue(true,"setDesignKnown");
    aSpaceAPI.editIntegerValue(22,"set_n_pers_design");
    aSpaceAPI.editBooleanValue(true,"setSmokingAllowed");
    aSpaceAPI.editDoubleValue(214.7d,"set_A_f_rmr");
    aSpaceAPI.editBooleanValue(false,"setFittingsFixed");
    aSpaceAPI.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
    aSpaceAPI.editDoubleValue(1200.0d,"set_q_supply_design_fresh");
    aSpaceAPI.editDoubleValue(0.0d,"set_q_supply_design_non_fresh");
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGap205=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap205);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(150d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_10);

    
    SpaceForm space206=aEnergySectorAPI_EPU.addSpace("Ruimte ");
    aSpaceAPI.controlData(space206);
    aSpaceAPI.editSpaceCategory(SpaceCategory.OFFICE);
    aSpaceAPI.editSpaceType(SpaceType.OFFICE);
    aSpaceAPI.editBooleanValue(true,"setDesignKnown");
    aSpaceAPI.editIntegerValue(20,"set_n_pers_design");
    aSpaceAPI.editBooleanValue(true,"setSmokingAllowed");
    aSpaceAPI.editDoubleValue(142.7d,"set_A_f_rmr");
    aSpaceAPI.editBooleanValue(false,"setFittingsFixed");
    aSpaceAPI.editSupplyType(SupplyType.MECHANICAL_SUPPLY);
    aSpaceAPI.editDoubleValue(900.0d,"set_q_supply_design_fresh");
    aSpaceAPI.editDoubleValue(0.0d,"set_q_supply_design_non_fresh");
    
    aSpaceAPI.editExhaustType(ExhaustType.TRANSFER_OPENING);
    ExhaustTOForm exhaustGap206=aSpaceAPI.addExhaustTO();
    aExhaustTOAPI.controlData(exhaustGap206);
    aExhaustTOAPI.editOpeningType(TransmissionOpening.GAP_HIGHER_THEN_5MM);
    aExhaustTOAPI.editDoubleValue(150d,"set_A_opening");
    aExhaustTOAPI.editPa(Pa.PA_10);
    
    
  }
}
