/*
 * Builds the table that pairs display key strings with option enum constants for material product
 * choices. A caller sets a ResourceBundle first and then calls createDisplayOptionMapping. That
 * method hands the bundle to a new DisplayOptionMapping and fills it by calling one private add
 * method per material group, for 128 pairs across thirteen enum types. The add methods share no
 * state besides the mapping passed to them, and each only calls addDisplayOptionMapping with a
 * literal key and a constant. Nothing is cached, so every call yields a separate, newly filled
 * mapping built with whatever bundle is set at that moment.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.LightConcreteType;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.ModerateVentilatedCavityType;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.NonIsotropeType;
import com.talmerex.epb.options.NonVentilatedCavityType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.WoodType;

import java.util.ResourceBundle;

/**
 * Holds only a bundle reference, so one instance can produce mappings repeatedly, and the bundle
 * can be switched between calls with the setter.
 */
public class MaterialProductIdMappingHelper implements DisplayOptionMappingHelper, LibItemLayersView_RSI {

	/**
	 * Stays null until setResourceBundle runs, and is read only in createDisplayOptionMapping,
	 * once per call.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Must run before createDisplayOptionMapping for a mapping to receive a bundle. A later call
	 * affects only mappings created afterwards, because an existing mapping was given the old
	 * reference at construction and reassigning this field does not change it.
	 */
	public void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}
	
	/**
	 * Factory method of DisplayOptionMappingHelper, and the only entry point. Each call registers
	 * all thirteen groups into a brand-new mapping.
	 */
	@Override
	public DisplayOptionMapping createDisplayOptionMapping() {
		// The bundle is passed as it stands, so if setResourceBundle was never called the
		// constructor receives null.
		DisplayOptionMapping materialProductIdMapping = new DisplayOptionMapping(this.resourceBundle);
		
		// Every helper appends to the same mapping in this fixed sequence. Moving a call changes
		// where that group's pairs fall in the stream of addDisplayOptionMapping calls the mapping
		// receives.
		addInsulationTypes(materialProductIdMapping);
		addNaturalStoneTypes(materialProductIdMapping);
		ddHeavyConcreteTypes(materialProductIdMapping);
		addLightConcreteTypes(materialProductIdMapping);
		addGypsumTypes(materialProductIdMapping);
		addPlasterTypes(materialProductIdMapping);
		addWoodTypes(materialProductIdMapping);
		addMetalTypes(materialProductIdMapping);
		addPurTypes(materialProductIdMapping);
		// The non-ventilated and moderately ventilated cavity groups are registered one after the
		// other with the same three heatflow keys. The second group re-adds
		// combo.walls.heatflow_hor, _upw and _dow with ModerateVentilatedCavityType constants, so
		// in the finished mapping a key string alone does not identify one constant.
		addNonVentilatedCavityTypes(materialProductIdMapping);
		addModerateVentilatedCavityTypes(materialProductIdMapping);
		addNonIsotropeTypes(materialProductIdMapping);
		addOtherMaterialGroupTypes(materialProductIdMapping);
		
		// The caller owns the returned mapping, and the helper keeps no reference to it.
		return materialProductIdMapping;
	}

	/**
	 * Fifteen entries: eight interior and seven exterior. Linoleum has only an interior key, so no
	 * exterior linoleum constant is paired here, while each other material appears once with _int
	 * and once with _ext.
	 */
	private void addOtherMaterialGroupTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.glass_int", OtherMaterialGroupType.GLASS_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.clay_tiles_int", OtherMaterialGroupType.CLAY_TILES_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.sandstone_tiles_int", OtherMaterialGroupType.SANDSTONE_TILES_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.rubber_int", OtherMaterialGroupType.RUBBER_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.linoleum_int", OtherMaterialGroupType.LINOLEUM_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.nat_fibres_cemented_int", OtherMaterialGroupType.NAT_FIBRES_CEMENTED_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.asphalt_int", OtherMaterialGroupType.ASPHALT_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.bitumen_membrane_int", OtherMaterialGroupType.BITUMEN_MEMBRAME_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.glass_ext", OtherMaterialGroupType.GLASS_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.clay_tiles_ext", OtherMaterialGroupType.CLAY_TILES_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.sandstone_tiles_ext", OtherMaterialGroupType.SANDSTONE_TILES_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.rubber_ext", OtherMaterialGroupType.RUBBER_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.nat_fibres_cemented_ext", OtherMaterialGroupType.NAT_FIBRES_CEMENTED_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.asphalt_ext", OtherMaterialGroupType.ASPHALT_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.bitumen_membrame_ext", OtherMaterialGroupType.BITUMEN_MEMBRAME_EXT);
		
	}

	/**
	 * The fifteen keys differ only by their trailing number, choise1 through choise15, so that
	 * number is the only link to a constant. For example, choise7 goes to FLOORPLATE_1HOLLOW_8 and
	 * choise15 to GIPSUMPLATE. Shifting any number pairs that key with a different constant.
	 */
	private void addNonIsotropeTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise1", NonIsotropeType.HOLLOW_BLOCKS_GT1_14);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise2", NonIsotropeType.HOLLOW_BLOCKS_GT1_19);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise3", NonIsotropeType.HOLLOW_BLOCKS_GT1_29);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise4", NonIsotropeType.HOLLOW_BLOCKS_SMT1_14);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise5", NonIsotropeType.HOLLOW_BLOCKS_SMT1_19);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise6", NonIsotropeType.HOLLOW_BLOCKS_SMT1_29);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise7", NonIsotropeType.FLOORPLATE_1HOLLOW_8);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise8", NonIsotropeType.FLOORPLATE_1HOLLOW_12);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise9", NonIsotropeType.FLOORPLATE_2HOLLOWS_8);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise10", NonIsotropeType.FLOORPLATE_2HOLLOWS_12);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise11", NonIsotropeType.FLOORPLATE_2HOLLOWS_16);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise12", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_8);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise13", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_12);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise14", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_16);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise15", NonIsotropeType.GIPSUMPLATE);
	}

	/**
	 * Same three keys and the same three directions as the non-ventilated group, but paired with
	 * ModerateVentilatedCavityType constants. This group is registered second, directly after that
	 * one.
	 */
	private void addModerateVentilatedCavityTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heatflow_hor", ModerateVentilatedCavityType.HORIZONTAL);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heatflow_upw", ModerateVentilatedCavityType.VERTICAL_UP);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heatflow_dow", ModerateVentilatedCavityType.VERTICAL_DOWN);
	}

	/**
	 * Maps the three heat flow keys to NonVentilatedCavityType.HORIZONTAL, VERTICAL_UP and
	 * VERTICAL_DOWN. These keys are not specific to this group, since the next group reuses them
	 * verbatim.
	 */
	private void addNonVentilatedCavityTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heatflow_hor", NonVentilatedCavityType.HORIZONTAL);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heatflow_upw", NonVentilatedCavityType.VERTICAL_UP);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heatflow_dow", NonVentilatedCavityType.VERTICAL_DOWN);
	}

	/**
	 * Only two PUR entries, both paired with _INT constants. The key tails wo_roofapp and
	 * wo_floorapp do not repeat the constant names, so the pairing exists only in these two lines.
	 */
	private void addPurTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.wo_roofapp", PURType.CERT_ROOFAPP_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.wo_floorapp", PURType.CERT_FLOORAPP_INT);
	}

	/**
	 * Six metals, one key each, with no int or ext split. Each key tail is the lower-case constant
	 * name, for example foundry_iron to FOUNDRY_IRON.
	 */
	private void addMetalTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.lead", MetalType.LEAD);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.copper", MetalType.COPPER);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.steel", MetalType.STEEL);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.aluminum", MetalType.ALUMINUM);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.foundry_iron", MetalType.FOUNDRY_IRON);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.zinc", MetalType.ZINC);
	}

	//TODO
	// kan dit niet getalliger bepaald worden??
	private void addWoodTypes(DisplayOptionMapping materialProductIdMapping) {
		// Twenty-one entries, and each key tail is its constant name in lower case, for example
		// plywood_ro_mt400_lt599_ext to PLYWOOD_RO_MT400_LT599_EXT. Timber and plywood come in int
		// and ext variants. Chipboard and fibreboard_or_mdf are registered only with int, and
		// cemented_fibreboard and osb carry neither suffix.
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.timber_ro_lt600_int", WoodType.TIMBER_RO_LT600_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.timber_ro_mt600_int", WoodType.TIMBER_RO_MT600_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.timber_ro_lt600_ext", WoodType.TIMBER_RO_LT600_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.timber_ro_mt600_ext", WoodType.TIMBER_RO_MT600_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_lt399_int", WoodType.PLYWOOD_RO_LT399_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt400_lt599_int", WoodType.PLYWOOD_RO_MT400_LT599_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt600_lt849_int", WoodType.PLYWOOD_RO_MT600_LT849_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt850_int", WoodType.PLYWOOD_RO_MT850_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_lt399_ext", WoodType.PLYWOOD_RO_LT399_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt400_lt599_ext", WoodType.PLYWOOD_RO_MT400_LT599_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt600_lt849_ext", WoodType.PLYWOOD_RO_MT600_LT849_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt850_ext", WoodType.PLYWOOD_RO_MT850_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_lt449_int", WoodType.CHIPBOARD_RO_LT449_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_mt450_lt749_int", WoodType.CHIPBOARD_RO_MT450_LT749_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_mt750_int", WoodType.CHIPBOARD_RO_MT750_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.cemented_fibreboard", WoodType.CEMENTED_FIBREBOARD);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.osb", WoodType.OSB);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_lt374_int", WoodType.FIBREBOARD_OR_MDF_RO_LT374_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int", WoodType.FIBREBOARD_OR_MDF_RO_MT375_LT499_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int", WoodType.FIBREBOARD_OR_MDF_RO_MT500_LT699_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt700_int", WoodType.FIBREBOARD_OR_MDF_RO_MT700_INT);
	}

	/**
	 * Five plaster entries: cement and plaster each in int and ext, and gypsum only in int. The
	 * gypsum_int key here is a different string from the ro_* keys that addGypsumTypes registers
	 * for GypsumType.
	 */
	private void addPlasterTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.cement_int", PlasterType.CEMENT_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.cement_ext", PlasterType.CEMENT_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plaster_int", PlasterType.PLASTER_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.plaster_ext", PlasterType.PLASTER_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.gypsum_int", PlasterType.GYPSUM_INT);
	}

	/**
	 * Three GypsumType bands keyed ro_lt800_int, ro_mt800_lt1099_int and ro_mt1100_int. These
	 * share the ro_ prefix with the light concrete keys, but none of the full key strings
	 * coincide, so none of them is registered twice.
	 */
	private void addGypsumTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_lt800_int", GypsumType.RO_LT800_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt1099_int", GypsumType.RO_MT800_LT1099_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_int", GypsumType.RO_MT1100_INT);
	}

	//TODO
	// kan dit niet getalliger bepaald worden??
	private void addLightConcreteTypes(DisplayOptionMapping materialProductIdMapping) {
		// Sixteen interior bands, from ro_lt350_int through ro_mt1100_lt1199_int, each key tail
		// matching its constant in lower case. The steps are 50 wide up to ro_mt950_lt999 and then
		// 100 wide for the last two.
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_lt350_int", LightConcreteType.RO_LT350_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt350_lt399_int", LightConcreteType.RO_MT350_LT399_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt400_lt449_int", LightConcreteType.RO_MT400_LT449_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt450_lt499_int", LightConcreteType.RO_MT450_LT499_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt500_lt549_int", LightConcreteType.RO_MT500_LT549_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt550_lt599_int", LightConcreteType.RO_MT550_LT599_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt600_lt649_int", LightConcreteType.RO_MT600_LT649_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt650_lt699_int", LightConcreteType.RO_MT650_LT699_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt700_lt749_int", LightConcreteType.RO_MT700_LT749_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt750_lt799_int", LightConcreteType.RO_MT750_LT799_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt849_int", LightConcreteType.RO_MT800_LT849_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt850_lt899_int", LightConcreteType.RO_MT850_LT899_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt900_lt949_int", LightConcreteType.RO_MT900_LT949_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt950_lt999_int", LightConcreteType.RO_MT950_LT999_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt1000_lt1099_int", LightConcreteType.RO_MT1000_LT1099_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_lt1199_int", LightConcreteType.RO_MT1100_LT1199_INT);
		
		// The exterior set has ten bands and starts at ro_mt600_lt649_ext. The six lowest interior
		// bands, from ro_lt350 up to ro_mt550_lt599, therefore have no exterior pairing in this
		// mapping. The remaining ten interior bands each have an ext twin with the same numbers.
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt600_lt649_ext", LightConcreteType.RO_MT600_LT649_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt650_lt699_ext", LightConcreteType.RO_MT650_LT699_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt700_lt749_ext", LightConcreteType.RO_MT700_LT749_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt750_lt799_ext", LightConcreteType.RO_MT750_LT799_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt849_ext", LightConcreteType.RO_MT800_LT849_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt850_lt899_ext", LightConcreteType.RO_MT850_LT899_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt900_lt949_ext", LightConcreteType.RO_MT900_LT949_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt950_lt999_ext", LightConcreteType.RO_MT950_LT999_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt1000_lt1099_ext", LightConcreteType.RO_MT1000_LT1099_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_lt1199_ext", LightConcreteType.RO_MT1100_LT1199_EXT);
	}

	//TODO
	// kan dit niet getalliger bepaald worden??
	private void ddHeavyConcreteTypes(DisplayOptionMapping materialProductIdMapping) {
		// Four HeavyConcreteType entries: reinforced and ordinary concrete, each in int and ext,
		// with key tails matching the constant names in lower case. The method is called once,
		// third in createDisplayOptionMapping.
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.reinforced_conc_int", HeavyConcreteType.REINFORCED_CONC_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.reinforced_conc_ext", HeavyConcreteType.REINFORCED_CONC_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ordinary_conc_int", HeavyConcreteType.ORDINARY_CONC_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.ordinary_conc_ext", HeavyConcreteType.ORDINARY_CONC_EXT);
	}


	/**
	 * Six stone kinds, each registered first with an int key and then with an ext key, giving
	 * twelve pairs. The kinds run heavy, petit granite or limestone, marble, hard, firm, then
	 * moderately firm stone.
	 */
	private void addNaturalStoneTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heavy_stone_int", NaturalStoneType.HEAVY_STONE_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.heavy_stone_ext", NaturalStoneType.HEAVY_STONE_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.petit_granite_or_limest_int", NaturalStoneType.PETIT_GRANIT_OR_LIMEST_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.petit_granite_or_limest_ext", NaturalStoneType.PETIT_GRANIT_OR_LIMEST_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.marble_int", NaturalStoneType.MARBLE_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.marble_ext", NaturalStoneType.MARBLE_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.hard_stone_int", NaturalStoneType.HARD_STONE_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.hard_stone_ext", NaturalStoneType.HARD_STONE_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.firm_stone_int", NaturalStoneType.FIRM_STONE_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fimr_stone_ext", NaturalStoneType.FIRM_STONE_EXT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.mod_firm_stone_int", NaturalStoneType.MOD_FIRM_STONE_INT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.mod_firm_stone_ext", NaturalStoneType.MOD_FIRM_STONE_EXT);
	}

	/**
	 * Thirteen entries. The key tails are short codes that do not follow the constant names, for
	 * example mw_pd to MW_CERT and pf_b to PF_CLOSEDCELLS_CERT, so each pairing has to be read
	 * from its own line rather than derived. The first eight constants end in _CERT and the next
	 * three in _NONCERT.
	 */
	private void addInsulationTypes(DisplayOptionMapping materialProductIdMapping) {
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.mw_pd", InsulationType.MW_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.eps_p", InsulationType.EPS_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.pf_p", InsulationType.PF_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.pf_b", InsulationType.PF_CLOSEDCELLS_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.purpir_b", InsulationType.PURPIR_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.xps", InsulationType.XPS_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.cg", InsulationType.CG_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.perliet_p", InsulationType.EPB_CERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.icb_p", InsulationType.ICB_NONCERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.pef_p", InsulationType.PEF_NONCERT);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.verm", InsulationType.VERMICULITE_NONCERT);
		
		// The last two keys add a nested fabriek segment, and their constants carry neither a CERT
		// nor a NONCERT suffix, unlike the eleven above.
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fabriek.celluloseplaten", InsulationType.FABRIEK_CELLULOSEPLATEN);
		materialProductIdMapping.addDisplayOptionMapping("combo.walls.fabriek.isolatieplaten", InsulationType.FABRIEK_ISOLATIEPLATEN);
	}

}
