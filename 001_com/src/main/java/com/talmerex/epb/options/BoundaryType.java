/*
 * Defines seven boundary constants with IDs 0 to 6 and exposes three groupings of them: every
 * boundary, the two offered for the aor case, and the six that count as enclosing a volume.
 * ApplicationOption does not override equals, so membership tests against these groupings succeed
 * only for the shared constants that getOption returns.
 */
package com.talmerex.epb.options;

import java.util.Arrays;
import java.util.List;

/**
 * Each Opening and each Wall separates to different spaces, meaning for one same transmission surface, there can be different boundaries.
 * Also, not all boundaries are qualified to enclose a volume in order to compute the heating demand.
 *
 */
public class BoundaryType extends ApplicationOption{
    public static final BoundaryType AVR = new BoundaryType(0, "avr");
    public static final BoundaryType OUTSIDE = new BoundaryType(1, "outside");
    public static final BoundaryType GROUND = new BoundaryType(2, "ground");
    public static final BoundaryType BASEMENT_CLOSED = new BoundaryType(3, "basement_closed");
    public static final BoundaryType BASEMENT_NOT_CLOSED = new BoundaryType(4, "basement_not_closed");
    public static final BoundaryType BASEMENT_WELL_VENTILATED = new BoundaryType(5, "basement_well_ventilated");
    public static final BoundaryType BASEMENT_NOT_VENTILATED = new BoundaryType(6, "basement_not_ventilated");


    public static final BoundaryType[] validChoises = new BoundaryType[]{AVR,OUTSIDE,GROUND,BASEMENT_CLOSED,BASEMENT_NOT_CLOSED,BASEMENT_WELL_VENTILATED,BASEMENT_NOT_VENTILATED};
    public static final BoundaryType[] validChoisesAOR = new BoundaryType[]{OUTSIDE,GROUND};

    /**
     * Holds every boundary except AVR. The list from Arrays.asList is fixed-size, so add and
     * remove throw UnsupportedOperationException, while set would replace an element for every
     * user of this shared field.
     */
    public static final List<BoundaryType> volumeEnclosingBoundaries= Arrays.asList(OUTSIDE,GROUND,BASEMENT_CLOSED,BASEMENT_NOT_CLOSED,BASEMENT_WELL_VENTILATED,BASEMENT_NOT_VENTILATED);

    public BoundaryType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * IDs 0 to 6 map to the constants in declaration order; for example, 3 gives BASEMENT_CLOSED,
     * which volumeEnclosingBoundaries contains. Other IDs give null.
     */
    public static BoundaryType getOption(int serializationID) {

        if (serializationID == 0) {
            return AVR;
        }
        if (serializationID == 1) {
            return OUTSIDE;
        }
        if (serializationID == 2) {
            return GROUND;
        }
        if (serializationID == 3) {
            return BASEMENT_CLOSED;
        }
        if (serializationID == 4) {
            return BASEMENT_NOT_CLOSED;
        }
        if (serializationID == 5) {
            return BASEMENT_WELL_VENTILATED;
        }
        if (serializationID == 6) {
            return BASEMENT_NOT_VENTILATED;
        }

        return null;
    }
}
