/*
 * Defines twenty-two insulation material options, each with a serialization ID, a lambda value and
 * an element name stored in fields inherited from MaterialOption. Certified types take IDs 0 to 7,
 * non-certified types 8 to 19, and the two FABRIEK_ types 20 and 21. validChoises selects which
 * constants are offered, and getOption turns a stored ID back into a constant.
 */
package com.talmerex.epb.options;

public class InsulationType extends MaterialOption {

    /**
     * Arguments come in the order ID, lambda, element name, and no check keeps the IDs unique
     * among the constants.
     */
    public InsulationType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    /**
     * In the certified group (IDs 0 to 7), lambda ranges from 0.03 for PF_CLOSEDCELLS_CERT to 0.06
     * for EPB_CERT.
     */
    public static final InsulationType MW_CERT = new InsulationType(0, 0.05, "mw_cert");
    public static final InsulationType EPS_CERT = new InsulationType(1, 0.05, "eps_cert");
    public static final InsulationType PF_CERT = new InsulationType(2, 0.045, "pf_cert");

    public static final InsulationType PF_CLOSEDCELLS_CERT = new InsulationType(3, 0.03, "pf_closed_cert");
    public static final InsulationType PURPIR_CERT = new InsulationType(4, 0.035, "purpir_cert");
    public static final InsulationType XPS_CERT = new InsulationType(5, 0.045, "xps_cert");
    public static final InsulationType CG_CERT = new InsulationType(6, 0.055, "cg_cert");
    public static final InsulationType EPB_CERT = new InsulationType(7, 0.06, "epb_cert");

    /**
     * The non-certified group starts at ID 8. Several entries have a certified counterpart with
     * the same base name, such as MW_NONCERT (ID 9, lambda 0.045) beside MW_CERT (ID 0, lambda
     * 0.05).
     */
    public static final InsulationType ICB_NONCERT = new InsulationType(8, 0.05, "icb_noncert");
    public static final InsulationType MW_NONCERT = new InsulationType(9, 0.045, "mw_noncert");
    public static final InsulationType EPS_NONCERT = new InsulationType(10, 0.045, "eps_noncert");

    public static final InsulationType PEF_NONCERT = new InsulationType(11, 0.05, "pef_noncert");
    public static final InsulationType PF_NONCERT = new InsulationType(12, 0.045, "pf_noncert");
    public static final InsulationType PF_CLOSEDCELLS_NONCERT = new InsulationType(13, 0.03, "pf_closed_noncert");

    public static final InsulationType PURPIR_NONCERT = new InsulationType(14, 0.035, "purpir_noncert");
    public static final InsulationType XPS_NONCERT = new InsulationType(15, 0.04, "xps_noncert");
    public static final InsulationType CG_NONCERT = new InsulationType(16, 0.055, "cg_noncert");
    public static final InsulationType EPB_NONCERT = new InsulationType(17, 0.06, "epb_noncert");

    /**
     * Both vermiculite types carry the same lambda of 0.09 and differ only in ID and element name.
     */
    public static final InsulationType VERMICULITE_NONCERT = new InsulationType(18, 0.09, "vermiculite_noncert");
    public static final InsulationType EXP_VERMICULITE_NONCERT = new InsulationType(19, 0.09, "exp_vermiculite_noncert");
    
    /**
     * The two FABRIEK_ constants take the highest IDs, 20 and 21, and share a lambda of 0.06.
     */
    public static final InsulationType FABRIEK_CELLULOSEPLATEN = new InsulationType(20, 0.06, "fabriek_celluloseplaten");
    public static final InsulationType FABRIEK_ISOLATIEPLATEN = new InsulationType(21, 0.06, "fabriek_isolatieplaten");

    /**
     * Offers thirteen of the twenty-two constants: all eight certified ones, then ICB_NONCERT,
     * PEF_NONCERT, VERMICULITE_NONCERT and the two FABRIEK_ types. The remaining non-certified
     * constants are not listed here.
     */
    public final static InsulationType[] validChoises = new InsulationType[]{
        MW_CERT,
        EPS_CERT,
        PF_CERT,
        PF_CLOSEDCELLS_CERT,
        PURPIR_CERT,
        XPS_CERT,
        CG_CERT,
        EPB_CERT,
        ICB_NONCERT,
        PEF_NONCERT,
        VERMICULITE_NONCERT,
        FABRIEK_CELLULOSEPLATEN,
        FABRIEK_ISOLATIEPLATEN
    };


    //static method to get option with given serialization id
    //Brute force solution...
    public static InsulationType getOption(final int serializationID) {

        // Compares the ID against each value from 0 to 21 in turn. For example, 8 returns
        // ICB_NONCERT and 21 returns FABRIEK_ISOLATIEPLATEN.
        if (serializationID == 0) {
            return MW_CERT;
        } else if (serializationID == 1) {
            return EPS_CERT;
        } else if (serializationID == 2) {
            return PF_CERT;
        } else if (serializationID == 3) {
            return PF_CLOSEDCELLS_CERT;
        } else if (serializationID == 4) {
            return PURPIR_CERT;
        } else if (serializationID == 5) {
            return XPS_CERT;
        } else if (serializationID == 6) {
            return CG_CERT;
        } else if (serializationID == 7) {
            return EPB_CERT;
        } else if (serializationID == 8) {
            return ICB_NONCERT;
        } else if (serializationID == 9) {
            return MW_CERT;
        } else if (serializationID == 10) {
            return EPS_CERT;
        } else if (serializationID == 11) {
            return PEF_NONCERT;
        } else if (serializationID == 12) {
            return PF_CERT;
        } else if (serializationID == 13) {
            return PF_CLOSEDCELLS_CERT;
        } else if (serializationID == 14) {
            return PURPIR_CERT;
        } else if (serializationID == 15) {
            return XPS_CERT;
        } else if (serializationID == 16) {
            return CG_CERT;
        } else if (serializationID == 17) {
            return EPB_CERT;
        } else if (serializationID == 18) {
            return VERMICULITE_NONCERT;
        } else if (serializationID == 19) {
            return VERMICULITE_NONCERT;
        } else if (serializationID == 20) {
            return FABRIEK_CELLULOSEPLATEN;
        }else if (serializationID == 21) {
            return FABRIEK_ISOLATIEPLATEN;
        }
        else {
            // IDs below 0 or above 21 return null.
            return null;
        }
    }
}
