/*
 * Lists fifteen material options for other material groups, each with an id, a lambda value and an
 * element name. Ids 0–7 are interior (INT) variants and 8–14 are exterior (EXT) ones. validChoises
 * holds all fifteen in id order, and getOption maps a stored id back to the shared constant.
 */
package com.talmerex.epb.options;

public class OtherMaterialGroupType  extends MaterialOption {
    /**
     * The integer literal 1 widens to the double lambda 1.0, as it also does for GLASS_EXT and
     * CLAY_TILES_EXT.
     */
    public static final OtherMaterialGroupType GLASS_INT = new OtherMaterialGroupType(0, 1, "class_int");
    public static final OtherMaterialGroupType CLAY_TILES_INT = new OtherMaterialGroupType(1, 0.81, "clay_tiles-int");
    public static final OtherMaterialGroupType SANDSTONE_TILES_INT = new OtherMaterialGroupType(2, 1.2,  "sandstone_tiles_int");
    public static final OtherMaterialGroupType RUBBER_INT = new OtherMaterialGroupType(3,0.17, "rubber_int");
    /**
     * LINOLEUM has only an interior variant, so interior and exterior ids are not a fixed distance
     * apart. GLASS_INT 0 and RUBBER_INT 3 sit 8 below their EXT ids, but NAT_FIBRES_CEMENTED_INT 5
     * sits 7 below its EXT id 12.
     */
    public static final OtherMaterialGroupType LINOLEUM_INT = new OtherMaterialGroupType(4,0.19,  "linoleum_int");
    public static final OtherMaterialGroupType NAT_FIBRES_CEMENTED_INT = new OtherMaterialGroupType(5,0.35,  "nat_fibres_cemented_int");
    public static final OtherMaterialGroupType ASPHALT_INT = new OtherMaterialGroupType(6,0.7,  "asphalt-int");
    public static final OtherMaterialGroupType BITUMEN_MEMBRAME_INT = new OtherMaterialGroupType(7,0.23,   "bitumen_membrame_int");

    /**
     * Exterior lambdas can differ from interior ones: CLAY_TILES is 0.81 inside against 1 outside,
     * and SANDSTONE_TILES is 1.2 against 1.3. RUBBER, ASPHALT and BITUMEN_MEMBRAME keep the same
     * value inside and out.
     */
    public static final OtherMaterialGroupType GLASS_EXT = new OtherMaterialGroupType(8, 1,  "glass_ext");
    public static final OtherMaterialGroupType CLAY_TILES_EXT = new OtherMaterialGroupType(9, 1, "clay_tiles_ext");
    public static final OtherMaterialGroupType SANDSTONE_TILES_EXT = new OtherMaterialGroupType(10, 1.3, "sandstone_tiles_ext");
    public static final OtherMaterialGroupType RUBBER_EXT = new OtherMaterialGroupType(11, 0.17, "rubber_ext");
    public static final OtherMaterialGroupType NAT_FIBRES_CEMENTED_EXT = new OtherMaterialGroupType(12, 0.5, "nat_fibres_cemented_ext");
    public static final OtherMaterialGroupType ASPHALT_EXT = new OtherMaterialGroupType(13, 0.7, "asphalt_ext");
    public static final OtherMaterialGroupType BITUMEN_MEMBRAME_EXT = new OtherMaterialGroupType(14, 0.23, "bitumen_membrame_ext");

    public static final OtherMaterialGroupType[] validChoises = {GLASS_INT, CLAY_TILES_INT, SANDSTONE_TILES_INT,
            RUBBER_INT, LINOLEUM_INT, NAT_FIBRES_CEMENTED_INT, ASPHALT_INT, BITUMEN_MEMBRAME_INT,
            GLASS_EXT, CLAY_TILES_EXT, SANDSTONE_TILES_EXT,
            RUBBER_EXT, NAT_FIBRES_CEMENTED_EXT, ASPHALT_EXT, BITUMEN_MEMBRAME_EXT};

    public OtherMaterialGroupType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    /**
     * Matches ids 0–14 to the constants in declaration order, e.g. 12 gives
     * NAT_FIBRES_CEMENTED_EXT with lambda 0.5; any other id gives null.
     */
    public static OtherMaterialGroupType getOption(int serializationID ) {
        if (serializationID == 0) return GLASS_INT;
        if (serializationID == 1) return CLAY_TILES_INT;
        if (serializationID == 2) return SANDSTONE_TILES_INT;
        if (serializationID == 3) return RUBBER_INT;
        if (serializationID == 4) return LINOLEUM_INT;
        if (serializationID == 5) return NAT_FIBRES_CEMENTED_INT;
        if (serializationID == 6) return ASPHALT_INT;
        if (serializationID == 7) return BITUMEN_MEMBRAME_INT;

        if (serializationID == 8) return GLASS_EXT;
        if (serializationID == 9) return CLAY_TILES_EXT;
        if (serializationID == 10) return SANDSTONE_TILES_EXT;
        if (serializationID == 11) return RUBBER_EXT;
        if (serializationID == 12) return NAT_FIBRES_CEMENTED_EXT;
        if (serializationID == 13) return ASPHALT_EXT;
        if (serializationID == 14) return BITUMEN_MEMBRAME_EXT;

        return null;
    }
}
