/*
 * Builds a fixed, fully populated library of building-component items inside a LibraryForm. The
 * constructors both end in init. It hands the form to the shared LibraryAPI instance and then
 * creates items one after another. For each item, an add call returns an item API, its form is
 * cast from getData into a public field, named properties are written through edit calls, and most
 * items end with a calculate call. Later items refer to earlier ones (glazings, opaque materials,
 * masonry, grates, fill panels, window profiles), so the order of the blocks in init matters.
 */
package com.talmerex.epb.tests;

import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.apis.library.OpDoorLibItemAPI;
import com.talmerex.epb.apis.library.OpaqueMaterialLibItemAPI;
import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.apis.library.SunCollectorLibItemAPI;
import com.talmerex.epb.apis.library.TrDoorLibItemAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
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
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningSystem;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.options.CavityOption;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.ModerateVentilatedCavityType;
import com.talmerex.epb.options.Mortar;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.NonVentilatedCavityType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.options.WindowProfiles;

import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.Namespace;

/**
 * Holds one reference per created item in public fields, so other code can reach a specific
 * component by field instead of searching the library. Each field stays null until init has run
 * the block that sets it, and both constructors run init completely before returning.
 */
public class GTCLibrary
{
    public static Logger logger = Logger.getLogger(GTCLibrary.class.getName());
    /**
     * The form every item is added to. init assigns it before any item is created, replacing a
     * null argument with a new empty form, and getLibraryForm hands back this same reference.
     */
    private LibraryForm libraryForm;

    /**
     * Eight shading items, all filled in the awning block. sun1 to sun3 use the default in-plane
     * type, sun4 a detailed in-plane type tied to glazing gl06, sun5 and sun6 the not-in-plane
     * type with a direct suntranmission value, and luik1 and luik2 the shutter type.
     */
    public AwningLibraryItemForm sun1;
    public AwningLibraryItemForm sun2;
    public AwningLibraryItemForm sun3;
    public AwningLibraryItemForm sun4;
    public AwningLibraryItemForm sun5;
    public AwningLibraryItemForm sun6;
    public AwningLibraryItemForm luik1;
    public AwningLibraryItemForm luik2;
    /**
     * Six transmission openings, each made by one addTransmissionOpening call with two numbers and
     * a flag. DrsR2 is the only one whose flag is false.
     */
    public TransmissionOpeningLibraryItemForm DrsR1;
    public TransmissionOpeningLibraryItemForm DrsR2;
    public TransmissionOpeningLibraryItemForm DrsR3;
    public TransmissionOpeningLibraryItemForm DrsR4;
    public TransmissionOpeningLibraryItemForm DrsR5;
    public TransmissionOpeningLibraryItemForm DrsR6;
    /**
     * Seven supply grates: ToevR2 and ToevR4 come from addSlotSupplyGrate, the rest from
     * addFixedSupplyGrate. ToevR1, ToevR2 and ToevR5 are later attached to doors and windows, so
     * the grate block has to run before those blocks or null would be passed.
     */
    public SupplygrateLibraryItemForm ToevR1;
    public SupplygrateLibraryItemForm ToevR2;
    public SupplygrateLibraryItemForm ToevR3;
    public SupplygrateLibraryItemForm ToevR4;
    public SupplygrateLibraryItemForm ToevR5;
    public SupplygrateLibraryItemForm ToevR6;
    public SupplygrateLibraryItemForm ToevR7;
    /**
     * Five exhaust grates, each made by a single addExhaustGrate call. AfvR5 is the only one whose
     * final flag is false.
     */
    public ExhaustGrateLibraryItemForm AfvR1;
    public ExhaustGrateLibraryItemForm AfvR2;
    public ExhaustGrateLibraryItemForm AfvR3;
    public ExhaustGrateLibraryItemForm AfvR4;
    public ExhaustGrateLibraryItemForm AfvR5;
    /**
     * Two compression cooling items, both using Fuel.ELECTRICITY. Their last argument is 2.2 for
     * comp01 and 0.5 for co2.
     */
    public CompressionCoolingLibraryItemForm comp01;
    public CompressionCoolingLibraryItemForm co2;
    /**
     * Seven heat generators from addHeatGeneratorLibraryItem. Every condensing entry passes 1.0
     * and 30.0 as its two numbers. The non-condensing and air-heating entries pass null as the
     * second number, and the electric one passes null for both.
     */
    public HeatGeneratorLibraryItemForm condenserende_ketel; 
    public HeatGeneratorLibraryItemForm niet_condenserende_ketel; 
    public HeatGeneratorLibraryItemForm luchtverwarming;
    public HeatGeneratorLibraryItemForm electrische_verwarming;
    public HeatGeneratorLibraryItemForm coKEt01;
    public HeatGeneratorLibraryItemForm coKEt02;
    public HeatGeneratorLibraryItemForm coKEt03;
    /**
     * One heat-recovery item and one heterogeneous layer. heterogenelayer1 is built from six
     * sub-layers, one of which selects ip3, so the opaque material block has to create ip3 first.
     */
    public HeatgainSystemLibraryItemForm heatgain1;
    public HeterogeneLayerLibraryItemForm heterogenelayer1;
    /**
     * Five masonry items. The two non-glued ones also get block length, height, scope and mortar.
     * niet_gelijmd_A is reused as the masonry layer of a fill panel, two walls, the roof dak01,
     * the ceiling and the mechanically attached panel.
     */
    public MasonryLibraryItemForm niet_gelijmd_A;
    public MasonryLibraryItemForm niet_gelijmd_B;
    public MasonryLibraryItemForm gelijmd_A;
    public MasonryLibraryItemForm gelijmd_B;
    public MasonryLibraryItemForm gelijmd_C;
    /**
     * Nine opaque materials, each made by addOpaqueMaterialLibItem from a manufacturer string, a
     * name and one number. Layers later select them by naming that manufacturer string first and
     * then passing the form.
     */
    public OpaqueMaterialLibraryItemForm ip3; 
    public OpaqueMaterialLibraryItemForm maconnerie_interieure;
    public OpaqueMaterialLibraryItemForm maconnerie_exterieure;
    public OpaqueMaterialLibraryItemForm beton_arme;
    public OpaqueMaterialLibraryItemForm isolant;
    public OpaqueMaterialLibraryItemForm paroi_equivalente;
    public OpaqueMaterialLibraryItemForm laines_minerales;
    public OpaqueMaterialLibraryItemForm verre_cellulair;
    public OpaqueMaterialLibraryItemForm beton_de_pente;
    /**
     * Eight glazing items under one shared manufacturer string. Windows, doors and sun4 select a
     * glazing by naming that string and then passing the form, so these must be built before any
     * of them.
     */
    public GlazingLibraryItemForm gl01;
    public GlazingLibraryItemForm gl02;
    public GlazingLibraryItemForm gl03;
    public GlazingLibraryItemForm gl04;
    public GlazingLibraryItemForm gl05;
    public GlazingLibraryItemForm gl06;
    public GlazingLibraryItemForm gl07;
    public GlazingLibraryItemForm gl08;
    /**
     * Four opaque doors. opDoor01 and opDoor04 use the DEFAULT method with profiles and a fill
     * panel, while opDoor02 and opDoor03 use the EQ method with a directly given get_U_ind value.
     */
    public OpDoorLibraryItemForm opDoor01;
    public OpDoorLibraryItemForm opDoor02;
    public OpDoorLibraryItemForm opDoor03;
    public OpDoorLibraryItemForm opDoor04;
    /**
     * Three transparent doors. trDoor01 uses the EQ method with given values, while trPort01 and
     * trDoor02 use DEFAULT with profiles and a glazing.
     */
    public TrDoorLibraryItemForm trPort01;
    public TrDoorLibraryItemForm trDoor01;
    public TrDoorLibraryItemForm trDoor02;
    /**
     * Eleven window items. window01 to window03, fe1 and fe3 to fe5 use the simplified methods,
     * window04 and window05 the DEFAULT method with three profiles each, and window06 and window07
     * the EQ method.
     */
    public WindowLibraryItemForm window01;
    public WindowLibraryItemForm window02;
    public WindowLibraryItemForm window03;
    public WindowLibraryItemForm window04;
    public WindowLibraryItemForm window05;
    public WindowLibraryItemForm window06;
    public WindowLibraryItemForm window07;
    public WindowLibraryItemForm fe1;
    public WindowLibraryItemForm fe3;
    public WindowLibraryItemForm fe4;
    public WindowLibraryItemForm fe5;
    /**
     * Fourteen wall items. Most are layered and end in calculate_U. muur05, me07 and muur04b are
     * equivalence walls without layers, and muur01b is the only wall with mechanical attachment
     * switched on.
     */
    public WallLibraryItemForm muur01;
    public WallLibraryItemForm muur01b;
    public WallLibraryItemForm muur02;
    public WallLibraryItemForm muur03;
    public WallLibraryItemForm muur04;
    public WallLibraryItemForm muur04b;
    public WallLibraryItemForm muur05;
    public WallLibraryItemForm buried_wall_no_mech;
    public WallLibraryItemForm me01;
    public WallLibraryItemForm me02;
    public WallLibraryItemForm me05;
    public WallLibraryItemForm me06;
    public WallLibraryItemForm tt1;
    public WallLibraryItemForm me07; 
    /**
     * Two roofs and one ceiling. dak01 is layered, dak02 is an equivalence roof, and the ceiling
     * is mechanically attached and uses the same six layers and thicknesses as dak01.
     */
    public RoofNCeilingLibraryItemForm dak01; 
    public RoofNCeilingLibraryItemForm dak02;
    public RoofNCeilingLibraryItemForm standard_ceiling_mech_default;
    /**
     * Six floors. vloer01 to vloer03 share the same four layers, and vloer02 adds mechanical
     * attachment with the detailed calculation. vloer04 to vloer06 are equivalence floors without
     * layers.
     */
    public FloorLibraryItemForm vloer01;
    public FloorLibraryItemForm vloer02;
    public FloorLibraryItemForm vloer03;
    public FloorLibraryItemForm vloer04;
    public FloorLibraryItemForm vloer05;
    public FloorLibraryItemForm vloer06;
    /**
     * Four fill panels. fillpanel_for_windowlibitem is attached to opDoor04, trDoor02, window04
     * and window05, and doorpanel01 to opDoor01. The fill panel block therefore has to precede the
     * door and window blocks.
     */
    public FillPanelLibraryItemForm fillpanel_no_mech;
    public FillPanelLibraryItemForm fillpanel_for_windowlibitem;
    public FillPanelLibraryItemForm doorpanel01;
    public FillPanelLibraryItemForm panelMechAttached;
    /**
     * Four luminaire fittings. no_opt passes null for most numeric arguments where the other three
     * pass values.
     */
    public FittingLibraryItemForm etap_r1600;
    public FittingLibraryItemForm sylvania;
    public FittingLibraryItemForm philips_tsc_314;
    public FittingLibraryItemForm no_opt;
    /**
     * Two solar collectors and two PV panels. Each collector gets one value under
     * "apperturesurface" and each panel one under "set_P_pv_i"; no calculate call follows for
     * either kind.
     */
    public SunCollectorLibraryItemForm collectorS; 
    public SunCollectorLibraryItemForm collectorM;
    public PVPanelLibraryItemForm lenoir1; 
    public PVPanelLibraryItemForm lenoir2;
    /**
     * Six heat pumps, all under the same manufacturer string. They differ in heat source, heat
     * medium and which named values are written to each.
     */
    public HPLibraryItemForm wp_soil_water;
    public HPLibraryItemForm wp_water_lucht;
    public HPLibraryItemForm wp_lucht_lucht1;
    public HPLibraryItemForm wp_lucht_lucht2;
    public HPLibraryItemForm wp_lucht_lucht3;
    public HPLibraryItemForm wp_lucht_lucht4;
    /**
     * Three curtain walls, followed by two glass-block walls in the next fields. These items only
     * receive values and, unlike most items here, get no calculate call.
     */
    public CurtainWallLibraryItemForm curtainwall1; 
    public CurtainWallLibraryItemForm curtainwall2; 
    public CurtainWallLibraryItemForm curtainwall3; 
    public GlassblockLibraryItemForm glassblock1;
    public GlassblockLibraryItemForm glassblock2; 
    /**
     * Three window-profile items from addwindowProfileLibraryItem, all under one manufacturer
     * string. window05 selects them by that manufacturer and then by product, so they are built
     * just before window05.
     */
    public WindowProfileLibraryItemForm prof1;
    public WindowProfileLibraryItemForm prof2;
    public WindowProfileLibraryItemForm prof3;
    /**
     * Seven external heat supply items, each with set_eta_equiv_dh, setConversionFactorPE, a
     * reference, a page count and a comment. No calculate call follows any of them.
     */
    public ExternalHeatsupplyLibraryItemForm externe_warmtelevering1;
    public ExternalHeatsupplyLibraryItemForm externe_warmtepomp1;
    public ExternalHeatsupplyLibraryItemForm preferent_ntpreferent_wtw;
    public ExternalHeatsupplyLibraryItemForm externe_warmtelevering2;
    public ExternalHeatsupplyLibraryItemForm externe_koeling;
    public ExternalHeatsupplyLibraryItemForm plaatselijke_houtcentrale;
    public ExternalHeatsupplyLibraryItemForm externe_warmtepomp2;


    
    /**
     * Used by window04 and window05 in turn. A fresh Default_EQ_API is assigned each time and
     * pointed at that window's psi_p_eq element, so after construction the field refers to the one
     * made for window05.
     */
    private Default_EQ_API eqAPI;


