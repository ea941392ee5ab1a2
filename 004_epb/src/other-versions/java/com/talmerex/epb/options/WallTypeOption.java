package com.talmerex.epb.options;

public class WallTypeOption extends ApplicationOption {

  public static final WallTypeOption EXTERIOR_WALL = new WallTypeOption(0, "extwall");

  public static final WallTypeOption INTERIOR_WALL = new WallTypeOption(1, "intwall");

  public static final WallTypeOption BURIED_WALL = new WallTypeOption(2, "burwall");

  /**
   * EQ_WALL has an id and resolves through getOption, but it is left out of validChoises below.
   */
  public static final WallTypeOption EQ_WALL = new WallTypeOption(3, "eqwall");

  /**
   * Holds ids 0 to 2 only, so iterating this array never yields EQ_WALL.
   */
  public static final WallTypeOption[] validChoises = {
      EXTERIOR_WALL,
      INTERIOR_WALL,
      BURIED_WALL
  };

  /**
   * constructor for a wall type option object.
   *
   * @param id id of the object. need to be unique within its own environment
   * @param elementName name of the element (always in english)
   */
  public WallTypeOption(int id, String elementName) {
    this.id = id;
    this.elementName = elementName;
  }

  /**
   * Ids 0 to 3 resolve, one more than validChoises holds. Other ids return null.
   */
  public static WallTypeOption getOption(int id) {
    if (id == 0) return EXTERIOR_WALL;
    if (id == 1) return INTERIOR_WALL;
    if (id == 2) return BURIED_WALL;
    if (id == 3) return EQ_WALL;

    return null;
  }
}
