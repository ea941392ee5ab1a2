/*
 * Defines non-isotropic layer options of two kinds. Fourteen options carry a fixed R and a fixed
 * width, so getWidth returns that width and getRByWidth refuses to compute. GIPSUMPLATE has
 * neither, so its R is derived from a supplied width and getWidth throws instead. hasFixedWidth
 * tells callers which of the two paths applies, and getOption maps a stored id back to the shared
 * constant.
 */
package com.talmerex.epb.options;

public class NonIsotropeType extends CavityType {
    public static final NonIsotropeType HOLLOW_BLOCKS_GT1_14 = new NonIsotropeType(0,0.110, "hollow_blocks_gt1_14", 0.14 );
    public static final NonIsotropeType HOLLOW_BLOCKS_GT1_19 = new NonIsotropeType(1,0.140, "hollow_blocks_gt1_19", 0.19 );
    public static final NonIsotropeType HOLLOW_BLOCKS_GT1_29 = new NonIsotropeType(2,0.200, "hollow_blocks_gt1_29", 0.29 );
    public static final NonIsotropeType HOLLOW_BLOCKS_SMT1_14 = new NonIsotropeType(3,0.300, "hollow_blocks_smt1_14", 0.14 );
    public static final NonIsotropeType HOLLOW_BLOCKS_SMT1_19 = new NonIsotropeType(4,0.350, "hollow_blocks_smt1_19", 0.19 );
    public static final NonIsotropeType HOLLOW_BLOCKS_SMT1_29 = new NonIsotropeType(5,0.450, "hollow_blocks_smt1_24", 0.29 );

    public static final NonIsotropeType FLOORPLATE_1HOLLOW_8 = new NonIsotropeType(6,0.080, "floorplate_1hollow_8", 0.08 );
    public static final NonIsotropeType FLOORPLATE_1HOLLOW_12 = new NonIsotropeType(7,0.110, "floorplate_1hollow_12", 0.12 );
    public static final NonIsotropeType FLOORPLATE_2HOLLOWS_8 = new NonIsotropeType(8,0.130, "floorplate_2hollows_8", 0.12 );
    public static final NonIsotropeType FLOORPLATE_2HOLLOWS_12 = new NonIsotropeType(9,0.160, "floorplate_2hollows_12", 0.16 );
    public static final NonIsotropeType FLOORPLATE_2HOLLOWS_16 = new NonIsotropeType(10,0.190, "floorplate_2hollows_16", 0.20 );
    public static final NonIsotropeType FLOORPLATE_HEAVYCONCRETE_8 = new NonIsotropeType(11,0.110, "floorplate_heavyconcrete_8", 0.12 );
    public static final NonIsotropeType FLOORPLATE_HEAVYCONCRETE_12 = new NonIsotropeType(12,0.130, "floorplate_heavyconcrete_12", 0.16 );
    public static final NonIsotropeType FLOORPLATE_HEAVYCONCRETE_16 = new NonIsotropeType(13,0.150, "floorplate_heavyconcrete_16", 0.20 );
    public static final NonIsotropeType GIPSUMPLATE = new NonIsotropeType(16, "gipsumplate");


    public static final NonIsotropeType[] validChoises = {HOLLOW_BLOCKS_GT1_14, HOLLOW_BLOCKS_GT1_19, HOLLOW_BLOCKS_GT1_29,
            HOLLOW_BLOCKS_SMT1_14, HOLLOW_BLOCKS_SMT1_19, HOLLOW_BLOCKS_SMT1_29, FLOORPLATE_1HOLLOW_8, FLOORPLATE_1HOLLOW_12,
            FLOORPLATE_2HOLLOWS_8, FLOORPLATE_2HOLLOWS_12, FLOORPLATE_2HOLLOWS_16,
            FLOORPLATE_HEAVYCONCRETE_8, FLOORPLATE_HEAVYCONCRETE_12, FLOORPLATE_HEAVYCONCRETE_16,
            GIPSUMPLATE};

    /**
     * Only meaningful when hasFixedWidth is true; otherwise it stays at the default 0.0 and
     * getWidth refuses to return it.
     */
    private double fixedWidth;

    /**
     * True for every constant except GIPSUMPLATE.
     */
    @Override
    public boolean hasFixedWidth() {
        return hasFixedWidth;
    }


    /**
     * Guards the width behind hasFixedWidth, so a width-dependent type cannot report a silent 0.0.
     */
    public double getWidth() {
        if (hasFixedWidth) return fixedWidth;
        else throw new IllegalStateException("Type has no width.");
    }

    /**
     * Used directly only by GIPSUMPLATE; the four-argument constructor chains here first and then
     * overrides hasFixedWidth.
     */
    private NonIsotropeType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        hasFixedWidth = false;
    }

    /**
     * Chaining to the two-argument constructor sets the id and name first; R, width and the true
     * flag are stored after that, e.g. HOLLOW_BLOCKS_GT1_19 gets R 0.140 and width 0.19.
     */
    private NonIsotropeType(int serializationID, double R, String elementName, double width) {
        this (serializationID, elementName);
        this.R = R;
        fixedWidth = width;
        hasFixedWidth = true;
    }

    /**
     * A null width returns null before the fixed-width check, so even fixed types accept null.
     * Otherwise widths below 0.014 give 0.05 and all others give 0.08, e.g. 0.01 gives 0.05 and
     * 0.02 gives 0.08. No range check is made, so a negative width also gives 0.05.
     */
    @Override
    public Double getRByWidth(Number width) {
        if (width == null) return null;
        else if (hasFixedWidth) throw new IllegalStateException("R is not dependent on width.");
        else {
            return width.doubleValue() < 0.014 ? 0.05 : 0.08;
        }

    }





    /**
     * Ids 0–13 and 16 map to constants; 14, 15 and any other id give null.
     */
    public static NonIsotropeType getOption(int serializationID ) {
        if (serializationID == 0) return HOLLOW_BLOCKS_GT1_14;
        if (serializationID == 1) return HOLLOW_BLOCKS_GT1_19;
        if (serializationID == 2) return HOLLOW_BLOCKS_GT1_29;
        if (serializationID == 3) return HOLLOW_BLOCKS_SMT1_14;
        if (serializationID == 4) return HOLLOW_BLOCKS_SMT1_19;
        if (serializationID == 5) return HOLLOW_BLOCKS_SMT1_29;
        if (serializationID == 6) return FLOORPLATE_1HOLLOW_8;
        if (serializationID == 7) return FLOORPLATE_1HOLLOW_12;
        if (serializationID == 8) return FLOORPLATE_2HOLLOWS_8;
        if (serializationID == 9) return FLOORPLATE_2HOLLOWS_12;
        if (serializationID == 10) return FLOORPLATE_2HOLLOWS_16;
        if (serializationID == 11) return FLOORPLATE_HEAVYCONCRETE_8;
        if (serializationID == 12) return FLOORPLATE_HEAVYCONCRETE_12;
        if (serializationID == 13) return FLOORPLATE_HEAVYCONCRETE_16;
        if (serializationID == 16) return GIPSUMPLATE;
        return null;

    }

    /**
     * Declared after the methods, but its initializer still runs before any constructor body, so
     * the constructors' assignments are what stick.
     */
    private boolean hasFixedWidth = false;


}
