package com.talmerex.epb.data;

/** 
 * Constants for the formula 69 (vloer op volle grond)*/
public class U_Constants
{
  /** Constant in metrics that moderates the heat loss to the adjacent ground 
   * by the presence of the edge insulation. Default is 0.8, value should be contained between 0 (no edge insulation) and 1*/
  public static final double ALPHA = 0.8;

  /** Value (default 50 W/mK) will be assigned to the edge insulation.*/
  public static final double LAMBDA_F = 50;
  
  /** The area of the hole in the coverage (1.3 10^-5).*/
  public static final double A_F = 0.000013;
  
  /** Number of holes per metre of wall (5 1/m). */
  public static final double N_F = 5;
}
