/*
 * Holds twelve shared label constants with ids 0 to 11 and English element names, lists them in
 * validChoises and turns a stored id back into its constant through getOption. The digits in the
 * constant names are not ids; for example, DOOR_1_3 has id 7.
 */
package com.talmerex.epb.options;

public class UMaxLabel extends ApplicationOption {
  public static final UMaxLabel WINDOW_1_1 = new UMaxLabel(0, "window");

  public static final UMaxLabel ROOF_1_2_1 = new UMaxLabel(1, "roof");

  public static final UMaxLabel WALL_1_2_2 = new UMaxLabel(2, "wall");

  public static final UMaxLabel WALLGROUND_1_2_3 = new UMaxLabel(3, "wallground");
  public static final UMaxLabel WALLBASEMENT_1_2_4 = new UMaxLabel(4, "wallbasement");
  public static final UMaxLabel FLOOROUTSIDE_1_2_5 = new UMaxLabel(5, "flooroutside");
  public static final UMaxLabel FLOORGROUND_1_2_6 = new UMaxLabel(6, "floorground");
  public static final UMaxLabel DOOR_1_3 = new UMaxLabel(7, "door");
  public static final UMaxLabel SEPARATION_2 =
      new UMaxLabel(8, "separation2");
  public static final UMaxLabel SEPARATION_3 =
      new UMaxLabel(9, "separation3");
  public static final UMaxLabel CURTAINWALL_1_4 = new UMaxLabel(10, "curtainwall");
  public static final UMaxLabel GLASSBLOCK_1_5 = new UMaxLabel(11, "glassblock");

  /**
   * The order here follows the ids, so validChoises[id] is the same instance that getOption(id)
   * returns for ids 0 to 11.
   */
  public static final UMaxLabel[] validChoises = {
    WINDOW_1_1,
    ROOF_1_2_1,
    WALL_1_2_2,
    WALLGROUND_1_2_3,
    WALLBASEMENT_1_2_4,
    FLOOROUTSIDE_1_2_5,
    FLOORGROUND_1_2_6,
    DOOR_1_3,
    SEPARATION_2,
    SEPARATION_3,
    CURTAINWALL_1_4,
    GLASSBLOCK_1_5
  };

  /**
   * constructor for an UMax element.
   *
   * @param id id of the object. need to be unique within its own environment
   * @param elementName name of the element (always in english)
   */
  public UMaxLabel(int id, String elementName) {
    // Sets fields inherited from ApplicationOption.
    this.id = id;
    this.elementName = elementName;
  }

  /**
   * Returns one of the shared constants, never a newly built UMaxLabel, even when another instance
   * has the same id. For example, getOption(9) gives SEPARATION_3, while 12 or -1 gives null.
   */
  public static UMaxLabel getOption(int id) {
    if (id == 0) return WINDOW_1_1;
    if (id == 1) return ROOF_1_2_1;
    if (id == 2) return WALL_1_2_2;
    if (id == 3) return WALLGROUND_1_2_3;
    if (id == 4) return WALLBASEMENT_1_2_4;
    if (id == 5) return FLOOROUTSIDE_1_2_5;
    if (id == 6) return FLOORGROUND_1_2_6;
    if (id == 7) return DOOR_1_3;
    if (id == 8) return SEPARATION_2;
    if (id == 9) return SEPARATION_3;
    if (id == 10) return CURTAINWALL_1_4;
    if (id == 11) return GLASSBLOCK_1_5;

    return null;
  }
}