    /**
     * Delegates to the other constructor with a new empty form. The null branch in init is
     * therefore reached only when a caller passes null explicitly.
     */
    public GTCLibrary() throws ConstraintFailedException
    {
        this(new LibraryForm());
    }

    /**
     * Runs the whole build eagerly. Any ConstraintFailedException thrown by an edit or calculate
     * call propagates out, and no half-built object is returned.
     */
    public GTCLibrary(LibraryForm libraryForm) throws ConstraintFailedException
    {
        init(libraryForm);
    }

    /**
     * Builds every library item in a fixed order, with no loops or branches after the null check.
     * The second argument of the edit calls is a property or method name held in a String, so a
     * misspelt name is not caught by the compiler. Every item that a later block refers to is
     * created earlier in this method.
     */
    private void init(LibraryForm libraryForm) throws ConstraintFailedException
    {
        // A null form is replaced by a new empty one, so getLibraryForm never returns null once a
        // constructor has returned.
        if (libraryForm == null)
        {
            libraryForm = new LibraryForm();
        }
        
        
        this.libraryForm = libraryForm;
                
        // One LibraryAPI instance obtained via getInstance drives every add call below, and it is
        // given this form through controlData before the first of them.
        LibraryAPI apiLIB = LibraryAPI.getInstance();
        apiLIB.controlData(libraryForm);

        
        
        // The heat pump API variable is reassigned for each pump. Each field is captured with
        // getData immediately after the add call, before any edit is written.
        HPLibItemAPI apiHP = apiLIB.addHPLibraryItem();
        wp_soil_water = (HPLibraryItemForm) apiHP.getData();
        apiHP.editStringValue("WP bodem-water", "setName");
        apiHP.editStringValue("Masser", "setManufacturer");
        apiHP.editStringValue("ID23", "setProductid");
        // Only wp_soil_water gets set_delta_theta_test, and only it and wp_water_lucht get
        // set_P_HP. wp_lucht_lucht2 to wp_lucht_lucht4 get set_V_test and set_V_max instead, and
        // wp_lucht_lucht1 gets neither kind of value.
        apiHP.editDoubleValue(new Double(4.2), "set_COP_test");
        apiHP.editHeatSource(HeatSourceOption.SOIL);
        apiHP.editHeatMedium(HeatMediumOption.WATER);
        apiHP.editDoubleValue(new Double(7.), "set_delta_theta_test");
        apiHP.editDoubleValue(new Double(20.), "set_P_HP");
        

        apiHP = apiLIB.addHPLibraryItem();
        wp_water_lucht = (HPLibraryItemForm) apiHP.getData();
        apiHP.editStringValue("WP grondwater-lucht", "setName");
        apiHP.editStringValue("Masser", "setManufacturer");
        apiHP.editStringValue("ID24", "setProductid");
        apiHP.editDoubleValue(new Double(2.7), "set_COP_test");
        // This pump uses groundwater as its source and space air as its medium, and no flow values
        // are written for it.
        apiHP.editHeatSource(HeatSourceOption.GROUNDWATER);
        apiHP.editHeatMedium(HeatMediumOption.SPACE_AIR);
        apiHP.editDoubleValue(new Double(20.), "set_P_HP");

        apiHP = apiLIB.addHPLibraryItem();
        wp_lucht_lucht1 = (HPLibraryItemForm) apiHP.getData();
        apiHP.editStringValue("WP lucht-lucht1", "setName");
        apiHP.editStringValue("Masser", "setManufacturer");
        apiHP.editStringValue("ID25", "setProductid");
        apiHP.editDoubleValue(new Double(4.), "set_COP_test");
        // wp_lucht_lucht1 sets only name, manufacturer, product id, COP, source and medium, which
        // makes it the sparsest heat pump here.
        apiHP.editHeatSource(HeatSourceOption.FRESH_AIR);
        apiHP.editHeatMedium(HeatMediumOption.FRESH_AIR);

        apiHP = apiLIB.addHPLibraryItem();
        wp_lucht_lucht2 = (HPLibraryItemForm) apiHP.getData();
        apiHP.editStringValue("WP lucht-lucht2", "setName");
        apiHP.editStringValue("Masser", "setManufacturer");
        apiHP.editStringValue("ID26", "setProductid");
        apiHP.editDoubleValue(new Double(3.95), "set_COP_test");
        // This pump draws on fresh and exhaust air. In each air pump that gets flow values,
        // set_V_test stays below set_V_max: here 40 against 50, then 80 against 100, and
        // 7.14285714 against 10.
        apiHP.editHeatSource(HeatSourceOption.FRESH_AND_EXHAUST_AIR);
        apiHP.editHeatMedium(HeatMediumOption.FRESH_AIR);
        apiHP.editDoubleValue(new Double(40.), "set_V_test");
        apiHP.editDoubleValue(new Double(50.), "set_V_max");

        apiHP = apiLIB.addHPLibraryItem();
        wp_lucht_lucht3 = (HPLibraryItemForm) apiHP.getData();
        apiHP.editStringValue("WP lucht-lucht3", "setName");
        apiHP.editStringValue("Masser", "setManufacturer");
        apiHP.editStringValue("ID27", "setProductid");
        apiHP.editDoubleValue(new Double(4.37), "set_COP_test");
        apiHP.editHeatSource(HeatSourceOption.EXHAUST_AIR);
        apiHP.editHeatMedium(HeatMediumOption.FRESH_AIR);
        apiHP.editDoubleValue(new Double(80.), "set_V_test");
        apiHP.editDoubleValue(new Double(100.), "set_V_max");

        apiHP = apiLIB.addHPLibraryItem();
        wp_lucht_lucht4 = (HPLibraryItemForm) apiHP.getData();
        apiHP.editStringValue("WP lucht-lucht4", "setName");
        apiHP.editStringValue("Masser", "setManufacturer");
        apiHP.editStringValue("ID28", "setProductid");
        // This pump pairs an exhaust-air source with a fresh-and-exhaust-air medium. Its COP of
        // about 0.81 is the only one below 1 in this block.
        apiHP.editDoubleValue(new Double(0.811891892), "set_COP_test");
        apiHP.editHeatSource(HeatSourceOption.EXHAUST_AIR);
        apiHP.editHeatMedium(HeatMediumOption.FRESH_AND_EXHAUST_AIR);
        apiHP.editDoubleValue(new Double(7.14285714), "set_V_test");
        apiHP.editDoubleValue(new Double(10.), "set_V_max");


        // The PV API variable is reused for the second panel. The two panels get 85 and 216 under
        // set_P_pv_i and share one manufacturer string.
        PVPanelLibItemAPI apiPV = apiLIB.addPVPanel();
        lenoir1 = (PVPanelLibraryItemForm) apiPV.getData();
        apiPV.editStringValue("Lenoir1", "setName");
        apiPV.editStringValue("solary","setManufacturer");
        apiPV.editStringValue("PV-1", "setProductid");
        apiPV.editDoubleValue(new Double(85.), "set_P_pv_i");

        apiPV = apiLIB.addPVPanel();
        lenoir2 = (PVPanelLibraryItemForm) apiPV.getData();
        apiPV.editStringValue("Lenoir2", "setName");
        apiPV.editStringValue("solary","setManufacturer");
        apiPV.editStringValue("PV-5", "setProductid");
        apiPV.editDoubleValue(new Double(216.), "set_P_pv_i");

        // Each collector is named through the same three edit names used for every other item,
        // then given one surface value: 1.76 for CollectorS and 2.87 for CollectorM.
        SunCollectorLibItemAPI apiTSE = apiLIB.addSunCollector();
        collectorS = (SunCollectorLibraryItemForm) apiTSE.getData();

        apiTSE.editStringValue("CollectorS", "setName");
        apiTSE.editStringValue("Inalfa","setManufacturer");
        apiTSE.editStringValue("Solares80", "setProductid");
        apiTSE.editDoubleValue(new Double(1.76), "apperturesurface");

        apiTSE = apiLIB.addSunCollector();
        collectorM = (SunCollectorLibraryItemForm) apiTSE.getData();

        apiTSE.editStringValue("CollectorM", "setName");
        apiTSE.editStringValue("Inalfa","setManufacturer");
        apiTSE.editStringValue("Solares130", "setProductid");
        apiTSE.editDoubleValue(new Double(2.87), "apperturesurface");


        // GLAZING 
        gl01 = apiLIB.addGlazingLibraryItem("GL", "GL01", new Double(1.3), new Double(.8), GlazingOption.MULTIPLE, Boolean.FALSE);
        // Each glazing is made in one call with no separate edit steps: manufacturer, product id,
        // two numbers, a glazing option and a flag that is always FALSE. gl02 is the only SINGLE
        // glazing, and gl08 has the same two numbers as gl02 but the MULTIPLE option.
        gl02 = apiLIB.addGlazingLibraryItem("GL", "GL02", new Double(2.3), new Double(.8), GlazingOption.SINGLE, Boolean.FALSE);
        gl03 = apiLIB.addGlazingLibraryItem("GL", "GL03", new Double(1.2942857), new Double(.65), GlazingOption.MULTIPLE, Boolean.FALSE);
        gl04 = apiLIB.addGlazingLibraryItem("GL", "GL04", new Double(2.86875), new Double(.75), GlazingOption.MULTIPLE, Boolean.FALSE);
        gl05 = apiLIB.addGlazingLibraryItem("GL", "GL05", new Double(1.3385714), new Double(.86), GlazingOption.MULTIPLE, Boolean.FALSE);
        gl06 = apiLIB.addGlazingLibraryItem("GL", "GL06", new Double(0.9685714), new Double(.86), GlazingOption.MULTIPLE, Boolean.FALSE);
        gl07 = apiLIB.addGlazingLibraryItem("GL", "GL07", new Double(2.11), new Double(.75), GlazingOption.MULTIPLE, Boolean.FALSE);
        gl08 = apiLIB.addGlazingLibraryItem("GL", "GL08", new Double(2.3), new Double(.8), GlazingOption.MULTIPLE, Boolean.FALSE);

        // AWNING
        AwningLibItemAPI awnAPI = apiLIB.addAwningLibraryItem();
        // One awning API variable, reassigned per item, edits one shading item at a time. sun1 and
        // sun2 differ only in control, MANUAL against AUTOMATIC.
        sun1 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("SUN1", "setName");
        awnAPI.editStringValue("SN", "setManufacturer");
        awnAPI.editStringValue("u1", "setProductid");
        awnAPI.editSystem(AwningSystem.OUTSIDE_AWNING);
        awnAPI.editControl(AwningControl.MANUAL);
        awnAPI.editAwningType(AwningType.INPLANE_DEFAULT);

        awnAPI = apiLIB.addAwningLibraryItem();
        sun2 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("SUN2", "setName");
        awnAPI.editStringValue("SN", "setManufacturer");
        awnAPI.editStringValue("u2", "setProductid");
        awnAPI.editSystem(AwningSystem.OUTSIDE_AWNING);
        awnAPI.editControl(AwningControl.AUTOMATIC);
        awnAPI.editAwningType(AwningType.INPLANE_DEFAULT);

        awnAPI = apiLIB.addAwningLibraryItem();
        sun3 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("SUN3", "setName");
        awnAPI.editStringValue("SN", "setManufacturer");
        awnAPI.editStringValue("u3", "setProductid");
        // sun3 is the only shading item placed inside, through AwningSystem.INSIDE_AWNING.
        awnAPI.editSystem(AwningSystem.INSIDE_AWNING);
        awnAPI.editControl(AwningControl.MANUAL);
        awnAPI.editAwningType(AwningType.INPLANE_DEFAULT);

        awnAPI = apiLIB.addAwningLibraryItem();
        sun4 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("SUN4", "setName");
        awnAPI.editStringValue("SN", "setManufacturer");
        awnAPI.editStringValue("u4", "setProductid");
        // sun4 sets no system. As a detailed in-plane type, it names the glazing manufacturer
        // before passing gl06, then records a value under ggcperp with a reference, a page count
        // of 4 and a comment.
        awnAPI.editControl(AwningControl.MANUAL);
        awnAPI.editAwningType(AwningType.INPLANE_DETAIL);
        awnAPI.editGlazingManufacturer("GL");
        // gl06 was created in the glazing block above, so it is non-null here. Moving the awning
        // block ahead of the glazing block would pass null.
        awnAPI.editGlazingProduct(gl06);
        awnAPI.editDoubleValue(new Double(0.421), "ggcperp");
        awnAPI.editStringValue("Sunco A24", "reference");
        awnAPI.editIntegerValue(new Integer(4), "pages");
        awnAPI.editStringValue("detailberekening met Sunco", "addcomment");


        awnAPI = apiLIB.addAwningLibraryItem();
        sun5 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("SUN5", "setName");
        awnAPI.editStringValue("SN", "setManufacturer");
        awnAPI.editStringValue("u5", "setProductid");
        awnAPI.editControl(AwningControl.MANUAL);
        awnAPI.editAwningType(AwningType.NOT_INPLANE);
        // sun5 and sun6 also skip the system setting. Their only numeric input is suntranmission,
        // 0 here and 0.15 for sun6, which is also the only item using FIXED control.
        awnAPI.editDoubleValue(new Double(0.), "suntranmission");

        awnAPI = apiLIB.addAwningLibraryItem();
        sun6 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("SUN6", "setName");
        awnAPI.editStringValue("SN", "setManufacturer");
        awnAPI.editStringValue("u6", "setProductid");
        awnAPI.editControl(AwningControl.FIXED);
        awnAPI.editAwningType(AwningType.NOT_INPLANE);
        awnAPI.editDoubleValue(new Double(0.15), "suntranmission");

        awnAPI = apiLIB.addAwningLibraryItem();
        luik1 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("LUIK01", "setName");
        awnAPI.editStringValue("verozo", "setManufacturer");
        awnAPI.editStringValue("Lk01", "setProductid");
        awnAPI.editSystem(AwningSystem.OUTSIDE_AWNING);
        awnAPI.editControl(AwningControl.MANUAL);
        awnAPI.editAwningType(AwningType.SHUTTER_DEFAULT);
        // The shutter gets 0.4, 0.5 and 0.6 under set_b1 to set_b3, marks set_R_sh as known and
        // supplies it as 0.2.
        awnAPI.editDoubleValue(new Double(.4), "set_b1");
        awnAPI.editDoubleValue(new Double(.5), "set_b2");
        awnAPI.editDoubleValue(new Double(.6), "set_b3");
        awnAPI.editBooleanValue(new Boolean(true), "set_R_sh_known");
        awnAPI.editDoubleValue(new Double(.2), "set_R_sh");


        // The value is written as the sum .2 + .1. In double arithmetic that evaluates to
        // 0.30000000000000004, not exactly 0.3, so any comparison against 0.3 needs a tolerance.
        awnAPI.editDoubleValue(new Double(.2 + .1), "get_R");


        awnAPI = apiLIB.addAwningLibraryItem();
        luik2 = (AwningLibraryItemForm) awnAPI.getData();
        awnAPI.editStringValue("LUIK02", "setName");
        awnAPI.editStringValue("verozo", "setManufacturer");
        awnAPI.editStringValue("Lk02", "setProductid");
        awnAPI.editSystem(AwningSystem.OUTSIDE_AWNING);
        awnAPI.editControl(AwningControl.AUTOMATIC);
        awnAPI.editAwningType(AwningType.SHUTTER_DEFAULT);
        // luik2 uses 6 for all three b values. Unlike luik1, it writes get_R (0.09) before setting
        // set_R_sh_known to false and never supplies set_R_sh.
        awnAPI.editDoubleValue(new Double(6), "set_b1");
        awnAPI.editDoubleValue(new Double(6), "set_b2");
        awnAPI.editDoubleValue(new Double(6), "set_b3");

        awnAPI.editDoubleValue(new Double(.09), "get_R");
        awnAPI.editBooleanValue(new Boolean(false), "set_R_sh_known");

//         terugwinning voor ventilatie
        heatgain1 = apiLIB.addHeatgainSystemLibraryItem("warmteterugwinapparaat", "Vendorix", "D01", new Double(.85));

        // verwarming
        condenserende_ketel = apiLIB.addHeatGeneratorLibraryItem("condenserende ketel", "FGB", "b-24", HeatGeneratorOption.CONDENSING, Fuel.GAS, new Double(1.), new Double(30.));
        // The heat generator calls take name, manufacturer, product id, generator option, fuel and
        // two numbers. This non-condensing boiler passes 0.4 and then null.
        niet_condenserende_ketel = apiLIB.addHeatGeneratorLibraryItem("niet-condenserende ketel", "Vendorix", "2005_B", HeatGeneratorOption.NON_CONDENSING, Fuel.GAS, new Double(0.4), null);
        luchtverwarming = apiLIB.addHeatGeneratorLibraryItem("luchtverwarming", "Vendorix", "2005_C", HeatGeneratorOption.AIRHEATING, Fuel.GAS, new Double(0.85), null);
        electrische_verwarming = apiLIB.addHeatGeneratorLibraryItem("elektrische verwarming", "Vendorix", "2005_D", HeatGeneratorOption.ELECTRIC, Fuel.ELECTRICITY, null, null);

        // coKEt01 reuses the manufacturer and product id pair of condenserende_ketel, so that pair
        // does not identify one item. coKEt03 is the only coal-fired generator.
        coKEt01 = apiLIB.addHeatGeneratorLibraryItem("CoKEt01", "FGB", "b-24", HeatGeneratorOption.NON_CONDENSING, Fuel.GAS, new Double(0.89), null);
        coKEt02 = apiLIB.addHeatGeneratorLibraryItem("CoKEt02", "FGB", "b-25", HeatGeneratorOption.CONDENSING, Fuel.GAS, new Double(1.), new Double(30.));
        coKEt03 = apiLIB.addHeatGeneratorLibraryItem("CoKEt03", "FGB", "b-26", HeatGeneratorOption.CONDENSING, Fuel.COALS, new Double(1.), new Double(30.));

        // koeling
        comp01 = apiLIB.addCompressionCoolingLibraryItem("comp01", "Comprezz", "01", Fuel.ELECTRICITY, new Double(2.2));

        co2 = apiLIB.addCompressionCoolingLibraryItem("freshner 2005", "Vendorix", "2005_H", Fuel.ELECTRICITY, new Double(.5));

        // verlichting01        
        etap_r1600 = apiLIB.addFittingLibraryItem("ETAP R1600", "Sylvania", "ETAP R1600", new Double(.78), new Double(1.), new Double(.99), new Double(36.), new Boolean(false), new Integer(1), new Double(3200.), new Boolean(true));
        // Each fitting call takes name, manufacturer, product id, four numbers, a flag, an
        // integer, a number and a final flag. sylvania is the only fitting whose first flag is
        // true.
        sylvania = apiLIB.addFittingLibraryItem("SYLVANIA", "Sylvania", "SYLVANIA", new Double(.52), new Double(1.), new Double(1.), new Double(58.), new Boolean(true), new Integer(1), new Double(6700.), new Boolean(true));
        philips_tsc_314 = apiLIB.addFittingLibraryItem("PHILIPS TCS 314", "Sylvania", "PHILIPS TCS 314", new Double(.68), new Double(1.), new Double(.98), new Double(58.), new Boolean(false), new Integer(1), new Double(5000.), new Boolean(true));
        // no_opt passes null in five of its numeric slots and FALSE for both flags, so any reader
        // of its values has to handle those nulls.
        no_opt = apiLIB.addFittingLibraryItem("NO-OPT", "Sylvania", "S12", null, null, null, new Double(58.), Boolean.FALSE, null, null, Boolean.FALSE);

        // LS
        DrsR1 = apiLIB.addTransmissionOpening("DrsR1", "Renson", "DS1", new Double(22.), new Double(40.), new Boolean(true));
        // The transmission openings share one manufacturer string. In every opening the second
        // number is larger than the first, for example 1500 against 2900 for DrsR2.
        DrsR2 = apiLIB.addTransmissionOpening("DrsR2", "Renson", "DS2", new Double(1500.), new Double(2900.), new Boolean(false));
        DrsR3 = apiLIB.addTransmissionOpening("DrsR3", "Renson", "DS3", new Double(2500.), new Double(3700.), new Boolean(true));
        DrsR4 = apiLIB.addTransmissionOpening("DrsR4", "Renson", "DS4", new Double(60.), new Double(100.), new Boolean(true));
        DrsR5 = apiLIB.addTransmissionOpening("DrsR5", "Renson", "DS5", new Double(30.), new Double(60.), new Boolean(true));
        DrsR6 = apiLIB.addTransmissionOpening("DrsR6", "Renson", "DS6", new Double(120.), new Double(290.), new Boolean(true));

//         masonry library item
        MasonryLibItemAPI apiMASON = apiLIB.addMasonryItem();
        // niet_gelijmd_A marks lambda as not known and therefore supplies a material category and
        // a material type instead of a block value. Both are written before calculate_lambda.
        niet_gelijmd_A = (MasonryLibraryItemForm) apiMASON.getData();
        apiMASON.editStringValue("niet gelijmd A", "setName");
        apiMASON.editStringValue("NONGLUE_A", "blockproductid");
        apiMASON.editBooleanValue(new Boolean(false), "setGlued");
        apiMASON.editDoubleValue(new Double(0.24), "setLength");
        apiMASON.editDoubleValue(new Double(0.14), "setHeight");
        apiMASON.editDoubleValue(new Double(0.015), "setScope");
        apiMASON.editMortar(Mortar.CEMENT_OUT);
        apiMASON.editBooleanValue(new Boolean(false), "setLambdaKnown");
        apiMASON.editMaterialCategory(MaterialCategory.SANDLIME_BRICK_UNCERTIFIED);
        apiMASON.editMaterialType(MaterialType.IN_SMT_1500);
        
        // calculate_lambda runs only after all properties of the item are written, and each
        // masonry block ends with it.
        apiMASON.calculate_lambda();

        apiMASON = apiLIB.addMasonryItem();
        niet_gelijmd_B = (MasonryLibraryItemForm) apiMASON.getData();
        apiMASON.editStringValue("niet gelijmd B", "setName");
        apiMASON.editStringValue("NONGLUE_B", "blockproductid");
        apiMASON.editBooleanValue(new Boolean(false), "setGlued");
        apiMASON.editDoubleValue(new Double(0.24), "setLength");
        apiMASON.editDoubleValue(new Double(0.14), "setHeight");
        apiMASON.editDoubleValue(new Double(0.015), "setScope");
        apiMASON.editMortar(Mortar.CEMENT_OUT);
        // niet_gelijmd_B marks lambda as known and gives 0.38 under getLambda_block together with
        // a block manufacturer, instead of a category and a type.
        apiMASON.editBooleanValue(new Boolean(true), "setLambdaKnown");
        apiMASON.editDoubleValue(new Double(0.38), "getLambda_block");
        apiMASON.editStringValue("WTCB", "blockmanifacturer");

        apiMASON.calculate_lambda();

        apiMASON = apiLIB.addMasonryItem();
        gelijmd_A = (MasonryLibraryItemForm) apiMASON.getData();
        apiMASON.editStringValue("gelijmd A", "setName");
        apiMASON.editStringValue("GLUE_A", "blockproductid");
        // The glued items set no length, height, scope or mortar. gelijmd_A and gelijmd_C take the
        // unknown-lambda route with category and type, and gelijmd_B the known route with 0.34.
        apiMASON.editBooleanValue(new Boolean(true), "setGlued");
        apiMASON.editBooleanValue(new Boolean(false), "setLambdaKnown");
        apiMASON.editMaterialCategory(MaterialCategory.CONCRETE_CLAY_UNCERTIFIED);
        apiMASON.editMaterialType(MaterialType.IN_SMT_800);

        apiMASON.calculate_lambda();

        apiMASON = apiLIB.addMasonryItem();
        gelijmd_B = (MasonryLibraryItemForm) apiMASON.getData();
        apiMASON.editStringValue("gelijmd B", "setName");
        apiMASON.editStringValue("GLUE_B", "blockproductid");
        apiMASON.editBooleanValue(new Boolean(true), "setGlued");
        apiMASON.editBooleanValue(new Boolean(true), "setLambdaKnown");
        apiMASON.editDoubleValue(new Double(0.34), "getLambda_block");
        apiMASON.editStringValue("WTCB", "blockmanifacturer");

        apiMASON.calculate_lambda();

        apiMASON = apiLIB.addMasonryItem();
        gelijmd_C = (MasonryLibraryItemForm) apiMASON.getData();
        apiMASON.editStringValue("gelijmd C", "setName");
        apiMASON.editStringValue("GLUE_C", "blockproductid");
        apiMASON.editBooleanValue(new Boolean(true), "setGlued");
        apiMASON.editBooleanValue(new Boolean(false), "setLambdaKnown");
        apiMASON.editMaterialCategory(MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED);
        apiMASON.editMaterialType(MaterialType.IN_SMT_1600);

        apiMASON.calculate_lambda();

        // Each opaque material comes from one call and only needs its form captured. Its
        // manufacturer string is what wall layers name before selecting the form.
        OpaqueMaterialLibItemAPI apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "maçonnerie intérieure", new Double(0.9));
        maconnerie_interieure = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();

        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "maçonnerie extérieure", new Double(1.1));
        maconnerie_exterieure = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();

        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "béton armé", new Double(1.7));
        beton_arme = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();

        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "isolant", new Double(0.046));
        isolant = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();

        // paroi_equivalente, with 3.776683087, is used later by Me06 as a single layer with a
        // set_d of exactly 1.
        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "paroi equivalente calculée par trisco", new Double(3.776683087));
        paroi_equivalente = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();


        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "laines minérales", new Double(0.040));
        laines_minerales = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();

        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "verre cellulaire", new Double(0.048));
        verre_cellulair = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();
        
        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("WTCB", "béton de pente", new Double(1.3));
        beton_de_pente = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();
        
        // ip3 is the only material under its manufacturer string. Layers select it through that
        // string, and the layer lay715 in the mechanically attached panel also writes set_lambda
        // 0.12, the same number given here.
        apiOPAQ = apiLIB.addOpaqueMaterialLibItem("Fabrikant C", "IP3", new Double(0.12));
        ip3 = (OpaqueMaterialLibraryItemForm) apiOPAQ.getData();

        
        // The heterogeneous layer gets a total set_d of 0.12 and then six sub-layers, each added
        // through apiHET.addLayer.
        HeterogeneLayerLibItemAPI apiHET = apiLIB.addHeterogeneLayer();
        heterogenelayer1 = (HeterogeneLayerLibraryItemForm) apiHET.getData();
        apiHET.editStringValue("Laag met holtes01", "setName");
        apiHET.editDoubleValue(new Double(.12), "set_d");

        // A single HeterogeneLayerLayerAPI serves all six sub-layers. Each new sub-layer is handed
        // to it with controlData before that sub-layer's edits are written.
        HeterogeneLayerLayerAPI apiLAYHET = new HeterogeneLayerLayerAPI();
        HeterogeneLayerLayerForm layerHET1 = (HeterogeneLayerLayerForm) apiHET.addLayer();
        apiLAYHET.controlData(layerHET1);
        // Cavity sub-layers are chosen by a MaterialGroupOption plus a CavityOption and get both
        // set_d and set_f. The ip3, insulation and lead sub-layers get only set_f.
        apiLAYHET.editMatGroupOrManufacturer(MaterialGroupOption.CAVITIES);
        apiLAYHET.editMaterialOrProductID(CavityOption.HEATFLOW_HOR);
        apiLAYHET.editDoubleValue(new Double(0.03), "set_d");
        apiLAYHET.editDoubleValue(new Double(3.79), "set_f");

        HeterogeneLayerLayerForm layerHET2 = (HeterogeneLayerLayerForm) apiHET.addLayer();
        apiLAYHET.controlData(layerHET2);
        // A manufacturer string selects ip3 here, where the other sub-layers pass a
        // MaterialGroupOption, so editMatGroupOrManufacturer accepts both kinds of argument.
        apiLAYHET.editMatGroupOrManufacturer("Fabrikant C");
        apiLAYHET.editMaterialOrProductID(ip3);
        apiLAYHET.editDoubleValue(new Double(7.21), "set_f");

        HeterogeneLayerLayerForm layerHET3 = (HeterogeneLayerLayerForm) apiHET.addLayer();
        apiLAYHET.controlData(layerHET3);
        apiLAYHET.editMatGroupOrManufacturer(MaterialGroupOption.CAVITIES);
        apiLAYHET.editMaterialOrProductID(CavityOption.HEATFLOW_UPW);
        apiLAYHET.editDoubleValue(new Double(0.08), "set_d");
        apiLAYHET.editDoubleValue(new Double(8.), "set_f");

        HeterogeneLayerLayerForm layerHET4 = (HeterogeneLayerLayerForm) apiHET.addLayer();
        apiLAYHET.controlData(layerHET4);
        apiLAYHET.editMatGroupOrManufacturer(MaterialGroupOption.CAVITIES);
        apiLAYHET.editMaterialOrProductID(CavityOption.HEATFLOW_DOW);
        apiLAYHET.editDoubleValue(new Double(1.20), "set_d");
        apiLAYHET.editDoubleValue(new Double(2.5), "set_f");

        HeterogeneLayerLayerForm layerHET5 = (HeterogeneLayerLayerForm) apiHET.addLayer();
        apiLAYHET.controlData(layerHET5);
        apiLAYHET.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiLAYHET.editMaterialOrProductID(InsulationType.CG_CERT);
        apiLAYHET.editDoubleValue(new Double(78.), "set_f");

        HeterogeneLayerLayerForm layerHET6 = (HeterogeneLayerLayerForm) apiHET.addLayer();
        apiLAYHET.controlData(layerHET6);
        apiLAYHET.editMatGroupOrManufacturer(MaterialGroupOption.METALS);
        apiLAYHET.editMaterialOrProductID(MetalType.LEAD);
        apiLAYHET.editDoubleValue(new Double(.5), "set_f");


        // After the six sub-layers are added, apiHET is given heterogenelayer1 again through
        // controlData. No calculate call follows for this item.
        apiHET.controlData(heterogenelayer1);

        // aanvoer --> verse lucht
        ToevR1 = apiLIB.addFixedSupplyGrate("ToevR1", "Renson", "D42", new Double(50.), new Double(120.), new Boolean(true), new Boolean(true), new Double(2.8), new Double(.07), Boolean.FALSE);
        // Slot grates differ in argument shape from fixed grates. They take four numbers before
        // the two flags rather than two, and one number after them rather than two, and every
        // grate ends with Boolean.FALSE.
        ToevR2 = apiLIB.addSlotSupplyGrate("ToevR2", "Renson", "D12", new Double(35.), new Double(0.2), new Double(65.), new Double(0.15), new Boolean(true), new Boolean(true), new Double(3.5), Boolean.FALSE);
        ToevR3 = apiLIB.addFixedSupplyGrate("ToevR3", "Renson", "D03", new Double(500.), new Double(1450.), new Boolean(false), new Boolean(true), new Double(4.), new Double(.08), Boolean.FALSE);
        ToevR4 = apiLIB.addSlotSupplyGrate("ToevR4", "Renson", "D04", new Double(40.), new Double(0.18), new Double(100.), new Double(0.1), new Boolean(true), new Boolean(false), new Double(6.), Boolean.FALSE);

        //         Minimale varianten
        ToevR5 = apiLIB.addFixedSupplyGrate("ToevR5", "Renson", "D05", new Double(4800.), new Double(7600.), new Boolean(true), new Boolean(false), new Double(6.), new Double(0.5), Boolean.FALSE);
        // The three grates under the minimal-variant heading all pass 6 and 0.5 after their flags,
        // and all have a false second flag.
        ToevR6 = apiLIB.addFixedSupplyGrate("ToevR6", "Renson", "D06", new Double(1500.), new Double(2000.), new Boolean(false), new Boolean(false), new Double(6.), new Double(0.5), Boolean.FALSE);
        ToevR7 = apiLIB.addFixedSupplyGrate("ToevR7", "Renson", "D07", new Double(2500.), new Double(3000.), new Boolean(true), new Boolean(false), new Double(6.), new Double(0.5), Boolean.FALSE);


        // afvoer --> vuile lucht/luchtbehandelingskast
        AfvR1 = apiLIB.addExhaustGrate("AfvR1", "Renson", "DA1", new Double(300.), new Double(700.), new Boolean(true));
        // All five exhaust grates share one manufacturer string and take a name, an id, two
        // numbers and a flag, with the second number always the larger.
        AfvR2 = apiLIB.addExhaustGrate("AfvR2", "Renson", "DA2", new Double(45.), new Double(100.), new Boolean(true));
        AfvR3 = apiLIB.addExhaustGrate("AfvR3", "Renson", "DA3", new Double(20.), new Double(45.), new Boolean(true));
        AfvR4 = apiLIB.addExhaustGrate("AfvR4", "Renson", "DA4", new Double(600.), new Double(1700.), new Boolean(true));

