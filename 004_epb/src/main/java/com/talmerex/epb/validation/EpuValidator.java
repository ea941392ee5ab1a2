/*
 * Checks an EPU energy sector form for missing input: check empties the inherited missingInputs
 * vector, lets the form call back into the matching visit method through accept, and returns that
 * same vector, so a caller that keeps it sees it cleared by the next check.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public class EpuValidator extends MissingInputChecker {

  private static final String requiredInputFromFloorConstruction[] = {
    "mass",
    "realization",
    "setUsedSurface"
  };

  public Vector check(Form validatable) {
    missingInputs.clear();
    validatable.accept(this);
    return missingInputs;
  }

  public void visitEnergySectorFormEPU(EnergySectorFormEPU epu) {
    // With setIsETCCalcDefault satisfied only the spaces are visited, each needing set_A_f_rmr;
    // otherwise each floor construction must supply mass, realization and setUsedSurface.
    if ( epu.hasPropertySatisfied("setIsETCCalcDefault") ) {
      epu.traverseCollection(this, "spaces");
    }
    else {
      epu.traverseCollection(this, "floorconstructs");
    }
  }

  public void visitSpaceForm(SpaceForm space) {
    requireElement(space, "set_A_f_rmr");
  }

  public void visitFloorConstructionForm(FloorConstructionForm floor) {
    requireElements(floor, requiredInputFromFloorConstruction);
  }
}
