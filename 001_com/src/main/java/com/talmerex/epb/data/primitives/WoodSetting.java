/*
 * Lists wood-based board materials as DoorPanelMaterialSetting values, each pairing a setting ID
 * with a lambda_u value handed to the parent constructor.
 */
package com.talmerex.epb.data.primitives;

public class WoodSetting extends DoorPanelMaterialSetting {
  /**
   * IDs run from 0 to 20 without repeats; within one board type lambda_u grows with the RO band in
   * the name, and the EXT form is higher than INT, e.g. timber LT600 0.13 inside and 0.15 outside.
   */
  public static final WoodSetting TIMBER_RO_LT600_INT = new WoodSetting(0, 0.13);
  public static final WoodSetting TIMBER_RO_MT600_INT = new WoodSetting(1, 0.18);
  public static final WoodSetting TIMBER_RO_LT600_EXT = new WoodSetting(2, 0.15);
  public static final WoodSetting TIMBER_RO_MT600_EXT = new WoodSetting(3, 0.20);
  public static final WoodSetting PLYWOOD_RO_LT399_INT = new WoodSetting(4, 0.09);
  public static final WoodSetting PLYWOOD_RO_MT400_LT599_INT = new WoodSetting(5, 0.13);
  public static final WoodSetting PLYWOOD_RO_MT600_LT849_INT = new WoodSetting(6, 0.17);
  public static final WoodSetting PLYWOOD_RO_MT850_INT = new WoodSetting(7, 0.24);
  public static final WoodSetting PLYWOOD_RO_LT399_EXT = new WoodSetting(8, 0.11);
  public static final WoodSetting PLYWOOD_RO_MT400_LT599_EXT = new WoodSetting(9, 0.15);
  public static final WoodSetting PLYWOOD_RO_MT600_LT849_EXT = new WoodSetting(10, 0.20);
  public static final WoodSetting PLYWOOD_RO_MT850_EXT = new WoodSetting(11, 0.28);
  public static final WoodSetting CHIPBOARD_RO_LT449_INT = new WoodSetting(12, 0.10);
  public static final WoodSetting CHIPBOARD_RO_MT450_LT749_INT = new WoodSetting(13, 0.14);
  public static final WoodSetting CHIPBOARD_RO_MT750_INT = new WoodSetting(14, 0.18);
  /**
   * These two carry no INT or EXT suffix and have a single value each.
   */
  public static final WoodSetting CEMENTED_FIBREBOARD = new WoodSetting(15, 0.23);
  public static final WoodSetting OSB = new WoodSetting(16, 0.13);
  public static final WoodSetting FIBREBOARD_OR_MDF_RO_LT374_INT = new WoodSetting(17, 0.07);
  public static final WoodSetting FIBREBOARD_OR_MDF_RO_MT375_LT499_INT = new WoodSetting(18, 0.10);
  public static final WoodSetting FIBREBOARD_OR_MDF_RO_MT500_LT699_INT = new WoodSetting(19, 0.14);
  public static final WoodSetting FIBREBOARD_OR_MDF_RO_MT700_INT = new WoodSetting(20, 0.18);

  /**
   * Public, so callers can build further instances; nothing here checks the ID against the
   * constants.
   */
  public WoodSetting(int settingID, double lambda_u) {
    super(settingID, lambda_u);
  }
}
