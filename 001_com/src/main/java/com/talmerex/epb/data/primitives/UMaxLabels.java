/*
 * Defines fixed building-element labels, each holding declared U_Max, U_g_max and R_Min values,
 * and resolves the limit that applies to the current project. Each get_ method reads the request
 * date of project 1 through the ProjectHome bean and passes it to UMaxDeterminator,
 * RMinDeterminator or UgMaxDeterminator for the labels those classes handle. Other labels fall
 * back to their constructor values. The door label is a subclass whose U_g_max also depends on
 * ClaimsInformation.
 */
package com.talmerex.epb.data.primitives;

import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;

import com.talmerex.epb.adt.input.ClaimsInformation;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Date;

public class UMaxLabels extends AbstractSetting {

  /**
   * Setting IDs matched in toString; each constant below takes a distinct one from 0 to 12.
   */
  public static final int _WINDOW_1_1_ = 0;
  public static final int _ROOF_1_2_1_ = 1;
  public static final int _WALL_1_2_2_ = 2;
  public static final int _WALLGROUND_1_2_3_ = 3;
  public static final int _WALLBASEMENT_1_2_4_ = 4;
  public static final int _FLOOROUTSIDE_1_2_5_ = 5;
  public static final int _FLOORGROUND_1_2_6_ = 6;
  public static final int _DOOR_1_3_ = 7;
  public static final int _SEPARATION_2_ = 8;
  public static final int _SEPARATION_3_ = 9;
  public static final int _CURTAINWALL_1_4_ = 10;
  public static final int _GLASSBLOCK_1_5_ = 11;
  public static final int _TOTALWINDOW_ = 12;

  /**
   * Values follow constructor order: WINDOW_1_1 has U_Max 2.5, U_g_max 1.6 and R_Min 0, while
   * three-argument entries such as ROOF_1_2_1 leave U_g_max at 0.
   */
  public static final UMaxLabels WINDOW_1_1 = new UMaxLabels(_WINDOW_1_1_, 2.5, 1.6, 0d);
  public static final UMaxLabels ROOF_1_2_1 = new UMaxLabels(_ROOF_1_2_1_, 0.4, 0d);
  public static final UMaxLabels WALL_1_2_2 = new UMaxLabels(_WALL_1_2_2_, 0.6, 0d);
  public static final UMaxLabels WALLGROUND_1_2_3 = new UMaxLabels(_WALLGROUND_1_2_3_, 0d, 1d);
  public static final UMaxLabels WALLBASEMENT_1_2_4 = new UMaxLabels(_WALLBASEMENT_1_2_4_, 0d, 1d);
  public static final UMaxLabels FLOOROUTSIDE_1_2_5 = new UMaxLabels(_FLOOROUTSIDE_1_2_5_, 0.6, 0d);
  public static final UMaxLabels FLOORGROUND_1_2_6 = new UMaxLabels(_FLOORGROUND_1_2_6_, 0.4, 1d);
  /**
   * Built as UMaxDoorLabel so that get_U_g_max for doors first checks the door claim.
   */
  public static final UMaxLabels DOOR_1_3 = new UMaxDoorLabel(_DOOR_1_3_, 2.9, 2.9, 0d);
  public static final UMaxLabels CURTAINWALL_1_4 = new UMaxLabels(_CURTAINWALL_1_4_, 2.9, 1.6, 0d);
  public static final UMaxLabels GLASSBLOCK_1_5 = new UMaxLabels(_GLASSBLOCK_1_5_, 3.5, 0d);
  public static final UMaxLabels TOTALWINDOW = new UMaxLabels(_TOTALWINDOW_, 2.5, 0d, 0d);

  public static final UMaxLabels SEPARATION_2 = new UMaxLabels(_SEPARATION_2_, 1.0, 0d);
  public static final UMaxLabels SEPARATION_3 = new UMaxLabels(_SEPARATION_3_, 1.0, 0d);

  private double U_Max, R_Min, U_g_max;
  /**
   * Looked up from the Spring context as each instance is built, which for these constants happens
   * during class initialisation; setProjectHome can replace it later.
   */
  private ProjectHome projectHome = (ProjectHome)SpringApplicationContext.getBean("projectHome");

  public String toString() {
    // IDs without a case, such as 10 and 11, return this empty string.
    String string = "";
    switch(getSettingID()) {
      case _WINDOW_1_1_: string = "1.1 Vensters";
        break;
      case _ROOF_1_2_1_: string = "1.2.1 Daken";
        break;
      case _WALL_1_2_2_: string = "1.2.2 Muren";
        break;
      case _WALLGROUND_1_2_3_: string = "1.2.3 MurenGrond";
        break;
      case _WALLBASEMENT_1_2_4_: string = "1.2.4 MurenKelder";
        break;
      case _FLOOROUTSIDE_1_2_5_: string = "1.2.5 VloerBuiten";
        break;
      case _FLOORGROUND_1_2_6_: string = "1.2.6 VloerGrond";
        break;
      case _DOOR_1_3_: string = "1.3 Deuren";
        break;
      case _SEPARATION_2_: string = "2. Scheiding";
        break;
      case _SEPARATION_3_: string = "3. Scheiding";
        break;
      case _TOTALWINDOW_: string = "totaal venster";
        break;
    }
    return string;
  }

