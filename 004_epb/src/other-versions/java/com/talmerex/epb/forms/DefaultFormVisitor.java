/*
 * Provides a base FormVisitor whose visit methods either do nothing or walk down to a form's
 * children, so a subclass overrides only the form types it cares about. The walk uses double
 * dispatch. A visit method fetches child forms by string key through getElement, getIterator,
 * traverseCollection or traverseChildElement, then calls accept(this) on each child, which leads
 * back into this visitor for that child's own type. Overriding a public visit method or a
 * protected Children or Parent helper changes how far the walk goes. The class keeps no state of
 * its own; subclasses collect any results and see children in the order each method fetches them.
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

import java.util.Iterator;
import java.util.Vector;

/**
 * Each public method implements FormVisitor. Methods marked Do nothing stop the walk at that form,
 * so its children are not reached unless a subclass overrides the method or a caller invokes a
 * matching Down method.
 */
public class DefaultFormVisitor implements FormVisitor {

	/**
	 * Both outcome callbacks are empty, so a subclass that does not override them ignores success
	 * and failure reports.
	 */
	@Override
	public void visitSucceed(Form form) {
		// Do nothing.
		
	}

	@Override
	public void visitFailed(Form form) {
		// Do nothing;
		
	}

	@Override
	public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm form) {
		// Do nothing
		
	}

	@Override
	public void visitAwningLibraryItemForm(AwningLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitCompressionCoolingLibraryItemForm(CompressionCoolingLibraryItemForm form) {
		// Do nothing
		
	}
	
	@Override
	public void visitCurtainWall(CurtainWallLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitExhaustGrateLibraryItemForm(ExhaustGrateLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form) {
		// Do nothing
		
	}

	/**
	 * The plain visitFillPanelLibraryItemForm is a no-op, so a fill panel's layers are reached
	 * only when a caller or subclass invokes this Down method directly.
	 */
	@Override
	public void visitFillPanelLibraryItemFormDown(FillPanelLibraryItemForm form){
		Vector<LayerForm> layers = null;
		// The Vector stored under getLayers is cast without a check. The for-each throws
		// NullPointerException if that key yields null, and ClassCastException when an element is
		// not a LayerForm. Each layer's accept calls back into this visitor, in stored order.
		for(LayerForm layer : (layers = (Vector<LayerForm>) form.getElement("getLayers"))){
			layer.accept(this);
		}
	}

	@Override
	public void visitFittingLibraryItemForm(FittingLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitFloorLibraryItemForm(FloorLibraryItemForm form) {
		// Do nothing.
		
	}

	/**
	 * Like the fill panel, a floor's layers are reached only through this Down method, because
	 * visitFloorLibraryItemForm does nothing.
	 */
	@Override
	public void visitFloorLibraryItemFormDown(FloorLibraryItemForm form) {
		Vector<LayerForm> layers = null;
		// The same getLayers key and the same rules for null values and casts apply as in the fill
		// panel walk.
		for(LayerForm layer : (layers = (Vector<LayerForm>) form.getElement("getLayers"))){
			layer.accept(this);
		}
		
	}

	@Override
	public void visitGlassblock(GlassblockLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitGlazingLibraryItemForm(GlazingLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitHeatgainSystemLibraryItemForm(HeatgainSystemLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitHeatGeneratorLibraryItemForm(HeatGeneratorLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitHeatPumpLibraryItemForm(HPLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form) {
		// Do nothing.
	}

	/**
	 * Walks upward: the form stored under parent is cast to Form and visited, so the visitor
	 * method for the parent's type runs next. A null parent throws NullPointerException at accept.
	 */
	@Override
	public void visitHeterogeneLayerLayerFormUp(HeterogeneLayerLayerForm form){
		
		((Form)form.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm form) {
		// Unlike most library items, a heterogeneous layer item descends into its layers by
		// default.
		this.visitHeterogenLayerLibraryItemFormDown(form);
	}

	@Override
	public void visitHeterogenLayerLibraryItemFormDown(HeterogeneLayerLibraryItemForm form){
		
		Vector<LayerForm> layers = null;
		// This walk reads the key layers, not getLayers as the other layered items do. A null
		// value or a non-LayerForm element fails in the same way as in the other layer walks.
		for(LayerForm layer : (layers = (Vector<LayerForm>) form.getElement("layers"))){
			layer.accept(this);
		}
	}
	
	@Override
	public void visitLibraryForm(LibraryForm form) {
		// Do nothing.
		
	}

	@Override
	public void visitMasonry(MasonryLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
		// Passes this visitor to the form's traverseChildElement for the single child stored under
		// psi_p_eq, so that child is visited even though the door form itself needs no work here.
		form.traverseChildElement(this, "psi_p_eq");
		
	}

	@Override
	public void visitOpaqueMaterialLibraryItemForm(OpaqueMaterialLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitPVPanelLibraryItemForm(PVPanelLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form) {
		// Do nothing.
		
	}

	/**
	 * Roof and ceiling layers, like walls and floors, are reached only through this Down method,
	 * because the plain visit is a no-op.
	 */
	@Override
	public void visitRoofNCeilingLibraryItemFormDown(RoofNCeilingLibraryItemForm form){
		Vector<LayerForm> layers = null;
		// Same getLayers walk as the other layered library items.
		for(LayerForm layer : (layers = (Vector<LayerForm>) form.getElement("getLayers"))){
			layer.accept(this);
		}
	}
	
	@Override
	public void visitSunCollectorLibraryItemForm(SunCollectorLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitSupplyGrateLibraryItemForm(SupplygrateLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
		// Same single-child descent as the opaque door, using the psi_p_eq key.
		form.traverseChildElement(this, "psi_p_eq");		
	}

	@Override
	public void visitTransmissionOpeningLibraryItemForm(TransmissionOpeningLibraryItemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitWallLayerForm(LayerForm form) {
		// Do nothing.
		
	}

	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm form) {
		// Do nothing.
		
	}

	/**
	 * Wall layers are reached only through this Down method; visitWallLibraryItemForm does
	 * nothing.
	 */
	@Override
	public void visitWallLibraryItemFormDown(WallLibraryItemForm form){
		Vector<LayerForm> layers = null;
		for(LayerForm layer :(layers = (Vector<LayerForm>) form.getElement("getLayers"))){
			layer.accept(this);
		}
	}
	
	@Override
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
		// Window library items descend by default, unlike the wall, floor, roof and fill panel
		// items, whose Down walks run only when called.
		this.visitWindowLibraryItemFormDown(form);
	}

	@Override
	public void visitWindowLibraryItemFormDown(WindowLibraryItemForm form){
		// Profiles in wt_profiles are visited before the psi_p_eq child, so a subclass that
		// records visits sees every profile first.
		form.traverseCollection(this, "wt_profiles");
		form.traverseChildElement(this, "psi_p_eq");
	}
	
	@Override
	public void visitWindowProfileLibraryItemForm(WindowProfileLibraryItemForm form) {
		// Do nothing.
		
	}

	@Override
	public void visitSupplyGrateForm(SupplyGrateForm form) {
		// Do nothing
		
	}

	@Override
	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form) {
		// Do nothing
		
	}

	@Override
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm form) {
		// Do nothing
		
	}

	@Override
	public void visitExhaustGrate(ExhaustGrateForm form) {
		// Do nothing
		
	}

	@Override
	public void visitAORForm(AORForm form) {
		// AOR forms descend by default.
		this.visitAORFormDown(form);
		
	}

	@Override
	public void visitAORFormDown(AORForm form){
		
		// The order is facades, then supply grates, then exhaust grates; moving these lines
		// changes the order in which subclasses see them.
		form.traverseCollection(this, "facades");
		form.traverseCollection(this, "supplygrates");
		form.traverseCollection(this, "exhaustgrates");
	}
	
	@Override
	public void visitPilotFlameForm(PilotFlameForm form) {
		// Do nothing
		
	}

	@Override
	public void visitPVPanelForm(PVPanelForm form) {
		// Do nothing
		
	}

	@Override
	public void visitSpaceForm(SpaceForm form) {
		// Routes through the protected hook, so a subclass can change or prune the space walk
		// without replacing this method.
		visitSpaceChildren(form);
	}
	
	/**
	 * Visits the switching systems, then the fittings, then the single L_rmr_EQ form. Both
	 * collections come through raw Iterators, so each item is cast to Form, and a non-Form item
	 * throws ClassCastException. A null L_rmr_EQ throws NullPointerException only after both
	 * collections have been visited.
	 */
	protected void visitSpaceChildren(SpaceForm form){
		// Switching systems
		Iterator iter = form.getIterator("switchingsystems");
		while(iter.hasNext()){
			((Form)iter.next()).accept(this);
		}
		// Fittings 
		Iterator iter2 = form.getIterator("fittings");
		while(iter2.hasNext()){
			((Form)iter2.next()).accept(this);
		}
		
		// L_rmr equivalence
		((Form)form.getElement("L_rmr_EQ")).accept(this);
		
	}
	
	@Override
	public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
		visitEnergySectorEPUChildren(epu);
	}

	/**
	 * Visits facades, then floor constructions, then spaces, then the single
	 * heatingandcoolingsystem form. If that last element is null, accept throws
	 * NullPointerException after every collection has already been visited.
	 */
	protected void visitEnergySectorEPUChildren(EnergySectorFormEPU epu){
		// FacadeForms
		Iterator iter = epu.getIterator("facades");
		while(iter.hasNext()){
			((Form)iter.next()).accept(this);
		}
		
		// Floors (Floorconstructions)
		Iterator iter2 = epu.getIterator("floorconstructs");
		while(iter2.hasNext()){ 
			((Form)iter2.next()).accept(this);
		}
		
		Iterator iter3 = epu.getIterator("spaces");
		while(iter3.hasNext()){
			((Form)iter3.next()).accept(this);
		}
		
		// HeatingandCooling System
		((Form)epu.getElement("heatingandcoolingsystem")).accept(this);
	}
	
	/**
	 * Lets a subclass climb from the sector to the form stored under parent, so the visitor method
	 * for the parent's type runs next.
	 */
	protected void visitEnergySectorEPUParent(EnergySectorFormEPU epu){
		((Form)epu.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitEPUVolumeForm(EPUVolumeForm form) {
		visitEPUVolumeChildren(form);
	}

	/**
	 * Visits ventilation zones, then pilot flames, then humidifiers, all through raw Iterators
	 * with a Form cast per item. The FlowLeakEQForm element comes last and must not be null.
	 */
	protected void visitEPUVolumeChildren(EPUVolumeForm form){
		// Ventilation zones.
		
		Iterator iter = form.getIterator("ventilationzones");
		while(iter.hasNext()){
			((Form)iter.next()).accept(this);
		}
		
		// PilotFlames
		Iterator p_iter = form.getIterator("pilotflames");
		while(p_iter.hasNext()){
			((Form)p_iter.next()).accept(this);
		}
		
		// Humidifiers.
		Iterator hum_iter = form.getIterator("humidifiers");
		while(hum_iter.hasNext()){
			((Form)hum_iter.next()).accept(this);
		}		
		
		// F_EQ_leak
		((Form)form.getElement("FlowLeakEQForm")).accept(this);
	}

	protected void visitEPUVolumeUp(EPUVolumeForm form){
		
	}
	
	@Override
	public void visitFacadeFormEPU(FacadeFormEPU epu) {
		
	}

	/**
	 * Visits walls, then windows, then point warm edges, then line warm edges. Each key must hold
	 * a non-null Vector, or the for-each throws NullPointerException before any later group is
	 * visited.
	 */
	protected void visitFacadeEPUChildren(FacadeFormEPU epu){
		Vector<Form> walls = null;
		for(Form iter : (walls = (Vector<Form>) epu.getElement("walls"))){
			iter.accept(this);
		}
		Vector<Form> windows = null;
		for(Form iter : (windows = (Vector<Form>) epu.getElement("windows"))){
			iter.accept(this);
		}
		Vector<Form> pointwarms = null;
		for(Form iter : (pointwarms = (Vector<Form>) epu.getElement("pointwarmedges"))){
			iter.accept(this);
		}
		Vector<Form> linewarms = null;
		for(Form iter : (linewarms = (Vector<Form>) epu.getElement("linewarmedges"))){
			iter.accept(this);
		}
	}
	
	protected void visitFacadeEPUParent(FacadeFormEPU epu){
		((Form)epu.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitFanForm(FanForm form) {
		// Fans descend into their energy sector connections by default.
		visitFanChildren(form);
	}

	protected void visitFanChildren(FanForm form){
		Vector<Form> connections = null;
		// The connections stored under esconnections are visited in stored order; each key must
		// hold a non-null Vector of Form.
		for(Form iter : (connections = (Vector<Form>) form.getElement("esconnections"))){
			iter.accept(this);
		}
	}
	
	protected void visitFanParent(FanForm form){
		((Form)form.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitFanEnergySectorConnectionForm(FanEnergySectorConnectionForm form) {
		// Do nothing.
		
	}

	@Override
	public void visitFittingForm(FittingForm form) {
		// Do nothing
		
	}

	@Override
	public void visitFloorConstructionForm(FloorConstructionForm form) {
		// The floor construction hook is empty, so the default visit goes nowhere. A subclass can
		// add a walk by overriding only the hook.
		visitFloorConstructionChildren(form);
		
	}

	protected void visitFloorConstructionChildren(FloorConstructionForm form){
		// Nothing to do here.
	}
	
	protected void visitFloorConstructionParent(FloorConstructionForm form){
		((Form)form.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitHNC_FormEPU(HNC_FormEPU epu) {
		// Both forms are fetched before either is visited, so heat is always visited before cool.
		// A null heat form throws before anything is visited; a null cool form throws only after
		// heat has been visited.
		Form heat = (Form)epu.getElement("n_sys_heat_equivalence");
		Form cool = (Form)epu.getElement("n_sys_cool_equivalence");
		
		heat.accept(this);
		cool.accept(this);
	}

	protected void visitHNCEPUParent(HNC_FormEPU epu){
		((Form)epu.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitHumidifierForm(HumidifierForm form) {
		// Do nothing
		
	}

	@Override
	public void visitLineWarmEdge(LineWarmEdgeFormEPU epu) {
		// Do nothing
		
	}

	@Override
	public void visitPointWarmEdge(PointWarmEdgeFormEPU epu) {
		// Do nothing
		
	}

	@Override
	public void visitSwitchingSystemForm(SwitchingSystemForm form) {
		// Do nothing
		
	}

	@Override
	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU epu) {
		// Do nothing
		
	}

	@Override
	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU epu) {
		// Ventilation zones descend by default into their energy sectors.
		visitVentilationZoneEPUChildren(epu);
	}

	protected void visitVentilationZoneEPUChildren(VentilationZoneFormEPU epu){
		Vector<Form> sectors = null;
		// Energy sectors stored under energysectors are visited in stored order, each dispatching
		// back into this visitor for its own type.
		for(Form iter : (sectors = (Vector<Form>) epu.getElement("energysectors"))){
			iter.accept(this);
		}
	}
	
	protected void visitVentilationZoneEPUParent(VentilationZoneFormEPU epu){
		((Form)epu.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitWallFormEPU(WallFormEPU epu) {
		// Routes through an empty hook, so walls are leaves unless a subclass overrides
		// visitWallEPUChildren.
		visitWallEPUChildren(epu);
	}

	protected void visitWallEPUChildren(WallFormEPU epu){
		// Nothing.
	}
	
	protected void visitWallEPUParent(WallFormEPU epu){
		((Form)epu.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitWindowFormEPU(WindowFormEPU epu) {
		// Same pattern as walls: the windows hook is empty until a subclass fills it.
		visitWindowEPUChildren(epu);
	}

	@Override
	public void visitWindowProfile(WindowProfileForm form) {
		// Do nothing
		
	}

	protected void visitWindowEPUChildren(WindowFormEPU epu){
		// Nothing.
	}

	protected void visitWindowEPUParent(WindowFormEPU epu){
		((Form)epu.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm form) {
		// Do nothing
		
	}

	@Override
	public void visitAirheatingFanESConnectionForm(AirheatingFanESConnectionForm form) {
		// Do nothing
		
	}

	@Override
	public void visitApparatusESConnectionForm(ApparatusESConnectionForm form) {
		// Do nothing
		
	}

	@Override
	public void visitAuxApparatusForm(AuxApparatusForm form) {
		// Do nothing
		
	}

	@Override
	public void visitCirculationLineForm(CirculationLineForm form) {
		Vector<Form> vec = null;
		// The tube segments under tubesegments are visited in stored order; a null Vector throws
		// NullPointerException.
		for(Form iter : (vec = (Vector<Form>) form.getElement("tubesegments"))){
			iter.accept(this);
		}
		
	}

	@Override
	public void visitDedicatedFanForm(DedicatedFanForm form) {
		// Do nothing
		
	}

	@Override
	public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm form) {
		// Do nothing
		
	}

	@Override
	public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm form) {
		// Do nothing
		
	}

	@Override
	public void visitEnergySectorFormEPW(EnergySectorFormEPW epw) {
		visitEnergySectorEPWChildren(epw);
	}

	/**
	 * The EPW sector visits facades, then spaces, then the heatingandcoolingsystem form. Unlike
	 * the EPU sector, it has no floor construction step.
	 */
	protected void visitEnergySectorEPWChildren(EnergySectorFormEPW epw){
		// FacadeForms
		Iterator iter = epw.getIterator("facades");
		while(iter.hasNext()){
			((Form)iter.next()).accept(this);
		}	
		
		// Spaces
		Iterator iter2 = epw.getIterator("spaces");
		while(iter2.hasNext()){
			((Form)iter2.next()).accept(this);
		}
		// Heatingand Cooling System
		((Form)epw.getElement("heatingandcoolingsystem")).accept(this);
	}
	
	protected void visitEnergySectorEPWParent(EnergySectorFormEPW epw){
		((Form)epw.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitEPWVolumeForm(EPWVolumeForm form) {
		visitEPWVolumeChildren(form);
	}

	/**
	 * Visits ventilation zones, then auxiliary apparatus, then sun collectors, then pilot flames,
	 * then the tapwatersystem form, then FlowLeakEQForm. The first three groups must be non-null
	 * Vectors. Pilot flames come through a raw Iterator with a cast per item.
	 */
	protected void visitEPWVolumeChildren(EPWVolumeForm form){
		Vector<Form> vec = null;
		for(Form iter : (vec = (Vector<Form>) form.getElement("ventilationzones"))){
			iter.accept(this);
		}
		
		Vector<Form> aprs = null;
		for(Form iter : (aprs = (Vector<Form>) form.getElement("auxapparatus"))){ 
			iter.accept(this);
		}
		
		Vector<Form> scol = null;
		for(Form iter : (scol = (Vector<Form>) form.getElement("suncollectors"))){
			iter.accept(this);
		}
		
		// PilotFlames
		{
			Iterator iter = form.getIterator("pilotflames");
			while(iter.hasNext()){
				((Form)iter.next()).accept(this);
			}
		}
		
		// Tapwatersystem
		((Form)form.getElement("tapwatersystem")).accept(this);
		
		// Fflowleakeq
		((Form)form.getElement("FlowLeakEQForm")).accept(this);
	}
	
	@Override
	public void visitFacadeFormEPW(FacadeFormEPW epw) {
		visitFacadeEPWChildren(epw);
	}

	/**
	 * EPW facades walk only walls, then windows; they have no warm edge groups, unlike the EPU
	 * facade helper.
	 */
	protected void visitFacadeEPWChildren(FacadeFormEPW epw){
		Vector<Form> walls = null;
		for(Form iter : (walls = (Vector<Form>) epw.getElement("walls"))){
			iter.accept(this);
		}
		Vector<Form> windows = null;
		for(Form iter : (windows = (Vector<Form>) epw.getElement("windows"))){
			iter.accept(this);
		}
	}

	protected void visitFacadeEPWParent(FacadeFormEPW epw){
		((Form)epw.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitHNC_FormEPW(HNC_FormEPW epw) {
		// Do nothing
		
	}

	protected void visitHNCEPWParent(HNC_FormEPW epw){
		((Form)epw.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitLineWarmEdge(LineWarmEdgeFormEPW epw) {
		// Do nothing
		
	}

	@Override
	public void visitPointWarmEdge(PointWarmEdgeFormEPW epw) {
		// Do nothing
		
	}

	@Override
	public void visitSunCollectorForm(SunCollectorForm form) {
		// Do nothing
		
	}

	@Override
	public void visitTapNodeForm(TapNodeForm form) {
		// Do nothing
		
	}

	@Override
	public void visitTapSystemForm(TapSystemForm form) {
		// Tap nodes are fetched and visited before the circulation lines are fetched, so every
		// node visit precedes every line and its tube segments.
		Vector<Form> nodes = (Vector<Form>) form.getElement("tapnodes");
		
		for(Form iter : nodes){
			iter.accept(this);
		}
		
		Vector<Form> lines = (Vector<Form>) form.getElement("circlines");
		
		for(Form iter : lines){
			iter.accept(this);
		}
	}

	@Override
	public void visitTubeSegmentForm(TubeSegmentForm form) {
		// Do nothing
		
	}

	@Override
	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW epw) {
		visitVentilationZoneEPWChildren(epw);
	}

	@Override
	public void visitVentilationLocationFormEPW(VentilationLocationFormEPW epw) {
		// Do nothing
		
	}

	/**
	 * Visits the energy sectors first, then the single multiplicationfactor_m_equivalence form; a
	 * null value for that form throws after all sectors have been visited.
	 */
	protected void visitVentilationZoneEPWChildren(VentilationZoneFormEPW epw){
		{
			Vector<Form> sectors = null;
			for(Form iter : (sectors = (Vector<Form>) epw.getElement("energysectors"))){
				iter.accept(this);
			}
		}
		
		// multiplicationfactor_m_equivalence
		((Form)epw.getElement("multiplicationfactor_m_equivalence")).accept(this);	
	}
	
	protected void visitVentilationZoneEPWParent(VentilationZoneFormEPW epw){
		((Form)epw.getElement("parent")).accept(this);
	}
	
	/**
	 * Routes through an empty hook, so EPW walls are leaves unless a subclass overrides
	 * visitWallEPWChildren.
	 */
	@Override
	public void visitWallFormEPW(WallFormEPW epw) {
		visitWallEPWChildren(epw);
	}
	
	protected void visitWallEPWChildren(WallFormEPW epw){
		
	}
	
	protected void visitWallEPWParent(WallFormEPW epw){
		((Form)epw.getElement("parent")).accept(this);
	}
	/**
	 * Routes through an empty hook, so EPW windows are leaves unless a subclass overrides
	 * visitWindowEPWChildren.
	 */
	@Override
	public void visitWindowFormEPW(WindowFormEPW epw) {
		visitWindowEPWChildren(epw);
	}
	
	protected void visitWindowEPWChildren(WindowFormEPW epw){
		
	}
	
	protected void visitWindowEPWParent(WindowFormEPW epw){
		((Form)epw.getElement("parent")).accept(this);
	}
	
	@Override
	public void visitKVVolume(KVVolumeForm form) {
		// Visits facades, then spaces; both keys must hold non-null Vectors of Form.
		Vector<Form> facades = null;
		
		for(Form iter : (facades = (Vector<Form>) form.getElement("facades"))){
			iter.accept(this);
		}
		
		Vector<Form> spaces = null;
		for(Form iter : (spaces = (Vector<Form>) form.getElement("spaces"))){
			iter.accept(this);
		}
	}

	@Override
	public void visitUVolume(UVolumeForm form) {
		Vector<Form> facades = null;
		
		// This volume walks only its facades, not spaces.
		for(Form iter : (facades = (Vector<Form>) form.getElement("facades"))){
			iter.accept(this);
		}
	}

	/**
	 * Visits facades, then spaces, like the KV volume; each block keeps its own local forms
	 * Vector.
	 */
	@Override
	public void visitUVVolume(UVVolumeForm form) {
		{
			// Visit facades
			Vector<Form> forms = null;
			for(Form iter : (forms = (Vector<Form>) form.getElement("facades"))){
				iter.accept(this);
			}
		}
		{
			// Visit spaces
			Vector<Form> forms = null;
			for(Form iter : (forms = (Vector<Form>) form.getElement("spaces"))){
				iter.accept(this);
			}
		}
	}

	/**
	 * Same facades-then-spaces walk as the UV volume.
	 */
	@Override
	public void visitUKVVolume(UKVVolumeForm form) {
		{
			Vector<Form> forms = null;
			for(Form iter : (forms = (Vector<Form>) form.getElement("facades"))){
				iter.accept(this);
			}
		}
		
		{
			Vector<Form> forms = null;
			for(Form iter : (forms = (Vector<Form>) form.getElement("spaces"))){
				iter.accept(this);
			}
		}
	}

	/**
	 * Common parts walk only their facades.
	 */
	@Override
	public void visitUKCommonPart(UKCommonPartForm form) {
		Vector<Form> forms = null;
		for(Form iter : (forms = (Vector<Form>) form.getElement("facades"))){
			iter.accept(this);
		}
	}

	/**
	 * Same facade-only walk as the UK common part.
	 */
	@Override
	public void visitUKVCommonPart(UKVCommonPartForm form) {
		{
			Vector<Form> forms = null;
			for( Form iter : (forms = (Vector<Form>) form.getElement("facades"))){
				iter.accept(this);
			}
		}
	}

	@Override
	public void visitProject(ProjectForm form) {
		// Do nothing
		
	}

	@Override
	public void visitSubProject(SubProjectForm form) {
		// Do nothing
	}
	
	/**
	 * A sub file's volume is reached only through visitSubFileFormDown, because this visit is a
	 * no-op.
	 */
	@Override
	public void visitSubFile(SubFileForm form) {
		// Do nothing
	}

	@Override
	public void visitSubFileFormDown(SubFileForm form) {
		
		// Unlike the other descents, this one accepts a missing child: a null volume just ends the
		// walk, with no exception.
		Form volume = (Form) form.getElement("volume");
		if(volume != null){
			volume.accept(this);
		}
	}

	@Override
	public void visitCoveringKVolume(CoveringKVolumeForm form) {
		// Do nothing
	}

	@Override
	public void visitWindowForm(WindowForm form) {
		// Do nothing
	}


	@Override
	public void visitWallForm(WallForm form) {
		// Do nothing
	}

	@Override
	public void visitFuelWrapper(FuelForm form) {
		// Do nothing
	}
}
