/*
 * Holds only public static final string arrays, each naming the getters read for one calculation
 * output, with no methods and no instance state. Several arrays are built from the names of
 * smaller ones; for example, SYSTEM_EFF_HEATING_EPW is made from four single-name arrays. Several
 * others repeat another array's names exactly. Each initializer still creates its own array object
 * when the class is initialized. Identical contents therefore never mean a shared array, and
 * editing the names in one field changes no other field.
 */
package com.talmerex.epb.forms;

/**
 * Names of the result getters that are read for each calculation output.
 */
public class CalculationOutput {

  public static final String[] W_PV = new String[] { "get_W_pv", "get_W_pv_a" };

  /**
   * E_PV and PEC_PV list the same two names in opposite order, so index 0 is get_E_p_pv in E_PV
   * but get_E_p_pv_m in PEC_PV.
   */
  public static final String[] E_PV = new String[] { "get_E_p_pv", "get_E_p_pv_m" };

  /**
   * R_HETEROGENELAYER, R_AWNINGLIBITEM and R_WALLLAYER each hold only get_R, as three separate
   * arrays.
   */
  public static final String[] R_HETEROGENELAYER = new String[] { "get_R" };

  public static final String[] THERMAL_CAPPACITY = new String[] { "get_C_seci" };

  /**
   * Eleven names, like NED_HEATING; in both, the sixth entry is the only one not starting with
   * get_Q_, and the last five end in _a.
   */
  public static final String[] NED_COOLING = new String[] { "get_Q_T_cool", "get_Q_V_cool", "get_Q_s_cool", "get_Q_i_cool",
      "get_Q_cool_net", "get_etha_util_cool_seci_m", "get_Q_T_cool_a", "get_Q_V_cool_a", "get_Q_s_cool_a",
      "get_Q_i_cool_a", "get_Q_cool_net_a" };

  public static final String[] NED_HEATING = new String[] { "get_Q_T_heat", "get_Q_V_heat", "get_Q_s_heat", "get_Q_i_heat",
      "get_Q_heat_net", "get_n_util_heat", "get_Q_T_heat_a", "get_Q_V_heat_a", "get_Q_s_heat_a", "get_Q_i_heat_a",
      "get_Q_heat_net_a" };

  public static final String[] GED_COOLING = new String[] { "get_Q_cool_gross", "get_Q_cool_gross_a" };

  public static final String[] GED_HEATING = new String[] { "get_Q_heat_gross_seci", "get_Q_heat_gross_a" };

  /**
   * GED_COOLING, GED_HEATING, EEC_COOLING and EEC_HEATING each hold two names, the second ending
   * in _a.
   */
  public static final String[] EEC_COOLING = new String[] { "get_Q_cool_final_seci_m_pref", "get_Q_cool_final_seci_m_pref_a" };

  public static final String[] R_AWNINGLIBITEM = new String[] { "get_R" };

  public static final String[] EEC_HEATING = new String[] { "get_Q_heat_final_seci_m_pref", "get_Q_heat_final_seci_m_pref_a" };

  /**
   * PEC_HEATING, PEC_COOLING, PEC_AUX_ENERGY and PEC_REFERENCE hold the same names, in the same
   * order, as their _EPW counterparts further down.
   */
  public static final String[] PEC_HEATING = new String[] { "get_E_p_heat_m", "get_E_p_heat_a" };

  public static final String[] PEC_HUMIDIFICATION = new String[] { "get_E_p_heat_hums_m", "get_E_p_heat_hums_a" };

  public static final String[] PEC_COOLING = new String[] { "get_E_p_cool_m", "get_E_p_cool_a" };

  public static final String[] PEC_AUX_ENERGY = new String[] { "get_E_p_aux_m", "get_E_p_aux_a" };

  /**
   * The second name, get_emission_light, is also the only name in EMISSION_LIGHT.
   */
  public static final String[] PEC_ILLUMINATION = new String[] { "get_E_p_light", "get_emission_light" };