  public UMaxLabels(int settingID, double U_Max, double R_Min) {
    super(settingID);
    this.U_Max = U_Max;
    this.R_Min = R_Min;
  }

  public UMaxLabels(int settingID, double U_Max, double U_g_Max, double R_Min) {
    this(settingID, U_Max, R_Min);
    U_g_max = U_g_Max;
  }

  public double getUMaxFromDeclaration() {
    return U_Max;
  }

  /**
   * UgMaxDeterminator reads this for earlier request dates instead of get_U_g_max, which would
   * call straight back into it.
   */
  public double getUgMaxFromDeclaration() {
    return U_g_max;
  }

  public double getRMinFromDeclaration() {
    return R_Min;
  }

  /**
   * WALLGROUND_1_2_3, WALLBASEMENT_1_2_4 and both SEPARATION labels match no branch and return the
   * declared U_Max, e.g. 1.0 for SEPARATION_2.
   */
  public double get_U_max() {
    Date requestDate = getRequestDateFromDatabase();

    if (equals(UMaxLabels.ROOF_1_2_1))
    {
      return UMaxDeterminator.getUMaxForRoof_1_2_1(requestDate);
    }

    if (equals(UMaxLabels.WALL_1_2_2))
    {
      return UMaxDeterminator.getUMaxForWall_1_2_2(requestDate);
    }
    if (equals(UMaxLabels.WINDOW_1_1))
    {
      return UMaxDeterminator.getUMaxForWindows_1_1(requestDate);
    }
    if (equals(UMaxLabels.FLOOROUTSIDE_1_2_5))
    {
      return UMaxDeterminator.getUMaxForFloorOutside_1_2_5(requestDate);
    }
    if (equals(UMaxLabels.FLOORGROUND_1_2_6))
    {
      return UMaxDeterminator.getUMaxForFloorGround_1_2_6(requestDate);
    }
    if (equals(UMaxLabels.CURTAINWALL_1_4))
    {
      return UMaxDeterminator.getUMaxCurtainWall_1_4(requestDate);
    }
    if(equals(UMaxLabels.DOOR_1_3)) {
      return UMaxDeterminator.getUMaxForDoor_1_3(requestDate);
    }
    if(equals(UMaxLabels.GLASSBLOCK_1_5)) {
      return UMaxDeterminator.getUMaxGlassBlock_1_5(requestDate);
    }
    if(equals(UMaxLabels.TOTALWINDOW)) {
      return UMaxDeterminator.getUMaxTotalWindow(requestDate);
    }

    return U_Max;
  }

  /**
   * Always reads the project with ID 1, so every get_ call costs one lookup and all labels share
   * that project's date.
   */
  private Date getRequestDateFromDatabase() {
    Project project = projectHome.findById(1);
    return project.getRequestDate();
  }

  /**
   * Only the ground wall, ground floor and basement wall labels use RMinDeterminator; the rest
   * return their declared R_Min, which is 0 for all of them.
   */
  public double get_R_min() {
    Date requestDate = getRequestDateFromDatabase();
    if (equals(UMaxLabels.WALLGROUND_1_2_3))
    {
      return RMinDeterminator.getRMinForWallGround_1_2_3(requestDate);
    }
    if (equals(UMaxLabels.FLOORGROUND_1_2_6))
    {
      return RMinDeterminator.getRMinForFloorGround_1_2_6(requestDate);
    }
    if (equals(UMaxLabels.WALLBASEMENT_1_2_4))
    {
      return RMinDeterminator.getRMinForWallBasement_1_2_4(requestDate);
    }

    return R_Min;
  }

  /**
   * Other labels return the declared U_g_max, which is 0 for TOTALWINDOW and for every
   * three-argument constant.
   */
  public double get_U_g_max() {
    Date requestDate = getRequestDateFromDatabase();
    if(equals(WINDOW_1_1)) {
      return UgMaxDeterminator.getUgMaxForWindows_1_1(requestDate);
    } else if (equals(CURTAINWALL_1_4)) {
      return UgMaxDeterminator.getUgMaxForCurtainWall_1_4(requestDate);
    } else if (equals(DOOR_1_3)) {
      return UgMaxDeterminator.getUgMaxForDoor_1_3(requestDate);
    }

    return U_g_max;
  }

  private static class UMaxDoorLabel extends UMaxLabels {
    public UMaxDoorLabel(int settingID, double U_Max, double U_g_Max, double R_Min) {
      super(settingID, U_Max, U_g_Max, R_Min);
    }

    @Override
    public double get_U_g_max() {
      // This check comes before any project lookup, so without a door claim no database read
      // happens.
      if (!ClaimsInformation.getInstance().isUMaxClaimOnDoors())
      {
        return 0.0;
      }
      else
      {
        // The base method matches DOOR_1_3 and asks UgMaxDeterminator for the door value.
        return super.get_U_g_max();
      }
    }
  }

  /**
   * spring integration
   */
  public void setProjectHome(ProjectHome projectHome) {
    this.projectHome = projectHome;
  }
}
