package com.talmerex.epb.forms;

/**
 * <p>Description: Possible Output constants</p>
 */
public class CalculationOutput 
{
  /**
   * Each constant is a list of method names held as plain text, so a renamed method is not caught
   * by the compiler; spelling and case must match exactly. The arrays are final only as
   * references: their entries can still be overwritten by any code that reads them.
   */
  public static final String[] W_PV = 
  {"get_W_pv", "get_W_pv_a"};
  /**
   * Both entries also appear in PEC_PV and E_VALUES_EPU.
   */
  public static final String[] E_PV = 
  {"get_E_p_pv", "get_E_p_pv_m"};
  /**Displays the approximate R-Value of any heterogene wall layers of the
   * current system (only if Wall or ceiling are selected in form 04)*/
  public static final String[] R_HETEROGENELAYER = {"get_R"};
  /**Displays the whole system's thermal capacity in J/K. The capacity of the
   * wall layers is only estimated.*/
  public static final String[] THERMAL_CAPPACITY = {"get_C_seci"};

  /*
   * D - Methods
   */
  /**Returns all Cooling demannds*/
  public static final String[] NED_COOLING =
  {"get_Q_T_cool", "get_Q_V_cool", "get_Q_s_cool", "get_Q_i_cool", "get_Q_cool_net",
   "get_etha_util_cool_seci_m", "get_Q_T_cool_a", "get_Q_V_cool_a", "get_Q_s_cool_a", "get_Q_i_cool_a", "get_Q_cool_net_a"};
  /**Returns all heating demands*/
  public static final String[] NED_HEATING =
  {"get_Q_T_heat", "get_Q_V_heat", "get_Q_s_heat", "get_Q_i_heat", "get_Q_heat_net",
   "get_n_util_heat", "get_Q_T_heat_a", "get_Q_V_heat_a", "get_Q_s_heat_a", "get_Q_i_heat_a", "get_Q_heat_net_a"};
  /**Returns the generation demands of the coolingnorm*/
  public static final String[] GED_COOLING =
  {"get_Q_cool_gross", "get_Q_cool_gross_a"};
  /**Returns the generation demand of the heating norm*/
  public static final String[] GED_HEATING =
  {"get_Q_heat_gross_seci", "get_Q_heat_gross_a"};
  /**Returns the delivered energy calculated with the preferred cooling carrier*/
  public static final String[] EEC_COOLING =
  {"get_Q_cool_final_seci_m_pref", "get_Q_cool_final_seci_m_pref_a"};

  /**Displays the R-value for a single AwningLibItem; just the thermal
       * ressitance of a Window without the CV*/
  public static final String[] R_AWNINGLIBITEM = {"get_R"};
  /**Returns the delivered energy calculated with the preferred heating carrier*/
  public static final String[] EEC_HEATING =
  {"get_Q_heat_final_seci_m_pref", "get_Q_heat_final_seci_m_pref_a"};
  public static final String[] PEC_HEATING =
  {"get_E_p_heat_m", "get_E_p_heat_a"};
  public static final String[] PEC_COOLING =
  {"get_E_p_cool_m", "get_E_p_cool_a"};
  public static final String[] PEC_AUX_ENERGY =
  {"get_E_p_aux_m", "get_E_p_aux_a"};
  /**
   * get_emission_light is also EMISSION_LIGHT's only entry; this list pairs it with the light
   * energy name.
   */
  public static final String[] PEC_ILLUMINATION =
  {"get_E_p_light", "get_emission_light"};
  public static final String[] PEC_REFERENCE =
  {"get_E_char_ann_prim_en_cons_ref"};
  public static final String[] PEC_CHARACTERISTIC =
  {"get_E_char_ann_prim_en_cons"};
  /**
   * Same two names as E_PV, in the opposite order.
   */
  public static final String[] PEC_PV =
  {"get_E_p_pv_m", "get_E_p_pv"};
  public static final String[] E_VALUE =
  {"get_E"};
  
