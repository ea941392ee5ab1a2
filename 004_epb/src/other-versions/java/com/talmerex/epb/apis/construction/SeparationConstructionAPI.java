/*
 * Edits a wall or window separation construction and runs its U-fine check. editType stores the
 * chosen type with its R value and then calls calculate_U, which here returns null.
 * calculate_UFine validates the bound data. If it is valid, the construction object and its
 * results are copied into the form's U-fine outputs, otherwise both outputs are cleared, and the
 * validator's errors are returned either way.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.SeperationConstruction;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WallADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.WindowADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.SeparationConstructionCalculator;
import com.talmerex.epb.volume.calculation.BoundaryCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.FacadeChecker;

import java.util.Vector;

public class SeparationConstructionAPI extends ApplicationAPI {
    protected SeparationConstructionCalculator calculationTable = new SeparationConstructionCalculator();
    protected BoundaryCalculator calculationCache = new BoundaryCalculator();
    protected ChildTraversalChecker validator = new ChildTraversalChecker();
    protected FacadeChecker constraintChecker = new FacadeChecker();

    /**
     * A null type also clears set_R, and otherwise set_R is read from the type's get_R element, so
     * result must be a Form.
     */
    public void editType(Object result) throws ConstraintException {
        getData().addElement("setType", result);
        if (result != null) {
            getData().addElement("set_R", ((Form) result).getElement("get_R"));
        } else {
            getData().addElement("set_R", null);
        }
        // The returned vector is ignored.
        calculate_U();
    }

    public Vector calculate_U() {
        return null;
    }

    // validates the data; when valid, the U-fine results of the wall or window are extracted
    public Vector calculate_UFine() {
        // The validator keeps its errors, so the same vector decides the branch and is returned.
        validator.check(getData());

        if (validator.getErrors().isEmpty()) {

            Form data = getData();
            SeperationConstruction sep = null;
            // The construction object is taken from whichever of the four wall or window manager
            // types the data is.
            if (data instanceof WallADTManagerEPU) {
                sep = ((WallADTManagerEPU) data).getADT();
            } else if (data instanceof WallADTManagerEPW) {
                sep = ((WallADTManagerEPW) data).getADT();
            } else if (data instanceof WindowADTManagerEPU) {
                sep = ((WindowADTManagerEPU) data).getADT();
            } else if (data instanceof WindowADTManagerEPW) {
                sep = ((WindowADTManagerEPW) data).getADT();
            }

            getData().extractData(sep, CalculationOutput.UFINE_SEP);
            getData().extractData(sep.getResults(), CalculationOutput.UFINE_SEP_RESULTS);
        } else {
            // Invalid data clears both output groups so earlier U-fine results are not left in
            // place.
            getData().clear(CalculationOutput.UFINE_SEP);
            getData().clear(CalculationOutput.UFINE_SEP_RESULTS);
        }

        // An empty vector means the results were extracted.
        return validator.getErrors();
    }
}
