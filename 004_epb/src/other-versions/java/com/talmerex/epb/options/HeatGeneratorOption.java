/*
 * Defines seventeen heat-generator options as shared constants with ids 0 to 16 and groups them
 * into three choice lists. The central list holds ids 0 to 3. The two local lists share the stoves
 * with ids 4 to 10 and differ only in their electric entries. getOption turns a stored id back
 * into the shared constant, so a selection can round-trip through its integer id.
 */
package com.talmerex.epb.options;

public class HeatGeneratorOption extends ApplicationOption {
	public static final HeatGeneratorOption CONDENSING = new HeatGeneratorOption(0, "condensing");
	public static final HeatGeneratorOption NON_CONDENSING = new HeatGeneratorOption(1, "noncondensing");
	public static final HeatGeneratorOption AIRHEATING = new HeatGeneratorOption(2, "airheating");
	public static final HeatGeneratorOption ELECTRIC = new HeatGeneratorOption(3, "electric");
	public static final HeatGeneratorOption COAL_STOVE = new HeatGeneratorOption(4, "coalstove");
	public static final HeatGeneratorOption WOOD_STOVE = new HeatGeneratorOption(5, "woodstove");
	public static final HeatGeneratorOption OIL_STOVE = new HeatGeneratorOption(6, "oilstove");
	public static final HeatGeneratorOption NATURALGAS_STOVE = new HeatGeneratorOption(7, "naturalgasstove");
	public static final HeatGeneratorOption PROPANE_STOVE = new HeatGeneratorOption(8, "propanestove");
	public static final HeatGeneratorOption BUTANE_STOVE = new HeatGeneratorOption(9, "butanestove");
	public static final HeatGeneratorOption LPG_STOVE = new HeatGeneratorOption(10, "lpgstove");
	public static final HeatGeneratorOption ELECTRIC_STOVE = new HeatGeneratorOption(11, "electricstove");
	public static final HeatGeneratorOption ELECTRIC_RAD_OR_CONV_BIMETAL = new HeatGeneratorOption(12, "electricbimetal");
	public static final HeatGeneratorOption ELECTRIC_RAD_OR_CONV_ELECTRO = new HeatGeneratorOption(13, "electricelectronic");
	public static final HeatGeneratorOption ELECTRIC_ACCUM_NO_EXT_SENSOR = new HeatGeneratorOption(14, "electricnoext");
	public static final HeatGeneratorOption ELECTRIC_ACCUM_WI_EXT_SENSOR = new HeatGeneratorOption(15, "electronicwithext");
	public static final HeatGeneratorOption ELECTRIC_RESIST_EMBEDDED = new HeatGeneratorOption(16, "electricembedded");

	/**
	 * Central-heating choices are the first four ids, 0 to 3, in id order, so each entry's array
	 * index equals its id.
	 */
	public static final HeatGeneratorOption[] validCentralChoises = {CONDENSING, NON_CONDENSING, AIRHEATING, ELECTRIC};
	/**
	 * Local choices where ELECTRIC_STOVE (id 11) is the only electric entry; ids 12 to 16 are left
	 * out.
	 */
	public static final HeatGeneratorOption[] validLocalChoicesEPU = {COAL_STOVE, WOOD_STOVE, OIL_STOVE, NATURALGAS_STOVE,
		PROPANE_STOVE, BUTANE_STOVE, LPG_STOVE, ELECTRIC_STOVE};
	/**
	 * Local choices that drop ELECTRIC_STOVE and add the five electric variants with ids 12 to 16
	 * instead, so array positions stop matching ids, e.g. index 7 holds
	 * ELECTRIC_RAD_OR_CONV_BIMETAL with id 12.
	 */
	public static final HeatGeneratorOption[] validLocalChoicesEPW = {COAL_STOVE, WOOD_STOVE, OIL_STOVE, NATURALGAS_STOVE,
		PROPANE_STOVE, BUTANE_STOVE, LPG_STOVE, ELECTRIC_RAD_OR_CONV_BIMETAL, ELECTRIC_RAD_OR_CONV_ELECTRO, ELECTRIC_ACCUM_NO_EXT_SENSOR,
		ELECTRIC_ACCUM_WI_EXT_SENSOR, ELECTRIC_RESIST_EMBEDDED};

	public HeatGeneratorOption(int id, String elementName){
		this.id = id;
		this.elementName = elementName;
	}
	
	/**
	 * A chain of equality tests covers ids 0 to 16; any other value returns null, so callers must
	 * check the result before using it.
	 */
	public static HeatGeneratorOption getOption(int val) {
		if(val==0)
			return CONDENSING;
		if(val==1)
			return NON_CONDENSING;
		if(val==2)
			return AIRHEATING;
		if(val==3)
			return ELECTRIC;
		if(val==4)
			return COAL_STOVE;
		if(val==5)
			return WOOD_STOVE;
		if(val==6)
			return OIL_STOVE;
		if(val==7)
			return NATURALGAS_STOVE;
		if(val==8)
			return PROPANE_STOVE;
		if(val==9)
			return BUTANE_STOVE;
		if(val==10)
			return LPG_STOVE;
		if(val==11)
			return ELECTRIC_STOVE;
		if(val==12)
			return ELECTRIC_RAD_OR_CONV_BIMETAL;
		if(val==13)
			return ELECTRIC_RAD_OR_CONV_ELECTRO;
		if(val==14)
			return ELECTRIC_ACCUM_NO_EXT_SENSOR;
		if(val==15)
			return ELECTRIC_ACCUM_WI_EXT_SENSOR;
		if(val==16)
			return ELECTRIC_RESIST_EMBEDDED;

		return null;
	}


}
