/*
 * Lists twelve natural-stone material options, each with an id, a lambda value and an element
 * name. Ids 0–11 come in pairs: the even id of each pair is the interior (INT) variant and the odd
 * id the exterior (EXT) one. validChoises holds all twelve in id order. getOption maps a stored id
 * back to the shared constant, so callers get the same instance and its fixed lambda.
 */
package com.talmerex.epb.options;

public class NaturalStoneType extends MaterialOption {
    /**
     * Interior and exterior variants of one stone can carry different lambdas, e.g. 2.21 for
     * HARD_STONE_INT against 2.68 for HARD_STONE_EXT, while HEAVY_STONE has 3.5 for both.
     */
    public static final NaturalStoneType HEAVY_STONE_INT = new NaturalStoneType(0,3.5, "heavy_stone_int" );
    public static final NaturalStoneType HEAVY_STONE_EXT = new NaturalStoneType(1,3.5, "heavy_stone_ext" );
    public static final NaturalStoneType PETIT_GRANIT_OR_LIMEST_INT = new NaturalStoneType(2,2.91,  "petit_granit_or_limest_int" );
    public static final NaturalStoneType PETIT_GRANIT_OR_LIMEST_EXT = new NaturalStoneType(3,3.5,  "petit_granit_op_limest_ext" );
    public static final NaturalStoneType MARBLE_INT = new NaturalStoneType(4,2.91,  "marble_int" );
    public static final NaturalStoneType MARBLE_EXT = new NaturalStoneType(5,3.5,  "marble_ext" );
    public static final NaturalStoneType HARD_STONE_INT = new NaturalStoneType(6,2.21,  "hard_stone_int" );
    public static final NaturalStoneType HARD_STONE_EXT = new NaturalStoneType(7,2.68,  "hard_stone_ext" );
    public static final NaturalStoneType FIRM_STONE_INT = new NaturalStoneType(8,1.74,  "firm_stone_int" );
    public static final NaturalStoneType FIRM_STONE_EXT = new NaturalStoneType(9,2.09,  "firm_stone_ext" );
    public static final NaturalStoneType MOD_FIRM_STONE_INT = new NaturalStoneType(10,1.4,  "mod_firm_stone_int" );
    public static final NaturalStoneType MOD_FIRM_STONE_EXT = new NaturalStoneType(11,1.69,  "mod_firm_stone_ext" );


    public static final NaturalStoneType[] validChoises = {HEAVY_STONE_INT, HEAVY_STONE_EXT, PETIT_GRANIT_OR_LIMEST_INT,
            PETIT_GRANIT_OR_LIMEST_EXT, MARBLE_INT, MARBLE_EXT, HARD_STONE_INT, HARD_STONE_EXT,
            FIRM_STONE_INT, FIRM_STONE_EXT, MOD_FIRM_STONE_INT, MOD_FIRM_STONE_EXT};


    /**
     * The constructor is public, so other instances can be built, but getOption only ever returns
     * the twelve constants above.
     */
    public NaturalStoneType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    /**
     * Matches ids 0–11 to the constants in declaration order, e.g. 7 gives HARD_STONE_EXT with
     * lambda 2.68; any other id gives null.
     */
    public static NaturalStoneType getOption(int serializationID ) {
        if (serializationID == 0) return HEAVY_STONE_INT;
        if (serializationID == 1) return HEAVY_STONE_EXT;
        if (serializationID == 2) return PETIT_GRANIT_OR_LIMEST_INT;
        if (serializationID == 3) return PETIT_GRANIT_OR_LIMEST_EXT;
        if (serializationID == 4) return MARBLE_INT;
        if (serializationID == 5) return MARBLE_EXT;
        if (serializationID == 6) return HARD_STONE_INT;
        if (serializationID == 7) return HARD_STONE_EXT;
        if (serializationID == 8) return FIRM_STONE_INT;
        if (serializationID == 9) return FIRM_STONE_EXT;
        if (serializationID == 10) return MOD_FIRM_STONE_INT;
        if (serializationID == 11) return MOD_FIRM_STONE_EXT;


        return null;
    }
}
