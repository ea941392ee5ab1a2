/*
 * Lists interior and exterior finishing materials as DoorPanelMaterialSetting values, each pairing
 * a setting ID with a lambda_u value handed to the parent constructor.
 */
package com.talmerex.epb.data.primitives;

public class VariousMaterialSetting extends DoorPanelMaterialSetting {
  /**
   * IDs run from 0 to 14 without repeats; the INT and EXT forms of a material can differ, e.g.
   * clay tiles 0.81 inside and 1.0 outside, or share a value, as glass does at 1.0.
   */
  public static final VariousMaterialSetting GLASS_INT = new VariousMaterialSetting(0, 1.0);
  public static final VariousMaterialSetting CLAY_TILES_INT = new VariousMaterialSetting(1, 0.81);
  public static final VariousMaterialSetting SANDSTONE_TILES_INT = new VariousMaterialSetting(2, 1.2);
  public static final VariousMaterialSetting RUBBER_INT = new VariousMaterialSetting(3, 0.17);
  public static final VariousMaterialSetting LINOLEUM_INT = new VariousMaterialSetting(4, 0.19);
  public static final VariousMaterialSetting NAT_FIBRES_CEMENTED_INT = new VariousMaterialSetting(5, 0.35);
  public static final VariousMaterialSetting ASPHALT_INT = new VariousMaterialSetting(6, 0.70);
  public static final VariousMaterialSetting BITUMEN_MEMBRAME_INT = new VariousMaterialSetting(7, 0.23);
  public static final VariousMaterialSetting GLASS_EXT = new VariousMaterialSetting(8, 1.0);
  public static final VariousMaterialSetting CLAY_TILES_EXT = new VariousMaterialSetting(9, 1.0);
  public static final VariousMaterialSetting SANDSTONE_TILES_EXT = new VariousMaterialSetting(10, 1.3);
  public static final VariousMaterialSetting RUBBER_EXT = new VariousMaterialSetting(11, 0.17);
  public static final VariousMaterialSetting NAT_FIBRES_CEMENTED_EXT = new VariousMaterialSetting(12, 0.50);
  public static final VariousMaterialSetting ASPHALT_EXT = new VariousMaterialSetting(13, 0.70);
  public static final VariousMaterialSetting BITUMEN_MEMBRAME_EXT = new VariousMaterialSetting(14, 0.23);

  /**
   * Public, so further instances with any ID can be created beside these constants.
   */
  public VariousMaterialSetting(int settingID, double lambda_u) {
    super(settingID, lambda_u);
  }
}