//         Minimale varianten
        AfvR5 = apiLIB.addExhaustGrate("AfvR5", "Renson", "DA5", new Double(25.), new Double(70.), new Boolean(false));


        // apiFILLLIB starts as null and is reassigned for each fill panel. apiWALLLAY is a single
        // layer API reused for every layer of the fill panels, walls, roofs and floors below.
        FillPanelLibItemAPI apiFILLLIB = null;
        WallLayerAPI apiWALLLAY = new WallLayerAPI();
         
        //fillPanel mech not attached
        apiFILLLIB = apiLIB.addFillPanelLibItem();
        fillpanel_no_mech = (FillPanelLibraryItemForm) apiFILLLIB.getData();
        apiFILLLIB.editStringValue("Fillpanel no mech", "setName");
        apiFILLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        // Layers are added in order and named "1" to "6" to match. Each gets a material group or
        // manufacturer string, then the material, then its set_d.
        LayerForm lay51 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay51);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.03), "set_d");

        LayerForm lay52 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay52);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm lay53 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay53);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MASONRY);
        // niet_gelijmd_A is the masonry form built above, so this layer depends on the masonry
        // block having already run.
        apiWALLLAY.editMaterialOrProductID(niet_gelijmd_A);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        LayerForm lay54 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay54);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm lay55 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay55);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay56 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay56);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        // calculate_U comes after the last layer, so all six layers are present when it runs.
        apiFILLLIB.calculate_U();

        //fillpanel for window library item
        apiFILLLIB = apiLIB.addFillPanelLibItem();
        fillpanel_for_windowlibitem = (FillPanelLibraryItemForm) apiFILLLIB.getData();
        apiFILLLIB.editStringValue("Fillpanel for windowlibitem", "setName");
        // This panel has a single insulation layer with set_d 0.0182. It is the panel later reused
        // by opDoor04, trDoor02, window04 and window05.
        apiFILLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm lay615 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay615);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.EPS_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.0182), "set_d");


        apiFILLLIB.calculate_U();


        //doorpanel01
        apiFILLLIB = apiLIB.addFillPanelLibItem();
        doorpanel01 = (FillPanelLibraryItemForm) apiFILLLIB.getData();
        apiFILLLIB.editStringValue("Deurpaneel01", "setName");
        // doorpanel01 is aluminium, mineral wool and aluminium, with set_d values summing to 0.001
        // + 0.025 + 0.001 = 0.027. All three of its layers are named "1".
        apiFILLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm lay711 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay711);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.METALS);
        apiWALLLAY.editMaterialOrProductID(MetalType.ALUMINUM);
        apiWALLLAY.editDoubleValue(new Double(0.001), "set_d");

        LayerForm lay712 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay712);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.025), "set_d");

        LayerForm lay713 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay713);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.METALS);
        apiWALLLAY.editMaterialOrProductID(MetalType.ALUMINUM);
        apiWALLLAY.editDoubleValue(new Double(0.001), "set_d");

        apiFILLLIB.calculate_U();


        //fillpanel Mech default
        apiFILLLIB = apiLIB.addFillPanelLibItem();
        panelMechAttached = (FillPanelLibraryItemForm) apiFILLLIB.getData();
        apiFILLLIB.editStringValue("Paneel Mech bevestigd", "setName");
        // A primitive true is passed here and autoboxed to Boolean, where the other blocks pass
        // new Boolean(...).
        apiFILLLIB.editBooleanValue(true, "setIsMechAttached");

        LayerForm lay714 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay714);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.03008596), "set_d");

        LayerForm lay715 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay715);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");
        // Only this ip3 layer also writes set_lambda (0.12) after its set_d.
        apiWALLLAY.editDoubleValue(new Double(.12), "set_lambda");

        LayerForm lay716 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay716);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MASONRY);
        apiWALLLAY.editMaterialOrProductID(niet_gelijmd_A);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        LayerForm lay717 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay717);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm lay718 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay718);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay719 = apiFILLLIB.addLayer();
        apiWALLLAY.controlData(lay719);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        // The drilled layer is named after all six layers exist and before calculate_U. lay718 is
        // the 0.08 mineral-wool layer.
        apiFILLLIB.editDrilledLayer(lay718);
        apiFILLLIB.calculate_U();


        // OPDOOR _lib
        OpDoorLibItemAPI door01API = apiLIB.addOpaqueDoor();
        // opDoor01 is named "Transdeur02", the same name later given to trDoor02, so item names
        // here do not identify items uniquely.
        opDoor01 = (OpDoorLibraryItemForm) door01API.getData();
        door01API.editStringValue("Transdeur02", "setName");
        // Every door and window sets its calculation method before its profiles or values, and the
        // second argument is Boolean.FALSE in every call.
        door01API.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT, Boolean.FALSE);
        door01API.editProfileType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);

        // A profile is added to the door, then a WindowProfileAPI is given that profile through
        // controlData so its thermal interruption and set_A_f can be written.
        WindowProfileForm opDoorProfile1 = door01API.addWindowProfile();

        WindowProfileAPI winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(opDoorProfile1);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_8);
        winprofileAPI.editDoubleValue(new Double(.15), "set_A_f");
        door01API.editFillpannel(doorpanel01);
        door01API.editDoubleValue(new Double(1.7), "wt_a_p");
        door01API.editDoubleValue(new Double(4.0), "wt_l_p");
        door01API.editBooleanValue(Boolean.FALSE, "wt_borderConnection");

        // get_Psi_p is written directly with a precomputed value. opDoor01 is the only door or
        // window with no calculate_U_w_ind call.
        door01API.editDoubleValue(new Double(.0368109243697476), "get_Psi_p");

        OpDoorLibItemAPI door02API = apiLIB.addOpaqueDoor();
        opDoor02 = (OpDoorLibraryItemForm) door02API.getData();
        door02API.editStringValue("Deur02", "setName");
        door02API.editCalculationMethod(FacadeOpeningCalcMethod.EQ, Boolean.FALSE);
        door02API.editStringValue("JP04", "reference");
        door02API.editIntegerValue(new Integer(0), "pages");

        // EQ doors take their value directly under get_U_ind, here 2.50778443113773, and then call
        // calculate_U_w_ind. opDoor02 records 0 pages.
        door02API.editDoubleValue(new Double(2.50778443113773), "get_U_ind");
        door02API.calculate_U_w_ind();

        OpDoorLibItemAPI door03API = apiLIB.addOpaqueDoor();
        opDoor03 = (OpDoorLibraryItemForm) door03API.getData();
        door03API.editStringValue("Deur03", "setName");
        door03API.editCalculationMethod(FacadeOpeningCalcMethod.EQ, Boolean.FALSE);
        door03API.editStringValue("JP04", "reference");
        // opDoor03 repeats opDoor02's reference string, but adds a comment, records 7 pages and
        // uses a round get_U_ind of 2.00.
        door03API.editStringValue("Berekening door schrijnwerker", "addcomment");
        door03API.editIntegerValue(new Integer(7), "pages");
        door03API.editDoubleValue(new Double(2.00), "get_U_ind");
        door03API.calculate_U_w_ind();

        OpDoorLibItemAPI door04API = apiLIB.addOpaqueDoor();
        opDoor04 = (OpDoorLibraryItemForm) door04API.getData();
        door04API.editStringValue("Deur04", "setName");
        door04API.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT, Boolean.FALSE);
        door04API.editProfileType(WindowProfiles.SOFTWOOD);

        // opDoor04 gets three softwood profiles: unknown thickness, 80 and 150, with set_A_f 0.04,
        // 0.08 and 0.13, totalling 0.25. A new WindowProfileAPI is made for each profile.
        WindowProfileForm opDoorProfile2 = door04API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(opDoorProfile2);
        winprofileAPI.editThickness(ProfileThickness.UNKNOWN);
        winprofileAPI.editDoubleValue(new Double(.04), "set_A_f");

        WindowProfileForm opDoorProfile3 = door04API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(opDoorProfile3);
        winprofileAPI.editThickness(ProfileThickness.THICKNESS_80);
        winprofileAPI.editDoubleValue(new Double(.08), "set_A_f");

        WindowProfileForm opDoorProfile4 = door04API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(opDoorProfile4);
        winprofileAPI.editThickness(ProfileThickness.THICKNESS_150);
        winprofileAPI.editDoubleValue(new Double(.13), "set_A_f");

        // opDoor04 is the only door with a ventilation grate. ToevR5 comes from the
        // minimal-variant grates above, and the fill panel is the shared one.
        door04API.editVentilation(ToevR5);
        door04API.editFillpannel(fillpanel_for_windowlibitem);
        // wt_borderConnection is TRUE here, whereas opDoor01, trDoor02, window04 and window05 set
        // it FALSE.
        door04API.editBooleanValue(Boolean.TRUE, "wt_borderConnection");
        door04API.editDoubleValue(new Double(1.8), "wt_a_p");

        door04API.calculate_U_w_ind();

        // TRDOOR_LIB
        TrDoorLibItemAPI trPort01API = apiLIB.addTransparantDoor();
        trPort01 = (TrDoorLibraryItemForm) trPort01API.getData();
        // trPort01 sets its calculation method before its name, the reverse of the door blocks
        // above.
        trPort01API.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT, Boolean.FALSE);
        trPort01API.editStringValue("Transpoort01", "setName");
        trPort01API.editProfileType(WindowProfiles.PVC);

        WindowProfileForm trDoorProfile1 = trPort01API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(trDoorProfile1);
        // A PVC profile is described by a chamber count rather than a thickness: three chambers
        // here, with set_A_f 0.6.
        winprofileAPI.editChambercount(ChamberConfiguration.CHAMBER_NO_3);
        winprofileAPI.editDoubleValue(new Double(.6), "set_A_f");

        trPort01API.editGlazingManufacturer("GL");
        trPort01API.editGlazingProduct(gl02);
        trPort01API.editDoubleValue(new Double(1.4), "wt_a_g");
        trPort01API.editVentilation(ToevR1);

        // calculate_U_w_ind runs after the PVC profile, glazing gl02, wt_a_g 1.4 and ventilation
        // ToevR1 are all set.
        trPort01API.calculate_U_w_ind();
        
        trPort01API.calculate_U_w_ind();



        TrDoorLibItemAPI trDoor01API = apiLIB.addTransparantDoor();
        // trDoor01 takes EQ inputs: a reference, a comment, 123 pages, wt_gvalue 0.65, wt_a_g 1.4
        // and get_U_ind 1.74, followed by calculate_U_w_ind. window06 later uses the same values.
        trDoor01API.editCalculationMethod(FacadeOpeningCalcMethod.EQ, Boolean.FALSE);
        trDoor01 = (TrDoorLibraryItemForm) trDoor01API.getData();
        trDoor01API.editStringValue("Transdeur01", "setName");
        trDoor01API.editStringValue("WD02-56", "reference");
        trDoor01API.editStringValue("Detailbereking met Win-calc-pro", "addcomment");
        trDoor01API.editIntegerValue(new Integer(123), "pages");
        trDoor01API.editDoubleValue(new Double(0.65), "wt_gvalue");
        trDoor01API.editDoubleValue(new Double(1.4), "wt_a_g");
        trDoor01API.editDoubleValue(new Double(1.74), "get_U_ind");

        trDoor01API.calculate_U_w_ind();



        TrDoorLibItemAPI trDoor02API = apiLIB.addTransparantDoor();
        trDoor02API.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT, Boolean.FALSE);
        trDoor02 = (TrDoorLibraryItemForm) trDoor02API.getData();
        trDoor02API.editStringValue("Transdeur02", "setName");
        // trDoor02 uses three metal profiles with thermal interruption 8, 22 and 36 and set_A_f
        // 0.04, 0.08 and 0.13, the same profile set window04 gets below.
        trDoor02API.editProfileType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);

        WindowProfileForm trDoorProfile2 = trDoor02API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(trDoorProfile2);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_8);
        winprofileAPI.editDoubleValue(new Double(.04), "set_A_f");

        WindowProfileForm trDoorProfile3 = trDoor02API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(trDoorProfile3);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_22);
        winprofileAPI.editDoubleValue(new Double(.08), "set_A_f");

        WindowProfileForm trDoorProfile4 = trDoor02API.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(trDoorProfile4);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_36);
        winprofileAPI.editDoubleValue(new Double(.13), "set_A_f");

        trDoor02API.editGlazingManufacturer("GL");
        trDoor02API.editGlazingProduct(gl08);
        trDoor02API.editDoubleValue(new Double(2.4), "wt_a_g");
        // Spacer and panel values follow: THERMALLY_IMPROVED with wt_l_g 6, then the panel with
        // wt_a_p 0.8 and wt_l_p 4. get_Psi_p is written as 1 just before calculate_U_w_ind.
        trDoor02API.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        trDoor02API.editDoubleValue(new Double(6.00), "wt_l_g");
        trDoor02API.editFillpannel(fillpanel_for_windowlibitem);
        trDoor02API.editDoubleValue(new Double(0.8), "wt_a_p");
        trDoor02API.editDoubleValue(new Double(4.), "wt_l_p");
        trDoor02API.editBooleanValue(Boolean.FALSE, "wt_borderConnection");

        trDoor02API.editDoubleValue(new Double(1.), "get_Psi_p");

        trDoor02API.calculate_U_w_ind();

        // WINDOW_LIB
        WindowLibItemAPI winlibAPI = apiLIB.addWindowItem();

        // window01 is a simplified window: a profile family given by WindowProfiles with a FALSE
        // flag, average thickness 110, glazing gl01 and an aluminium-and-steel spacer, followed by
        // calculate_U_w_ind.
        window01 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("Window01", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.HARDWOOD, Boolean.FALSE);
        winlibAPI.editAvgProfileThickness(ProfileThickness.THICKNESS_110);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl01);
        winlibAPI.editSpaceholder(SpaceHolder.ALUMINIUM_AND_STEEL);
        winlibAPI.calculate_U_w_ind();

        winlibAPI = apiLIB.addWindowItem();
        window02 = (WindowLibraryItemForm) winlibAPI.getData();
        String dummy = "geen";
        // A plain String is passed through editObjectValue under wt_ventilationgrate. This happens
        // before editVentilation later sets ToevR1 on the same window.
        winlibAPI.editObjectValue(dummy, "wt_ventilationgrate");
        winlibAPI.editStringValue("Window02", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.PVC, Boolean.FALSE);
        // PVC profiles take a chamber configuration, four chambers here, instead of an average
        // thickness. window02 is the only simplified window with ventilation, and it also writes
        // get_A_w 2.
        winlibAPI.editChamberConfiguration(ChamberConfiguration.CHAMBER_NO_4);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl02);
        winlibAPI.editVentilation(ToevR1);
        winlibAPI.editDoubleValue(new Double(2.), "get_A_w");
        winlibAPI.calculate_U_w_ind();

        winlibAPI = apiLIB.addWindowItem();
        window03 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("Window03", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.HARDWOOD, Boolean.FALSE);
        winlibAPI.editAvgProfileThickness(ProfileThickness.THICKNESS_110);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl03);
        winlibAPI.editSpaceholder(SpaceHolder.ALUMINIUM_AND_STEEL);
        winlibAPI.calculate_U_w_ind();
        
        winlibAPI = apiLIB.addWindowItem();
        window04 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("Window04", "setName");
        // window04 follows the DEFAULT route with three profiles. After the first profile, one
        // WindowProfileAPI is re-pointed with controlData for the second and third, unlike
        // opDoor04 and trDoor02, which make a new API for each profile.
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT, Boolean.FALSE);
        winlibAPI.editProfileType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        
        WindowProfileForm windowProfile1 = winlibAPI.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(windowProfile1);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_8);
        winprofileAPI.editDoubleValue(new Double(.04), "set_A_f");
        
        WindowProfileForm windowProfile2 = winlibAPI.addWindowProfile();
        winprofileAPI.controlData(windowProfile2);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_22);
        winprofileAPI.editDoubleValue(new Double(.08), "set_A_f");
        
        WindowProfileForm windowProfile3 = winlibAPI.addWindowProfile();
        winprofileAPI.controlData(windowProfile3);
        winprofileAPI.editThickness(ThermalInterruption.INTERRUPTION_36);
        winprofileAPI.editDoubleValue(new Double(.13), "set_A_f");
        
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl08);
        // The inputs here are glazing gl08 with wt_a_g 2.4, a thermally improved spacer with
        // wt_l_g 4.8, grate ToevR2, and the shared fill panel with wt_a_p 0.8 and wt_l_p 1.9.
        winlibAPI.editDoubleValue(new Double(2.4), "wt_a_g");
        winlibAPI.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        winlibAPI.editDoubleValue(new Double(4.8), "wt_l_g");
        winlibAPI.editVentilation(ToevR2);
        winlibAPI.editFillpannel(fillpanel_for_windowlibitem);
        winlibAPI.editDoubleValue(new Double(0.8), "wt_a_p");
        winlibAPI.editBooleanValue(Boolean.FALSE, "wt_borderConnection");
        winlibAPI.editDoubleValue(new Double(1.9), "wt_l_p");
        
        // get_Psi_p 0.29 is written first. A Default_EQ_API is then attached to the window's
        // psi_p_eq element to record a reference, a comment and 0 pages, and the cast to Form
        // throws ClassCastException if that element has another type.
        winlibAPI.editDoubleValue(new Double(.29), "get_Psi_p");
        eqAPI = new Default_EQ_API();
        eqAPI.controlData((Form) window04.getElement("psi_p_eq"));
        eqAPI.editStringValue("reference", "reference");
        eqAPI.editStringValue("comment", "addcomment");
        eqAPI.editIntegerValue(new Integer(0), "pages");
        
        // get_A_w 3.546 and wt_a_r 0.096 are the last inputs before calculate_U_w_ind, and
        // window05 repeats the same pair.
        winlibAPI.editDoubleValue(new Double(3.546), "get_A_w");
        winlibAPI.editDoubleValue(new Double(.096), "wt_a_r");
        
        winlibAPI.calculate_U_w_ind();
        
        // Each window profile is defined in one call with manufacturer, product id, profile type
        // and one number. prof1 and prof3 share 4.51, while prof2 has 3.1885.
        prof1 = apiLIB.addwindowProfileLibraryItem("Reynaerts", "RM01", WindowProfiles.METAL_WITH_THERM_INTERRUPTION, new Double(4.51));
        prof2 = apiLIB.addwindowProfileLibraryItem("Reynaerts", "RM02", WindowProfiles.METAL_WITH_THERM_INTERRUPTION, new Double(3.1885));
        prof3 = apiLIB.addwindowProfileLibraryItem("Reynaerts", "RM03", WindowProfiles.METAL_WITH_THERM_INTERRUPTION, new Double(4.51));
        
        winlibAPI = apiLIB.addWindowItem();
        window05 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("Window05", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.DEFAULT, Boolean.FALSE);
        winlibAPI.editProfileType(WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        // window05 names the profile items' manufacturer so that its three profiles can pick prof1
        // to prof3 through editProduct instead of a thickness. Their set_A_f values are 0.02, 0.2
        // and 0.02.
        winlibAPI.editProfileManufacturer("Reynaerts", Boolean.FALSE);
        
        windowProfile1 = winlibAPI.addWindowProfile();
        winprofileAPI = new WindowProfileAPI();
        winprofileAPI.controlData(windowProfile1);
        winprofileAPI.editProduct(prof1);
        winprofileAPI.editDoubleValue(new Double(.02), "set_A_f");
        
        windowProfile2 = winlibAPI.addWindowProfile();
        winprofileAPI.controlData(windowProfile2);
        winprofileAPI.editProduct(prof2);
        winprofileAPI.editDoubleValue(new Double(.2), "set_A_f");
        
        windowProfile3 = winlibAPI.addWindowProfile();
        winprofileAPI.controlData(windowProfile3);
        winprofileAPI.editProduct(prof3);
        winprofileAPI.editDoubleValue(new Double(.02), "set_A_f");
        
        // From here on, window05 repeats window04's glazing, spacer, grate, fill panel and psi_p
        // inputs value for value; only the profiles differ.
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl08);
        winlibAPI.editDoubleValue(new Double(2.4), "wt_a_g");
        winlibAPI.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        winlibAPI.editDoubleValue(new Double(4.8), "wt_l_g");
        winlibAPI.editVentilation(ToevR2);
        winlibAPI.editFillpannel(fillpanel_for_windowlibitem);
        winlibAPI.editDoubleValue(new Double(0.8), "wt_a_p");
        winlibAPI.editBooleanValue(Boolean.FALSE, "wt_borderConnection");
        winlibAPI.editDoubleValue(new Double(1.9), "wt_l_p");
        
        winlibAPI.editDoubleValue(new Double(.29), "get_Psi_p");
        eqAPI = new Default_EQ_API();
        // eqAPI now points at window05's psi_p_eq element, and the instance made for window04 is
        // no longer held.
        eqAPI.controlData((Form) window05.getElement("psi_p_eq"));
        eqAPI.editStringValue("reference", "reference");
        eqAPI.editStringValue("comment", "addcomment");
        eqAPI.editIntegerValue(new Integer(0), "pages");
        
        winlibAPI.editDoubleValue(new Double(3.546), "get_A_w");
        winlibAPI.editDoubleValue(new Double(.096), "wt_a_r");
        
        winlibAPI.calculate_U_w_ind();
        
        winlibAPI = apiLIB.addWindowItem();
        window06 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("Window06", "setName");
        // window06 uses the EQ method: reference, pages and comment, then wt_gvalue 0.65, wt_a_g
        // 1.4, get_U_g 1.29428572 and get_U_ind 1.74.
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.EQ, Boolean.FALSE);
        winlibAPI.editStringValue("WD02-56", "reference");
        winlibAPI.editIntegerValue(new Integer(123), "pages");
        winlibAPI.editStringValue("Detailbereking met Win-calc-pro", "addcomment");
        winlibAPI.editDoubleValue(new Double(0.65), "wt_gvalue");
        winlibAPI.editDoubleValue(new Double(1.4), "wt_a_g");

        winlibAPI.editDoubleValue(new Double(1.29428572), "get_U_g");
        winlibAPI.editDoubleValue(new Double(1.74), "get_U_ind");        
        winlibAPI.calculate_U_w_ind();
        // get_U_f is written as 0 only after calculate_U_w_ind has run, so that call executes
        // before this value is stored.
        winlibAPI.editDoubleValue(new Double(0.), "get_U_f");

        winlibAPI = apiLIB.addWindowItem();
        window07 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("Window07", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.EQ, Boolean.FALSE);
        winlibAPI.editStringValue("WD02-56", "reference");
        winlibAPI.editIntegerValue(new Integer(123), "pages");
        winlibAPI.editStringValue("Detailbereking met Win-calc-pro", "addcomment");
        // window07 matches window06 except for wt_gvalue 0.99 instead of 0.65. The late get_U_f of
        // 0 is also repeated.
        winlibAPI.editDoubleValue(new Double(0.99), "wt_gvalue");
        winlibAPI.editDoubleValue(new Double(1.4), "wt_a_g");

        winlibAPI.editDoubleValue(new Double(1.29428572), "get_U_g");
        winlibAPI.editDoubleValue(new Double(1.74), "get_U_ind");        
        winlibAPI.calculate_U_w_ind();
        winlibAPI.editDoubleValue(new Double(0.), "get_U_f");



        winlibAPI = apiLIB.addWindowItem();
        fe1 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("FE1", "setName");
        // fe1 is PVC with two chambers and gl04. fe3, fe4 and fe5 are hardwood at thickness 90
        // with gl05, gl06 and gl07, and all four use a thermally improved spacer.
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.PVC, Boolean.FALSE);
        winlibAPI.editChamberConfiguration(ChamberConfiguration.CHAMBER_NO_2);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl04);
        winlibAPI.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        winlibAPI.calculate_U_w_ind();

        winlibAPI = apiLIB.addWindowItem();
        fe3 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("FE3", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.HARDWOOD, Boolean.FALSE);
        winlibAPI.editAvgProfileThickness(ProfileThickness.THICKNESS_90);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl05);
        winlibAPI.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        winlibAPI.calculate_U_w_ind();

        winlibAPI = apiLIB.addWindowItem();
        fe4 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("FE4", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.HARDWOOD, Boolean.FALSE);
        winlibAPI.editAvgProfileThickness(ProfileThickness.THICKNESS_90);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl06);
        winlibAPI.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        winlibAPI.calculate_U_w_ind();

        winlibAPI = apiLIB.addWindowItem();
        fe5 = (WindowLibraryItemForm) winlibAPI.getData();
        winlibAPI.editStringValue("FE5", "setName");
        winlibAPI.editCalculationMethod(FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION, Boolean.FALSE);
        winlibAPI.editProfileManufacturer(WindowProfiles.HARDWOOD, Boolean.FALSE);
        winlibAPI.editAvgProfileThickness(ProfileThickness.THICKNESS_90);
        winlibAPI.editGlazingManufacturer("GL");
        winlibAPI.editGlazingProduct(gl07);
        winlibAPI.editSpaceholder(SpaceHolder.THERMALLY_IMPROVED);
        winlibAPI.calculate_U_w_ind();

        // The wall API is created here and reassigned through addWallLibItem for every later wall.
        WallLibItemAPI apiWALLLIB = apiLIB.addWallLibItem();
        
        //MUUR01
        muur01 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Muur01", "setName");
        // Layered walls set a wall type and the mech-attached flag before their layers. Walls with
        // the flag false get no mechanical inputs.
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        
        LayerForm wallay11 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay11);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        // The set_d of 0.03008596 is shared by muur01, muur01b and panelMechAttached. The other
        // marble layers use 0.03, except muur03, which uses 0.0441817.
        apiWALLLAY.editDoubleValue(new Double(0.03008596), "set_d");

        LayerForm wallay12 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay12);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm wallay13 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay13);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MASONRY);
        apiWALLLAY.editMaterialOrProductID(niet_gelijmd_A);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        LayerForm wallay14 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay14);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm wallay15 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay15);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm wallay16 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay16);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        // The set_d values of muur01 sum to 0.03008596 + 0.01 + 0.15 + 0.007 + 0.08 + 0.015 =
        // 0.29208596.
        apiWALLLIB.calculate_U();


        //Muur01b
        apiWALLLIB = apiLIB.addWallLibItem();
        muur01b = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Muur01b", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        // muur01b repeats muur01's six layers with mechanical attachment switched on.
        apiWALLLIB.editBooleanValue(new Boolean(true), "setIsMechAttached");


        
        LayerForm wallay11b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay11b);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.03008596), "set_d");

        LayerForm wallay12b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay12b);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm wallay13b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay13b);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MASONRY);
        apiWALLLAY.editMaterialOrProductID(niet_gelijmd_A);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        LayerForm wallay14b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay14b);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm wallay15b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay15b);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm wallay16b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay16b);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");


        // The mechanical inputs come after the layers because the drilled layer, wallay15b (the
        // 0.08 mineral-wool layer), has to exist first. set_A_f is 13 / 1000000 = 0.000013, and
        // set_d_eff_insulation 0.08 equals that layer's set_d.
        apiWALLLIB.editDrilledLayer(wallay15b);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsCalcMethodDetailed");
        apiWALLLIB.editDoubleValue(new Double(0.08), "set_l_mech");
        apiWALLLIB.editDoubleValue(new Double(0.08), "set_d_eff_insulation");
        apiWALLLIB.editDoubleValue(new Double(0.045), "set_lambda_insulation");
        apiWALLLIB.editDoubleValue(new Double(13. / 1000000.), "set_A_f");
        
        apiWALLLIB.calculate_U();

        //MUUR02
        apiWALLLIB = apiLIB.addWallLibItem();
        muur02 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Muur02", "setName");
        // muur02 is an interior wall of three layers: stone 0.03081, mineral wool 0.094 and
        // plaster 0.018.
        apiWALLLIB.editWallType(WallTypeOption.INTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");


    LayerForm wallay21 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay21);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MOD_FIRM_STONE_INT);
        apiWALLLAY.editDoubleValue(new Double(0.03081), "set_d");

        LayerForm wallay22 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(wallay22);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.094), "set_d");

        LayerForm lay23 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay23);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.018), "set_d");


        apiWALLLIB.calculate_U();


