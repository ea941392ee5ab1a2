/*
 * Adds name constants for regularization, connection to existing space, preferent and not
 * preferent heat generators with their factors, school and office function types, green energy,
 * and the gen_eff_kb and max_co_emiss_kb fields; XMLrsc_v1_7_1 onward to XMLrscCurrent inherit
 * them.
 */
package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the EPB XSD file.
 * 
 */
public class XMLrsc_v1_7_0 extends XMLrsc_v1_6_3 {

	public static final String REGULARIZATION = "regularization";
	
	public static final String REGULARIZATION_DATE = "regularization_date";

	public static final String ONLY_CONN_TO_EXIST_SPACE = "only_connection_existing_space";
	
	/**
	 * This constant and the next are distinct names with unrelated values and are not
	 * interchangeable.
	 */
	public static final String PREFERENT_NOT_PREFERENT_HEATGENS = "pref_not_pref_heatgens";
	
	/**
	 * The value's spelling differs from the constant name, so text matching must use the value as
	 * written.
	 */
	public static final String PREFERENT_NOT_PREFERENT_HEAT_GENERATOR = "preferentnotpreferentheatgenarator";
	
	public static final String PREFERENT_TYPE = "preferent_type";
	
	public static final String NOT_PREFERENT_TYPE = "not_preferent_type";
	
	public static final String EQ_EFF = "equivalent_efficiency";
	
	public static final String GEN_AMOUNT_BIO = "generated_amount_biomass";
	
	public static final String GEN_AMOUNT_HEATPUMP = "generated_amount_heatpump";
	
	public static final String GEN_AMOUNT_EXT_HEATSUPPLY = "generated_amount_ext_heatsupply";
	
	public static final String F_INPUT_PREF_NOT_PREF_HEAT = "f_input_pref_not_pref_heat";
	
	public static final String F_EURO_PREF_NOT_PREF_HEAT = "f_euro_pref_not_pref_heat";
	
	public static final String F_CO2_PREF_NOT_PREF_HEAT = "f_co2_pref_not_pref_heat";
	
	/**
	 * Each function type value is followed by its public and private variants, built as the type
	 * plus a suffix, such as school_public.
	 */
	public static final String FUNCTION_TYPE_SCHOOL = "school";
	public static final String SCHOOL_PUBLIC = "school_public";
	public static final String SCHOOL_PRIVATE = "school_private";

	public static final String FUNCTION_TYPE_OFFICE ="office";
	public static final String OFFICE_PUBLIC ="office_public";
	public static final String OFFICE_PRIVATE = "office_private";

	public static final String GREEN_ENERGY_PROD = "green_energy_prod";
	
	public static final String GENERATOR_EFF_KB = "gen_eff_kb";
	
	public static final String MAX_CO_EMISS_KB = "max_co_emiss_kb";
}
