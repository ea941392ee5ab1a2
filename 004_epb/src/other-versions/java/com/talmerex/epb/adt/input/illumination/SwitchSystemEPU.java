package com.talmerex.epb.adt.input.illumination;

public class SwitchSystemEPU {

  /**
   * Equivalent area of calculation provided [m2]
   */
  private double aS;

  /**
   * Switch frequency [times/hour]
   */
   private double fSwitch;

   /**
    * known equivalent area
    */
   private boolean aSKnown;

   /**
    *  Does the switch system contain a central one.
    */
   private boolean hasCentralSwitch;

   /**
    *  type of switch system
    */
   private String type;

  /**
   * The type stays null and all numbers stay 0.0 until set.
   */
  public SwitchSystemEPU() {
    super();
  }

  /*
   *  Getters
   */

  public double get_A_s()
  {
    return aS;
  }


  public String getType()
  {
    return type;
  }

  public double get_f_switch()
  {
    return fSwitch;
  }

  /*
   *  Booleans
   */

  public boolean hasCentralSwitch()
  {
    return hasCentralSwitch;
  }


  public boolean isA_sKnown()
  {
    return aSKnown;
  }


  /*
   *  Setters
   */

  public void set_A_s(double A_s)
  {
    aS = A_s;
  }


  public void set_f_switch(double f_switch )
  {
    this.fSwitch = f_switch;
  }


  public void setHasCentralSwitch(boolean hasCentralSwitch) {
    this.hasCentralSwitch = hasCentralSwitch;
  }


  /**
   * This flag is independent of A_s: setting A_s does not mark it known, and a known flag with A_s
   * never set reads 0.0.
   */
  public void setIsA_sKnown(boolean A_s_Known)
  {
    this.aSKnown = A_s_Known;
  }



  public void setType(String type)
  {
    this.type = type;
  }



}