  /**
   * Holds the names of PEC_HEATING, PEC_COOLING, PEC_AUX_ENERGY and PEC_PV in order, then
   * get_E_p_light, the reference and characteristic values, E_VALUE and five Bt names.
   * E_VALUES_EPW is this list without get_E_p_light.
   */
  public static final String[] E_VALUES_EPU = 
  {"get_E_p_heat_m", "get_E_p_heat_a", 
   "get_E_p_cool_m", "get_E_p_cool_a",
   "get_E_p_aux_m", "get_E_p_aux_a",
   "get_E_p_pv_m", "get_E_p_pv",
   "get_E_p_light", 
   "get_E_char_ann_prim_en_cons_ref", "get_E_char_ann_prim_en_cons", 
   "get_E", 
   "get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_overh_epw", "get_Bt_V"};
  
  public static final String[] GENERATOR_EFF_HEATING =
  {"get_n_gen_heat"};
  /**
   * get_SPF followed by the names of F_THETA, F_DELTATHETA, F_PUMPS and F_AHU, in that order.
   */
  public static final String[] HEATPUMP_SPF =
  {"get_SPF","get_f_theta", "get_f_delta_theta", "get_f_pumps", "get_f_AHU"};
  public static final String[] GENERATOR_EFF_COOLING =
  {"get_n_gen_cool"};
  public static final String[] PREHEAT_REDUCTION_FACTOR =
  {"get_r_preh_heat_zonez", "get_r_preh_cool_zonez"};
  public static final String[] GENERATION_EFF_HUMIDIFICATION =
  {"get_n_gen_hum"};
  public static final String[] PUMP_ENERGY =
  {"get_W_pumps"};
  public static final String[] AUX_ENERGY_FLAMES = 
  {"get_Q_pilot"};
  
  public static final String[] SYSTEM_EFF_COOLING = {"get_eta_sys_cool"};
  
  public static final String[] F_THETA = {"get_f_theta"};
  public static final String[] F_DELTATHETA = {"get_f_delta_theta"};
  public static final String[] F_PUMPS = {"get_f_pumps"};
  public static final String[] F_AHU = {"get_f_AHU"};
  public static final String[] EMISSION_EFF_HEATING =
  {"get_etha_emis_heat_seci"};
  public static final String[] DISTRIBUTION_EFF_HEATING =
  {"get_etha_dist_heat_seci"};
  public static final String[] STORAGE_EFF_HEATING =
  {"get_etha_stor_heat_seci"};
  public static final String[] SYSTEM_EFF_HEATING =
  {"get_eta_sys_heat"};
  /**
   * Starts with SYSTEM_EFF_HEATING's entry, then the storage, distribution and emission names of
   * the three constants above.
   */
  public static final String[] SYSTEM_EFF_HEATING_EPW =
  {"get_eta_sys_heat", "get_etha_stor_heat_seci", "get_etha_dist_heat_seci", "get_etha_emis_heat_seci"};
  public static final String[] AUX_VARIABLE_ILL = {"get_L_rmr"};
  public static final String[] R_MOD = {"get_f_mod_artif", "get_f_mod_dayl"};
  public static final String[] F_SWITCH = {"get_f_switch"};
  public static final String[] ENERGY_CONSUMPTION_ILL = {"get_W_light_rmr"};
  /**
   * F_MOD_AREA, F_MOD_ARTIF and F_MOD_DAYL combined in that order; R_MOD is the same list without
   * the area entry.
   */
  public static final String[] F_MODS = 
    {"get_A_f_rmr_artifarea", "get_f_mod_artif", "get_f_mod_dayl"};
  public static final String[] F_MOD_ARTIF = 
    {"get_f_mod_artif"};
  public static final String[] F_MOD_DAYL =
    {"get_f_mod_dayl"};
  public static final String[] F_MOD_AREA =
      {"get_A_f_rmr_artifarea"};
  
  public static final String[] W_LIGHT_SECI = {"get_W_light_seci"};
  public static final String[] A_PERS = {"get_A_pers"};
  public static final String[] N_PERS = {"get_n_pers_calc"};
  public static final String[] MIN_RATE =
  { "get_q_supply_rmr_min", "get_q_exhaust_rmr_min"};
  public static final String[] DESIGN_RATE_SUPPLY_GRATE = {"get_q_supply_design"};
  /**
   * DESIGN_RATE_EXHAUST_TO plus get_A_exhaust_ducti_min. The supply variants GRATE and TO hold the
   * same single name.
   */
  public static final String[] DESIGN_RATE_EXHAUST_GRATE = {"get_q_exhaust_design", "get_A_exhaust_ducti_min"};
  public static final String[] DESIGN_RATE_SUPPLY_TO = {"get_q_supply_design"};
  public static final String[] DESIGN_RATE_EXHAUST_TO = {"get_q_exhaust_design"};

