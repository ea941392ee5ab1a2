/*
 * Supplies fixed Insets (top, left, bottom, right) per component kind; each call returns a new
 * object, so a caller may change it without affecting others.
 */
package com.talmerex.epb.framework;

import java.awt.Insets;

/**
 * Fabrication-Klasse zu Erzeugung von Insets für verschiedene Komponentenarten.
 */
public class InsetsFactory {

  public static Insets createInsetsTextLabel() {
    return new Insets(0, 5, 0, 5);
  }

  public static Insets createInsetsTextField() {
    return new Insets(0, 3, 0, 3);
  }

  public static Insets createInsetsDNumberLabel() {
    return new Insets(0, 22, 0, 0);
  }

  public static Insets createInsetsTableHeader() {
    return new Insets(0, 0, 4, 0);
  }

  public static Insets createInsetsCheckBox() {
    return new Insets(0, 21, 0, 0);
  }
  
}