//         Muur03
        apiWALLLIB = apiLIB.addWallLibItem();
        muur03 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Muur03", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm lay31 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay31);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.0441817), "set_d");


        LayerForm lay32 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay32);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        // muur03 has no layer named "3"; its names run 1, 2, 4, 5, 6, so layer names need not be
        // consecutive.
        LayerForm lay34 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay34);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm lay35 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay35);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.1), "set_d");

        LayerForm lay36 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay36);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.03), "set_d");

        apiWALLLIB.calculate_U();


        //MUUR04
        apiWALLLIB = apiLIB.addWallLibItem();
        muur04 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("muur04", "setName");
        // muur04 is a two-layer interior wall, stone 0.08 and plaster 0.018, for a total set_d of
        // 0.098.
        apiWALLLIB.editWallType(WallTypeOption.INTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        
        LayerForm lay41 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay41);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MOD_FIRM_STONE_INT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");




        LayerForm lay42 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay42);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.018), "set_d");

        apiWALLLIB.calculate_U();


//         muur05
        apiWALLLIB = apiLIB.addWallLibItem();
        muur05 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Muur05", "setName");
        // Equivalence walls set setEquivalence before the wall type and add no layers. They supply
        // reference, pages, comment and get_U_ind, plus get_R for two of them, before calculate_U.
        // The doubles here are primitives and are autoboxed.
        apiWALLLIB.editBooleanValue(new Boolean(true), "setEquivalence");
        apiWALLLIB.editWallType(WallTypeOption.BURIED_WALL);
        apiWALLLIB.editStringValue("XLS MUUR05", "reference");
        apiWALLLIB.editIntegerValue(new Integer(1), "pages");
        apiWALLLIB.editStringValue("Eigen berekening met xls-blad", "addcomment");
        apiWALLLIB.editDoubleValue(.8, "get_R");
        apiWALLLIB.editDoubleValue(0.421, "get_U_ind");

        apiWALLLIB.calculate_U();

