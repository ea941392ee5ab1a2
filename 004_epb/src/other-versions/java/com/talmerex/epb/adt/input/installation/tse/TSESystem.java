package com.talmerex.epb.adt.input.installation.tse;

import com.talmerex.epb.adt.results.installation.tse.TSESystemResults;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Insieme di pannelli termici solari.
 */
public class TSESystem {
  /**
   * tseList.
   */
  private List tsePanels;

  /**
   * TSE system results
   */
  private TSESystemResults results;

  /**
   * Boolean that checks if the results have to be calculated by this class or have 
   * been calculated externally from the list of TSEPanels
   * (its setter should be used accordingly).
   */
  protected boolean calculatedExternally = false;

  /**
   * Default constructor
   */
  public TSESystem() {
    super();
    tsePanels = new Vector();
    results = new TSESystemResults();
  }
  
  
/*
 *  Booleans
 */
  
  public boolean isCalculatedExternally() {
    return calculatedExternally;
  }

/*
 *  Setters
 */
  public void setCalculatedExternally(boolean calculatedExternally) {
    this.calculatedExternally = calculatedExternally;
  }

  
  /**
   * Gets the contained TSEPanel
   * @return The contained TSEPanel
   */
  public Iterator getTSEPanels() {
      return tsePanels.iterator();
  }

  /**
   * Adds a TSEPanel to the TSESystem
   * @param panel the TSEPanel to add
   */
  public void addTSEPanel(TSEPanel panel) {
    // A panel already listed is not added again. TSEPanel does not override equals, so this
    // compares identity.
    if(!tsePanels.contains(panel)) {
      tsePanels.add(panel);
    
    }
  }

  /**
   * Removes a TSEPanel
   * @param panel the Panel to remove
   */
  public void removeTSEPanel(TSEPanel panel) {
    // This removes the panel if it is listed and does nothing otherwise.
    tsePanels.remove(panel);
  }


  /**
   * Sets the fractions of heat
   * @param set the fractions of heat to set
   */
  public void set_f_as_heat(double[] set) {
    // The fractions live in the results object, and get_f_as_heat reads them back from there.
    results.set_f_as_heat(set);
  }

  /**
   * Returns the fractions of heat
   * @return the fractions of heat
   */
  public double[] get_f_as_heat() {
    return results.get_f_as_heat();
  }

  /**
   * Gets the results associated to the TSESystem
   * @return The results associated to the TSESystem
   */
  public TSESystemResults getTSESystemResults() {
    return results;
  }


}
