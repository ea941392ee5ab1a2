/*
 * Holds three PUR material options, each with an id, a lambda value and an element name. getOption
 * resolves a stored id to a shared constant and returns null for any id outside 0–2.
 */
package com.talmerex.epb.options;

public class PURType extends MaterialOption {
    public static final PURType NON_CERT_EXT = new PURType(0,0.0647058823529411764705882352941176, "no_cert_ext");
    public static final PURType CERT_ROOFAPP_INT = new PURType(1,0.0647058823529411764705882352941176, "cert_roofapp_int");
    public static final PURType CERT_FLOORAPP_INT = new PURType(2,0.0594594594594594594594594594594, "cert_floorapp_int");

    /**
     * Only the two certified types are offered as choices.
     */
    public static final PURType[] validChoises = {CERT_ROOFAPP_INT, CERT_FLOORAPP_INT};


    public PURType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    public static PURType getOption(int serializationID ) {
        if (serializationID == 0) return CERT_ROOFAPP_INT;
        if (serializationID == 1) return CERT_ROOFAPP_INT;
        if (serializationID == 2) return CERT_FLOORAPP_INT;


        return null;
    }
}
