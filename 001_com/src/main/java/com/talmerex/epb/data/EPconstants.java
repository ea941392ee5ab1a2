package com.talmerex.epb.data;

/**
 * Interface fields are implicitly public static final, so implementing classes see these names
 * unqualified.
 */
public interface EPconstants
{
  /** eis aantal 10 WONINGEN.*/
  final double B_1 = 105;
  /** eis EP1 (proef 10 WONINGEN).*/
  final double B_2 = 175;
  /**eis EP2 (proef 10 WONINGEN).*/
  final double B_3 = 50;
  /**3 WONINGEN 1 appartement.*/
  final double B_4 = 35;
  /**ppi constant 3 WONINGEN 1 appartement.*/
  final double B_5 = 0.7;

  /**eis aantal 10 UTILITEIT.*/
  final double A_1 = 115;
  /**eis EP1 (proef 10 UTILITEIT).*/
  final double A_2 = 70;
  /**eis aantal 3 UTILITEIT of 1 appartement over meerdere verdiepingen.*/
  final double A_3 = 105;
}