  /**
   * PEC_REFERENCE, PEC_CHARACTERISTIC, PEC_CHARACTERISTIC_DEMAND and PEC_CHAR_EQUIVALENT each hold
   * one name, and all four names also appear in E_VALUES_EPU and E_VALUES_EPW.
   */
  public static final String[] PEC_REFERENCE = new String[] { "get_E_char_ann_prim_en_cons_ref" };

  public static final String[] PEC_CHARACTERISTIC = new String[] { "get_E_char_ann_prim_en_cons" };

  public static final String[] PEC_CHARACTERISTIC_DEMAND = new String[] { "get_E_char_ann_prim_en_cons_demand" };

  public static final String[] PEC_CHAR_EQUIVALENT = new String[] { "get_E_char_ann_prim_en_cons_equiv" };

  public static final String[] PEC_PV = new String[] { "get_E_p_pv_m", "get_E_p_pv" };

  /**
   * get_E comes before get_E_ann_prim_en_cons_m2 here and in E_VALUES_EPU, but after it in
   * E_VALUES_EPW.
   */
  public static final String[] E_VALUE = new String[] { "get_E", "get_E_ann_prim_en_cons_m2" };

  public static final String[] GENERATOR_EFF_HEATING = new String[] { "get_n_gen_heat" };

  /**
   * Five names: get_SPF, then the single names of F_THETA, F_DELTATHETA, F_PUMPS and F_AHU in that
   * order; those four remain separate arrays of their own.
   */
  public static final String[] HEATPUMP_SPF = new String[] { "get_SPF", "get_f_theta", "get_f_delta_theta", "get_f_pumps",
      "get_f_AHU" };

  public static final String[] GENERATOR_EFF_COOLING = new String[] { "get_n_gen_cool" };

  public static final String[] PREHEAT_REDUCTION_FACTOR = new String[] { "get_r_preh_heat_zonez", "get_r_preh_cool_zonez" };

  public static final String[] GENERATION_EFF_HUMIDIFICATION = new String[] { "get_n_gen_hum" };

  public static final String[] PUMP_ENERGY = new String[] { "get_W_pumps" };

  public static final String[] AUX_ENERGY_FLAMES = new String[] { "get_Q_pilot" };

  public static final String[] SYSTEM_EFF_COOLING = new String[] { "get_eta_sys_cool" };

  public static final String[] F_THETA = new String[] { "get_f_theta" };

  public static final String[] F_DELTATHETA = new String[] { "get_f_delta_theta" };

  public static final String[] F_PUMPS = new String[] { "get_f_pumps" };

  public static final String[] F_AHU = new String[] { "get_f_AHU" };

  /**
   * EMISSION_EFF_HEATING, DISTRIBUTION_EFF_HEATING, STORAGE_EFF_HEATING and SYSTEM_EFF_HEATING
   * hold one name each, and SYSTEM_EFF_HEATING_EPW lists those four names from last to first.
   */
  public static final String[] EMISSION_EFF_HEATING = new String[] { "get_etha_emis_heat_seci" };

  public static final String[] DISTRIBUTION_EFF_HEATING = new String[] { "get_etha_dist_heat_seci" };

  public static final String[] STORAGE_EFF_HEATING = new String[] { "get_etha_stor_heat_seci" };

  public static final String[] SYSTEM_EFF_HEATING = new String[] { "get_eta_sys_heat" };

  /**
   * Index 0 is get_eta_sys_heat and index 3 is get_etha_emis_heat_seci. Each name must stay
   * spelled exactly as written to name its getter.
   */
  public static final String[] SYSTEM_EFF_HEATING_EPW = new String[] { "get_eta_sys_heat", "get_etha_stor_heat_seci",
      "get_etha_dist_heat_seci", "get_etha_emis_heat_seci" };

  /**
   * From here several fields use the short initializer without new String[], which builds the same
   * kind of array in a field declaration.
   */
  public static final String[] AUX_VARIABLE_ILL = { "get_L_rmr" };

  /**
   * Two names, equal to F_MOD_ARTIF and F_MOD_DAYL in that order, and to the last two entries of
   * F_MODS.
   */
  public static final String[] R_MOD = { "get_f_mod_artif", "get_f_mod_dayl" };

