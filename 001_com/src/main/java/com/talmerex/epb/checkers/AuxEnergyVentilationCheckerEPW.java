/*
 * Finds missing input for the auxiliary fan energy of an EPW ventilation zone. checkRequiredInput
 * clears incompleteForms, runs this visitor from the given form and returns that same list. The
 * zone's flags for dedicated fans, heating fans and default calculation choose which parts are
 * visited. Reached energy sectors run the NED sub-checker and then visit their heating and cooling
 * system. That system runs the emission and the storage-and-distribution sub-checkers, whose
 * results go through mergeResults. Fan forms reached from the zone check their own power fields.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;

import java.util.Iterator;
import java.util.Vector;

public class AuxEnergyVentilationCheckerEPW extends MissingInputChecker {
  
  private MissingInputChecker nedChecker = new NEDHeatingCalcCheckerEPW();
  private MissingInputChecker emissionChecker = new NEmHeatSeciCheckerEPW();
  private MissingInputChecker distributionAndStorageChecker = new NStorNdistrHeatSeciMCheckerEPW();

  private static final String[] requiredInputFromDedicatedAirHeatingFan = new String[] { "set_P_instal_j", "set_PHI_fans_heat" };
  private static final String[] requiredInputFromDetailedAirheatingFan = new String[] { "set_P_instal_j", "set_PHI_fans_heat" };

  @Override
  public Vector checkRequiredInput(Form form) {
    incompleteForms.clear();
    form.accept(this);
    return incompleteForms;
  }
  
  @Override
  public void visitVentilationZoneFormEPW(VentilationZoneFormEPW vz) {
    // The four conditions are independent, so a zone with both dedicated and heating fans gets
    // both sets of checks. With default dedicated fans, the zone's ventilation system and each
    // sector's volume are checked directly, without visiting the sectors.
    if (vz.hasPropertySatisfied("setHasFansForDedicated") & vz.hasPropertySatisfied("setIsCalculationMethodVentDefault")) {
      check(vz, "setVentilationsystem");
      Iterator energysectors = vz.findCollectionIterator("energysectors");
      while (energysectors.hasNext()) {
        EnergySectorFormEPW es = (EnergySectorFormEPW)energysectors.next();
        check(es, "setVolumeInCubicMeters");
      }
    }
    if (vz.hasPropertySatisfied("setHasFansForDedicated") & !vz.hasPropertySatisfied("setIsCalculationMethodVentDefault")) {
      // With the detailed method, each dedicated fan is visited and must give set_PHI_fans_vent.
      vz.traverseCollection(this, "dedicatedfans");
    }
    if (vz.hasPropertySatisfied("setHasFansForHeating") & vz.hasPropertySatisfied("setIsCalculationMethodHeatDefault")) {
      // With default heating fans, the sectors are visited and so run the sub-checkers; each
      // default fan is checked too.
      vz.traverseCollection(this, "energysectors");
      vz.traverseCollection(this, "defaultairheatingfans");
      Object type = vz.getElement("fantypeairheating");
      // The comparison is by reference, so a null fantypeairheating also differs from NONE and
      // makes the zone's set_P_instal_j required.
      if (type != AirheatingDedicatedFanType.NONE) {
        check(vz, "set_P_instal_j");
      }
    }
    if (vz.hasPropertySatisfied("setHasFansForHeating") & !vz.hasPropertySatisfied("setIsCalculationMethodHeatDefault")) {
      // With detailed heating, the sectors and both fan collections are visited; each fan in them
      // needs set_P_instal_j and set_PHI_fans_heat.
      vz.traverseCollection(this, "energysectors");
      vz.traverseCollection(this, "detaileddedicatedfans");
      vz.traverseCollection(this, "dedicatedairheatingfans");
    }    
  }

  @Override
  public void visitEnergySectorFormEPW(EnergySectorFormEPW es) {
    mergeResults(nedChecker.checkRequiredInput(es));
    es.traverseChildElement(this, "heatingandcoolingsystem");
  }

  @Override
  public void visitHNC_FormEPW(HNC_FormEPW form) {
    mergeResults(emissionChecker.checkRequiredInput(form));
    mergeResults(distributionAndStorageChecker.checkRequiredInput(form));
  }
  
  @Override
  public void visitDedicatedFanForm(DedicatedFanForm fan) {
    check(fan, "set_PHI_fans_vent");
  }

  @Override
  public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm fan) {
    Object type = fan.getElement("setIsAlternatingCurrentPowered");
    // Only an explicit AirheatingFanType.NONE in setIsAlternatingCurrentPowered lifts the
    // set_P_instal_j requirement; null or any other value keeps it.
    if (type != AirheatingFanType.NONE) {
      check(fan, "set_P_instal_j");
    }
  }

  @Override
  public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm fan) {
    check(fan, requiredInputFromDetailedAirheatingFan);
  }

  @Override
  public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm fan) {
    check(fan, requiredInputFromDedicatedAirHeatingFan);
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
