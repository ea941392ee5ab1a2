/*
 * Checks an EPW volume's auxiliary apparatus and the energy sectors each one feeds.
 * checkRequiredInput clears incompleteForms, lets the form accept this visitor and returns that
 * same list, which the next call clears again. Each apparatus must give realization and type, and
 * at least one of its connections must be connected. Connected links lead on to their energy
 * sector, and then to that sector's heating and cooling system. At those two points the results of
 * three sub-checkers are passed to mergeResults.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Iterator;
import java.util.Vector;

public class AuxApparatusEnergyChecker extends MissingInputChecker {
  /**
   * The three sub-checkers can be replaced through the setters at the end of the class.
   */
  private MissingInputChecker nedChecker = new NEDHeatingCalcCheckerEPW();
  private MissingInputChecker emissionChecker = new NEmHeatSeciCheckerEPW();
  private MissingInputChecker distributionAndStorageChecker = new NStorNdistrHeatSeciMCheckerEPW();

  private static final String[] requiredInput = new String[] { "realization", "type" }; 

   @Override
  public Vector checkRequiredInput(Form form) {
    incompleteForms.clear();
    form.accept(this);
    return incompleteForms;
  }

  @Override
  public void visitEPWVolumeForm(EPWVolumeForm volume) {
    volume.traverseCollection(this, "auxapparatus");
  }

  @Override
  public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
    mergeResults(nedChecker.checkRequiredInput(es));
    es.traverseChildElement(this, "heatingandcoolingsystem");
  }

  @Override
  public void visitHNC_FormEPW(HNC_FormEPW system) {
    mergeResults(emissionChecker.checkRequiredInput(system));
    mergeResults(distributionAndStorageChecker.checkRequiredInput(system));
  }

  /**
   * Realization and type are checked first. Only then are the connections traversed, so the
   * connected sectors and their systems get checked as well.
   */
  @Override
  public void visitAuxApparatusForm(AuxApparatusForm aparaturs) {
    check(aparaturs, requiredInput);
    aparaturs.traverseCollection(this, "esconnections");
    // The apparatus gets an esconnections entry when no connection has connected satisfied, which
    // includes an apparatus with no connections at all.
    boolean hasConnection = false;
    Iterator connections = aparaturs.findCollectionIterator("esconnections"); 
    while (connections.hasNext()) {
      ApparatusESConnectionForm connection = (ApparatusESConnectionForm)connections.next();
      if (connection.hasPropertySatisfied("connected")) {
        hasConnection = true;
        break;
      }
    }
    if (!hasConnection) {
      addMissingInput("esconnections", aparaturs);
    }
  }

  @Override
  public void visitApparatusESConnectionForm(ApparatusESConnectionForm connection) {
    // Unconnected links are not followed, so only sectors actually attached to the apparatus are
    // checked.
    if (connection.hasPropertySatisfied("connected")) {
      connection.traverseChildElement(this, "energysector");    
    }
  }

  public void setDistributionAndStorageChecker(MissingInputChecker distributionAndStorageChecker) {
    this.distributionAndStorageChecker = distributionAndStorageChecker;
  }
  public void setEmissionChecker(MissingInputChecker emissionChecker) {
    this.emissionChecker = emissionChecker;
  }

  public void setNedChecker(MissingInputChecker nedChecker) {
    this.nedChecker = nedChecker;
  }
}
