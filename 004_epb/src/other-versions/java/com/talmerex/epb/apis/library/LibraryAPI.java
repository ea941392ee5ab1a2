/*
 * Holds the product library as one LibraryForm and is the shared entry point for changing it.
 * Items live in named collections of that form, such as "awning", "fitting" and "masonry". Each
 * add method builds a form or ADT manager and stores it in its collection. It then either returns
 * the stored form or wraps it in a newly bound item API for further edits. synchLibItems walks the
 * collections with one LibrarySynchronizer to recompute derived values, calculate_lumen recomputes
 * fitting results after each fitting is added, and clearLibrary swaps in an empty form.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.FillPanelLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.FittingTypeADTManagerEPU;
import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.adtmanagers.library.RoofNCeilingLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.FittingTypeEPUCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.forms.library.PVPanelLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.SunCollectorLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Vector;

/**
 * Used as a singleton: the constructor is private, so every caller reaches the same library
 * through getInstance.
 */
public class LibraryAPI extends ApplicationAPI {

    /**
     * One visitor instance handles all 25 traversals in synchLibItems.
     */
    private LibrarySynchronizer librarySynchronizer = new LibrarySynchronizer();
    /**
     * Runs the per-fitting calculation in calculate_lumen; one instance serves every fitting.
     */
    private FittingTypeEPUCalculator lumenCalculator = new FittingTypeEPUCalculator();
    
    /**
     * Set lazily by getInstance and null until its first call.
     */
    public static LibraryAPI instance;
    
    /**
     * Starts the library empty by binding a new LibraryForm as this API's data.
     */
    private LibraryAPI(){
        controlData(new LibraryForm());
    }
    
    /**
     * Creates the library on first use and returns that same instance afterwards, so all callers
     * share one set of collections.
     */
    public static LibraryAPI getInstance(){
        if(instance==null)
            instance=new LibraryAPI();
        return instance;
    }
    
    /**
     * Hands each of the 25 named collections to the shared visitor in the listed order, with
     * masonry and heterogeneous layers ahead of walls, roofs and floors, and the opening types
     * last. Only form kinds that LibrarySynchronizer overrides get a calculation; items in other
     * collections reach the inherited DefaultFormVisitor methods.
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
    }
    
    /**
     * Returns a copy of the named collection. Vector.clone is shallow, so a caller may add or
     * remove entries without changing the library, but the entries are the stored objects and
     * edits to them show in the library. The element under type must be a Vector, or the cast
     * throws ClassCastException.
     */
    public Vector getLibaryContent(String type){
        Vector v = (Vector) ((Vector)getData().getElement(type)).clone();
        return v;
    }
    
    /**
     * The item is stored before the API is bound, so the returned AwningLibItemAPI edits the very
     * object held in "awning". If addElement throws ConstraintException, no API is returned.
     */
    public AwningLibItemAPI addAwningLibraryItem() throws ConstraintException{  
        AwningLibraryItemADTManager af = new AwningLibraryItemADTManager();
        getData().addElement("awning", af);

        AwningLibItemAPI api = new AwningLibItemAPI();
        api.controlData(af);
        return api;
    }    
    
    /**
     * Three overloads share the "heatgenerator" collection. This one sets only identity and
     * generator option. The next two also pass a fuel and store nominalHeat under
     * "setPartLoadEfficiency". The last also stores temperatureProfile under
     * "setPartLoadTemperature" and returns the stored form.
     */
    public void addHeatGeneratorLibraryItem(String manufacturer, String typeDesignation, String productId,HeatGeneratorOption heatgeneratorOption) throws ConstraintException{
        HeatGeneratorLibraryItemForm hf = new HeatGeneratorLibraryItemForm(manufacturer, typeDesignation, productId, heatgeneratorOption);
        getData().addElement("heatgenerator", hf);
    }
    
    public void addHeatGeneratorLibraryItem(String manufacturer, String typeDesignation, String productId,HeatGeneratorOption heatgeneratorOption, Fuel fuel, Double nominalHeat) throws ConstraintException{
        HeatGeneratorLibraryItemForm hf = new HeatGeneratorLibraryItemForm(manufacturer, typeDesignation, productId, heatgeneratorOption, fuel);
        hf.addElement("setPartLoadEfficiency", nominalHeat);
        getData().addElement("heatgenerator", hf);
    }
    
