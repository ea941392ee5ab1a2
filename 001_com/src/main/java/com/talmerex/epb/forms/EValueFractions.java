package com.talmerex.epb.forms;

/**
 * Share of each part in the E-value, once without and once with the equivalence factor. Results
 * are boxed Double, so callers must allow for null.
 */
public interface EValueFractions {

  /**
   * Returns the ratio of E_p,heat divided by E_values (without the equivalence factor)
   */
  public Double getHeating();


  /**
   * Returns the ratio of E_p,cool divided by E_values (without the equivalence factor)
   */
  public Double getCooling();


  /**
   * Returns the ratio of E_p,aux divided by E_values (without the equivalence factor)
   */
  public Double getAux();

  /**
   * Returns the ratio of E_p,PV divided by E_values (without the equivalence factor)
   */
  public Double getPv();

  /**
   * Returns the ratio of E_p,heat divided by E_values (WITH the equivalence factor)
   */
  public Double getHeatingWithEquivalence();


  /**
   * Returns the ratio of E_p,cool divided by E_values (WITH the equivalence factor)
   */
  public Double getCoolingWithEquivalence();


  /**
   * Returns the ratio of E_p,aux divided by E_values (WITH the equivalence factor)
   */
  public Double getAuxWithEquivalence();

  /**
   * Returns the ratio of E_p,PV divided by E_values (WITH the equivalence factor)
   */
  public Double getPvWithEquivalence();

}
