package com.talmerex.epb.data;

/**
 * Static data for the illumination calculations
 */
public interface Illumination
{
  /** Parameter value for manual control on, automatic control off (for complete-adj., dimdet. and complete).*/
  final double T_DAY = 2200;
  /**Daylight intensity below which artificial lighting is turned on (for complete-adj., dimdet. and complete)*/
  final double L_TRESH = 250;

  /**Parameter value for manual control on, automatic control off (for complete-adj. & complete).*/
  final double T_NIGHT = 150;
  /**Parameter value for manual control on, automatic control off (for dimed. & simple).*/
  final double L_RMR = 500;

  /**Sets the modification factor daylight (all systems, systems without control only simple).*/
  final double F_MOD_DAYL_S = 1;
  /**Sets the modification factor artificial lighting (for complete-adj., dimdet. and complete)
   * steering accuracy of the lighting system.*/
  final double F_MOD_ARTIFL_S = 1;
  /**Sets the bonus/penalty due to the system with automatic control (for complete-adj., dimdet. and complete).*/
  final double F_SWITCH_S = 1;
  /**Sets the decrease factor when manual control off, auto on (for dimdet. and simple).*/
  final double F_REDUC = 0.5;

  /** TABEL 13 TA5,3 BOVENZIJ DAGLICHT: NB: OOK LEKDETAILS! Constant value for 13AAA */
  final double TAB13AAA_VALUE = 0.8;
  /** TABEL 13 TA5,3 BOVENZIJ DAGLICHT: NB: OOK LEKDETAILS! Constant value for 13AAB*/
  final double TAB13AAB_VALUE = 0.9;
  
  /**
   * TABEL 13 TA5,3 BOVENZIJ DAGLICHT: DIT KAN EVENTUEEL EEN FORMULE RAMEN DIE OP
   * SCHUINE RAMEN HET LICHT FILTERT.(SKYLIGHTS, BUT MODELED IN THE VERTICAL DIRECTION.)
   * Constant value for 13AB
   */
  final double TAB13AB_VALUE = 1.0;
  
  /** TABEL 13 TB5,3 BOVENZIJ KUNSTLICHT Constant value for 13BAA */
  final double TAB13BAA_VALUE = 0.7;
  /** TABEL 13 TB5,3 BOVENZIJ KUNSTLICHT Constant value for 13BAB */
  final double TAB13BAB_VALUE = 0.85;
  /** TABEL 13 TB5,3 BOVENZIJ KUNSTLICHT Constant value for 13BB */
  final double TAB13BB_VALUE = 1.0;  

  /** Used in the internal gain sheet. Specifies "Auto on/off complete". */
  String AUTO_ON_OFF_COMPLETE = "AUTO_ON_OFF_COMPLETE";
  
  /** Used in the internal gain sheet. Specifies "Auto on/off dim". */
  String AUTO_ON_OFF_DIM = "AUTO_ON_OFF_DIM";
  
  /** Used in the internal gain sheet. Specifies "Manual on/auto off complete". */
  String MANUAL_ON_AUTO_OFF_COMPLETE = "MANUAL_ON_AUTO_OFF_COMPLETE";

   /** Used in the internal gain sheet. Specifies "Manual on/off dim". */
  String MANUAL_ON_OFF_DIM = "MANUAL_ON_OFF_DIM";
  
   /** Used in the internal gain sheet. Specifies "Manual on/off". */
  String MANUAL_ON_OFF = "MANUAL_ON_OFF";

  /** Used in the internal gain sheet. Specifies "Central". */
  String CENTRAL = "CENTRAL";
  
  /**P nightness = Pinte / (S * year) Parameter value used nightness calculation (observed = intended) (W/m2).*/
  final double P_NIGHT_DEF = 0.02;

    /**
     * Default real lighting measurements to define the parameters in the control
     * on sheet and thus the Illumination model, at first the "central" to drive
     * the regulations for lights and the absence detection. The D for dimmed
     * as for dimming control. <br>
     * <br>
     * P_LIGHT_RMR_CTRL_ON_K light power when control on Room, all lights for this
     * room
     */
  final double P_LIGHT_RMR_CTRL_ON_K = 3;

    /**
     * Default real lighting measurements to define the parameters in the control
     * on sheet and thus the Illumination model, at first the "central" to drive
     * the regulations for lights and the absence detection. The D for dimmed
     * as for dimming control. <br>
     * <br>
     * P_LIGHT_RMR_CTRL_OUT_K light power when control off Room, all lights for
     * this room
     */
  final double P_LIGHT_RMR_CTRL_OUT_K = 3;




}