    public HeatGeneratorLibraryItemForm addHeatGeneratorLibraryItem(String manufacturer, String typeDesignation, String productId, HeatGeneratorOption heatgeneratorOption, Fuel fuel, Double nominalHeat, Double temperatureProfile) throws ConstraintException{
        HeatGeneratorLibraryItemForm hf = new HeatGeneratorLibraryItemForm(manufacturer, typeDesignation, productId, heatgeneratorOption, fuel);
        hf.addElement("setPartLoadEfficiency", nominalHeat);
        hf.addElement("setPartLoadTemperature", temperatureProfile);
        getData().addElement("heatgenerator",hf);
        return hf;
    }
    
    /**
     * Built as a FittingTypeADTManagerEPU because calculate_lumen casts every entry of "fitting"
     * to that class. Inputs map to keys in order: deltaPN5, deltaPN4 and deltaPN2 to set_N5_k,
     * set_N4_k and set_N2_k; debietPerStuk to set_P_fitting_k; numberOfFittings to set_n_j; and
     * fittingEUCount to set_PHI_m.
     */
    public FittingLibraryItemForm addFittingLibraryItem(String manufacturer, String typeDesignation, String productcode,Double deltaPN5, Double deltaPN4, Double deltaPN2, Double debietPerStuk,Boolean knownData,Integer numberOfFittings,Double fittingEUCount,Boolean knownLumen) throws ConstraintException{
        FittingLibraryItemForm ff = new FittingTypeADTManagerEPU(manufacturer, typeDesignation, productcode, knownData, knownLumen);
        ff.addElement("set_N5_k",deltaPN5);
        ff.addElement("set_N4_k",deltaPN4);
        ff.addElement("set_N2_k",deltaPN2);
        ff.addElement("set_P_fitting_k",debietPerStuk);
        ff.addElement("set_n_j",numberOfFittings);
        ff.addElement("set_PHI_m",fittingEUCount);
        getData().addElement("fitting",ff);
        // Recomputes lumen for every stored fitting, not only the new one, so adding the fifth
        // fitting runs five calculations.
        calculate_lumen();
        return ff;
    }
    
    /**
     * For each fitting, runs the calculator on its ADT and then copies the LUMEN output of
     * getResultsEPU back into that fitting form; the copy reads what the calculation just
     * produced. An empty collection does nothing. An entry that is not a FittingTypeADTManagerEPU
     * throws ClassCastException and stops the loop, so later fittings keep their old values.
     */
    public void calculate_lumen(){ 
        Vector v = (Vector) getData().getElement("fitting");
        FittingTypeADTManagerEPU fittingTypeADTManagerEPU = null;
        for(Object obj : v){
            fittingTypeADTManagerEPU = (FittingTypeADTManagerEPU) obj;
            lumenCalculator.calculateFittingType(fittingTypeADTManagerEPU.getADT());
            fittingTypeADTManagerEPU.extractData(fittingTypeADTManagerEPU.getADT().getResultsEPU(), CalculationOutput.LUMEN);
        }   
    }
    
    /**
     * Stores efficiencyDH under "setGenerationEfficiency" and returns the stored form so the
     * caller can keep editing it.
     */
    public CompressionCoolingLibraryItemForm addCompressionCoolingLibraryItem(String manufacturer, String typeDesignation, String productcode, Fuel fuel,Double efficiencyDH) throws ConstraintException{
        CompressionCoolingLibraryItemForm cf = new CompressionCoolingLibraryItemForm(manufacturer, typeDesignation, productcode, fuel);
        cf.addElement("setGenerationEfficiency", efficiencyDH);
        getData().addElement("compressioncooling",cf);
        return cf;
    }   
    
    public HeatgainSystemLibraryItemForm addHeatgainSystemLibraryItem(String title, String typeDesignation, String productid, Double heatgainEfficiencyDH) throws ConstraintException{
        HeatgainSystemLibraryItemForm hf = new HeatgainSystemLibraryItemForm(title, typeDesignation, productid);
        hf.addElement("setThermalEfficieny", heatgainEfficiencyDH);
        getData().addElement("heatgainsystem",hf);
        return hf;
        
    }
    
    /**
     * Only removes. Unlike the window, door, sun collector, PV, heat pump, curtain wall and glass
     * block removals, this calls no destruct first.
     */
    public void removeAwningLibraryItem(Form FormGiven){
        getData().removeElement("awning",FormGiven);
    } 
    
