/*
 * Declares a visitor over the program's form types: one void method for each concrete form class,
 * plus visitSucceed and visitFailed, which take the base Form. Code that holds a form calls the
 * method whose parameter matches that form's class. The interface keeps no state and requires no
 * order of calls. Every method except the last two is abstract, so each implementing class must
 * give a body to all of them.
 */
package com.talmerex.epb.forms;

import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.construction.LineWarmEdgeForm;
import com.talmerex.epb.forms.construction.PointWarmEdgeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallForm;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowForm;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.forms.library.PVPanelLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.SunCollectorLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;

/**
 * Every method returns void, so a visitor that builds a result must keep it in its own fields and
 * expose it some other way.
 */
public interface FormVisitor {



   /**
    * Takes the base Form rather than a concrete form class, so any form may be passed here. Only
    * the method name tells an implementation which outcome it is receiving.
    */
   void visitSucceed(Form ms_Generic_Form);

   /**
    * Has exactly the same parameter type as visitSucceed, so the compiler cannot tell the two
    * apart by argument. A caller that swaps these two calls still compiles.
    */
   void visitFailed(Form ms_Generic_Form);

   /**
    * Default_EQ_ProofForm is imported from the library package like the item forms below, but its
    * class name has no LibraryItemForm suffix. The method name follows the class name as written.
    */
   void visitDefault_EQ_ProofForm(Default_EQ_ProofForm ms_Default_EQ_ProofForm);

   void visitAwningLibraryItemForm(AwningLibraryItemForm ms_awninglibraryitemform);

   void visitCompressionCoolingLibraryItemForm(
         CompressionCoolingLibraryItemForm ms_compressionlibraryitemform);

   /**
    * The method name drops the class suffix: visitCurtainWall takes a CurtainWallLibraryItemForm.
    * The same holds for visitGlassblock and visitMasonry, so search by parameter type, not by
    * method name.
    */
   void visitCurtainWall(CurtainWallLibraryItemForm ms_curtainwalllibraryitemform);

   void visitExhaustGrateLibraryItemForm(ExhaustGrateLibraryItemForm ms_exhaustgratelibraryitemform);

   void visitExternalHeatsupplyLibraryItemForm(
         ExternalHeatsupplyLibraryItemForm ms_externalheatsupplylibraryitemform);

   void visitPreferentNotPreferentHeatGeneratorLibraryItemForm(
         PreferentNotPreferentHeatGeneratorLibraryItemForm ms_preferentnotpreferentheatgeneratorlibraryitemform);

