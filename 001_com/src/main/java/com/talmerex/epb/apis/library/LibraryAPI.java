/*
 * Keeps one shared library of building-product items, grouped by kind, in named collections under
 * getData() (for example "awning", "fitting" and "windows"), and offers methods to add, remove,
 * list and resynchronise them. Most add methods build a form, store it in its collection with
 * addElement, and then either return the form or wrap it in a per-kind API that controlData points
 * at the same object. Adding a fitting also recalculates the lumen results of every stored
 * fitting. clearLibrary hands controlData a new LibraryForm, and synchLibItems walks each
 * collection with one shared synchronizer.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.ExternalHeatsupplyADTManager;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.LumenCalculatorEPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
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
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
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
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Iterator;
import java.util.Vector;

public class LibraryAPI extends ApplicationAPI{
	/**
	 * Shared instance, set by the first getInstance call and returned by every later call.
	 */
	public static LibraryAPI instance;
	/**
	 * One calculator object is reused for every fitting in calculate_lumen, so it serves all
	 * fittings in turn.
	 */
	private LumenCalculatorEPU lumenCalculatorEPU = new LumenCalculatorEPU();
	/**
	 * One synchronizer is passed to each traversal in synchLibItems.
	 */
	private LibrarySynchronizer librarySynchronizer = new LibrarySynchronizer();
	
	
	/**
	 * Private, so instances come only from getInstance; a new LibraryForm is handed to the
	 * inherited controlData before any add or remove method runs.
	 */
	private LibraryAPI(){
		LibraryForm library = new LibraryForm();
		 controlData(library);
	}
	
	/**
	 * Lazy creation: the constructor runs only while instance is null, so the first caller builds
	 * the library and later callers get that same object.
	 */
	public static LibraryAPI getInstance(){
		if (instance == null){
			instance = new LibraryAPI();
		}
		return instance;
	}
	
	/**
	 * Runs the shared synchronizer over 27 collections in the fixed order listed, from "awning"
	 * through "prefnietprefheatgen". A new collection key added elsewhere is not synchronised
	 * unless a traversal for it is added here.
	 */
	public void synchLibItems(){
		getData().traverseCollection(librarySynchronizer, "awning");
		getData().traverseCollection(librarySynchronizer, "heatgenerator");
		getData().traverseCollection(librarySynchronizer, "fitting");
		getData().traverseCollection(librarySynchronizer, "compressioncooling");
		getData().traverseCollection(librarySynchronizer, "heatgainsystem");
		getData().traverseCollection(librarySynchronizer, "pvpanels");
		getData().traverseCollection(librarySynchronizer, "suncollectors");
		getData().traverseCollection(librarySynchronizer, "heatpumps");
		getData().traverseCollection(librarySynchronizer, "transmissionopenings");
		getData().traverseCollection(librarySynchronizer, "exhaustgrates");
		getData().traverseCollection(librarySynchronizer, "glazing");
		getData().traverseCollection(librarySynchronizer, "windowprofiles");
		getData().traverseCollection(librarySynchronizer, "supplygrates");
		getData().traverseCollection(librarySynchronizer, "opaquematerials");
		getData().traverseCollection(librarySynchronizer, "heterogenelayers");
		getData().traverseCollection(librarySynchronizer, "masonry");
		getData().traverseCollection(librarySynchronizer, "fillpanels");
		getData().traverseCollection(librarySynchronizer, "walllibraryitems");
		getData().traverseCollection(librarySynchronizer, "roofsnceilings");
		getData().traverseCollection(librarySynchronizer, "floors");
		getData().traverseCollection(librarySynchronizer, "curtainwalls");
		getData().traverseCollection(librarySynchronizer, "glassblocks");
		getData().traverseCollection(librarySynchronizer, "windows");
		getData().traverseCollection(librarySynchronizer, "transparantdoors");
		getData().traverseCollection(librarySynchronizer, "opaquedoors");
		getData().traverseCollection(librarySynchronizer, "externalheatsupplies");
		getData().traverseCollection(librarySynchronizer, "prefnietprefheatgen");
	}
	
	
	
	/**
	 * Returns a clone of the named collection, so a caller can add to or remove from the returned
	 * Vector without changing the library's own list. Vector.clone copies only references, so the
	 * items inside are still the library's own objects.
	 */
	public Vector getLibaryContent(String library){
		Vector data = (Vector) getData().getElement(library);
		return (Vector) data.clone();
	}
	
	/**
	 * Follows the add-then-wrap pattern: the item is stored first, and only if addElement does not
	 * throw is an API built and pointed at it with controlData. The caller then edits the stored
	 * item through that API.
	 */
	public AwningLibItemAPI addAwningLibraryItem() throws ConstraintFailedException{
		AwningLibraryItemADTManager item = new AwningLibraryItemADTManager();
		getData().addElement("awning", item);
		AwningLibItemAPI api = new AwningLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	/**
	 * Shortest overload: only name, manufacturer, product id and generator option reach the form,
	 * with no fuel or efficiency values set.
	 */
	public void addHeatGeneratorLibraryItem(String name, String manifacturer, String productID, HeatGeneratorOption type) throws ConstraintFailedException{
		HeatGeneratorLibraryItemForm libItem = new HeatGeneratorLibraryItemForm(name, manifacturer, productID, type);
		getData().addElement("heatgenerator", libItem);
	}
	
	/**
	 * Same as the shorter overload, but fuel goes to the constructor and the test efficiency is
	 * stored under the "setPartLoadEfficiency" key before the form joins "heatgenerator". Returns
	 * nothing, so the caller cannot reach the new item from here.
	 */
	public void addHeatGeneratorLibraryItem(String name, String manifacturer, String productID, HeatGeneratorOption type, Fuel fuel, Double testEff) throws ConstraintFailedException{
		HeatGeneratorLibraryItemForm libItem = new HeatGeneratorLibraryItemForm(name, manifacturer, productID, type, fuel);
		libItem.addElement("setPartLoadEfficiency", testEff);
		getData().addElement("heatgenerator", libItem);
	}
	
	/**
	 * Adds the part-load temperature as well and returns the stored form so the caller can keep
	 * editing it.
	 */
	public HeatGeneratorLibraryItemForm addHeatGeneratorLibraryItem(String name, String manifacturer, String productID, HeatGeneratorOption type, Fuel fuel, Double testEff, Double partLoadTemperature) throws ConstraintFailedException{
		HeatGeneratorLibraryItemForm libItem = new HeatGeneratorLibraryItemForm(name, manifacturer, productID, type, fuel);
		libItem.addElement("setPartLoadEfficiency", testEff);
		libItem.addElement("setPartLoadTemperature", partLoadTemperature);
		getData().addElement("heatgenerator", libItem);
		return libItem;
	}
	
	/**
	 * Fullest overload: also records reference, pages and a comment (under "addcomment"). The
	 * values are set on the form before it is added to "heatgenerator".
	 */
	public HeatGeneratorLibraryItemForm addHeatGeneratorLibraryItem(String name, String manifacturer, String productID, 
			HeatGeneratorOption type, Fuel fuel, Double testEff, Double partLoadTemperature, String reference, Integer pages, String comment) throws ConstraintFailedException{
		HeatGeneratorLibraryItemForm libItem = new HeatGeneratorLibraryItemForm(name, manifacturer, productID, type, fuel);
		libItem.addElement("setPartLoadEfficiency", testEff);
		libItem.addElement("setPartLoadTemperature", partLoadTemperature);
		libItem.addElement("reference", reference);
		libItem.addElement("pages", pages);
		libItem.addElement("addcomment", comment);
		getData().addElement("heatgenerator", libItem);
		return libItem;
	}
	
	public FittingLibraryItemForm addFittingLibraryItem(String name, String manifacturer, String productID, Double N5k, Double N4k, Double N2k, 
			Double power, Boolean customIllumination, Integer noOfLamps, Double illumination, Boolean fluxKnown) throws ConstraintFailedException{
		// Built as a FittingTypeADTManagerEPU even though the variable type is
		// FittingLibraryItemForm. calculate_lumen casts every element of "fitting" to that
		// subtype, so this concrete type keeps the cast valid.
		FittingLibraryItemForm libItem = new FittingTypeADTManagerEPU(name, manifacturer, productID, customIllumination, fluxKnown);
		libItem.addElement("set_N5_k", N5k);
		libItem.addElement("set_N4_k", N4k);
		libItem.addElement("set_N2_k", N2k);
		libItem.addElement("set_P_fitting_k", power);
		libItem.addElement("set_n_j", noOfLamps);
		libItem.addElement("set_PHI_m", illumination);
		// The fitting is added before calculate_lumen runs, so the new item is part of the
		// recalculation.
		getData().addElement("fitting", libItem);
		calculate_lumen();
		return libItem;
	}
	
	/**
	 * Recomputes lumen output for every fitting in the library, not only the newest. Each
	 * element's ADT goes through the shared calculator, and the EPU results are pulled back into
	 * the element under CalculationOutput.LUMEN. For example, adding a third fitting runs three
	 * calculations. An element that is not a FittingTypeADTManagerEPU would throw
	 * ClassCastException at the cast.
	 */
	public void calculate_lumen(){
		Vector fittings = (Vector) getData().getElement("fitting");
		Iterator fittingsIterator = fittings.iterator();
		FittingTypeADTManagerEPU adtmanager = null;
		while(fittingsIterator.hasNext()){
			adtmanager = (FittingTypeADTManagerEPU) fittingsIterator.next();
			lumenCalculatorEPU.calculate(adtmanager.getADT());
			adtmanager.extractData(adtmanager.getADT().getResultsEPU(), CalculationOutput.LUMEN);
		}
	}
	
	/**
	 * Fuel goes to the constructor, and the generation efficiency is set on the form before it
	 * joins "compressioncooling".
	 */
	public CompressionCoolingLibraryItemForm addCompressionCoolingLibraryItem(String name, String manifacturer, String productID, 
			Fuel fuel, Double generationEff) throws ConstraintFailedException{
		CompressionCoolingLibraryItemForm libItem = new CompressionCoolingLibraryItemForm(name, manifacturer, productID, fuel);
		libItem.addElement("setGenerationEfficiency", generationEff);
		getData().addElement("compressioncooling", libItem);
		return libItem;
	}
	
	/**
	 * The thermal efficiency is stored under the key "setThermalEfficieny", spelled exactly as
	 * written; any reader of this value must use the same key.
	 */
	public HeatgainSystemLibraryItemForm addHeatgainSystemLibraryItem(String name, String manifacturer, String productID, Double thermalEff) throws ConstraintFailedException{
		HeatgainSystemLibraryItemForm libItem = new HeatgainSystemLibraryItemForm(name, manifacturer, productID);
		libItem.addElement("setThermalEfficieny", thermalEff);
		getData().addElement("heatgainsystem", libItem);
		return libItem;
	}
	
	/**
	 * Removes the item from "awning" without calling destruct on it, unlike the window, door and
	 * panel removers below.
	 */
	public void removeAwningLibraryItem(Form item){
		getData().removeElement("awning", item);
	}
	
	/**
	 * Fixed grate: created with GrateType.FIXED_GRATE and given a surface value but no heights.
	 * Every value is added with the same (true, ignoreForUserWarning) arguments, including the
	 * final add into "supplygrates", so one flag applies to the whole item.
	 */
	public SupplygrateLibraryItemForm addFixedSupplyGrate(String name, String manifacturer, String productID,
			Double rate2pa, Double rate10pa,  Boolean controlable, Boolean uKnown, Double uValue, Double surface, Boolean ignoreForUserWarning) 
	throws ConstraintFailedException{
		SupplygrateLibraryItemForm libItem = new SupplygrateLibraryItemForm(name, manifacturer, productID, controlable, GrateType.FIXED_GRATE);
		libItem.addElement("rate2pa", rate2pa, true, ignoreForUserWarning);
		libItem.addElement("rate10pa", rate10pa, true, ignoreForUserWarning);
		libItem.addElement("uknown", uKnown, true, ignoreForUserWarning);
		libItem.addElement("u", uValue, true, ignoreForUserWarning);
		libItem.addElement("surface", surface, true, ignoreForUserWarning);
		getData().addElement("supplygrates", libItem, true, ignoreForUserWarning);
		return libItem;
	}
	
	/**
	 * Line (slot) variant: created with GrateType.LINE_GRATE and given a height for each rate at 2
	 * Pa and 10 Pa in place of a surface. Otherwise it follows the same steps as
	 * addFixedSupplyGrate.
	 */
	public SupplygrateLibraryItemForm addSlotSupplyGrate(String name, String manifacturer, String productID,
			Double rate2pa, Double height2pa, Double rate10pa, Double height10pa,  Boolean controlable, Boolean uKnown, Double uValue, Boolean ignoreForUserWarning) 
	throws ConstraintFailedException{
		SupplygrateLibraryItemForm libItem = new SupplygrateLibraryItemForm(name, manifacturer, productID, controlable, GrateType.LINE_GRATE);
		libItem.addElement("rate2pa", rate2pa, true, ignoreForUserWarning);
		libItem.addElement("height2pa", height2pa, true, ignoreForUserWarning);
		libItem.addElement("rate10pa", rate10pa, true, ignoreForUserWarning);
		libItem.addElement("height10pa", height10pa, true, ignoreForUserWarning);
		libItem.addElement("uknown", uKnown, true, ignoreForUserWarning);
		libItem.addElement("u", uValue, true, ignoreForUserWarning);
		getData().addElement("supplygrates", libItem, true, ignoreForUserWarning);
		return libItem;
	}
	
	public TransmissionOpeningLibraryItemForm addTransmissionOpening(String name, String manifacturer, String productID,
						Double rate2pa, Double rate10pa, Boolean fixed) throws ConstraintFailedException{
		// The fixed flag goes to the constructor, while the two flow rates are added afterwards
		// with the plain addElement, without the warning flag.
		TransmissionOpeningLibraryItemForm libItem = new TransmissionOpeningLibraryItemForm(name, manifacturer, productID, fixed);
		libItem.addElement("rate2pa", rate2pa);
		libItem.addElement("rate10pa", rate10pa);
		getData().addElement("transmissionopenings", libItem);
		return libItem;
	}
	
	public ExhaustGrateLibraryItemForm addExhaustGrate(String name, String manifacturer, String productID, Double rate2pa,
			Double rate10pa, Boolean controlable) throws ConstraintFailedException{
		// Same shape as addTransmissionOpening, but the constructor takes the controllable flag
		// and the item goes to "exhaustgrates".
		ExhaustGrateLibraryItemForm libItem = new ExhaustGrateLibraryItemForm(name, manifacturer, productID, controlable);
		libItem.addElement("rate2pa", rate2pa);
		libItem.addElement("rate10pa", rate10pa);
		getData().addElement("exhaustgrates", libItem);
		return libItem;
	}
	
	public OpaqueMaterialLibItemAPI addOpaqueMaterialLibItem(String manufacturer, String productID, Double lambda) throws ConstraintFailedException{
		// The name argument is null; only manufacturer and product id identify the material.
		// Lambda is stored under the key "getLambda".
		OpaqueMaterialLibraryItemForm libItem = new OpaqueMaterialLibraryItemForm(null, manufacturer,productID);
		libItem.addElement("getLambda", lambda);
		getData().addElement("opaquematerials", libItem);
		OpaqueMaterialLibItemAPI api = new OpaqueMaterialLibItemAPI();
		api.controlData(libItem);
		return api;
	}
	
	public GlazingLibraryItemForm addGlazingLibraryItem(String manufacturer, String productID, Double u, Double g, Object kind,
			Boolean ignoreForUserWarning) throws ConstraintFailedException{
		GlazingLibraryItemForm libItem = new GlazingLibraryItemForm(manufacturer, productID);
		libItem.addElement("set_U_g", u, true, ignoreForUserWarning);
		libItem.addElement("set_g_g_perpendicular", g, true, ignoreForUserWarning);
		libItem.addElement("kind", kind, true, ignoreForUserWarning);
		getData().addElement("glazing", libItem, Boolean.TRUE, ignoreForUserWarning);
		return libItem;
	}
	
	public WindowProfileLibraryItemForm addwindowProfileLibraryItem(String manufacturer, String productID, WindowProfiles type, Double u) throws ConstraintFailedException{
		// The profile type goes to the constructor and the frame U value is stored under
		// "set_U_f".
		WindowProfileLibraryItemForm libItem = new WindowProfileLibraryItemForm(manufacturer, productID, type);
		libItem.addElement("set_U_f", u);
		getData().addElement("windowprofiles", libItem);
		return libItem;
	}
	
	/**
	 * Unlike most adders, the API is created first because the API itself builds the wall form.
	 * The form is added to the library before controlData points the API at it, so a failing add
	 * leaves the API without data and it is not returned.
	 */
	public WallLibItemAPI addWallLibItem() throws ConstraintFailedException{
		WallLibItemAPI api = new WallLibItemAPI();
		WallLibraryItemForm libItem = api.createWallLibraryItem();
		getData().addElement("walllibraryitems", libItem);
		api.controlData(libItem);
		return api;
	}
	
	/**
	 * Removes the wall without calling destruct.
	 */
	public void removeWallLibItem(WallLibraryItemForm form) {
		getData().removeElement("walllibraryitems", form);
	}
	
	public MasonryLibItemAPI addMasonryItem() throws ConstraintFailedException{
		// The masonry manager starts with all three constructor arguments null; its fields are
		// filled later through the returned API.
		MasonryLibraryItemForm item = new MasonryADTMAnager(null, null, null);
		getData().addElement("masonry", item);
		MasonryLibItemAPI api = new MasonryLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeMasonryLibItem(Form item){
		getData().removeElement("masonry", item);
	}
	
	public WindowLibItemAPI addWindowItem() throws ConstraintFailedException{
		WindowLibItemAPI api = new WindowLibItemAPI();
		WindowLibraryItemForm item = api.createWindowLibraryItem();
		getData().addElement("windows", item);
		api.controlData(item);
		return api;
	}
	
	/**
	 * destruct runs before removal, while the item is still in "windows". The transparent-door,
	 * opaque-door, sun-collector, PV-panel, heat-pump, curtain-wall, glass-block,
	 * external-heat-supply and preferent-generator removers follow the same order.
	 */
	public void removeWindowLibItem(Form item){
		item.destruct();
		getData().removeElement("windows", item);
	}
	
	public TrDoorLibItemAPI addTransparantDoor() throws ConstraintFailedException{
		// Transparent and opaque doors are both built from nested types of
		// TransparantOpeningADTManager but stored in separate collections.
		TrDoorLibraryItemForm item = new TransparantOpeningADTManager.TransparantDoorLibItemData();
		getData().addElement("transparantdoors", item);
		TrDoorLibItemAPI api = new TrDoorLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeTransparantDoor(Form item){
		item.destruct();
		getData().removeElement("transparantdoors", item);
	}
	
	public OpDoorLibItemAPI addOpaqueDoor() throws ConstraintFailedException{
		OpDoorLibraryItemForm item = new TransparantOpeningADTManager.OpaqueDoorLibItemData();
		getData().addElement("opaquedoors", item);
		OpDoorLibItemAPI api = new OpDoorLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	/**
	 * Variant that forwards the warning flag to addElement, with Boolean.TRUE as the third
	 * argument. The no-argument version uses the plain two-argument add.
	 */
	public OpDoorLibItemAPI addOpaqueDoor(Boolean ignoreForUserWarning) throws ConstraintFailedException{
		OpDoorLibraryItemForm item = new TransparantOpeningADTManager.OpaqueDoorLibItemData();
		getData().addElement("opaquedoors", item, Boolean.TRUE, ignoreForUserWarning);
		OpDoorLibItemAPI api = new OpDoorLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeOpaqueDoor(Form item){
		item.destruct();
		getData().removeElement("opaquedoors", item);
	}
	
	public FillPanelLibItemAPI addFillPanelLibItem() throws ConstraintFailedException{
		FillPanelLibraryItemADTManager libItem = new FillPanelLibraryItemADTManager();
		getData().addElement("fillpanels", libItem);
		FillPanelLibItemAPI api = new FillPanelLibItemAPI();
		api.controlData(libItem);
		return api;
	}
	
	/**
	 * Fill panels, roofs and floors are removed without destruct.
	 */
	public void removeFillPanelLibItem(FillPanelLibraryItemForm form) {
		getData().removeElement("fillpanels", form);
	}
	
	public RoofNCeilingLibItemAPI addRoofNCeilingLibItem() throws ConstraintFailedException{
		RoofNCeilingLibItemADTManager libItem = new RoofNCeilingLibItemADTManager();
		getData().addElement("roofsnceilings", libItem);
		RoofNCeilingLibItemAPI api = new RoofNCeilingLibItemAPI();
		api.controlData(libItem);
		return api;
	}
	
	public void removeRoofNCeilingLibItem(RoofNCeilingLibraryItemForm form) {
		getData().removeElement("roofsnceilings", form);
	}
	
	public FloorLibItemAPI addFloorLibItem() throws ConstraintFailedException{
		FloorLibItemADTManager libItem = new FloorLibItemADTManager();
		getData().addElement("floors", libItem);
		FloorLibItemAPI api = new FloorLibItemAPI();
		api.controlData(libItem);
		return api;
	}
	
	public void removeFloorLibItem(FloorLibraryItemForm form) {
		getData().removeElement("floors", form);
	}
	
	public HeterogeneLayerLibItemAPI addHeterogeneLayer() throws ConstraintFailedException{
		// Like masonry, the heterogeneous layer starts with null name, manufacturer and product
		// id.
		HeterogeneLayerLibraryItemForm item = new HeterogeneLayerLibraryItemADTManager(null, null, null);
		getData().addElement("heterogenelayers", item);
		HeterogeneLayerLibItemAPI api = new HeterogeneLayerLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeHeterogeneLayerLibItem(Form item){
		getData().removeElement("heterogenelayers", item);
	}
	
	public SunCollectorLibItemAPI addSunCollector() throws ConstraintFailedException {
		// Sun collector, PV panel, heat pump, curtain wall and glass block items are built with
		// no-argument constructors and get all their values through their APIs.
		SunCollectorLibraryItemForm item =  new SunCollectorLibraryItemForm();
		getData().addElement("suncollectors", item);
		SunCollectorLibItemAPI api = new SunCollectorLibItemAPI();
		api.controlData(item);
		return api;
	}

	public void removeSunCollectorLibItem(Form item){
		item.destruct();
		getData().removeElement("suncollectors", item);
	}
	
	/**
	 * Hands controlData a new LibraryForm. APIs and forms returned earlier still refer to the old
	 * items, while the calculator and synchronizer fields are kept.
	 */
	public void clearLibrary(){
		controlData(new LibraryForm());
	}
	
	public PVPanelLibItemAPI addPVPanel() throws ConstraintFailedException{
		PVPanelLibraryItemForm item = new PVPanelLibraryItemForm();
		getData().addElement("pvpanels", item);
		PVPanelLibItemAPI api = new PVPanelLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removePVPanelLibraryItem(Form item){
		item.destruct();
		getData().removeElement("pvpanels", item);
	}
	
	public HPLibItemAPI addHPLibraryItem() throws ConstraintFailedException{
		HPLibraryItemForm item = new HPLibraryItemForm();
		getData().addElement("heatpumps", item);
		HPLibItemAPI api = new HPLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeHPLibraryItem(Form item){
		item.destruct();
		getData().removeElement("heatpumps", item);
	}
	
	public CurtainWallLibItemAPI addCurtainWall() throws ConstraintFailedException{
		CurtainWallLibraryItemForm item = new CurtainWallLibraryItemForm();
		getData().addElement("curtainwalls", item);
		CurtainWallLibItemAPI api = new CurtainWallLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeCurtainWallLibItem(Form item){
		item.destruct();
		getData().removeElement("curtainwalls", item);
	}
	
	public GlassblockLibItemAPI addGlassblock() throws ConstraintFailedException{
		GlassblockLibraryItemForm item = new GlassblockLibraryItemForm();
		getData().addElement("glassblocks", item);
		GlassblockLibItemAPI api = new GlassblockLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeGlassblockLibItem(Form item){
		item.destruct();
		getData().removeElement("glassblocks", item);
	}
	
	public ExternalHeatsupplyLibItemAPI addExternalHeatsupply() throws ConstraintFailedException{
		// Built as an ExternalHeatsupplyADTManager but held as the form type; the API sees it only
		// through that type.
		ExternalHeatsupplyLibraryItemForm item = new ExternalHeatsupplyADTManager();
		getData().addElement("externalheatsupplies", item);
		ExternalHeatsupplyLibItemAPI api = new ExternalHeatsupplyLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removeExternalHeatsupply(Form item){
		item.destruct();
		getData().removeElement("externalheatsupplies", item);
	}
	
	public PreferentNotPreferentHeatGeneratorLibItemAPI addPreferentNotPreferentHeatGenerator() throws ConstraintFailedException{
		// The collection key "prefnietprefheatgen" must match the one traversed in synchLibItems
		// for the item to be synchronised.
		PreferentNotPreferentHeatGeneratorLibraryItemForm item = new PreferentNotPreferentHeatGeneratorADTManager();
		getData().addElement("prefnietprefheatgen", item);
		PreferentNotPreferentHeatGeneratorLibItemAPI api = new PreferentNotPreferentHeatGeneratorLibItemAPI();
		api.controlData(item);
		return api;
	}
	
	public void removePreferentNotPreferentHeatGenerator(Form item){
		item.destruct();
		getData().removeElement("prefnietprefheatgen", item);
	}
	
	/**
	 * From here on, the adders take an already built item and store it as is. They create no API
	 * and set no values, and for fittings (none here) no lumen recalculation would occur. Each can
	 * still throw ConstraintFailedException from addElement.
	 */
	public void addHeatGeneratorLibraryItem(HeatGeneratorLibraryItemForm heatGeneratorLibraryItem) throws ConstraintFailedException {
		getData().addElement("heatgenerator", heatGeneratorLibraryItem);
	}
	
	/**
	 * Takes the concrete ADT manager type rather than the form type, so only fully built wall
	 * managers are accepted.
	 */
	public void addWallLibItem(WallLibraryItemADTManager wallLibraryItem) throws ConstraintFailedException {
		getData().addElement("walllibraryitems", wallLibraryItem);
	}
	
	public void addMasonryItem(MasonryADTMAnager masonryLibraryItem) throws ConstraintFailedException{
		getData().addElement("masonry", masonryLibraryItem);
	}
	
	public void addHeterogeneLayerLibItem(HeterogeneLayerLibraryItemADTManager heterogeneLayerLibraryItem) throws ConstraintFailedException{
		getData().addElement("heterogenelayers", heterogeneLayerLibraryItem);
	}
	
	public void addWindowItem(WindowLibraryItemForm windowLibraryItem) throws ConstraintFailedException{
		getData().addElement("windows", windowLibraryItem);
	}
	
	/**
	 * Adds with the two-argument addElement, unlike addGlazingLibraryItem with values, which
	 * passes the warning flag.
	 */
	public void addGlazingLibraryItem(GlazingLibraryItemForm glazingLibraryItem) throws ConstraintFailedException{
		getData().addElement("glazing", glazingLibraryItem);
	}
	
	/**
	 * Plain add into "supplygrates", without the warning flag used by the grate factories above.
	 */
	public void addSupplyGrate(SupplygrateLibraryItemForm supplyGrate) throws ConstraintFailedException{
		getData().addElement("supplygrates", supplyGrate);
	}
	public void addFillPanelLibraryItem(FillPanelLibraryItemADTManager fillPanel) throws ConstraintFailedException{
		getData().addElement("fillpanels", fillPanel);
	}
	
	public void addWindowProfileLibraryItem(WindowProfileLibraryItemForm profile) throws ConstraintFailedException{
		getData().addElement("windowprofiles", profile);
	}
	
	public void addOpaqueMaterialLibItem(OpaqueMaterialLibraryItemForm opaqueMaterial) throws ConstraintFailedException{
		getData().addElement("opaquematerials", opaqueMaterial);
	}
	
	/**
	 * Stores into "roofsnceilings", the same collection used by addRoofNCeilingLibItem and
	 * removeRoofNCeilingLibItem.
	 */
	public void addRoofLibItem(RoofNCeilingLibItemADTManager roofLibraryItem) throws ConstraintFailedException{
		getData().addElement("roofsnceilings", roofLibraryItem);
	}
	
	/**
	 * Last bulk adder; it accepts only a FloorLibItemADTManager and stores it into "floors".
	 */
	public void addFloorLibItem(FloorLibItemADTManager floorLibItem) throws ConstraintFailedException{
		getData().addElement("floors", floorLibItem);
	}
}