  public static final String[] SUPPLY_DESIGN_RATE = 
  {"get_q_supply_design_rmr"};
  public static final String[] EXHAUST_DESIGN_RATE = 
  {"get_q_exhaust_rmr_design"};
  
  public static final String[] NED_HUMIDIFICATION =
  {"get_Q_hum_net_j_m", "get_Q_hum_net_j"};
  public static final String[] EEC_HUMIDIFCATION =
  {"get_Q_hum_final_j_m_pref", "get_Q_hum_final_j_pref"};  
  
  /**
   * The EPU and EPW pump and ventilation totals use different method names, so one cannot stand in
   * for the other.
   */
  public static final String[] TOTAL_PUMP_ENERGY_EPU =
  {"get_W_pumps_m", "get_W_pumps_a"};
  
  public static final String[] TOTAL_PUMP_ENERGY_EPW =
  {"get_W_aux_heat", "get_W_aux_heat_a"};
  
  public static final String[] TOTAL_FLAMES_ENERGY = 
  {"get_Q_pilot_m", "get_Q_pilot_a"};
  
  public static final String[] TOTAL_VENTILATION_ENERGY_EPU =
  {"get_W_fans_seci_m", "get_W_fans_seci_a"};

  public static final String[] TOTAL_VENTILATION_ENERGY_EPW =
  {"get_W_fans", "get_W_fans_a"};
  /**Used on TabelLamp and TabularLightItem to output the calculated value 
   * Luminousflux of each Item*/
  public static final String[] LUMEN = {"get_PHIS_k"};
  /**Aux-Energy in watts per person*/
  public static final String[] AUX_APP_ENERGY = {"get_W_aux_heat_j"};

  /**Number of tubing nodes */
  public static final String[] N_TUBING_TW = {"get_n_tubing_nodei"};
  /**Generation efficiency per bath, when modeled*/
  public static final String[] GEN_EFF_TW = {"get_n_gen_water_nodei"};
  /**Italic: DIN V 4701 calculation only*/
  public static final String[] NED_TAPWATER = {"get_Q_water_net_m", 
      "get_Q_water_net_a"};
  /**
   * The GED, EEC and PEC tap-water constants each pair an _m name with an _a name, _m first.
   */
  public static final String[] GED_TAPWATER = {"get_Q_water_gross_m", 
      "get_Q_water_gross_a"};
  public static final String[] EEC_TAPWATER = {"get_Q_water_final_m", 
      "get_Q_water_final_a"};
  /**Applies for DIN FOR 18 599 calculation only*/
  public static final String[] EEC_COOLING_EPW =
  {"get_Q_T_cool", "get_Q_T_cool_a","get_Q_V_cool", "get_Q_V_cool_a", 
   "get_Q_i_heat", "get_Q_i_heat_a", "get_Q_s_cool", "get_Q_s_cool_a",
   "get_etha_util_cool_seci_m", "get_Q_excess_cool_seci_m", "get_Q_excess_cool_seci_a",
   "get_p_seci", "get_Q_cool_net", "get_Q_cool_net_a", 
   "get_Q_cool_final_seci_m", "get_Q_cool_final_seci_a"};
  /**produces ALL EPW-values the form can produce*/
  public static final String[] E_VALUES_EPW =
  {"get_E_p_heat_m", "get_E_p_heat_a", 
   "get_E_p_cool_m", "get_E_p_cool_a",
   "get_E_p_aux_m", "get_E_p_aux_a",
   "get_E_p_pv_m", "get_E_p_pv", 
   "get_E_char_ann_prim_en_cons_ref", "get_E_char_ann_prim_en_cons", 
   "get_E", 
   "get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_overh_epw", "get_Bt_V"};

