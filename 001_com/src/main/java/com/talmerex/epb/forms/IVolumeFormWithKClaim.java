package com.talmerex.epb.forms;

/** Interface that make for a volume form the mapping to MainSystem.
 * Recognised mapping are
 * A Sub A1, A2, A3 etc.
 * Faa each Sub A a maximum K-parameter for this sub (A1, A2, etc.)
 * Faa (claim file), displayed in a row/column textobject.
 */
public interface IVolumeFormWithKClaim {
    /**
     * Unlike the other keys here, this value starts with "set_" rather than "get_".
     */
    public static final String K_EIS = "set_K_claim";

    /**
     * This value is a plain name without the "get_" prefix the other keys use.
     */
    public static final String COVERING_K_VOLUME = "coveringkvolume";

    public static final String V_KP = "get_V_kp";

    public static final String A_T_KP = "get_A_T_kp";

    public static final String A_T_SUB = "get_A_T_E";

    public static final String AVG_U = "get_U_m_kp";

    public static final String C_KP = "get_C_kp";

    public static final String K_KP = "get_K_kp";

    public static final String BT_K = "get_Bt_K";


}
