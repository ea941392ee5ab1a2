/*
 * Holds one pool of heating and cooling system choices, plus four arrays that pick which of them a
 * preferent or non-preferent heating or cooling slot offers. IDs 0 to 8 are the heating-side
 * constants plus NONE, and IDs 9 to 13 are the cooling-side ones. getOption resolves any of the
 * fourteen IDs through a single switch. The arrays share instances, so the same constant object
 * appears in several lists.
 */
package com.talmerex.epb.options;

public class PreferentNotPreferentOption extends ApplicationOption {

	public static final PreferentNotPreferentOption CONDENSING = new PreferentNotPreferentOption(0, "condensing");
	public static final PreferentNotPreferentOption NON_CONDENSING = new PreferentNotPreferentOption(1, "noncondensing");
	public static final PreferentNotPreferentOption AIRHEATING = new PreferentNotPreferentOption(2, "airheating");
	public static final PreferentNotPreferentOption ELECTRIC = new PreferentNotPreferentOption(3, "electric");
	public static final PreferentNotPreferentOption EXTERNAL_SUPPLY = new PreferentNotPreferentOption(4, "externalsupply");
	public static final PreferentNotPreferentOption HEATPUMP = new PreferentNotPreferentOption(5, "heatpump");
	public static final PreferentNotPreferentOption WKK = new PreferentNotPreferentOption(6, "wkk");
	public static final PreferentNotPreferentOption BIOMASS = new PreferentNotPreferentOption(7, "biomass");
	public static final PreferentNotPreferentOption NONE = new PreferentNotPreferentOption(8, "none");
	
	public static final PreferentNotPreferentOption COMPRESS_COOLING = new PreferentNotPreferentOption(9, "compresscooling");
	public static final PreferentNotPreferentOption ABSORPTION_COOLING = new PreferentNotPreferentOption(10, "absorptioncooling");
	public static final PreferentNotPreferentOption COOLING_STORAGE = new PreferentNotPreferentOption(11, "coldstorage");
	public static final PreferentNotPreferentOption HEATPUMP_COOL = new PreferentNotPreferentOption(12, "heatpumpcool");
	/**
	 * ABSORPTION_WKK reuses the element name "wkk" of WKK, so the name alone does not distinguish
	 * the two; only the serialization ID (6 versus 13) does.
	 */
	public static final PreferentNotPreferentOption ABSORPTION_WKK = new PreferentNotPreferentOption(13, "wkk");
	
	public static final PreferentNotPreferentOption[] validChoicesPreferentHeat = new PreferentNotPreferentOption[]{
			CONDENSING, 
			NON_CONDENSING, 
			AIRHEATING,
			ELECTRIC,
			EXTERNAL_SUPPLY,
			HEATPUMP,
			WKK,
			BIOMASS
			};
	
	/**
	 * The non-preferent heating list drops WKK and adds NONE at the end, so NONE is offered here
	 * but not for preferent heating.
	 */
	public static final PreferentNotPreferentOption[] validChoicesNotPreferentHeat = new PreferentNotPreferentOption[]{
		CONDENSING, 
		NON_CONDENSING, 
		AIRHEATING,
		ELECTRIC,
		EXTERNAL_SUPPLY,
		HEATPUMP,
		BIOMASS,
		NONE
	};
	
	public static final PreferentNotPreferentOption[] validChoicesPreferentCooling = new PreferentNotPreferentOption[]{
		COMPRESS_COOLING, 
		ABSORPTION_COOLING, 
		COOLING_STORAGE,
		HEATPUMP_COOL,
		ABSORPTION_WKK,
	};
	
	/**
	 * The non-preferent cooling list omits both absorption choices and reuses NONE (ID 8), which
	 * is declared among the heating constants.
	 */
	public static final PreferentNotPreferentOption[] validChoicesNotPreferentCooling = new PreferentNotPreferentOption[]{
		COMPRESS_COOLING, 
		COOLING_STORAGE,
		HEATPUMP_COOL,
		NONE
	};
	
	public PreferentNotPreferentOption(int serializationID, String elementName)
	{
		this.serializationID = serializationID;
		this.elementName = elementName;
	}
	
	public static PreferentNotPreferentOption getOption(int serializationID)
	{
		// Each case returns at once; an ID outside 0 to 13 falls through default to the null
		// return.
		switch (serializationID) {
			case 0: return CONDENSING;
			case 1: return NON_CONDENSING;
			case 2: return AIRHEATING;
			case 3: return ELECTRIC;
			case 4: return EXTERNAL_SUPPLY;
			case 5: return HEATPUMP;
			case 6: return WKK;
			case 7: return BIOMASS;
			case 8: return NONE;
			
			case 9: return COMPRESS_COOLING;
			case 10: return ABSORPTION_COOLING;
			case 11: return COOLING_STORAGE;
			case 12: return HEATPUMP_COOL;
			case 13: return ABSORPTION_WKK;
			
			default:
				break;
		}
		
		return null;
	}
}
