/*
 * Defines sixteen fixed material groups with ids 0 to 15 and element names, plus three arrays that
 * offer different subsets of them for selection. getOption restores any of the sixteen from its
 * id, whichever array it was picked from. The arrays are not in id order, so a position in an
 * array must never be treated as an id.
 */
package com.talmerex.epb.options;

public class MaterialGroupOption extends ApplicationOption {
	
	public static final MaterialGroupOption MASONRY = new MaterialGroupOption(0, "masonry_group");
	public static final MaterialGroupOption INDOOR_INSULATION = new MaterialGroupOption(1, "insul_group");
	public static final MaterialGroupOption NATURAL_STONE = new MaterialGroupOption(2, "stone_group");
	public static final MaterialGroupOption HEAVY_NORMAL_CONCRETE= new MaterialGroupOption(3, "heavyconc_group");
	public static final MaterialGroupOption LIGHT_CONCRETE_SLAB_OR_LAYER = new MaterialGroupOption(4, "lightconc_group");
	public static final MaterialGroupOption GYPSUM_WITH_OR_WITHOUT_GRANUL = new MaterialGroupOption(5, "gypsum_group");
	public static final MaterialGroupOption PLASTER = new MaterialGroupOption(6, "plaster_group");
	public static final MaterialGroupOption WOOD_OR_DERIVATIVE = new MaterialGroupOption(7, "wood_group");
	public static final MaterialGroupOption METALS = new MaterialGroupOption(8, "metals_group");
	public static final MaterialGroupOption PUR_SQUIRTED_AT_LOCATION = new MaterialGroupOption(9, "pur_group");
	public static final MaterialGroupOption NONVENTILATED_AIR_LAYER = new MaterialGroupOption(10, "nonvent_group");
	public static final MaterialGroupOption MODVENTILATED_AIR_LAYER = new MaterialGroupOption(11, "modvent_group");
	public static final MaterialGroupOption NON_ISOTROPE = new MaterialGroupOption(12, "nonisotrope_group");
	public static final MaterialGroupOption CAVITIES = new MaterialGroupOption(13, "cavities_group");
	public static final MaterialGroupOption HETEROGENE_LAYER = new MaterialGroupOption(14, "heterogenelayers_group");
	public static final MaterialGroupOption OTHER = new MaterialGroupOption(15, "other_group");
	
	/**
	 * Offers 15 of the 16 groups, leaving out CAVITIES, and places HETEROGENE_LAYER second
	 * although its id is 14. For example, validChoises[1] is HETEROGENE_LAYER, not
	 * INDOOR_INSULATION with id 1.
	 */
	public static final MaterialGroupOption[] validChoises = new MaterialGroupOption[]{
		MASONRY, HETEROGENE_LAYER,INDOOR_INSULATION,
		NATURAL_STONE, HEAVY_NORMAL_CONCRETE, 
		LIGHT_CONCRETE_SLAB_OR_LAYER, GYPSUM_WITH_OR_WITHOUT_GRANUL,
		PLASTER, WOOD_OR_DERIVATIVE, 
		METALS, PUR_SQUIRTED_AT_LOCATION, 
		NONVENTILATED_AIR_LAYER, MODVENTILATED_AIR_LAYER, 
		NON_ISOTROPE, 
		OTHER
	};
	
	/**
	 * This subset of 11 groups drops HETEROGENE_LAYER, CAVITIES, NON_ISOTROPE and both air-layer
	 * groups with ids 10 and 11.
	 */
	public static final MaterialGroupOption[] validChoises_Doorpanel = new MaterialGroupOption[]{
			MASONRY,
			INDOOR_INSULATION,
			NATURAL_STONE, HEAVY_NORMAL_CONCRETE, 
			LIGHT_CONCRETE_SLAB_OR_LAYER, GYPSUM_WITH_OR_WITHOUT_GRANUL,
			PLASTER, WOOD_OR_DERIVATIVE, 
			METALS, PUR_SQUIRTED_AT_LOCATION, 
			OTHER
		};
	
	/**
	 * This subset of 11 groups drops MASONRY, HETEROGENE_LAYER, NON_ISOTROPE and both air-layer
	 * groups. It is the only one of the three arrays that holds CAVITIES.
	 */
	public static final MaterialGroupOption[] validChoises_HeterogeneLayer = new MaterialGroupOption[]{
			INDOOR_INSULATION,
			NATURAL_STONE, HEAVY_NORMAL_CONCRETE, 
			LIGHT_CONCRETE_SLAB_OR_LAYER, GYPSUM_WITH_OR_WITHOUT_GRANUL,
			PLASTER, WOOD_OR_DERIVATIVE, 
			METALS, PUR_SQUIRTED_AT_LOCATION, 
			CAVITIES,
			OTHER
		};


	public MaterialGroupOption(int i, String eltName) {
		super();
		this.id = i;
		this.elementName = eltName;
	}

	/**
	 * Maps ids 0 to 15 by direct comparison, so id 13 yields CAVITIES even though that group is
	 * missing from validChoises.
	 */
	public static MaterialGroupOption getOption (int id){
		if(id == 0)
			return MASONRY;
		if(id == 1)
			return INDOOR_INSULATION;
		if(id == 2)
			return NATURAL_STONE;	
		if(id == 3)
			return HEAVY_NORMAL_CONCRETE;
		if(id == 4)
			return LIGHT_CONCRETE_SLAB_OR_LAYER;
		if(id == 5)
			return GYPSUM_WITH_OR_WITHOUT_GRANUL;
		if(id == 6)
			return PLASTER;
		if(id == 7)
			return WOOD_OR_DERIVATIVE;
		if(id == 8)	
			return METALS;
		if(id == 9)
			return PUR_SQUIRTED_AT_LOCATION;
		if(id == 10)
			return NONVENTILATED_AIR_LAYER;
		if(id == 11)
			return MODVENTILATED_AIR_LAYER;		
		if(id == 12)
			return NON_ISOTROPE;		
		if(id == 13)
			return CAVITIES;
		if(id == 14)
			return HETEROGENE_LAYER;
		if(id == 15)
			return OTHER;		
		
		// Ids outside 0 to 15 return null.
		return null;
	}
}
