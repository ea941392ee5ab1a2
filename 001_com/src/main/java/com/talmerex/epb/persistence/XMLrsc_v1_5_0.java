/*
 * Adds string name constants for thermal bridge data on top of those inherited from XMLrsc_v1_4_0,
 * and XMLrsc_v1_5_2 extends this class, so these names reach it too. The class holds no state or
 * methods: it is a shared set of names, grouped by the comments into project options, linear and
 * point bridges, and their boundary records.
 */
package com.talmerex.epb.persistence;

public class XMLrsc_v1_5_0 extends XMLrsc_v1_4_0 {
	// ///////////////////
	// / Thermal Bridges
	// ///////////////////
	public static final String LTB = "ltb";
	/**
	 * LTB and PTB also serve as the prefix of every value in their sections; LTB_NAME, for
	 * example, is ltb_name.
	 */
	public static final String PTB = "ptb";
	
	// Project params
	public static final String THERMAL_BRIDGES_OPTION = "thermal_bridges_option";
	public static final String THERMAL_BRIDGES_PSI_CHI_EQ_COMMENT = "thermal_bridges_psi_chi_eq_comment";
	public static final String THERMAL_BRIDGES_PSI_CHI_EQ_PAGES = "thermal_bridges_psi_chi_eq_pages";
	public static final String THERMAL_BRIDGES_PSI_CHI_EQ_REFERENCE = "thermal_bridges_psi_chi_eq_reference";
	public static final String THERMAL_BRIDGES_PSI_CHI_EQ = "thermal_bridges_psi_chi_eq";
	public static final String THERMAL_BRIDGES_COMBINED = "thermal_bridges_combined";
	
	// Linear thermal bridge
	public static final String LTB_NAME = "ltb_name";
	public static final String LTB_KEUZE = "ltb_keuze";
	public static final String LTB_LENGTE = "ltb_lengte";
	public static final String LTB_PSI_LIMIT = "ltb_psi_limit";
	public static final String LTB_PSI = "ltb_psi";
	public static final String LTB_TYPE = "ltb_type";
	public static final String LTB_TYPE_TABEL2 = "ltb_type_tabel2";
	public static final String LTB_NUMMER = "ltb_nummer";
	/**
	 * The value leaves out the "of" in the constant name and reads ltb_nummer_adjacent_k;
	 * PTB_NUMMER_OF_ADJACENT_K below follows the same pattern.
	 */
	public static final String LTB_NUMMER_OF_ADJACENT_K = "ltb_nummer_adjacent_k";
	
	// Point thermal bridge
	public static final String PTB_NUMMER = "ptb_nummer";
	public static final String PTB_KEUZE = "ptb_keuze";
	public static final String PTB_NAME = "ptb_name";
	public static final String PTB_TYPE = "ptb_type";
	public static final String PTB_ZIJDE = "ptb_zijde";
	public static final String PTB_SECTIE = "ptb_sectie";
	public static final String PTB_CHI = "ptb_chi";
	public static final String PTB_AANTAL = "ptb_aantal";
	public static final String PTB_NUMMER_OF_ADJACENT_K = "ptb_nummer_adjacent_k";
	
	// LTB Boundaries
	public static final String LTB_BOUNDARIES = "ltb_boundaries";
	/**
	 * Boundary values use the shortened prefixes ltb_b_ and ptb_b_ rather than the full group
	 * name.
	 */
	public static final String LTB_BOUNDARIES_SELECTED = "ltb_b_selected";
	public static final String LTB_BOUNDARIES_TYPE = "ltb_b_type";
	public static final String LTB_BOUNDARIES_ESECTOR_ID = "ltb_b_esector_id";
	public static final String LTB_BOUNDARIES_SUBFILE_ID = "ltb_b_subfile_id";
	/**
	 * LTB_KVOLUME_ID lacks BOUNDARIES in its name, but its value carries the ltb_b_ boundary
	 * prefix, as PTB_KVOLUME_ID below does with ptb_b_.
	 */
	public static final String LTB_KVOLUME_ID = "ltb_b_kvolume_id";
	
	// PTB Boundaries
	public static final String PTB_BOUNDARIES = "ptb_boundaries";
	public static final String PTB_BOUNDARIES_SELECTED = "ptb_b_selected";
	public static final String PTB_BOUNDARIES_TYPE = "ptb_b_type";
	public static final String PTB_BOUNDARIES_ESECTOR_ID = "ptb_b_esector_id";
	public static final String PTB_BOUNDARIES_SUBFILE_ID = "ptb_b_subfile_id";
	public static final String PTB_KVOLUME_ID = "ptb_b_kvolume_id";
	
	/**
	 * The constant name and value differ here: MELDING_DATE maps to plain melding.
	 */
	public static final String MELDING_DATE = "melding";
	public static final String AG_FOR_BV = "ag_for_bv";
}