//         buried_wall_no_mech

        apiWALLLIB = apiLIB.addWallLibItem();
        buried_wall_no_mech = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Buried wall no mech", "setName");
        apiWALLLIB.editWallType(WallTypeOption.BURIED_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");
        // buried_wall_no_mech is the only wall that writes set_z (2.4). Its six layers each come
        // from a different material group.
        apiWALLLIB.editDoubleValue(new Double(2.4), "set_z");

        LayerForm lay41b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay41b);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
        apiWALLLAY.editMaterialOrProductID(HeavyConcreteType.REINFORCED_CONC_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.03), "set_d");

        LayerForm lay42b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay42b);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MODVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(ModerateVentilatedCavityType.VERTICAL_DOWN);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm lay43b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay43b);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
        apiWALLLAY.editMaterialOrProductID(GypsumType.RO_LT800_INT);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        LayerForm lay44b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay44b);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.METALS);
        apiWALLLAY.editMaterialOrProductID(MetalType.LEAD);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm lay45b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay45b);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
        apiWALLLAY.editMaterialOrProductID(PURType.CERT_FLOORAPP_INT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay46b = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(lay46b);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.OTHER);
        apiWALLLAY.editMaterialOrProductID(OtherMaterialGroupType.ASPHALT_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        apiWALLLIB.calculate_U();



        //M&E01
        apiWALLLIB = apiLIB.addWallLibItem();
        me01 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Me01", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm laym51 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym51);
        apiWALLLAY.editStringValue("1", "setName");
        // Me01 selects opaque materials by manufacturer string and then form: inner masonry at
        // 0.19, a horizontal unventilated cavity at 0.015, and outer masonry at 0.09.
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        apiWALLLAY.editMaterialOrProductID(maconnerie_interieure);
        apiWALLLAY.editDoubleValue(new Double(0.19), "set_d");

        LayerForm laym52 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym52);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.HORIZONTAL);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        LayerForm laym53 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym53);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        apiWALLLAY.editMaterialOrProductID(maconnerie_exterieure);
        apiWALLLAY.editDoubleValue(new Double(0.09), "set_d");

        apiWALLLIB.calculate_U();



        //ME02
        apiWALLLIB = apiLIB.addWallLibItem();
        me02 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Me02", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm laym61 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym61);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        // Me02 replaces Me01's inner masonry with beton_arme at the same 0.19.
        apiWALLLAY.editMaterialOrProductID(beton_arme);
        apiWALLLAY.editDoubleValue(new Double(0.19), "set_d");

        LayerForm laym62 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym62);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.HORIZONTAL);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");

        LayerForm laym63 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym63);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        apiWALLLAY.editMaterialOrProductID(maconnerie_exterieure);
        apiWALLLAY.editDoubleValue(new Double(0.09), "set_d");


        apiWALLLIB.calculate_U();



        //M&E05
        apiWALLLIB = apiLIB.addWallLibItem();
        me05 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Me05", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");


        LayerForm laym71 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym71);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        // Me05 has a single layer, isolant with set_d 0.06.
        apiWALLLAY.editMaterialOrProductID(isolant);
        apiWALLLAY.editDoubleValue(new Double(0.06), "set_d");

        apiWALLLIB.calculate_U();

