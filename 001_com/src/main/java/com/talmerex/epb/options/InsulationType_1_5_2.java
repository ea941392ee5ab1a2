/*
 * Defines twenty fixed insulation choices, each pairing a serialization ID with a lambda value and
 * an element name, all stored in fields inherited from MaterialOption. The constants are created
 * once when the class initialises. IDs 0 to 7 are the _CERT entries and IDs 8 to 19 are the
 * _NONCERT ones. validChoises lists them in ID order, so validChoises[i] has ID i, and getOption
 * maps a stored ID back to the same shared constant.
 */
package com.talmerex.epb.options;

public class InsulationType_1_5_2 extends MaterialOption {
    
    /**
     * Where a material appears in both groups, the _NONCERT lambda is higher than the _CERT one.
     * For example, MW is 0.041 here against 0.045 at ID 9, and PF is 0.025 at ID 2 against 0.045
     * at ID 12.
     */
    public static final InsulationType_1_5_2 MW_CERT = new InsulationType_1_5_2(0,0.041, "mw_cert");
    
    public static final InsulationType_1_5_2 EPS_CERT = new InsulationType_1_5_2(1,0.040, "eps_cert");
    
    public static final InsulationType_1_5_2 PF_CERT = new InsulationType_1_5_2(2,0.025, "pf_cert");
    
    public static final InsulationType_1_5_2 PF_CLOSEDCELLS_CERT = new InsulationType_1_5_2(3,0.025,"pf_closed_cert");
    
    public static final InsulationType_1_5_2 PURPIR_CERT = new InsulationType_1_5_2(4,0.028,"purpir_cert");
    
    public static final InsulationType_1_5_2 XPS_CERT = new InsulationType_1_5_2(5,0.034,"xps_cert");
    
    public static final InsulationType_1_5_2 CG_CERT = new InsulationType_1_5_2(6,0.048,"cg_cert");
    
    public static final InsulationType_1_5_2 EPB_CERT = new InsulationType_1_5_2(7,0.055,"epb_cert");
    
    /**
     * First entry of the _NONCERT block. ICB, PEF and both vermiculite entries have no _CERT
     * counterpart in this class.
     */
    public static final InsulationType_1_5_2 ICB_NONCERT = new InsulationType_1_5_2(8,0.050,"icb_noncert");
    
    public static final InsulationType_1_5_2 MW_NONCERT = new InsulationType_1_5_2(9,0.045,"mw_noncert");
    
    public static final InsulationType_1_5_2 EPS_NONCERT = new InsulationType_1_5_2(10,0.045,"eps_noncert");
    
    public static final InsulationType_1_5_2 PEF_NONCERT = new InsulationType_1_5_2(11,0.045,"pef_noncert");
    
    public static final InsulationType_1_5_2 PF_NONCERT = new InsulationType_1_5_2(12,0.045,"pf_noncert");
    
    public static final InsulationType_1_5_2 PF_CLOSEDCELLS_NONCERT = new InsulationType_1_5_2(13,0.030,"pf_closed_noncert");
    
    public static final InsulationType_1_5_2 PURPIR_NONCERT = new InsulationType_1_5_2(14,0.035,"purpir_noncert");
    
    public static final InsulationType_1_5_2 XPS_NONCERT = new InsulationType_1_5_2(15,0.040,"xps_noncert");
    
    public static final InsulationType_1_5_2 CG_NONCERT = new InsulationType_1_5_2(16,0.055,"cg_noncert");
    
    public static final InsulationType_1_5_2 EPB_NONCERT = new InsulationType_1_5_2(17,0.060,"epb_noncert");
    
    public static final InsulationType_1_5_2 VERMICULITE_NONCERT = new InsulationType_1_5_2(18,0.065,"vermiculite_noncert");
    
    public static final InsulationType_1_5_2 EXP_VERMICULITE_NONCERT = new InsulationType_1_5_2(19,0.090,"exp_vermiculite_noncert");

    /**
     * Holds every constant exactly once, indexed by serialization ID, so code that iterates it
     * sees the same twenty choices that getOption can return. A new constant has to be added here
     * and in getOption, with its ID kept equal to its array index.
     */
    public static final InsulationType_1_5_2[] validChoises = new InsulationType_1_5_2[] {
            InsulationType_1_5_2.MW_CERT,
            InsulationType_1_5_2.EPS_CERT,
            InsulationType_1_5_2.PF_CERT,
            InsulationType_1_5_2.PF_CLOSEDCELLS_CERT,
            InsulationType_1_5_2.PURPIR_CERT,
            InsulationType_1_5_2.XPS_CERT,
            InsulationType_1_5_2.CG_CERT,
            InsulationType_1_5_2.EPB_CERT,
            InsulationType_1_5_2.ICB_NONCERT,
            InsulationType_1_5_2.MW_NONCERT,
            InsulationType_1_5_2.EPS_NONCERT,
            InsulationType_1_5_2.PEF_NONCERT,
            InsulationType_1_5_2.PF_NONCERT,
            InsulationType_1_5_2.PF_CLOSEDCELLS_NONCERT,
            InsulationType_1_5_2.PURPIR_NONCERT,
            InsulationType_1_5_2.XPS_NONCERT,
            InsulationType_1_5_2.CG_NONCERT,
            InsulationType_1_5_2.EPB_NONCERT,
            InsulationType_1_5_2.VERMICULITE_NONCERT,
            InsulationType_1_5_2.EXP_VERMICULITE_NONCERT
    };

    /**
     * Stores the arguments on the inherited fields without checking them. Because the constructor
     * is public, an instance built with a new ID will not be found by getOption or listed in
     * validChoises.
     */
    public InsulationType_1_5_2(int serializedID, double lambda, String elementName) {
        this.serializationID = serializedID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    /**
     * Tests the IDs in order from 0 and returns the shared constant, so 13 gives
     * PF_CLOSEDCELLS_NONCERT with lambda 0.030.
     */
    public static InsulationType_1_5_2 getOption(int serializedID) {
        if (serializedID == 0) {
            return MW_CERT;
        } else if (serializedID == 1) {
            return EPS_CERT;
        } else if (serializedID == 2) {
            return PF_CERT;
        } else if (serializedID == 3) {
            return PF_CLOSEDCELLS_CERT;
        } else if (serializedID == 4) {
            return PURPIR_CERT;
        } else if (serializedID == 5) {
            return XPS_CERT;
        } else if (serializedID == 6) {
            return CG_CERT;
        } else if (serializedID == 7) {
            return EPB_CERT;
        } else if (serializedID == 8) {
            return ICB_NONCERT;
        } else if (serializedID == 9) {
            return MW_NONCERT;
        } else if (serializedID == 10) {
            return EPS_NONCERT;
        } else if (serializedID == 11) {
            return PEF_NONCERT;
        } else if (serializedID == 12) {
            return PF_NONCERT;
        } else if (serializedID == 13) {
            return PF_CLOSEDCELLS_NONCERT;
        } else if (serializedID == 14) {
            return PURPIR_NONCERT;
        } else if (serializedID == 15) {
            return XPS_NONCERT;
        } else if (serializedID == 16) {
            return CG_NONCERT;
        } else if (serializedID == 17) {
            return EPB_NONCERT;
        } else if (serializedID == 18) {
            return VERMICULITE_NONCERT;
        } else if (serializedID == 19) {
            return EXP_VERMICULITE_NONCERT;
        }
        // Any ID outside 0 to 19, including negatives, yields null, so callers decoding stored
        // data must handle a missing choice.
        return null;
    }

}
