/*
 * Defines twenty-six fixed light concrete choices, each with a serialization ID, a lambda value
 * and an element name on fields inherited from MaterialOption. IDs 0 to 15 are the _INT entries,
 * and IDs 16 to 25 are the _EXT entries, which only cover the ranges from MT600 upwards.
 * validChoises lists them in ID order, so validChoises[i] has ID i, and getOption maps an ID back
 * to the same shared constant.
 */
package com.talmerex.epb.options;

public class LightConcreteType extends MaterialOption {
    
    /**
     * Within the _INT block the lambda rises with every step in ID, from 0.12 here to 0.37 at ID
     * 15.
     */
    public static final LightConcreteType RO_LT350_INT = new LightConcreteType(0, 0.12, "ro_mt350_int");
    
    public static final LightConcreteType RO_MT350_LT399_INT = new LightConcreteType(1, 0.14, "ro_mt350_lt399_int");
    
    public static final LightConcreteType RO_MT400_LT449_INT = new LightConcreteType(2, 0.15, "ro_mt400_lt449_int");
    
    public static final LightConcreteType RO_MT450_LT499_INT = new LightConcreteType(3, 0.16, "ro_mt450_lt499_int");
    
    public static final LightConcreteType RO_MT500_LT549_INT = new LightConcreteType(4, 0.17, "ro_mt500_lt549_int");
    
    public static final LightConcreteType RO_MT550_LT599_INT = new LightConcreteType(5, 0.18, "ro_mt550_lt599_int");
    
    public static final LightConcreteType RO_MT600_LT649_INT = new LightConcreteType(6, 0.20, "ro_mt600_lt649_int");
    
    public static final LightConcreteType RO_MT650_LT699_INT = new LightConcreteType(7, 0.21, "ro_mt650_lt699_int");
    
    public static final LightConcreteType RO_MT700_LT749_INT = new LightConcreteType(8, 0.22, "ro_mt700_lt749_int");
    
    public static final LightConcreteType RO_MT750_LT799_INT = new LightConcreteType(9, 0.23, "ro_mt750_lt799_int");
    
    public static final LightConcreteType RO_MT800_LT849_INT = new LightConcreteType(10, 0.24, "ro_mt800_lt849_int");
    
    public static final LightConcreteType RO_MT850_LT899_INT = new LightConcreteType(11, 0.25, "ro_mt850_lt899_int");
    
    public static final LightConcreteType RO_MT900_LT949_INT = new LightConcreteType(12, 0.27, "ro_mt900_lt949_int");
    
    public static final LightConcreteType RO_MT950_LT999_INT = new LightConcreteType(13, 0.29, "ro_mt950_lt999_int");
    
    public static final LightConcreteType RO_MT1000_LT1099_INT = new LightConcreteType(14, 0.32, "ro_mt1000_lt1099_int");
    
    public static final LightConcreteType RO_MT1100_LT1199_INT = new LightConcreteType(15, 0.37, "ro_mt1100_lt1199_int");
    
    /**
     * First _EXT entry. Each _EXT constant has a higher lambda than the _INT constant with the
     * same range in its name: MT600_LT649 gives 0.31 here against 0.20 at ID 6. The _EXT lambdas
     * also rise with ID, up to 0.58 at ID 25.
     */
    public static final LightConcreteType RO_MT600_LT649_EXT = new LightConcreteType(16, 0.31, "ro_mt600_lt649_ext");
    
    public static final LightConcreteType RO_MT650_LT699_EXT = new LightConcreteType(17, 0.34, "ro_mt650_lt699_ext");
    
    public static final LightConcreteType RO_MT700_LT749_EXT = new LightConcreteType(18, 0.36, "ro_mt700_lt749_ext");
    
    public static final LightConcreteType RO_MT750_LT799_EXT = new LightConcreteType(19, 0.38, "ro_mt750_lt799_ext");
    
    public static final LightConcreteType RO_MT800_LT849_EXT = new LightConcreteType(20, 0.40, "ro_mt800_lt849_ext");
    
    public static final LightConcreteType RO_MT850_LT899_EXT = new LightConcreteType(21, 0.43, "ro_mt850_lt899_ext");
    
    public static final LightConcreteType RO_MT900_LT949_EXT = new LightConcreteType(22, 0.45, "ro_mt900_lt949_ext");
    
    public static final LightConcreteType RO_MT950_LT999_EXT = new LightConcreteType(23, 0.47, "ro_mt950_lt999_ext");
    
    public static final LightConcreteType RO_MT1000_LT1099_EXT = new LightConcreteType(24, 0.52, "ro_mt1000_lt1099_ext");
    
    public static final LightConcreteType RO_MT1100_LT1199_EXT = new LightConcreteType(25, 0.58, "ro_mt1100_lt1199_ext");
    