  public static final String[] F_SWITCH = { "get_f_switch" };

  public static final String[] ENERGY_CONSUMPTION_ILL = { "get_W_light_rmr" };

  /**
   * F_MOD_AREA, F_MOD_ARTIF and F_MOD_DAYL joined in that order, so F_MODS[1] and F_MODS[2] match
   * R_MOD[0] and R_MOD[1].
   */
  public static final String[] F_MODS = { "get_A_f_rmr_artifarea", "get_f_mod_artif", "get_f_mod_dayl" };

  public static final String[] F_MOD_ARTIF = { "get_f_mod_artif" };

  public static final String[] F_MOD_DAYL = { "get_f_mod_dayl" };

  public static final String[] F_MOD_AREA = { "get_A_f_rmr_artifarea" };

  public static final String[] W_LIGHT_SECI = { "get_W_light_seci" };

  public static final String[] A_PERS = { "get_A_pers" };

  public static final String[] N_PERS = { "get_n_pers_calc" };

  /**
   * Both names here, the name in MAX_DESIGN_RATE and the name in SUPPLY_DESIGN_RATE all reappear
   * in BT_VENT_RMR.
   */
  public static final String[] MIN_RATE = new String[] { "get_q_supply_rmr_min", "get_q_exhaust_rmr_min" };

  /**
   * DESIGN_RATE_SUPPLY_GRATE and DESIGN_RATE_SUPPLY_TO both hold only get_q_supply_design. The
   * exhaust pair differs: DESIGN_RATE_EXHAUST_GRATE adds get_A_exhaust_ducti_min after the name it
   * shares with DESIGN_RATE_EXHAUST_TO.
   */
  public static final String[] DESIGN_RATE_SUPPLY_GRATE = new String[] { "get_q_supply_design" };

  public static final String[] DESIGN_RATE_EXHAUST_GRATE = new String[] { "get_q_exhaust_design", "get_A_exhaust_ducti_min" };

  public static final String[] DESIGN_RATE_SUPPLY_TO = new String[] { "get_q_supply_design" };

  public static final String[] DESIGN_RATE_EXHAUST_TO = new String[] { "get_q_exhaust_design" };

  /**
   * Unlike DESIGN_RATE_SUPPLY_TO, whose name lacks the _rmr part, this holds
   * get_q_supply_design_rmr, the name also listed third in BT_VENT_RMR.
   */
  public static final String[] SUPPLY_DESIGN_RATE = new String[] { "get_q_supply_design_rmr" };

  public static final String[] EXHAUST_DESIGN_RATE = new String[] { "get_q_exhaust_rmr_design" };

  public static final String[] NED_HUMIDIFICATION = new String[] { "get_Q_hum_net_j_m", "get_Q_hum_net_j" };

  public static final String[] EEC_HUMIDIFCATION = new String[] { "get_Q_hum_final_j_m_pref", "get_Q_hum_final_j_pref" };

  /**
   * TOTAL_PUMP_ENERGY_EPU and TOTAL_PUMP_ENERGY_EPW share no name, and the single name of
   * PUMP_ENERGY appears in neither.
   */
  public static final String[] TOTAL_PUMP_ENERGY_EPU = new String[] { "get_W_pumps_m", "get_W_pumps_a" };

  public static final String[] TOTAL_PUMP_ENERGY_EPW = new String[] { "get_W_aux_heat", "get_W_aux_heat_a" };

  public static final String[] TOTAL_FLAMES_ENERGY = new String[] { "get_Q_pilot_m", "get_Q_pilot_a" };

  /**
   * The two ventilation arrays also share no name: the EPU names carry _seci, while the EPW names
   * do not.
   */
  public static final String[] TOTAL_VENTILATION_ENERGY_EPU = new String[] { "get_W_fans_seci_m", "get_W_fans_seci_a" };

  public static final String[] TOTAL_VENTILATION_ENERGY_EPW = new String[] { "get_W_fans", "get_W_fans_a" };

  public static final String[] LUMEN = new String[] { "get_PHIS_k" };

  public static final String[] AUX_APP_ENERGY = new String[] { "get_W_aux_heat_j" };