//ME06
        apiWALLLIB = apiLIB.addWallLibItem();
        me06 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Me06", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm laym81 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym81);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");

        // Me06 also has a single layer, paroi_equivalente with set_d 1.
        apiWALLLAY.editMaterialOrProductID(paroi_equivalente);
        apiWALLLAY.editDoubleValue(new Double(1.), "set_d");

        apiWALLLIB.calculate_U();


        //TT1
        apiWALLLIB = apiLIB.addWallLibItem();
        tt1 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("TT1", "setName");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm laym91 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym91);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        // TT1 stacks four opaque materials with set_d values 0.075 + 0.04 + 0.03 + 0.2 = 0.345.
        apiWALLLAY.editMaterialOrProductID(laines_minerales);
        apiWALLLAY.editDoubleValue(new Double(.075), "set_d");

        LayerForm laym92 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym92);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        apiWALLLAY.editMaterialOrProductID(verre_cellulair);
        apiWALLLAY.editDoubleValue(new Double(.04), "set_d");

        LayerForm laym93 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym93);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        apiWALLLAY.editMaterialOrProductID(beton_de_pente);
        apiWALLLAY.editDoubleValue(new Double(.03), "set_d");
        
        LayerForm laym94 = apiWALLLIB.addLayer();
        apiWALLLAY.controlData(laym94);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("WTCB");
        apiWALLLAY.editMaterialOrProductID(beton_arme);
        apiWALLLAY.editDoubleValue(new Double(.2), "set_d");

        apiWALLLIB.calculate_U();



        //ME07
        apiWALLLIB = apiLIB.addWallLibItem();
        me07 = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("ME07", "setName");
        // ME07 is an interior equivalence wall with get_R 0.4 and get_U_ind 2.3.
        apiWALLLIB.editBooleanValue(new Boolean(true), "setEquivalence");
        apiWALLLIB.editWallType(WallTypeOption.INTERIOR_WALL);
        apiWALLLIB.editStringValue("XLS MUUR07", "reference");
        apiWALLLIB.editIntegerValue(new Integer(1), "pages");
        apiWALLLIB.editStringValue("Eigen berekening met xls-blad", "addcomment");
        apiWALLLIB.editDoubleValue(.4, "get_R");
        apiWALLLIB.editDoubleValue(2.3, "get_U_ind");

        apiWALLLIB.calculate_U();

