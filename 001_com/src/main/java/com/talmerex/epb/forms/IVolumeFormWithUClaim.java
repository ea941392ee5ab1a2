package com.talmerex.epb.forms;

/** <p>The interface for all forms that are able to declare all data necessary for the U-calculation.</p>*/
public interface IVolumeFormWithUClaim {

    /** The atype indicates that the space is large enough to be exempted from fine windows */
    public static final String EXEMPTED_FROM_FINE_WINDOW = "getExempt";

    /** Sums the A_T value of all spaces in claim, if their fineWindowExemptionStatus is not EXEMPTED. */
    public static final String A_T_CLAIM = "get_A_T_claim";

    /** Sums the A_T (area of transmission) of all spaces in claim if the A-pass-threshold is below 2%,
     * and their fineWindowExemptionStatus is not EXEMPTED. An additional value indicates the difference between the oldThreshold (2 % aspect) and newThreshold (typeAspect*newConstantFactor).
     * @see #A_T_CLAIM*/
    public static final String A_T_2PERCENT_CLAIM = "get_A_2percentage_claimBackup";

    /** Sums the A_T (area of transmission) of all spaces in claim, if their fineWindowExemptionStatus is EXEMPTED.
     * Is needed to calculate the U_gd.*/
    public static final String A_T_GD = "get_A_T_GD";

    /**
     * Changing a value here changes the key itself, while renaming a constant leaves the key
     * unchanged, so the name and its value can differ, as with A_T_2PERCENT_CLAIM.
     */
    public static final String A_T_NON_FREE_2PC = "get_A_T_non_free_2pc";

    public static final String A_T_FREE_2PERCENT_CLAIM = "get_A_Free_2percentage_claim";

    public static final String AVG_U_WINDOWS = "get_U_w_avg";

    public static final String HT_VALUE_WINDOWS = "get_H_total_w";

    public static final String AT_WINDOWS = "get_A_total_w";

    public static final String BT_W = "get_Bt_w";

    public static final String BT_U = "get_Bt_U";

    /**
     * These two values have no underscore after "get", unlike most keys here, so keep the exact
     * spelling when adding a similar key.
     */
    public static final String BT_U_UMAX = "getUMaxFine";

    public static final String BT_U_RMIN = "getRMinFine";

    /**
     * The value names Bt_w, although the constant name says Bt_U.
     */
    public static final String BT_U_CP_TOT="get_Bt_w_cp";

    public static final String BT_U_CP_FRACTION="get_Bt_w_cp_fraction";

    /** Contains the Bt_u including windows that are CP and GD but not according AOR */
    public static final String BT_U_NO_GD_NO_AOR="getBt_u_no_gd_no_aor";
}
