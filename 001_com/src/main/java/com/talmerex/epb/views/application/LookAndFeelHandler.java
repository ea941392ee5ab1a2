package com.talmerex.epb.views.application;

import com.talmerex.epb.utilities.LookAndFeelUtility;

/**
 * Zorgt er voor dat de applicatie een lookAndFeel krijgt...
 */
public class LookAndFeelHandler
{
  /**
   * Call before any Swing component is built, so all components pick up this look and feel.
   */
  public static void setLookAndFeel()
  {
	  LookAndFeelUtility.setMetalLookAndFeel();
  }

}
