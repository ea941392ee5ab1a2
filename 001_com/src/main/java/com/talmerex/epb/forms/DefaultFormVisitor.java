/*
 * Supplies a base visitor over the form tree in which every visit method either does nothing or
 * walks on to child forms, so a subclass overrides only the form types it needs. The walk uses
 * double dispatch: a visit method, often through a matching Down helper, reads named child
 * collections or single children with getElement or getIterator and calls accept(this) on each,
 * which routes control back into this visitor for the child's own type. Up helpers go the other
 * way, handing a form's "parent" element back to the visitor. No state is kept between calls, and
 * the order in which children are reached is fixed by the sequence of steps inside each method.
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

import java.util.Iterator;
import java.util.Vector;

/**
 * Each method here is either empty or a pure traversal step. A subclass that overrides a
 * traversing visit method without calling super or the matching Down helper stops the default walk
 * below that form.
 */
public class DefaultFormVisitor implements FormVisitor {
	@Override
	public void visitSucceed(Form form){}
	@Override
	public void visitFailed(Form form){}
	@Override
	public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm form){}

	@Override
	public void visitAwningLibraryItemForm(AwningLibraryItemForm form){}

	@Override
	public void visitCompressionCoolingLibraryItemForm(CompressionCoolingLibraryItemForm form){}

	@Override
	public void visitCurtainWall(CurtainWallLibraryItemForm form){}

	@Override
	public void visitExhaustGrateLibraryItemForm(ExhaustGrateLibraryItemForm form){}

	@Override
	public void visitExternalHeatsupplyLibraryItemForm(ExternalHeatsupplyLibraryItemForm form){}

	@Override
	public void visitPreferentNotPreferentHeatGeneratorLibraryItemForm(PreferentNotPreferentHeatGeneratorLibraryItemForm form) {}

	@Override
	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form){}

	/**
	 * Hands each layer in the Vector stored under "getLayers" to its own accept, in vector order.
	 * For a panel with three layers, accept runs three times, first layer to last. The matching
	 * visit method above is empty, so this helper runs only when a subclass or caller invokes it.
	 */
	public void visitFillPanelLibraryItemFormDown(FillPanelLibraryItemForm form){
		LayerForm wallLayerForm = null;
		// The lookup returns an untyped object that must be a Vector. If the key is absent, the
		// null cast succeeds and iterator() then throws NullPointerException; any element that is
		// not a LayerForm throws ClassCastException at the cast below.
		Iterator wallLayerForms = ((Vector) form.getElement("getLayers")).iterator();
		while (wallLayerForms.hasNext()){
			wallLayerForm = (LayerForm)wallLayerForms.next();
			wallLayerForm.accept(this);
		}
	}

	@Override
	public void visitFittingLibraryItemForm(FittingLibraryItemForm form){}

	@Override
	public void visitFloorLibraryItemForm(FloorLibraryItemForm form){}

	/**
	 * Same layer walk as the fill-panel helper, over the floor item's "getLayers" vector, with the
	 * same null and cast rules.
	 */
	public void visitFloorLibraryItemFormDown(FloorLibraryItemForm form){
		LayerForm wallLayerForm = null;
		Iterator wallLayerForms = ((Vector) form.getElement("getLayers")).iterator();
		while (wallLayerForms.hasNext()){
			wallLayerForm = (LayerForm)wallLayerForms.next();
			wallLayerForm.accept(this);
		}
	}

	@Override
	public void visitGlassblock(GlassblockLibraryItemForm form){}

	@Override
	public void visitGlazingLibraryItemForm(GlazingLibraryItemForm form){}

	@Override
	public void visitHeatgainSystemLibraryItemForm(HeatgainSystemLibraryItemForm form){}

	@Override
	public void visitHeatGeneratorLibraryItemForm(HeatGeneratorLibraryItemForm form){}

	@Override
	public void visitHeatPumpLibraryItemForm(HPLibraryItemForm form) {}

	@Override
	public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form){}

	/**
	 * Climbs from a layer to the form stored under "parent" and hands it back to this visitor, so
	 * the parent's own visit method runs next; a missing parent makes the accept call throw
	 * NullPointerException.
	 */
	public void visitHeterogeneLayerLayerFormUp(HeterogeneLayerLayerForm form){
		Form parent = (Form) form.getElement("parent");
		parent.accept(this);
	}

	/**
	 * Unlike the fill-panel, floor, roof and wall items, whose visit methods are empty, this item
	 * descends into its layers by default.
	 */
	@Override
	public void visitHeterogeneLayerLibraryItemForm(	HeterogeneLayerLibraryItemForm form){
		visitHeterogenLayerLibraryItemFormDown(form);
	}
	/**
	 * Reads the vector under "layers", not "getLayers" as the other layered items do; each element
	 * must be a LayerForm or the cast throws.
	 */
	public void visitHeterogenLayerLibraryItemFormDown(	HeterogeneLayerLibraryItemForm form){
		LayerForm layerForm = null;
		Iterator layerForms = ((Vector) form.getElement("layers")).iterator();
		while (layerForms.hasNext()){
			layerForm = (LayerForm)layerForms.next();
			layerForm.accept(this);
		}
	}

	@Override
	public void visitLibraryForm(LibraryForm form){}

	@Override
	public void visitMasonry(MasonryLibraryItemForm form){}

	@Override
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm opaqueDoor) {
		// Passes this visitor and the "psi_p_eq" key to the form's traverseChildElement, leaving
		// the lookup of that child and its dispatch to the form itself.
		opaqueDoor.traverseChildElement(this, "psi_p_eq");
	}

	@Override
	public void visitOpaqueMaterialLibraryItemForm(OpaqueMaterialLibraryItemForm form){}

	@Override
	public void visitPVPanelLibraryItemForm(PVPanelLibraryItemForm form){}

	@Override
	public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form){}

	/**
	 * Same layer walk over the roof-and-ceiling item's "getLayers" vector.
	 */
	public void visitRoofNCeilingLibraryItemFormDown(RoofNCeilingLibraryItemForm form){
		LayerForm wallLayerForm = null;
		Iterator wallLayerForms = ((Vector) form.getElement("getLayers")).iterator();
		while (wallLayerForms.hasNext()){
			wallLayerForm = (LayerForm)wallLayerForms.next();
			wallLayerForm.accept(this);
		}
	}

	@Override
	public void visitSunCollectorLibraryItemForm(SunCollectorLibraryItemForm form){}

	@Override
	public void visitSupplyGrateLibraryItemForm(SupplygrateLibraryItemForm form){}

	@Override
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm transparantDoor) {
		// Same single-child step as the opaque door, using the form's traverseChildElement with
		// the "psi_p_eq" key.
		transparantDoor.traverseChildElement(this, "psi_p_eq");
	}

	@Override
	public void visitTransmissionOpeningLibraryItemForm(TransmissionOpeningLibraryItemForm form){}

	@Override
	public void visitWallLayerForm(LayerForm form){}

	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm form){}

	/**
	 * Same layer walk over the wall item's "getLayers" vector, first layer to last.
	 */
	public void visitWallLibraryItemFormDown(WallLibraryItemForm form){
		LayerForm wallLayerForm = null;
		Iterator wallLayerForms = ((Vector) form.getElement("getLayers")).iterator();
		while (wallLayerForms.hasNext()){
			wallLayerForm = (LayerForm)wallLayerForms.next();
			wallLayerForm.accept(this);
		}
	}

	@Override
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form){
		// Window library items descend by default, so overriding this method without calling the
		// Down helper hides their profiles and equivalence child from the walk.
		visitWindowLibraryItemFormDown(form);
	}
	public void visitWindowLibraryItemFormDown(WindowLibraryItemForm form){
		// Profiles are traversed before the "psi_p_eq" child, so a subclass that gathers both sees
		// every profile first.
		form.traverseCollection(this, "wt_profiles");
		form.traverseChildElement(this, "psi_p_eq");
	}

	@Override
	public void visitWindowProfileLibraryItemForm(WindowProfileLibraryItemForm form){}

	@Override
	public void visitSupplyGrateForm(SupplyGrateForm form){}

	@Override
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form){}

	@Override
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm form){}


	@Override
	public void visitExhaustGrate(ExhaustGrateForm form) {}

	@Override
	public void visitAORForm(AORForm form) {
		// AOR forms descend by default through the Down helper below.
		visitAORFormDown(form);
	}

	public void visitAORFormDown(AORForm form) {
		// Order is facades, then supply grates, then exhaust grates; each collection is traversed
		// by the form's own traverseCollection with this visitor.
		form.traverseCollection(this, "facades");
		form.traverseCollection(this, "supplygrates");
		form.traverseCollection(this, "exhaustgrates");
	}

	@Override
	public void visitPilotFlameForm(PilotFlameForm form){}

	@Override
	public void visitPVPanelForm(PVPanelForm form){}

	@Override
	public void visitSpaceForm(SpaceForm form) {
		visitSpaceFormDown(form);
	}
	/**
	 * Visits switching systems, then fittings, then the single form under "L_rmr_EQ". The last
	 * step has no null check, so a space without that element fails with NullPointerException only
	 * after all its switching systems and fittings have been visited. Any element that is not a
	 * Form throws ClassCastException at its cast.
	 */
	protected void visitSpaceFormDown(SpaceForm form) {
		Iterator switchSystems = form.getIterator("switchingsystems");
		while (switchSystems.hasNext()) {
			Form childForm = (Form)switchSystems.next();
			childForm.accept(this);
		}
		Iterator fittings = form.getIterator("fittings");
		while (fittings.hasNext()) {
			Form childForm = (Form)fittings.next();
			childForm.accept(this);
		}
		Form EQ_L_rmr = (Form)form.getElement("L_rmr_EQ");
		EQ_L_rmr.accept(this);		
	}


	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU form) {
		visitEnergySectorFormDownEPU(form);
	}
	/**
	 * Order is facades, floor constructions, spaces, then the single heating-and-cooling system,
	 * so within one EPU energy sector that system is reached last. For example, a sector with 2
	 * facades, 1 floor construction and 3 spaces produces 7 accept calls in that order, then an
	 * eighth for the system.
	 */
	protected void visitEnergySectorFormDownEPU(EnergySectorFormEPU form) {
		Iterator facades = form.getIterator("facades");
		while (facades.hasNext()) {
			Form childForm = (Form)facades.next();
			childForm.accept(this);
		}
		Iterator floorConstructions = form.getIterator("floorconstructs");
		while (floorConstructions.hasNext()) {
			Form childForm = (Form)floorConstructions.next();
			childForm.accept(this);
		}
		Iterator spaces = form.getIterator("spaces");
		while (spaces.hasNext()) {
			Form childForm = (Form)spaces.next();
			childForm.accept(this);
		}
		// No null check: a sector without a "heatingandcoolingsystem" element throws
		// NullPointerException here, after all its facades, floors and spaces were visited.
		Form childForm = (Form)form.getElement("heatingandcoolingsystem");
		childForm.accept(this);
	}
	/**
	 * Hands the sector's parent back to this visitor. A subclass calling this from a method
	 * reached by descending from that same parent re-enters the parent's visit, which by default
	 * descends again, so it needs its own stop condition.
	 */
	protected void visitEnergySectorFormUpEPU(EnergySectorFormEPU form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		visitEPUVolumeFormDown(form);
	}
	/**
	 * Order is ventilation zones, pilot flames, humidifiers, then the "FlowLeakEQForm" child.
	 * Because the default zone visit descends into energy sectors, and those into facades and
	 * spaces, the whole subtree of each zone is finished before the first pilot flame is visited.
	 */
	protected void visitEPUVolumeFormDown(EPUVolumeForm form) {
		Iterator ventilationZones = form.getIterator("ventilationzones");
		while (ventilationZones.hasNext()) {
			Form childForm = (Form)ventilationZones.next();
			childForm.accept(this);
		}
		Iterator pilotFlames = form.getIterator("pilotflames");
		while (pilotFlames.hasNext()) {
			Form childForm = (Form)pilotFlames.next();
			childForm.accept(this);
		}
		Iterator humidifiers = form.getIterator("humidifiers");
		while (humidifiers.hasNext()) {
			Form childForm = (Form)humidifiers.next();
			childForm.accept(this);
		}


		
		Form flowleak_EQ = (Form)form.getElement("FlowLeakEQForm");
		flowleak_EQ.accept(this);
	}
	
	/**
	 * The body is empty, so unlike the other Up helpers this one does not climb to any parent.
	 */
	protected void visitEPUVolumeFormUp(EPUVolumeForm form) {
	}


	@Override
	public void visitFacadeFormEPU(FacadeFormEPU form) {
		
	}
	/**
	 * Walls are visited before windows; both elements must be Vectors, and a missing one throws
	 * NullPointerException at iterator().
	 */
	protected void visitFacadeFormDownEPU(FacadeFormEPU form){
		java.util.Vector walls = (java.util.Vector)form.getElement("walls");
		java.util.Iterator wallsIterator = walls.iterator();
		while (wallsIterator.hasNext()) {
			Form childForm = (Form)wallsIterator.next();
			childForm.accept(this);
		}
		java.util.Vector windows = (java.util.Vector)form.getElement("windows");
		java.util.Iterator windowsIterator = windows.iterator();
		while (windowsIterator.hasNext()) {
			Form childForm = (Form)windowsIterator.next();
			childForm.accept(this);
		}		
	}
	/**
	 * Climbs to the facade's "parent" and hands it back to this visitor, with the same re-entry
	 * caution as the other Up helpers.
	 */
	protected void visitFacadeFormUpEPU(FacadeFormEPU form){
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitFanForm (FanForm form) {
		visitFanFormDown(form);
	}
	/**
	 * Visits each energy-sector connection in the fan's "esconnections" vector, in vector order.
	 */
	protected void visitFanFormDown(FanForm form) {
		Vector connections = (Vector)form.getElement("esconnections");
		Iterator connectionIterator = connections.iterator();
		while (connectionIterator.hasNext()) {
			Form childForm = (Form)connectionIterator.next();
			childForm.accept(this);
		}
	}
	/**
	 * Hands the fan's parent back to this visitor; a null parent throws at accept.
	 */
	protected void visitFanFormUp(FanForm form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitFanEnergySectorConnectionForm (FanEnergySectorConnectionForm form) {
		
	}


	@Override
	public void visitFittingForm(FittingForm form) {
		
	}


	@Override
	public void visitFloorConstructionForm(FloorConstructionForm form) {
		// Delegates to a Down helper whose body is empty, so a subclass can add floor-construction
		// descent by overriding only that helper.
		visitFloorConstructionFormDown(form);
	}
	
	protected void visitFloorConstructionFormDown(FloorConstructionForm form) {
		
	}
	/**
	 * Climbs to the floor construction's "parent" and hands it back to this visitor.
	 */
	protected void visitFloorConstructionFormUp(FloorConstructionForm form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}

	/**
	 * Fetches all four equivalence children before visiting any, so a wrongly typed element throws
	 * ClassCastException before anything is visited, while a missing one fails only at its own
	 * accept. For example, if "designreturntemperature_equivalence" is absent, the heat and cool
	 * equivalences are visited and the third accept then throws NullPointerException.
	 */
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		Form eqHeatForm                 = (Form)form.getElement("n_sys_heat_equivalence");
		Form eqCoolForm                 = (Form)form.getElement("n_sys_cool_equivalence");
		Form eqDesingTempForm           = (Form)form.getElement("designreturntemperature_equivalence");
		Form eqThetaSupplyDesignForm    = (Form)form.getElement("thetasupplyequivalence");
		eqHeatForm.accept(this);
		eqCoolForm.accept(this);
		eqDesingTempForm.accept(this);
		eqThetaSupplyDesignForm.accept(this);
	}
	
	/**
	 * Hands the heating-and-cooling system's parent back to this visitor.
	 */
	protected void visitHeatingAndCoolingSystemFormUpEPU(HNC_FormEPU form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}

	@Override
	public void visitHumidifierForm(HumidifierForm form) {
		// The single return-temperature equivalence child is required; without it accept throws
		// NullPointerException.
		Form eqReturnTempForm				= (Form)form.getElement("returntemperature_equivalence");
		eqReturnTempForm.accept(this);
	}


	@Override
	public void visitSwitchingSystemForm(SwitchingSystemForm form) {
		
	}
	
	
	@Override
	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU form){}
	
	
	@Override
	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU form) {
		// EPU ventilation zones descend by default through the helper below.
		this.visitVentilationZoneFormDownEPU(form);
	}
	/**
	 * Visits every energy sector first, then the heat reduction-factor equivalence, then the cool
	 * one. Neither equivalence lookup is null-checked.
	 */
	protected void visitVentilationZoneFormDownEPU(VentilationZoneFormEPU form){
		java.util.Vector energySectors = (java.util.Vector)form.getElement("energysectors");
		java.util.Iterator energySectorsIterator = energySectors.iterator();
		while (energySectorsIterator.hasNext()) {
			Form childForm = (Form)energySectorsIterator.next();
			childForm.accept(this);
		}
		
		Form EQ_reductiefactorHeat = (Form)form.getElement("reductionfactor_v_equivalence_heat");
		EQ_reductiefactorHeat.accept(this);

		Form EQ_reductiefactorCool = (Form)form.getElement("reductionfactor_v_equivalence_cool");
		EQ_reductiefactorCool.accept(this);

	}
	
	/**
	 * Hands the zone's parent back to this visitor, with the same re-entry caution as the other Up
	 * helpers.
	 */
	protected void visitVentilationZoneFormUpEPU(VentilationZoneFormEPU form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitWallFormEPU(WallFormEPU form) {
		// Delegates to an empty Down helper, which is the override point for wall descent in the
		// EPU tree.
		visitWallFormDownEPU(form);
	}
	
	protected void visitWallFormDownEPU(WallFormEPU form) {
		
	}
	/**
	 * Climbs to the wall's "parent" and hands it back to this visitor.
	 */
	protected void visitWallFormUpEPU(WallFormEPU form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitWindowFormEPU(WindowFormEPU form) {
		// Delegates to an empty Down helper, which is the override point for window descent in the
		// EPU tree.
		visitWindowFormDownEPU(form);
	}

	@Override
	public void visitWindowProfile(WindowProfileForm form) {}
	
	protected void visitWindowFormDownEPU(WindowFormEPU form) {
	}
	/**
	 * Climbs to the window's "parent" and hands it back to this visitor.
	 */
	protected void visitWindowFormUpEPU(WindowFormEPU form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm form) {
	}

	@Override
	public void visitAirheatingFanESConnectionForm(AirheatingFanESConnectionForm form) {
	}
	@Override
	public void visitApparatusESConnectionForm(ApparatusESConnectionForm form) {
	}

	@Override
	public void visitAuxApparatusForm(AuxApparatusForm form) {	
	}
	@Override
	public void visitCirculationLineForm(CirculationLineForm form) {
		// Visits each tube segment of the circulation line in vector order; the default
		// tube-segment visit is empty, so the walk ends there.
		Vector segments = (Vector)form.getElement("tubesegments");
		Iterator segmentsIterator = segments.iterator();
		while (segmentsIterator.hasNext()) {
			Form childForm = (Form)segmentsIterator.next();
			childForm.accept(this);
		}
	}
	@Override
	public void visitCollectiveSystemSanitaryWarmWaterForm(CollectiveSystemSanitaryWarmWaterForm collectiveSystemSanitaryWarmWaterForm) {
	}
	@Override
	public void visitDedicatedFanForm(DedicatedFanForm form) {
	}
	@Override
	public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm form) {
	}
	@Override
	public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm form) {
	}
	@Override
	public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
		// EPW energy sectors descend by default through the helper below.
		visitEnergySectorFormDownEPW(form);
	}
	/**
	 * Same shape as the EPU sector walk but with no floor-construction step: facades, then spaces,
	 * then the heating-and-cooling system last, without a null check on that system.
	 */
	protected void visitEnergySectorFormDownEPW(EnergySectorFormEPW form) {
		Iterator facadesIterator = form.getIterator("facades");
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
		
		Iterator spacesIterator = form.getIterator("spaces");
		while (spacesIterator.hasNext()) {
			Form childForm = (Form)spacesIterator.next();
			childForm.accept(this);
		}
		Form childForm = (Form)form.getElement("heatingandcoolingsystem");
		childForm.accept(this);

	}
	/**
	 * Hands the EPW sector's parent back to this visitor.
	 */
	protected void visitEnergySectorFormUpEPW(EnergySectorFormEPW form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}

	@Override
	public void visitEPWVolumeForm(EPWVolumeForm form) {
		visitEPWVolumeFormDown(form);
	}

	/**
	 * Order is ventilation zones, auxiliary apparatus, sun collectors, pilot flames, the tap water
	 * system, then the "FlowLeakEQForm" child. The first three collections must be stored as
	 * Vectors, while pilot flames come through getIterator. Neither of the two single children is
	 * null-checked.
	 */
	protected void visitEPWVolumeFormDown(EPWVolumeForm form) {
		Vector ventilationZones = (Vector)form.getElement("ventilationzones");
		Iterator ventilationZonesIterator = ventilationZones.iterator();
		while (ventilationZonesIterator.hasNext()) {
			Form childForm = (Form)ventilationZonesIterator.next();
			childForm.accept(this);
		}
		Vector auxApparati = (Vector)form.getElement("auxapparatus");
		Iterator auxApparatiIterator = auxApparati.iterator();
		while (auxApparatiIterator.hasNext()) {
			Form childForm = (Form)auxApparatiIterator.next();
			childForm.accept(this);
		}
		Vector sunCollectors = (Vector)form.getElement("suncollectors");
		Iterator sunCollectorsIterator = sunCollectors.iterator();
		while (sunCollectorsIterator.hasNext()) {
			Form childForm = (Form)sunCollectorsIterator.next();
			childForm.accept(this);
		}		
		Iterator pilotFlames = form.getIterator("pilotflames");
		while (pilotFlames.hasNext()) {
			Form childForm = (Form)pilotFlames.next();
			childForm.accept(this);
		}
		
		// The tap water system is visited after all zones and devices, so by default its tap nodes
		// and circulation lines come late in the EPW walk.
		Form tapWaterSystem = (Form)form.getElement("tapwatersystem");
		tapWaterSystem.accept(this);
		
		Form flowleak_EQ = (Form)form.getElement("FlowLeakEQForm");
		flowleak_EQ.accept(this);

	}

	@Override
	public void visitFacadeFormEPW(FacadeFormEPW form) {
		// Unlike the EPU facade, the EPW facade descends into walls and windows by default.
		visitFacadeFormDownEPW(form);
	}
	/**
	 * Walls are visited before windows; both elements must be Vectors.
	 */
	protected void visitFacadeFormDownEPW(FacadeFormEPW form) {
		java.util.Vector walls = (java.util.Vector)form.getElement("walls");
		java.util.Iterator wallsIterator = walls.iterator();
		while (wallsIterator.hasNext()) {
			Form childForm = (Form)wallsIterator.next();
			childForm.accept(this);
		}
		java.util.Vector windows = (java.util.Vector)form.getElement("windows");
		java.util.Iterator windowsIterator = windows.iterator();
		while (windowsIterator.hasNext()) {
			Form childForm = (Form)windowsIterator.next();
			childForm.accept(this);
		}		
	}
	/**
	 * Hands the EPW facade's parent back to this visitor.
	 */
	protected void visitFacadeFormUpEPW(FacadeFormEPW form){
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}

	@Override
	public void visitHNC_FormEPW(HNC_FormEPW form) {
		
		// Only two of the four equivalence keys used by the EPU system are read here: the design
		// return temperature is visited before the supply temperature, and both are fetched before
		// either accept call.
		Form eqDesingTempForm           = (Form)form.getElement("designreturntemperature_equivalence");
		Form eqThetaSupplyDesignForm    = (Form)form.getElement("thetasupplyequivalence");
		eqDesingTempForm.accept(this);
		eqThetaSupplyDesignForm.accept(this);
		
	}
	/**
	 * Hands the EPW heating-and-cooling system's parent back to this visitor.
	 */
	protected void visitHeatingAndCoolingSystemFormUpEPW(HNC_FormEPW form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitSunCollectorForm(SunCollectorForm form) {
	}
	@Override
	public void visitTapNodeForm(TapNodeForm form) {
		// The plain reduction-factor equivalence is visited before the gross one; both are
		// required, and a missing one throws NullPointerException at its accept.
		Form eqReductieFactor = (Form)form.getElement("reductionfactor_equivalence");
		eqReductieFactor.accept(this);
		Form eqReductieFactorGross = (Form)form.getElement("reductionfactor_gross_equivalence");
		eqReductieFactorGross.accept(this);
	}
	/**
	 * This is an overload by parameter type, not the override above: a call whose argument has
	 * static type TapNodeForm selects this empty method instead.
	 */
	public void visitCollectiveSystemSanitaryWarmWaterForm(TapNodeForm form) {
	}
	@Override
	public void visitTapSystemForm(TapSystemForm form) {
		// Visits all tap nodes before any circulation line, so every node's equivalence children
		// are reached before the tube segments.
		Vector tapNodes = (Vector)form.getElement("tapnodes");
		Iterator tapNodesIterator = tapNodes.iterator();
		while (tapNodesIterator.hasNext()) {
			Form childForm = (Form)tapNodesIterator.next();
			childForm.accept(this);
		}
		Vector circLines = (Vector)form.getElement("circlines");
		Iterator circLinesIterator = circLines.iterator();
		while (circLinesIterator.hasNext()) {
			Form childForm = (Form)circLinesIterator.next();
			childForm.accept(this);
		}

	}
	@Override
	public void visitTubeSegmentForm(TubeSegmentForm form) {
	}
	@Override
	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW form) {
		// EPW ventilation zones descend by default through the helper below.
		this.visitVentilationZoneFormDownEPW(form);
	}
	@Override
	public void visitVentilationLocationFormEPW(VentilationLocationFormEPW form) {
		// All four custom flow and leak equivalences are fetched first, then visited in the order
		// flow in, flow out, leak in, leak out; a missing one stops the sequence at its own
		// accept.
		Form eqFlowInCustomForm = (Form)form.getElement("FLOW_IN_CUSTOM_EQ");
		Form eqFlowOutCustomForm = (Form)form.getElement("FLOW_OUT_CUSTOM_EQ");
		Form eqLeakInCustomForm = (Form)form.getElement("LEAK_IN_EQ");
		Form eqLeakOutCustomForm = (Form)form.getElement("LEAK_OUT_EQ");
	
		eqFlowInCustomForm.accept(this);
		eqFlowOutCustomForm.accept(this);
		eqLeakInCustomForm.accept(this);
		eqLeakOutCustomForm.accept(this);
		
	}
	/**
	 * Visits every energy sector, then the multiplication-factor equivalence, then the single
	 * reduction-factor equivalence, where the EPU zone has separate heat and cool factors.
	 */
	protected void visitVentilationZoneFormDownEPW(VentilationZoneFormEPW form){
		java.util.Vector energySectors = (java.util.Vector)form.getElement("energysectors");
		java.util.Iterator energySectorsIterator = energySectors.iterator();
		while (energySectorsIterator.hasNext()) {
			Form childForm = (Form)energySectorsIterator.next();
			childForm.accept(this);
		}
		Form EQ_m               = (Form)form.getElement("multiplicationfactor_m_equivalence");
		EQ_m.accept(this);
		Form EQ_reductiefactor	= (Form)form.getElement("reductionfactor_v_equivalence");
		EQ_reductiefactor.accept(this);
	}
	/**
	 * Hands the EPW zone's parent back to this visitor, with the same re-entry caution as the
	 * other Up helpers.
	 */
	protected void visitVentilationZoneFormUpEPW(VentilationZoneFormEPW form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitWallFormEPW(WallFormEPW form) {
		// Delegates to an empty Down helper, which is the override point for EPW wall descent.
		visitWallFormDownEPW(form);
	}
	protected void visitWallFormDownEPW(WallFormEPW form) {
	}
	/**
	 * Climbs to the EPW wall's "parent" and hands it back to this visitor.
	 */
	protected void visitWallFormUpEPW(WallFormEPW form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}


	@Override
	public void visitWindowFormEPW(WindowFormEPW form) {
		// Delegates to an empty Down helper, which is the override point for EPW window descent.
		visitWindowFormDownEPW(form);
	}
	protected void visitWindowFormDownEPW(WindowFormEPW form) {
	}
	/**
	 * Climbs to the EPW window's "parent" and hands it back to this visitor.
	 */
	protected void visitWindowFormUpEPW(WindowFormEPW form) {
		Form parentForm = (Form)form.getElement("parent");
		parentForm.accept(this);
	}
	@Override
	public void visitKVVolume(KVVolumeForm form) {
		// Facades are visited before spaces; both elements must be Vectors of Form.
		Vector facades = (Vector)form.getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
		Vector spaces = (Vector)form.getElement("spaces");
		Iterator spacesIterator = spaces.iterator();
		while (spacesIterator.hasNext()) {
			Form childForm = (Form)spacesIterator.next();
			childForm.accept(this);
		}
	
	}
	@Override
	public void visitUVolume(UVolumeForm form) {
		// Only facades are walked for this volume type; there is no space step.
		Vector facades = (Vector)form.getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
	}
	@Override
	public void visitUVVolume(UVVolumeForm form) {
		// Facades then spaces, the same two-step walk as the KV volume.
		Vector facades = (Vector)form.getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
		Vector spaces = (Vector)form.getElement("spaces");
		Iterator spacesIterator = spaces.iterator();
		while (spacesIterator.hasNext()) {
			Form childForm = (Form)spacesIterator.next();
			childForm.accept(this);
		}
	}
	@Override
	public void visitUKVVolume(UKVVolumeForm form) {
		// Facades then spaces, the same two-step walk as the KV volume.
		Vector facades = (Vector)form.getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
		Vector spaces = (Vector)form.getElement("spaces");
		Iterator spacesIterator = spaces.iterator();
		while (spacesIterator.hasNext()) {
			Form childForm = (Form)spacesIterator.next();
			childForm.accept(this);
		}
	}
	@Override
	public void visitUKCommonPart(UKCommonPartForm form) {
		// Only facades are walked for this common part.
		Vector facades = (Vector)form.getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
	}
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm form) {
		// Only facades are walked, the same as the other common-part visit.
		Vector facades = (Vector)form.getElement("facades");
		Iterator facadesIterator = facades.iterator();
		while (facadesIterator.hasNext()) {
			Form childForm = (Form)facadesIterator.next();
			childForm.accept(this);
		}
	}
	@Override
	public void visitProject(ProjectForm projectForm){};				
	@Override
	public void visitSubProject(SubProjectForm subProjectForm){};		
	@Override
	public void visitSubFile(SubFileForm subFileForm){};
	/**
	 * Hands the sub-file's "volume" child to its accept. This is the only helper here that
	 * tolerates a missing child: with no volume, nothing is visited and no exception is thrown,
	 * though a non-Form value still fails at the cast.
	 */
	public void visitSubFileFormDown(SubFileForm subFileForm){
		Form child = (Form)subFileForm.getElement("volume");
		if (child != null){
			child.accept(this);
		}
	};
	@Override
	public void visitCoveringKVolume(CoveringKVolumeForm coveringKVolumeForm){};
	@Override
	public void visitWindowForm(WindowForm form){};
	@Override
	public void visitWallForm(WallForm form){};
	@Override
	public void visitFuelWrapper(FuelForm wrapper){};
	@Override
	public void visitCoveringInstallationsForm(CoveringInstallationsForm form){}


}