//        Muur 04b
        apiWALLLIB = apiLIB.addWallLibItem();
        muur04b = (WallLibraryItemForm) apiWALLLIB.getData();
        apiWALLLIB.editStringValue("Muur04b", "setName");
        apiWALLLIB.editBooleanValue(new Boolean(true), "setEquivalence");
        apiWALLLIB.editWallType(WallTypeOption.EXTERIOR_WALL);
        apiWALLLIB.editStringValue("muurberekeing04", "reference");
        apiWALLLIB.editIntegerValue(new Integer(1), "pages");
        apiWALLLIB.editStringValue("...", "addcomment");
        // Muur04b is the only equivalence wall without a get_R value; it writes only get_U_ind
        // 2.9166666666667.
        apiWALLLIB.editDoubleValue(2.9166666666667, "get_U_ind");

        apiWALLLIB.calculate_U();

        //DAK01
        RoofNCeilingLibItemAPI apiROOFLIB = apiLIB.addRoofNCeilingLibItem();
        dak01 = (RoofNCeilingLibraryItemForm) apiROOFLIB.getData();
        apiROOFLIB.editStringValue("Dak01", "setName");
        // Roofs set a roof-or-ceiling type and a slope before the mech flag. dak01 uses a VERTICAL
        // slope and the muur01 layer sequence, except that the masonry set_d is 0.151 and the
        // marble set_d is 0.03.
        apiROOFLIB.editRoofNCeilingType(RoofNCeilingTypeOption.ROOF);
        apiROOFLIB.editSlopeType(SlopeOption.VERTICAL);
        apiROOFLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm lay61 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay61);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.03), "set_d");

        LayerForm lay62 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay62);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm lay63 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay63);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MASONRY);
        apiWALLLAY.editMaterialOrProductID(niet_gelijmd_A);
        apiWALLLAY.editDoubleValue(new Double(0.151), "set_d");

        LayerForm lay64 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay64);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm lay65 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay65);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay66 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay66);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");


        apiROOFLIB.calculate_U();

        //dak02
        apiROOFLIB = apiLIB.addRoofNCeilingLibItem();
        dak02 = (RoofNCeilingLibraryItemForm) apiROOFLIB.getData();
        apiROOFLIB.editStringValue("Dak02", "setName");
        apiROOFLIB.editRoofNCeilingType(RoofNCeilingTypeOption.ROOF);
        apiROOFLIB.editSlopeType(SlopeOption.HORIZONTAL);
        // dak02 is an equivalence roof with a HORIZONTAL slope and get_U_ind 0.421, the same value
        // as muur05 and vloer04, and it has no get_R.
        apiROOFLIB.editBooleanValue(new Boolean(true), "setEquivalence");

        apiROOFLIB.editStringValue("XLS Dak02", "reference");
        apiROOFLIB.editIntegerValue(new Integer(1), "pages");
        apiROOFLIB.editStringValue("Eigen berekening met xls-blad", "addcomment");
        apiROOFLIB.editDoubleValue(0.421, "get_U_ind");

        apiROOFLIB.calculate_U();

