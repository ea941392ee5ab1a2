/*
 * A visitor over the program's form classes, with one void visit method per concrete form type,
 * grouped by the sections marked in the file. Dispatch goes through Form.accept, which each form
 * overrides; MockForm's accept calls none of these methods. Because every method returns void, a
 * visitor keeps whatever it computes in its own state and is read after the traversal. Adding a
 * method here obliges every implementing class to provide it.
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
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.LineWarmEdgeFormEPW;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPU;
import com.talmerex.epb.forms.construction.PointWarmEdgeFormEPW;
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

public interface FormVisitor {

	/**
	 * Unlike the rest, visitSucceed and visitFailed take the base Form type, so they can be called
	 * for a form of any kind.
	 */
	public void visitSucceed(Form f);
	public void visitFailed(Form f);
	
	/**
	 * Takes a library-package form but is declared outside the library group, so look here as well
	 * when changing library visits.
	 */
	public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm f);
	
	/**
	 * LIBRARY FORMS
	 */
	
	public void visitAwningLibraryItemForm(AwningLibraryItemForm form);
	public void visitCompressionCoolingLibraryItemForm(CompressionCoolingLibraryItemForm form);
	/**
	 * The method name is shorter than its parameter class CurtainWallLibraryItemForm; implementers
	 * must use this exact name.
	 */
	public void visitCurtainWall(CurtainWallLibraryItemForm form);
	public void visitExhaustGrateLibraryItemForm(ExhaustGrateLibraryItemForm form);
	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form);
	public void visitFittingLibraryItemForm(FittingLibraryItemForm form);
	public void visitFloorLibraryItemForm(FloorLibraryItemForm form);
	/**
	 * As with the curtain wall, the name drops the LibraryItemForm suffix of its parameter type.
	 */
	public void visitGlassblock(GlassblockLibraryItemForm form);
	public void visitGlazingLibraryItemForm(GlazingLibraryItemForm form);
	public void visitHeatgainSystemLibraryItemForm(HeatgainSystemLibraryItemForm form);
	public void visitHeatGeneratorLibraryItemForm(HeatGeneratorLibraryItemForm form);
	/**
	 * The method name does not match its parameter class HPLibraryItemForm, so find it by
	 * parameter type rather than by name.
	 */
	public void visitHeatPumpLibraryItemForm(HPLibraryItemForm form);
	public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form);
	public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm form);
	/**
	 * Takes the LibraryForm itself, separately from the visits for the individual library item
	 * forms.
	 */
	public void visitLibraryForm(LibraryForm form);
	/**
	 * Named without the suffix of its parameter class MasonryLibraryItemForm.
	 */
	public void visitMasonry(MasonryLibraryItemForm form);
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form);
	public void visitOpaqueMaterialLibraryItemForm(OpaqueMaterialLibraryItemForm form);
	public void visitPVPanelLibraryItemForm(PVPanelLibraryItemForm form);
	public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form);
	public void visitSunCollectorLibraryItemForm(SunCollectorLibraryItemForm form);
	/**
	 * The parameter class is spelled SupplygrateLibraryItemForm, with a lower-case g, unlike the
	 * method name.
	 */
	public void visitSupplyGrateLibraryItemForm(SupplygrateLibraryItemForm form);
	public void visitTransmissionOpeningLibraryItemForm(TransmissionOpeningLibraryItemForm form);
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form);
	/**
	 * Takes the general LayerForm, not a wall-specific type, despite the method name.
	 */
	public void visitWallLayerForm(LayerForm form);
	public void visitWallLibraryItemForm(WallLibraryItemForm form);
	/**
	 * Takes WindowProfileForm, a different class from the WindowProfileLibraryItemForm visited on
	 * the next line.
	 */
	public void visitWindowProfile(WindowProfileForm form);
	public void visitWindowProfileLibraryItemForm(WindowProfileLibraryItemForm form);
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form);
	/**
	 * VENTILATION FORMS
	 */
	
	public void visitSupplyGrateForm(SupplyGrateForm form);
	/**
	 * The parameter classes are ExhaustTOForm and SupplyTOForm, while the method names spell the
	 * words out.
	 */
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form);
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm form);
	/**
	 * Takes the ventilation-package ExhaustGrateForm, which is distinct from
	 * ExhaustGrateLibraryItemForm visited in the library group.
	 */
	public void visitExhaustGrate(ExhaustGrateForm form); 		
	
	
	/**
	 * CONSTRUCTION FORMS
	 */
	
	public void visitAORForm(AORForm aor);
	
	/**
	 * PilotFlameForm and PVPanelForm come from the installation package, although they are
	 * declared in this group.
	 */
	public void visitPilotFlameForm(PilotFlameForm flame);
	/**
	 * Separate from visitPVPanelLibraryItemForm, which takes the library item type.
	 */
	public void visitPVPanelForm(PVPanelForm panel);
	public void visitSpaceForm(SpaceForm space); 

	/**
	 * ENERGYPERFORMANCE FORMS
	 */
		    

		    public void visitEnergySectorFormEPU(EnergySectorFormEPU energySectorFormEPU);

		    /**
		     * The EPU volume has its own method; the EPW volume is visited by visitEPWVolumeForm
		     * further down.
		     */
		    public void visitEPUVolumeForm(EPUVolumeForm volume) ;

		    public void visitFacadeFormEPU(FacadeFormEPU facadeForm);

		    public void visitFanForm(FanForm fan);

		    public void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm form);
		    
		    public void visitFittingForm(FittingForm fittingForm); 
		    
		    public void visitFloorConstructionForm(FloorConstructionForm floorConstructionForm);

		    public void visitHNC_FormEPU(HNC_FormEPU hnc);

		    public void visitHumidifierForm(HumidifierForm humidifier);

		    /**
		     * Overloaded with the LineWarmEdgeFormEPW version below. Java chooses between the two
		     * at compile time from the argument's declared type, so the caller's reference must be
		     * typed as one of the two classes.
		     */
		    public void visitLineWarmEdge(LineWarmEdgeFormEPU lineForm) ;

		    /**
		     * Overloaded with the PointWarmEdgeFormEPW version below, and chosen by compile-time
		     * argument type in the same way as visitLineWarmEdge.
		     */
		    public void visitPointWarmEdge(PointWarmEdgeFormEPU pointWarmEdgeFormEPU);

		    public void visitSwitchingSystemForm(SwitchingSystemForm switchingSystemForm);

		    public void visitVentilationLocationFormEPU(VentilationLocationFormEPU ventilationLocationForm);

		    public void visitVentilationZoneFormEPU(VentilationZoneFormEPU ventilationZoneForm);

		    public void visitWallFormEPU(WallFormEPU wallForm);

		    /**
		     * The parameter is named windowFormEPW but its type is WindowFormEPU; go by the type.
		     */
		    public void visitWindowFormEPU(WindowFormEPU windowFormEPW);
   
 
	
	/**
	 * ENERGYPERFORMANCE ELECTRICITY FORMS
	 */

		    public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm airHeatingDedicatedFanForm);
		    public void visitAirheatingFanESConnectionForm(AirheatingFanESConnectionForm airheatingFanESConnectionForm);
		    
		    public void visitApparatusESConnectionForm(ApparatusESConnectionForm apparatusESConnectionForm);
		    public void visitAuxApparatusForm(AuxApparatusForm auxApparatusForm);
		    /**
		     * CirculationLineForm comes from the tapwater package, although it is declared in this
		     * group.
		     */
		    public void visitCirculationLineForm(CirculationLineForm circulationLineForm);
		    public void visitDedicatedFanForm(DedicatedFanForm dedicatedFanForm);
		    /**
		     * Implementers must match this name exactly, including the lower-case f in
		     * visitDefaultAirheatingfanForm.
		     */
		    public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm defaultAirheatingFanForm);
		    public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm detailedAirheatingFanForm);
	/**
	 * ENERGYPERFORMANCE HEATWATER FORMS
	 */

		    public void visitEnergySectorFormEPW(EnergySectorFormEPW energySectorFormEPW) ;

		    public void visitEPWVolumeForm(EPWVolumeForm volume);

		    public void visitFacadeFormEPW(FacadeFormEPW facadeForm);

		    public void visitHNC_FormEPW(HNC_FormEPW hnc);

		    /**
		     * The EPW partner of the visitLineWarmEdge overload above.
		     */
		    public void visitLineWarmEdge(LineWarmEdgeFormEPW lineForm) ;

		    /**
		     * The EPW partner of the visitPointWarmEdge overload above.
		     */
		    public void visitPointWarmEdge(PointWarmEdgeFormEPW pointWarmEdgeFormEPW);

		    public void visitTapNodeForm(TapNodeForm tapNodeForm);

		    public void visitTapSystemForm(TapSystemForm tapSystemForm);

		    public void visitTubeSegmentForm(TubeSegmentForm tubeSegmentForm);

		    public void visitVentilationLocationFormEPW(VentilationLocationFormEPW ventilationLocationForm);

		    public void visitVentilationZoneFormEPW(VentilationZoneFormEPW ventilationZoneForm);

		    public void visitWallFormEPW(WallFormEPW wallForm);

		    public void visitWindowFormEPW(WindowFormEPW windowFormEPW);
    
	    /**
	     * KEY VALUES FORMS   
	     */
	
		    public void visitKVVolume(KVVolumeForm volume);
		    /**
		     * KVVolumeForm, UVolumeForm, UVVolumeForm and UKVVolumeForm each have their own
		     * method, with no shared overload between them.
		     */
		    public void visitUVolume(UVolumeForm volume);
		    public void visitUVVolume(UVVolumeForm volume);
		    public void visitUKVVolume(UKVVolumeForm volume);
		    /**
		     * Distinct from visitUKVCommonPart in the project group, which takes
		     * UKVCommonPartForm.
		     */
		    public void visitUKCommonPart(UKCommonPartForm commonPart);
		    
		    
		    
		    
	/**
		 * PROJECT FORM
		 */
		public void visitProject(ProjectForm project);
		public void visitSubProject(SubProjectForm subProject);
		public void visitSubFile(SubFileForm subfile);
			    /**
			     * CoveringKVolumeForm and UKVCommonPartForm are grouped with the project forms
			     * here, although only CoveringKVolumeForm comes from the project package.
			     */
			    public void visitCoveringKVolume(CoveringKVolumeForm volume);
			    public void visitUKVCommonPart(UKVCommonPartForm commonPart);
			    

		/**
		 * WindowForm, WallForm and SunCollectorForm have their own methods, apart from the EPU and
		 * EPW variants and from SunCollectorLibraryItemForm.
		 */
		public void visitWindowForm(WindowForm form);
		public void visitWallForm(WallForm form);
		public void visitSunCollectorForm(SunCollectorForm form);

		/**
		 * The method name does not match its parameter class FuelForm, so find it by parameter
		 * type.
		 */
		public void visitFuelWrapper(FuelForm form);
}
