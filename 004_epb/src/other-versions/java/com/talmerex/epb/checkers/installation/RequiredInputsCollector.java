/*
 * Gathers the names of inputs still missing from an EPW volume that has thermal sun energy turned
 * on, walking the form tree as a visitor. check clears the inherited missingInputs vector, lets
 * the form dispatch to the matching visit method and returns that same vector. A later check call
 * therefore clears a result the caller may still hold. Tap systems, connected energy sectors and
 * HNC forms go to replaceable sub-checkers whose results are merged in; sun collectors and tap
 * nodes are checked inline.
 */
package com.talmerex.epb.checkers.installation;

import com.talmerex.epb.validation.EpwHeatingSystemChecker;
import com.talmerex.epb.validation.FormValidator;
import com.talmerex.epb.validation.HeatingSystemTypeVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapWaterVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.options.Shadowing;

import java.util.Iterator;
import java.util.Vector;

public class RequiredInputsCollector extends MissingInputChecker {

  private MissingInputChecker tapWaterChecker = new TapWaterVisitor();

  private MissingInputChecker energySectorChecker = new FormValidator();

  private MissingInputChecker hncChecker = new HeatingSystemTypeVisitor();

  private MissingInputChecker hncRequirementChecker = new EpwHeatingSystemChecker();

  /**
   * Inputs every sun collector needs, whatever its shadowing.
   */
  private static final String[] requiredInutFromSunCollector
      = { "type", "orientation", "slope", "shadowing" };

  /**
   * Extra inputs required only when a collector's shadowing is Shadowing.DETAILED.
   */
  private static final String[] requiredInputWhenShadowing =
      { "alphah", "alphav", "alphasl", "alphasr" };

  public Vector check(Form form) {
    missingInputs.clear();
    form.accept(this);
    return missingInputs;
  }

  public void visitEPWVolumeForm(EPWVolumeForm form) {
    // A volume without thermal sun energy reports nothing, however incomplete it is.
    if (form.hasPropertySatisfied("thermalsunenergy")) {
      // Get TapSystem of form
      TapSystemForm tapSystem = (TapSystemForm) form.getElement("tapwatersystem");
      addMissingInputs(tapWaterChecker.check(tapSystem));
      // Visits each energy sector with this collector, which reaches visitEnergySectorFormEPW.
      form.traverseCollection(this, "energysectors");
      // An externally calculated volume only needs get_f_as_heat; its collectors and tap nodes are
      // then not checked.
      if (form.hasPropertySatisfied("setCalculatedExternally")) {
        requireElement(form, "get_f_as_heat");
      } else {
        // Sun collectors
        if (form.getNoOfElements("suncollectors") > 0) {
          Iterator i = form.getIterator("suncollectors");
          while (i.hasNext()) {
            Form collector = (Form) i.next();
            collector.accept(this);
          }
        } else {
          reportMissing("suncollectors", form);
        }
        // Tap nodes for thermal sun
        boolean tapNodeExists = false;
        for (Iterator i=form.getIterator("tapnodes");i.hasNext();) {
          Form tapNode = (Form) i.next();
          tapNodeExists |= tapNode.hasPropertySatisfied("setConnectedToTSE");
        }
        if (!tapNodeExists) {
          reportMissing("tapnodes", form);
        }
      }
    }
  }

  public void visitEPUVolumeForm(EPUVolumeForm form) {
  }

  public void visitSunCollectorForm(SunCollectorForm form) {
    // Check general input
    requireElements(form, requiredInutFromSunCollector);
    // Check more if shadowing is used
    if (form.getElement("shadowing") == Shadowing.DETAILED) {
      requireElements(form, requiredInputWhenShadowing);
    }
  }

  public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
    // Sectors not connected to thermal sun energy add nothing, and their children are not checked.
    if (form.hasPropertySatisfied("setConnectedToTSE")) {
      addMissingInputs(energySectorChecker.check(form));
      checkChildren(form);
    }
  }

  public void visitHNC_FormEPW(HNC_FormEPW form) {
    addMissingInputs(hncChecker.check(form));
    addMissingInputs(hncRequirementChecker.check(form));
  }

  /**
   * Each setter replaces a sub-checker created at construction; the new one is used from the next
   * check call.
   */
  public void setHncRequirementChecker(MissingInputChecker hncRequirementChecker) {
    this.hncRequirementChecker = hncRequirementChecker;
  }

  public void setHncChecker(MissingInputChecker hncChecker) {
    this.hncChecker = hncChecker;
  }

  public void setTapWaterChecker(MissingInputChecker tapWaterChecker) {
    this.tapWaterChecker = tapWaterChecker;
  }

  public void setEnergySectorChecker(MissingInputChecker energySectorChecker) {
    this.energySectorChecker = energySectorChecker;
  }
}