  public static final String[] N_TUBING_TW = new String[] { "get_n_tubing_nodei" };

  public static final String[] GEN_EFF_TW = new String[] { "get_n_gen_water_nodei" };

  public static final String[] NED_TAPWATER = new String[] { "get_Q_water_net_m", "get_Q_water_net_a" };

  public static final String[] GED_TAPWATER = new String[] { "get_Q_water_gross_m", "get_Q_water_gross_a" };

  public static final String[] EEC_TAPWATER = new String[] { "get_Q_water_final_m", "get_Q_water_final_a" };

  /**
   * Sixteen names that pair each quantity with its _a partner directly after it, unlike
   * NED_COOLING, which groups its _a names at the end. get_etha_util_cool_seci_m and get_p_seci
   * have no partner here.
   */
  public static final String[] EEC_COOLING_EPW = new String[] { "get_Q_T_cool", "get_Q_T_cool_a", "get_Q_V_cool", "get_Q_V_cool_a",
      "get_Q_i_heat", "get_Q_i_heat_a", "get_Q_s_cool", "get_Q_s_cool_a", "get_etha_util_cool_seci_m",
      "get_Q_excess_cool_seci_m", "get_Q_excess_cool_seci_a", "get_p_seci", "get_Q_cool_net", "get_Q_cool_net_a",
      "get_Q_cool_final_seci_m", "get_Q_cool_final_seci_a" };

  /**
   * Thirty-four names. They cover primary energy for heating, humidification, cooling, aux, PV and
   * light, then the characteristic values, the E values, the Bt_ names and four claim names.
   */
  public static final String[] E_VALUES_EPU = new String[] { "get_E_p_heat_m", "get_E_p_heat_a", "get_E_p_heat_equiv",
      "get_E_p_heat_hums_m", "get_E_p_heat_hums_a", "get_E_p_heat_hums_a_equiv", "get_E_p_cool_m",
      "get_E_p_cool_a", "get_E_p_cool_equiv", "get_E_p_aux_m", "get_E_p_aux_a", "get_E_p_aux_equiv",
      "get_E_p_pv_m", "get_E_p_pv", "get_E_p_pv_equiv", "get_E_p_light", "get_E_p_light_equiv",
      "get_E_char_ann_prim_en_cons_ref", "get_E_char_ann_prim_en_cons", "get_E_char_ann_prim_en_cons_demand",
      "get_E_char_ann_prim_en_cons_equiv", "get_E", "get_E_ann_prim_en_cons_m2", "get_E_ann_prim_en_cons",
      "get_Bt_E", "getE_treshold", "get_Bt_K", "get_Bt_U", "get_Bt_overh_epw", "get_Bt_V", "get_A_T_claim",
      "get_A_2percentage_claimBackup", "get_A_T_non_free_2pc", "get_A_Free_2percentage_claim" };

  /**
   * Thirty names: those of E_VALUES_EPU without its three humidification and two light entries,
   * with get_V_epw added, and with get_E moved after get_V_epw.
   */
  public static final String[] E_VALUES_EPW = new String[] { "get_E_p_heat_m", "get_E_p_heat_a", "get_E_p_heat_equiv",
      "get_E_p_cool_m", "get_E_p_cool_a", "get_E_p_cool_equiv", "get_E_p_aux_m", "get_E_p_aux_a",
      "get_E_p_aux_equiv", "get_E_p_pv_m", "get_E_p_pv", "get_E_p_pv_equiv", "get_E_char_ann_prim_en_cons_ref",
      "get_E_char_ann_prim_en_cons", "get_E_char_ann_prim_en_cons_demand", "get_E_char_ann_prim_en_cons_equiv",
      "get_E_ann_prim_en_cons_m2", "get_E_ann_prim_en_cons", "get_V_epw", "get_E", "get_Bt_E", "getE_treshold",
      "get_Bt_K", "get_Bt_U", "get_Bt_overh_epw", "get_Bt_V", "get_A_T_claim", "get_A_2percentage_claimBackup",
      "get_A_T_non_free_2pc", "get_A_Free_2percentage_claim" };

