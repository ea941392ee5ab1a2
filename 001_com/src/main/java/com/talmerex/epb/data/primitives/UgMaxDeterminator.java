/*
 * Chooses U_g_max for windows, curtain walls and doors from a request date: a null date, or one on
 * or after ValidationDates.eisen2012Date, gives the fixed value in the method.
 */
package com.talmerex.epb.data.primitives;

import com.talmerex.epb.data.ValidationDates;

import java.util.Date;

public class UgMaxDeterminator {
  public static double getUgMaxForWindows_1_1(Date requestDate) {
    double ugMax2012 = 1.3d;
    if (requestDate == null) {
      return ugMax2012;
    }
    if (requestDate.before(ValidationDates.eisen2012Date)) {
      // Earlier dates use the declaration getter rather than get_U_g_max, which calls this method;
      // for windows that gives 1.6.
      return UMaxLabels.WINDOW_1_1.getUgMaxFromDeclaration();
    } else {
      return ugMax2012;
    }
  }

  public static double getUgMaxForCurtainWall_1_4(Date requestDate) {
    double ugMax2012 = 1.3d;
    if (requestDate == null) {
      return ugMax2012;
    }
    if (requestDate.before(ValidationDates.eisen2012Date)) {
      return UMaxLabels.CURTAINWALL_1_4.getUgMaxFromDeclaration();
    } else {
      return ugMax2012;
    }
  }

  public static double getUgMaxForDoor_1_3(Date requestDate) {
    double ugMax2012 = 2.2d;
    if (requestDate == null) {
      return ugMax2012;
    }
    if (requestDate.before(ValidationDates.eisen2012Date)) {
      return UMaxLabels.DOOR_1_3.getUgMaxFromDeclaration();
    } else {
      return ugMax2012;
    }
  }
}
