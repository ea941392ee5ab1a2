package com.talmerex.epb.options;

public class WindowType extends ApplicationOption {

  /**
   * Both window types carry the same element name, so only the id tells them apart.
   */
  public static final WindowType WINDOW_TYPE_1 = new WindowType(0, "");

  public static final WindowType WINDOW_TYPE_2 = new WindowType(1, "");

  public static final WindowType[] validChoises = {WINDOW_TYPE_1, WINDOW_TYPE_2};

  /**
   * constructor for a window type object.
   *
   * @param id id of the object. need to be unique within its own environment
   * @param elementName name of the element (always in english)
   */
  public WindowType(int id, String elementName) {
    this.id = id;
    this.elementName = elementName;
  }

  /**
   * Ids 0 and 1 resolve. Anything else returns null.
   */
  public static WindowType getOption(int id) {
    if (id == 0) return WINDOW_TYPE_1;
    if (id == 1) return WINDOW_TYPE_2;

    return null;
  }
}
