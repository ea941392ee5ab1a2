/*
 * Insulant entries, each pairing an ID with a lambda_u. IDs 0 to 7 form the _NONCERT group and IDs
 * 8 to 19 form the _CERT group.
 */
package com.talmerex.epb.data.primitives;

public class InsulantSetting extends DoorPanelMaterialSetting{

    public InsulantSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }


    /**
     * Each material in this group also has a _CERT entry, and every _NONCERT value is lower than
     * its _CERT partner. For example, PUR is 0.028 here against 0.035.
     */
    public static final InsulantSetting MW_NONCERT = new InsulantSetting(0, .041);
    public static final InsulantSetting EPS_NONCERT = new InsulantSetting(1, .040);
    public static final InsulantSetting PF_NONCERT = new InsulantSetting(2, .025);
    public static final InsulantSetting CELLULAR_PF_NONCERT = new InsulantSetting(3, .025);
    public static final InsulantSetting PUR_NONCERT = new InsulantSetting(4, .028);
    public static final InsulantSetting XPS_NONCERT = new InsulantSetting(5, .034);
    public static final InsulantSetting CG_NONCERT = new InsulantSetting(6, .048);
    public static final InsulantSetting EPB_NONCERT = new InsulantSetting(7, .055);


    /**
     * ICB, PEF, VERMICULITE and EXP_VERMICULITE appear only in this group. The IDs are not a fixed
     * offset from the _NONCERT ones: MW and EPS move by 9 (0 to 9, 1 to 10), while PF through EPB
     * move by 10 (2 to 12, 7 to 17).
     */
    public static final InsulantSetting ICB_CERT = new InsulantSetting(8, .05);
    public static final InsulantSetting MW_CERT = new InsulantSetting(9, .045);
    public static final InsulantSetting EPS_CERT = new InsulantSetting(10, .045);
    public static final InsulantSetting PEF_CERT = new InsulantSetting(11, .045);
    public static final InsulantSetting PF_CERT = new InsulantSetting(12, .045);
    public static final InsulantSetting CELLULAR_PF_CERT = new InsulantSetting(13, .03);
    public static final InsulantSetting PUR_CERT = new InsulantSetting(14, .035);
    public static final InsulantSetting XPS_CERT = new InsulantSetting(15, .04);
    public static final InsulantSetting CG_CERT = new InsulantSetting(16, .055);
    public static final InsulantSetting EPB_CERT = new InsulantSetting(17, .06);
    public static final InsulantSetting VERMICULITE_CERT = new InsulantSetting(18, .065);
    public static final InsulantSetting EXP_VERMICULITE_CERT = new InsulantSetting(19, .09);

}