  public static final String[] PEC_REFERENCE_EPW = new String[] { "get_E_char_ann_prim_en_cons_ref" };

  public static final String[] PEC_HEATING_EPW = new String[] { "get_E_p_heat_m", "get_E_p_heat_a" };

  public static final String[] PEC_COOLING_EPW = new String[] { "get_E_p_cool_m", "get_E_p_cool_a" };

  public static final String[] PEC_AUX_ENERGY_EPW = new String[] { "get_E_p_aux_m", "get_E_p_aux_a" };

  /**
   * Three names, the third ending in _equiv, whereas the other PEC_ arrays near it hold two.
   */
  public static final String[] PEC_TAPWATER = new String[] { "get_E_p_water_m", "get_E_p_water_a", "get_E_p_water_equiv" };

  public static final String[] LAMBDA_MORTAR = new String[] { "getLambda_mortar" };

  public static final String[] LAMBDA_BLOCK = new String[] { "getLambda_block" };

  public static final String[] LAMBDA = new String[] { "getLambda" };

  /**
   * The initializers of U_PROFILE, U_GLAZING and the door arrays span blank lines, which does not
   * change their contents.
   */
  public static final String[] U_PROFILE = new String[] { "get_U_f"

  };

  public static final String[] U_GLAZING = new String[] { "get_U_g"

  };

  /**
   * Java allows the trailing comma and adds no element for it, so PSI_G and A_W each hold exactly
   * one name.
   */
  public static final String[] PSI_G = new String[] { "get_Psi",

  };

  /**
   * PSI_P has length zero. A loop over it reads no getter, and reading index 0 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final String[] PSI_P = new String[] {

  };

  public static final String[] A_W = new String[] { "get_A_w",

  };

  /**
   * U_W_IND_WINDOW holds get_U_f, get_Psi and get_U_ind. U_W_IND_TRDOOR drops the first name and
   * U_W_IND_OPDOOR keeps only the last, so each shorter list is a suffix of the longer one.
   */
  public static final String[] U_W_IND_WINDOW = new String[] { "get_U_f", "get_Psi", "get_U_ind"

  };

  public static final String[] U_W_IND_TRDOOR = new String[] { "get_Psi", "get_U_ind"

  };

  public static final String[] U_W_IND_OPDOOR = new String[] { "get_U_ind"
  };

  public static final String[] R_WALLLAYER = new String[] { "get_R" };

  /**
   * U_WALLLIBITEM, U_FILLPANELLIBITEM and U_ROOFLIBITEM hold the same four names in the same
   * order, starting with get_R as the R_ arrays do.
   */
  public static final String[] U_WALLLIBITEM = new String[] { "get_R", "get_U_ind", "get_DELTA_U", "get_d_tot" };

  public static final String[] U_FILLPANELLIBITEM = new String[] { "get_R", "get_U_ind", "get_DELTA_U", "get_d_tot" };

  public static final String[] U_ROOFLIBITEM = new String[] { "get_R", "get_U_ind", "get_DELTA_U", "get_d_tot" };

  /**
   * U_WALL and U_WINDOW both hold getU, which has no underscore after get, unlike get_U_ind.
   */
  public static final String[] U_WALL = new String[] { "getU" };

  public static final String[] U_WINDOW = new String[] { "getU" };

  public static final String[] Q_EXCESS = new String[] { "get_Q_excessnorm_seci_a", "get_Bt_overh_seci" };

  /**
   * Ten names, none with an underscore directly after get. Entries such as getName and getUniqueID
   * sit among the fine values.
   */
  public static final String[] UFINE_SEP = new String[] { "getResult_UMax", "getRMinValue", "getExempt", "getFine", "getName", "getUniqueID", "getRMinFine",
      "getUMaxFine", "getExemptSurface", "getNonExemptSurface" };

  public static final String[] TRANSPARANT_SURFACE = new String[] { "getExemptGlazingSurface", "getNonExemptGlazingSurface" };

  public static final String[] UFINE_SEP_RESULTS = new String[] { "get_H_w", "get_bU", "get_bU_glz" };