    /**
     * Passes GrateType.FIXED_GRATE. Stores both rates, the U-known flag, vlassoppervlak under "u"
     * and recessType under "surface".
     */
    public SupplygrateLibraryItemForm addFixedSupplyGrate(String manufacturer, String typeDesignation,String productId, Double debiet2pa, Double debiet10pa, Boolean knownValues, Boolean knownU, Double vlassoppervlak, Double recessType) throws ConstraintException{
        SupplygrateLibraryItemForm slif= new SupplygrateLibraryItemForm(manufacturer, typeDesignation, productId,knownValues,GrateType.FIXED_GRATE);
        slif.addElement("rate2pa", debiet2pa);
        slif.addElement("rate10pa", debiet10pa);
        slif.addElement("uknown", knownU);
        slif.addElement("u", vlassoppervlak);
        slif.addElement("surface", recessType);
        getData().addElement("supplygrates",slif);
        return slif;
    }
    
    /**
     * Passes GrateType.LINE_GRATE. Stores a rate and a height for both the 2pa and 10pa keys, and
     * recessType under "u". No "surface" value is set here.
     */
    public SupplygrateLibraryItemForm addSlotSupplyGrate(String manufacturer, String typeDesignation, String productId, Double DN2pa, Double V2pa, Double DN10pa, Double V10pa, Boolean knownValues, Boolean knownU, Double recessType) throws ConstraintException{
        SupplygrateLibraryItemForm slif= new SupplygrateLibraryItemForm(manufacturer, typeDesignation, productId,knownValues,GrateType.LINE_GRATE);
        slif.addElement("rate2pa", DN2pa);
        slif.addElement("height2pa", V2pa);
        slif.addElement("rate10pa", DN10pa);
        slif.addElement("height10pa", V10pa);
        slif.addElement("uknown", knownU);
        slif.addElement("u", recessType);
        getData().addElement("supplygrates",slif);
        return slif;
    }
    
    /**
     * Transmission openings here and exhaust grates below store the same two keys, rate2pa and
     * rate10pa, taken from V2pa and DN2pa in that order.
     */
    public TransmissionOpeningLibraryItemForm addTransmissionOpening(String manufacturer, String typeDesignation, String productId, Double V2pa, Double DN2pa, Boolean knownValues) throws ConstraintException{
        TransmissionOpeningLibraryItemForm slif= new TransmissionOpeningLibraryItemForm(manufacturer, typeDesignation, productId,knownValues);
        slif.addElement("rate2pa", V2pa);
        slif.addElement("rate10pa", DN2pa);
        getData().addElement("transmissionopenings",slif);
        return slif;
    }
    
    public ExhaustGrateLibraryItemForm addExhaustGrate(String manufacturer, String typeDesignation, String productId, Double V2pa, Double DN2pa, Boolean knownValues) throws ConstraintException{
        ExhaustGrateLibraryItemForm slif= new ExhaustGrateLibraryItemForm(manufacturer, typeDesignation, productId,knownValues);
        slif.addElement("rate2pa", V2pa);
        slif.addElement("rate10pa", DN2pa);
        getData().addElement("exhaustgrates",slif);
        return slif;
    }
    
    /**
     * Passes null as the first constructor argument, stores the lambda under "getLambda", and
     * wraps the stored form in a new OpaqueMaterialLibItemAPI.
     */
    public OpaqueMaterialLibItemAPI addOpaqueMaterialLibItem(String title, String typeDesignation, Double LamdeMaterial)throws ConstraintException{
        OpaqueMaterialLibraryItemForm omf=new OpaqueMaterialLibraryItemForm(null,title, typeDesignation);
        omf.addElement("getLambda",LamdeMaterial);
        getData().addElement("opaquematerials", omf);
        OpaqueMaterialLibItemAPI api = new OpaqueMaterialLibItemAPI();
        api.controlData(omf);
        return api;
    }
    
    /**
     * type is taken as a plain Object and stored under "kind" with no check in this method.
     */
    public GlazingLibraryItemForm addGlazingLibraryItem(String manufacturer, String typecode, Double Ug, Double Gg, Object type) throws ConstraintException{
        GlazingLibraryItemForm glf = new GlazingLibraryItemForm(manufacturer, typecode);
        glf.addElement("set_U_g", Ug);
        glf.addElement("set_g_g_perpendicular", Gg);
        glf.addElement("kind", type);
        getData().addElement("glazing",glf);
        return glf;
    }
    
