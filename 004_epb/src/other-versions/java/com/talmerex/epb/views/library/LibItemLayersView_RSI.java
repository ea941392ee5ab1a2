/*
 * Holds string constants in dotted-key form for a walls layers dialog: keys for the layer table
 * and its add and remove actions, keys for the material group choices, and per-group option lists
 * split into interior and exterior variants and numbered bands. Nothing here has behaviour;
 * callers and implementers only read the fields, so changing a key's text changes what every
 * lookup of that constant finds.
 */
package com.talmerex.epb.views.library;

/**
 * As interface fields, every constant is implicitly public, static and final, so a class that
 * implements this interface can use the names without qualification.
 */
public interface LibItemLayersView_RSI {

    // New part in layers view

    String COLUMN1 = "adddialog.walls.layers.column1";
    /**
     * Keys in this block share the adddialog.walls.layers prefix; a suffix does not always repeat
     * the constant name, as ADD_LAYER and REMOVE_LAYER end in add and remove.
     */
    String MATGROUP_MANUF = "adddialog.walls.layers.matgroupmanuf";
    String MAT_PRODUCTID = "adddialog.walls.layers.matproductid";
    String WIDTH = "adddialog.walls.layers.width";
    String WIDENESS = "adddialog.walls.layers.wideness";
    String LAMBDA_N_UNIT = "adddialog.walls.layers.lambdanunit";
    String R_N_UNIT = "adddialog.walls.layers.rnunit";
    String ADD_LAYER = "adddialog.walls.layers.add";
    String REMOVE_LAYER = "adddialog.walls.layers.remove";

    // Combo List Material Group
    String MASONRY = "combo.matgroup.masonry";
    /**
     * Group keys use the combo.matgroup prefix, unlike the option keys further down, which use
     * combo.walls; the NON_ISOTROPE group key is a separate constant from the NON_ISOTROPE_CH
     * series.
     */
    String HETEROGENE_LAYER = "combo.matgroup.heterogenelayer";
    String INDOOR_INSULATION = "combo.matgroup.insulation";
    String NATURAL_STONE = "combo.matgroup.stone";
    String HEAVY_NORMAL_CONCRETE = "combo.matgroup.heavyconc";
    String LIGHT_CONCRETE_SLAB_OR_LAYER = "combo.matgroup.lightconc";
    String GYPSUM_WITH_OR_WITHOUT_GRANUL = "combo.matgroup.gypsum";
    String PLASTER = "combo.matgroup.plaster";
    String WOOD_OR_DERIVATIVE = "combo.matgroup.wood";
    String METALS = "combo.matgroup.metal";
    String PUR_SQUIRTED_AT_LOCATION = "combo.matgroup.pur";
    String NONVENTILATED_AIR_LAYER = "combo.matgroup.nonvent";
    String MODVENTILATED_AIR_LAYER = "combo.matgroup.modvent";
    String OTHER = "combo.matgroup.air";
    String CAVITIES = "combo.matgroup.cavities";
    String NON_ISOTROPE = "combo.matgroup.nonisotrope";

    // Combo List Insulation Material
    String MW_NONCERT = "combo.walls.mw_noncert";
    /**
     * The uncertified list has eight entries, from MW to EPB, and each of their keys ends in
     * _noncert.
     */
    String EPS_NONCERT = "combo.walls.eps_noncert";
    String PF_NONCERT = "combo.walls.pf_noncert";
    String PF_CLOSEDCELLS_NONCERT = "combo.walls.pf_closedcells_noncert";
    String PURPIR_NONCERT = "combo.walls._puppir_noncert";
    String XPS_NONCERT = "combo.walls.xps_noncert";
    String CG_NONCERT = "combo.walls.cg_noncert";
    String EPB_NONCERT = "combo.walls.epb_noncert";

