/*
 * Defines twenty-one shared wood material constants, each with an id, a conductivity value and an
 * English element name. The headed comments group them into timber, plywood, chipboard, cemented
 * fibreboard, OSB and fibreboard entries. Unlike the plain option classes, this one extends
 * MaterialOption, and its constructor stores the conductivity along with the id and name. Ids run
 * from 0 to 20 without gaps in declaration order, validChoises repeats that order, and getOption
 * turns a stored id back into the same shared instance with its conductivity.
 */
package com.talmerex.epb.options;

public class WoodType extends MaterialOption {

  // TIMBER
  public static final WoodType TIMBER_RO_LT600_INT =
      new WoodType(0, 0.13, "timber_ro_lt600_int");

  public static final WoodType TIMBER_RO_MT600_INT =
      new WoodType(1, 0.18, "timber_ro_mt600_int");

  /**
   * Each _ext timber entry has a higher value than the matching _int one, here 0.15 against 0.13.
   */
  public static final WoodType TIMBER_RO_LT600_EXT =
      new WoodType(2, 0.15, "timber_ro_lt600_ext");
  public static final WoodType TIMBER_RO_MT600_EXT =
      new WoodType(3, 0.20, "timber_ro_mt600_ext");

  // PLYWOOD

  public static final WoodType PLYWOOD_RO_LT399_INT =
      new WoodType(4, 0.09, "plywood_ro_lt399_int"); // PLYWOOD<400

  public static final WoodType PLYWOOD_RO_MT400_LT599_INT =
      new WoodType(5, 0.13, "plywood_ro_mt400_lt599_int");

  public static final WoodType PLYWOOD_RO_MT600_LT849_INT =
      new WoodType(6, 0.17, "plywood_ro_mt600_lt849_int");

  public static final WoodType PLYWOOD_RO_MT850_INT =
      new WoodType(7, 0.24, "plywood_ro_mt850_int");

  /**
   * Ids 8 to 11 repeat the plywood bands of ids 4 to 7 under the _ext suffix, each with a higher
   * value, such as 0.11 against 0.09 for the first band.
   */
  public static final WoodType PLYWOOD_RO_LT399_EXT =
      new WoodType(8, 0.11, "plywood_ro_lt399_ext"); // PLYWOOD<400

  public static final WoodType PLYWOOD_RO_MT400_LT599_EXT =
      new WoodType(9, 0.15, "plywood_ro_mt400_lt599_ext");

  public static final WoodType PLYWOOD_RO_MT600_LT849_EXT =
      new WoodType(10, 0.20, "plywood_ro_mt600_lt849_ext");

  public static final WoodType PLYWOOD_RO_MT850_EXT =
      new WoodType(11, 0.28, "plywood_ro_mt850_ext");

  // CHIPBOARD

  public static final WoodType CHIPBOARD_RO_LT449_INT =
      new WoodType(12, 0.10, "chipboard_ro_lt449_int"); // CHIPBOARD<450
  public static final WoodType CHIPBOARD_RO_MT450_LT749_INT =
      new WoodType(13, 0.14, "chipboard_ro_mt450_lt749_int");
  public static final WoodType CHIPBOARD_RO_MT750_INT =
      new WoodType(14, 0.18, "chipboard_ro_mt750_int");

  // CEMENTED_FIBREBOARD

  public static final WoodType CEMENTED_FIBREBOARD =
      new WoodType(15, 0.23, "cemented_fibreboard"); // CEMENTED_FIBREBOARD

  // OSB

  public static final WoodType OSB = new WoodType(16, 0.13, "osb"); // OSB

  // FIBREBOARD // MDF

  public static final WoodType FIBREBOARD_OR_MDF_RO_LT374_INT =
      new WoodType(17, 0.07, "mdf_ro_lt374_int"); // FIBREBOARD<375
  public static final WoodType FIBREBOARD_OR_MDF_RO_MT375_LT499_INT =
      new WoodType(18, 0.10, "mdf_ro_mt375_lt499_int");
  public static final WoodType FIBREBOARD_OR_MDF_RO_MT500_LT699_INT =
      new WoodType(19, 0.14, "mdf_ro_mt500_lt699_int");
  public static final WoodType FIBREBOARD_OR_MDF_RO_MT700_INT =
      new WoodType(20, 0.18, "mdf_ro_mt700_int");

