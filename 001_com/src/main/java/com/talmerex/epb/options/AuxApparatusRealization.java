/*
 * Defines nine auxiliary-apparatus realization constants with IDs 0 to 8 and groups them into four
 * disjoint choice arrays instead of one validChoises list. Together the arrays cover each constant
 * once, and getOption accepts any of the nine IDs whichever array the value was chosen from.
 */
package com.talmerex.epb.options;

public class AuxApparatusRealization extends ApplicationOption {
    public static final AuxApparatusRealization PUMP_REGULATION = new AuxApparatusRealization(0, "pump-regulation");
    public static final AuxApparatusRealization NO_PUMP_REGULATION = new AuxApparatusRealization(1, "no-pump-regulation");
    public static final AuxApparatusRealization MONTHLY_USE = new AuxApparatusRealization(2, "monthly-use");
    public static final AuxApparatusRealization YEARLY_USE = new AuxApparatusRealization(3, "yearly-use");
    public static final AuxApparatusRealization BUFFERTANK = new AuxApparatusRealization(4, "buffertank");
    public static final AuxApparatusRealization DISTRIBUTION = new AuxApparatusRealization(5, "distribution");
    public static final AuxApparatusRealization SWITCHING_SYSTEM = new AuxApparatusRealization(6, "switching-system");
    public static final AuxApparatusRealization BUILDINT_FAN = new AuxApparatusRealization(7, "builtin-fan");
    public static final AuxApparatusRealization ELECTRIC = new AuxApparatusRealization(8, "electronic");

    /**
     * Subsets hold IDs 0 to 1 here, 2 to 3 in the next array, 4 to 6 in validChoisesExtraPumps and
     * 7 to 8 in validChoisesKettle, so an array index is not the ID; for example, BUFFERTANK is
     * index 0 but ID 4.
     */
    public static final AuxApparatusRealization[] validChoisesSingleUnit = new AuxApparatusRealization[]{PUMP_REGULATION, NO_PUMP_REGULATION};
    public static final AuxApparatusRealization[] validChoisesMultipleUnit = new AuxApparatusRealization[]{MONTHLY_USE, YEARLY_USE};
    public static final AuxApparatusRealization[] validChoisesExtraPumps = new AuxApparatusRealization[]{BUFFERTANK, DISTRIBUTION, SWITCHING_SYSTEM};
    public static final AuxApparatusRealization[] validChoisesKettle = new AuxApparatusRealization[]{BUILDINT_FAN, ELECTRIC};

    public AuxApparatusRealization(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Lookup ignores the subset arrays: 7 returns BUILDINT_FAN even if only validChoisesExtraPumps
     * was offered, and IDs outside 0 to 8 give null.
     */
    public static AuxApparatusRealization getOption(int serializationID) {
        if (serializationID == 0) {
            return PUMP_REGULATION;
        }
        if (serializationID == 1) {
            return NO_PUMP_REGULATION;
        }
        if (serializationID == 2) {
            return MONTHLY_USE;
        }
        if (serializationID == 3) {
            return YEARLY_USE;
        }
        if (serializationID == 4) {
            return BUFFERTANK;
        }
        if (serializationID == 5) {
            return DISTRIBUTION;
        }
        if (serializationID == 6) {
            return SWITCHING_SYSTEM;
        }
        if (serializationID == 7) {
            return BUILDINT_FAN;
        }
        if (serializationID == 8) {
            return ELECTRIC;
        }
        return null;
    }
}