    /**
     * The certified list has twelve entries; ICB, PEF and the two vermiculite keys have no
     * uncertified counterpart, so the two lists cannot be paired by position or length.
     */
    String ICB_CERT = "combo.walls.icb_cert";
    String MW_CERT = "combo.walls.mw_cert";
    String EPS_CERT = "combo.walls.eps_cert";
    String PEF_CERT = "combo.walls.pef_cert";
    String PF_CERT = "combo.walls.pf_cert";
    String PF_CLOSEDCELLS_CERT = "combo.walls.pf_closedcells_cert";
    String PURPIR_CERT = "combo.walls.purpir_cert";
    String XPS_CERT = "combo.walls.xps_cert";
    String CG_CERT = "combo.walls.cg_cert";
    String EPB_CERT = "combo.walls.epb_cert";
    String VERMICULITE_CERT = "combo.walls.vermiculite_cert";
    String EXP_VERMICULITE_CERT = "combo.walls.exp_vermiculite_cert";

    // Choice List A Natural Stones
    String HEAVY_STONE_INT = "combo.walls.heavy_stone_int";
    /**
     * Natural stones come as six interior and exterior pairs, twelve keys in all, with each _INT
     * constant directly followed by its _EXT partner.
     */
    String HEAVY_STONE_EXT = "combo.walls.heavy_stone_ext";
    String PETIT_GRANIT_OR_LIMEST_INT = "combo.walls.petit_granite_or_limest_int";
    String PETIT_GRANIT_OR_LIMEST_EXT = "combo.walls.petit_granite_or_limest_ext";
    String MARBLE_INT = "combo.walls.marble_int";
    String MARBLE_EXT = "combo.walls.marble_ext";
    String HARD_STONE_INT = "combo.walls.hard_stone_int";
    String HARD_STONE_EXT = "combo.walls.hard_stone_ext";
    String FIRM_STONE_INT = "combo.walls.firm_stone_int";
    String FIRM_STONE_EXT = "combo.walls.fimr_stone_ext";
    String MOD_FIRM_STONE_INT = "combo.walls.mod_firm_stone_int";
    String MOD_FIRM_STONE_EXT = "combo.walls.mod_firm_stone_ext";

  // (B) Reinforced concrete
    String REINFORCED_CONC_INT = "combo.walls.reinforced_conc_int";
    /**
     * Reinforced and ordinary concrete each have one interior and one exterior key, with no bands.
     */
    String REINFORCED_CONC_EXT = "combo.walls.reinforced_conc_ext";

  // (C) Ordinary concrete
    String ORDINARY_CONC_INT = "combo.walls.ordinary_conc_int";
    String ORDINARY_CONC_EXT = "combo.walls.ordinary_conc_ext";


  // 1) heavy and medium heavy concrete
    String RO_LT350_INT = "combo.walls.ro_lt350_int";
    /**
     * The interior series opens with an open band below 350, then bands 50 wide from 350 to 999,
     * then two bands 100 wide up to 1199, sixteen keys in all; for example RO_MT400_LT449_INT is
     * named by the bounds 400 and 449.
     */
    String RO_MT350_LT399_INT = "combo.walls.ro_mt350_lt399_int";
    String RO_MT400_LT449_INT = "combo.walls.ro_mt400_lt449_int";
    String RO_MT450_LT499_INT = "combo.walls.ro_mt450_lt499_int";
    String RO_MT500_LT549_INT = "combo.walls.ro_mt500_lt549_int";
    String RO_MT550_LT599_INT = "combo.walls.ro_mt550_lt599_int";
    String RO_MT600_LT649_INT = "combo.walls.ro_mt600_lt649_int";
    String RO_MT650_LT699_INT = "combo.walls.ro_mt650_lt699_int";
    String RO_MT700_LT749_INT = "combo.walls.ro_mt700_lt749_int";
    String RO_MT750_LT799_INT = "combo.walls.ro_mt750_lt799_int";
    String RO_MT800_LT849_INT = "combo.walls.ro_mt800_lt849_int";
    String RO_MT850_LT899_INT = "combo.walls.ro_mt850_lt899_int";
    String RO_MT900_LT949_INT = "combo.walls.ro_mt900_lt949_int";
    String RO_MT950_LT999_INT = "combo.walls.ro_mt950_lt999_int";
    String RO_MT1000_LT1099_INT = "combo.walls.ro_mt1000_lt1099_int";
    String RO_MT1100_LT1199_INT = "combo.walls.ro_mt1100_lt1199_int";

