/*
 * Drives a window library item: each edit writes one input element into the bound form and reruns
 * calculate_U_w_ind. That method validates the inputs through the inherited checkers and copies
 * the results of the inherited calculators back into the form. controlData must run first, because
 * it binds the form and casts it to the window item data manager that supplies the calculation
 * object. When the full transmission input is incomplete, only the profile and spacer partial
 * results are produced. The two factory methods return fresh item forms that are not yet bound.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.FacadeOpening;
import com.talmerex.epb.adtmanagers.library.AwningLibraryItemADTManager;
import com.talmerex.epb.adtmanagers.library.TransparantOpeningADTManager;
import com.talmerex.epb.aspects.WindowLibItemAspects;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.options.ThermalInterruption;

import java.util.Vector;

public class WindowLibItemAPI extends TransparantFacadeOpeningAPI implements WindowLibItemAspects {
    private TransparantOpeningADTManager.WindowLibItemData adtmanager;

    @Override
    public void editProfileManufacturer(Object manufacturer, Boolean ignoreForUserWarning) throws ConstraintFailedException {
        super.editProfileManufacturer(manufacturer, ignoreForUserWarning);
        // Changing the manufacturer resets the chosen profile product, so a product picked under
        // the previous manufacturer does not stay selected.
        getData().addElement("wt_profileproductid", null, ignoreForUserWarning);
    }

    public void editProfileProduct(Form product) throws ConstraintFailedException {
        getData().addElement("wt_profileproductid", product);
       calculate_U_w_ind();
    }

    public void editChamberConfiguration(ChamberConfiguration configuration) throws ConstraintFailedException {
        getData().addElement("wt_chambercount", configuration);
        calculate_U_w_ind();
    }

    public void editAvgProfileThickness(ProfileThickness thickness) throws ConstraintFailedException {
        getData().addElement("wt_avgthickness", thickness);
        calculate_U_w_ind();
    }

    public void editThermalInterruption(ThermalInterruption interruption) throws ConstraintFailedException {
        getData().addElement("wt_thermalinterruption", interruption);
        calculate_U_w_ind();
    }

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The cast requires the bound form to be a window item data manager. calculate_U_w_ind
        // reads the calculation object through this field, so an edit made before this call would
        // meet a null manager.
        adtmanager = (TransparantOpeningADTManager.WindowLibItemData)data;
        calculate_U_w_ind();
    }

    @Override
    public Vector calculate_U_w_ind() {
        transmissionChecker.checkRequiredInput(getData());
        profileChecker.checkRequiredInput(getData());
        glazingChecker.checkRequiredInput(getData());
        spaceholderChecker.checkRequiredInput(getData());
        // The previous window U value is cleared before recomputing, so incomplete input never
        // leaves an old result in place. A_W is cleared as well only under the default calculation
        // method; under any other method the stored A_W is kept.
        getData().clear(CalculationOutput.U_W_IND_WINDOW);

        Object calcMethod = getData().getElement("wt_calcmethod");
        if(calcMethod == FacadeOpeningCalcMethod.DEFAULT)
            getData().clear(CalculationOutput.A_W);
        FacadeOpening adt = adtmanager.getADT();
        // With complete input, the full transmission calculation runs and both U_W_IND_WINDOW and
        // A_W are copied back into the form.
        if (transmissionChecker.isComplete()){
            transmissionCalculator.calculate(adt);
            getData().extractData(adt, CalculationOutput.U_W_IND_WINDOW);
            getData().extractData(adt,CalculationOutput.A_W);
        }else{
                // without complete window input, compute the partial results that are available
                if (profileChecker.isComplete() & adt != null){
                    profileCalculator.calculate(adt);
                    getData().extractData(adt, CalculationOutput.U_PROFILE);
                }
                if (spaceholderChecker.isComplete() & adt != null){
                    spaceHolderCalculator.calculate(adt);
                    getData().extractData(adt, CalculationOutput.PSI_G);
                }
            }
        // Returns the forms the transmission checker still reports as incomplete; an empty vector
        // means the full result was just produced.
        return transmissionChecker.getIncompleteForms();
    }

    @Override
    protected void doDestruct() {
    }

    public WindowLibraryItemForm createWindowLibraryItem() {
        return new TransparantOpeningADTManager.WindowLibItemData();
    }

    public AwningLibraryItemForm createAwningLibraryItem() {
        return new AwningLibraryItemADTManager();
    }
}