  /**
   * Thirteen names. First come the five get_Bt_ names that also appear in E_VALUES_EPU, then
   * get_Bt_tot and get_Bt_max, the four claim names, and getRMinFine before getUMaxFine.
   */
  public static final String[] BT_TOTAL = new String[] { "get_Bt_E", "get_Bt_K", "get_Bt_U", "get_Bt_overh_epw", "get_Bt_V",
      "get_Bt_tot", "get_Bt_max", "get_A_T_claim", "get_A_2percentage_claimBackup", "get_A_T_non_free_2pc",
      "get_A_Free_2percentage_claim", "getRMinFine", "getUMaxFine" };

  /**
   * K_LEVEL_KV followed by get_A_T_E, get_A_T_GD, getRMinFine and getUMaxFine; COVERING_K_VOLUME
   * is K_LEVEL_KV without its final get_Bt_K.
   */
  public static final String[] K_LEVEL = new String[] { "get_V_kp", "get_A_T_kp", "get_U_m_kp", "get_C_kp", "get_K_kp", "get_Bt_K",
      "get_A_T_E", "get_A_T_GD", "getRMinFine", "getUMaxFine" };

  public static final String[] EFF_ENERGYCONTRIBUTION = new String[] { "get_f_as_heat" };

  /**
   * BT_TOTAL_UV and BT_TOTAL_UKV both hold get_Bt_tot and get_Bt_max. BT_TOTAL_KV appends
   * get_Bt_w. BT_TOTAL_U appends get_Bt_U, getUMaxFine and getRMinFine, an order that reverses the
   * two fine names compared with BT_TOTAL.
   */
  public static final String[] BT_TOTAL_UV = new String[] { "get_Bt_tot", "get_Bt_max" };

  public static final String[] BT_TOTAL_U = new String[] { "get_Bt_tot", "get_Bt_max", "get_Bt_U", "getUMaxFine", "getRMinFine" };

  public static final String[] K_LEVEL_KV = new String[] { "get_V_kp", "get_A_T_kp", "get_U_m_kp", "get_C_kp", "get_K_kp",
      "get_Bt_K" };

  /**
   * Repeats K_LEVEL_KV name for name, yet it is a distinct array.
   */
  public static final String[] K_LEVEL_UKV = new String[] { "get_V_kp", "get_A_T_kp", "get_U_m_kp", "get_C_kp", "get_K_kp",
      "get_Bt_K" };

  /**
   * Fifteen names, beginning with getExempt, which UFINE_SEP also holds, and including the four
   * claim names and both fine names.
   */
  public static final String[] FINE_U_MAX = new String[] { "getExempt", "get_U_w_avg", "get_H_total_w", "get_A_total_w", "get_Bt_w",
      "get_Bt_U", "get_A_T_claim", "getRMinFine", "getUMaxFine", "get_A_2percentage_claimBackup",
      "get_A_T_non_free_2pc", "get_A_Free_2percentage_claim", "get_Bt_w_cp", "get_Bt_w_cp_fraction",
      "getBt_u_no_gd_no_aor" };

  public static final String[] BT_TOTAL_KV = new String[] { "get_Bt_tot", "get_Bt_max", "get_Bt_w" };

  public static final String[] BT_TOTAL_UKV = new String[] { "get_Bt_tot", "get_Bt_max" };

  public static final String[] COVERING_K_VOLUME = new String[] { "get_V_kp", "get_A_T_kp", "get_U_m_kp", "get_C_kp", "get_K_kp" };

  /**
   * Each of the nine F_EURO_ fuel arrays holds one name. get_f_euro_gasOil, get_f_euro_LPG,
   * get_f_euro_naturalGas and get_f_euro_PV mix upper and lower case, and Java method names are
   * case-sensitive.
   */
  public static final String[] F_EURO_BUTANE = new String[] { "get_f_euro_butane" };

  public static final String[] F_EURO_COALS = new String[] { "get_f_euro_coals" };

  public static final String[] F_EURO_ELECTRICITY = new String[] { "get_f_euro_electricity" };

  public static final String[] F_EURO_GASOIL = new String[] { "get_f_euro_gasOil" };

