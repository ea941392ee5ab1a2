/*
 * Defines sixteen fixed material-group options, each pairing an integer serialization ID (0 to 15)
 * with an element name string, and stored as shared static instances. Three static arrays pick
 * different subsets and orderings of these instances: one general list, one for door panels and
 * one for heterogeneous layers. getOption maps a stored integer back to the matching shared
 * instance, so a saved ID and the constant declared with it must stay in step.
 */
package com.talmerex.epb.options;

/**
 * Application option defining the material groups of a layer.
 *
 */
public class MaterialGroupOption
		extends
		ApplicationOption {
	
	/**
	 * The IDs run from 0 to 15 with no gaps. getOption hands back these same instances, so a new
	 * constant needs a new ID and a matching branch there.
	 */
	public final static MaterialGroupOption MASONRY = new MaterialGroupOption(
			0,
			"masonry_group");
	public final static MaterialGroupOption INDOOR_INSULATION = new MaterialGroupOption(
			1,
			"insul_group");
	public final static MaterialGroupOption NATURAL_STONE = new MaterialGroupOption(
			2,
			"stone_group");
	public final static MaterialGroupOption HEAVY_NORMAL_CONCRETE = new MaterialGroupOption(
			3,
			"heavyconc_group");
	public final static MaterialGroupOption LIGHT_CONCRETE_SLAB_OR_LAYER = new MaterialGroupOption(
			4,
			"lightconc_group");
	public final static MaterialGroupOption GYPSUM_WITH_OR_WITHOUT_GRANUL = new MaterialGroupOption(
			5,
			"gypsum_group");
	public final static MaterialGroupOption PLASTER = new MaterialGroupOption(
			6,
			"plaster_group");
	public final static MaterialGroupOption WOOD_OR_DERIVATIVE = new MaterialGroupOption(
			7,
			"wood_group");
	public final static MaterialGroupOption METALS = new MaterialGroupOption(
			8,
			"metals_group");
	public final static MaterialGroupOption PUR_SQUIRTED_AT_LOCATION = new MaterialGroupOption(
			9,
			"pur_group");
	public final static MaterialGroupOption NONVENTILATED_AIR_LAYER = new MaterialGroupOption(
			10,
			"nonvent_group");
	public final static MaterialGroupOption MODVENTILATED_AIR_LAYER = new MaterialGroupOption(
			11,
			"modvent_group");
	public final static MaterialGroupOption NON_ISOTROPE = new MaterialGroupOption(
			12,
			"nonisotrope_group");
	public final static MaterialGroupOption CAVITIES = new MaterialGroupOption(
			13,
			"cavities_group");
	public final static MaterialGroupOption HETEROGENE_LAYER = new MaterialGroupOption(
			14,
			"heterogenelayers_group");
	public final static MaterialGroupOption OTHER = new MaterialGroupOption(
			15,
			"other_group");
	
	
	/**
	 * Array with all valid choices for an UI.
	 */
	public final static MaterialGroupOption[] validChoises = {
			MaterialGroupOption.MASONRY,
			MaterialGroupOption.HETEROGENE_LAYER,
			MaterialGroupOption.INDOOR_INSULATION,
			MaterialGroupOption.NATURAL_STONE,
			MaterialGroupOption.HEAVY_NORMAL_CONCRETE,
			MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER,
			MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL,
			MaterialGroupOption.PLASTER,
			MaterialGroupOption.WOOD_OR_DERIVATIVE,
			MaterialGroupOption.METALS,
			MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION,
			MaterialGroupOption.NONVENTILATED_AIR_LAYER,
			MaterialGroupOption.MODVENTILATED_AIR_LAYER,
			MaterialGroupOption.NON_ISOTROPE,
			MaterialGroupOption.OTHER
	};
	
	/**
	 * This list keeps the general list's order but drops HETEROGENE_LAYER, both air-layer groups,
	 * NON_ISOTROPE and CAVITIES, which leaves 11 entries.
	 */
	public final static MaterialGroupOption[] validChoises_Doorpanel = {
			MaterialGroupOption.MASONRY,
			MaterialGroupOption.INDOOR_INSULATION,
			MaterialGroupOption.NATURAL_STONE,
			MaterialGroupOption.HEAVY_NORMAL_CONCRETE,
			MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER,
			MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL,
			MaterialGroupOption.PLASTER,
			MaterialGroupOption.WOOD_OR_DERIVATIVE,
			MaterialGroupOption.METALS,
			MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION,
			MaterialGroupOption.OTHER
	};
	
	/**
	 * This list leaves out MASONRY, both air-layer groups, NON_ISOTROPE and HETEROGENE_LAYER
	 * itself, so a heterogeneous layer cannot be nested in another. It is the only list that
	 * includes CAVITIES.
	 */
	public final static MaterialGroupOption[] validChoises_HeterogeneLayer = {

			MaterialGroupOption.INDOOR_INSULATION,
			MaterialGroupOption.NATURAL_STONE,
			MaterialGroupOption.HEAVY_NORMAL_CONCRETE,
			MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER,
			MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL,
			
			MaterialGroupOption.PLASTER,
			MaterialGroupOption.WOOD_OR_DERIVATIVE,
			MaterialGroupOption.METALS,
			MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION,
			MaterialGroupOption.CAVITIES,
			MaterialGroupOption.OTHER
	};
	
	/**
	 * Stores the ID and element name in fields inherited from ApplicationOption, after the
	 * superclass constructor has run.
	 */
	public MaterialGroupOption(
			int serializationID,
			String elementName) {
		super();
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	/**
	 * Checks the ID against each value from 0 to 15 in turn and returns the first match; for
	 * example, getOption(13) returns CAVITIES. A constant with no branch here cannot be looked up,
	 * even if it is declared above.
	 */
	public static MaterialGroupOption getOption(
			int serializationID) {
		if(serializationID == 0) {
			return MaterialGroupOption.MASONRY;
		}
		if(serializationID == 1) {
			return MaterialGroupOption.INDOOR_INSULATION;
		}
		if(serializationID == 2) {
			return MaterialGroupOption.NATURAL_STONE;
		}
		if(serializationID == 3) {
			return MaterialGroupOption.HEAVY_NORMAL_CONCRETE;
		}
		if(serializationID == 4) {
			return MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER;
		}
		if(serializationID == 5) {
			return MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL;
		}
		if(serializationID == 6) {
			return MaterialGroupOption.PLASTER;
		}
		if(serializationID == 7) {
			return MaterialGroupOption.WOOD_OR_DERIVATIVE;
		}
		if(serializationID == 8) {
			return MaterialGroupOption.METALS;
		}
		if(serializationID == 9) {
			return MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION;
		}
		if(serializationID == 10) {
			return MaterialGroupOption.NONVENTILATED_AIR_LAYER;
		}
		if(serializationID == 11) {
			return MaterialGroupOption.MODVENTILATED_AIR_LAYER;
		}
		if(serializationID == 12) {
			return MaterialGroupOption.NON_ISOTROPE;
		}
		if(serializationID == 13) {
			return MaterialGroupOption.CAVITIES;
		}
		if(serializationID == 14) {
			return MaterialGroupOption.HETEROGENE_LAYER;
		}
		if(serializationID == 15) {
			return MaterialGroupOption.OTHER;
		}
		// Any ID outside 0 to 15, including a negative one, yields null, so callers must handle a
		// null result.
		return null;
	}
	
}