   void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm ms_fillpanellibraryitemform);

   void visitFittingLibraryItemForm(FittingLibraryItemForm ms_fittinglibraryitemform);

   void visitFloorLibraryItemForm(FloorLibraryItemForm ms_floorlibraryitemform);

   void visitGlassblock(GlassblockLibraryItemForm ms_glasblocklibraryitemform);

   void visitGlazingLibraryItemForm(GlazingLibraryItemForm ms_glazinglibraryitemform);

   void visitHeatgainSystemLibraryItemForm(
         HeatgainSystemLibraryItemForm ms_heatgainsystemlibraryitemform);

   void visitHeatGeneratorLibraryItemForm(HeatGeneratorLibraryItemForm ms_heatgeneratorlibraryitemform);

   /**
    * The method names a heat pump, but its parameter type is HPLibraryItemForm. Search for that
    * type to find where this form is visited.
    */
   void visitHeatPumpLibraryItemForm(HPLibraryItemForm ms_hplibraryitemform);

   /**
    * HeterogeneLayerLayerForm and HeterogeneLayerLibraryItemForm, handled by the next method, are
    * distinct types. An implementation needs both bodies even if it treats them alike.
    */
   void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm ms_heterogenelayerlayerform);

   void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm ms_heterogenelayerlibraryitemform);

   /**
    * LibraryForm is a type apart from the library item forms. No body in this interface calls the
    * item methods from here, so walking from a library to its items is left to the implementation.
    */
   void visitLibraryForm(LibraryForm ms_libraryform);

   void visitMasonry(MasonryLibraryItemForm ms_masonrylibraryitemform);

   void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm ms_opdoorlibraryitemform);

   void visitOpaqueMaterialLibraryItemForm(OpaqueMaterialLibraryItemForm ms_opaquematerialform);

   void visitPVPanelLibraryItemForm(PVPanelLibraryItemForm ms_pvpanellibraryitemform);

   void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm ms_rooflibraryitemform);

   void visitSunCollectorLibraryItemForm(SunCollectorLibraryItemForm ms_suncollectorlibraryitemform);

   void visitSupplyGrateLibraryItemForm(SupplygrateLibraryItemForm ms_supplygratelibraryitemform);

   void visitTransmissionOpeningLibraryItemForm(
         TransmissionOpeningLibraryItemForm ms_transmissionopeninglibraryitemform);

   void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm ms_trdoorlibraryitemform);

   /**
    * Despite the wall in its name, this method takes the general LayerForm.
    */
   void visitWallLayerForm(LayerForm ms_layerform);

   void visitWallLibraryItemForm(WallLibraryItemForm ms_walllibraryitemform);

   /**
    * WindowProfileForm and WindowProfileLibraryItemForm, handled two methods apart, are separate
    * types with separate methods.
    */
   void visitWindowProfile(WindowProfileForm ms_windowprofileform);

   void visitWindowProfileLibraryItemForm(WindowProfileLibraryItemForm ms_windowprofilelibraryitemform);

   void visitWindowLibraryItemForm(WindowLibraryItemForm ms_windowlibraryitemform);

   /**
    * The parameter is the ventilation package's SupplyGrateForm. It is a different class from
    * SupplygrateLibraryItemForm above, which is spelled with a lowercase g.
    */
   void visitSupplyGrateForm(SupplyGrateForm ms_supplygrateform);

   /**
    * The method name spells out TransmissionOpening, while its parameter type uses the short
    * ExhaustTOForm. The supply method below follows the same pattern with SupplyTOForm.
    */
   void visitExhaustTransmissionOpeningForm(ExhaustTOForm ms_exhaustToForm);

   void visitSupplyTransmissionOpeningForm(SupplyTOForm ms_supplyToForm);

   /**
    * Takes ExhaustGrateForm, not ExhaustGrateLibraryItemForm, which has its own method among the
    * library methods.
    */
   void visitExhaustGrate(ExhaustGrateForm ms_exhaustgrateform);

   void visitAORForm(AORForm ms_aorform);

   void visitPilotFlameForm(PilotFlameForm ms_pilotflameform);

   void visitPVPanelForm(PVPanelForm ms_pvpanelform);

   void visitSpaceForm(SpaceForm ms_spaceform);

   /**
    * Several construction and installation forms come in EPU and EPW variants with separate
    * methods, such as this one and visitEnergySectorFormEPW further down. Changing how one variant
    * is handled leaves its twin untouched.
    */
   void visitEnergySectorFormEPU(EnergySectorFormEPU ms_energysectorformEPU);

   void visitEPUVolumeForm(EPUVolumeForm ms_epuvolumeform);

   void visitFacadeFormEPU(FacadeFormEPU ms_facadeformEPU);

   void visitFanForm(FanForm ms_fanform);

   void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm ms_fanenergysectorconnectionform);

   void visitFittingForm(FittingForm ms_fittingform);

   void visitFloorConstructionForm(FloorConstructionForm ms_floorconstructionform);

   /**
    * HNC_FormEPU and HNC_FormEPW are imported from two different subpackages, hnc.epu and hnc.epw,
    * but both are visited through this interface.
    */
   void visitHNC_FormEPU(HNC_FormEPU ms_hncformEPU);

   void visitHumidifierForm(HumidifierForm ms_humidifierform);

   void visitSwitchingSystemForm(SwitchingSystemForm ms_switchingsystemform);

   void visitVentilationLocationFormEPU(VentilationLocationFormEPU ms_ventilationlocationformEPU);

   void visitVentilationZoneFormEPU(VentilationZoneFormEPU ms_ventilationzonformEPU);

   void visitWallFormEPU(WallFormEPU ms_wallformEPU);

   void visitWindowFormEPU(WindowFormEPU ms_windowformEPU);

   /**
    * The method name spells Airheating with a lowercase h, while its parameter type is
    * AirHeatingDedicatedFanForm. It is separate from visitDedicatedFanForm and
    * visitDefaultAirheatingfanForm below.
    */
   void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm ms_airheatingfanform);

   void visitAirheatingFanESConnectionForm(
         AirheatingFanESConnectionForm ms_airheatingfanesconnectionform);

   void visitApparatusESConnectionForm(ApparatusESConnectionForm ms_apparatusesconnectionform);

   void visitAuxApparatusForm(AuxApparatusForm ms_auxapparatufform);

   void visitCirculationLineForm(CirculationLineForm ms_circlinform);

   void visitCollectiveSystemSanitaryWarmWaterForm(
         CollectiveSystemSanitaryWarmWaterForm ms_collectivesystemsanitarywarmwaterform);

   void visitDedicatedFanForm(DedicatedFanForm ms_dedicatedfanform);

   /**
    * The method name has a lowercase f in Airheatingfan. Implementations must match that exact
    * spelling to override it.
    */
   void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm ms_defaultairheatingfanform);

   void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm ms_detailedheatingfanform);

   void visitEnergySectorFormEPW(EnergySectorFormEPW ms_energysectorformEPW);

   void visitEPWVolumeForm(EPWVolumeForm ms_epwvolumeform);

   void visitFacadeFormEPW(FacadeFormEPW ms_facadeformEPW);

   void visitHNC_FormEPW(HNC_FormEPW ms_hncformEPW);

   void visitTapNodeForm(TapNodeForm ms_tapnodeform);

   void visitTapSystemForm(TapSystemForm ms_tapsystemform);

   void visitTubeSegmentForm(TubeSegmentForm ms_tubesegmentform);

   void visitVentilationLocationFormEPW(VentilationLocationFormEPW ms_ventilationlocationformEPW);

   void visitVentilationZoneFormEPW(VentilationZoneFormEPW ms_ventilationzonformEPW);

   void visitWallFormEPW(WallFormEPW ms_wallformEPW);

   void visitWindowFormEPW(WindowFormEPW ms_windowformEPW);

   /**
    * The volume methods from here on take forms from their own packages, and their names drop the
    * Form suffix of their parameter types.
    */
   void visitKVVolume(KVVolumeForm ms_kvvolume);

   void visitUVolume(UVolumeForm ms_uvolume);

   void visitUVVolume(UVVolumeForm ms_uvvolume);

   void visitUKVVolume(UKVVolumeForm ms_ukvvolume);

   /**
    * UKCommonPartForm here and UKVCommonPartForm further down both come from the cp package, but
    * each is visited by its own method.
    */
   void visitUKCommonPart(UKCommonPartForm ms_ukcommonpart);

   /**
    * ProjectForm, SubProjectForm, SubFileForm and CoveringKVolumeForm all come from the project
    * package.
    */
   void visitProject(ProjectForm ms_project);

   void visitSubProject(SubProjectForm ms_subproject);

   void visitSubFile(SubFileForm ms_subfile);

   void visitCoveringKVolume(CoveringKVolumeForm ms_coveringkvolume);

   void visitUKVCommonPart(UKVCommonPartForm ms_ukvcommonpart);

   /**
    * WindowForm and WallForm are visited apart from their EPU and EPW variants, which have their
    * own methods above.
    */
   void visitWindowForm(WindowForm ms_windowForm);

   void visitWallForm(WallForm ms_wallForm);

   void visitSunCollectorForm(SunCollectorForm ms_suncollectorForm);

   /**
    * Named visitFuelWrapper, while its parameter type is FuelForm.
    */
   void visitFuelWrapper(FuelForm ms_fuelwrapperForm);

   /**
    * This is the last abstract method. Any method added without a default body must then be
    * implemented by every class that implements this interface.
    */
   void visitCoveringInstallationsForm(CoveringInstallationsForm ms_coveringInstallationsForm);

   /**
    * The warm edges of 004_epb's facade input; these two do nothing unless a visitor overrides them.
    */
   default void visitLineWarmEdge(LineWarmEdgeForm ms_lineWarmEdgeForm) {
   }

   /**
    * A caller can invoke this on any visitor without first checking whether it handles point warm
    * edges. Classes that don't override it inherit the empty body and compile unchanged.
    */
   default void visitPointWarmEdge(PointWarmEdgeForm ms_pointWarmEdgeForm) {
   }

}