    /**
     * The exterior series starts at the 600 to 649 band, so its ten keys match only the upper ten
     * interior bands and there is no exterior key below 600.
     */
    String RO_MT600_LT649_EXT = "combo.walls.ro_mt600_lt649_ext";
    String RO_MT650_LT699_EXT = "combo.walls.ro_mt650_lt699_ext";
    String RO_MT700_LT749_EXT = "combo.walls.ro_mt700_lt749_ext";
    String RO_MT750_LT799_EXT = "combo.walls.ro_mt750_lt799_ext";
    String RO_MT800_LT849_EXT = "combo.walls.ro_mt800_lt849_ext";
    String RO_MT850_LT899_EXT = "combo.walls.ro_mt850_lt899_ext";
    String RO_MT900_LT949_EXT = "combo.walls.ro_mt900_lt949_ext";
    String RO_MT950_LT999_EXT = "combo.walls.ro_mt950_lt999_ext";
    String RO_MT1000_LT1099_EXT = "combo.walls.ro_mt1000_lt1099_ext";
    String RO_MT1100_LT1199_EXT = "combo.walls.ro_mt1100_lt1199_ext";

  // 2) light concrete

    String RO_LT800_INT = "combo.walls.ro_lt800_int";
    /**
     * Light concrete uses three coarser bands, below 800, 800 to 1099, and from 1100 up, with
     * interior keys only.
     */
    String RO_MT800_LT1099_INT = "combo.walls.ro_mt800_lt1099_int";
    String RO_MT1100_INT = "combo.walls.ro_mt1100_int";

  // Choice Panel E1 Cement
    String CEMENT_INT = "combo.walls.cement_int";
    /**
     * Cement and plaster each have an interior and an exterior key; gypsum, below, has only an
     * interior key.
     */
    String CEMENT_EXT = "combo.walls.cement_ext";

  // Choice Panel E2 Plaster
    String PLASTER_INT = "combo.walls.plaster_int";
    String PLASTER_EXT = "combo.walls.plaster_ext";

  // Choice Panel E3 Gypsum
    String GYPSUM_INT = "combo.walls.gypsum_int";

   // Choice Panel F1 Timber
    String TIMBER_RO_LT600_INT = "combo.walls.timber_ro_lt600_int";
    /**
     * Timber splits at 600 into two bands, each with an interior and an exterior key; the keys are
     * grouped by side, interior pair first.
     */
    String TIMBER_RO_MT600_INT = "combo.walls.timber_ro_mt600_int";
    String TIMBER_RO_LT600_EXT = "combo.walls.timber_ro_lt600_ext";
    String TIMBER_RO_MT600_EXT = "combo.walls.timber_ro_mt600_ext";


  // Choice Panel F2 Plywood
    String PLYWOOD_RO_LT399_INT = "combo.walls.plywood_ro_lt399_int";
    /**
     * Plywood has four bands, below 399, 400 to 599, 600 to 849 and 850 up, listed first for
     * interior and then repeated for exterior.
     */
    String PLYWOOD_RO_MT400_LT599_INT = "combo.walls.plywood_ro_mt400_lt599_int";
    String PLYWOOD_RO_MT600_LT849_INT = "combo.walls.plywood_ro_mt600_lt849_int";
    String PLYWOOD_RO_MT850_INT = "combo.walls.plywood_ro_mt850_int";
    String PLYWOOD_RO_LT399_EXT = "combo.walls.plywood_ro_lt399_ext";
    String PLYWOOD_RO_MT400_LT599_EXT = "combo.walls.plywood_ro_mt400_lt599_ext";
    String PLYWOOD_RO_MT600_LT849_EXT = "combo.walls.plywood_ro_mt600_lt849_ext";
    String PLYWOOD_RO_MT850_EXT = "combo.walls.plywood_ro_mt850_ext";