  /**
   * Each index equals its constant's id, so validChoises[16] is OSB, the same as getOption(16). A
   * new constant needs the next id, an entry at the matching position here and a branch in
   * getOption, so that all three stay in step.
   */
  public static final WoodType[] validChoises = {
    TIMBER_RO_LT600_INT,
    TIMBER_RO_MT600_INT,
    TIMBER_RO_LT600_EXT,
    TIMBER_RO_MT600_EXT,
    PLYWOOD_RO_LT399_INT, // PLYWOOD<400
    PLYWOOD_RO_MT400_LT599_INT,
    PLYWOOD_RO_MT600_LT849_INT,
    PLYWOOD_RO_MT850_INT, // PLYWOOD>850
    PLYWOOD_RO_LT399_EXT, // PLYWOOD<400
    PLYWOOD_RO_MT400_LT599_EXT,
    PLYWOOD_RO_MT600_LT849_EXT,
    PLYWOOD_RO_MT850_EXT, // PLYWOOD>850
    CHIPBOARD_RO_LT449_INT, // CHIPBOARD<450
    CHIPBOARD_RO_MT450_LT749_INT,
    CHIPBOARD_RO_MT750_INT, // CHIPBOARD>750
    CEMENTED_FIBREBOARD, // CEMENTED_FIBREBOARD
    OSB, // OSB
    FIBREBOARD_OR_MDF_RO_LT374_INT, // FIBREBOARD<375
    FIBREBOARD_OR_MDF_RO_MT375_LT499_INT,
    FIBREBOARD_OR_MDF_RO_MT500_LT699_INT,
    FIBREBOARD_OR_MDF_RO_MT700_INT, // FIBREBOARD>700
  };

  /**
   * constructor for a wood type object.
   *
   * @param id          id of the object. need to be unique within its own environment
   * @param conductivity material value of the wood type
   * @param elementName name of the element (always in english)
   */
  public WoodType(int id, double conductivity, String elementName) {
    this.id = id;
    this.elementName = elementName;
    // conductivity is a field inherited from MaterialOption. The value is stored as given, with no
    // range check.
    this.conductivity = conductivity;
  }

  /**
   * Checks ids 0 to 20 in order and returns the matching shared constant, so getOption(15) gives
   * CEMENTED_FIBREBOARD with conductivity 0.23. An id of 21, a negative id or any other value
   * returns null.
   */
  public static WoodType getOption(int id) {
    if (id == 0) return TIMBER_RO_LT600_INT;
    if (id == 1) return TIMBER_RO_MT600_INT;
    if (id == 2) return TIMBER_RO_LT600_EXT;
    if (id == 3) return TIMBER_RO_MT600_EXT;

    if (id == 4) return PLYWOOD_RO_LT399_INT;
    if (id == 5) return PLYWOOD_RO_MT400_LT599_INT;
    if (id == 6) return PLYWOOD_RO_MT600_LT849_INT;
    if (id == 7) return PLYWOOD_RO_MT850_INT;

    if (id == 8) return PLYWOOD_RO_LT399_EXT;
    if (id == 9) return PLYWOOD_RO_MT400_LT599_EXT;
    if (id == 10) return PLYWOOD_RO_MT600_LT849_EXT;
    if (id == 11) return PLYWOOD_RO_MT850_EXT;

    if (id == 12) return CHIPBOARD_RO_LT449_INT;
    if (id == 13) return CHIPBOARD_RO_MT450_LT749_INT;
    if (id == 14) return CHIPBOARD_RO_MT750_INT;

    if (id == 15) return CEMENTED_FIBREBOARD;

    if (id == 16) return OSB;

    if (id == 17) return FIBREBOARD_OR_MDF_RO_LT374_INT;
    if (id == 18)
      return FIBREBOARD_OR_MDF_RO_MT375_LT499_INT;
    if (id == 19)
      return FIBREBOARD_OR_MDF_RO_MT500_LT699_INT;
    if (id == 20) return FIBREBOARD_OR_MDF_RO_MT700_INT;

    return null;
  }
}
