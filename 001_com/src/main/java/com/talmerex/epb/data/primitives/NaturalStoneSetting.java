/*
 * Natural stone entries in _INT/_EXT pairs. Even IDs are _INT and odd IDs are _EXT, so a pair's
 * IDs are 2k and 2k + 1; for example, MARBLE is at 4 and 5.
 */
package com.talmerex.epb.data.primitives;

public class NaturalStoneSetting extends DoorPanelMaterialSetting {

    public NaturalStoneSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }

    /**
     * Within a pair the _EXT value is never lower. HEAVY_STONE holds 3.5 for both, and the rest
     * rise, for example HARD_STONE from 2.21 to 2.68. Several entries share values (3.5 and 2.91),
     * so lambda_u alone does not identify the stone.
     */
    public static final NaturalStoneSetting HEAVY_STONE_INT = new NaturalStoneSetting(0, 3.5);
    public static final NaturalStoneSetting HEAVY_STONE_EXT = new NaturalStoneSetting(1, 3.5);
    public static final NaturalStoneSetting PETIT_GRANIT_OR_LIMEST_INT = new NaturalStoneSetting(2, 2.91);
    public static final NaturalStoneSetting PETIT_GRANIT_OR_LIMEST_EXT = new NaturalStoneSetting(3, 3.5);
    public static final NaturalStoneSetting MARBLE_INT = new NaturalStoneSetting(4, 2.91);
    public static final NaturalStoneSetting MARBLE_EXT = new NaturalStoneSetting(5, 3.5);
    public static final NaturalStoneSetting HARD_STONE_INT = new NaturalStoneSetting(6, 2.21);
    public static final NaturalStoneSetting HARD_STONE_EXT = new NaturalStoneSetting(7, 2.68);
    public static final NaturalStoneSetting FIRM_STONE_INT = new NaturalStoneSetting(8, 1.74);
    public static final NaturalStoneSetting FIRM_STONE_EXT = new NaturalStoneSetting(9, 2.09);
    public static final NaturalStoneSetting MOD_FIRM_STONE_INT = new NaturalStoneSetting(10, 1.40);
    public static final NaturalStoneSetting MOD_FIRM_STONE_EXT = new NaturalStoneSetting(11, 1.69);

}
