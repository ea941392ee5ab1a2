/*
 * Combines several checkers to find missing input in an EPW energy sector. Each visit runs the
 * relevant sub-checkers and merges their vectors through addMissingInputs into this checker's own
 * missingInputs, which check clears first. The sub-checkers start with default instances, and each
 * can be replaced through its setter before check runs.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.checkers.installation.RequiredInputsCollector;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;

import java.util.Vector;

public class EpwValidator extends MissingInputChecker {

  private MissingInputChecker energySectorValidator = new FormValidator();
  private MissingInputChecker hncPrimaryValidator = new HeatingSystemTypeVisitor();
  private MissingInputChecker hncSecondaryValidator = new EpwHeatingSystemChecker();
  private MissingInputChecker hncTertiaryValidator = new HeatingSystemGeneratorVisitor();
  private MissingInputChecker volumeValidator = new RequiredInputsCollector();


  public Vector check(Form validatable) {
    missingInputs.clear();
    ((Form)validatable).accept(this);
    return missingInputs;
  }

  /**
   * The sector is checked by the form validator and by checkForm; only when setConnectedToTSE is
   * satisfied does the visit continue through visitEnergySectorEPWParent.
   */
  public void visitEnergySectorFormEPW(EnergySectorFormEPW epw) {
    addMissingInputs(energySectorValidator.check(epw));
    checkForm(epw);
    if ( epw.hasPropertySatisfied("setConnectedToTSE") ) {
      visitEnergySectorEPWParent(epw);
    }
  }

  /**
   * The three heating system checkers each return their own vector; all three results are added in
   * turn.
   */
  public void visitHNC_FormEPW(HNC_FormEPW epw) {
    addMissingInputs(hncPrimaryValidator.check(epw));
    addMissingInputs(hncSecondaryValidator.check(epw));
    addMissingInputs(hncTertiaryValidator.check(epw));
  }

  public void visitVentilationZoneFormEPW(VentilationZoneFormEPW epw) {
    checkForm(epw);
  }

  /**
   * Volume input is only required when thermalsunenergy is satisfied.
   */
  public void visitEPWVolumeForm(EPWVolumeForm volume) {
    if ( volume.hasPropertySatisfied("thermalsunenergy") ) {
      addMissingInputs(volumeValidator.check(volume));
    }
  }

  public void setHncSecondaryValidator(MissingInputChecker secondary) {
    this.hncSecondaryValidator = secondary;
  }

  public void setHncPrimaryValidator(MissingInputChecker secondary) {
    this.hncPrimaryValidator = secondary;
  }

  public void setHncTertiaryValidator(MissingInputChecker tertiary) {
    this.hncTertiaryValidator = tertiary;
  }

  public void setEnergySectorValidator(MissingInputChecker energySectorValidator) {
    this.energySectorValidator = energySectorValidator;
  }

  public void setVolumeValidator(MissingInputChecker volumeValidator) {
    this.volumeValidator = volumeValidator;
  }
}