  // Choice Panel F3 Chipboard
    String CHIPBOARD_RO_LT449_INT = "combo.walls.chipboard_ro_lt449_int";
    /**
     * Chipboard has three interior bands split at 450 and 750, with no exterior keys.
     */
    String CHIPBOARD_RO_MT450_LT749_INT = "combo.walls.chipboard_ro_mt450_lt749_int";
    String CHIPBOARD_RO_MT750_INT = "combo.walls.chipboard_ro_mt750_int";

    // Choice Panel F4/F5/F6 Single Values
    String CEMENTED_FIBREBOARD= "combo.walls.cemented_fibreboard";
    /**
     * Cemented fibreboard and OSB are single keys with no band and no interior or exterior suffix.
     */
    String OSB= "combo.walls.osb";

    // Choice Panel F7 Fibreboard
    String FIBREBOARD_OR_MDF_RO_LT374_INT = "combo.walls.fibreboard_or_mdf_ro_lt374_int";
    /**
     * Fibreboard or MDF has four interior bands split at 375, 500 and 700.
     */
    String FIBREBOARD_OR_MDF_RO_MT375_LT499_INT = "combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int";
    String FIBREBOARD_OR_MDF_RO_MT500_LT699_INT = "combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int";
    String FIBREBOARD_OR_MDF_RO_MT700_INT = "combo.walls.fibreboard_or_mdf_ro_mt700_int";

    // Choice Panel G Metals
    String LEAD = "combo.walls.lead";
    /**
     * Metals are single keys with no interior or exterior split.
     */
    String COPPER = "combo.walls.copper";
    String STEEL = "combo.walls.steel";
    String ALUMINUM = "combo.walls.aluminum";
    String FOUNDRY_IRON = "combo.walls.foundry_iron";
    String ZINC = "combo.walls.zinc";

    // Choice Panel H PUR SPRAY FOAM
    String NO_CERT_INT = "combo.walls.no_cert_int";
    /**
     * PUR spray foam pairs an interior and an exterior key for each of three cases: no cert, cert
     * roofapp and cert floorapp.
     */
    String NON_CERT_EXT = "combo.walls.no_cert_ext";
    String CERT_ROOFAPP_INT = "combo.walls.cert_roofapp_int";
    String CERT_ROOFAPP_EXT = "combo.walls.cert_roofapp_ext";
    String CERT_FLOORAPP_INT = "combo.walls.cert_floorapp_int";
    String CERT_FLOORAPP_EXT = "combo.walls.cert_floorapp_ext";

    /**
     * This unheaded group lists eight interior materials and seven exterior ones; linoleum has
     * only an interior key.
     */
    String GLASS_INT = "combo.walls.glass_int";
    String CLAY_TILES_INT = "combo.walls.clay_tiles_int";
    String SANDSTONE_TILES_INT = "combo.walls.sandstone_tiles_int";
    String RUBBER_INT = "combo.walls.rubber_int";
    String LINOLEUM_INT = "combo.walls.linoleum_int";
    String NAT_FIBRES_CEMENTED_INT = "combo.walls.nat_fibres_cemented_int";
    String ASPHALT_INT = "combo.walls.asphalt_int";
    String BITUMEN_MEMBRAME_INT = "combo.walls.bitumen_membrane_int";
    String GLASS_EXT = "combo.walls.glass_ext";
    String CLAY_TILES_EXT = "combo.walls.clay_tiles_ext";
    String SANDSTONE_TILES_EXT = "combo.walls.sandstone_tiles_ext";
    String RUBBER_EXT = "combo.walls.rubber_ext";
    String NAT_FIBRES_CEMENTED_EXT = "combo.walls.nat_fibres_cemented_ext";
    String ASPHALT_EXT = "combo.walls.asphalt_ext";
    String BITUMEN_MEMBRAME_EXT = "combo.walls.bitumen_membrame_ext";

