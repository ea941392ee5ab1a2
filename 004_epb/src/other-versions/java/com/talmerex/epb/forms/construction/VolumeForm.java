/*
 * Interface that holds only string key constants for volume aspects, such as the spaces list and
 * the separation constructions; it declares no methods.
 */
package com.talmerex.epb.forms.construction;

public interface VolumeForm{
    
    public static final String FUNCTION = "function";

    
    public static final String SEPARATIONCONS = "separationscons";
    
    public static final String UMAXSEPCONS = "umaxsepcons";
    
    public static final String K_EIS = "set_K_claim";

    public static final String BT_VENT = "get_Bt_V";       
    public static final String SPACES = "spaces";
    public static final String BT_VENT_AOR_TOT = "get_Bt_vent_aor_tot";
}