  /**
   * This constant and the PEC_*_EPW constants below hold the same names as their counterparts
   * without the suffix.
   */
  public static final String[] PEC_REFERENCE_EPW =
  {"get_E_char_ann_prim_en_cons_ref"};
  public static final String[] PEC_HEATING_EPW =
  {"get_E_p_heat_m", "get_E_p_heat_a"};
  public static final String[] PEC_COOLING_EPW =
  {"get_E_p_cool_m", "get_E_p_cool_a"};
  public static final String[] PEC_AUX_ENERGY_EPW =
  {"get_E_p_aux_m", "get_E_p_aux_a"};
  public static final String[] PEC_TAPWATER = {"get_E_p_water_m", 
      "get_E_p_water_a"};
  /**
   * The lambda names use the getX form without an underscore, unlike most names in this class.
   */
  public static final String[] LAMBDA_MORTAR =
  {"getLambda_mortar"};
  /**Value of lambda of Blocks */
  public static final String[] LAMBDA_BLOCK =
  {"getLambda_block"};
  public static final String[] LAMBDA =
  {"getLambda"};
  /**Normaluwert of profile*/
  public static final String[] U_PROFILE = { "get_U_f"};
  /**Normaluwert of glazing*/
  public static final String[] U_GLAZING = { "get_U_g"};
  /**PSI normaluwert of glazing*/
  public static final String[] PSI_G = { "get_Psi"};
  /**PSI normaluwert of profile*/
  public static final String[] PSI_P = new String[] 
  {};
  /**A of window */
  public static final String[] A_W = {"get_A_w"};
  
  /**
   * U_W_IND_TRDOOR drops get_U_f from this list, and U_W_IND_OPDOOR keeps only get_U_ind.
   */
  public static final String[] U_W_IND_WINDOW = new String[]
  {"get_U_f", "get_Psi", "get_U_ind"};
  
  public static final String[] U_W_IND_TRDOOR = new String[]
  {"get_Psi", "get_U_ind"};

  public static final String[] U_W_IND_OPDOOR = new String[]
  {"get_U_ind"};
  /**Displays the U value for a single Wall layer; just the thermal
   * ressitance of a Wall without Rse /Rsi or DeltaR*/
  public static final String[] R_WALLLAYER = {"get_R"};
  /**Displays the U value for a single Wall library item; with Rse / Rsi and
     * a empirical constant delta R*/
  public static final String[]  U_WALLLIBITEM = {"get_R", "get_U_ind", "get_DELTA_U"};
  /**Displays the U value for a single Filling-Wall library item; with Rse /
        * Rsi and a empirical constant delta R*/
  public static final String[]  U_FILLPANELLIBITEM = {"get_R", "get_U_ind_fill", "get_DELTA_U"};
  /**Displays the U value for a complete Roof*/
  public static final String[] U_ROOFLIBITEM = {"get_R", "get_U_ind", "get_DELTA_U"};
  /**Normaluwert of wall element*/
  public static final String[] U_WALL = {"getResult_U"};
  /**Normaluwert of window element*/
  public static final String[] U_WINDOW = {"getResult_U"};
  
  public static final String[] Q_EXCESS = {"get_Q_excessnorm_seci_a", "get_Bt_overh_seci"};
  /**
   * FINE_U_MAX and BT_TOTAL_UV share getExempt, get_Bt_w and get_Bt_U but in different orders, so
   * they are not interchangeable where position matters.
   */
  public static final String[] FINE_U_MAX = {"getExempt", "get_Bt_w", "get_Bt_U"};
  