    /**
     * The three series VERT_UP, HOR and VERT_DO share the same eight bands, with the bounds 0, 5,
     * 7, 10, 15, 25, 50, 100 and 300 in their names.
     */
    String VERT_UP_MT0_LT5 = "combo.walls.vert_up_mt0_lt5";
    String VERT_UP_MT5_LT7 = "combo.walls.vert_up_mt5_lt7";
    String VERT_UP_MT7_LT10 = "combo.walls.vert_up_mt7_lt10";
    String VERT_UP_MT10_LT15 = "combo.walls.vert_up_mt10_lt15";
    String VERT_UP_MT15_LT25 = "combo.walls.vert_up_mt15_lt25";
    String VERT_UP_MT25_LT50 = "combo.walls.vert_up_mt25_lt50";
    String VERT_UP_MT50_LT100 = "combo.walls.vert_up_mt50_lt100";
    String VERT_UP_MT100_LT300 = "combo.walls.vert_up_mt100_lt300";

    /**
     * Horizontal series, with the same eight bands as the upward vertical series above.
     */
    String HOR_MT0_LT5 = "combo.walls.hor_mt0_lt5t";
    String HOR_MT5_LT7 = "combo.walls.hor_mt5_lt7t";
    String HOR_MT7_LT10 = "combo.walls.hor_mt7_lt10t";
    String HOR_MT10_LT15 = "combo.walls.hor_mt10_lt15t";
    String HOR_MT15_LT25 = "combo.walls.hor_mt15_lt25t";
    String HOR_MT25_LT50 = "combo.walls.hor_mt25_lt50t";
    String HOR_MT50_LT100 = "combo.walls.hor_mt50_lt100t";
    String HOR_MT100_LT300 = "combo.walls.hor_mt100_lt300t";

    /**
     * Downward vertical series, again with the same eight bands.
     */
    String VERT_DO_MT0_LT5 = "combo.walls.vert_do_mt0_lt5";
    String VERT_DO_MT5_LT7 = "combo.walls.vert_do_mt5_lt7";
    String VERT_DO_MT7_LT10 = "combo.walls.vert_do_mt7_lt10";
    String VERT_DO_MT10_LT15 = "combo.walls.vert_do_mt10_lt15";
    String VERT_DO_MT15_LT25 = "combo.walls.vert_do_mt15_lt25";
    String VERT_DO_MT25_LT50 = "combo.walls.vert_do_mt25_lt50";
    String VERT_DO_MT50_LT100 = "combo.walls.vert_do_mt50_lt100";
    String VERT_DO_MT100_LT300 = "combo.walls.vert_do_mt100_lt300";


    // Non Isotrope materials

    String NON_ISOTROPE_CH1 = "combo.walls.non_isotrope.choise1";
    /**
     * The sixteen non-isotrope choices differ only by their number, 1 to 16; nothing in this
     * interface says which material each one is.
     */
    String NON_ISOTROPE_CH2 = "combo.walls.non_isotrope.choise2";
    String NON_ISOTROPE_CH3 = "combo.walls.non_isotrope.choise3";
    String NON_ISOTROPE_CH4 = "combo.walls.non_isotrope.choise4";
    String NON_ISOTROPE_CH5 = "combo.walls.non_isotrope.choise5";
    String NON_ISOTROPE_CH6 = "combo.walls.non_isotrope.choise6";
    String NON_ISOTROPE_CH7 = "combo.walls.non_isotrope.choise7";
    String NON_ISOTROPE_CH8 = "combo.walls.non_isotrope.choise8";
    String NON_ISOTROPE_CH9 = "combo.walls.non_isotrope.choise9";
    String NON_ISOTROPE_CH10 = "combo.walls.non_isotrope.choise10";
    String NON_ISOTROPE_CH11 = "combo.walls.non_isotrope.choise11";
    String NON_ISOTROPE_CH12 = "combo.walls.non_isotrope.choise12";
    String NON_ISOTROPE_CH13 = "combo.walls.non_isotrope.choise13";
    String NON_ISOTROPE_CH14 = "combo.walls.non_isotrope.choise14";
    String NON_ISOTROPE_CH15 = "combo.walls.non_isotrope.choise15";
    String NON_ISOTROPE_CH16 = "combo.walls.non_isotrope.choise16";



}
