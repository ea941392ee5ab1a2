/*
 * Non-isotrope materials whose constants are declared as VariousMaterialSetting, each built with
 * an ID from 0 to 15 and a lambda_u. The class itself adds only a pass-through constructor.
 * Callers reach the constants through this class's name but receive the VariousMaterialSetting
 * type.
 */
package com.talmerex.epb.data.primitives;

public class NonIsotropeSetting extends DoorPanelMaterialSetting {

    public NonIsotropeSetting(int settingID, double lambda_u){
        super(settingID, lambda_u);
    }

    /**
     * Hollow block entries: for each of the 14, 19 and 29 suffixes, the GT1 value is lower than
     * the SMT1 value, for example 0.11 against 0.30 at 14.
     */
    public static final VariousMaterialSetting HOLLOW_BLOCKS_GT1_14 = new VariousMaterialSetting(0, 0.11);
    public static final VariousMaterialSetting HOLLOW_BLOCKS_GT1_19 = new VariousMaterialSetting(1, 0.14);
    public static final VariousMaterialSetting HOLLOW_BLOCKS_GT1_29 = new VariousMaterialSetting(2, 0.20);
    public static final VariousMaterialSetting HOLLOW_BLOCKS_SMT1_14 = new VariousMaterialSetting(3, 0.30);
    public static final VariousMaterialSetting HOLLOW_BLOCKS_SMT1_19 = new VariousMaterialSetting(4, 0.35);
    public static final VariousMaterialSetting HOLLOW_BLOCKS_SMT1_29 = new VariousMaterialSetting(5, 0.45);

    /**
     * Floorplate values rise with the numeric suffix within each hollow count. The two-hollow
     * entries exceed the one-hollow ones at both 8 and 12.
     */
    public static final VariousMaterialSetting FLOORPLATE_1HOLLOW_8 = new VariousMaterialSetting(6, 0.08);
    public static final VariousMaterialSetting FLOORPLATE_1HOLLOW_12 = new VariousMaterialSetting(7, 0.11);
    public static final VariousMaterialSetting FLOORPLATE_2HOLLOWS_8 = new VariousMaterialSetting(8, 0.13);
    public static final VariousMaterialSetting FLOORPLATE_2HOLLOWS_12 = new VariousMaterialSetting(9, 0.16);
    public static final VariousMaterialSetting FLOORPLATE_2HOLLOWS_16 = new VariousMaterialSetting(10, 0.19);


    /**
     * FLOORPLATE_HEAVYCONCRETE_12 at 0.13 equals FLOORPLATE_2HOLLOWS_8, and _8 at 0.11 equals
     * FLOORPLATE_1HOLLOW_12, so the value alone does not identify the entry.
     */
    public static final VariousMaterialSetting FLOORPLATE_HEAVYCONCRETE_8 = new VariousMaterialSetting(11, 0.11);
    public static final VariousMaterialSetting FLOORPLATE_HEAVYCONCRETE_12 = new VariousMaterialSetting(12, 0.13);
    public static final VariousMaterialSetting FLOORPLATE_HEAVYCONCRETE_16 = new VariousMaterialSetting(13, 0.15);


    /**
     * IDs 14 and 15 close the table, so the IDs run from 0 to 15 without gaps or repeats.
     */
    public static final VariousMaterialSetting GIPSUMPLATE_SMT_14 = new VariousMaterialSetting(14, 0.05);
    public static final VariousMaterialSetting GIPSUMPLATE_GT_14 = new VariousMaterialSetting(15, 0.08);




}
