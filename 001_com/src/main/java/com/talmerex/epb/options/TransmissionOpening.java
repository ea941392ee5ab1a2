/*
 * Offers a single TransmissionOpening constant, GAP_HIGHER_THEN_5MM, and a lookup that turns its
 * stored ID back into it.
 */
package com.talmerex.epb.options;

public class TransmissionOpening extends ApplicationOption {

    public static final TransmissionOpening GAP_HIGHER_THEN_5MM = new TransmissionOpening(1, "grt5mm");

    public static final TransmissionOpening[] validChoises = {GAP_HIGHER_THEN_5MM};

    public TransmissionOpening(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * The only constant has ID 1, not 0, so only 1 resolves; 0 and every other value return null.
     */
    public static TransmissionOpening getOption(int serializationID) {
        if (serializationID == 1){
            return GAP_HIGHER_THEN_5MM;
        }
        return null;
    }
}
