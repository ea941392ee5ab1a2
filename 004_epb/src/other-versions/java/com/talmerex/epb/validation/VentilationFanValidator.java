/*
 * Finds missing fan input for an EPW ventilation zone. The zone's flags pick the path: for
 * dedicated ventilation fans the default method requires each energy sector's volume, while the
 * detailed method visits each dedicated fan. For air heating fans both methods visit the energy
 * sectors and their heating systems; the default one then visits the default fans, the detailed
 * one the detailed and dedicated air heating fans. Sub-checker results are merged into
 * missingInputs, which check clears first.
 */
package com.talmerex.epb.validation;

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

public class VentilationFanValidator extends MissingInputChecker {

  private MissingInputChecker energySectorValidator = new FormValidator();
  private MissingInputChecker hncPrimaryValidator = new HeatingSystemTypeVisitor();
  private MissingInputChecker hncSecondaryValidator = new EpwHeatingSystemChecker();

  private static final String requiredInputFromDedicatedAirHeatingFan[] = {
    "set_P_instal_j",
    "set_PHI_fans_heat"
  };

  private static final String requiredInputFromDetailedAirheatingFan[] = {
    "set_P_instal_j",
    "set_PHI_fans_heat"
  };


  public Vector check(Form validatable) {
    missingInputs.clear();
    validatable.accept(this);
    return missingInputs;
  }


  public void visitVentilationZoneFormEPW(VentilationZoneFormEPW epw) {

    // The single & evaluates both flags. The two dedicated blocks exclude each other, as do the
    // two heating blocks, but a zone with both fan kinds runs one block of each.
    if (
    (epw.hasPropertySatisfied("setHasFansForDedicated") &
    epw.hasPropertySatisfied("setIsCalculationMethodVentDefault")
    )) {
      Iterator iterator = epw.findCollectionIterator("energysectors");
      while ( iterator.hasNext() ) {
        EnergySectorFormEPW energy = (EnergySectorFormEPW)iterator.next();
        requireElement(energy, "setVolumeInCubicMeters");
      }
    }

    if ( (epw.hasPropertySatisfied("setHasFansForDedicated") &
         (!epw.hasPropertySatisfied("setIsCalculationMethodVentDefault")))
    ) {
      epw.traverseCollection(this, "dedicatedfans");
    }

    if (
    (epw.hasPropertySatisfied("setHasFansForHeating") &
    epw.hasPropertySatisfied("setIsCalculationMethodHeatDefault")
    )) {
      epw.traverseCollection(this, "energysectors");
      epw.traverseCollection(this, "defaultairheatingfans");
      // The zone itself also needs set_P_instal_j unless fantypeairheating is the NONE constant; a
      // null value is not NONE and so still requires it.
      if ( epw.getElement("fantypeairheating") != AirheatingDedicatedFanType.NONE ) {
        requireElement(epw, "set_P_instal_j");
      }
    }

    if (
    (epw.hasPropertySatisfied("setHasFansForHeating") &
    (!epw.hasPropertySatisfied("setIsCalculationMethodHeatDefault"))
    )) {
      // Energy sectors are visited here as in the default branch, so each sector and its heating
      // system are checked exactly once per check when heating fans are set.
      epw.traverseCollection(this, "energysectors");
      epw.traverseCollection(this, "detaileddedicatedfans");
      epw.traverseCollection(this, "dedicatedairheatingfans");
    }
  }

  /**
   * Each energy sector is checked by the form validator, then its heatingandcoolingsystem child is
   * visited, which leads to visitHNC_FormEPW.
   */
  public void visitEnergySectorFormEPW(EnergySectorFormEPW epw) {
    addMissingInputs(energySectorValidator.check(epw));
    epw.traverseChildElement(this, "heatingandcoolingsystem");
  }

  /**
   * Only the primary and secondary heating checkers run here, unlike the three in EpwValidator.
   */
  public void visitHNC_FormEPW(HNC_FormEPW epw) {
    addMissingInputs(hncPrimaryValidator.check(epw));
    addMissingInputs(hncSecondaryValidator.check(epw));
  }

  public void visitDedicatedFanForm(DedicatedFanForm fan) {
    requireElement(fan, "set_PHI_fans_vent");
  }

  public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm fan) {
    // setIsAlternatingCurrentPowered is compared by reference with AirheatingFanType.NONE; any
    // other value, null included, requires set_P_instal_j.
    if ( fan.getElement("setIsAlternatingCurrentPowered") != AirheatingFanType.NONE ) {
      requireElement(fan, "set_P_instal_j");
    }
  }

  public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm fan) {
    requireElements(fan, requiredInputFromDetailedAirheatingFan);
  }

  public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm fan) {
    requireElements(fan, requiredInputFromDedicatedAirHeatingFan);
  }

  public void setHncSecondaryValidator(MissingInputChecker secondary) {
    this.hncSecondaryValidator = secondary;
  }

  public void setHncPrimaryValidator(MissingInputChecker secondary) {
    this.hncPrimaryValidator = secondary;
  }

  public void setEnergySectorValidator(MissingInputChecker energySectorValidator) {
    this.energySectorValidator = energySectorValidator;
  }
}
