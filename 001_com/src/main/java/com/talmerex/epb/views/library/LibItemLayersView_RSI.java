/*
 * Holds only string constants and no methods: each field is a dotted key whose text mostly echoes
 * the field name in lower case. The keys fall into blocks by prefix: adddialog.walls.layers for
 * the layers view itself, combo.matgroup for material groups, combo.walls for per-material
 * entries, and combo.masonry.materialcategory for masonry categories. Nothing here ties a
 * combo.walls entry to a material group, so the grouping shows only in field order and naming. The
 * string values, not the field names, are what any lookup compares, so renaming a field leaves its
 * key intact while editing a value changes what it matches. Each field is a compile-time constant,
 * which Java copies into every class that reads it, so a changed value needs those classes
 * recompiled.
 */
package com.talmerex.epb.views.library;

/**
 * Fields in an interface are implicitly public, static and final, so the modifiers written on each
 * line add nothing. A class that implements the interface can use every name unqualified.
 */
public interface LibItemLayersView_RSI {
                /**
                 * COLUMN1 through REMOVE_LAYER share the adddialog.walls.layers prefix, which sets
                 * them apart from all the combo.* keys that follow.
                 */
                public static final String COLUMN1 = "adddialog.walls.layers.column1";
	public static final String MATGROUP_MANUF= "adddialog.walls.layers.matgroupmanuf";
	public static final String MAT_PRODUCTID= "adddialog.walls.layers.matproductid";
	public static final String WIDTH= "adddialog.walls.layers.width";
	public static final String LAMBDA_N_UNIT= "adddialog.walls.layers.lambdanunit";
	public static final String R_N_UNIT= "adddialog.walls.layers.rnunit";
        /**
         * ADD_LAYER and REMOVE_LAYER sit under the same prefix as the column keys above, ending in
         * add and remove, so all text keys of the layers view share one namespace.
         */
        public static final String ADD_LAYER= "adddialog.walls.layers.add";
        public static final String REMOVE_LAYER= "adddialog.walls.layers.remove";
        /**
         * From MASONRY to NON_ISOTROPE every key sits under combo.matgroup. The last key segment
         * does not always repeat the field name (HEAVY_NORMAL_CONCRETE ends in heavyconc,
         * PUR_SQUIRTED_AT_LOCATION in pur), so trace usages by the value, not by the name.
         */
        public static final String MASONRY="combo.matgroup.masonry";
        public static final String HETEROGENE_LAYER="combo.matgroup.heterogenelayer";
        public static final String INDOOR_INSULATION= "combo.matgroup.insulation";
        public static final String NATURAL_STONE= "combo.matgroup.stone";
        public static final String HEAVY_NORMAL_CONCRETE= "combo.matgroup.heavyconc";
        public static final String LIGHT_CONCRETE_SLAB_OR_LAYER= "combo.matgroup.lightconc";
        public static final String GYPSUM_WITH_OR_WITHOUT_GRANUL= "combo.matgroup.gypsum";
        public static final String PLASTER = "combo.matgroup.plaster";
        public static final String WOOD_OR_DERIVATIVE= "combo.matgroup.wood";
        public static final String METALS = "combo.matgroup.metal";
        public static final String PUR_SQUIRTED_AT_LOCATION = "combo.matgroup.pur";
        public static final String NONVENTILATED_AIR_LAYER = "combo.matgroup.nonvent";
        public static final String MODVENTILATED_AIR_LAYER = "combo.matgroup.modvent";
        public static final String OTHER = "combo.matgroup.air";
        public static final String CAVITIES = "combo.matgroup.cavities";
        public static final String NON_ISOTROPE = "combo.matgroup.nonisotrope";
        /**
         * The _NONCERT block runs to EPB_NONCERT, and a _CERT block follows from ICB_CERT. The two
         * blocks do not match one to one: ICB, PEF, VERMICULITE and EXP_VERMICULITE appear only
         * with _CERT.
         */
        public static final String MW_NONCERT = "combo.walls.mw_noncert";
        public static final String EPS_NONCERT = "combo.walls.eps_noncert";
        public static final String PF_NONCERT = "combo.walls.pf_noncert";
        public static final String PF_CLOSEDCELLS_NONCERT = "combo.walls.pf_closedcells_noncert";
        public static final String PURPIR_NONCERT = "combo.walls._puppir_noncert";
        public static final String XPS_NONCERT = "combo.walls.xps_noncert";
        public static final String CG_NONCERT = "combo.walls.cg_noncert";
        public static final String EPB_NONCERT = "combo.walls.epb_noncert";        //epb-kurrels
        public static final String ICB_CERT = "combo.walls.icb_cert";
        public static final String MW_CERT = "combo.walls.mw_cert";
        public static final String EPS_CERT = "combo.walls.eps_cert";
        public static final String PEF_CERT = "combo.walls.pef_cert";
        public static final String PF_CERT = "combo.walls.pf_cert";
        public static final String PF_CLOSEDCELLS_CERT = "combo.walls.pf_closedcells_cert";
        public static final String PURPIR_CERT = "combo.walls.purpir_cert";
        public static final String XPS_CERT = "combo.walls.xps_cert";
        public static final String CG_CERT = "combo.walls.cg_cert";
        public static final String EPB_CERT = "combo.walls.epb_cert";
        public static final String VERMICULITE_CERT = "combo.walls.vermiculite_cert";
        public static final String EXP_VERMICULITE_CERT = "combo.walls.exp_vermiculite_cert";
        /**
         * A third insulation block, with short suffixes such as _PD, _P or _B, or none at all.
         * Here too the field name and the key can differ, e.g. EPB_P holds combo.walls.perliet_p.
         */
        public static final String MW_PD = "combo.walls.mw_pd";
        public static final String EPS_P = "combo.walls.eps_p";
        public static final String PEF_P = "combo.walls.pef_p";
        public static final String PF_P = "combo.walls.pf_p";
        public static final String PF_B = "combo.walls.pf_b";
        public static final String PURPIR_B = "combo.walls.purpir_b";
        public static final String XPS = "combo.walls.xps";
        public static final String CG = "combo.walls.cg";
        public static final String EPB_P = "combo.walls.perliet_p";
        public static final String ICB_P = "combo.walls.icb_p";
        public static final String VERM = "combo.walls.verm";
        /**
         * CELL and ISO live under combo.walls.fab, while the two FABRIEK_ fields live under
         * combo.walls.fabriek, so these are four separate keys despite the similar endings.
         */
        public static final String CELL = "combo.walls.fab.cell";
        public static final String ISO = "combo.walls.fab.iso";
        public static final String FABRIEK_CELLULOSEPLATEN = "combo.walls.fabriek.celluloseplaten";
        public static final String FABRIEK_ISOLATIEPLATEN = "combo.walls.fabriek.isolatieplaten";
        /**
         * From HEAVY_STONE_INT to ORDINARY_CONC_EXT each material has an _INT field followed
         * directly by its _EXT field. For example, MARBLE_INT holds combo.walls.marble_int and
         * MARBLE_EXT holds combo.walls.marble_ext.
         */
        public static final String HEAVY_STONE_INT = "combo.walls.heavy_stone_int";
        public static final String HEAVY_STONE_EXT = "combo.walls.heavy_stone_ext";
        public static final String PETIT_GRANIT_OR_LIMEST_INT = "combo.walls.petit_granite_or_limest_int";
        public static final String PETIT_GRANIT_OR_LIMEST_EXT = "combo.walls.petit_granite_or_limest_ext";
        public static final String MARBLE_INT = "combo.walls.marble_int";
        public static final String MARBLE_EXT = "combo.walls.marble_ext";
        public static final String HARD_STONE_INT = "combo.walls.hard_stone_int";
        public static final String HARD_STONE_EXT = "combo.walls.hard_stone_ext";
        public static final String FIRM_STONE_INT = "combo.walls.firm_stone_int";
        public static final String FIRM_STONE_EXT = "combo.walls.fimr_stone_ext";
        public static final String MOD_FIRM_STONE_INT = "combo.walls.mod_firm_stone_int";
        public static final String MOD_FIRM_STONE_EXT = "combo.walls.mod_firm_stone_ext";
        public static final String REINFORCED_CONC_INT = "combo.walls.reinforced_conc_int";
        public static final String REINFORCED_CONC_EXT = "combo.walls.reinforced_conc_ext";
        public static final String ORDINARY_CONC_INT = "combo.walls.ordinary_conc_int";
        public static final String ORDINARY_CONC_EXT = "combo.walls.ordinary_conc_ext";
        /**
         * The _INT series moves in steps of 50 in the name, from lt350 up to mt950_lt999, then in
         * steps of 100 through mt1000_lt1099 and mt1100_lt1199. The key repeats the name in lower
         * case, e.g. RO_MT450_LT499_INT holds combo.walls.ro_mt450_lt499_int.
         */
        public static final String RO_LT350_INT = "combo.walls.ro_lt350_int";
        public static final String RO_MT350_LT399_INT = "combo.walls.ro_mt350_lt399_int";
        public static final String RO_MT400_LT449_INT = "combo.walls.ro_mt400_lt449_int";
        public static final String RO_MT450_LT499_INT = "combo.walls.ro_mt450_lt499_int";
        public static final String RO_MT500_LT549_INT = "combo.walls.ro_mt500_lt549_int";
        public static final String RO_MT550_LT599_INT = "combo.walls.ro_mt550_lt599_int";
        public static final String RO_MT600_LT649_INT = "combo.walls.ro_mt600_lt649_int";
        public static final String RO_MT650_LT699_INT = "combo.walls.ro_mt650_lt699_int";
        public static final String RO_MT700_LT749_INT = "combo.walls.ro_mt700_lt749_int";
        public static final String RO_MT750_LT799_INT = "combo.walls.ro_mt750_lt799_int";
        public static final String RO_MT800_LT849_INT = "combo.walls.ro_mt800_lt849_int";
        public static final String RO_MT850_LT899_INT = "combo.walls.ro_mt850_lt899_int";
        public static final String RO_MT900_LT949_INT = "combo.walls.ro_mt900_lt949_int";
        public static final String RO_MT950_LT999_INT = "combo.walls.ro_mt950_lt999_int";
        public static final String RO_MT1000_LT1099_INT = "combo.walls.ro_mt1000_lt1099_int";
        public static final String RO_MT1100_LT1199_INT = "combo.walls.ro_mt1100_lt1199_int";
        /**
         * The _EXT series covers only the suffixes from mt600_lt649 up to mt1100_lt1199. The seven
         * _INT entries below 600 in the name, RO_LT350_INT through RO_MT550_LT599_INT, therefore
         * have no _EXT counterpart.
         */
        public static final String RO_MT600_LT649_EXT = "combo.walls.ro_mt600_lt649_ext";
        public static final String RO_MT650_LT699_EXT = "combo.walls.ro_mt650_lt699_ext";
        public static final String RO_MT700_LT749_EXT = "combo.walls.ro_mt700_lt749_ext";
        public static final String RO_MT750_LT799_EXT = "combo.walls.ro_mt750_lt799_ext";
        public static final String RO_MT800_LT849_EXT = "combo.walls.ro_mt800_lt849_ext";
        public static final String RO_MT850_LT899_EXT = "combo.walls.ro_mt850_lt899_ext";
        public static final String RO_MT900_LT949_EXT = "combo.walls.ro_mt900_lt949_ext";
        public static final String RO_MT950_LT999_EXT = "combo.walls.ro_mt950_lt999_ext";
        public static final String RO_MT1000_LT1099_EXT = "combo.walls.ro_mt1000_lt1099_ext";
        public static final String RO_MT1100_LT1199_EXT = "combo.walls.ro_mt1100_lt1199_ext";
        /**
         * A coarser _INT set whose suffixes span the same span as the fine series above, with
         * RO_LT800_INT covering what RO_LT350_INT to RO_MT750_LT799_INT split up. Its keys are all
         * distinct from the fine ones, so both sets can be used without clashing.
         */
        public static final String RO_LT800_INT = "combo.walls.ro_lt800_int";
        public static final String RO_MT800_LT1099_INT = "combo.walls.ro_mt800_lt1099_int";
        public static final String RO_MT1100_INT = "combo.walls.ro_mt1100_int";
        /**
         * CEMENT and PLASTER come as _INT/_EXT pairs, but GYPSUM has only an _INT field.
         */
        public static final String CEMENT_INT = "combo.walls.cement_int";
        public static final String CEMENT_EXT = "combo.walls.cement_ext";
        public static final String PLASTER_INT = "combo.walls.plaster_int";
        public static final String PLASTER_EXT = "combo.walls.plaster_ext";
        public static final String GYPSUM_INT = "combo.walls.gypsum_int";
        /**
         * Timber splits at 600 in the name, with LT600 and MT600 on both _INT and _EXT. Plywood
         * below splits into four ranges (lt399, mt400_lt599, mt600_lt849, mt850), and again has
         * all four on both sides.
         */
        public static final String TIMBER_RO_LT600_INT = "combo.walls.timber_ro_lt600_int";
        public static final String TIMBER_RO_MT600_INT = "combo.walls.timber_ro_mt600_int";
        public static final String TIMBER_RO_LT600_EXT = "combo.walls.timber_ro_lt600_ext";
        public static final String TIMBER_RO_MT600_EXT = "combo.walls.timber_ro_mt600_ext";
        public static final String PLYWOOD_RO_LT399_INT = "combo.walls.plywood_ro_lt399_int";
        public static final String PLYWOOD_RO_MT400_LT599_INT = "combo.walls.plywood_ro_mt400_lt599_int";
        public static final String PLYWOOD_RO_MT600_LT849_INT = "combo.walls.plywood_ro_mt600_lt849_int";
        public static final String PLYWOOD_RO_MT850_INT = "combo.walls.plywood_ro_mt850_int";
        public static final String PLYWOOD_RO_LT399_EXT = "combo.walls.plywood_ro_lt399_ext";
        public static final String PLYWOOD_RO_MT400_LT599_EXT = "combo.walls.plywood_ro_mt400_lt599_ext";
        public static final String PLYWOOD_RO_MT600_LT849_EXT = "combo.walls.plywood_ro_mt600_lt849_ext";
        public static final String PLYWOOD_RO_MT850_EXT = "combo.walls.plywood_ro_mt850_ext";
        /**
         * Chipboard here and the fibreboard/MDF entries further down exist only in _INT form.
         * CEMENTED_FIBREBOARD and OSB, between them, carry no side suffix at all.
         */
        public static final String CHIPBOARD_RO_LT449_INT = "combo.walls.chipboard_ro_lt449_int";
        public static final String CHIPBOARD_RO_MT450_LT749_INT = "combo.walls.chipboard_ro_mt450_lt749_int";
        public static final String CHIPBOARD_RO_MT750_INT = "combo.walls.chipboard_ro_mt750_int";
        public static final String CEMENTED_FIBREBOARD = "combo.walls.cemented_fibreboard";
        public static final String OSB = "combo.walls.osb";
        public static final String FIBREBOARD_OR_MDF_RO_LT374_INT = "combo.walls.fibreboard_or_mdf_ro_lt374_int";
        public static final String FIBREBOARD_OR_MDF_RO_MT375_LT499_INT = "combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int";
        public static final String FIBREBOARD_OR_MDF_RO_MT500_LT699_INT = "combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int";
        public static final String FIBREBOARD_OR_MDF_RO_MT700_INT = "combo.walls.fibreboard_or_mdf_ro_mt700_int";
        /**
         * The metal keys, LEAD through ZINC, carry no _int or _ext ending.
         */
        public static final String LEAD = "combo.walls.lead";
        public static final String COPPER = "combo.walls.copper";
        public static final String STEEL = "combo.walls.steel";
        public static final String ALUMINUM = "combo.walls.aluminum";
        public static final String FOUNDRY_IRON = "combo.walls.foundry_iron";
        public static final String ZINC = "combo.walls.zinc";
        /**
         * Certification and roof/floor application entries. The CERT_ fields come in _INT/_EXT
         * pairs, but WO_ROOFAPP_INT and WO_FLOORAPP_INT have no _EXT partner, and their keys end
         * with no side suffix.
         */
        public static final String NO_CERT_INT = "combo.walls.no_cert_int";
        public static final String NON_CERT_EXT = "combo.walls.no_cert_ext";
        public static final String CERT_ROOFAPP_INT = "combo.walls.cert_roofapp_int";
        public static final String CERT_ROOFAPP_EXT = "combo.walls.cert_roofapp_ext";
        public static final String CERT_FLOORAPP_INT = "combo.walls.cert_floorapp_int";
        public static final String CERT_FLOORAPP_EXT = "combo.walls.cert_floorapp_ext";
        public static final String WO_ROOFAPP_INT = "combo.walls.wo_roofapp";
        public static final String WO_FLOORAPP_INT = "combo.walls.wo_floorapp";
        /**
         * Finishing layers are listed as a full _INT run followed by a full _EXT run, not in
         * pairs. LINOLEUM appears only in the _INT run.
         */
        public static final String GLASS_INT = "combo.walls.glass_int";
        public static final String CLAY_TILES_INT = "combo.walls.clay_tiles_int";
        public static final String SANDSTONE_TILES_INT = "combo.walls.sandstone_tiles_int";
        public static final String RUBBER_INT = "combo.walls.rubber_int";
        public static final String LINOLEUM_INT = "combo.walls.linoleum_int";
        public static final String NAT_FIBRES_CEMENTED_INT = "combo.walls.nat_fibres_cemented_int";
        public static final String ASPHALT_INT = "combo.walls.asphalt_int";
        public static final String BITUMEN_MEMBRAME_INT = "combo.walls.bitumen_membrane_int";
        public static final String GLASS_EXT = "combo.walls.glass_ext";
        public static final String CLAY_TILES_EXT = "combo.walls.clay_tiles_ext";
        public static final String SANDSTONE_TILES_EXT = "combo.walls.sandstone_tiles_ext";
        public static final String RUBBER_EXT = "combo.walls.rubber_ext";
        public static final String NAT_FIBRES_CEMENTED_EXT = "combo.walls.nat_fibres_cemented_ext";
        public static final String ASPHALT_EXT = "combo.walls.asphalt_ext";
        public static final String BITUMEN_MEMBRAME_EXT = "combo.walls.bitumen_membrame_ext";
        /**
         * There are three cavity entries, one per heat-flow direction shown by the key endings:
         * heatflow_upw, heatflow_dow and heatflow_hor.
         */
        public static final String CAVITY_VERTICAL_UP = "combo.walls.heatflow_upw";
        public static final String CAVITY_VERTICAL_DOWN = "combo.walls.heatflow_dow";
        public static final String CAVITY_HORIZONTAL = "combo.walls.heatflow_hor";
        /**
         * NON_ISOTROPE_CHn holds the key ending in choisen, for n from 1 to 15. These names say
         * nothing about an entry beyond its position number, so the meaning of each one lives only
         * in whatever text the key resolves to.
         */
        public static final String NON_ISOTROPE_CH1 = "combo.walls.non_isotrope.choise1";
        public static final String NON_ISOTROPE_CH2 = "combo.walls.non_isotrope.choise2";
        public static final String NON_ISOTROPE_CH3 = "combo.walls.non_isotrope.choise3";
        public static final String NON_ISOTROPE_CH4 = "combo.walls.non_isotrope.choise4";
        public static final String NON_ISOTROPE_CH5 = "combo.walls.non_isotrope.choise5";
        public static final String NON_ISOTROPE_CH6 = "combo.walls.non_isotrope.choise6";
        public static final String NON_ISOTROPE_CH7 = "combo.walls.non_isotrope.choise7";
        public static final String NON_ISOTROPE_CH8 = "combo.walls.non_isotrope.choise8";
        public static final String NON_ISOTROPE_CH9 = "combo.walls.non_isotrope.choise9";
        public static final String NON_ISOTROPE_CH10 = "combo.walls.non_isotrope.choise10";
        public static final String NON_ISOTROPE_CH11 = "combo.walls.non_isotrope.choise11";
        public static final String NON_ISOTROPE_CH12 = "combo.walls.non_isotrope.choise12";
        public static final String NON_ISOTROPE_CH13 = "combo.walls.non_isotrope.choise13";
        public static final String NON_ISOTROPE_CH14 = "combo.walls.non_isotrope.choise14";
        public static final String NON_ISOTROPE_CH15 = "combo.walls.non_isotrope.choise15";
        /**
         * The masonry category keys differ only by their trailing number, so the pairing is
         * carried in the field names. Odd numbers are the _CERT variants and even numbers the
         * _UNCERT ones; e.g. choise7 is CONCRETECLAY_CERT and choise8 is CONCRETECLAY_UNCERT.
         */
        public static final String TERRACOTA_CERT = "combo.masonry.materialcategory.choise1";
        public static final String TERRACOTA_UNCERT = "combo.masonry.materialcategory.choise2";
        public static final String SANDLIMEBRICK_CERT = "combo.masonry.materialcategory.choise3";
        public static final String SANDLIMEBRICK_UNCERT = "combo.masonry.materialcategory.choise4";
        public static final String CONCRETEAGG_CERT = "combo.masonry.materialcategory.choise5";
        public static final String CONCRETEAGG_UNCERT = "combo.masonry.materialcategory.choise6";
        public static final String CONCRETECLAY_CERT = "combo.masonry.materialcategory.choise7";
        public static final String CONCRETECLAY_UNCERT = "combo.masonry.materialcategory.choise8";
        public static final String CONCRETEOTHER_CERT = "combo.masonry.materialcategory.choise9";
        public static final String CONCRETEOTHER_UNCERT = "combo.masonry.materialcategory.choise10";
        public static final String CONCRETECELL_CERT = "combo.masonry.materialcategory.choise11";
        /**
         * The CONCRETECELL pair closes the list at choise11 and choise12. Any further pair added
         * after it keeps the odd _CERT, even _UNCERT pattern only if it takes choise13 and
         * choise14 in that order.
         */
        public static final String CONCRETECELL_UNCERT = "combo.masonry.materialcategory.choise12";
       




}