    public WindowProfileLibraryItemForm addwindowProfileLibraryItem(String manufacturer, String typecode, WindowProfiles profilesone , Double Uf) throws ConstraintException{
        WindowProfileLibraryItemForm wplif = new WindowProfileLibraryItemForm(manufacturer, typecode, profilesone);
        wplif.addElement("set_U_f", Uf);
        getData().addElement("windowprofiles",wplif);
        return wplif;
    }

    /**
     * Same add-then-bind order as the other item adders: the returned WallLibItemAPI works on the
     * object already in "walllibraryitems".
     */
    public WallLibItemAPI addWallLibItem() throws ConstraintException{
        WallLibraryItemADTManager wallItemAF=new WallLibraryItemADTManager();
        
        getData().addElement("walllibraryitems",wallItemAF);
        
        WallLibItemAPI api = new WallLibItemAPI();
        api.controlData(wallItemAF);
        return api;
    }
    
    public void removeWallLibItem(WallLibraryItemForm wallForm){
        getData().removeElement("walllibraryitems",wallForm);
    }
    
    /**
     * Starts from a manager built with three null arguments. MasonryLibItemAPI.controlData unboxes
     * this item's "setLambdaKnown" value, so that value must be non-null here. Otherwise a
     * NullPointerException escapes, since its catch covers only ConstraintException.
     */
    public MasonryLibItemAPI addMasonryItem() throws ConstraintException{
        MasonryADTMAnager MA =new MasonryADTMAnager(null,null,null);
        
        getData().addElement("masonry",MA);
        
        MasonryLibItemAPI api = new MasonryLibItemAPI();
        api.controlData(MA);
        return api;
    }
    
    public void removeMasonryLibItem(Form MasonryForm){
        getData().removeElement("masonry",MasonryForm);
    }
    
    /**
     * Windows and both door kinds use data classes nested in TransparantOpeningADTManager rather
     * than their own managers.
     */
    public WindowLibItemAPI addWindowItem() throws ConstraintException{
        TransparantOpeningADTManager.WindowLibItemData wd=new TransparantOpeningADTManager.WindowLibItemData();
        
        getData().addElement("windows",wd);
        
        WindowLibItemAPI api = new WindowLibItemAPI();
        api.controlData(wd);
        return api;
    }
    
    /**
     * Calls destruct on the item before taking it out of "windows". Both door kinds, sun
     * collectors, PV panels, heat pumps, curtain walls and glass blocks use the same order.
     */
    public void removeWindowLibItem(Form item){
        item.destruct();
        getData().removeElement("windows",item);
    }
    
    public TrDoorLibItemAPI addTransparantDoor() throws ConstraintException{
        TransparantOpeningADTManager.TransparantDoorLibItemData td0=new TransparantOpeningADTManager.TransparantDoorLibItemData();
        
        getData().addElement("transparantdoors",td0);
        
        TrDoorLibItemAPI api = new TrDoorLibItemAPI();
        api.controlData(td0);
        return api;
    }
    
    public void removeTransparantDoor(Form item){
        item.destruct();
        getData().removeElement("transparantdoors",item);
    }
    
    public OpDoorLibItemAPI addOpaqueDoor() throws ConstraintException{
        TransparantOpeningADTManager.OpaqueDoorLibItemData od=new TransparantOpeningADTManager.OpaqueDoorLibItemData();
        
        getData().addElement("opaquedoors", od);
        
        OpDoorLibItemAPI api = new OpDoorLibItemAPI();
        api.controlData(od);
        return api;
    }
    
    public void removeOpaqueDoor(Form item){
        item.destruct();
        getData().removeElement("opaquedoors",item);
    }
    
    public FillPanelLibItemAPI addFillPanelLibItem() throws ConstraintException{
        FillPanelLibraryItemADTManager fillItemAF=new FillPanelLibraryItemADTManager();
        
        getData().addElement("fillpanels",fillItemAF);
        
        FillPanelLibItemAPI api = new FillPanelLibItemAPI();
        api.controlData(fillItemAF);
        return api;
    }
    
    public void removeFillPanelLibItem(FillPanelLibraryItemForm wallForm){
        getData().removeElement("fillpanels",wallForm);
    }
    
