package com.talmerex.epb.options;

public class TransmissionOpening extends ApplicationOption {

  /**
   * The only choice starts at id 1, not 0, so its index in validChoises differs from its id.
   */
  public static final TransmissionOpening GAP_HIGHER_THEN_5MM =
      new TransmissionOpening(1, "grt5mm");

  public static final TransmissionOpening[] validChoises = {GAP_HIGHER_THEN_5MM};

  /**
   * constructor for a transmission opening object.
   *
   * @param id id of the object. need to be unique within its own environment
   * @param elementName name of the element (always in english)
   */
  public TransmissionOpening(int id, String elementName) {
    this.id = id;
    this.elementName = elementName;
  }

  /**
   * Only id 1 resolves. Id 0 and every other id return null.
   */
  public static TransmissionOpening getOption(int id) {
    if (id == 1) return GAP_HIGHER_THEN_5MM;

    return null;
  }
}