    /**
     * Holds every constant exactly once in ID order. For ranges from MT600, an _INT entry at index
     * k has its _EXT twin at index k+10, so ID 6 pairs with 16 and ID 15 pairs with 25.
     */
    public static final LightConcreteType[] validChoises = new LightConcreteType[] {
            LightConcreteType.RO_LT350_INT,
            LightConcreteType.RO_MT350_LT399_INT,
            LightConcreteType.RO_MT400_LT449_INT,
            LightConcreteType.RO_MT450_LT499_INT,
            LightConcreteType.RO_MT500_LT549_INT,
            LightConcreteType.RO_MT550_LT599_INT,
            LightConcreteType.RO_MT600_LT649_INT,
            LightConcreteType.RO_MT650_LT699_INT,
            LightConcreteType.RO_MT700_LT749_INT,
            LightConcreteType.RO_MT750_LT799_INT,
            LightConcreteType.RO_MT800_LT849_INT,
            LightConcreteType.RO_MT850_LT899_INT,
            LightConcreteType.RO_MT900_LT949_INT,
            LightConcreteType.RO_MT950_LT999_INT,
            LightConcreteType.RO_MT1000_LT1099_INT,
            LightConcreteType.RO_MT1100_LT1199_INT,
            LightConcreteType.RO_MT600_LT649_EXT,
            LightConcreteType.RO_MT650_LT699_EXT,
            LightConcreteType.RO_MT700_LT749_EXT,
            LightConcreteType.RO_MT750_LT799_EXT,
            LightConcreteType.RO_MT800_LT849_EXT,
            LightConcreteType.RO_MT850_LT899_EXT,
            LightConcreteType.RO_MT900_LT949_EXT,
            LightConcreteType.RO_MT950_LT999_EXT,
            LightConcreteType.RO_MT1000_LT1099_EXT,
            LightConcreteType.RO_MT1100_LT1199_EXT
    };

    /**
     * Stores the arguments on the inherited fields without range checks. Being public, it can
     * create instances with IDs that getOption and validChoises do not know.
     */
    public LightConcreteType(int serializedID, double lambda, String elementName) {
        this.serializationID = serializedID;
        this.elementName = elementName;
        this.lambda = lambda;
    }
    
    /**
     * Compares the ID against each value from 0 upward and returns the shared constant, so 21
     * gives RO_MT850_LT899_EXT with lambda 0.43.
     */
    public static LightConcreteType getOption(int serializedID) {
        if (serializedID == 0) {
            return RO_LT350_INT;
        } else if (serializedID == 1) {
            return RO_MT350_LT399_INT;
        } else if (serializedID == 2) {
            return RO_MT400_LT449_INT;
        } else if (serializedID == 3) {
            return RO_MT450_LT499_INT;
        } else if (serializedID == 4) {
            return RO_MT500_LT549_INT;
        } else if (serializedID == 5) {
            return RO_MT550_LT599_INT;
        } else if (serializedID == 6) {
            return RO_MT600_LT649_INT;
        } else if (serializedID == 7) {
            return RO_MT650_LT699_INT;
        } else if (serializedID == 8) {
            return RO_MT700_LT749_INT;
        } else if (serializedID == 9) {
            return RO_MT750_LT799_INT;
        } else if (serializedID == 10) {
            return RO_MT800_LT849_INT;
        } else if (serializedID == 11) {
            return RO_MT850_LT899_INT;
        } else if (serializedID == 12) {
            return RO_MT900_LT949_INT;
        } else if (serializedID == 13) {
            return RO_MT950_LT999_INT;
        } else if (serializedID == 14) {
            return RO_MT1000_LT1099_INT;
        } else if (serializedID == 15) {
            return RO_MT1100_LT1199_INT;
        } else if (serializedID == 16) {
            return RO_MT600_LT649_EXT;
        } else if (serializedID == 17) {
            return RO_MT650_LT699_EXT;
        } else if (serializedID == 18) {
            return RO_MT700_LT749_EXT;
        } else if (serializedID == 19) {
            return RO_MT750_LT799_EXT;
        } else if (serializedID == 20) {
            return RO_MT800_LT849_EXT;
        } else if (serializedID == 21) {
            return RO_MT850_LT899_EXT;
        } else if (serializedID == 22) {
            return RO_MT900_LT949_EXT;
        } else if (serializedID == 23) {
            return RO_MT950_LT999_EXT;
        } else if (serializedID == 24) {
            return RO_MT1000_LT1099_EXT;
        } else if (serializedID == 25) {
            return RO_MT1100_LT1199_EXT;
        }
        // Any ID outside 0 to 25 returns null, so data holding an unknown ID decodes to no choice
        // rather than failing here.
        return null;
    }

}
