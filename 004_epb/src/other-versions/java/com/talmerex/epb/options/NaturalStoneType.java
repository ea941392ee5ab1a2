/*
 * Defines twelve fixed natural-stone options, each an id, a conductivity value and an element name
 * stored in fields inherited from MaterialOption. The constants come in pairs: an _INT entry at an
 * even id, followed by its _EXT entry at the next odd id. validChoises holds them in that id
 * order, and getOption maps an id from 0 to 11 back to the same shared constant, so
 * validChoises[id] and getOption(id) are the same object.
 */
package com.talmerex.epb.options;

public class NaturalStoneType extends MaterialOption {
    /**
     * The arguments arrive as id, conductivity, name and are stored without checks.
     */
    public NaturalStoneType(int i, double v, String s) {
        this.id = i;
        elementName = s;
        conductivity = v;
    }

    /**
     * In each pair the _EXT value is at least the _INT value. HEAVY_STONE is the only pair where
     * the two are equal, at 3.5.
     */
    public static final NaturalStoneType HEAVY_STONE_INT = new NaturalStoneType(0, 3.5, "heavy_stone_int");
    public static final NaturalStoneType HEAVY_STONE_EXT = new NaturalStoneType(1, 3.5, "heavy_stone_ext");
    public static final NaturalStoneType PETIT_GRANIT_OR_LIMEST_INT = new NaturalStoneType(2, 2.91, "petit_granit_or_limest_int");
    public static final NaturalStoneType PETIT_GRANIT_OR_LIMEST_EXT = new NaturalStoneType(3, 3.5, "petit_granit_op_limest_ext");
    public static final NaturalStoneType MARBLE_INT = new NaturalStoneType(4, 2.91, "marble_int");
    public static final NaturalStoneType MARBLE_EXT = new NaturalStoneType(5, 3.5, "marble_ext");
    public static final NaturalStoneType HARD_STONE_INT = new NaturalStoneType(6, 2.21, "hard_stone_int");
    public static final NaturalStoneType HARD_STONE_EXT = new NaturalStoneType(7, 2.68, "hard_stone_ext");
    public static final NaturalStoneType FIRM_STONE_INT = new NaturalStoneType(8, 1.74, "firm_stone_int");
    public static final NaturalStoneType FIRM_STONE_EXT = new NaturalStoneType(9, 2.09, "firm_stone_ext");
    public static final NaturalStoneType MOD_FIRM_STONE_INT = new NaturalStoneType(10, 1.4, "mod_firm_stone_int");
    public static final NaturalStoneType MOD_FIRM_STONE_EXT = new NaturalStoneType(11, 1.69, "mod_firm_stone_ext");


    public static final NaturalStoneType[]
            validChoises= {HEAVY_STONE_INT,
            HEAVY_STONE_EXT,
            PETIT_GRANIT_OR_LIMEST_INT,
            PETIT_GRANIT_OR_LIMEST_EXT,
            MARBLE_INT,
            MARBLE_EXT,
            HARD_STONE_INT,
            HARD_STONE_EXT,
            FIRM_STONE_INT,
            FIRM_STONE_EXT,
            MOD_FIRM_STONE_INT,
            MOD_FIRM_STONE_EXT,
    };

    /**
     * Returns null for any index outside 0 to 11. For example, getOption(7) yields HARD_STONE_EXT
     * with conductivity 2.68.
     */
    public static NaturalStoneType getOption(int index) {
        if (index == 0) {
            return HEAVY_STONE_INT;
        } else if (index == 1) {
            return HEAVY_STONE_EXT;
        } else if (index == 2) {
            return PETIT_GRANIT_OR_LIMEST_INT;
        } else if (index == 3) {
            return PETIT_GRANIT_OR_LIMEST_EXT;
        } else if (index == 4) {
            return MARBLE_INT;
        } else if (index == 5) {
            return MARBLE_EXT;
        } else if (index == 6) {
            return HARD_STONE_INT;
        } else if (index == 7) {
            return HARD_STONE_EXT;
        } else if (index == 8) {
            return FIRM_STONE_INT;
        } else if (index == 9) {
            return FIRM_STONE_EXT;
        } else if (index == 10) {
            return MOD_FIRM_STONE_INT;
        } else if (index == 11) {
            return MOD_FIRM_STONE_EXT;
        }
        return null;
    }
}
