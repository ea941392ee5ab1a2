/*
 * Creates spacer panels: each method returns a new DSpace, typed as JPanel, whose preferred size
 * is one GuiDimensions constant, named without a prefix because the class implements that
 * interface. A new panel per call matters because a Swing component can sit in only one container
 * at a time.
 */
package com.talmerex.epb.framework;

import javax.swing.JPanel;

public class SpacingFactory implements GuiDimensions {

  /**
   * MarH1N1 is 0 wide and 4 high, so this spacer adds height only; types 1_5 to 5 raise it to 6,
   * 8, 12, 16 and 20.
   */
  public static JPanel createHorizontalSpacingType1() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarH1N1);
    return spacing;
  }

  public static JPanel createHorizontalSpacingType1_5() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarH1N1_5);
    return spacing;
  }

  public static JPanel createHorizontalSpacingType2() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarH2N1);
    return spacing;
  }

  public static JPanel createHorizontalSpacingType3() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarH3N1);
    return spacing;
  }

  public static JPanel createHorizontalSpacingType4() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarH4N1);
    return spacing;
  }

  public static JPanel createHorizontalSpacingType5() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarH5N1);
    return spacing;
  }

  /**
   * Vertical spacers use MarV sizes, zero high and 4, 8, 12, 16 or 28 wide; there are no types 5
   * or 6.
   */
  public static JPanel createVerticalSpacingType1() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarV1N1);
    return spacing;
  }

  public static JPanel createVerticalSpacingType2() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarV2N1);
    return spacing;
  }
  
  public static JPanel createVerticalSpacingType3() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarV3N1);
    return spacing;
  }

  public static JPanel createVerticalSpacingType4() {
    DSpace spacing = new DSpace();
    spacing.setPreferredSize(MarV4N1);
    return spacing;
  }
  
  public static JPanel createVerticalSpacingType7() {
    DSpace spacing = new DSpace();
	spacing.setPreferredSize(MarV7N1);
	return spacing;
	}
  
}