  public static final String[] F_EURO_LPG = new String[] { "get_f_euro_LPG" };

  public static final String[] F_EURO_NATURALGAS = new String[] { "get_f_euro_naturalGas" };

  public static final String[] F_EURO_PROPANE = new String[] { "get_f_euro_propane" };

  public static final String[] F_EURO_PV = new String[] { "get_f_euro_PV" };

  public static final String[] F_EURO_WOOD = new String[] { "get_f_euro_wood" };

  /**
   * The seven EMISSION_ arrays and the seven COST_ arrays hold one name each, and both sets end
   * with a name ending in _tot.
   */
  public static final String[] EMISSION_HEAT = new String[] { "get_emission_heat" };

  public static final String[] EMISSION_COOL = new String[] { "get_emission_cool" };

  public static final String[] EMISSION_AUX = new String[] { "get_emission_aux" };

  public static final String[] EMISSION_PV = new String[] { "get_emission_pv" };

  public static final String[] EMISSION_LIGHT = new String[] { "get_emission_light" };

  public static final String[] EMISSION_WATER = new String[] { "get_emission_water" };

  public static final String[] EMISSION_TOT = new String[] { "get_emission_tot" };

  public static final String[] COST_HEAT = new String[] { "get_cost_heat" };

  public static final String[] COST_COOL = new String[] { "get_cost_cool" };

  public static final String[] COST_LIGHT = new String[] { "get_cost_light" };

  public static final String[] COST_WATER = new String[] { "get_cost_water" };

  public static final String[] COST_PV = new String[] { "get_cost_pv" };

  public static final String[] COST_AUX = new String[] { "get_cost_aux" };

  public static final String[] COST_TOT = new String[] { "get_cost_tot" };

  /**
   * This name is also the second entry of BT_VENT_RMR.
   */
  public static final String[] MAX_DESIGN_RATE = new String[] { "get_q_supply_rmr_max" };

  public static final String[] AOR_FLOWS = new String[] { "get_q_supply_AOR_design", "get_q_exhaust_AOR_design" };

  public static final String[] AOR_FINE = new String[] { "get_Bt_vent_AOR" };

  /**
   * Five names: get_Bt_V, which E_VALUES_EPU, E_VALUES_EPW and BT_TOTAL also hold, then four
   * get_Bt_vent_ names.
   */
  public static final String[] BT_VENT = new String[] { "get_Bt_V", "get_Bt_vent_aor_tot", "get_Bt_vent_gd_tot",
      "get_Bt_vent_gd_fraction", "get_Bt_vent_rmr_tot" };

  /**
   * Eight names: the supply min, max and design names, then two exhaust names, then three
   * get_Bt_vent_ names.
   */
  public static final String[] BT_VENT_RMR = new String[] { "get_q_supply_rmr_min", "get_q_supply_rmr_max",
      "get_q_supply_design_rmr", "get_q_exhaust_rmr_min", "get_q_exhaust_rmr_combi", "get_Bt_vent_rmr",
      "get_Bt_vent_exhaust_rmr", "get_Bt_vent_supply_min_rmr" };

  /**
   * F_EURO_EXTHEAT and F_EURO_PREF_NOT_PREF both hold only get_f_euro, without the fuel suffix the
   * other F_EURO_ arrays carry.
   */
  public static final String[] F_EURO_EXTHEAT = new String[] { "get_f_euro" };

  public static final String[] SYS_EFF_CIRCLINE = new String[] { "get_n_water_circk_m", "get_n_water_circk_an" };

  public static final String[] F_EURO_PREF_NOT_PREF = new String[] { "get_f_euro" };

  /**
   * Eight names. get_E_RE_pv and get_min_green_energy are the only two that start with neither
   * get_Q_RE nor get_P_RE.
   */
  public static final String[] Q_RE = new String[] { "get_Q_RE", "get_E_RE_pv", "get_Q_RE_heatpumps", "get_Q_RE_bio",
      "get_Q_RE_sun", "get_Q_RE_external", "get_P_RE_participation", "get_min_green_energy"

  };

}