  public static final String[] UFINE_SEP = {"getResult_UMax", "getRMaxValue",
  "getExempt", "getFine", "getName"};
  public static final String[] UFINE_SEP_RESULTS = {"get_bU"};
  /**
   * The five Bt names that close E_VALUES_EPU, followed by get_Bt_tot.
   */
  public static final String[] BT_TOTAL = {"get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_overh_epw", "get_Bt_V", "get_Bt_tot"};
  /**
   * COVERING_K_VOLUME plus get_Bt_K; BT_TOTAL_KV and BT_TOTAL_UKV both begin with these six names.
   */
  public static final String[] K_LEVEL = {"get_V_kp", "get_A_T_E","get_U_m_kp", "get_C_kp","get_K_kp","get_Bt_K"};  
  public static final String[] FINE_U_MAX_U = {"getExempt", "get_Bt_w", "get_Bt_U", "get_Bt_U"};
  public static final String[] EFF_ENERGYCONTRIBUTION = {"get_f_as_heat"};
  /**Bt values and U related Strings*/
  public static final String[] BT_TOTAL_UV = {"getExempt", "get_Bt_U", "get_Bt_tot", "get_Bt_w"};
  /**Bt values and V related Strings*/
  public static final String[] BT_TOTAL_KV = {"get_V_kp", "get_A_T_E","get_U_m_kp", "get_C_kp","get_K_kp","get_Bt_K", "get_Bt_tot", "get_Bt_w", "get_Bt_U"};
  /**Bt values and UV related Strings*/
  public static final String[] BT_TOTAL_UKV = {"get_V_kp", "get_A_T_E","get_U_m_kp", "get_C_kp","get_K_kp","get_Bt_K",
  "getExempt", "get_Bt_U", "get_Bt_tot", "get_Bt_w"};
  
  public static final String[] COVERING_K_VOLUME = {"get_V_kp", "get_A_T_E","get_U_m_kp", "get_C_kp","get_K_kp"};
  
  /**
   * One factor name per energy carrier; the case of the carrier part varies, as in
   * get_f_euro_gasOil and get_f_euro_LPG.
   */
  public static final String[] F_EURO_BUTANE = {"get_f_euro_butane"};  
  public static final String[] F_EURO_COALS = {"get_f_euro_coals"};
  public static final String[] F_EURO_ELECTRICITY = {"get_f_euro_electricity"};
  public static final String[] F_EURO_GASOIL = {"get_f_euro_gasOil"};
  public static final String[] F_EURO_LPG = {"get_f_euro_LPG"};
  public static final String[] F_EURO_NATURALGAS = {"get_f_euro_naturalGas"};
  public static final String[] F_EURO_PROPANE = {"get_f_euro_propane"};;
  public static final String[] F_EURO_PV = {"get_f_euro_PV"};;
  public static final String[] F_EURO_WOOD = {"get_f_euro_wood"};
  
  /**
   * One name per use, with the total last; the COST_* constants below follow the same scheme.
   */
  public static final String[] EMISSION_HEAT = {"get_emission_heat"};
  public static final String[] EMISSION_COOL = {"get_emission_cool"};
  public static final String[] EMISSION_AUX = {"get_emission_aux"};
  public static final String[] EMISSION_PV = {"get_emission_pv"};
  public static final String[] EMISSION_LIGHT = {"get_emission_light"};
  public static final String[] EMISSION_WATER = {"get_emission_water"};
  public static final String[] EMISSION_TOT = {"get_emission_tot"};
 
  public static final String[] COST_HEAT = {"get_cost_heat"};
  public static final String[] COST_COOL = {"get_cost_cool"};
  public static final String[] COST_LIGHT = {"get_cost_light"};
  public static final String[] COST_WATER = {"get_cost_water"};
  public static final String[] COST_PV = {"get_cost_pv"};
  public static final String[] COST_AUX = {"get_cost_aux"};
  public static final String[] COST_TOT = {"get_cost_tot"};
  
  public static final String[] MAX_DESIGN_RATE = {"get_q_supply_rmr_max"};  
  public static final String[] AOR_FLOWS = {"get_q_supply_AOR_design", "get_q_exhaust_AOR_design"};
  public static final String[] BT_VENT = {"get_Bt_V", "get_Bt_vent_aor_tot"};
  
  /**
   * Mixes the entries of MIN_RATE, MAX_DESIGN_RATE and SUPPLY_DESIGN_RATE with two further names.
   * The exhaust side uses get_q_exhaust_rmr_combi here, not EXHAUST_DESIGN_RATE's name.
   */
  public static final String[] BT_VENT_RMR = 
      {"get_q_supply_rmr_min", "get_q_supply_rmr_max",
       "get_q_supply_design_rmr", "get_q_exhaust_rmr_min",
       "get_q_exhaust_rmr_combi", "get_Bt_vent_rmr"};
}
