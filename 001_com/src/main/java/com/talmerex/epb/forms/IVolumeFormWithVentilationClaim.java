package com.talmerex.epb.forms;

/**
 * Holds only string constants, so a class gains them by implementing it without providing any
 * method.
 */
public interface IVolumeFormWithVentilationClaim {

    /** List of Spaces */
    public static final String SPACES = "spaces";

    public static final String BT_VENT="get_Bt_V";

    /** AOR ventilation */
    public static final String BT_VENT_AOR_TOT="get_Bt_vent_aor_tot";

    /** GD ventilation */
    public static final String BT_VENT_GD_TOT="get_Bt_vent_gd_tot";

    /** Ventilation, included in calc (RMR) */
    public static final String BT_VENT_RMR_TOT="get_Bt_vent_rmr_tot";

    /**
     * Fraction key kept next to the GD total above.
     */
    public static final String BT_VENT_GD_FRACTION="get_Bt_vent_gd_fraction";


}