    public RoofNCeilingLibItemAPI addRoofNCeilingLibItem() throws ConstraintException{
        RoofNCeilingLibItemADTManager rfi=new RoofNCeilingLibItemADTManager();
        
        getData().addElement("roofsnceilings",rfi);
        
        RoofNCeilingLibItemAPI api = new RoofNCeilingLibItemAPI();
        api.controlData(rfi);
        return api;
    }
    
    public void removeRoofNCeilingLibItem(RoofNCeilingLibraryItemForm roofForm){
        getData().removeElement("roofsnceilings",roofForm);
    }
    
    public FloorLibItemAPI addFloorLibItem() throws ConstraintException{
        FloorLibItemADTManager flm=new FloorLibItemADTManager();
        
        getData().addElement("floors",flm);
        
        FloorLibItemAPI api = new FloorLibItemAPI();
        api.controlData(flm);
        return api;
    }
    
    public void removeFloorLibItem(FloorLibraryItemForm FLIForm){
        getData().removeElement("floors",FLIForm);
    }
    
    public HeterogeneLayerLibItemAPI addHeterogeneLayer() throws ConstraintException{
        HeterogeneLayerLibraryItemADTManager heterogeneLayerItem=new HeterogeneLayerLibraryItemADTManager(null,null,null);
        
        getData().addElement("heterogenelayers",heterogeneLayerItem);
        
        HeterogeneLayerLibItemAPI api = new HeterogeneLayerLibItemAPI();
        api.controlData(heterogeneLayerItem);
        return api;
    }
    
    public void removeHeterogeneLayerLibItem(Form layerForm){
        getData().removeElement("heterogenelayers",layerForm);
    }
    
    /**
     * Sun collectors, PV panels, heat pumps, curtain walls and glass blocks are plain library
     * forms built with no arguments, and the item API binds to that form directly.
     */
    public SunCollectorLibItemAPI addSunCollector() throws ConstraintException{
        SunCollectorLibraryItemForm scif=new SunCollectorLibraryItemForm();
        getData().addElement("suncollectors",scif);
        
        SunCollectorLibItemAPI api = new SunCollectorLibItemAPI();
        api.controlData(scif);
        return api;
    }
    
    public void removeSunCollectorLibItem(Form item){
        item.destruct();
        getData().removeElement("suncollectors",item);
    }
    
    /**
     * Replaces the whole library with an empty LibraryForm. Stored items are not destructed, and
     * item APIs returned earlier stay bound to the forms they were given.
     */
    public void clearLibrary(){
        controlData(new LibraryForm());
    }
    
    public PVPanelLibItemAPI addPVPanel() throws ConstraintException{
        PVPanelLibraryItemForm pvf=new PVPanelLibraryItemForm();
        
        getData().addElement("pvpanels",pvf);
        
        PVPanelLibItemAPI api = new PVPanelLibItemAPI();
        api.controlData(pvf);
        return api;
    }
    
    public void removePVPanelLibraryItem(Form item){
        item.destruct();
        getData().removeElement("pvpanels",item);
    }
    
    public HPLibItemAPI addHPLibraryItem() throws ConstraintException{
        HPLibraryItemForm hpf=new HPLibraryItemForm();
        
        getData().addElement("heatpumps",hpf);
        
        HPLibItemAPI api = new HPLibItemAPI();
        api.controlData(hpf);
        return api;
    }
    
    public void removeHPLibraryItem(Form item){
        item.destruct();
        getData().removeElement("heatpumps",item);
    }
    
    public CurtainWallLibItemAPI addCurtainWall() throws ConstraintException{
        CurtainWallLibraryItemForm clf=new CurtainWallLibraryItemForm();
        
        getData().addElement("curtainwalls",clf);
        
        CurtainWallLibItemAPI api = new CurtainWallLibItemAPI();
        api.controlData(clf);
        return api;
    }
    
    public void removeCurtainWallLibItem(Form item){
        item.destruct();
        getData().removeElement("curtainwalls",item);
    }
    
    public GlassblockLibItemAPI addGlassblock() throws ConstraintException{
        GlassblockLibraryItemForm glif=new GlassblockLibraryItemForm();
        
        getData().addElement("glassblocks",glif);
        
        GlassblockLibItemAPI api = new GlassblockLibItemAPI();
        api.controlData(glif);
        return api;
    }
    
    public void removeGlassblockLibItem(Form item){
        item.destruct();
        getData().removeElement("glassblocks",item);
    }

}