//    Standard ceiling mech default
        apiROOFLIB = apiLIB.addRoofNCeilingLibItem();
        standard_ceiling_mech_default = (RoofNCeilingLibraryItemForm) apiROOFLIB.getData();
        apiROOFLIB.editStringValue("Standard ceiling mech default", "setName");
        apiROOFLIB.editRoofNCeilingType(RoofNCeilingTypeOption.CEILING);
        apiROOFLIB.editSlopeType(SlopeOption.HORIZONTAL);
        // The ceiling writes its mechanical inputs before any layer and never names a drilled
        // layer, unlike muur01b, panelMechAttached and vloer02. Its set_l_mech is 0.09.
        apiROOFLIB.editBooleanValue(new Boolean(true), "setIsMechAttached");
        apiROOFLIB.editDoubleValue(new Double(0.09), "set_l_mech");
        apiROOFLIB.editDoubleValue(new Double(0.08), "set_d_eff_insulation");
        apiROOFLIB.editDoubleValue(new Double(0.045), "set_lambda_insulation");


        LayerForm lay71 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay71);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NATURAL_STONE);
        apiWALLLAY.editMaterialOrProductID(NaturalStoneType.MARBLE_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.03), "set_d");

        LayerForm lay72 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay72);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer("Fabrikant C");
        apiWALLLAY.editMaterialOrProductID(ip3);
        apiWALLLAY.editDoubleValue(new Double(0.01), "set_d");

        LayerForm lay73 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay73);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.MASONRY);
        apiWALLLAY.editMaterialOrProductID(niet_gelijmd_A);
        apiWALLLAY.editDoubleValue(new Double(0.151), "set_d");

        LayerForm lay74 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay74);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        apiWALLLAY.editMaterialOrProductID(NonVentilatedCavityType.VERTICAL_UP);
        apiWALLLAY.editDoubleValue(new Double(0.007), "set_d");

        LayerForm lay75 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay75);
        apiWALLLAY.editStringValue("5", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.MW_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay76 = apiROOFLIB.addLayer();
        apiWALLLAY.controlData(lay76);
        apiWALLLAY.editStringValue("6", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.PLASTER);
        apiWALLLAY.editMaterialOrProductID(PlasterType.PLASTER_INT);
        apiWALLLAY.editDoubleValue(new Double(0.015), "set_d");


        apiROOFLIB.calculate_U();

        //vloer01 not detailed  not mech 
        FloorLibItemAPI apiFLOLIB = apiLIB.addFloorLibItem();
        vloer01 = (FloorLibraryItemForm) apiFLOLIB.getData();
        apiFLOLIB.editStringValue("Vloer01", "setName");
        // vloer01 is GROUNDED, vloer02 HEATED and vloer03 OUTSIDE. All three carry clay tiles
        // 0.02, gypsum 0.0052, PUR/PIR 0.08 and concrete 0.15, a total set_d of 0.2552.
        apiFLOLIB.editFloorType(FloorTypeOption.GROUNDED);
        apiFLOLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm lay91 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay91);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.OTHER);
        apiWALLLAY.editMaterialOrProductID(OtherMaterialGroupType.CLAY_TILES_INT);
        apiWALLLAY.editDoubleValue(new Double(0.02), "set_d");

        LayerForm lay92 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay92);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
        apiWALLLAY.editMaterialOrProductID(GypsumType.RO_LT800_INT);
        apiWALLLAY.editDoubleValue(new Double(0.0052), "set_d");

        LayerForm lay93 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay93);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.PURPIR_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay94 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay94);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
        apiWALLLAY.editMaterialOrProductID(HeavyConcreteType.REINFORCED_CONC_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        apiFLOLIB.calculate_U();
        //vloer02 detailed + mech
        apiFLOLIB = apiLIB.addFloorLibItem();
        vloer02 = (FloorLibraryItemForm) apiFLOLIB.getData();
        apiFLOLIB.editStringValue("Vloer02", "setName");
        apiFLOLIB.editFloorType(FloorTypeOption.HEATED);
        apiFLOLIB.editBooleanValue(new Boolean(true), "setIsMechAttached");
        // vloer02 is the only item with setIsCalcMethodDetailed true. It adds set_l_mech 0.02,
        // set_A_f 9 / 1000000 = 0.000009, set_n_f 12 and set_lambda_f 41.
        apiFLOLIB.editBooleanValue(new Boolean(true), "setIsCalcMethodDetailed");
        apiFLOLIB.editDoubleValue(new Double(.02), "set_l_mech");
        apiFLOLIB.editDoubleValue(new Double(9. / 1000000.), "set_A_f");
        apiFLOLIB.editIntegerValue(new Integer(12), "set_n_f");
        apiFLOLIB.editDoubleValue(new Double(41.), "set_lambda_f");

        LayerForm lay101 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay101);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.OTHER);
        apiWALLLAY.editMaterialOrProductID(OtherMaterialGroupType.CLAY_TILES_INT);
        apiWALLLAY.editDoubleValue(new Double(0.02), "set_d");

        LayerForm lay102 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay102);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
        apiWALLLAY.editMaterialOrProductID(GypsumType.RO_LT800_INT);
        apiWALLLAY.editDoubleValue(new Double(0.0052), "set_d");

        LayerForm lay103 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay103);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.PURPIR_CERT);

        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        // The drilled layer lay103, the PUR/PIR insulation, is named right after its own set_d and
        // before the fourth layer is added.
        apiFLOLIB.editDrilledLayer(lay103);

        LayerForm lay104 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay104);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
        apiWALLLAY.editMaterialOrProductID(HeavyConcreteType.REINFORCED_CONC_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        apiFLOLIB.calculate_U();
        //vloer03
        apiFLOLIB = apiLIB.addFloorLibItem();
        vloer03 = (FloorLibraryItemForm) apiFLOLIB.getData();
        apiFLOLIB.editStringValue("Vloer03", "setName");
        apiFLOLIB.editFloorType(FloorTypeOption.OUTSIDE);
        apiFLOLIB.editBooleanValue(new Boolean(false), "setIsMechAttached");

        LayerForm lay111 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay111);
        apiWALLLAY.editStringValue("1", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.OTHER);
        apiWALLLAY.editMaterialOrProductID(OtherMaterialGroupType.CLAY_TILES_INT);
        apiWALLLAY.editDoubleValue(new Double(0.02), "set_d");

        LayerForm lay112 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay112);
        apiWALLLAY.editStringValue("2", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
        apiWALLLAY.editMaterialOrProductID(GypsumType.RO_LT800_INT);
        apiWALLLAY.editDoubleValue(new Double(0.0052), "set_d");

        LayerForm lay113 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay113);
        apiWALLLAY.editStringValue("3", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.INDOOR_INSULATION);
        apiWALLLAY.editMaterialOrProductID(InsulationType.PURPIR_CERT);
        apiWALLLAY.editDoubleValue(new Double(0.08), "set_d");

        LayerForm lay114 = apiFLOLIB.addLayer();
        apiWALLLAY.controlData(lay114);
        apiWALLLAY.editStringValue("4", "setName");
        apiWALLLAY.editMatGroupOrManufacturer(MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
        apiWALLLAY.editMaterialOrProductID(HeavyConcreteType.REINFORCED_CONC_EXT);
        apiWALLLAY.editDoubleValue(new Double(0.15), "set_d");

        apiFLOLIB.calculate_U();
        //vloer04
        apiFLOLIB = apiLIB.addFloorLibItem();
        vloer04 = (FloorLibraryItemForm) apiFLOLIB.getData();
        apiFLOLIB.editStringValue("Vloer04", "setName");
        // vloer04 to vloer06 are equivalence floors: vloer04 is GROUNDED with get_R 1.6 and
        // get_U_ind 0.421, vloer05 HEATED with 0.7 and 0.45, and vloer06 HEATED with 0.6 and 2.3.
        apiFLOLIB.editBooleanValue(new Boolean(true), "setEquivalence");
        apiFLOLIB.editFloorType(FloorTypeOption.GROUNDED);
        apiFLOLIB.editStringValue("XLS Vloer04", "reference");
        apiFLOLIB.editIntegerValue(new Integer(1), "pages");
        apiFLOLIB.editStringValue("Eigenberekening met xls-blad", "addcomment");
        apiFLOLIB.editDoubleValue(1.6, "get_R");

        apiFLOLIB.editDoubleValue(0.421, "get_U_ind");

        apiFLOLIB.calculate_U();
        //Vloer05
        apiFLOLIB = apiLIB.addFloorLibItem();
        vloer05 = (FloorLibraryItemForm) apiFLOLIB.getData();
        apiFLOLIB.editStringValue("Vloer05", "setName");
        apiFLOLIB.editBooleanValue(new Boolean(true), "setEquivalence");
        apiFLOLIB.editFloorType(FloorTypeOption.HEATED);
        apiFLOLIB.editStringValue("XLS Vloer05", "reference");
        apiFLOLIB.editIntegerValue(new Integer(1), "pages");
        apiFLOLIB.editStringValue("Eigenberekening met xls-blad", "addcomment");
        apiFLOLIB.editDoubleValue(0.7, "get_R");
        apiFLOLIB.editDoubleValue(.45, "get_U_ind");

        apiFLOLIB.calculate_U();
        //Vloer06
        apiFLOLIB = apiLIB.addFloorLibItem();
        vloer06 = (FloorLibraryItemForm) apiFLOLIB.getData();
        apiFLOLIB.editStringValue("Vloer06", "setName");
        apiFLOLIB.editBooleanValue(new Boolean(true), "setEquivalence");
        apiFLOLIB.editFloorType(FloorTypeOption.HEATED);
        apiFLOLIB.editStringValue("XLS Vloer06", "reference");
        apiFLOLIB.editIntegerValue(new Integer(1), "pages");
        apiFLOLIB.editStringValue("Eigenberekening met xls-blad", "addcomment");

        apiFLOLIB.editDoubleValue(0.6, "get_R");
        apiFLOLIB.editDoubleValue(2.3, "get_U_ind");

        apiFLOLIB.calculate_U();

        //CURTAINWALL
        CurtainWallLibItemAPI apiCW = apiLIB.addCurtainWall();
        // Curtain walls take only EQ-style inputs: reference, comment "geen", 10 pages, wt_gvalue,
        // wt_a_g, get_U_g and get_U_ind, passed as primitive doubles.
        curtainwall1 = (CurtainWallLibraryItemForm) apiCW.getData();
        apiCW.editStringValue("Gordijngevel1", "setName");
        apiCW.editStringValue("GG1", "reference");
        apiCW.editStringValue("geen", "addcomment");
        apiCW.editIntegerValue(new Integer(10), "pages");
        apiCW.editDoubleValue(0.65, "wt_gvalue");
        apiCW.editDoubleValue(2.8, "wt_a_g");
        apiCW.editDoubleValue(1.29428572, "get_U_g");
        apiCW.editDoubleValue((1.74), "get_U_ind");

        apiCW = apiLIB.addCurtainWall();
        curtainwall2 = (CurtainWallLibraryItemForm) apiCW.getData();
        apiCW.editStringValue("Gordijngevel2", "setName");
        apiCW.editStringValue("GG2", "reference");
        apiCW.editStringValue("geen", "addcomment");
        apiCW.editIntegerValue(new Integer(10), "pages");
        apiCW.editDoubleValue(.75, "wt_gvalue");
        apiCW.editDoubleValue(0.672, "wt_a_g");
        // curtainwall2's get_U_g of 2.86875 equals the first number of glazing gl04, and
        // curtainwall1's 1.29428572 matches window06 and window07.
        apiCW.editDoubleValue(2.86875, "get_U_g");
        apiCW.editDoubleValue(2.885, "get_U_ind");

        apiCW = apiLIB.addCurtainWall();
        curtainwall3 = (CurtainWallLibraryItemForm) apiCW.getData();
        apiCW.editStringValue("Gordijngevel3", "setName");
        apiCW.editStringValue("GG3", "reference");
        apiCW.editStringValue("geen", "addcomment");
        apiCW.editIntegerValue(new Integer(10), "pages");
        apiCW.editDoubleValue(.70, "wt_gvalue");
        apiCW.editDoubleValue(2.0, "wt_a_g");
        apiCW.editDoubleValue(1.5, "get_U_g");
        apiCW.editDoubleValue(3.3, "get_U_ind");

        //GLASSBLOCK
        GlassblockLibItemAPI apiGB = apiLIB.addGlassblock();
        // Glass-block walls set no get_U_g, and both write wt_gvalue 0.65 last, after get_U_ind.
        glassblock1 = (GlassblockLibraryItemForm) apiGB.getData();
        apiGB.editStringValue("Glaswand1", "setName");
        apiGB.editStringValue("GL1", "reference");
        apiGB.editStringValue("geen", "addcomment");
        apiGB.editIntegerValue(new Integer(10), "pages");
        apiGB.editDoubleValue(0.7, "wt_a_g");
        apiGB.editDoubleValue(1.74, "get_U_ind");
        apiGB.editDoubleValue(.65, "wt_gvalue");

        apiGB = apiLIB.addGlassblock();
        glassblock2 = (GlassblockLibraryItemForm) apiGB.getData();
        apiGB.editStringValue("Glaswand2", "setName");
        apiGB.editStringValue("GL2", "reference");
        apiGB.editStringValue("geen", "addcomment");
        apiGB.editIntegerValue(new Integer(10), "pages");
        apiGB.editDoubleValue(4.80, "wt_a_g");
        apiGB.editDoubleValue(4.2, "get_U_ind");
        apiGB.editDoubleValue(.65, "wt_gvalue");

    //externe warmtelevering
    ExternalHeatsupplyLibItemAPI extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    // setConversionFactorPE is 1 for externe_warmtelevering1 and 2, preferent_ntpreferent_wtw and
    // plaatselijke_houtcentrale, and 2.5 for the two external heat pumps and externe_koeling.
    externe_warmtelevering1 = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Externe warmtelevering  1", "setName");
    extHeatsupplyAPI.editDoubleValue(new Double(0.751), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(1.), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("stadsnet Gent 8", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    extHeatsupplyAPI.editStringValue("zie www.stadsnet.be", "addcomment");
    
    //external warmtepomp
    extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    externe_warmtepomp1 = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Externe warmtepomp  1", "setName");    
    extHeatsupplyAPI.editDoubleValue(new Double(0.75), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(2.5), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("WP-001-a", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    extHeatsupplyAPI.editStringValue("gedeelde warmtepomp", "addcomment");
    
    //preferent/nt preferent WTW
    extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    preferent_ntpreferent_wtw = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Preferent/nt-preferent WTW", "setName");    
    extHeatsupplyAPI.editDoubleValue(new Double(0.5), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(1.), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("XLS-WTW-3", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    extHeatsupplyAPI.editStringValue("preferent en niet-preferent verbrandingstoestel voor de opwekking van WTW", "addcomment");
    
    //externe warmtelevering 2
    extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    externe_warmtelevering2 = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Externe warmtelevering 2", "setName");    
    extHeatsupplyAPI.editDoubleValue(new Double(0.765), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(1.), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("stadsnet Gent 4", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    extHeatsupplyAPI.editStringValue("zie www.stadsnet.be", "addcomment");
    
    //externe koeling
    extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    externe_koeling = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Externe koeling", "setName");    
    // 22. / 7. evaluates to about 3.142857, the only set_eta_equiv_dh value above 1 in this block.
    extHeatsupplyAPI.editDoubleValue(new Double(22. / 7.), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(2.5), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("AK-001-a", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    extHeatsupplyAPI.editStringValue("gedeelde koeling", "addcomment");
    
    //plaatselijke_houtcentrale
    extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    plaatselijke_houtcentrale = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Plaatselijke houtcentrale", "setName");    
    extHeatsupplyAPI.editDoubleValue(new Double(0.7161), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(1.), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("XLS-HOUT-2", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    // Null is passed as the comment here, where every other entry gives a string, so any reader of
    // addcomment values has to allow null.
    extHeatsupplyAPI.editStringValue(null, "addcomment");
    
    //warmtepomp 2
    extHeatsupplyAPI = apiLIB.addExternalHeatsupply();
    externe_warmtepomp2 = (ExternalHeatsupplyLibraryItemForm) extHeatsupplyAPI.getData();
    extHeatsupplyAPI.editStringValue("Externe warmtepomp  2", "setName");    
    // externe_warmtepomp2 repeats externe_warmtepomp1's reference and comment but uses 0.751
    // instead of 0.75.
    extHeatsupplyAPI.editDoubleValue(new Double(0.751), "set_eta_equiv_dh");
    extHeatsupplyAPI.editDoubleValue(new Double(2.5), "setConversionFactorPE");
    extHeatsupplyAPI.editStringValue("WP-001-a", "reference");
    extHeatsupplyAPI.editIntegerValue(new Integer(1), "pages");
    extHeatsupplyAPI.editStringValue("gedeelde warmtepomp", "addcomment");
    
    

    }

    /**
     * Returns the form init filled, which is never null once a constructor has returned.
     */
    public LibraryForm getLibraryForm()
    {
        return this.libraryForm;
    }

    public void umDefault_EQ_ProofForm(Element el, String aspect) throws ConstraintFailedException
    {
    }

    public void umHeatPump(Element el) throws ConstraintFailedException
    {
        
    }

    public void umPVPanel(Element el) throws ConstraintFailedException
    {

    }

    public void umTSEPanel(Element el) throws ConstraintFailedException
    {

    }

    public void umHeterogeneLayerLayer(Element el, Form parent) throws ConstraintFailedException
    {

    }

    public void umHeterogeneLayer(Element el) throws ConstraintFailedException
    {

    }

    public void unmarshallHeatGaingSystem(Element el) throws ConstraintFailedException
    {

    }

    public void umOpDoorLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umTrDoorLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umWindowLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umWindowProfile(Element el) throws ConstraintFailedException
    {

    }

    public void umWallLayer(Element el) throws ConstraintFailedException
    {

    }

    public void umFloorLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umRoofNCeilingLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umFillPanelLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umWallLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void uwMasonry(Element el) throws ConstraintFailedException
    {

    }

    public void umWindowProfiles(Element el) throws ConstraintFailedException
    {

    }

    public void umGlazing(Element el) throws ConstraintFailedException
    {

    }

    public void umOpaqueMaterials(Element el) throws ConstraintFailedException
    {

    }

    public void unmarshallAwning(Element el) throws ConstraintFailedException
    {

    }

    public void unmarshallHeatgenerator(Element el) throws ConstraintFailedException
    {

    }

    public void unmarshallCoolgenerator(Element el) throws ConstraintFailedException
    {

    }

    public void umFitting(Element el) throws ConstraintFailedException
    {

    }

    public void umSupplyGrates(Element el) throws ConstraintFailedException
    {

    }

    public void umTO(Element el) throws ConstraintFailedException
    {

    }

    public void umExhaustGrates(Element el) throws ConstraintFailedException
    {
        
    }

    public void umCurtainWallLibraryItem(Element el) throws ConstraintFailedException
    {

    }

    public void umGlassBlockLibraryItem(Element el) throws ConstraintFailedException
    {
 
    }

    /**
     * Always returns null, so callers have to check the result before using it.
     */
    public Namespace getNamespace()
    {
        return null;
    }

    /**
     * Always returns null, not an empty map, so callers have to check the result before iterating
     * it.
     */
    public Map getPendingElements()
    {
        return null;
    }
}
