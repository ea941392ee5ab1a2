package com.talmerex.epb.data;

/**
 * Heating and cooling each use their own pair, A_0_heat with TAU_0_heat and B_0_cool with
 * TAU_0_cool. Both time constants are in hours.
 */
public interface UtilizationFactorParametersEPU
{
  /**
   * A₀heat Amplitude of the formula utilization factor ηH: =1 + a/(TAU₀heat .γ)
   * valid for the parameter γ>0 ; for ηH it is valid that 0,0 ≤ ηH ≤ 1,0.
   */
  public static final double A_0_heat = 0.80;
  
  /**
   * TAU₀heat Time constant [h] of utilization factor for heating 
   * a Time constant of the exponential decrease of the formula utilization factor ηH:  =1 + a/(TAU₀heat˙γ).
   * value tau0, is now equal for all climatic conditions.
   */
  public static final double TAU_0_heat = 70;
  
  /**
   * B₀cool Amplitude of the cooling utilization factors = 1 + b1 *exp^(-τ/b0)
   * 
   */
  public static final double B_0_cool = 1.83;
  
  /**
   *  TAU₀cool Time constant [h] of cooling utilisation factor
   * = 1 + b1 *exp^(-τ/b0)
   * value tau0, is now equal for all climatic conditions.
   */
  public static final double TAU_0_cool = 83;
  
}
