/*
 * Holds the same three PUR options as PURType, with matching ids and element names but different
 * lambda values, so the class used to decode a stored id decides which lambda applies.
 */
package com.talmerex.epb.options;

public class PURType_1_6_0 extends MaterialOption {
    public static final PURType_1_6_0 NON_CERT_EXT = new PURType_1_6_0(0,0.04117647058823530, "no_cert_ext");
    public static final PURType_1_6_0 CERT_ROOFAPP_INT = new PURType_1_6_0(1,0.0329411764705882400, "cert_roofapp_int");
    public static final PURType_1_6_0 CERT_FLOORAPP_INT = new PURType_1_6_0(2,0.0302702702702702700, "cert_floorapp_int");

    public static final PURType_1_6_0[] validChoises = {NON_CERT_EXT, CERT_ROOFAPP_INT, CERT_FLOORAPP_INT};


    public PURType_1_6_0(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    /**
     * Maps 0, 1 and 2 to the three constants in declaration order; any other id gives null.
     */
    public static PURType_1_6_0 getOption(int serializationID ) {
        if (serializationID == 0) return NON_CERT_EXT;
        if (serializationID == 1) return CERT_ROOFAPP_INT;
        if (serializationID == 2) return CERT_FLOORAPP_INT;


        return null;
    }
}
